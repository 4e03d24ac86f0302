/*
 * Callbacks for audio options: favorite, delete with a confirmation flag, and download, each by
 * resource id, plus playback speed and a repeat toggle.
 */
package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.base.PlayBackSpeed;

public interface AudioOptionListener {
    void onAddFavorite(Integer resourceId);

    void onRemoveFavorite(Integer resourceId);

    void onDelete(Integer resourceId);

    void onConfirmDelete(Integer resourceId, boolean delete);

    void onDownload(Integer resourceId);

    void onChangeSpeed(PlayBackSpeed speed);

    void onRepeat(boolean isOnRepeat);
}
