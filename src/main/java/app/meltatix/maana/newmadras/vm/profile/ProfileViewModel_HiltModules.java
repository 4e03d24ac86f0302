/*
 * Registers ProfileViewModel with Hilt's view model lookup. One module binds it into a map of
 * ViewModel keyed by its class name, and the other adds that same name to a set of keys.
 */
package app.meltatix.maana.newmadras.vm.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above exactly.
      return "app.meltatix.maana.newmadras.vm.profile.ProfileViewModel";
    }
  }
}
