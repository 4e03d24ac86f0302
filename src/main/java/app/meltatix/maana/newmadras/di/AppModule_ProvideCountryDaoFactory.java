/*
 * Dagger factory for CountryDao: every get() reads the ApplicationDB from its provider and passes
 * it to AppModule.provideCountryDao, keeping nothing between calls.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.CountryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCountryDaoFactory implements Factory<CountryDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideCountryDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public CountryDao get() {
    return provideCountryDao(appDBProvider.get());
  }

  public static AppModule_ProvideCountryDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideCountryDaoFactory(appDBProvider);
  }

  /**
   * Callable directly with a database already in hand; a null result from the module throws
   * NullPointerException here.
   */
  public static CountryDao provideCountryDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideCountryDao(appDB));
  }
}
