/*
 * Callback handing over the image File that was clicked.
 */
package app.meltatix.maana.newmadras.listener;

import java.io.File;

public interface BookInnerImageClickListener {
    void onImageClick(File image);
}
