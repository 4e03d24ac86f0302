/*
 * Shows one page of book text handed in through the fragment arguments under the key "text".
 * onCreateView inflates the layout first and then calls init, which needs that order because it
 * finds both text views inside the inflated view. init also reads the text size from the "Prefs"
 * shared preferences and sets a font loaded from the app assets.
 */
package app.meltatix.maana.rederbook.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;

public class readBookFragment extends Fragment {

    TextView bookText;
    TextView pageNumber;

    View view;
    SharedPreferences shared;
    String text = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.row_read_book, container, false);

        init();

        return view;
    }

    private void init() {

        shared = getActivity().getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        // The fragment needs an arguments bundle, or this call throws NullPointerException; a
        // bundle without "text" leaves the text null.
        text = getArguments().getString("text");

        bookText = view.findViewById(R.id.bookText);
        pageNumber = view.findViewById(R.id.pageNumber);

        pageNumber.setText("4");

        bookText.setText(text);

        // Falls back to 25 when no size is saved; one-argument setTextSize reads the number as
        // scaled pixels.
        bookText.setTextSize(shared.getInt("size", 25));

        Typeface tf = Typeface.createFromAsset(
                getActivity().getAssets(), "nazanin.ttf");
        bookText.setTypeface(tf);

        // 72 dp in pixels for this screen: at density 2.0 it is 144 px, so the minimum height is
        // the Tools.getHeight value minus 144.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getActivity().getResources().getDisplayMetrics());
        bookText.setMinHeight(Tools.getHeight(getActivity()) - padding);
    }
}
