/*
 * Dagger members injector that sets the appUtil field on a DashboardUserFavoritesFragment.
 * injectMembers asks the stored provider for a fresh AppUtil on each call and hands it to the
 * static injectAppUtil, which writes the field directly.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardUserFavoritesFragment_MembersInjector implements MembersInjector<DashboardUserFavoritesFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public DashboardUserFavoritesFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<DashboardUserFavoritesFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new DashboardUserFavoritesFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(DashboardUserFavoritesFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the field must not be private.
   */
  public static void injectAppUtil(DashboardUserFavoritesFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
