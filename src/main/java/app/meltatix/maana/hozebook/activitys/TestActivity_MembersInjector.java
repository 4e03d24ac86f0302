/*
 * Sets TestActivity's appUtil field from a Dagger Provider. create or the constructor keeps the
 * provider, and each injectMembers call takes one AppUtil from it and assigns it through the
 * static injectAppUtil. injectAppUtil can also be called directly with a ready instance.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public TestActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<TestActivity> create(Provider<AppUtil> appUtilProvider) {
    return new TestActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(TestActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
