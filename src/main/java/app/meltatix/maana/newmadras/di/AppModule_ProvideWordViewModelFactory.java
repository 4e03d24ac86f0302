/*
 * Builds a WordViewModel from four dependencies, namely Application, AppUtil, ApiService and
 * WordDao, resolving each from its provider inside get() and passing them in that order to
 * AppModule.provideWordViewModel. The static provideWordViewModel path takes ready objects
 * instead, and both paths share the same null check on the result.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.WordDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWordViewModelFactory implements Factory<WordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<WordDao> wordDaoProvider;

  public AppModule_ProvideWordViewModelFactory(Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider,
      Provider<WordDao> wordDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.wordDaoProvider = wordDaoProvider;
  }

  @Override
  public WordViewModel get() {
    // Providers are resolved left to right as written, Application first and WordDao last; if any
    // provider throws, no view model is built.
    return provideWordViewModel(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), wordDaoProvider.get());
  }

  public static AppModule_ProvideWordViewModelFactory create(
      Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider,
      Provider<ApiService> apiServiceProvider, Provider<WordDao> wordDaoProvider) {
    return new AppModule_ProvideWordViewModelFactory(applicationProvider, appUtilProvider, apiServiceProvider, wordDaoProvider);
  }

  public static WordViewModel provideWordViewModel(Application application, AppUtil appUtil,
      ApiService apiService, WordDao wordDao) {
    // Throws a NullPointerException if the module returns null instead of a view model.
    return Preconditions.checkNotNullFromProvides(AppModule.provideWordViewModel(application, appUtil, apiService, wordDao));
  }
}
