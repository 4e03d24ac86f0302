/*
 * Data holder for one note, tied to a text and a book by string ids. Each value is a String and is
 * accessed through a getter and setter. The class relies on the implicit no-argument constructor.
 */
package app.meltatix.maana.models;

public class Note {
    /**
     * Nine String fields that start as null, since no constructor assigns them.
     */
    private String not_id,
            text_id,
            not_text,
            not_text_user,
            notstart,
            title,
            end,
            sharh,
            bookid;


    public String getNot_id() {
        return not_id;
    }

    public void setNot_id(String not_id) {
        this.not_id = not_id;
    }

    public String getText_id() {
        return text_id;
    }

    public void setText_id(String text_id) {
        this.text_id = text_id;
    }

    public String getNot_text() {
        return not_text;
    }

    public void setNot_text(String not_text) {
        this.not_text = not_text;
    }

    public String getNot_text_user() {
        return not_text_user;
    }

    public void setNot_text_user(String not_text_user) {
        this.not_text_user = not_text_user;
    }

    /**
     * The start and end positions are plain Strings, so any numeric ordering between them has to
     * be parsed and checked by the caller.
     */
    public String getNotstart() {
        return notstart;
    }

    public void setNotstart(String notstart) {
        this.notstart = notstart;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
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
