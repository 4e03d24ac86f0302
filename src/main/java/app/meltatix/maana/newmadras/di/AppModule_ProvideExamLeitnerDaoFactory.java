/*
 * Dagger factory that supplies a LeitnerDao through AppModule.provideExamLeitnerDao, reading the
 * ApplicationDB from its provider on every get() and storing no DAO itself.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.LeitnerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExamLeitnerDaoFactory implements Factory<LeitnerDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideExamLeitnerDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public LeitnerDao get() {
    return provideExamLeitnerDao(appDBProvider.get());
  }

  public static AppModule_ProvideExamLeitnerDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideExamLeitnerDaoFactory(appDBProvider);
  }

  /**
   * The static path skips the provider for callers holding the database; a null from the module
   * throws NullPointerException here.
   */
  public static LeitnerDao provideExamLeitnerDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideExamLeitnerDao(appDB));
  }
}
