/*
 * Exposes the LeitnerViewModel key string as a Dagger Factory. get() and the static provide() both
 * return KeyModule.provide() after a non-null check, and create() hands back one shared instance.
 */
package app.meltatix.maana.newmadras.vm.leitner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeitnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LeitnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeitnerViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class is loaded only on the first create() call, so INSTANCE is built lazily and
  // exactly once, with JVM class initialisation keeping that thread-safe.
  private static final class InstanceHolder {
    private static final LeitnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeitnerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
