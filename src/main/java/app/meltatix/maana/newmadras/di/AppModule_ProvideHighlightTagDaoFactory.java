/*
 * Dagger factory for HighlightTagDao: each get() obtains the ApplicationDB from its provider and
 * hands it to AppModule.provideHighlightTagDao, storing no DAO of its own.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.HighlightTagDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHighlightTagDaoFactory implements Factory<HighlightTagDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideHighlightTagDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public HighlightTagDao get() {
    return provideHighlightTagDao(appDBProvider.get());
  }

  public static AppModule_ProvideHighlightTagDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideHighlightTagDaoFactory(appDBProvider);
  }

  /**
   * Gives direct access when the database is already held; a null from the module is turned into a
   * NullPointerException here instead of being injected.
   */
  public static HighlightTagDao provideHighlightTagDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideHighlightTagDao(appDB));
  }
}
