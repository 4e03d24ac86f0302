/*
 * Shows the book's searchable index list on the book detail screen. It first builds an empty
 * RecyclerView adapter, then observes BookDetailFragment.bookDetails. On success it keeps the
 * book's index list as the unfiltered source and hands it to the adapter. Typing in the search box
 * filters that kept list. Taps come back from the adapter through onIndexClick, which forwards
 * them to the listener given to the constructor or shows a prompt to buy the book.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentBookDetailIndexBinding;
import app.meltatix.maana.newmadras.listener.IndexPosition;
import app.meltatix.maana.newmadras.model.main.book.IndexModel;
import app.meltatix.maana.newmadras.ui.adapter.IndexAdapter;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class BookDetailIndexFragment extends Hilt_BookDetailIndexFragment implements IndexPosition {
    /**
     * Null when the no-argument constructor is used; it is passed as is to IndexAdapter.
     */
    private Boolean userBought;

    @Inject
    AppUtil appUtil;

    FragmentBookDetailIndexBinding binding;
    IndexAdapter indexAdapter;
    BookViewModel bookViewModel;
    /**
     * Full, unfiltered index list from the last successful load; while it is null the search
     * watcher does nothing.
     */
    List<IndexModel> indexModels;

    public IndexPosition indexListener;

    /**
     * BookDetailPagerAdapter uses this constructor for its first page, so the purchase flag and
     * click target reach the list.
     */
    public BookDetailIndexFragment(Boolean userBought, IndexPosition indexListener) {
        this.userBought = userBought;
        this.indexListener = indexListener;
    }

    public BookDetailIndexFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_book_detail_index, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before getData registers its observer, because each success calls
        // indexAdapter.setList.
        setupRecyclerView();
        getData();

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (indexModels != null) {
                    // Clearing the box restores the whole kept list rather than filtering by an
                    // empty string.
                    if (editable.length() == 0) {
                        indexAdapter.updateList(indexModels);
                    } else {
                        List<IndexModel> filteredList = new ArrayList<>();
                        for (IndexModel data : indexModels) {
                            // Case-sensitive substring match on the title: typing "Intro" keeps
                            // "Introduction" but drops "intro".
                            if (data.getTitle().contains(editable.toString()))
                                filteredList.add(data);
                        }
                        indexAdapter.updateList(filteredList);
                    }
                }
            }
        });

    }

    private void getData() {
        // Tied to the view lifecycle owner, so the observer goes away with the view; ERROR and
        // LOADING leave the list unchanged.
        BookDetailFragment.bookDetails.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    indexModels = resource.getData().getBook().getIndexList();
                    indexAdapter.setList(resource.getData().getBook().getIndexList());
                    break;
                case ERROR:
                    break;
                case LOADING:
                    break;
            }
        });
    }


    private void setupRecyclerView() {
        indexAdapter = new IndexAdapter(requireContext(),
                new ArrayList<>(), userBought, this);
        binding.indexList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.indexList.setAdapter(indexAdapter);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard the search box may have opened whenever the fragment pauses.
        appUtil.hideKeyboardFrom(requireContext(), binding.getRoot());
    }

    @Override
    public void onIndexClick(int pos) {
        // A position of -1 is not forwarded; a snack asks the user to buy the book instead. Any
        // other position is logged and passed to indexListener only if one was supplied.
        if (pos != -1) {
            Timber.d("OnIndexClickPos %s", pos);
            if (indexListener != null) {
                indexListener.onIndexClick(pos);
            }
        } else {
            appUtil.showSimpleSnack(binding.getRoot(), getString(R.string.buy_book_to_access));
        }
    }
}
