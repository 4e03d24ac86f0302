/*
 * An empty final class with only a no-argument constructor.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

/** Synthetic backport */
public final class AudioPlayerBottomSheet$3$$ExternalSyntheticBackport0 {
    public AudioPlayerBottomSheet$3$$ExternalSyntheticBackport0() {
    }

}
