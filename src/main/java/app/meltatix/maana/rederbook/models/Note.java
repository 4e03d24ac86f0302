/*
 * Value holder for a note on a text range that runs from notstart to end, with the note text, the
 * user's text and a title. The constructor sets every field except selected, which starts false.
 */
package app.meltatix.maana.rederbook.models;

public class Note {
    public int not_id;
    public int text_id;
    public int sharh;
    public String not_text;
    public String not_text_user;
    public int notstart;
    public int end;
    public String title;
    public transient int bookid;
    public transient int seenk_server;
    public transient int deleted;
    public boolean selected = false;

    /**
     * Argument order differs from field order: end comes last, after seenk_server and deleted.
     */
    public Note(int not_id, int text_id, String not_text, String not_text_user, int notstart, int bookid, int sharh, String title, int seenk_server, int deleted, int end) {
        this.not_id = not_id;
        this.text_id = text_id;
        this.not_text = not_text;
        this.not_text_user = not_text_user;
        this.notstart = notstart;
        this.bookid = bookid;
        this.title = title;
        this.sharh = sharh;
        this.seenk_server = seenk_server;
        this.deleted = deleted;
        this.end = end;
    }
}
