/*
 * Fills the appUtil field of a LeitnerListActivity from a Provider. injectMembers asks the stored
 * provider for an AppUtil on each call. injectAppUtil assigns the package-private field directly,
 * so that field must stay accessible from this package.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeitnerListActivity_MembersInjector implements MembersInjector<LeitnerListActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public LeitnerListActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<LeitnerListActivity> create(Provider<AppUtil> appUtilProvider) {
    return new LeitnerListActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(LeitnerListActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(LeitnerListActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
