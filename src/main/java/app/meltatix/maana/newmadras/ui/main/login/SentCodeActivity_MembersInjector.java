/*
 * Fills SentCodeActivity's appUtil and sharedPreferences fields from stored providers.
 * injectMembers reads appUtil first and then sharedPreferences, fetching fresh values from each
 * provider on every call.
 */
package app.meltatix.maana.newmadras.ui.main.login;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SentCodeActivity_MembersInjector implements MembersInjector<SentCodeActivity> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SentCodeActivity_MembersInjector(Provider<AppUtil> appUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appUtilProvider = appUtilProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Stores the providers without reading them; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SentCodeActivity> create(Provider<AppUtil> appUtilProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SentCodeActivity_MembersInjector(appUtilProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SentCodeActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Static setters write a single field directly, so one dependency can be set on its own.
   */
  public static void injectAppUtil(SentCodeActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectSharedPreferences(SentCodeActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
