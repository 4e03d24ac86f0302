package app.meltatix.maana.newmadras.model.main.classes;

/**
 * A class session linked to a page of the reader, with the class it belongs to.
 */
public class PageAssetsModel {
    String classTitle;
    String classImage;
    String instituteName;
    String teacherName;
    SessionModel sessionModel;
    Boolean registered;

    public String getClassTitle() {
        return classTitle;
    }

    public String getClassImage() {
        return classImage;
    }

    public String getInstituteName() {
        return instituteName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public SessionModel getSessionModel() {
        return sessionModel;
    }

    public Boolean getRegistered() {
        return registered;
    }
}
