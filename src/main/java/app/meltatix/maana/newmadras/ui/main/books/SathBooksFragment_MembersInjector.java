/*
 * Fills SathBooksFragment's injected field. create wraps a Provider of AppUtil, and each
 * injectMembers call asks that provider for an instance and stores it in the fragment's appUtil
 * field. The static injectAppUtil also lets a caller set the field directly from an instance it
 * already holds.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SathBooksFragment_MembersInjector implements MembersInjector<SathBooksFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public SathBooksFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<SathBooksFragment> create(Provider<AppUtil> appUtilProvider) {
    return new SathBooksFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(SathBooksFragment instance) {
    // Whether get returns a new or a shared AppUtil depends on how that binding is scoped.
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(SathBooksFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
