/*
 * Shows the books of one sath as an ordered list with a leading buy-all row, and handles taps on
 * those rows. onViewCreated reads the SATH_ID and SATH_TITLE arguments and sets the activity
 * toolbar title. It then watches the shared subscription categories to decide whether the
 * activity's subscribe button appears, builds the adapter and observes the book load. The fetch
 * flag sent with each load starts true and is cleared in onResume. Book taps open the detail
 * screen or an options sheet; the buy-all tap starts payment, or asks the user to log in first.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.content.Intent;
import android.graphics.Color;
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
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentBooksBinding;
import app.meltatix.maana.hozebook.activitys.PayePay;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.listener.SubscriptionClick;
import app.meltatix.maana.newmadras.model.ApiResponse;
import app.meltatix.maana.newmadras.model.Resource;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.model.subscription.CategoriesData;
import app.meltatix.maana.newmadras.model.subscription.Category;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel;
import app.meltatix.maana.subscription.SubscriptionActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt supplies appUtil by field injection; the fragment receives its own list row clicks through
 * ItemOnClickListener.
 */
@dagger.hilt.android.AndroidEntryPoint
public class SathBooksFragment extends Hilt_SathBooksFragment implements ItemOnClickListener, SubscriptionClick {

    FragmentBooksBinding binding;
    NestedListAdapter nestedListAdapter;
    /**
     * Static, so every instance of this fragment shares it; setupRecyclerView resets it to an
     * empty list and each successful load replaces it with the loaded data.
     */
    public static List<NestedListModel> nestedListModels;
    /**
     * These defaults are overwritten from the arguments in onViewCreated, and Bundle.getString
     * returns null for a key that is absent.
     */
    String sathId = "0";
    String sathName = "";

    BookOptionBottomSheet bookOptionBottomSheet;
    /**
     * Passed to loadBooksBySath as its second argument; onResume sets it to false.
     */
    Boolean fetch = true;
    /**
     * Becomes true once the buy-all row has been inserted, so later successful emissions on this
     * instance do not add a second row.
     */
    Boolean buySathBtnAdded = false;

    @Inject
    AppUtil appUtil;

    BookViewModel bookViewModel;
    SubscriptionViewModel subscriptionViewModel;
    private SubscriptionClick subscriptionClick;
    ActivityMainBinding activityMainBinding;

    MainActivityViewModel mainActivityViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subscribe button in this fragment's own layout is always hidden; only the activity's
        // button can be shown, and checkIfSathSubscription decides that.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_books, container, false);
        binding.buySubscriptionBtn.setVisibility(View.GONE);
        binding.parent.setBackgroundColor(Color.parseColor("#EAEAEA"));
        // Scoped to this fragment, unlike the two activity-scoped models obtained in
        // onViewCreated.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        Timber.d("SathBookFragment::::");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope shares the subscription categories and the activity binding with the
        // hosting activity.
        subscriptionViewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // Read once rather than observed; if the activity has not posted its binding yet, this is
        // null, and both the toolbar title and the subscribe button are skipped.
        activityMainBinding = mainActivityViewModel.getBindingMutableLiveData().getValue();

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        sathId = requireArguments().getString("SATH_ID");
        sathName = requireArguments().getString("SATH_TITLE");
        // Must come after sathName is assigned, because categories are matched by that name.
        checkIfSathSubscription();

        if (activityMainBinding != null) {
            activityMainBinding.toolbar.setTitle(sathName);
        }
        Timber.d("sathId %s", sathId);

        binding.coursesList.setVisibility(View.VISIBLE);

