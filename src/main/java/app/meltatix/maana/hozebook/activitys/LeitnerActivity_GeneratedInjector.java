/*
 * Declares the single hook through which a LeitnerActivity receives its injected dependencies.
 */
package app.meltatix.maana.hozebook.activitys;

public interface LeitnerActivity_GeneratedInjector {
  void injectLeitnerActivity(LeitnerActivity leitnerActivity);
}
