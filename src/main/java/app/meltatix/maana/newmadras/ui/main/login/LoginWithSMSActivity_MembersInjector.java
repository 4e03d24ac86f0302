/*
 * Assigns LoginWithSMSActivity's injected fields from two providers. injectMembers asks each
 * provider for a value on every call, sharedPreferences first and then appUtil, and writes the
 * values straight into the activity's package-visible fields.
 */
package app.meltatix.maana.newmadras.ui.main.login;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithSMSActivity_MembersInjector implements MembersInjector<LoginWithSMSActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUtil> appUtilProvider;

  public LoginWithSMSActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUtil> appUtilProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUtilProvider = appUtilProvider;
  }

  /**
   * Factory matching the constructor; the providers are stored and are not read until
   * injectMembers runs.
   */
  public static MembersInjector<LoginWithSMSActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppUtil> appUtilProvider) {
    return new LoginWithSMSActivity_MembersInjector(sharedPreferencesProvider, appUtilProvider);
  }

  @Override
  public void injectMembers(LoginWithSMSActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Static setters let a caller assign one field directly, without building an injector.
   */
  public static void injectSharedPreferences(LoginWithSMSActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppUtil(LoginWithSMSActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
