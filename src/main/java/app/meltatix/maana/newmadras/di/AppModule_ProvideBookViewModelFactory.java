/*
 * Dagger factory that builds a BookViewModel from seven dependencies: the application, AppUtil,
 * ApiService, ManageStorage, BookDao, MyketDetailDao and SharedPreferences. It holds one provider
 * for each and calls none of them until get() runs, then passes the values to
 * AppModule.provideBookViewModel. Nothing is cached here, so each get() asks every provider again
 * and returns whatever the module method builds from those values.
 */
package app.meltatix.maana.newmadras.di;

import android.app.Application;
import android.content.SharedPreferences;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.util.ManageStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBookViewModelFactory implements Factory<BookViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  private final Provider<BookDao> bookDaoProvider;

  private final Provider<MyketDetailDao> myketDetailDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is requested here, so the factory can be wired before
   * any of the seven values is needed.
   */
  public AppModule_ProvideBookViewModelFactory(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<ManageStorage> manageStorageProvider, Provider<BookDao> bookDaoProvider, Provider<MyketDetailDao> myketDetailDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.manageStorageProvider = manageStorageProvider;
    this.bookDaoProvider = bookDaoProvider;
    this.myketDetailDaoProvider = myketDetailDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BookViewModel get() {
    // Each provider's get() is called once per call of this method, in argument order, and a
    // provider that throws stops the build before AppModule is reached.
    return provideBookViewModel(applicationProvider.get(), appUtilProvider.get(), apiServiceProvider.get(), manageStorageProvider.get(), bookDaoProvider.get(), myketDetailDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideBookViewModelFactory create(Provider<Application> applicationProvider, Provider<AppUtil> appUtilProvider, Provider<ApiService> apiServiceProvider, Provider<ManageStorage> manageStorageProvider, Provider<BookDao> bookDaoProvider, Provider<MyketDetailDao> myketDetailDaoProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideBookViewModelFactory(applicationProvider, appUtilProvider, apiServiceProvider, manageStorageProvider, bookDaoProvider, myketDetailDaoProvider, sharedPreferencesProvider);
  }

  /**
   * Entry point for callers that already hold all seven values; a null from
   * AppModule.provideBookViewModel becomes a NullPointerException here.
   */
  public static BookViewModel provideBookViewModel(Application application, AppUtil appUtil, ApiService apiService, ManageStorage manageStorage, BookDao bookDao, MyketDetailDao myketDetailDao, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideBookViewModel(application, appUtil, apiService, manageStorage, bookDao, myketDetailDao, sharedPreferences));
  }
}
