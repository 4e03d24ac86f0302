/*
 * Sets the single injected field of ClassOptionBottomSheet, appUtil, from a Provider. create only
 * wraps the provider. injectMembers requests an AppUtil on every call and passes it to the static
 * injectAppUtil, which assigns the field directly; for that reason appUtil in the sheet cannot be
 * private.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClassOptionBottomSheet_MembersInjector implements MembersInjector<ClassOptionBottomSheet> {
  private final Provider<AppUtil> appUtilProvider;

  public ClassOptionBottomSheet_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<ClassOptionBottomSheet> create(Provider<AppUtil> appUtilProvider) {
    return new ClassOptionBottomSheet_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(ClassOptionBottomSheet instance) {
    // Calls get() once per injection; whether each call returns a shared instance depends on how
    // the AppUtil binding is scoped.
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet.appUtil")
  public static void injectAppUtil(ClassOptionBottomSheet instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
