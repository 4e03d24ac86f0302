/*
 * Builds `IntroViewModel` for Dagger. With no dependencies, one shared factory is enough, and
 * every `get()` returns a new view model.
 */
package app.meltatix.maana.newmadras.vm.intro;

import dagger.internal.Factory;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  @Override
  public IntroViewModel get() {
    return newInstance();
  }

  /**
   * `create` returns the single instance, created lazily by the holder's class initialisation.
   */
  public static IntroViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntroViewModel newInstance() {
    return new IntroViewModel();
  }

  private static final class InstanceHolder {
    private static final IntroViewModel_Factory INSTANCE = new IntroViewModel_Factory();
  }
}
