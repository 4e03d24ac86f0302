/*
 * Registers `HomeViewModel` with Hilt. One module binds it into a string-keyed `ViewModel` map;
 * the other contributes the same string to a key set.
 */
package app.meltatix.maana.newmadras.vm.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key spells out the class's fully qualified name, so moving or renaming the class
     * means updating this key.
     */
    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.home.HomeViewModel";
    }
  }
}
