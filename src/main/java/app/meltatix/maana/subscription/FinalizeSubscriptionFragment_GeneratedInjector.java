/*
 * Declares the one method through which a FinalizeSubscriptionFragment gets its dependencies
 * injected.
 */
package app.meltatix.maana.subscription;

public interface FinalizeSubscriptionFragment_GeneratedInjector {
  void injectFinalizeSubscriptionFragment(FinalizeSubscriptionFragment finalizeSubscriptionFragment);
}
