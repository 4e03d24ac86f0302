/*
 * Dagger factory for ClassDao: every get() fetches the ApplicationDB from its provider and returns
 * what AppModule.provideClassDao gives for it, with no caching here.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.ClassDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClassDaoFactory implements Factory<ClassDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideClassDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public ClassDao get() {
    return provideClassDao(appDBProvider.get());
  }

  public static AppModule_ProvideClassDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideClassDaoFactory(appDBProvider);
  }

  /**
   * A null DAO from the module is rejected here with NullPointerException instead of being
   * injected.
   */
  public static ClassDao provideClassDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideClassDao(appDB));
  }
}
