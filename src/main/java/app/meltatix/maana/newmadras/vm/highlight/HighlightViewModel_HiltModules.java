/*
 * Registers `HighlightViewModel` with Hilt through two Dagger modules. One binds the view model
 * into a string-keyed map of `ViewModel`; the other adds the same string to a set of keys.
 */
package app.meltatix.maana.newmadras.vm.highlight;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HighlightViewModel_HiltModules {
  private HighlightViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel"
    )
    public abstract ViewModel binds(HighlightViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The string must stay equal to the map key above; changing one without the other leaves the
     * set and the map out of step.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel";
    }
  }
}
