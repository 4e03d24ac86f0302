/*
 * Registers InstituteViewModel with Dagger under its fully qualified class name. BindsModule
 * places the view model in a string-keyed ViewModel map, and KeyModule adds the same name to a
 * string set, so the two string literals must stay identical.
 */
package app.meltatix.maana.newmadras.vm.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstituteViewModel_HiltModules {
  private InstituteViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.main.InstituteViewModel")
    public abstract ViewModel binds(InstituteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "app.meltatix.maana.newmadras.vm.main.InstituteViewModel";
    }
  }
}
