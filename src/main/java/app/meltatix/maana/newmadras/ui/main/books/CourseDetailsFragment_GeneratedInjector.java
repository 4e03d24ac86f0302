/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects a
 * CourseDetailsFragment instance's dependencies.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CourseDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CourseDetailsFragment_GeneratedInjector {
  void injectCourseDetailsFragment(CourseDetailsFragment courseDetailsFragment);
}
