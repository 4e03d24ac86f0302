/*
 * Sets the appUtil field of a WordsActivity. create wraps an AppUtil provider, and each
 * injectMembers call takes one instance from that provider and hands it to injectAppUtil, which
 * assigns it straight to the activity's field.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WordsActivity_MembersInjector implements MembersInjector<WordsActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public WordsActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<WordsActivity> create(Provider<AppUtil> appUtilProvider) {
    return new WordsActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(WordsActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  public static void injectAppUtil(WordsActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
