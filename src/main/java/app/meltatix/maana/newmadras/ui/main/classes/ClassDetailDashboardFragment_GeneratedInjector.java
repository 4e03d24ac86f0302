/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * ClassDetailDashboardFragment receives its injected members.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassDetailDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassDetailDashboardFragment_GeneratedInjector {
  void injectClassDetailDashboardFragment(ClassDetailDashboardFragment unsafeCastedInstance);
}
