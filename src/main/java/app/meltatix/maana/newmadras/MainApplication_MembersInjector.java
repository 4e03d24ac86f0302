/*
 * Fills MainApplication's two injected fields, a HiltWorkerFactory and a SharedPreferences, by
 * pulling each value from its provider and assigning it straight into the instance.
 */
package app.meltatix.maana.newmadras;

import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MainApplication_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MainApplication_MembersInjector(workerFactoryProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // get() runs on both providers at every call, so whether instances are reused depends on their
    // binding scope; the direct field writes require both fields to be non-private in
    // MainApplication.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectWorkerFactory(MainApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectSharedPreferences(MainApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
