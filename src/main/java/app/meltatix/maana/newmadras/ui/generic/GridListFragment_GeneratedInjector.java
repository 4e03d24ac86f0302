/*
 * Hilt entry-point interface through which a GridListFragment gets its members injected.
 */
package app.meltatix.maana.newmadras.ui.generic;

public interface GridListFragment_GeneratedInjector {
  void injectGridListFragment(GridListFragment gridListFragment);
}
