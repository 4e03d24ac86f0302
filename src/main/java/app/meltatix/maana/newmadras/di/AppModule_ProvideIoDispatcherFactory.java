/*
 * Dagger factory for the CoroutineDispatcher from AppModule; unlike the other factories here it
 * keeps the module object itself, because provideIoDispatcher is called on that instance.
 */
package app.meltatix.maana.newmadras.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public AppModule_ProvideIoDispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static AppModule_ProvideIoDispatcherFactory create(AppModule module) {
    return new AppModule_ProvideIoDispatcherFactory(module);
  }

  /**
   * A null dispatcher from the module fails here with NullPointerException.
   */
  public static CoroutineDispatcher provideIoDispatcher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
