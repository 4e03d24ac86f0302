/*
 * Registers SubscriptionViewModel with Hilt. BindsModule places it in a map of ViewModel keyed by
 * its fully qualified class name, and KeyModule adds the same name to a set of keys.
 */
package app.meltatix.maana.newmadras.vm.subscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel")
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds, or the key and the map entry would not line up.
      return "app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel";
    }
  }
}
