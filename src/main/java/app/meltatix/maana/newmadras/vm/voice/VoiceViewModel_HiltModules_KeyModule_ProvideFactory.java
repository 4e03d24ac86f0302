/*
 * Dagger Factory for KeyModule's string. create() returns one shared instance, built lazily by the
 * holder class on first use, and provide() rejects a null value through checkNotNullFromProvides.
 */
package app.meltatix.maana.newmadras.vm.voice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
