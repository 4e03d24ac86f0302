/*
 * Fragment that shows an institute's classes as a vertical list of sections. Once the view exists,
 * it builds a fixed list of section models (class rows, a banner and suggested classes) and passes
 * it to a NestedListAdapter. The adapter is attached to the classesList RecyclerView with a
 * LeitnerLinearLayoutManager. The fragment passes itself to the adapter as the click listener.
 */
package app.meltatix.maana.newmadras.ui.main.institute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentInstituteDetailClassesBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.util.LeitnerLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class InstituteDetailClassesFragment extends Fragment implements ItemOnClickListener {

    FragmentInstituteDetailClassesBinding binding;
    NestedListAdapter nestedListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding so that onViewCreated can reach the list by its generated
        // field, binding.classesList.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_institute_detail_classes, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The sections are added in the order they should appear. The BANNER entry takes a null
        // title, while each other entry carries a fixed title string.
        List<NestedListModel> nestedListModels = new ArrayList<>();
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "آخرین کلاس‌ها"));
        nestedListModels.add(new NestedListModel(BaseListType.BANNER, null));
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "کلاس‌های برگزیده"));
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "کلاس‌های پایه دهم"));
        nestedListModels.add(new NestedListModel(BaseListType.SUGGESTED_CLASSES, "کلاس‌های پیشنهادی"));

        // requireContext() is valid here because the fragment is attached while its view is being
        // created.
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        nestedListAdapter.updateList(nestedListModels);
        binding.classesList.setAdapter(nestedListAdapter);
        binding.classesList.setLayoutManager(new LeitnerLinearLayoutManager(requireContext()));

    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }
}
