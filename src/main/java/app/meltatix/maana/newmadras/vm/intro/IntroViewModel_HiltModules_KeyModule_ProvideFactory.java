/*
 * Hands out the String from IntroViewModel_HiltModules.KeyModule.provide(); get() and the static
 * provide() give the same value, and a null throws.
 */
package app.meltatix.maana.newmadras.vm.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final IntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
