/*
 * Dagger factory that yields the detail DAO by passing the ApplicationDB from its provider to
 * AppModule.provideBazarDetailDao.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.buybook.MyketDetailDao;
import app.meltatix.maana.newmadras.db.ApplicationDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBazarDetailDaoFactory implements Factory<MyketDetailDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideBazarDetailDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public MyketDetailDao get() {
    // Each get() asks the provider for the database again and calls the module method; this class
    // keeps no result between calls.
    return provideBazarDetailDao(appDBProvider.get());
  }

  public static AppModule_ProvideBazarDetailDaoFactory create(
      Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideBazarDetailDaoFactory(appDBProvider);
  }

  public static MyketDetailDao provideBazarDetailDao(ApplicationDB appDB) {
    // A null from the module method ends in a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.provideBazarDetailDao(appDB));
  }
}
