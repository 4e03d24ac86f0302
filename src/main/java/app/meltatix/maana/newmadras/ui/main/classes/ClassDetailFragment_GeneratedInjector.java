/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects
 * ClassDetailFragment's members, such as its AppUtil.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassDetailFragment_GeneratedInjector {
  void injectClassDetailFragment(ClassDetailFragment unsafeCastedInstance);
}
