/*
 * Dagger member injector for BookDetailDashboardFragment: injectMembers pulls one AppUtil from the
 * provider, and injectAppUtil assigns it straight to the fragment's package-visible appUtil field,
 * which the fragment's click handlers use to show snackbars.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookDetailDashboardFragment_MembersInjector implements MembersInjector<BookDetailDashboardFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public BookDetailDashboardFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<BookDetailDashboardFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new BookDetailDashboardFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(BookDetailDashboardFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(BookDetailDashboardFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
