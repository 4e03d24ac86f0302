/*
 * Makes AppSettingViewModel known to Hilt. BindsModule puts it into a map of ViewModel under its
 * fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package app.meltatix.maana.newmadras.vm.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppSettingViewModel_HiltModules {
  private AppSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel")
    public abstract ViewModel binds(AppSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds above.
      return "app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel";
    }
  }
}
