/*
 * Pairs a book id with a Boolean flag for whether that book's cover was downloaded, exposed
 * through plain getters and setters.
 */
package app.meltatix.maana.newmadras.db.entity;

public class BookCoverEntity {
    Integer bookId;
    /**
     * A Boolean wrapper with no initializer, so it reads null until setCoverDownloaded runs.
     */
    Boolean coverDownloaded;

    public Integer getBookId() {
        return bookId;
    }

    public void setBookId(Integer bookId) {
        this.bookId = bookId;
    }

    public Boolean getCoverDownloaded() {
        return coverDownloaded;
    }

    public void setCoverDownloaded(Boolean coverDownloaded) {
        this.coverDownloaded = coverDownloaded;
    }

    @Override
    public String toString() {
        return "BookCoverEntity{" +
                "bookId=" + bookId +
                ", coverDownloaded=" + coverDownloaded +
                '}';
    }
}
