/*
 * Creates WordViewModel for Dagger. It holds one Provider per constructor parameter, and each
 * get() asks all four for a value and passes them to the constructor through newInstance.
 */
package app.meltatix.maana.newmadras.vm.word;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordViewModel_Factory implements Factory<WordViewModel> {
  private final Provider<WordDao> wordDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  public WordViewModel_Factory(Provider<WordDao> wordDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider) {
    this.wordDaoProvider = wordDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public WordViewModel get() {
    // Argument order must match the WordViewModel constructor: DAO, ApiService, Application,
    // AppUtil.
    return newInstance(wordDaoProvider.get(), apiServiceProvider.get(), applicationProvider.get(), appUtilProvider.get());
  }

  public static WordViewModel_Factory create(Provider<WordDao> wordDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider) {
    return new WordViewModel_Factory(wordDaoProvider, apiServiceProvider, applicationProvider, appUtilProvider);
  }

  /**
   * Lets callers build the view model directly from values they already hold, bypassing the
   * providers.
   */
  public static WordViewModel newInstance(WordDao wordDao, ApiService apiService,
      Application application, AppUtil appUtil) {
    return new WordViewModel(wordDao, apiService, application, appUtil);
  }
}
