/*
 * Shows an offline screen whose retry control reports restored connectivity through a static
 * listener. onCreateView inflates the layout and wires the click handler. onClick checks
 * connectivity with Tools.isOnline and then either calls the listener or hides the message text
 * for two seconds. During those two seconds the SET_CLICK flag makes further taps do nothing.
 */
package app.meltatix.maana.newmadras.ui.nointernet;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.listener.ChangeConnectionListener;

public class NoConnectionFragment extends Fragment implements View.OnClickListener{
    View thisView;
    TextView retry,noConnectionText;

    /**
     * True during the 2000 ms window after a failed retry; onClick ignores retry taps while it is
     * set, so repeated taps can't queue up several delayed callbacks.
     */
    private Boolean SET_CLICK = false;

    /**
     * Static, so it is shared by every instance and has to be assigned by the host; while it is
     * null, retry taps do nothing at all.
     */
    public static ChangeConnectionListener listener;

    public NoConnectionFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        thisView = inflater.inflate(R.layout.fragment_no_connection, container, false);
        init();
        return thisView;
    }

    private void init() {
        retry = thisView.findViewById(R.id.retryParent);
        noConnectionText = thisView.findViewById(R.id.noConnectionText);
        setListeners();
    }

    private void setListeners() {
        retry.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the retry view is handled, and only outside the blink window; the first tap while
        // offline sets the flag, so a second tap within 2000 ms returns at once.
        if (view == retry && !SET_CLICK){
            if (listener!=null){
                if (Tools.isOnline(requireActivity())){
                    listener.connectionListener();
                    SET_CLICK = false;
                }else {
                    SET_CLICK = true;
                    noConnectionText.setVisibility(View.INVISIBLE);

                    // Shows the text again after 2000 ms, so hiding it acts as a blink that
                    // signals the retry ran; clearing the flag lets the next tap through.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SET_CLICK = false;
                            noConnectionText.setVisibility(View.VISIBLE);
                        }
                    }, 2000);
                }
            }
        }
    }
}
