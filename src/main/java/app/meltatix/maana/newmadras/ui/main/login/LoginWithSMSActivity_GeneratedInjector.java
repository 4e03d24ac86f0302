/*
 * Declares the single method that injects a LoginWithSMSActivity's dependencies.
 */
package app.meltatix.maana.newmadras.ui.main.login;

public interface LoginWithSMSActivity_GeneratedInjector {
  void injectLoginWithSMSActivity(LoginWithSMSActivity loginWithSMSActivity);
}
