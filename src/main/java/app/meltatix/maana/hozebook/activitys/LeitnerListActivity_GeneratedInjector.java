/*
 * Declares the single hook through which a LeitnerListActivity receives its injected dependencies.
 */
package app.meltatix.maana.hozebook.activitys;

public interface LeitnerListActivity_GeneratedInjector {
  void injectLeitnerListActivity(LeitnerListActivity leitnerListActivity);
}
