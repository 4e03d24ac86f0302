/*
 * Hilt entry point in the fragment component through which ClassOptionBottomSheet is injected;
 * injectClassOptionBottomSheet fills its @Inject fields.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassOptionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassOptionBottomSheet_GeneratedInjector {
  void injectClassOptionBottomSheet(ClassOptionBottomSheet classOptionBottomSheet);
}
