/*
 * Dagger member injector for ContactFragment: injectMembers takes an AppUtil from the provider on
 * each call and writes it into the fragment's package-visible appUtil field through injectAppUtil.
 */
package app.meltatix.maana.hozebook.fragments;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public ContactFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<ContactFragment> create(Provider<AppUtil> appUtilProvider) {
    return new ContactFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(ContactFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  // Static, so a caller already holding an AppUtil can inject it without a Provider.
  public static void injectAppUtil(ContactFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
