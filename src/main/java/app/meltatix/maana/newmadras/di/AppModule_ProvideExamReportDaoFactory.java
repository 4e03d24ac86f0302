/*
 * Dagger factory for ExamReportDao: each get() resolves the ApplicationDB through its provider and
 * returns what AppModule.provideExamReportDao makes of it, with no caching here.
 */
package app.meltatix.maana.newmadras.di;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExamReportDaoFactory implements Factory<ExamReportDao> {
  private final Provider<ApplicationDB> appDBProvider;

  public AppModule_ProvideExamReportDaoFactory(Provider<ApplicationDB> appDBProvider) {
    this.appDBProvider = appDBProvider;
  }

  @Override
  public ExamReportDao get() {
    return provideExamReportDao(appDBProvider.get());
  }

  public static AppModule_ProvideExamReportDaoFactory create(Provider<ApplicationDB> appDBProvider) {
    return new AppModule_ProvideExamReportDaoFactory(appDBProvider);
  }

  /**
   * A null DAO from the module ends in a NullPointerException here, so injection never receives
   * null.
   */
  public static ExamReportDao provideExamReportDao(ApplicationDB appDB) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideExamReportDao(appDB));
  }
}
