/*
 * One type plays two roles. As a playable session it carries ids, page range, url and duration. As
 * a header row, headerTitle and sessions group other SessionModel instances. expanded is mutable
 * display state stored on the model. Primitive fields default to 0 or false when unset, while
 * strings and lists default to null.
 */
package app.meltatix.maana.newmadras.model.main.classes;

import java.util.List;

/**
 * A class session, or the audio or video of a book page played like one. A header model only
 * carries headerTitle and its sessions; date is seconds as text.
 */
public class SessionModel {
    /**
     * The ids are ints, so an unset id reads as 0 rather than null. A header row therefore keeps
     * id 0 unless one is set.
     */
    int id;
    int bookId;
    int classId;
    String title;
    String description;
    /**
     * date is text, so callers must convert it before doing any arithmetic with it.
     */
    String date;
    long duration;
    String url;
    /**
     * startPage and endPage mark the pages the session covers. endPage has a setter but no getter
     * here.
     */
    int startPage;
    int endPage;
    boolean video;
    boolean showRegisterClass;
    /**
     * Starts false and changes only through setExpanded.
     */
    boolean expanded;
    String headerTitle;
    /**
     * Nests SessionModel inside SessionModel, so a header can hold child sessions. Nothing here
     * stops a child from holding its own list.
     */
    List<SessionModel> sessions;
    /**
     * Has a setter but no getter, so code outside this package can only write it.
     */
    List<SubSessionModel> subSessionModels;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStartPage() {
        return startPage;
    }

    public void setStartPage(int startPage) {
        this.startPage = startPage;
    }

    public void setEndPage(int endPage) {
        this.endPage = endPage;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isShowRegisterClass() {
        return showRegisterClass;
    }

    public void setShowRegisterClass(boolean showRegisterClass) {
        this.showRegisterClass = showRegisterClass;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public List<SessionModel> getSessions() {
        return sessions;
    }

    /**
     * Stores the list reference as given rather than a copy.
     */
    public void setSessions(List<SessionModel> sessions) {
        this.sessions = sessions;
    }

    public void setSubSessionModels(List<SubSessionModel> subSessionModels) {
        this.subSessionModels = subSessionModels;
    }
}
