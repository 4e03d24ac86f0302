/*
 * Single no-argument callback for a click on subscription.
 */
package app.meltatix.maana.newmadras.listener;

public interface SubscriptionClick {
    void onClickSubscription();
}
