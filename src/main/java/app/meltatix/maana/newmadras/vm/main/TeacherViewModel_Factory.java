/*
 * Builds TeacherViewModel objects for Dagger from Application, AppUtil and ApiService providers.
 * get() resolves all three and hands them to newInstance, which runs the constructor. create() is
 * a static wrapper around the constructor.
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
public final class TeacherViewModel_Factory implements Factory<TeacherViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  public TeacherViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TeacherViewModel get() {
    // All providers are queried on each call, so each call returns a new TeacherViewModel. The
    // order must match newInstance.
    return newInstance(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get());
  }

  public static TeacherViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider) {
    return new TeacherViewModel_Factory(applicationProvider, appUtilProvider, apiServiceProvider);
  }

  // Builds the view model from given values, skipping the providers.
  public static TeacherViewModel newInstance(Application context, AppUtil appUtil,
      ApiService apiService) {
    return new TeacherViewModel(context, appUtil, apiService);
  }
}
