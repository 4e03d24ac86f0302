package app.meltatix.maana.hozebook.interfaces;

//use this interface when selecting download voice in read book to cancel close button
public interface dismissListener {
    /**
     * No-argument callback with no result passed back.
     */
    void listener();
}
