/*
 * Declares the single method a component implements to inject a SingleTagActivity.
 */
package app.meltatix.maana.hozebook.activitys;

public interface SingleTagActivity_GeneratedInjector {
  void injectSingleTagActivity(SingleTagActivity singleTagActivity);
}
