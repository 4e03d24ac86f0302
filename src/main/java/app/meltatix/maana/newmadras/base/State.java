/*
 * Two states, collapsed or expanded, for anything that toggles.
 */
package app.meltatix.maana.newmadras.base;

public enum State {COLLAPSED, EXPANDED}
