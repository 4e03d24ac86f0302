/*
 * Declares the single method that injects a SentCodeActivity's dependencies.
 */
package app.meltatix.maana.newmadras.ui.main.login;

public interface SentCodeActivity_GeneratedInjector {
  void injectSentCodeActivity(SentCodeActivity sentCodeActivity);
}
