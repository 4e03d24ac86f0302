/*
 * Hilt entry-point interface through which a BookDetailDashboardFragment gets its members
 * injected.
 */
package app.meltatix.maana.newmadras.ui.main.books;

public interface BookDetailDashboardFragment_GeneratedInjector {
  void injectBookDetailDashboardFragment(BookDetailDashboardFragment bookDetailDashboardFragment);
}
