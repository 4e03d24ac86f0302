/*
 * Holds the views of one RecyclerView row that carries texts for content, user and title, action
 * icons, a download icon, backward, play and forward controls, and a progress bar, all looked up
 * once by id when the holder is created.
 */
package app.meltatix.maana.rederbook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public class RecyclerViewHolderNot extends RecyclerView.ViewHolder{
    public TextView text;
    public TextView textUser;
    public TextView title;
    public ImageView eye;
    public ImageView back;
    public ImageView delete;
    public ImageView seenk;
    public ImageView download;
    public RelativeLayout root;
    public AppCompatImageView backward;
    public AppCompatImageView forward;
    public AppCompatImageView play;
    public ProgressBar progressBar;

    /**
     * Every lookup is by id in the row view, so a layout that lacks one of these ids leaves the
     * matching field null and binding code must allow for that.
     */
    public RecyclerViewHolderNot(View v) {
        super(v);
        text = v.findViewById(R.id.text);
        textUser = v.findViewById(R.id.textuser);
        title = v.findViewById(R.id.titlecard);
        eye = v.findViewById(R.id.eye);
        back = v.findViewById(R.id.back_to_text);
        delete = v.findViewById(R.id.delete);
        seenk = v.findViewById(R.id.seenk);
        download = v.findViewById(R.id.download);
        root = v.findViewById(R.id.ly_root);
        forward = v.findViewById(R.id.forward);
        play = v.findViewById(R.id.play);
        backward = v.findViewById(R.id.backward);
        progressBar = v.findViewById(R.id.playProgress);
    }
}
