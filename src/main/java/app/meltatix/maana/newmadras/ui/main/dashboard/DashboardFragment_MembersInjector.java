/*
 * Fills a DashboardFragment's injected fields from three providers. injectMembers takes one value
 * from each provider and assigns them in a fixed order: sharedPreferences, then appUtil, then
 * manageStorage. The static inject methods each write a single field directly, so the fragment's
 * fields must be reachable from this package. create does nothing beyond calling the constructor.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  public DashboardFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppUtil> appUtilProvider, Provider<ManageStorage> manageStorageProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appUtilProvider = appUtilProvider;
    this.manageStorageProvider = manageStorageProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider) {
    return new DashboardFragment_MembersInjector(sharedPreferencesProvider, appUtilProvider, manageStorageProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Each provider is asked for its value at the moment of injection, so the fragment receives
    // whatever each provider returns then.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppUtil(instance, appUtilProvider.get());
    injectManageStorage(instance, manageStorageProvider.get());
  }

  public static void injectSharedPreferences(DashboardFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAppUtil(DashboardFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectManageStorage(DashboardFragment instance, ManageStorage manageStorage) {
    instance.manageStorage = manageStorage;
  }
}
