/*
 * Builds InstituteViewModel objects for Dagger from Application, AppUtil and ApiService providers.
 * get() resolves all three and passes them to newInstance, which calls the constructor. create()
 * wraps the constructor.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstituteViewModel_Factory implements Factory<InstituteViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  public InstituteViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InstituteViewModel get() {
    // Queries every provider on each call, so each call yields a new InstituteViewModel. The
    // argument order matches newInstance.
    return newInstance(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get());
  }

  public static InstituteViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider) {
    return new InstituteViewModel_Factory(applicationProvider, appUtilProvider, apiServiceProvider);
  }

  // Builds the view model from already-resolved values, with no provider involved.
  public static InstituteViewModel newInstance(Application context, AppUtil appUtil,
      ApiService apiService) {
    return new InstituteViewModel(context, appUtil, apiService);
  }
}
