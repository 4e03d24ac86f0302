/*
 * Declares the single hook through which a HighlightsActivity receives its injected dependencies.
 */
package app.meltatix.maana.hozebook.activitys;

public interface HighlightsActivity_GeneratedInjector {
  void injectHighlightsActivity(HighlightsActivity highlightsActivity);
}
