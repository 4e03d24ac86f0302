package app.meltatix.maana.hozebook.interfaces;

/**
 * interface for passing text on;
 * text must be return as string.
 */
public interface textChangeListener {
    /**
     * Single abstract method, so a lambda can implement it.
     */
    void textListener(String text);
}
