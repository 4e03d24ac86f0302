/*
 * Supplies the String from BookViewModel_HiltModules.KeyModule.provide and rejects a null result;
 * the factory holds no state, so create hands out one shared instance built lazily on first use.
 */
package app.meltatix.maana.newmadras.vm.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
