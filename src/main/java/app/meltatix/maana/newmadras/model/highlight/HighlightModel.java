/*
 * Carries one highlight as Gson reads it from JSON: each @SerializedName maps a snake_case key
 * onto a camel-case field, while sharh and tag have no annotation and are matched by their field
 * names. Every numeric field is a boxed Integer, so a key missing from the JSON leaves null rather
 * than 0, and callers must check before unboxing. The accessors store and return values as they
 * are, without validation or copying.
 */
package app.meltatix.maana.newmadras.model.highlight;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HighlightModel {
    @SerializedName("highlight_id")
    Integer highlightId;

    @SerializedName("text_id")
    Integer textId;

    @SerializedName("highlight_title")
    String highlightTitle;

    @SerializedName("highlight_text")
    String highlightText;

    @SerializedName("highlight_description")
    String highlightDescription;

    @SerializedName("highlight_color")
    Integer highlightColor;

    /**
     * Start and end are kept exactly as received; nothing here checks that start does not exceed
     * end.
     */
    @SerializedName("highlight_start")
    Integer highlightStart;

    @SerializedName("highlight_end")
    Integer highlightEnd;

    /**
     * Read from the JSON key sharh because it carries no annotation; renaming the field would
     * change the key Gson looks for.
     */
    Integer sharh;

    @SerializedName("bookid")
    Integer bookId;

    /**
     * Gson builds each entry as a HighlightTagModel from the JSON array under key tag; the field
     * stays null when the key is absent.
     */
    List<HighlightTagModel> tag;

    public Integer getHighlightId() {
        return highlightId;
    }

    public void setHighlightId(Integer highlightId) {
        this.highlightId = highlightId;
    }

    public Integer getTextId() {
        return textId;
    }

    public void setTextId(Integer textId) {
        this.textId = textId;
    }

    public String getHighlightTitle() {
        return highlightTitle;
    }

    public void setHighlightTitle(String highlightTitle) {
        this.highlightTitle = highlightTitle;
    }

    public String getHighlightText() {
        return highlightText;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public String getHighlightDescription() {
        return highlightDescription;
    }

    public void setHighlightDescription(String highlightDescription) {
        this.highlightDescription = highlightDescription;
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

    public List<HighlightTagModel> getTag() {
        return tag;
    }

    public void setTag(List<HighlightTagModel> tag) {
        this.tag = tag;
    }

    /**
     * Wraps the three text fields in single quotes and prints the tag list through each
     * HighlightTagModel.toString; a null field prints as null.
     */
    @Override
    public String toString() {
        return "HighlightModel{" +
                "highlightId=" + highlightId +
                ", textId=" + textId +
                ", highlightTitle='" + highlightTitle + '\'' +
                ", highlightText='" + highlightText + '\'' +
                ", highlightDescription='" + highlightDescription + '\'' +
                ", highlightColor=" + highlightColor +
                ", highlightStart=" + highlightStart +
                ", highlightEnd=" + highlightEnd +
                ", sharh=" + sharh +
                ", bookId=" + bookId +
                ", tag=" + tag +
                '}';
    }
}
