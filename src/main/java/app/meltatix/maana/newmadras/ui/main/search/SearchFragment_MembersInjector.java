/*
 * Dagger members injector for SearchFragment. It holds a provider of AppUtil, and injectMembers
 * takes one instance from that provider each time it is called. The static injectAppUtil then
 * writes that instance into the fragment's package-private appUtil field, which is why the field
 * cannot be private. The static create method is the factory that builds the injector around a
 * given provider.
 */
package app.meltatix.maana.newmadras.ui.main.search;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public SearchFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<AppUtil> appUtilProvider) {
    return new SearchFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.search.SearchFragment.appUtil")
  public static void injectAppUtil(SearchFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
