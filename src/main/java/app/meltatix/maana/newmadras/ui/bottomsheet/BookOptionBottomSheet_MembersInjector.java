/*
 * Dagger's members injector for BookOptionBottomSheet: it takes an AppUtil from its provider and
 * assigns it to the sheet's package-private appUtil field.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookOptionBottomSheet_MembersInjector implements MembersInjector<BookOptionBottomSheet> {
  private final Provider<AppUtil> appUtilProvider;

  public BookOptionBottomSheet_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<BookOptionBottomSheet> create(Provider<AppUtil> appUtilProvider) {
    return new BookOptionBottomSheet_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(BookOptionBottomSheet instance) {
    // Calls provider.get() on every injection; whether that returns a new or a shared AppUtil
    // depends on how AppUtil is bound.
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Static, so generated components can inject an AppUtil they already hold. It writes the field
   * directly, which is why that field cannot be private.
   */
  public static void injectAppUtil(BookOptionBottomSheet instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
