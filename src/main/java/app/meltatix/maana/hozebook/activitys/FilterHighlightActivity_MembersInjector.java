/*
 * Injects FilterHighlightActivity's AppUtil field using a Provider supplied when the injector is
 * constructed.
 */
package app.meltatix.maana.hozebook.activitys;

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
public final class FilterHighlightActivity_MembersInjector implements MembersInjector<FilterHighlightActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public FilterHighlightActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<FilterHighlightActivity> create(
      Provider<AppUtil> appUtilProvider) {
    return new FilterHighlightActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(FilterHighlightActivity instance) {
    // Calls get() on every injection, so the activity receives whatever instance the provider's
    // binding scope gives out.
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.FilterHighlightActivity.appUtil")
  public static void injectAppUtil(FilterHighlightActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
