/*
 * Supplies the AppSettingViewModel key string through a single shared factory, which the holder
 * class creates lazily on the first create() call.
 */
package app.meltatix.maana.newmadras.vm.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(AppSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Loading the holder class runs this initialization once, and the JVM makes that thread-safe.
     */
    private static final AppSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
