package app.meltatix.maana.newmadras.listener;

/**
 * Callback receiving the index position that was clicked.
 */
public interface IndexPosition {
    void onIndexClick(int position);
}
