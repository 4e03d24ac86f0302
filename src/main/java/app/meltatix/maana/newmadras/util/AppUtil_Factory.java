/*
 * Dagger factory that supplies AppUtil. get reads both providers on every call and passes their
 * values to the injecting constructor, so each get builds a new AppUtil. create wraps the
 * providers, and newInstance builds an AppUtil directly from ready values.
 */
package app.meltatix.maana.newmadras.util;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AppUtil}.
 *
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUtil_Factory implements Factory<AppUtil> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppUtil_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppUtil get() {
    // Providers are read at get time, not in the constructor.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppUtil_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppUtil_Factory(applicationProvider, sharedPreferencesProvider);
  }

  public static AppUtil newInstance(Application application,
      SharedPreferences sharedPreferences) {
    return new AppUtil(application, sharedPreferences);
  }
}
