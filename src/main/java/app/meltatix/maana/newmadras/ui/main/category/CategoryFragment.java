/*
 * Shows two tabs over a ViewPager2 whose pages come from CategoryFragmentPagerAdapter, built for
 * the list type in the OBJECT_TYPE argument. BOOK_GRID is passed through unchanged, and any other
 * type becomes CLASS_GRID. TabLayoutMediator labels page 0 with the course title string and every
 * other page with the by-subject string.
 */
package app.meltatix.maana.newmadras.ui.main.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentCategoryBinding;
import app.meltatix.maana.newmadras.base.BaseListType;

import com.google.android.material.tabs.TabLayoutMediator;

public class CategoryFragment extends Fragment {
    FragmentCategoryBinding binding;
    public static final String TYPE_ARG = "OBJECT_TYPE";
    BaseListType listType;

    CategoryFragmentPagerAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no argument under this key, listType is null, no adapter is created, and the pager
        // receives a null adapter.
        listType = (BaseListType) requireArguments().getSerializable(TYPE_ARG);
        if (listType != null) {
            switch (listType) {
                case BOOK_GRID:
                    categoryAdapter = new CategoryFragmentPagerAdapter(this, BaseListType.BOOK_GRID);
                    break;
                case CLASS_GRID:
                default:
                    categoryAdapter = new CategoryFragmentPagerAdapter(this, BaseListType.CLASS_GRID);
            }
        }

        binding.viewPager.setAdapter(categoryAdapter);
        // The two true flags make the tabs refresh when the adapter's data changes and scroll the
        // pager smoothly when a tab is clicked.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.course_title);
            } else {
                tab.setText(R.string.by_subject);
            }
        }).attach();
    }
}
