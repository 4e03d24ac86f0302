/*
 * Sets TestChooseTypeActivity's appUtil field from a Dagger Provider. create or the constructor
 * keeps the provider, and each injectMembers call takes one AppUtil from it and assigns it through
 * the static injectAppUtil. injectAppUtil can also be used directly with a ready instance.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestChooseTypeActivity_MembersInjector implements MembersInjector<TestChooseTypeActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public TestChooseTypeActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<TestChooseTypeActivity> create(Provider<AppUtil> appUtilProvider) {
    return new TestChooseTypeActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(TestChooseTypeActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(TestChooseTypeActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
