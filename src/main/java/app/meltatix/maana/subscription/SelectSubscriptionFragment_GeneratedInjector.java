package app.meltatix.maana.subscription;

/**
 * Implemented by the Hilt component to fill this fragment's injected fields.
 */
public interface SelectSubscriptionFragment_GeneratedInjector {
  void injectSelectSubscriptionFragment(SelectSubscriptionFragment selectSubscriptionFragment);
}
