/*
 * Registers `IntroViewModel` with Hilt. One module binds it into a string-keyed `ViewModel` map;
 * the other adds the same string to a key set.
 */
package app.meltatix.maana.newmadras.vm.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name; it must be updated if the class moves or is
     * renamed.
     */
    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string must stay identical to the map key above so that the set and the map agree.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.intro.IntroViewModel";
    }
  }
}
