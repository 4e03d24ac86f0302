/*
 * Hilt entry point, installed in the activity component, that exposes the method which injects
 * SoalatMotedavel's members.
 */
package app.meltatix.maana.hozebook.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SoalatMotedavel_GeneratedInjector {
  void injectSoalatMotedavel(SoalatMotedavel soalatMotedavel);
}
