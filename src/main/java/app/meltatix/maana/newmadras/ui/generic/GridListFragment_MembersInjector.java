/*
 * Dagger member injector that fills GridListFragment's appUtil field: injectMembers asks the
 * AppUtil provider for an instance and hands it to injectAppUtil, which writes the field directly.
 */
package app.meltatix.maana.newmadras.ui.generic;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GridListFragment_MembersInjector implements MembersInjector<GridListFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public GridListFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<GridListFragment> create(Provider<AppUtil> appUtilProvider) {
    return new GridListFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(GridListFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(GridListFragment instance, AppUtil appUtil) {
    // The field is written directly, so appUtil must stay non-private and visible from this
    // package.
    instance.appUtil = appUtil;
  }
}
