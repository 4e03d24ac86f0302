/*
 * Supplies a WordDao: get() resolves the ApplicationDB provider and delegates to
 * AppModule.provideWordDao, with a null check applied to the result.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.WordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWordDaoFactory implements Factory<WordDao> {
  /**
   * Held unresolved; the database is only requested when get() is called, not when the factory is
   * made.
   */
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideWordDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public WordDao get() {
    return provideWordDao(appDBProvider.get());
  }

  public static AppModule_ProvideWordDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideWordDaoFactory(appDBProvider);
  }

  public static WordDao provideWordDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideWordDao(appDB));
  }
}
