/*
 * Fills ClassesFragment's injected appUtil field. create wraps a Provider, and each injectMembers
 * call asks that Provider for an AppUtil and writes it straight into the fragment through the
 * static injectAppUtil.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassesFragment_MembersInjector implements MembersInjector<ClassesFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public ClassesFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<ClassesFragment> create(Provider<AppUtil> appUtilProvider) {
    return new ClassesFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(ClassesFragment instance) {
    // Calls get() once per injection, so whether several fragments share one AppUtil depends on
    // how the Provider's binding is scoped.
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.classes.ClassesFragment.appUtil")
  public static void injectAppUtil(ClassesFragment instance, AppUtil appUtil) {
    // Assigns the field directly, which only works because appUtil is non-private and in the same
    // package.
    instance.appUtil = appUtil;
  }
}
