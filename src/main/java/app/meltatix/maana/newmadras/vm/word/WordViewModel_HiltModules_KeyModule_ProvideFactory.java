/*
 * Dagger factory for KeyModule's string. Both get and the static provide return the class-name key
 * after a not-null check.
 */
package app.meltatix.maana.newmadras.vm.word;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class gives one shared factory instance, created the first time create is called.
   */
  private static final class InstanceHolder {
    private static final WordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
