package app.meltatix.maana.subscription;

/**
 * Implemented by the Hilt component to fill this activity's injected fields.
 */
public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
