/*
 * Callback receiving the position of a reselected bottom navigation item.
 */
package app.meltatix.maana.newmadras.listener;

public interface BottomNavigationSourceItemReselected {
    void onReselected(int position);
}
