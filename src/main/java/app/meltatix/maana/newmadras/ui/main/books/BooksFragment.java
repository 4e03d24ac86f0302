/*
 * Builds the books home screen as one vertical list of sections. On view creation, or on retry
 * with a network available, it starts from an empty section list. It then asks BookViewModel for
 * categories, latest, suggested and popular books. Each successful reply appends its section,
 * re-sorts all sections by their order value and pushes the list to NestedListAdapter, so sections
 * keep a fixed sequence whatever order replies arrive in. A no-internet error swaps the list for a
 * no-connection panel, and taps open book details, a category's books or a book option sheet.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentBooksBinding;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class BooksFragment extends Hilt_BooksFragment implements ItemOnClickListener {
    public static ScrollTopListener scrollTopListener;

    FragmentBooksBinding binding;
    NestedListAdapter nestedListAdapter;
    BookViewModel bookViewModel;
    /**
     * Shared by all four observers; setupRecyclerView replaces it, and until then it only grows
     * and is re-sorted.
     */
    List<NestedListModel> nestedListModels;
    BookOptionBottomSheet bookOptionBottomSheet;
    @Inject
    AppUtil appUtil;

    public BooksFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_books, container, false);

        //Init viewModel
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated ::: BooksFragment");

        // The list starts out visible; a later no-internet error hides it again.
        binding.listCourseParent.setVisibility(View.VISIBLE);

        // setupRecyclerView must run first, because it creates the list and adapter that every
        // observer appends to.
        setupRecyclerView();
        getCategories();
        getLatestBooks();
        getSuggestedBooks();
        getPopularBooks();

        // Retry does nothing while offline. When online it rebuilds the list from empty before
        // requesting again, so sections from the earlier attempt are not kept beside the new ones.
        binding.retryParent.setOnClickListener(view1 -> {

            if (appUtil.isNetworkAvailable()) {
                binding.listCourseParent.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);

                setupRecyclerView();
                getCategories();
                getLatestBooks();
                getSuggestedBooks();
                getPopularBooks();
            }
        });


        binding.buySubscriptionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the subscription screen as a separate activity.
                Intent subscriptionIntent = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(subscriptionIntent);
            }
        });

    }

    private void getCategories() {

        // Tied to the view lifecycle owner, so delivery stops when the view is destroyed.
        bookViewModel.getCategories().observe(getViewLifecycleOwner(), new Observer<Resource<NestedListModel>>() {
            @Override
            public void onChanged(Resource<NestedListModel> categories) {
                switch (categories.getStatus()) {
                    case SUCCESS:
                        binding.listCourseParent.setVisibility(View.VISIBLE);
                        binding.noConnectionLinearParent.setVisibility(View.GONE);
                        nestedListModels.add(categories.getData());
                        sortList();
                        nestedListAdapter.updateList(nestedListModels);
                        break;
                    // Unlike the three book requests, an error here leaves the list and the panels
                    // as they are.
                    case ERROR:
                        break;
                    case LOADING:
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Each call makes a new empty list and a new adapter, and hands the list to the adapter
        // before any section arrives.
        nestedListModels = new ArrayList<>();
        binding.coursesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        nestedListAdapter.updateList(nestedListModels);
        binding.coursesList.setAdapter(nestedListAdapter);
    }


    private void getSpecificBooks() {
        nestedListModels.add(new NestedListModel(BaseListType.BOOK, getResources().getString(R.string.category), Integer.valueOf(3)));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getPopularBooks() {

        bookViewModel.getPopularBooks("0", "10").observe(getViewLifecycleOwner(), resource -> {
            Timber.d("getPopularBooks %s", resource.getStatus());
            // Only an ERROR whose message equals the no_internet_error_msg string shows the
            // no-connection panel; other errors and LOADING change nothing.
            if (resource.getStatus() == Status.SUCCESS) {
                binding.listCourseParent.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);

                nestedListModels.add(resource.getData());
                sortList();
                nestedListAdapter.updateList(nestedListModels);
            } else if (resource.getStatus() == Status.ERROR && resource.getMsg()
                    .equals(getResources().getString(R.string.no_internet_error_msg))) {

                binding.listCourseParent.setVisibility(View.GONE);
                binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getSuggestedBooks() {

        bookViewModel.getSuggestedBooks("0", "10").observe(getViewLifecycleOwner(), resource -> {
            Timber.d("getSuggestedBooks %s", resource.getStatus());

            // Handled the same way as popular books: success appends and re-sorts, and a
            // no-internet error shows the offline panel.
            if (resource.getStatus() == Status.SUCCESS) {
                binding.listCourseParent.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);

                nestedListModels.add(resource.getData());
                sortList();
                nestedListAdapter.updateList(nestedListModels);
            } else if (resource.getStatus() == Status.ERROR && resource.getMsg()
                    .equals(getResources().getString(R.string.no_internet_error_msg))) {

                binding.listCourseParent.setVisibility(View.GONE);
                binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getLatestBooks() {
        bookViewModel.getLastBooks("0", "10").observe(getViewLifecycleOwner(), resource -> {
            Timber.d("getLatestBooks %s", resource);
            // Same success and no-internet handling as the other two book requests; only the log
            // line differs, since it prints the whole resource.
            if (resource.getStatus() == Status.SUCCESS) {
                binding.listCourseParent.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);

                nestedListModels.add(resource.getData());
                sortList();
                nestedListAdapter.updateList(nestedListModels);
            } else if (resource.getStatus() == Status.ERROR && resource.getMsg()
                    .equals(getResources().getString(R.string.no_internet_error_msg))) {

                binding.listCourseParent.setVisibility(View.GONE);
                binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            }

        });
    }

    private void sortList() {
        // Sorts in place by each section's Integer order, ascending, and Collections.sort is
        // stable, so equal orders keep their arrival order. For example, sections with orders 2,
        // 0, 1 arriving in that sequence end up as 0, 1, 2. A null order makes compareTo throw
        // NullPointerException.
        Collections.sort(nestedListModels, (first, second) -> first.getOrder().compareTo(second.getOrder()));
    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {
        Timber.d("onParentClick %s", id);

        // Book and suggested-book sections open the book detail destination with the id under
        // BOOK_ID_ARG; putInt unboxes id, so id must not be null here.
        if (type == BaseListType.BOOK || type == BaseListType.SUGGESTED_BOOKS) {
            Bundle bookArg = new Bundle();
            bookArg.putInt("BOOK_ID_ARG", id);
            // Navigation uses the parent fragment's controller, so this fragment must be hosted as
            // a child fragment, because requireParentFragment throws otherwise.
            NavHostFragment.findNavController(requireParentFragment())
                    .navigate(R.id.bookDetailFragment, bookArg);

        }

        // Category sections open that category's book list with the id as a string and the title;
        // other types are ignored.
        if (type == BaseListType.CATEGORY) {
            Bundle sathArg = new Bundle();
            sathArg.putString("SATH_ID", id.toString());
            sathArg.putString("SATH_TITLE", title);
            NavHostFragment.findNavController(requireParentFragment())
                    .navigate(R.id.sathBooksFragment, sathArg);
        }

    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        // Only book and suggested-book items get an option sheet. It is shown through the child
        // fragment manager with no tag, and the field holds the most recent sheet.
        if (type == BaseListType.BOOK || type == BaseListType.SUGGESTED_BOOKS) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title,
                    image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }
}
