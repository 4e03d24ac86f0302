/*
 * Sets FinalizeSubscriptionFragment's appUtil field. injectMembers takes one AppUtil from the
 * provider on each call and passes it to the static injectAppUtil, which writes the field
 * directly.
 */
package app.meltatix.maana.subscription;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinalizeSubscriptionFragment_MembersInjector implements MembersInjector<FinalizeSubscriptionFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public FinalizeSubscriptionFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<FinalizeSubscriptionFragment> create(Provider<AppUtil> appUtilProvider) {
    return new FinalizeSubscriptionFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(FinalizeSubscriptionFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Static, so the field can be set from an AppUtil already in hand, without going through a
   * provider.
   */
  public static void injectAppUtil(FinalizeSubscriptionFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
