/*
 * Fragment that shows an institute's courses as a vertical list of sections. It mirrors the
 * classes tab: onViewCreated builds a fixed list of section models (course rows, a banner and
 * suggested courses) and hands it to a NestedListAdapter. That adapter is attached to coursesList
 * with a LeitnerLinearLayoutManager, and the fragment acts as the adapter's click listener.
 */
package app.meltatix.maana.newmadras.ui.main.institute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentInstituteDetailCoursesBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.NestedListModel;
import app.meltatix.maana.newmadras.ui.adapter.NestedListAdapter;
import app.meltatix.maana.util.LeitnerLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class InstituteDetailCoursesFragment extends Fragment implements ItemOnClickListener {

    FragmentInstituteDetailCoursesBinding binding;
    NestedListAdapter nestedListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because onViewCreated reads binding.coursesList after
        // this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_institute_detail_courses, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Section order here sets the display order. The BANNER entry has a null title, and the
        // COURSE and SUGGESTED_COURSE entries each carry a fixed title.
        List<NestedListModel> nestedListModels = new ArrayList<>();
        nestedListModels.add(new NestedListModel(BaseListType.COURSE, "آخرین دوره‌ها و کتاب‌ها"));
        nestedListModels.add(new NestedListModel(BaseListType.BANNER, null));
        nestedListModels.add(new NestedListModel(BaseListType.COURSE, "دوره‌های برگزیده"));
        nestedListModels.add(new NestedListModel(BaseListType.COURSE, "دوره‌های پایه دهم"));
        nestedListModels.add(new NestedListModel(BaseListType.SUGGESTED_COURSE, "دوره‌ها و کتاب‌های پیشنهادی"));

        // The adapter gets the fragment as its ItemOnClickListener. Any parent or option click in
        // a row therefore comes back to the two callbacks below.
        nestedListAdapter = new NestedListAdapter(requireContext(), this);
        nestedListAdapter.updateList(nestedListModels);
        binding.coursesList.setAdapter(nestedListAdapter);
        binding.coursesList.setLayoutManager(new LeitnerLinearLayoutManager(requireContext()));

    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }
}
