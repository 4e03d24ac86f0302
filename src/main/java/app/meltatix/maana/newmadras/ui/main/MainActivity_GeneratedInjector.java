/*
 * Hilt entry-point interface through which a MainActivity gets its members injected.
 */
package app.meltatix.maana.newmadras.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
