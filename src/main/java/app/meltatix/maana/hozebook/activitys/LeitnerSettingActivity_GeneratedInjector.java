/*
 * Declares the Hilt entry point whose inject method the activity component uses to inject
 * LeitnerSettingActivity.
 */
package app.meltatix.maana.hozebook.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeitnerSettingActivity_GeneratedInjector {
  void injectLeitnerSettingActivity(LeitnerSettingActivity leitnerSettingActivity);
}
