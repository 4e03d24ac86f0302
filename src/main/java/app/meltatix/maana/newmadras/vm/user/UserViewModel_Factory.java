/*
 * Builds UserViewModel instances from five Providers, one for each UserViewModel constructor
 * argument and in the same order.
 */
package app.meltatix.maana.newmadras.vm.user;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.model.login.UserLogin;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * Providers are stored, not resolved, so each dependency is looked up again on every get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ApplicationDB> applicationDBProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<MutableLiveData<UserLogin>> userLoginLiveDataProvider;

  public UserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ApplicationDB> applicationDBProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<MutableLiveData<UserLogin>> userLoginLiveDataProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationDBProvider = applicationDBProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.appUtilProvider = appUtilProvider;
    this.userLoginLiveDataProvider = userLoginLiveDataProvider;
  }

  @Override
  public UserViewModel get() {
    // Each call resolves every provider once and returns a new UserViewModel; whether the
    // dependencies themselves are shared depends on how they are bound.
    return newInstance(applicationProvider.get(), applicationDBProvider.get(), apiServiceProvider.get(), appUtilProvider.get(), userLoginLiveDataProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() runs.
   */
  public static UserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ApplicationDB> applicationDBProvider, Provider<ApiService> apiServiceProvider,
      Provider<AppUtil> appUtilProvider,
      Provider<MutableLiveData<UserLogin>> userLoginLiveDataProvider) {
    return new UserViewModel_Factory(applicationProvider, applicationDBProvider, apiServiceProvider, appUtilProvider, userLoginLiveDataProvider);
  }

  /**
   * Constructs directly from values already resolved, with no providers involved; get() delegates
   * here.
   */
  public static UserViewModel newInstance(Application application, ApplicationDB applicationDB,
      ApiService apiService, AppUtil appUtil, MutableLiveData<UserLogin> userLoginLiveData) {
    return new UserViewModel(application, applicationDB, apiService, appUtil, userLoginLiveData);
  }
}
