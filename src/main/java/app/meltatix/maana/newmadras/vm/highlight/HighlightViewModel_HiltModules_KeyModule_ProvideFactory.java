/*
 * Supplies, for the highlight view model, the string from
 * `HighlightViewModel_HiltModules.KeyModule.provide()` through one lazily created shared factory.
 */
package app.meltatix.maana.newmadras.vm.highlight;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HighlightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HighlightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // `checkNotNullFromProvides` throws if the module returns null, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(HighlightViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's class initialisation creates the instance once, on the first `create()` call.
   */
  private static final class InstanceHolder {
    private static final HighlightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HighlightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
