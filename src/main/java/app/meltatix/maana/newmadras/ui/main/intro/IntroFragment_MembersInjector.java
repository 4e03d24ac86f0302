/*
 * Dagger members injector for IntroFragment's sharedPreferences field. injectMembers takes an
 * instance from the stored provider and passes it to the static injectSharedPreferences, which
 * writes the package-visible field directly.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroFragment_MembersInjector implements MembersInjector<IntroFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IntroFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<IntroFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IntroFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroFragment instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(IntroFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
