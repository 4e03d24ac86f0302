/*
 * Fills the AppUtil field of a TestDescriptiveActivity from a Dagger Provider. create wraps the
 * provider, and injectMembers takes a value from it on each call and hands it to injectAppUtil,
 * which assigns the field.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestDescriptiveActivity_MembersInjector implements MembersInjector<TestDescriptiveActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public TestDescriptiveActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<TestDescriptiveActivity> create(Provider<AppUtil> appUtilProvider) {
    return new TestDescriptiveActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(TestDescriptiveActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Static, so a caller that already holds an AppUtil can set the field without a provider; it
   * assigns directly with no null check.
   */
  public static void injectAppUtil(TestDescriptiveActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
