/*
 * Builds ProfileViewModel instances for Dagger by taking one value from each of six providers and
 * passing them, in a fixed order, to the view model's constructor. The providers are stored once
 * when the factory is built, and every get() call asks each of them again, so each call returns a
 * new view model. newInstance lets a caller hand over the six dependencies directly without
 * providers, and create is a static shorthand for the constructor.
 */
package app.meltatix.maana.newmadras.vm.profile;

import android.app.Application;
import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.CountryDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryDao> countryDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ProfileViewModel_Factory(Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryDao> countryDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider) {
    this.appUtilProvider = appUtilProvider;
    this.manageStorageProvider = manageStorageProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryDaoProvider = countryDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in the constructor's parameter order, and each call yields a fresh
    // ProfileViewModel. A provider bound to a scope may still hand back the same dependency each
    // time.
    return newInstance(appUtilProvider.get(), manageStorageProvider.get(), sharedPreferencesProvider.get(), countryDaoProvider.get(), apiServiceProvider.get(), applicationProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryDao> countryDaoProvider, Provider<ApiService> apiServiceProvider,
      Provider<Application> applicationProvider) {
    return new ProfileViewModel_Factory(appUtilProvider, manageStorageProvider, sharedPreferencesProvider, countryDaoProvider, apiServiceProvider, applicationProvider);
  }

  /**
   * Passes the arguments straight to the constructor in the same order and adds no checks of its
   * own.
   */
  public static ProfileViewModel newInstance(AppUtil appUtil, ManageStorage manageStorage,
      SharedPreferences sharedPreferences, CountryDao countryDao, ApiService apiService,
      Application application) {
    return new ProfileViewModel(appUtil, manageStorage, sharedPreferences, countryDao, apiService, application);
  }
}
