/*
 * Lets the dependency graph fill SathBooksFragment's injected fields through one entry method.
 */
package app.meltatix.maana.newmadras.ui.main.books;

public interface SathBooksFragment_GeneratedInjector {
  void injectSathBooksFragment(SathBooksFragment sathBooksFragment);
}
