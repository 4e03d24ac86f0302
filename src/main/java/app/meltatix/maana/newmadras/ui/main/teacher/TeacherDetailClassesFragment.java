/*
 * Builds the classes tab of the teacher detail screen. It hands a fixed list of five section
 * models to a NestedListAdapter: three titled class rows, a banner without a title, and a titled
 * suggested-classes row. The adapter gets this fragment as its click listener, but both callbacks
 * are empty, so clicks from the rows do nothing here.
 */
package app.meltatix.maana.newmadras.ui.main.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentTeacherDetailClassesBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.util.LeitnerLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailClassesFragment extends Fragment implements ItemOnClickListener {

    FragmentTeacherDetailClassesBinding binding;
    NestedListAdapter nestedListAdapter;

    public TeacherDetailClassesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_detail_classes,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sections appear in the order they are added: class row, banner, two class rows,
        // suggestions.
        List<NestedListModel> nestedListModels = new ArrayList<>();
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "آخرین کلاس‌ها"));
        // Banner sections carry a null title.
        nestedListModels.add(new NestedListModel(BaseListType.BANNER, null));
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "کلاس‌های برگزیده"));
        nestedListModels.add(new NestedListModel(BaseListType.CLASS, "کلاس‌های پایه دهم"));
        nestedListModels.add(new NestedListModel(BaseListType.SUGGESTED_CLASSES, "کلاس‌های پیشنهادی"));
        // The adapter takes the context and this fragment as its click listener before it receives
        // its sections.
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        // The whole list is built here, once per view creation, so each new view starts from the
        // same five sections.
        nestedListAdapter.updateList(nestedListModels);
        binding.classesList.setAdapter(nestedListAdapter);
        // The custom layout manager is set after the adapter. Both are in place before the first
        // layout pass.
        binding.classesList.setLayoutManager(new LeitnerLinearLayoutManager(requireContext()));
    }

    /**
     * Item clicks from the nested rows arrive here and are ignored.
     */
    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }

    /**
     * Option clicks from the nested rows arrive here and are ignored.
     */
    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }
}
