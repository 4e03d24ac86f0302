package app.meltatix.maana.hozebook.interfaces;

/**
 * Two update routes, one method each; neither takes arguments.
 */
public interface UpdateClickListener {
    //implement in activity for open google PLay
    void googlePlay();
    //implement in activity for open direct link
    void directLink();
}
