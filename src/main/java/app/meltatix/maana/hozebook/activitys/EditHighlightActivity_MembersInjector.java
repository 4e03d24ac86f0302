/*
 * Fills EditHighlightActivity's injected appUtil field from a Provider of AppUtil: injectMembers
 * asks the provider for an instance and passes it to injectAppUtil, which assigns the field. The
 * static create factory builds the injector, and injectAppUtil carries the field's full name in
 * its annotation.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditHighlightActivity_MembersInjector implements MembersInjector<EditHighlightActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public EditHighlightActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<EditHighlightActivity> create(Provider<AppUtil> appUtilProvider) {
    return new EditHighlightActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(EditHighlightActivity instance) {
    // Each call asks the provider again, so whether activities share one AppUtil depends on the
    // provider's scope.
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.EditHighlightActivity.appUtil")
  public static void injectAppUtil(EditHighlightActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
