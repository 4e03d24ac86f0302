/*
 * Hilt entry point installed in the activity component; its one method lets that component inject
 * FilterHighlightActivity's fields, including the AppUtil field.
 */
package app.meltatix.maana.hozebook.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FilterHighlightActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FilterHighlightActivity_GeneratedInjector {
  void injectFilterHighlightActivity(FilterHighlightActivity filterHighlightActivity);
}
