/*
 * Single no-argument callback for a click on some action.
 */
package app.meltatix.maana.newmadras.listener;

public interface ActionOnClickListener {
    void onClick();
}
