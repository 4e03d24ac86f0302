/*
 * Declares one method that accepts a DashboardUserFavoritesFragment for member injection.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

public interface DashboardUserFavoritesFragment_GeneratedInjector {
  void injectDashboardUserFavoritesFragment(
      DashboardUserFavoritesFragment dashboardUserFavoritesFragment);
}
