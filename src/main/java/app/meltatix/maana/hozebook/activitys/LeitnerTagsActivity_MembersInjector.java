/*
 * Fills LeitnerTagsActivity's appUtil field for Dagger. injectMembers takes one AppUtil from the
 * provider on each call and passes it to the static injectAppUtil, which can also be called
 * directly with a ready instance.
 */
package app.meltatix.maana.hozebook.activitys;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class LeitnerTagsActivity_MembersInjector implements MembersInjector<LeitnerTagsActivity> {
  private final Provider<AppUtil> appUtilProvider;

  public LeitnerTagsActivity_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<LeitnerTagsActivity> create(Provider<AppUtil> appUtilProvider) {
    return new LeitnerTagsActivity_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(LeitnerTagsActivity instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method assigns.
   */
  @InjectedFieldSignature("app.meltatix.maana.hozebook.activitys.LeitnerTagsActivity.appUtil")
  public static void injectAppUtil(LeitnerTagsActivity instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
