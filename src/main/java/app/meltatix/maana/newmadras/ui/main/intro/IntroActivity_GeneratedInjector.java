/*
 * Hilt entry-point contract that injects an IntroActivity.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

public interface IntroActivity_GeneratedInjector {
  void injectIntroActivity(IntroActivity introActivity);
}
