/*
 * Carries one note as Gson reads it from JSON, with @SerializedName mapping keys such as not_id,
 * not_text and notstart onto readable field names. Fields without an annotation, title and sharh,
 * are matched by their own names, and every Integer stays null when its key is absent.
 */
package app.meltatix.maana.newmadras.model.highlight;

import com.google.gson.annotations.SerializedName;

public class NoteModel {
    @SerializedName("not_id")
    Integer noteId;

    @SerializedName("text_id")
    Integer textId;

    @SerializedName("not_text")
    String noteText;

    /**
     * Kept apart from noteText and filled from its own key not_text_user, so the two strings can
     * differ.
     */
    @SerializedName("not_text_user")
    String userNoteText;

    String title;

    @SerializedName("notstart")
    Integer noteStart;

    /**
     * The end offset comes from the bare key end while its start comes from notstart; both keys
     * must be kept exactly as written for Gson to find them.
     */
    @SerializedName("end")
    Integer noteEnd;

    Integer sharh;

    @SerializedName("bookid")
    Integer bookId;

    public Integer getNoteId() {
        return noteId;
    }

    public void setNoteId(Integer noteId) {
        this.noteId = noteId;
    }

    public Integer getTextId() {
        return textId;
    }

    public void setTextId(Integer textId) {
        this.textId = textId;
    }

    public String getNoteText() {
        return noteText;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public String getUserNoteText() {
        return userNoteText;
    }

    public void setUserNoteText(String userNoteText) {
        this.userNoteText = userNoteText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getNoteStart() {
        return noteStart;
    }

    public void setNoteStart(Integer noteStart) {
        this.noteStart = noteStart;
    }

    public Integer getNoteEnd() {
        return noteEnd;
    }

    public void setNoteEnd(Integer noteEnd) {
        this.noteEnd = noteEnd;
    }

    public Integer getSharh() {
        return sharh;
    }

    public void setSharh(Integer sharh) {
        this.sharh = sharh;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    /**
     * Quotes the three string fields and prints null fields as null, giving a one-line dump of
     * every field.
     */
    @Override
    public String toString() {
        return "NoteModel{" +
                "noteId=" + noteId +
                ", textId=" + textId +
                ", noteText='" + noteText + '\'' +
                ", userNoteText='" + userNoteText + '\'' +
                ", title='" + title + '\'' +
                ", noteStart=" + noteStart +
                ", noteEnd=" + noteEnd +
                ", sharh=" + sharh +
                ", bookId=" + bookId +
                '}';
    }
}
