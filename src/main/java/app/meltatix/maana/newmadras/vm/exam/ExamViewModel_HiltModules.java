/*
 * Registers ExamViewModel for Hilt's view model lookup: BindsModule puts it in a ViewModel map
 * under its class-name string, and KeyModule adds that same string to a set.
 */
package app.meltatix.maana.newmadras.vm.exam;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExamViewModel_HiltModules {
  private ExamViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("app.meltatix.maana.newmadras.vm.exam.ExamViewModel")
    public abstract ViewModel binds(ExamViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule and to the class's fully qualified
      // name, so a rename means changing both literals.
      return "app.meltatix.maana.newmadras.vm.exam.ExamViewModel";
    }
  }
}
