/*
 * Supplies the ClassViewModel key string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() after a non-null check, and create() returns one shared instance.
 */
package app.meltatix.maana.newmadras.vm.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClassViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClassViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is loaded on first use of create(), so the single instance is built lazily and
  // once, which JVM class initialisation makes thread-safe.
  private static final class InstanceHolder {
    private static final ClassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
