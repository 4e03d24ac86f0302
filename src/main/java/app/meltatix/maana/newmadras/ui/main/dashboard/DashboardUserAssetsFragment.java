/*
 * Shows the user's own books in a three-column paged grid, or an empty panel when the stored book
 * count is zero, and lets a swipe refetch the books through BookViewModel. onViewCreated creates
 * the view model, registers a count observer whose every emission rebuilds the adapter and
 * resubscribes to the paged book stream, and starts deleting expired books in the background. Taps
 * on a book either cancel a running download, open the reader when the book is already stored, or
 * start a download whose progress is written into the book's entry and redrawn. The adapter, the
 * paging subscription and bookEntities are shared between these paths, and onDestroyView disposes
 * the subscription.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentDashboardUserAssetsBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.listener.MyBookClickListener;
import app.meltatix.maana.newmadras.ui.adapter.BookEntityPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.BookEntityComparator;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.stream.IntStream;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class DashboardUserAssetsFragment extends Hilt_DashboardUserAssetsFragment implements ItemOnClickListener, MyBookClickListener {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before onCreateView.
     */
    FragmentDashboardUserAssetsBinding binding;
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onViewCreated.
     */
    BookViewModel bookViewModel;

    @Inject
    AppUtil appUtil;

    /**
     * Null until the count LiveData first emits; initMyBooks then replaces it with a new adapter
     * on every emission.
     */
    BookEntityPagingAdapter myBooksAdapter;
    /**
     * Subscription that feeds paged data into myBooksAdapter; initMyBooks replaces it and
     * onDestroyView disposes it.
     */
    Disposable userBooksDisposable;
    /**
     * The grid's entries as onParentClick last took them from myBooksAdapter. It reads them by
     * position, and its download updates find entries by book id.
     */
    List<BookEntity> bookEntities = new ArrayList<>();
    /**
     * The sheet most recently shown by onOptionClick; each option tap replaces it with a new
     * instance.
     */
    ClassOptionBottomSheet classOptionBottomSheet;
    BookOptionBottomSheet bookOptionBottomSheet;

    public DashboardUserAssetsFragment() {
        // Required empty public constructor
    }

    Boolean bookIsEmpty = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false, so container only supplies layout parameters and the fragment
        // system attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_user_assets, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before checkEmptyResult and removeExpireBooks, which both call the view model.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);


        // The grid is built inside the count observer, so no adapter exists until the first count
        // arrives.
        checkEmptyResult();

        observeRefreshLayout();

        // Started on every view creation; it runs independently of the grid and its result is only
        // logged.
        removeExpireBooks();
    }

    @Override
    public void onDestroyView() {
        // The subscription is null if the count never emitted, because only initMyBooks creates
        // it.
        if (userBooksDisposable != null) {
            userBooksDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Runs deleteExpireBooks on the io scheduler and receives its Integer result on the main
     * thread. Success logs that number with the current time in whole epoch seconds, and failure
     * logs only the message. The Disposable passed to onSubscribe is not kept, so onDestroyView
     * does not dispose this work.
     */
    private void removeExpireBooks() {
        bookViewModel.deleteExpireBooks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        Timber.d("deleteBooksStatus OK %s ------ %s",integer,System.currentTimeMillis()/1000);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("deleteBooksStatus ERR %s",e.getMessage());

                    }
                });
    }

    private void observeRefreshLayout() {
        // Starts with the indicator hidden; SwipeRefreshLayout shows it on a swipe, and
        // fetchUserBooks hides it on ERROR or SUCCESS.
        binding.refresh.setRefreshing(false);

        binding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchUserBooks();
            }
        });
    }

    /**
     * Runs on each swipe and observes the result of fetchMyBooks(true) with the view's lifecycle,
     * so every swipe adds another observer. SUCCESS hides the indicator and re-runs
     * checkEmptyResult so the empty panel and grid follow the new count.
     */
    private void fetchUserBooks() {
        bookViewModel.fetchMyBooks(true).observe(getViewLifecycleOwner(), resource -> {
            Timber.d("listRes:::!!! " + resource.toString());
            switch (resource.getStatus()) {
                case ERROR:
                    binding.refresh.setRefreshing(false);
                    Timber.d("fetchUserBooks::: ERROR %s", resource.getMsg());
                    break;
                case SUCCESS:
                    binding.refresh.setRefreshing(false);
                    // Each call registers one more count observer, and each of those observers
                    // rebuilds the grid when it fires.
                    checkEmptyResult();
                    Timber.d("fetchUserBooks::: SUCCESS %d", resource.getData().size());
                    break;
                // LOADING leaves the refresh indicator as it is, so it stays visible until ERROR
                // or SUCCESS.
                case LOADING:
                    break;
            }
        });
    }

    /**
     * Called from every count emission, so each call replaces the adapter, and with it any
     * download state the old rows showed.
     */
    private void initMyBooks() {
        binding.myBooksList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Right-to-left direction makes the grid fill from the right edge, so the first book sits
        // in the top-right cell.
        binding.myBooksList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // The fragment is passed twice as the adapter's click callback target, which routes taps
        // to onParentClick, onOptionClick and onClick.
        myBooksAdapter = new BookEntityPagingAdapter(requireContext(), new BookEntityComparator(), this, this);
        binding.myBooksList.setAdapter(myBooksAdapter);

        myBooksAdapter.addLoadStateListener(loadStates -> {
            // The loading overlay shows only while the refresh load is in the Loading state, so
            // append and prepend loads never trigger it; the listener is a Kotlin function
            // returning Unit, which Java satisfies by returning null.
            MyAnimations.showLoading(binding.loaderParent, binding.parent, loadStates.getRefresh() instanceof LoadState.Loading);
            return null;
        });

        // Disposing first keeps a single stream submitting data, since the previous adapter's
        // subscription would otherwise keep running.
        if (userBooksDisposable != null) {
            userBooksDisposable.dispose();
        }
        userBooksDisposable = bookViewModel.getUserBooksWithPage().subscribe(data -> {
            // submitData is bound to the fragment's lifecycle rather than the view's.
            myBooksAdapter.submitData(getLifecycle(), data);
        });
    }

    /**
     * Observes the stored book count with the view's lifecycle. For example, a count of 0 shows
     * the empty panel and hides the grid, while a count of 5, or a null count, shows the grid.
     * Either way it then rebuilds the grid through initMyBooks.
     */
    private void checkEmptyResult() {

        try {
            bookViewModel.getMyBooksCount().observe(getViewLifecycleOwner(), count -> {
                if (count!=null && count == 0) {
                    binding.emptyResultParent.setVisibility(View.VISIBLE);
                    binding.myBooksList.setVisibility(View.GONE);
                } else {
                    binding.myBooksList.setVisibility(View.VISIBLE);
                    binding.emptyResultParent.setVisibility(View.GONE);
                }
                initMyBooks();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Only MY_BOOK taps are handled. position indexes into a fresh snapshot of the adapter's
     * items, and the download callbacks that follow update entries in that same list before
     * redrawing their rows.
     */
    @Override
    public void onParentClick(BaseListType listType, Integer position, Integer id, String title, String cover) {
        Timber.d("DashboardUserAssetsFragment :::: 1");
        if (listType == BaseListType.MY_BOOK) {
            // The snapshot is taken again on every tap, so position refers to the items the
            // adapter holds at that moment.
            bookEntities = myBooksAdapter.snapshot();

            // A tap during a running download cancels it: both flags are cleared, any task is
            // cancelled and the row is redrawn.
            if (bookEntities.get(position).getDownloadInProgress()) {
                bookEntities.get(position).setDownloadInProgress(false);
                bookEntities.get(position).setDownloadSuccess(false);
                if (bookEntities.get(position).getDownloadTask() != null) {
                    bookEntities.get(position).getDownloadTask().cancel();
                }
                myBooksAdapter.notifyItemChanged(position);
            } else {
                // Only a SUCCESS answer acts; LOADING and ERROR results of the check are ignored.
                bookViewModel.checkIfBookDownloaded(bookEntities.get(position).getBookId()).observe(getViewLifecycleOwner(), resource -> {
                    if (resource.getStatus() == Status.SUCCESS) {
                        if (resource.getData()) {
                            // The reader receives the book id under the "id" extra.
                            Intent readBookIntent = new Intent(requireActivity(), ReadBookActivity.class);
                            readBookIntent.putExtra("id", bookEntities.get(position).getBookId());
                            startActivity(readBookIntent);
                        } else {
                            // The book is not stored yet, so its success flag is cleared and a
                            // download starts.
                            bookEntities.get(position).setDownloadSuccess(false);
                            bookViewModel.downloadBook(bookEntities.get(position).getBookId()).observe(getViewLifecycleOwner(), downloadResource -> {
                                // each state looks up the list entry of the book being downloaded by its id
                                switch (downloadResource.getStatus()) {
                                    case LOADING:
                                        // Progress is currentOffset divided by totalLength as
                                        // floats; for example, 250 of 1000 gives 0.25. If no entry
                                        // has the book's id, the entry is left unchanged and only
                                        // the log runs.
                                        OptionalInt oi = IntStream.range(0, bookEntities.size())
                                                .filter(i -> downloadResource.getData().getResourceId().equals(bookEntities.get(i).getBookId()))
                                                .findFirst();
                                        if (oi.isPresent()) {
                                            bookEntities.get(oi.getAsInt()).setDownloadInProgress(true);
                                            bookEntities.get(oi.getAsInt()).setDownloadProgress(downloadResource.getData().getCurrentOffset().floatValue() / downloadResource.getData().getTotalLength().floatValue());
                                            bookEntities.get(oi.getAsInt()).setDownloadTask(downloadResource.getData().getDownloadTask());
                                            bookEntities.get(oi.getAsInt()).setDownloadSuccess(false);
                                            myBooksAdapter.notifyItemChanged(oi.getAsInt());
                                        }
                                        Timber.d("downloadBook %s",downloadResource.getData());

                                        break;
                                    case SUCCESS:
                                        // On success the entry's progress and task are cleared and
                                        // it is marked downloaded, so its row redraws in the
                                        // finished state.
                                        OptionalInt oiSuccess = IntStream.range(0, bookEntities.size())
                                                .filter(i -> downloadResource.getData().getResourceId().equals(bookEntities.get(i).getBookId()))
                                                .findFirst();
                                        if (oiSuccess.isPresent()) {
                                            Timber.d("downloadBookSuccess %s",oiSuccess.getAsInt());
                                            bookEntities.get(oiSuccess.getAsInt()).setDownloadInProgress(false);
                                            bookEntities.get(oiSuccess.getAsInt()).setDownloadProgress(0.0f);
                                            bookEntities.get(oiSuccess.getAsInt()).setDownloadTask(null);
                                            bookEntities.get(oiSuccess.getAsInt()).setDownloadSuccess(true);
                                            myBooksAdapter.notifyItemChanged(oiSuccess.getAsInt());
                                        }
                                        Timber.d("downloadBook %s",downloadResource.getData());

                                        break;
                                    case ERROR:
                                        // On error the entry returns to not downloaded and not in
                                        // progress.
                                        OptionalInt oiErr = IntStream.range(0, bookEntities.size())
                                                .filter(i -> downloadResource.getData().getResourceId().equals(bookEntities.get(i).getBookId()))
                                                .findFirst();
                                        if (oiErr.isPresent()) {
                                            bookEntities.get(oiErr.getAsInt()).setDownloadInProgress(false);
                                            bookEntities.get(oiErr.getAsInt()).setDownloadProgress(0.0f);
                                            bookEntities.get(oiErr.getAsInt()).setDownloadTask(null);
                                            bookEntities.get(oiErr.getAsInt()).setDownloadSuccess(false);
                                            myBooksAdapter.notifyItemChanged(oiErr.getAsInt());
                                        }
                                        // The message is shown whether or not an entry with the
                                        // book's id was found.
                                        appUtil.showSimpleSnack(binding.getRoot(),downloadResource.getMsg());
                                        Timber.d("downloadBook %s",downloadResource.getMsg());

                                        break;
                                }
                            });
                        }
                    }
                });
            }


        }
    }

    /**
     * MY_BOOK and BOOK_GRID open a book option sheet, MY_CLASS opens a class option sheet, and any
     * other type does nothing. Sheets are shown on the child fragment manager without a tag.
     */
    @Override
    public void onOptionClick(BaseListType listType, Integer position, Integer id, String title, String image) {
        Timber.d("DashboardUserAssetsFragment :::: 2");
        if (listType == BaseListType.MY_BOOK) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        } else if (listType == BaseListType.MY_CLASS) {
            classOptionBottomSheet = new ClassOptionBottomSheet(id, title, image);
            classOptionBottomSheet.show(getChildFragmentManager(), null);
        }

        // A separate check, but since the three types are distinct at most one sheet opens per
        // tap.
        if (listType == BaseListType.BOOK_GRID) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }


    @Override
    public void onClick(BookEntity bookEntity, int position) {
        Timber.d("DashboardUserAssetsFragment :::: 3");
        if (bookEntity.getDownloadInProgress()) {
            bookEntity.setDownloadInProgress(false);
            bookEntity.setDownloadSuccess(false);
            if (bookEntity.getDownloadTask() != null) {
                bookEntity.getDownloadTask().cancel();
            }
            myBooksAdapter.notifyItemChanged(position);
        } else {
            bookViewModel.checkIfBookDownloaded(bookEntity.getBookId()).observe(getViewLifecycleOwner(), resource -> {
                if (resource.getStatus() == Status.SUCCESS) {
                    if (resource.getData()) {
                        Intent readBookIntent = new Intent(requireActivity(), ReadBookActivity.class);
                        readBookIntent.putExtra("id", bookEntity.getBookId());
                        startActivity(readBookIntent);
                    } else {
                        bookEntity.setDownloadSuccess(false);
                        bookViewModel.downloadBook(bookEntity.getBookId()).observe(getViewLifecycleOwner(), downloadResource -> {
                            switch (downloadResource.getStatus()) {
                                case LOADING:
                                    bookEntity.setDownloadInProgress(true);
                                    // For example, an offset of 300 out of 1200 stores progress
                                    // 0.25 on the tapped entity.
                                    bookEntity.setDownloadProgress(downloadResource.getData().getCurrentOffset().floatValue() / downloadResource.getData().getTotalLength().floatValue());
                                    bookEntity.setDownloadTask(downloadResource.getData().getDownloadTask());
                                    bookEntity.setDownloadSuccess(false);
                                    // The captured position is redrawn, so the update relies on
                                    // the book still being at that row.
                                    myBooksAdapter.notifyItemChanged(position);
                                    Timber.d("downloadBook %s",downloadResource.getData());

                                    break;
                                case SUCCESS:
                                    Timber.d("downloadBookSuccess %s",position);
                                    bookEntity.setDownloadInProgress(false);
                                    bookEntity.setDownloadProgress(0.0f);
                                    bookEntity.setDownloadTask(null);
                                    bookEntity.setDownloadSuccess(true);
                                    myBooksAdapter.notifyItemChanged(position);
                                    Timber.d("downloadBook %s",downloadResource.getData());

                                    break;
                                case ERROR:
                                    bookEntity.setDownloadInProgress(false);
                                    bookEntity.setDownloadProgress(0.0f);
                                    bookEntity.setDownloadTask(null);
                                    bookEntity.setDownloadSuccess(false);
                                    myBooksAdapter.notifyItemChanged(position);
                                    // The snack shows the download's error message after the row
                                    // is reset.
                                    appUtil.showSimpleSnack(binding.getRoot(),downloadResource.getMsg());
                                    Timber.d("downloadBook %s",downloadResource.getMsg());

                                    break;
                            }
                        });
                    }
                }
            });
        }
    }
}
