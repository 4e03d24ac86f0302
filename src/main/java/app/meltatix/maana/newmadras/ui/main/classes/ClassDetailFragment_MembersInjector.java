package app.meltatix.maana.newmadras.ui.main.classes;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassDetailFragment_MembersInjector implements MembersInjector<ClassDetailFragment> {
  private final Provider<AppUtil> appUtilProvider;

  public ClassDetailFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
  }

  public static MembersInjector<ClassDetailFragment> create(Provider<AppUtil> appUtilProvider) {
    return new ClassDetailFragment_MembersInjector(appUtilProvider);
  }

  @Override
  public void injectMembers(ClassDetailFragment instance) {
    injectAppUtil(instance, appUtilProvider.get());
  }

  @InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.classes.ClassDetailFragment.appUtil")
  public static void injectAppUtil(ClassDetailFragment instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }
}
