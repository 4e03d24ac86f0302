/*
 * Runs one sync pass as a future-based WorkManager job. startWork hands the future's completer to
 * a Sync object, which asks three view models to push local rows. It then watches their not-synced
 * counts until all three reach zero or a one-minute timer fires. A zero total starts the server
 * fetches and reports success, while a timeout reports retry. The pending array and the notified
 * and finished flags are touched only by observer and handler callbacks on the main looper.
 */
package app.meltatix.maana.newmadras.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.hilt.work.HiltWorker;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppPreferencesKey;
import app.meltatix.maana.newmadras.ui.notification.SyncNotification;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import timber.log.Timber;

/**
 * Sends the highlights, Leitner cards and words made offline to the server, then fetches the
 * server's copies (with the highlight tags and the user's books) into Room. WorkManager calls
 * startWork on the main thread, where the view models' LiveData must be observed.
 */
@HiltWorker
public class DataSyncWorker extends ListenableWorker {

    /**
     * Rows still unsynced after this long are left for the next run.
     */
    private static final long SYNC_TIME_LIMIT_MILLIS = 60000;

    HighlightViewModel highlightViewModel;
    LeitnerViewModel leitnerViewModel;
    WordViewModel wordViewModel;
    BookViewModel bookViewModel;

    @AssistedInject
    public DataSyncWorker(@Assisted @NonNull Context context, @Assisted @NonNull WorkerParameters workerParams,
                          HighlightViewModel highlightViewModel, LeitnerViewModel leitnerViewModel,
                          WordViewModel wordViewModel, BookViewModel bookViewModel) {
        super(context, workerParams);
        this.highlightViewModel = highlightViewModel;
        this.leitnerViewModel = leitnerViewModel;
        this.wordViewModel = wordViewModel;
        this.bookViewModel = bookViewModel;
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The completer is set once, in finish; the returned string only labels the future.
        return CallbackToFutureAdapter.getFuture(completer -> {
            new Sync(completer).start();
            return "SyncMadrasOfflineData";
        });
    }

    /**
     * One run: waits until the not-synced counts of the three tables reach zero. The sync
     * notification shows only while something is waiting.
     */
    private class Sync implements Runnable {
        final CallbackToFutureAdapter.Completer<Result> completer;
        final SyncNotification notification = new SyncNotification(getApplicationContext());
        final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * counts and countObservers are filled in the same order, so index i pairs each LiveData
         * with the observer that finish must remove.
         */
        final List<LiveData<Resource<Integer>>> counts = new ArrayList<>();
        final List<Observer<Resource<Integer>>> countObservers = new ArrayList<>();
        /**
         * There is one slot each for highlights, Leitner cards and words; null means that count
         * has not arrived yet.
         */
        final Integer[] pending = new Integer[3];
        /**
         * This flag keeps the notification to one showing per run and tells finish whether there
         * is a notification to update or cancel.
         */
        boolean notified;
        /**
         * The zero count and the timer can both reach finish, and this flag lets only the first of
         * them complete the future.
         */
        boolean finished;

        Sync(CallbackToFutureAdapter.Completer<Result> completer) {
            this.completer = completer;
        }

        void start() {
            // The push calls are started before the count observers are attached.
            highlightViewModel.syncHighlights();
            leitnerViewModel.syncLeitners();
            wordViewModel.syncWords();

            counts.addAll(Arrays.asList(highlightViewModel.getCountOfNotSyncHighlight(),
                    leitnerViewModel.getCountOfNotSyncLeitners(), wordViewModel.getCountOfNotSyncWords()));
            for (int i = 0; i < counts.size(); i++) {
                final int index = i;
                Observer<Resource<Integer>> observer = resource -> {
                    // Loading or error states and null data leave the slot unchanged, so check
                    // keeps waiting on it.
                    if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                        pending[index] = resource.getData();
                        check();
                    }
                };
                countObservers.add(observer);
                counts.get(i).observeForever(observer);
            }
            // Sync is itself the Runnable, so when the timer fires, run calls finish(false).
            handler.postDelayed(this, SYNC_TIME_LIMIT_MILLIS);
        }

        /**
         * For example, pending {2, null, 0} returns early. {2, 1, 0} totals 3 and shows the
         * notification, and a later {0, 0, 0} totals 0 and finishes.
         */
        void check() {
            int total = 0;
            for (Integer count : pending) {
                if (count == null)
                    return;
                total += count;
            }
            Timber.d("DataSyncWorker not synced %s", total);
            if (total == 0) {
                finish(true);
            } else if (!notified) {
                notified = true;
                notification.showNotification();
            }
        }

        /**
         * The time limit passed with rows still unsynced.
         */
        @Override
        public void run() {
            finish(false);
        }

        void finish(boolean synced) {
            if (finished)
                return;
            finished = true;
            // The pending timer is dropped so that run cannot fire after a successful finish.
            handler.removeCallbacks(this);
            for (int i = 0; i < counts.size(); i++)
                counts.get(i).removeObserver(countObservers.get(i));
            // The notification is changed only if it was shown: it is updated on success and
            // cancelled on timeout.
            if (notified) {
                if (synced)
                    notification.updateNotification();
                else
                    notification.cancelNotification();
            }
            // On timeout nothing is fetched, and Result.retry asks WorkManager to run the job
            // again.
            if (synced)
                fetchServerCopies();
            // The future completes here without waiting for the fetches started just above.
            completer.set(synced ? Result.success() : Result.retry());
        }

        /**
         * Each fetch starts its call once observed and stores the answer in Room itself, so its
         * observer goes at the first answer.
         */
        void fetchServerCopies() {
            SharedPreferences sharedPreferences = getApplicationContext()
                    .getSharedPreferences(AppPreferencesKey.APP_SHARED_PREF_KEY, Context.MODE_PRIVATE);
            // If no token or mac is stored, these literal defaults are sent as they are.
            String token = sharedPreferences.getString(AppPreferencesKey.USER_TOKEN, "user_token");
            String mac = sharedPreferences.getString(AppPreferencesKey.USER_MAC, "user_mac");
            observeOnce(highlightViewModel.fetchHighlights(token, mac));
            observeOnce(highlightViewModel.fetchHighlightTags(token, mac));
            // fetchLeitners takes mac before token, unlike the other fetches.
            observeOnce(leitnerViewModel.fetchLeitners(mac, token, "1"));
            observeOnce(wordViewModel.fetchWords(token, mac));
            observeOnce(bookViewModel.fetchMyBooks(true));
        }

        <T> void observeOnce(LiveData<Resource<T>> liveData) {
            // An anonymous class is used instead of a lambda so that this refers to the observer,
            // which the callback then removes.
            liveData.observeForever(new Observer<Resource<T>>() {
                @Override
                public void onChanged(Resource<T> resource) {
                    // The observer is removed at the first SUCCESS or ERROR value, while LOADING
                    // values are ignored.
                    if (resource.getStatus() != Status.LOADING) {
                        Timber.d("DataSyncWorker fetch %s %s", resource.getStatus(), resource.getMsg());
                        liveData.removeObserver(this);
                    }
                }
            });
        }
    }
}
