/*
 * Hilt entry-point contract that injects a HomeFragment.
 */
package app.meltatix.maana.newmadras.ui.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
