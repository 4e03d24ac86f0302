/*
 * Fills the appUtil field of a HighlightsActivity from a Provider. The create method or the
 * constructor keeps the provider. injectMembers asks it for an AppUtil on each call and passes the
 * result to injectAppUtil, which assigns the field directly.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighlightsActivity_MembersInjector implements MembersInjector<HighlightsActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public HighlightsActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<HighlightsActivity> create(Provider<AppUtil> appUtilProvider) {
    return new HighlightsActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(HighlightsActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(HighlightsActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
