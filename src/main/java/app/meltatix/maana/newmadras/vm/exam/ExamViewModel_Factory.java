/*
 * Builds ExamViewModel instances for Dagger from six Providers, one for each constructor
 * dependency. The constructor and create only store the providers, so nothing is resolved until
 * get runs. get then asks every provider for a value and passes the values to newInstance in
 * constructor order.
 */
package app.meltatix.maana.newmadras.vm.exam;

import android.app.Application;

import app.meltatix.maana.newmadras.api.ApiService;
import app.meltatix.maana.newmadras.db.dao.DescriptiveExamDao;
import app.meltatix.maana.newmadras.db.dao.ExamReportDao;
import app.meltatix.maana.newmadras.db.dao.TestExamDao;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamViewModel_Factory implements Factory<ExamViewModel> {
  // Providers are stored rather than values, so each get call receives whatever instance the
  // binding for that type supplies at that moment, shared or new.
  private final Provider<ExamReportDao> examReportDaoProvider;

  private final Provider<TestExamDao> testExamDaoProvider;

  private final Provider<DescriptiveExamDao> descriptiveExamDaoProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppUtil> appUtilProvider;

  public ExamViewModel_Factory(Provider<ExamReportDao> examReportDaoProvider,
      Provider<TestExamDao> testExamDaoProvider,
      Provider<DescriptiveExamDao> descriptiveExamDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider) {
    this.examReportDaoProvider = examReportDaoProvider;
    this.testExamDaoProvider = testExamDaoProvider;
    this.descriptiveExamDaoProvider = descriptiveExamDaoProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.applicationProvider = applicationProvider;
    this.appUtilProvider = appUtilProvider;
  }

  @Override
  public ExamViewModel get() {
    // Argument order must follow ExamViewModel's constructor: examReportDao, testExamDao,
    // descriptiveExamDao, apiService, application, appUtil; all six types differ, so a swap would
    // fail to compile.
    return newInstance(examReportDaoProvider.get(), testExamDaoProvider.get(), descriptiveExamDaoProvider.get(), apiServiceProvider.get(), applicationProvider.get(), appUtilProvider.get());
  }

  public static ExamViewModel_Factory create(Provider<ExamReportDao> examReportDaoProvider,
      Provider<TestExamDao> testExamDaoProvider,
      Provider<DescriptiveExamDao> descriptiveExamDaoProvider,
      Provider<ApiService> apiServiceProvider, Provider<Application> applicationProvider,
      Provider<AppUtil> appUtilProvider) {
    // Only stores the providers; no dependency is requested until get is called.
    return new ExamViewModel_Factory(examReportDaoProvider, testExamDaoProvider, descriptiveExamDaoProvider, apiServiceProvider, applicationProvider, appUtilProvider);
  }

  // Builds the view model straight from ready values without any provider; get delegates here.
  public static ExamViewModel newInstance(ExamReportDao examReportDao, TestExamDao testExamDao,
      DescriptiveExamDao descriptiveExamDao, ApiService apiService, Application application,
      AppUtil appUtil) {
    return new ExamViewModel(examReportDao, testExamDao, descriptiveExamDao, apiService, application, appUtil);
  }
}
