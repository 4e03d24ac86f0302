/*
 * Holds one tag attached to a highlight, filled by Gson from the hightag_id, hightag_title and
 * public JSON keys and exposed through plain accessors.
 */
package app.meltatix.maana.newmadras.model.highlight;

import com.google.gson.annotations.SerializedName;

public class HighlightTagModel {
    @SerializedName("hightag_id")
    Integer highlightTagId;

    @SerializedName("hightag_title")
    String highlightTagTitle;

    /**
     * The JSON key is public, a Java reserved word, so the field needs its own name and this
     * annotation; as a boxed Integer it is null when the key is missing.
     */
    @SerializedName("public")
    Integer highlightPublic;

    public Integer getHighlightTagId() {
        return highlightTagId;
    }

    public void setHighlightTagId(Integer highlightTagId) {
        this.highlightTagId = highlightTagId;
    }

    public String getHighlightTagTitle() {
        return highlightTagTitle;
    }

    public void setHighlightTagTitle(String highlightTagTitle) {
        this.highlightTagTitle = highlightTagTitle;

    }

    public Integer getHighlightPublic() {
        return highlightPublic;
    }

    public void setHighlightPublic(Integer highlightPublic) {
        this.highlightPublic = highlightPublic;
    }

    @Override
    public String toString() {
        return "HighlightTagModel{" +
                "highlightTagId=" + highlightTagId +
                ", highlightTagTitle='" + highlightTagTitle + '\'' +
                ", highlightPublic=" + highlightPublic +
                '}';
    }
}
