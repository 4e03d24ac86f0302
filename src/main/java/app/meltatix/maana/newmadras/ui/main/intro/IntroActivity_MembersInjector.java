/*
 * Dagger members injector for IntroActivity's sharedPreferences field. injectMembers pulls a
 * SharedPreferences from the stored provider and passes it to the static injectSharedPreferences,
 * which assigns the field. The activity reads that field in onCreate.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroActivity_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(IntroActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
