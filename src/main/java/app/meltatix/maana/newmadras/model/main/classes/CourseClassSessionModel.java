/*
 * Holds one class-session response that Gson fills from the JSON keys "book", "fehrest" and
 * "data", with plain getters and setters for each part. Gson leaves a field null when its key is
 * missing, so callers of getSessions or getSessionBook must allow for null. toString prints the
 * index first, then the book, then the session list.
 */
package app.meltatix.maana.newmadras.model.main.classes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseClassSessionModel {
    @SerializedName("book")
    CourseClassBookModel sessionBook;
    @SerializedName("fehrest")
    CourseClassSessionIndexModel sessionIndex;
    @SerializedName("data")
    List<SessionModel> sessions;

    public CourseClassSessionIndexModel getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(CourseClassSessionIndexModel sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public CourseClassBookModel getSessionBook() {
        return sessionBook;
    }

    public void setSessionBook(CourseClassBookModel sessionBook) {
        this.sessionBook = sessionBook;
    }

    public List<SessionModel> getSessions() {
        return sessions;
    }

    public void setSessions(List<SessionModel> sessions) {
        this.sessions = sessions;
    }

    @Override
    public String toString() {
        return "CourseClassSessionModel{" +
                "sessionIndex=" + sessionIndex +
                ", sessionBook=" + sessionBook +
                ", sessions=" + sessions +
                '}';
    }
}
