package app.meltatix.maana.models;

/**
 * A paragraph sound of a book queued for download or already downloaded. soundId is the
 * paragraph id and link the sound's path on the media server.
 */
public class DownloadedSound {
    private int soundId;
    private int bookId;
    private String link;

    public int getSoundId() {
        return soundId;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
