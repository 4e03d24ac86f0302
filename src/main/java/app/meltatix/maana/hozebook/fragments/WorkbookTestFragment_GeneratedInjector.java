/*
 * Declares one method that receives a WorkbookTestFragment to inject into.
 */
package app.meltatix.maana.hozebook.fragments;

public interface WorkbookTestFragment_GeneratedInjector {
  void injectWorkbookTestFragment(WorkbookTestFragment workbookTestFragment);
}
