/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * DetailsTimeClassFragment receives its injected members.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailsTimeClassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DetailsTimeClassFragment_GeneratedInjector {
  void injectDetailsTimeClassFragment(DetailsTimeClassFragment detailsTimeClassFragment);
}
