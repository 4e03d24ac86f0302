/*
 * Builds a publisher detail screen from a fixed list of sections and an expandable introduction
 * text. onViewCreated creates the section models in display order and hands them to a
 * NestedListAdapter shown with a LeitnerLinearLayoutManager. The fragment passes itself to the
 * adapter as the ItemOnClickListener, but both of its callbacks are empty, so item and option
 * clicks have no effect. The "more" button is only made visible once the introduction text's
 * canExpand LiveData emits true, and from then on it toggles the text between collapsed and
 * expanded.
 */
package app.meltatix.maana.newmadras.ui.main.publisher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentPublisherDetailBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.util.LeitnerLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PublisherDetailFragment extends Fragment implements ItemOnClickListener {

    FragmentPublisherDetailBinding binding;
    NestedListAdapter nestedListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_publisher_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Section order in this list is the on-screen order: three titled book rows around one
        // banner, then a suggested-books row. The banner entry has a null title.
        List<NestedListModel> list = new ArrayList<>();
        list.add(new NestedListModel(BaseListType.BOOK, "آخرین دوره‌ها"));
        list.add(new NestedListModel(BaseListType.BANNER, null));
        list.add(new NestedListModel(BaseListType.BOOK, "کتاب‌های برگزیده"));
        list.add(new NestedListModel(BaseListType.BOOK, "کتاب‌های تخفیف دار"));
        list.add(new NestedListModel(BaseListType.SUGGESTED_BOOKS, "دوره‌ها و کتاب‌های پیشنهادی"));

        // requireContext() cannot throw here because the fragment is attached while its view is
        // being created.
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        nestedListAdapter.updateList(list);

        binding.booksList.setAdapter(nestedListAdapter);
        binding.booksList.setLayoutManager(new LeitnerLinearLayoutManager(requireContext()));

        // The observer is tied to the view lifecycle, so it stops with the view and is registered
        // again when the view is recreated. Each true emission installs a new click listener that
        // replaces the earlier one.
        binding.introducePublisherText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            if (canExpand) {
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.moreButton.setOnClickListener(v -> {
                    // Any state other than COLLAPSED is treated as expanded and collapses the
                    // text. The button label always names the next action, "close" while expanded
                    // and "more" while collapsed.
                    if (binding.introducePublisherText.getState() == State.COLLAPSED) {
                        binding.introducePublisherText.setState(State.EXPANDED);
                        binding.moreButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.introducePublisherText.setState(State.COLLAPSED);
                        binding.moreButton.setText(getResources().getString(R.string.more_explain));
                    }
                });
            }
        });
    }

    @Override
    public void onParentClick(BaseListType baseListType, Integer position, Integer id, String title, String image) {

    }

    @Override
    public void onOptionClick(BaseListType baseListType, Integer position, Integer id, String title, String image) {

    }
}
