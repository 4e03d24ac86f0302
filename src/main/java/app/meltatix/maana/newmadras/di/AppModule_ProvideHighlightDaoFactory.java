/*
 * Dagger factory for HighlightDao: every get() pulls the ApplicationDB from its provider and
 * returns the DAO from AppModule.provideHighlightDao, holding nothing between calls.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.HighlightDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHighlightDaoFactory implements Factory<HighlightDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideHighlightDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public HighlightDao get() {
    return provideHighlightDao(appDBProvider.get());
  }

  public static AppModule_ProvideHighlightDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideHighlightDaoFactory(appDBProvider);
  }

  /**
   * A caller with the database in hand can use this directly; a null result from the module throws
   * NullPointerException.
   */
  public static HighlightDao provideHighlightDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHighlightDao(appDB));
  }
}
