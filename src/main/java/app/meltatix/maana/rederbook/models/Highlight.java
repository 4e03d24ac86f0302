/*
 * Value holder for one highlight, a range from highlight_start to highlight_end inside the text
 * given by text_id, with its text, title, tags and int color. The one constructor sets every field
 * except selected, which starts false.
 */
package app.meltatix.maana.rederbook.models;

public class Highlight {
    public int highlight_id;
    public int text_id;
    public String highlight_text;
    public String highlight_title;
    public String highlight_tags;
    public int highlight_color;
    public int highlight_start;
    public int highlight_end;
    public int sharh;
    /**
     * The transient modifier keeps these three fields out of Java serialization; only the
     * constructor sets them.
     */
    public transient int bookid;
    public transient int seenk_server;
    public transient int deleted;
    public boolean selected = false;

    public Highlight(int highlight_id, int text_id, String highlight_text, String highlight_title, String highlight_tags, int highlight_color, int highlight_start, int highlight_end, int sharh, int bookid, int seenk_server, int deleted) {
        this.highlight_id = highlight_id;
        this.text_id = text_id;
        this.highlight_text = highlight_text;
        this.highlight_title = highlight_title;
        this.highlight_tags = highlight_tags;
        this.highlight_color = highlight_color;
        this.highlight_start = highlight_start;
        this.highlight_end = highlight_end;
        this.sharh = sharh;
        this.bookid = bookid;
        this.seenk_server = seenk_server;
        this.deleted = deleted;
    }

}
