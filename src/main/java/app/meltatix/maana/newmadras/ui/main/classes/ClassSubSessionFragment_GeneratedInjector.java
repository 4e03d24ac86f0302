/*
 * Entry point interface installed in Hilt's FragmentComponent, declaring the method Hilt uses to
 * inject dependencies into ClassSubSessionFragment.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassSubSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassSubSessionFragment_GeneratedInjector {
  void injectClassSubSessionFragment(ClassSubSessionFragment classSubSessionFragment);
}
