/*
 * Renders the header or footer row that Paging shows for a load state: a progress bar while
 * loading, an error message and retry button on error. The retry listener given to the constructor
 * is attached to the button of every row created. bind sets the visibility of all three views on
 * each call, so a recycled row switching from error to loading shows the correct views.
 */
package app.meltatix.maana.newmadras.paging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;

public class PagingLoadStateAdapter extends LoadStateAdapter<PagingLoadStateAdapter.ViewHolder> {

    private View.OnClickListener mRetryCallback;

    public PagingLoadStateAdapter(View.OnClickListener retryCallback) {
        this.mRetryCallback = retryCallback;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, LoadState loadState) {
        holder.bind(loadState);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_state_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so each holder can reach the adapter's mRetryCallback.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar mProgressBar;
        private Button mRetry;
        private TextView mErrorMsg;

        public ViewHolder(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.progressBar);
            mErrorMsg = itemView.findViewById(R.id.errorMsg);
            mRetry = itemView.findViewById(R.id.retryButton);
            mRetry.setOnClickListener(mRetryCallback);
        }

        public void bind(LoadState loadState) {
            if (loadState instanceof LoadState.Error) {
                LoadState.Error loadStateError = (LoadState.Error) loadState;
                // The message is set only in the error state. In other states the old text
                // remains, but the view is hidden by the lines below.
                mErrorMsg.setText(loadStateError.getError().getLocalizedMessage());
            }

            // Example: NotLoading hides all three views, Loading shows only the progress bar, and
            // Error shows the message and the retry button.
            mProgressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
            mRetry.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
            mErrorMsg.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
        }
    }
}
