/*
 * Declares five no-argument callbacks: edit, share, delete, add to Leitner, and go to book.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface HighlightOptionListener {
    public void editHighlight();
    public void shareHighlight();
    public void deleteHighlight();
    public void addToLeitner();
    public void goToBook();
}
