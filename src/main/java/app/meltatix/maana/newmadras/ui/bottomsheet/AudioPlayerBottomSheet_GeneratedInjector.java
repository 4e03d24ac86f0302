/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * player sheet's @Inject fields: the player, the AppUtil and the ManageStorage.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlayerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioPlayerBottomSheet_GeneratedInjector {
  void injectAudioPlayerBottomSheet(AudioPlayerBottomSheet audioPlayerBottomSheet);
}
