/*
 * Declares the one method through which a MySubscriptionFragment gets its dependencies injected.
 */
package app.meltatix.maana.subscription;

public interface MySubscriptionFragment_GeneratedInjector {
  void injectMySubscriptionFragment(MySubscriptionFragment mySubscriptionFragment);
}
