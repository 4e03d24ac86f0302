/*
 * Hilt entry point installed in the activity component, whose single method lets that component
 * inject EditHighlightActivity's fields.
 */
package app.meltatix.maana.hozebook.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditHighlightActivity_GeneratedInjector {
  void injectEditHighlightActivity(EditHighlightActivity editHighlightActivity);
}
