/*
 * Dagger factory for BookDao: each get() takes the ApplicationDB from its provider and asks
 * AppModule.provideBookDao for the DAO, storing nothing between calls.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.BookDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBookDaoFactory implements Factory<BookDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideBookDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public BookDao get() {
    return provideBookDao(appDBProvider.get());
  }

  public static AppModule_ProvideBookDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideBookDaoFactory(appDBProvider);
  }

  /**
   * Lets a caller that already holds the database skip the provider; a null result from the module
   * fails here with NullPointerException.
   */
  public static BookDao provideBookDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideBookDao(appDB));
  }
}
