/*
 * Fills PayBookActivity's appUtil field for Dagger. Each injectMembers call takes a fresh value
 * from the provider and assigns it through the static injectAppUtil, which callers may also use
 * directly with an AppUtil they already hold.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class PayBookActivity_MembersInjector implements MembersInjector<PayBookActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public PayBookActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<PayBookActivity> create(Provider<AppUtil> appUtilProvider) {
    return new PayBookActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(PayBookActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Names the exact field written, so the injection target can be traced.
   */
  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.PayBookActivity.appUtil")
  public static void injectAppUtil(PayBookActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
