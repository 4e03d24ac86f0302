/*
 * Registers WordViewModel with Hilt's view-model lookup. BindsModule adds the instance to a map of
 * ViewModel keyed by the fully qualified class name, and KeyModule contributes that same name to a
 * string set.
 */
package app.meltatix.maana.newmadras.vm.word;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WordViewModel_HiltModules {
  private WordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are identical, which ties the set
     * entry to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.word.WordViewModel")
    public abstract ViewModel binds(WordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.word.WordViewModel";
    }
  }
}
