package app.meltatix.maana.newmadras.model.main.classes;

/**
 * The class part (dorehclass) of a stored ClassEntity. The id is a number as text.
 */
public class CourseClassModel {
    String id;
    String title;
    String image;
    String teacher;
    String courseYear;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getCourseYear() {
        return courseYear;
    }
}
