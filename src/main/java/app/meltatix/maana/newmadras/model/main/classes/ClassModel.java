/*
 * Carries one class's ids, display text and session headers. bookId and sessionHeaders have
 * setters but no getter here, and lastSession has a getter but no setter, so those fields can only
 * be accessed the other way from within this package.
 */
package app.meltatix.maana.newmadras.model.main.classes;

import java.util.List;

/**
 * A class as shown in the class lists.
 */
public class ClassModel {
    /**
     * classId, bookId and lastSession are boxed Integers. They can be null when unset, and
     * unboxing them without a check would throw.
     */
    Integer classId;
    Integer bookId;
    String title;
    String image;
    String teacher;
    String year;
    Integer lastSession;
    List<SessionModel> sessionHeaders;

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public Integer getLastSession() {
        return lastSession;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this model.
     */
    public void setSessionHeaders(List<SessionModel> sessionHeaders) {
        this.sessionHeaders = sessionHeaders;
    }
}
