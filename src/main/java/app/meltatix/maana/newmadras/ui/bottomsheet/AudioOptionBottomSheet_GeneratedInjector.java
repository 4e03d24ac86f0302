/*
 * Entry point in the fragment component through which Hilt injects an AudioOptionBottomSheet; its
 * single method takes the sheet instance that is to receive its dependencies.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AudioOptionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AudioOptionBottomSheet_GeneratedInjector {
  void injectAudioOptionBottomSheet(AudioOptionBottomSheet audioOptionBottomSheet);
}
