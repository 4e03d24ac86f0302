/*
 * Builds BookViewModel objects for Dagger from six dependency providers: app utilities, storage
 * management, the book DAO, the buybook detail DAO, the Application and the API service. get()
 * resolves every provider on each call and forwards the values to newInstance, which runs the
 * BookViewModel constructor. create() is a static wrapper around the constructor, and newInstance
 * can be called directly with values already in hand.
 */
package app.meltatix.maana.newmadras.vm.main;

import android.app.Application;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.BookDao;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.util.ManageStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookViewModel_Factory implements Factory<BookViewModel> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ManageStorage> manageStorageProvider;

  private final Provider<BookDao> bookDaoProvider;

  private final Provider<MyketDetailDao> myketDetailDaoProvider;

  // Supplies the Application passed to the view model. Like the other provider fields, it is read
  // only inside get().
  private final Provider<Application> applicationProvider;

  private final Provider<ApiService> apiServiceProvider;

  public BookViewModel_Factory(Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider, Provider<BookDao> bookDaoProvider,
      Provider<MyketDetailDao> myketDetailDaoProvider, Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider) {
    this.appUtilProvider = appUtilProvider;
    this.manageStorageProvider = manageStorageProvider;
    this.bookDaoProvider = bookDaoProvider;
    this.myketDetailDaoProvider = myketDetailDaoProvider;
    this.applicationProvider = applicationProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BookViewModel get() {
    // Queries all six providers in constructor order, so every call produces a new BookViewModel.
    // Reordering these arguments would mismatch newInstance's parameters.
    return newInstance(appUtilProvider.get(), manageStorageProvider.get(), bookDaoProvider.get(), myketDetailDaoProvider.get(), applicationProvider.get(), apiServiceProvider.get());
  }

  public static BookViewModel_Factory create(Provider<AppUtil> appUtilProvider,
      Provider<ManageStorage> manageStorageProvider, Provider<BookDao> bookDaoProvider,
      Provider<MyketDetailDao> myketDetailDaoProvider, Provider<Application> applicationProvider,
      Provider<ApiService> apiServiceProvider) {
    return new BookViewModel_Factory(appUtilProvider, manageStorageProvider, bookDaoProvider, myketDetailDaoProvider, applicationProvider, apiServiceProvider);
  }

  // Takes resolved dependencies and skips the providers entirely.
  public static BookViewModel newInstance(AppUtil appUtil, ManageStorage manageStorage,
      BookDao bookDao, MyketDetailDao myketDetailDao, Application application,
      ApiService apiService) {
    return new BookViewModel(appUtil, manageStorage, bookDao, myketDetailDao, application, apiService);
  }
}
