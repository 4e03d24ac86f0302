/*
 * Single no-argument callback signalling a change in connection.
 */
package app.meltatix.maana.newmadras.listener;

public interface ChangeConnectionListener {
    void connectionListener();
}
