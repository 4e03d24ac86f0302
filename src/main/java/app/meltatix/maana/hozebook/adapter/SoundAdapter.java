/*
 * Lists SoundModel rows and passes every tap on a row, its download, delete or play button to a
 * SoundsActivityCallback, which decides what each action does. The list starts empty, so nothing
 * shows until setList is called. Each row's icons are derived at bind time from the model's
 * downloaded and playing flags. The callback owner must therefore update the models and then call
 * setList or notify the adapter for the icons to change.
 */
package app.meltatix.maana.hozebook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.SoundsActivityCallback;
import app.meltatix.maana.newmadras.model.reading.SoundModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.ViewHolder> {

    private List<SoundModel> list = new ArrayList<>();
    private SoundsActivityCallback soundsActivityCallback;

    public SoundAdapter(SoundsActivityCallback soundsActivityCallback) {
        this.soundsActivityCallback = soundsActivityCallback;
    }

    public void setList(List<SoundModel> list) {
        // The caller's list reference is kept, not copied. notifyDataSetChanged rebinds every
        // visible row, so changed download or playing flags show up.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_sound, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Logs each bind position at debug level through Timber.
        Timber.d("SoundAdapter %s", position);
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout playerParent;
        TextView title;
        AppCompatImageView downloadMusic;
        AppCompatImageView deleteMusic;
        AppCompatImageView playImage;

        public ViewHolder(View itemView) {
            super(itemView);

            playerParent = itemView.findViewById(R.id.detailParent);
            title = itemView.findViewById(R.id.title);
            downloadMusic = itemView.findViewById(R.id.downloadMusic);
            deleteMusic = itemView.findViewById(R.id.deleteMusic);
            playImage = itemView.findViewById(R.id.playImage);
        }

        void bind(SoundModel soundModel) {
            title.setText(soundModel.getParagraphText());

            // All four listeners are reassigned on each bind. A recycled holder therefore reports
            // the model it currently shows, not the one it was first bound to.
            downloadMusic.setOnClickListener(v -> soundsActivityCallback.onDownloadClick(soundModel));

            deleteMusic.setOnClickListener(v -> soundsActivityCallback.onDeleteClick(soundModel));

            playImage.setOnClickListener(v -> soundsActivityCallback.onPlayPauseClick(soundModel));

            playerParent.setOnClickListener(view -> soundsActivityCallback.onItemClick(soundModel));

            // Exactly one of download and delete is visible. INVISIBLE rather than GONE keeps both
            // slots in the layout, so the row does not shift when a sound is downloaded or
            // deleted.
            if (soundModel.getDownloaded()) {
                downloadMusic.setVisibility(View.INVISIBLE);
                deleteMusic.setVisibility(View.VISIBLE);
            } else {
                downloadMusic.setVisibility(View.VISIBLE);
                deleteMusic.setVisibility(View.INVISIBLE);
            }

            if (soundModel.getPlaying()) {
                playImage.setImageResource(R.drawable.icon_pause);
            } else {
                playImage.setImageResource(R.drawable.icon_play);
            }
        }
    }
}
