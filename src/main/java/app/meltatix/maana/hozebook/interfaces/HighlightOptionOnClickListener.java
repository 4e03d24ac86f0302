package app.meltatix.maana.hozebook.interfaces;

/**
 * Callers pass one of the codes 0 to 4 listed below.
 */
public interface HighlightOptionOnClickListener {

    // option : 0 = edit highlight
    // option : 1 = delete highlight
    // option : 2 = share highlight
    // option : 3 = add highlight to leitner
    // option : 4 = go to existing book
    public void clicked(int option);

}
