/*
 * Switches between a loading view and its content by setting visibility only, with no animation.
 */
package app.meltatix.maana.newmadras.util;

import android.view.View;

public class MyAnimations {

    public static void showLoading(View loadingView, View parentView, Boolean showLoading) {
        if (showLoading) {
            loadingView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the content's layout space while loading; when loading ends, the
            // loading view goes GONE and gives up its space.
            parentView.setVisibility(View.INVISIBLE);

        } else {
            loadingView.setVisibility(View.GONE);
            parentView.setVisibility(View.VISIBLE);
        }

    }
}
