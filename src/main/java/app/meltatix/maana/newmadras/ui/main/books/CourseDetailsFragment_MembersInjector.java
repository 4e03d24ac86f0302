/*
 * Fills CourseDetailsFragment's appUtil field: the Provider passed to the constructor or to create
 * is asked for an AppUtil on each injectMembers call, and injectAppUtil assigns the result
 * directly to the package-visible field.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import app.meltatix.maana.newmadras.util.AppUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CourseDetailsFragment_MembersInjector implements MembersInjector<CourseDetailsFragment> {
private final Provider<AppUtil> appUtilProvider;

public CourseDetailsFragment_MembersInjector(Provider<AppUtil> appUtilProvider) {
    this.appUtilProvider = appUtilProvider;
}

public static MembersInjector<CourseDetailsFragment> create(Provider<AppUtil> appUtilProvider) {
  return new CourseDetailsFragment_MembersInjector(appUtilProvider);
}

@Override
public void injectMembers(CourseDetailsFragment instance) {
  // Each call asks the provider again, so whether instances are shared depends on the provider's
  // binding scope.
  injectAppUtil(instance, appUtilProvider.get());
}

@InjectedFieldSignature("app.meltatix.maana.newmadras.ui.main.books.CourseDetailsFragment.appUtil")
public static void injectAppUtil(CourseDetailsFragment instance, AppUtil appUtil) {
  instance.appUtil = appUtil;
}
}
