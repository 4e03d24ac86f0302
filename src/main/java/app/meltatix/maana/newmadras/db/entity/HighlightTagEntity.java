/*
 * Holds one tag as read by Gson: its server id, the linked highlight id, a public marker, the
 * title and a selection flag. The local id and the selection flag have no JSON key of their own.
 * toString prints all six fields.
 */
package app.meltatix.maana.newmadras.db.entity;

import com.google.gson.annotations.SerializedName;

public class HighlightTagEntity {

    Integer localId;

    @SerializedName("id")
    Integer tagId;

    /**
     * Declared public, so it can be read or written directly as well as through getHighlightId and
     * setHighlightId.
     */
    @SerializedName("hid")
    public Integer highlightId;

    /**
     * "public" is a Java reserved word and cannot be a field name, so the annotation maps that key
     * onto publicTag.
     */
    @SerializedName("public")
    Integer publicTag;

    String title;

    /**
     * A primitive boolean, so it is never null and starts false.
     */
    boolean selected;

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public Integer getPublicTag() {
        return publicTag;
    }

    public void setPublicTag(Integer publicTag) {
        this.publicTag = publicTag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getHighlightId() {
        return highlightId;
    }

    public void setHighlightId(Integer highlightId) {
        this.highlightId = highlightId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "HighlightTagEntity{" +
                "localId=" + localId +
                ", tagId=" + tagId +
                ", highlightId=" + highlightId +
                ", publicTag=" + publicTag +
                ", title='" + title + '\'' +
                ", selected=" + selected +
                '}';
    }
}
