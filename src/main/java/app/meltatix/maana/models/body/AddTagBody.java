/*
 * Request body for adding a tag to a highlight, with ids stored as ints and a title as a String.
 * The public flag field is renamed for Gson, so it is written and read under the JSON key
 * "public".
 */
package app.meltatix.maana.models.body;

import com.google.gson.annotations.SerializedName;

public class AddTagBody {
    private int hightag_id;
    private int highlight_id;
    private String hightag_title;

    /**
     * A Java field cannot be named public because it is a keyword, so this annotation maps the
     * field to that JSON key instead.
     */
    @SerializedName("public")
    private int highlightPublic;

    /**
     * After the no-argument constructor, the int fields are 0 and the title is null until they are
     * set.
     */
    public AddTagBody() {

    }

    /**
     * Fills all four values at once, in the same order as the fields are declared.
     */
    public AddTagBody(int hightag_id, int highlight_id, String hightag_title, int highlightPublic) {
        this.hightag_id = hightag_id;
        this.highlight_id = highlight_id;
        this.hightag_title = hightag_title;
        this.highlightPublic = highlightPublic;
    }

    public int getHightag_id() {
        return hightag_id;
    }

    public void setHightag_id(int hightag_id) {
        this.hightag_id = hightag_id;
    }

    public int getHighlight_id() {
        return highlight_id;
    }

    public void setHighlight_id(int highlight_id) {
        this.highlight_id = highlight_id;
    }

    public String getHightag_title() {
        return hightag_title;
    }

    public void setHightag_title(String hightag_title) {
        this.hightag_title = hightag_title;
    }

    public int getHighlightPublic() {
        return highlightPublic;
    }

    public void setHighlightPublic(int highlightPublic) {
        this.highlightPublic = highlightPublic;
    }
}
