/*
 * Links a slice of session audio, from startTime to endTime, to a book page and paragraph, along
 * with the paragraph text and the session, book and audio it belongs to. bookId, bookName, title,
 * endTime, page and paragraphId have setters but no getter here, so only code in this package can
 * read them back.
 */
package app.meltatix.maana.newmadras.model.main.classes;

/**
 * A part of a class session tied to a paragraph of a book; start and end time are positions in
 * the session audio.
 */
public class SubSessionModel {
    /**
     * id has a getter but no setter, so no method of this class changes it.
     */
    int id;
    int sessionId;
    int bookId;
    String bookName;
    String title;
    String description;
    String audioUrl;
    /**
     * duration is a long while startTime and endTime are ints. All three default to 0 when unset,
     * so an unfilled range reads as 0 to 0.
     */
    long duration;
    int startTime;
    int endTime;
    int page;
    int paragraphId;
    String paragraphText;

    public int getId() {
        return id;
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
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

    public String getAudioUrl() {
        return audioUrl;
    }

    /**
     * Stores the audio location exactly as given. This class does not check that it matches the
     * session's own url.
     */
    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setParagraphId(int paragraphId) {
        this.paragraphId = paragraphId;
    }

    public String getParagraphText() {
        return paragraphText;
    }

    /**
     * Keeps the paragraph text alongside paragraphId, so callers can show it without looking the
     * paragraph up.
     */
    public void setParagraphText(String paragraphText) {
        this.paragraphText = paragraphText;
    }
}
