/*
 * Callback handing over the SessionModel for a clicked asset.
 */
package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.model.main.classes.SessionModel;

public interface PageAssetListener {
    void onClickAsset(SessionModel session);
}
