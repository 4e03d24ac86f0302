/*
 * Declares an empty class with no fields or methods.
 */
package app.meltatix.maana.newmadras.ui.notification;

public class MediaNotification {
}
