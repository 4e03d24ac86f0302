/*
 * Package-private data holder for one highlight, tied to a text and a book by string ids. Every
 * value, including the start and end positions and the color, is stored as a String with getters
 * and setters. There is no validation, so the fields hold whatever is assigned.
 */
package app.meltatix.maana.models;

class Highlight {
    /**
     * All eight fields are null after the no-argument constructor until each setter is called.
     */
    private String highlight_id,
            text_id,
            highlight_text,
            highlight_color,
            highlight_start,
            highlight_end,
            sharh,
            bookid;

    /**
     * The empty constructor leaves every field null, and the holder is filled only through its
     * setters.
     */
    public Highlight() {

    }

    public String getHighlight_id() {
        return highlight_id;
    }

    public void setHighlight_id(String highlight_id) {
        this.highlight_id = highlight_id;
    }

    public String getText_id() {
        return text_id;
    }

    public void setText_id(String text_id) {
        this.text_id = text_id;
    }

    public String getHighlight_text() {
        return highlight_text;
    }

    public void setHighlight_text(String highlight_text) {
        this.highlight_text = highlight_text;
    }

    public String getHighlight_color() {
        return highlight_color;
    }

    public void setHighlight_color(String highlight_color) {
        this.highlight_color = highlight_color;
    }

    /**
     * Returns the start position as a raw String. Callers must parse it before comparing it with
     * the end position.
     */
    public String getHighlight_start() {
        return highlight_start;
    }

    public void setHighlight_start(String highlight_start) {
        this.highlight_start = highlight_start;
    }

    public String getHighlight_end() {
        return highlight_end;
    }

    public void setHighlight_end(String highlight_end) {
        this.highlight_end = highlight_end;
    }

    public String getSharh() {
        return sharh;
    }

    public void setSharh(String sharh) {
        this.sharh = sharh;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }
}
