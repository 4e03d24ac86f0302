/*
 * Callback that receives a clicked image as a File and a Bitmap.
 */
package app.meltatix.maana.rederbook.interfaces;

import android.graphics.Bitmap;

import java.io.File;

public interface OnImageClickListener {

    void onClick(File file, Bitmap bitmap);
}
