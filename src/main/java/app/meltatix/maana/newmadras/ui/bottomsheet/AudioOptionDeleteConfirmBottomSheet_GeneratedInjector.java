/*
 * Entry point in the fragment component through which Hilt injects an
 * AudioOptionDeleteConfirmBottomSheet; its single method takes the sheet instance that is to
 * receive its dependencies when the fragment is attached.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AudioOptionDeleteConfirmBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioOptionDeleteConfirmBottomSheet_GeneratedInjector {
  void injectAudioOptionDeleteConfirmBottomSheet(
      AudioOptionDeleteConfirmBottomSheet audioOptionDeleteConfirmBottomSheet);
}
