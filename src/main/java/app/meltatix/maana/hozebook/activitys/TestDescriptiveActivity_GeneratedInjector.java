/*
 * Hilt entry point through which a TestDescriptiveActivity gets its members injected.
 */
package app.meltatix.maana.hozebook.activitys;

public interface TestDescriptiveActivity_GeneratedInjector {
  void injectTestDescriptiveActivity(TestDescriptiveActivity testDescriptiveActivity);
}
