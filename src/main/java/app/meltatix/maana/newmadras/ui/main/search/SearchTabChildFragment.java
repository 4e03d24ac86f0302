/*
 * Shows books as a three-column paged grid. On view creation it reads its list type from its
 * arguments. For the book grid it builds the paging adapter, subscribes to the latest-books stream
 * and watches load state to switch between loader, list and empty message. It publishes its
 * searchData as the static toolbarSearchListener, so the parent's debounced watcher can start a
 * search, and so can the activity binding observer. A search disposes the current stream and
 * subscribes to a query stream. The adapter and listener are static; onDestroyView clears each one
 * only if it still belongs to this instance.
 */
package app.meltatix.maana.newmadras.ui.main.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.GridLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentSearchChildBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.listener.ToolbarSearchListener;
import app.meltatix.maana.newmadras.ui.adapter.BookPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.BookSummaryComparator;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

@AndroidEntryPoint
public class SearchTabChildFragment extends Hilt_SearchTabChildFragment implements ItemOnClickListener {

    FragmentSearchChildBinding binding;
    MainActivityViewModel mainActivityViewModel;
    BookViewModel bookViewModel;
    /**
     * Shared by all instances; set when a book grid view is created and cleared when that view is
     * destroyed.
     */
    public static BookPagingAdapter bookPagingAdapter;
    BaseListType listType;
    /**
     * Argument key under which the pager adapter stores the BaseListType.
     */
    public static final String TYPE_ARG = "OBJECT_TYPE";
    /**
     * Search entry point called by SearchFragment. It points at the searchData of the most
     * recently created view.
     */
    public static ToolbarSearchListener toolbarSearchListener;
    BookOptionBottomSheet bookOptionBottomSheet;
    /**
     * Kept so onDestroyView can tell whether the static listener is still this instance's, and so
     * leaves a newer instance's listener in place.
     */
    private ToolbarSearchListener ownSearchListener;
    /**
     * The stream now feeding the list: the latest books, then the last search. It is disposed when
     * a new search replaces it and when the view goes.
     */
    private Disposable booksDisposable;

    public SearchTabChildFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_child, container, false);
        // The book view model is scoped to this fragment, while the main view model is scoped to
        // the activity and shared with the parent.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onCreateView -----> SearchTabChildFragment");
        listType = (BaseListType) requireArguments().getSerializable(TYPE_ARG);
        // If the search field already holds text when the binding arrives, that text is searched
        // at once instead of waiting for typing. searchData does nothing while no adapter exists.
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            if (!TextUtils.isEmpty(activityMainBinding.search.getText())) {
                searchData(activityMainBinding.search.getText().toString());
            }
        });
        if (listType != null && listType == BaseListType.BOOK_GRID) {
            bookPagingAdapter = new BookPagingAdapter(new BookSummaryComparator(), this);
            // Three books per row.
            binding.searchList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            binding.searchList.setAdapter(bookPagingAdapter);
            // Shows the latest books until a query is submitted. A search replaces this stream.
            booksDisposable = bookViewModel.getLastBooksWithPage().subscribe(data -> bookPagingAdapter.submitData(getLifecycle(), data));
            // A loading refresh shows the loader. Otherwise the loader hides, and a refresh that
            // finished with no items swaps the list for the empty message. For example, a query
            // with zero matches ends NotLoading with a count of 0 and shows the empty message. An
            // error refresh falls to the else branch and shows the list.
            bookPagingAdapter.addLoadStateListener(states -> {
                if (states.getRefresh() == LoadState.Loading.INSTANCE) {
                    binding.loaderParent.setVisibility(View.VISIBLE);
                } else {
                    binding.loaderParent.setVisibility(View.GONE);
                    if (states.getRefresh() instanceof LoadState.NotLoading && bookPagingAdapter.getItemCount() < 1) {
                        binding.searchList.setVisibility(View.GONE);
                        binding.emptyResultParent.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyResultParent.setVisibility(View.GONE);
                        binding.searchList.setVisibility(View.VISIBLE);
                    }
                }

                // The listener is a Kotlin function returning Unit, which Java code satisfies by
                // returning null.
                return null;
            });
        }
        // The method reference makes a new object, so the identity check in onDestroyView matches
        // only this instance's listener.
        ownSearchListener = this::searchData;
        toolbarSearchListener = ownSearchListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (booksDisposable != null) {
            // Stops the stream so no more data is submitted to an adapter whose view is gone.
            booksDisposable.dispose();
        }
        // The adapter is cleared only if this list still shows it; a newer instance may already
        // have replaced the static field.
        if (bookPagingAdapter != null && binding.searchList.getAdapter() == bookPagingAdapter) {
            binding.searchList.setAdapter(null);
            bookPagingAdapter = null;
        }
        if (toolbarSearchListener == ownSearchListener) {
            toolbarSearchListener = null;
        }
        ownSearchListener = null;
    }

    /**
     * Each query disposes the previous stream before subscribing, so only the latest query feeds
     * the grid. Typing "ab" then "abc" leaves only the "abc" stream. It is ignored when no adapter
     * exists.
     */
    private void searchData(String query) {
        Timber.d("searchData %s", query);
        if (bookPagingAdapter != null) {
            if (booksDisposable != null) {
                booksDisposable.dispose();
            }
            booksDisposable = bookViewModel.searchBooksWithPage(query).subscribe(data ->
                    bookPagingAdapter.submitData(getLifecycle(), data));
        }
    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {
        // Book grid clicks open the book detail screen, passing the id under BOOK_ID_ARG. The id
        // is unboxed to int, so it must not be null. Navigation goes through the parent fragment's
        // nav controller.
        if (type == BaseListType.BOOK_GRID) {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", id);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        }
    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        Timber.d("onOptionClick %s", position);

        // Book grid option clicks open a bottom sheet for that book in the child fragment manager;
        // other types are ignored.
        if (type == BaseListType.BOOK_GRID) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }

}
