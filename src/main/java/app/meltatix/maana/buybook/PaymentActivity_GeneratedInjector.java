/*
 * Declares one method that receives a PaymentActivity instance to inject into.
 */
package app.meltatix.maana.buybook;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
