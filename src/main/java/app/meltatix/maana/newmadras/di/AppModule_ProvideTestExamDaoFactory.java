/*
 * Supplies a TestExamDao by taking the ApplicationDB from its provider and handing it to
 * AppModule.provideTestExamDao; the static method lets callers that already hold the database skip
 * the provider.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTestExamDaoFactory implements Factory<TestExamDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideTestExamDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public TestExamDao get() {
    return provideTestExamDao(appDBProvider.get());
  }

  public static AppModule_ProvideTestExamDaoFactory create(
      Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideTestExamDaoFactory(appDBProvider);
  }

  public static TestExamDao provideTestExamDao(ApplicationDB appDB) {
    // Fails with a NullPointerException rather than returning null if the module yields no DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.provideTestExamDao(appDB));
  }
}
