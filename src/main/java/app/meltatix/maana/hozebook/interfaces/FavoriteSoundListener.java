/*
 * Declares fifteen callbacks. Thirteen receive a VoiceEntity: option, favourite, add and remove
 * favourite, delete, download, onPLayInner and onPLayOuter, pause, go to page, backward, forward
 * and close. Two others take only a float playback speed or a seek position in milliseconds.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.db.entity.VoiceEntity;

public interface FavoriteSoundListener {
    void onOption(VoiceEntity soundEntity);
    void onFavorite(VoiceEntity soundEntity);
    void onAddFavorite(VoiceEntity soundEntity);
    void onRemoveFavorite(VoiceEntity soundEntity);
    void onDelete(VoiceEntity soundEntity);
    void onDownload(VoiceEntity soundEntity);
    void onPLayInner(VoiceEntity soundEntity);
    void onPLayOuter(VoiceEntity soundEntity);
    void onPause(VoiceEntity soundEntity);
    void onGoToPage(VoiceEntity soundEntity);
    void onBackward(VoiceEntity soundEntity);
    void onForward(VoiceEntity soundEntity);
    void onPlaybackSpeedChanged(float speed);
    void onClose(VoiceEntity soundEntity);
    void onSeekTo(int milliseconds);
}
