/*
 * Declares two no-argument callbacks: one deletes the highlight and one cancels the deletion.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface HighlightDeleteListener {
    public void deleteHighlight();
    public void cancelDelete();
}
