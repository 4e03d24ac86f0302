/*
 * Fills a DashboardUserAssetsFragment's single injected field, appUtil, from one provider.
 * injectMembers asks the provider for a value at injection time and hands it to the static
 * injectAppUtil, which assigns the field directly. create only calls the constructor.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardUserAssetsFragment_MembersInjector implements MembersInjector<DashboardUserAssetsFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public DashboardUserAssetsFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<DashboardUserAssetsFragment> create(
      Provider<AppUtil> appUtilProvider) {
    return new DashboardUserAssetsFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(DashboardUserAssetsFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(DashboardUserAssetsFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
