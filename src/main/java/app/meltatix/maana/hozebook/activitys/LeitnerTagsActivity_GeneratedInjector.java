/*
 * Declares the method through which Hilt injects LeitnerTagsActivity's fields.
 */
package app.meltatix.maana.hozebook.activitys;

public interface LeitnerTagsActivity_GeneratedInjector {
  void injectLeitnerTagsActivity(LeitnerTagsActivity leitnerTagsActivity);
}
