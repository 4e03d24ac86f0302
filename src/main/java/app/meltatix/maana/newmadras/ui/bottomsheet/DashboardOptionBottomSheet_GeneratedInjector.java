/*
 * Hilt entry point in the fragment component; injectDashboardOptionBottomSheet is how the
 * component fills that sheet's appUtil and sharedPreferences fields.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardOptionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardOptionBottomSheet_GeneratedInjector {
  void injectDashboardOptionBottomSheet(DashboardOptionBottomSheet dashboardOptionBottomSheet);
}
