/*
 * Supplies, for the exam view model, the string that
 * `ExamViewModel_HiltModules.KeyModule.provide()` contributes to a Dagger set, through one shared
 * factory instance.
 */
package app.meltatix.maana.newmadras.vm.exam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // `checkNotNullFromProvides` throws if the module method returns null, so a `@Provides` method
    // can never put null into the set.
    return Preconditions.checkNotNullFromProvides(ExamViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first call to `create()`, which builds the single
   * instance lazily without locking.
   */
  private static final class InstanceHolder {
    private static final ExamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
