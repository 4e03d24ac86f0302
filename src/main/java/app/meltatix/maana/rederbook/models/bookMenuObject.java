/*
 * Holds two strings, a book page kept as text and a title, both null until set.
 */
package app.meltatix.maana.rederbook.models;

public class bookMenuObject {
    private String bookPage, title;

    public String getBookPage() {
        return bookPage;
    }

    public void setBookPage(String bookPage) {
        this.bookPage = bookPage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
