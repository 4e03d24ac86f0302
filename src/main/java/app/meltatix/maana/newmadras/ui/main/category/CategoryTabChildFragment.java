/*
 * Shows one vertical category list for the OBJECT_TYPE argument: BOOK_GRID gives a CategoryAdapter
 * for books, and any other type gives one for classes. The RecyclerView gets a linear layout, a
 * divider decoration built from R.drawable.divider, and that adapter.
 */
package app.meltatix.maana.newmadras.ui.main.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentCategoryChildBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.ui.adapter.CategoryAdapter;
import app.meltatix.maana.newmadras.util.DividerItemDecorationRemoveLastItem;

public class CategoryTabChildFragment extends Fragment {
    FragmentCategoryChildBinding binding;
    /**
     * Same key as CategoryFragment.TYPE_ARG, which the pager adapter uses when it writes the
     * argument read here.
     */
    public static final String TYPE_ARG = "OBJECT_TYPE";
    BaseListType listType;

    CategoryAdapter categoryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_child, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the argument is missing, categoryAdapter stays null and the list is given no adapter.
        listType = (BaseListType) requireArguments().getSerializable(TYPE_ARG);
        if (listType != null) {
            switch (listType) {
                case BOOK_GRID:
                    categoryAdapter = new CategoryAdapter(BaseListType.BOOK_GRID);
                    break;
                case CLASS_GRID:
                default:
                    categoryAdapter = new CategoryAdapter(BaseListType.CLASS_GRID);
            }
        }

        binding.categoryList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // addItemDecoration appends rather than replaces; because the binding is inflated anew in
        // each onCreateView, each RecyclerView gets exactly one divider decoration.
        binding.categoryList.addItemDecoration(new DividerItemDecorationRemoveLastItem(requireContext(), LinearLayoutManager.VERTICAL, ContextCompat.getDrawable(requireContext(),R.drawable.divider)));
        binding.categoryList.setAdapter(categoryAdapter);
    }
}
