/*
 * Hilt entry point through which a TestChooseTypeActivity gets its members injected.
 */
package app.meltatix.maana.hozebook.activitys;

public interface TestChooseTypeActivity_GeneratedInjector {
  void injectTestChooseTypeActivity(TestChooseTypeActivity testChooseTypeActivity);
}
