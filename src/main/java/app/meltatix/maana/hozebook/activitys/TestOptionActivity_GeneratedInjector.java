/*
 * Declares the one injection method that receives a TestOptionActivity.
 */
package app.meltatix.maana.hozebook.activitys;

public interface TestOptionActivity_GeneratedInjector {
  void injectTestOptionActivity(TestOptionActivity testOptionActivity);
}
