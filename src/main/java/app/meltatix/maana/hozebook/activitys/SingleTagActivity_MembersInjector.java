/*
 * Injects a SingleTagActivity. injectMembers takes one AppUtil from the stored provider and
 * assigns it to the activity's appUtil field, and create simply wraps a provider in a new
 * injector.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleTagActivity_MembersInjector implements MembersInjector<SingleTagActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public SingleTagActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<SingleTagActivity> create(Provider<AppUtil> appUtilProvider) {
    return new SingleTagActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(SingleTagActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Assigns the field directly, so appUtil cannot be private.
   */
  public static void injectAppUtil(SingleTagActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
