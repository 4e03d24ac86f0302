/*
 * Holds one class record read from JSON by Gson: its own id, the nested course object, and lists
 * of session and book models. A local id and a session counter sit alongside the server fields.
 * Getters return the stored references, not copies.
 */
package app.meltatix.maana.newmadras.db.entity;

import app.meltatix.maana.newmadras.model.main.classes.CourseClassBookModel;
import app.meltatix.maana.newmadras.model.main.classes.CourseClassModel;
import app.meltatix.maana.newmadras.model.main.classes.CourseClassSessionModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassEntity {
    /**
     * A Long with no annotation, unlike the Integer id that comes from the JSON "id"; it is null
     * until setLocalId runs.
     */
    Long localId;

    Integer id;

    @SerializedName("dorehclass")
    CourseClassModel courseClass;

    @SerializedName("jalasat")
    List<CourseClassSessionModel> sessions;

    /**
     * The singular key "book" holds a whole list; like sessions from "jalasat", it stays null when
     * the key is absent rather than empty.
     */
    @SerializedName("book")
    List<CourseClassBookModel> books;

    /**
     * Starts at 1, not 0 or null, and Gson keeps that value when the JSON has no "lastSession"
     * key.
     */
    Integer lastSession = 1;

    public Long getLocalId() {
        return localId;
    }

    public void setLocalId(Long localId) {
        this.localId = localId;
    }

    public CourseClassModel getCourseClass() {
        return courseClass;
    }

    public void setCourseClass(CourseClassModel courseClass) {
        this.courseClass = courseClass;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entity.
     */
    public List<CourseClassSessionModel> getSessions() {
        return sessions;
    }

    public void setSessions(List<CourseClassSessionModel> sessions) {
        this.sessions = sessions;
    }

    public List<CourseClassBookModel> getBooks() {
        return books;
    }

    public void setBooks(List<CourseClassBookModel> books) {
        this.books = books;
    }

    public Integer getLastSession() {
        return lastSession;
    }

    public void setLastSession(Integer lastSession) {
        this.lastSession = lastSession;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "ClassEntity{" +
                "localId=" + localId +
                ", id=" + id +
                ", courseClass=" + courseClass +
                ", sessions=" + sessions +
                ", books=" + books +
                ", lastSession=" + lastSession +
                '}';
    }
}
