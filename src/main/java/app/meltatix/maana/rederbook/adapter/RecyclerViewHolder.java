/*
 * Holds the views of one RecyclerView row, a text, five icons and the root layout, looked up once
 * by id when the holder is created so binding code can reuse them.
 */
package app.meltatix.maana.rederbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public class RecyclerViewHolder extends RecyclerView.ViewHolder{
    public TextView text;
    public ImageView eye;
    public ImageView back;
    public ImageView delete;
    public ImageView seenk;
    public ImageView highlight_icon;
    public RelativeLayout root;

    /**
     * A field stays null when the inflated layout lacks its id.
     */
    public RecyclerViewHolder(View v) {
        super(v);
        text = v.findViewById(R.id.text);

        eye = v.findViewById(R.id.eye);
        back = v.findViewById(R.id.back_to_text);
        delete = v.findViewById(R.id.delete);
        seenk = v.findViewById(R.id.seenk);
        highlight_icon = v.findViewById(R.id.highlight_icon);
        root = v.findViewById(R.id.ly_root);
    }
}
