/*
 * Builds LeitnerViewModel objects for Dagger from seven dependency providers. The factory keeps
 * one Provider per constructor argument. get() asks each provider for a value in a fixed order
 * (leitnerDao, testExamDao, descriptiveExamDao, appUtil, context, apiService, sharedPreferences)
 * and hands them to newInstance, which calls the view-model constructor. create() is a static
 * shortcut for the constructor. newInstance can also be used on its own with values that are
 * already resolved.
 */
package app.meltatix.maana.newmadras.vm.leitner;

import android.app.Application;
import android.content.SharedPreferences;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole class, not just one member.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeitnerViewModel_Factory implements Factory<LeitnerViewModel> {
  // The provider fields are final and set once in the constructor. A provider is queried only when
  // get() runs, never at construction time.
  private final Provider<LeitnerDao> leitnerDaoProvider;

  private final Provider<TestExamDao> testExamDaoProvider;

  private final Provider<DescriptiveExamDao> descriptiveExamDaoProvider;

  private final Provider<AppUtil> appUtilProvider;

  // Supplies the Application that the view model receives as its context argument.
  private final Provider<Application> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LeitnerViewModel_Factory(Provider<LeitnerDao> leitnerDaoProvider,
      Provider<TestExamDao> testExamDaoProvider,
      Provider<DescriptiveExamDao> descriptiveExamDaoProvider, Provider<AppUtil> appUtilProvider,
      Provider<Application> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.leitnerDaoProvider = leitnerDaoProvider;
    this.testExamDaoProvider = testExamDaoProvider;
    this.descriptiveExamDaoProvider = descriptiveExamDaoProvider;
    this.appUtilProvider = appUtilProvider;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LeitnerViewModel get() {
    // Every provider is queried on each call, so two get() calls build two separate
    // LeitnerViewModel objects. The argument order here must stay in step with newInstance's
    // parameter list.
    return newInstance(leitnerDaoProvider.get(), testExamDaoProvider.get(), descriptiveExamDaoProvider.get(), appUtilProvider.get(), contextProvider.get(), apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static LeitnerViewModel_Factory create(Provider<LeitnerDao> leitnerDaoProvider,
      Provider<TestExamDao> testExamDaoProvider,
      Provider<DescriptiveExamDao> descriptiveExamDaoProvider, Provider<AppUtil> appUtilProvider,
      Provider<Application> contextProvider, Provider<ApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LeitnerViewModel_Factory(leitnerDaoProvider, testExamDaoProvider, descriptiveExamDaoProvider, appUtilProvider, contextProvider, apiServiceProvider, sharedPreferencesProvider);
  }

  // Skips the providers entirely, for callers that already hold the seven dependencies.
  public static LeitnerViewModel newInstance(LeitnerDao leitnerDao, TestExamDao testExamDao,
      DescriptiveExamDao descriptiveExamDao, AppUtil appUtil, Application context,
      ApiService apiService, SharedPreferences sharedPreferences) {
    return new LeitnerViewModel(leitnerDao, testExamDao, descriptiveExamDao, appUtil, context, apiService, sharedPreferences);
  }
}
