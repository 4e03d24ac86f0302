/*
 * Declares the single method through which ReadBookActivity receives its injected members.
 */
package app.meltatix.maana.rederbook.activitys;

public interface ReadBookActivity_GeneratedInjector {
  void injectReadBookActivity(ReadBookActivity readBookActivity);
}
