/*
 * Hilt entry-point contract that injects an IntroFragment.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
