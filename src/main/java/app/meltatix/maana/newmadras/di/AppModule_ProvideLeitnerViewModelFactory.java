/*
 * Dagger factory that builds a LeitnerViewModel from seven dependencies: the application, AppUtil,
 * ApiService, LeitnerDao, TestExamDao, DescriptiveExamDao and SharedPreferences. It holds one
 * provider for each, calls none of them until get(), and then passes the resolved values to
 * AppModule.provideLeitnerViewModel. Nothing is kept between calls, so each get() asks every
 * provider again and returns whatever the module builds from those values.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLeitnerViewModelFactory implements Factory<LeitnerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<LeitnerDao> leitnerDaoProvider;

  private final Provider<TestExamDao> testExamDaoProvider;

  private final Provider<DescriptiveExamDao> descriptiveExamDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the seven providers; the DAOs, preferences and service are not requested until
   * get().
   */
  public AppModule_ProvideLeitnerViewModelFactory(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<LeitnerDao> leitnerDaoProvider, Provider<TestExamDao> testExamDaoProvider, Provider<DescriptiveExamDao> descriptiveExamDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.leitnerDaoProvider = leitnerDaoProvider;
    this.testExamDaoProvider = testExamDaoProvider;
    this.descriptiveExamDaoProvider = descriptiveExamDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LeitnerViewModel get() {
    // Calls each provider once per call of this method, in argument order; an exception from any
    // provider, such as a failing database provider, stops the build before AppModule is reached.
    return provideLeitnerViewModel(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), leitnerDaoProvider.get(), testExamDaoProvider.get(), descriptiveExamDaoProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Returns a new factory on every call and passes the seven providers to the constructor in the
   * same order.
   */
  public static AppModule_ProvideLeitnerViewModelFactory create(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<LeitnerDao> leitnerDaoProvider, Provider<TestExamDao> testExamDaoProvider, Provider<DescriptiveExamDao> descriptiveExamDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideLeitnerViewModelFactory(applicationProvider, appUtilProvider, apiServiceProvider, leitnerDaoProvider, testExamDaoProvider, descriptiveExamDaoProvider, sharedPreferencesProvider);
  }

  /**
   * Entry point for callers that already hold all seven values; a null from
   * AppModule.provideLeitnerViewModel is rejected with NullPointerException here.
   */
  public static LeitnerViewModel provideLeitnerViewModel(Application application, AppUtil appUtil, ApiService apiService, LeitnerDao leitnerDao, TestExamDao testExamDao, DescriptiveExamDao descriptiveExamDao, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideLeitnerViewModel(application, appUtil, apiService, leitnerDao, testExamDao, descriptiveExamDao, sharedPreferences));
  }
}
