/*
 * Callback receiving the PageAssetsModel of the asset item that was clicked.
 */
package app.meltatix.maana.newmadras.listener;

import app.meltatix.maana.newmadras.model.main.classes.PageAssetsModel;

public interface AssetItemListener {
    void onAssetItemClick(PageAssetsModel asset);
}
