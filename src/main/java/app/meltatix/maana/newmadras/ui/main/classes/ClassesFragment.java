/*
 * Builds one vertical list of sections for the classes screen. setupRecyclerView starts a fresh
 * list holding only a category-button row and binds it to a NestedListAdapter. Each get method
 * then appends one section model, re-sorts the whole list by getOrder and pushes it to the
 * adapter. Most sections are built locally, but the latest-classes section arrives asynchronously
 * from the activity-scoped ClassViewModel. A no-internet error swaps the list for a retry panel,
 * and tapping retry rebuilds the list from scratch and repeats every request.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentClassesBinding;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Marked as a Hilt entry point so that appUtil is filled in before use; the class extends
 * Hilt_ClassesFragment, which Hilt pairs with that annotation.
 */
@AndroidEntryPoint
public class ClassesFragment extends Hilt_ClassesFragment implements ItemOnClickListener {

    FragmentClassesBinding binding;
    NestedListAdapter nestedListAdapter;
    ClassViewModel classViewModel;
    /**
     * Shared backing list for every section row. setupRecyclerView replaces it with a new list
     * each time it runs, so every appender must run after it; that is why it comes first both here
     * and in the retry handler.
     */
    List<NestedListModel> nestedListModels;
    ClassOptionBottomSheet classOptionBottomSheet;
    @Inject
    AppUtil appUtil;
    public static ScrollTopListener scrollTopListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_classes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this ClassViewModel instance is shared with the activity's
        // other fragments and outlives this fragment's view.
        classViewModel = new ViewModelProvider(requireActivity()).get(ClassViewModel.class);
        binding.classesList.setVisibility(View.VISIBLE);
        setupRecyclerView();
        // Call order here does not decide row order, because sortList runs after each append and
        // positions come from the models' getOrder values. Collections.sort is stable, so rows
        // with equal values keep the earlier-appended row first.
        getLatestClasses();
        getSuggestedClasses();
        getUpdatedClasses();
        getPopularClasses();
        getFirstBanner();
        getSecondBanner();
        getFirstSpecificTeacherClasses();
        getFirstSpecificPlaceClasses();
        getSecondSpecificTeacherClasses();
        // Retry does nothing while appUtil reports no network. Otherwise the panel is hidden and a
        // new list and adapter are built before every section is requested again, so rows from the
        // first attempt are not kept alongside the new ones.
        binding.retryParent.setOnClickListener(v -> {
            if (appUtil.isNetworkAvailable()) {
                binding.classesList.setVisibility(View.VISIBLE);
                binding.noConnectionLinearParent.setVisibility(View.GONE);
                setupRecyclerView();
                getLatestClasses();
                getSuggestedClasses();
                getUpdatedClasses();
                getPopularClasses();
                getFirstBanner();
                getSecondBanner();
                getFirstSpecificTeacherClasses();
                getFirstSpecificPlaceClasses();
                getSecondSpecificTeacherClasses();
            }
        });
    }

    private void getFirstSpecificPlaceClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.SPECIFIC_CLASSES,
                "دانشگاه علامه",
                8));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getFirstSpecificTeacherClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.SPECIFIC_CLASSES,
                "استاد نمونه اول",
                5));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getSecondSpecificTeacherClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.SPECIFIC_CLASSES,
                "استاد نمونه دوم",
                6));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getSecondBanner() {
        // Banner rows carry an empty title, so the two banners differ only in the order value
        // passed here.
        nestedListModels.add(new NestedListModel(BaseListType.BANNER,
                "",
                7));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getFirstBanner() {
        nestedListModels.add(new NestedListModel(BaseListType.BANNER,
                "",
                2));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getSuggestedClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.SUGGESTED_CLASSES,
                getResources().getString(R.string.suggested_classes),
                9));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getSpecificClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.CLASS,
                getResources().getString(R.string.category),
                4));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getUpdatedClasses() {
        // Uses the CLASS type, so these rows are among the ones onParentClick and onOptionClick
        // react to.
        nestedListModels.add(new NestedListModel(BaseListType.CLASS,
                getResources().getString(R.string.updated_classes),
                4));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getPopularClasses() {
        nestedListModels.add(new NestedListModel(BaseListType.CLASS,
                getResources().getString(R.string.popular_classes),
                3));
        sortList();
        nestedListAdapter.updateList(nestedListModels);
    }

    private void getLatestClasses() {
        Timber.d("getLatestClasses");
        // The observer is bound to the view lifecycle, so callbacks stop when the view is
        // destroyed. Each SUCCESS emission appends its data as another row instead of replacing an
        // earlier one.
        classViewModel.getLatestClasses().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    Timber.d("getLatestClasses %s", resource.getData());
                    // Restores the list in case an earlier error emission had swapped in the
                    // no-connection panel.
                    binding.classesList.setVisibility(View.VISIBLE);
                    binding.noConnectionLinearParent.setVisibility(View.GONE);
                    nestedListModels.add(resource.getData());
                    sortList();
                    nestedListAdapter.updateList(nestedListModels);
                    break;
                case ERROR:
                    // Only the no-internet message, compared as an exact string, switches to the
                    // retry panel. Any other error leaves the current list visible and unchanged.
                    if (resource.getMsg().equals(getResources().getString(R.string.no_internet_error_msg))) {
                        binding.classesList.setVisibility(View.GONE);
                        binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        });
    }

    private void sortList() {
        // Sorts ascending by getOrder; for example, orders 2, 3 and 4 put the first banner above
        // popular classes, above updated classes. The sort is in place, so the adapter receives
        // the same list object after every call.
        Collections.sort(nestedListModels, (first, second) -> first.getOrder().compareTo(second.getOrder()));
        Timber.d("sortList %s", nestedListModels);
    }


    private void setupRecyclerView() {
        nestedListModels = new ArrayList<>();
        // The category button is the only row present before any section is added. It is inserted
        // at index 0, but after the first sortList its position depends on its own getOrder value
        // like every other row.
        nestedListModels.add(0, new NestedListModel(BaseListType.BUTTON_CATEGORY_CLASS,
                getResources().getString(R.string.category)));

        binding.classesList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Passing this fragment gives the adapter the ItemOnClickListener whose onParentClick and
        // onOptionClick are defined below.
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        nestedListAdapter.updateList(nestedListModels);
        binding.classesList.setAdapter(nestedListAdapter);

    }

    @Override
    public void onParentClick(BaseListType type, Integer parentPosition, Integer id, String title, String image) {
        if (type == BaseListType.CLASS) {
            Bundle bundle = new Bundle();
            bundle.putInt("CLASS_ID_ARG", id);
            // Navigates with the parent fragment's NavController, so this fragment must be hosted
            // inside another fragment; requireParentFragment throws otherwise. The class id
            // travels under the CLASS_ID_ARG key.
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classDetailFragment, bundle);
        }
    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        if (type == BaseListType.CLASS) {
            // A new bottom sheet is built for each tap and shown on the child fragment manager,
            // which ties it to this fragment. The field keeps only the latest one.
            classOptionBottomSheet = new ClassOptionBottomSheet(id, title, image);
            classOptionBottomSheet.show(getChildFragmentManager(), null);
        }

    }
}
