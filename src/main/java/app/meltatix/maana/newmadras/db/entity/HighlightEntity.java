/*
 * Holds one highlight read by Gson from JSON: the text, its note, colour, a start and end value,
 * the paragraph id, the book id and a list of tag models. Three local flags, sync, edited and
 * deleted, are set by the initializers and are kept by Gson when the JSON lacks those keys. A Long
 * id with no annotation sits apart from the server's highlight_id. HighlightWithTags wraps this
 * entity together with its tag entities and a BookEntity.
 */
package app.meltatix.maana.newmadras.db.entity;

import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighlightEntity {
    /**
     * A Long with no annotation, distinct from the Integer highlightId that the JSON
     * "highlight_id" fills; null until setId runs.
     */
    Long id;

    @SerializedName("highlight_id")
    Integer highlightId;

    /**
     * The JSON "text_id" fills highlightParagraphId.
     */
    @SerializedName("text_id")
    Integer highlightParagraphId;

    @SerializedName("highlight_text")
    String highlightText;

    @SerializedName("highlight_description")
    String highlightNote;

    @SerializedName("highlight_color")
    Integer highlightColor;

    /**
     * highlightStart and highlightEnd come from separate keys; nothing here checks that start is
     * not greater than end.
     */
    @SerializedName("highlight_start")
    Integer highlightStart;

    @SerializedName("highlight_end")
    Integer highlightEnd;

    @SerializedName("bookid")
    Integer bookId;

    /**
     * Unannotated, so filled only from a JSON key named "sharh" or by setSharh; it is included in
     * toString.
     */
    Integer sharh;

    /**
     * The key "tag" holds a list of HighlightTagModel objects, null when the key is absent.
     */
    @SerializedName("tag")
    List<HighlightTagModel> tags;

    /**
     * Starts true for each new instance, including ones Gson builds from JSON with no "sync" key,
     * so a fresh object reads as synced, unedited and not deleted.
     */
    Boolean sync = true;

    Boolean edited = false; // Has the highlight been updated?

    Boolean deleted = false; // Has the highlight been deleted?

    public Integer getHighlightId() {
        return highlightId;
    }

    public void setHighlightId(Integer highlightId) {
        this.highlightId = highlightId;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public String getHighlightNote() {
        return highlightNote;
    }

    public void setHighlightNote(String highlightNote) {
        this.highlightNote = highlightNote;
    }

    public Integer getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(Integer highlightColor) {
        this.highlightColor = highlightColor;
    }

    public Integer getHighlightStart() {
        return highlightStart;
    }

    public void setHighlightStart(Integer highlightStart) {
        this.highlightStart = highlightStart;
    }

    public Integer getHighlightEnd() {
        return highlightEnd;
    }

    public void setHighlightEnd(Integer highlightEnd) {
        this.highlightEnd = highlightEnd;
    }

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Integer getSharh() {
        return sharh;
    }

    public void setSharh(Integer sharh) {
        this.sharh = sharh;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public Boolean getEdited() {
        return edited;
    }

    public void setEdited(Boolean edited) {
        this.edited = edited;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getHighlightParagraphId() {
        return highlightParagraphId;
    }

    public void setHighlightParagraphId(Integer highlightParagraphId) {
        this.highlightParagraphId = highlightParagraphId;
    }

    public List<HighlightTagModel> getTags() {
        return tags;
    }

    public void setTags(List<HighlightTagModel> tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Prints every field, including the three flags and the tag list through its own toString.
        return "HighlightEntity{" +
                "id=" + id +
                ", highlightId=" + highlightId +
                ", highlightParagraphId=" + highlightParagraphId +
                ", highlightText='" + highlightText + '\'' +
                ", highlightNote='" + highlightNote + '\'' +
                ", highlightColor=" + highlightColor +
                ", highlightStart=" + highlightStart +
                ", highlightEnd=" + highlightEnd +
                ", bookId=" + bookId +
                ", sharh=" + sharh +
                ", tags=" + tags +
                ", sync=" + sync +
                ", edited=" + edited +
                ", deleted=" + deleted +
                '}';
    }
}
