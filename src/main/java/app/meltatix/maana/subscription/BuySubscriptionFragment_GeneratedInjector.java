/*
 * Declares the one method through which a BuySubscriptionFragment gets its dependencies injected.
 */
package app.meltatix.maana.subscription;

public interface BuySubscriptionFragment_GeneratedInjector {
  void injectBuySubscriptionFragment(BuySubscriptionFragment buySubscriptionFragment);
}
