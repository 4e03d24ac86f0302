/*
 * Declares one method that accepts a DashboardFragment for member injection.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
