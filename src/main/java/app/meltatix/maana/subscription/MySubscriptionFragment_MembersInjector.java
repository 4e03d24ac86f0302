/*
 * Fills the appUtil field of a MySubscriptionFragment. injectMembers asks the provider for an
 * AppUtil on each call and passes it to the static injectAppUtil. A caller that already holds an
 * AppUtil can call injectAppUtil directly.
 */
package app.meltatix.maana.subscription;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscriptionFragment_MembersInjector implements MembersInjector<MySubscriptionFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public MySubscriptionFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<MySubscriptionFragment> create(Provider<AppUtil> appUtilProvider) {
    return new MySubscriptionFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(MySubscriptionFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(MySubscriptionFragment instance, AppUtil appUtil) {
    // The field is assigned directly, so it has to stay visible to this package.
    instance.appUtil = appUtil;
  }
}
