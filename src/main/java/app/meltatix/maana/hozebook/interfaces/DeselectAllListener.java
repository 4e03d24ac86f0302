/*
 * Declares one no-argument callback, deselectAll, which takes no selection data.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface DeselectAllListener {

    public void deselectAll();

}
