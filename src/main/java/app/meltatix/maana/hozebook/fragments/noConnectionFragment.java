/*
 * Shows a retry control for lost connectivity and reports back through a static listener. Tapping
 * retry calls listener.connectionListener when Tools.isOnline reports true. Otherwise it shows the
 * spinner, hides the message, swaps the retry background and blocks taps for 2 seconds before
 * restoring the layout. While listener is null, taps do nothing.
 */
package app.meltatix.maana.hozebook.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.changeConnectionListener;
import app.meltatix.maana.hozebook.tools.Tools;

import com.github.ybq.android.spinkit.SpinKitView;

public class noConnectionFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so one listener is shared by every instance and must be assigned from outside before
     * retry has any effect.
     */
    public static changeConnectionListener listener;
    View view;
    TextView retry, noConnectionText;
    SpinKitView progress;
    RelativeLayout retryParent;
    /**
     * True only while the 2-second offline feedback is on screen; onClick ignores taps until the
     * delayed runnable clears it.
     */
    private Boolean SET_CLICK = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_no_connection, container, false);
        // Views are looked up right after inflation, so the click listener is in place before the
        // view is returned.
        init();
        return view;
    }

    private void init() {
        retry = view.findViewById(R.id.retry);
        noConnectionText = view.findViewById(R.id.noConnectionText);
        progress = view.findViewById(R.id.progress);
        retryParent = view.findViewById(R.id.retryParent);
        setListeners();
    }

    private void setListeners() {
        retry.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == retry) {
            if (!SET_CLICK) {
                if (listener != null) {
                    if (Tools.isOnline(getActivity())) {
                        listener.connectionListener();
                        SET_CLICK = false;
                    } else {
                        SET_CLICK = true;
                        progress.setVisibility(View.VISIBLE);
                        noConnectionText.setVisibility(View.INVISIBLE);
                        retryParent.setBackgroundResource(R.drawable.inactive_bg);
                        // After 2000 ms the spinner hides, the message and retry background come
                        // back, and taps are accepted again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SET_CLICK = false;
                                progress.setVisibility(View.GONE);
                                noConnectionText.setVisibility(View.VISIBLE);
                                retryParent.setBackgroundResource(R.drawable.retry_bg);
                            }
                        }, 2000);
                    }
                }
            }
        }
    }
}
