/*
 * Four playback speed levels, from slowest to fastest.
 */
package app.meltatix.maana.newmadras.base;

public enum PlayBackSpeed {
    SLOW,
    NORMAL,
    SEMI_FAST,
    FAST
}
