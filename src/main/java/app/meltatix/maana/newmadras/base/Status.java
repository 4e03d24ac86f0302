/*
 * Progress of a loading operation: success, still loading, or error.
 */
package app.meltatix.maana.newmadras.base;

public enum Status {
    SUCCESS, LOADING, ERROR
}
