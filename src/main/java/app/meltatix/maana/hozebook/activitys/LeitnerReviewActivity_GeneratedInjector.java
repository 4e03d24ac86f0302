/*
 * Hilt installs this entry-point interface in the activity component, so the component can inject
 * LeitnerReviewActivity fields such as appUtil through injectLeitnerReviewActivity.
 */
package app.meltatix.maana.hozebook.activitys;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LeitnerReviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LeitnerReviewActivity_GeneratedInjector {
  void injectLeitnerReviewActivity(LeitnerReviewActivity leitnerReviewActivity);
}
