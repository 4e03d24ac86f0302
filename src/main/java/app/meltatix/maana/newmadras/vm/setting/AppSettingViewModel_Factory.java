/*
 * Creates AppSettingViewModel for Dagger by reading an ApiService and an AppUtil from their
 * providers on each get() and passing them to the constructor in that order. newInstance does the
 * same with values already in hand.
 */
package app.meltatix.maana.newmadras.vm.setting;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingViewModel_Factory implements Factory<AppSettingViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppUtil> appUtilProvider;

  public AppSettingViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AppUtil> appUtilProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public AppSettingViewModel get() {
    // Both providers are queried on every call, so each call returns a new view model.
    return newInstance(apiServiceProvider.get(), appUtilProvider.get());
  }

  public static AppSettingViewModel_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<AppUtil> appUtilProvider) {
    return new AppSettingViewModel_Factory(apiServiceProvider, appUtilProvider);
  }

  public static AppSettingViewModel newInstance(ApiService apiService, AppUtil appUtil) {
    return new AppSettingViewModel(apiService, appUtil);
  }
}
