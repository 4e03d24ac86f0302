/*
 * Declares the injection method Hilt uses to fill BookDetailFragment's injected fields.
 */
package app.meltatix.maana.newmadras.ui.main.books;

public interface BookDetailFragment_GeneratedInjector {
  void injectBookDetailFragment(BookDetailFragment bookDetailFragment);
}
