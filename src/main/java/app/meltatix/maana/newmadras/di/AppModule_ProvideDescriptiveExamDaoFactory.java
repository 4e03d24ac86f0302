/*
 * Dagger factory for DescriptiveExamDao: on each get() it takes the ApplicationDB from its
 * provider and returns the DAO that AppModule.provideDescriptiveExamDao gives for it, with no
 * instance kept here.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDescriptiveExamDaoFactory implements Factory<DescriptiveExamDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideDescriptiveExamDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public DescriptiveExamDao get() {
    return provideDescriptiveExamDao(appDBProvider.get());
  }

  public static AppModule_ProvideDescriptiveExamDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideDescriptiveExamDaoFactory(appDBProvider);
  }

  /**
   * Usable without a provider when the database is already known; if the module returns null, this
   * throws NullPointerException rather than handing null on.
   */
  public static DescriptiveExamDao provideDescriptiveExamDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideDescriptiveExamDao(appDB));
  }
}
