/*
 * Builds ClassViewModel objects for Dagger from four providers: Application, AppUtil, ApiService
 * and ClassDao. get() resolves each provider and passes the values to newInstance, which calls the
 * constructor. create() wraps the constructor, and newInstance accepts values that are already
 * resolved.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.ClassDao;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassViewModel_Factory implements Factory<ClassViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ClassDao> classDaoProvider;

  public ClassViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider,
      Provider<ClassDao> classDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.classDaoProvider = classDaoProvider;
  }

  @Override
  public ClassViewModel get() {
    // Each call queries all four providers, giving a fresh ClassViewModel each time. The order
    // must match newInstance.
    return newInstance(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), classDaoProvider.get());
  }

  public static ClassViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider,
      Provider<ClassDao> classDaoProvider) {
    return new ClassViewModel_Factory(applicationProvider, appUtilProvider, apiServiceProvider, classDaoProvider);
  }

  // Builds the view model straight from given values, with no provider lookup.
  public static ClassViewModel newInstance(Application application, AppUtil appUtil,
      ApiService apiService, ClassDao classDao) {
    return new ClassViewModel(application, appUtil, apiService, classDao);
  }
}
