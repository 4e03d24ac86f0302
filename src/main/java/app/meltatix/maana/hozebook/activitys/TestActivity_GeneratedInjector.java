/*
 * Hilt entry point through which a TestActivity gets its members injected.
 */
package app.meltatix.maana.hozebook.activitys;

public interface TestActivity_GeneratedInjector {
  void injectTestActivity(TestActivity testActivity);
}
