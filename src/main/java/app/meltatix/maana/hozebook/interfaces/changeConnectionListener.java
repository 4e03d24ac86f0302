/*
 * Declares one no-argument callback; noConnectionFragment calls it once retry finds the device
 * online.
 */
package app.meltatix.maana.hozebook.interfaces;

public interface changeConnectionListener {
    void connectionListener();
}
