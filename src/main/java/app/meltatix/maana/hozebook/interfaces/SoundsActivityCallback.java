/*
 * Declares four callbacks, each receiving a SoundModel: play or pause, download, delete, and item
 * click.
 */
package app.meltatix.maana.hozebook.interfaces;

import app.meltatix.maana.newmadras.model.reading.SoundModel;

public interface SoundsActivityCallback {
    void onPlayPauseClick(SoundModel sound);
    void onDownloadClick(SoundModel sound);
    void onDeleteClick(SoundModel sound);

    void onItemClick(SoundModel sound);
}
