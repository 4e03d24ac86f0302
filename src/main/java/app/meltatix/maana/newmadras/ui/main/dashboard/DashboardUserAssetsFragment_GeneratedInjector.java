/*
 * Declares one method that accepts a DashboardUserAssetsFragment for member injection.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

public interface DashboardUserAssetsFragment_GeneratedInjector {
  void injectDashboardUserAssetsFragment(DashboardUserAssetsFragment dashboardUserAssetsFragment);
}
