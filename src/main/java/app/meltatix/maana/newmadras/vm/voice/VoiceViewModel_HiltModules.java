/*
 * Registers VoiceViewModel with Hilt through two modules. KeyModule adds the class's full name to
 * a string set, and BindsModule maps the same string to the VoiceViewModel instance as a
 * ViewModel, so both strings must stay identical.
 */
package app.meltatix.maana.newmadras.vm.voice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoiceViewModel_HiltModules {
  private VoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule, character for character.
      return "app.meltatix.maana.newmadras.vm.voice.VoiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.voice.VoiceViewModel")
    public abstract ViewModel binds(VoiceViewModel vm);
  }
}
