/*
 * Fills PaymentActivity's two injected fields: injectMembers asks each provider for a value and
 * hands it to the matching static method, which assigns the package-private field directly.
 */
package app.meltatix.maana.buybook;

import app.meltatix.maana.newmadras.db.ApplicationDB;
import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<AppUtil> appUtilProvider;

  private final Provider<ApplicationDB> applicationDBProvider;

  public PaymentActivity_MembersInjector(Provider<AppUtil> appUtilProvider, Provider<ApplicationDB> applicationDBProvider) {
    this.appUtilProvider = appUtilProvider;
    this.applicationDBProvider = applicationDBProvider;
  }

  public static MembersInjector<PaymentActivity> create(Provider<AppUtil> appUtilProvider, Provider<ApplicationDB> applicationDBProvider) {
    return new PaymentActivity_MembersInjector(appUtilProvider, applicationDBProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // get is called on every injection, so whether activities share an instance depends on the
    // provider.
    injectAppUtil(instance, appUtilProvider.get());
    injectApplicationDB(instance, applicationDBProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance.
   */
  public static void injectAppUtil(PaymentActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectApplicationDB(PaymentActivity instance, ApplicationDB applicationDB) {
    instance.applicationDB = applicationDB;
  }
}
