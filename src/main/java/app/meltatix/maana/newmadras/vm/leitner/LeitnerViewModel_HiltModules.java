/*
 * Registers LeitnerViewModel with Dagger in two matching ways. BindsModule puts the view model
 * into a string-keyed map of ViewModel bindings, and KeyModule adds the same fully qualified class
 * name to a set of strings. Both use one identical key, so the map entry and the set entry line
 * up.
 */
package app.meltatix.maana.newmadras.vm.leitner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LeitnerViewModel_HiltModules {
  private LeitnerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel")
    public abstract ViewModel binds(LeitnerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel";
    }
  }
}
