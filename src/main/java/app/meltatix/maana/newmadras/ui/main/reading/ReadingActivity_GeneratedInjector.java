/*
 * Declares the entry point Hilt uses to inject a ReadingActivity.
 */
package app.meltatix.maana.newmadras.ui.main.reading;

public interface ReadingActivity_GeneratedInjector {
  void injectReadingActivity(ReadingActivity readingActivity);
}