        // The adapter has to exist before getLevelBooks, since the load observer calls
        // nestedListAdapter.updateList.
        setupRecyclerView();
        getLevelBooks();
        // Retry does nothing while offline; once online it shows the list again, hides the error
        // panel, builds a fresh adapter and observes a new load.
        binding.retryParent.setOnClickListener(view1 -> {
            if (appUtil.isNetworkAvailable()) {
                binding.coursesList.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);
                setupRecyclerView();
                getLevelBooks();
            }
        });
    }

    private void checkIfSathSubscription() {

        // The observer follows the view lifecycle, so it stops when the view is destroyed. Only
        // SUCCESS is handled; loading and error states leave the activity button unchanged.
        subscriptionViewModel.getSubscriptionCategory().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<CategoriesData>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<CategoriesData>> apiResponseResource) {
                switch (apiResponseResource.getStatus()) {
                    case SUCCESS:
                        for (Category c : apiResponseResource.getData().getData().getCategories()) {
                            // Matching uses the display title from SATH_TITLE, not sathId, and
                            // every category with that name is checked.
                            if (c.getName().equals(sathName)) {
                                // Show the subscription button only if this category has a paid membership plan
                                if (activityMainBinding != null && (!c.getMembership1().equals("0") || !c.getMembership3().equals("0") || !c.getMembership6().equals("0") || !c.getMembership12().equals("0"))) {
                                    activityMainBinding.buySubscriptionBtn.setVisibility(View.VISIBLE);
                                    activityMainBinding.buySubscriptionBtn.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // c is captured from the loop, so the intent carries
                                            // the id of the category whose name matched.
                                            startActivity(new Intent(requireActivity(), SubscriptionActivity.class).putExtra("SUBSCRIPTION_ID", c.getId()));
                                        }
                                    });
                                }
                            }
                        }

                        break;
                }
            }
        });

    }

    private void setupRecyclerView() {
        // The adapter starts with an empty list, so the RecyclerView has valid data before the
        // load returns.
        nestedListModels = new ArrayList<>();
        binding.coursesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        nestedListAdapter = new NestedListAdapter(requireContext(), this, true);
        nestedListAdapter.updateList(nestedListModels);
        binding.coursesList.setAdapter(nestedListAdapter);
    }

    private void getLevelBooks() {
        // LOADING shows the loader. SUCCESS fills the list and hides both the loader and the error
        // panel. ERROR hides the list and shows the no-connection panel.
        bookViewModel.loadBooksBySath(sathId, fetch).observe(getViewLifecycleOwner(), resource -> {
            Timber.d("getLevelBooks %s", resource);
            if (resource.getStatus() == Status.LOADING) {
                binding.loaderParent.setVisibility(View.VISIBLE);
            } else if (resource.getStatus() == Status.SUCCESS) {
                binding.coursesList.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);
                nestedListModels = resource.getData();
                if (!buySathBtnAdded) {
                    // The row is inserted at index 0 before sorting, so its final place depends on
                    // the order value that sortList compares.
                    nestedListModels.add(0, new NestedListModel(BaseListType.BUTTON_BUY_ALL, sathName, sathId, 0));
                    buySathBtnAdded = true;
                }
                sortList();
                nestedListAdapter.updateList(nestedListModels);
                binding.loaderParent.setVisibility(View.GONE);

            } else if (resource.getStatus() == Status.ERROR) {
                binding.coursesList.setVisibility(View.GONE);
                binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                binding.loaderParent.setVisibility(View.GONE);
            }
        });

    }

    private void sortList() {
        // Sorts ascending by getOrder. Collections.sort is stable, so items with equal order keep
        // their relative positions; a null order on the left side of the comparison throws
        // NullPointerException.
        Collections.sort(nestedListModels, (first, second) -> first.getOrder().compareTo(second.getOrder()));
    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {
        Timber.d("onParentClick Sath %s", id);
        // Book-like rows navigate to bookDetailFragment through the parent fragment's nav
        // controller, passing the item id as BOOK_ID_ARG.
        if (type == BaseListType.BOOK || type == BaseListType.BOOK_SLIDER || type == BaseListType.SUGGESTED_BOOKS) {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", id);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        } else if (type == BaseListType.BUTTON_BUY_ALL) {
            // Logged-in users start PayePay for a result, with the item id as level and
            // hasDiscount set. Other users get a snackbar whose action opens the SMS login screen.
            if (appUtil.isUserLogin()) {
                Intent intent = new Intent(requireActivity(), PayePay.class);
                intent.putExtra("level", id);
                intent.putExtra("name", title);
                intent.putExtra("hasDiscount", true);
                startActivityForResult(intent, AppRequestCode.BUY_BOOK_REQ_CODE);
            } else {
                appUtil.showSnackWithAction(binding.textAndProgressParent, getResources().getString(R.string.snack_download_book_login), getResources().getString(R.string.login), view -> {
                    startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class));
                });
            }
        }
    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        // Only book-like rows have an options sheet; taps on the other row types' options are
        // ignored.
        if (type == BaseListType.BOOK || type == BaseListType.BOOK_SLIDER || type == BaseListType.SUGGESTED_BOOKS) {
            // Each tap builds a new sheet and shows it, untagged, in the child fragment manager.
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onViewCreated runs before any onResume, so the first load passes true. When
        // the view is recreated, for example on return from book detail, or when retry runs, the
        // load passes false.
        fetch = false;
    }

    @Override
    public void onClickSubscription() {
        Timber.d("AAAAAAAAAAAAAAAAAAAAAKGJGHJK");
    }
}
