/*
 * Package-private holder that links a sound string to a text id and a book id.
 */
package app.meltatix.maana.models;

class Sound {
    /**
     * All four fields are null until set, because the empty constructor assigns nothing.
     */
    private String id,
            text_id,
            sound,
            bookid;

    public Sound() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText_id() {
        return text_id;
    }

    public void setText_id(String text_id) {
        this.text_id = text_id;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
