/*
 * Sets up a course detail screen with a three-column grid of class items from MainAdapter in
 * CLASS_GRID mode and an expandable introduction text. The text's more button toggles it between
 * collapsed and expanded. The button is made visible and wired only once the text's canExpand
 * LiveData reports true.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentCourseDetailBinding;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.ui.adapter.MainAdapter;
import app.meltatix.maana.views.GridLayoutManager;

public class CourseDetailFragment extends Fragment implements ItemOnClickListener{

    FragmentCourseDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.courseClasses.setAdapter(new MainAdapter(BaseListType.CLASS_GRID, this));
        // Uses the app's own GridLayoutManager from app.meltatix.maana.views with a span count of
        // 3.
        binding.courseClasses.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // Observed with the view lifecycle owner, so updates stop with the view. A false value
        // changes nothing, leaving the button at whatever visibility the layout gives it.
        binding.introduceCourseText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            if (canExpand) {
                binding.moreButton.setVisibility(View.VISIBLE);
                // Each true emission sets a new listener, replacing the previous one rather than
                // adding to it.
                binding.moreButton.setOnClickListener(view1 -> {
                    // The current state decides the next one, and the label always names the
                    // action the next tap performs: close while expanded, more explanation while
                    // collapsed.
                    if (binding.introduceCourseText.getState() == State.COLLAPSED) {
                        binding.introduceCourseText.setState(State.EXPANDED);
                        binding.moreButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.introduceCourseText.setState(State.COLLAPSED);
                        binding.moreButton.setText(getResources().getString(R.string.more_explain));
                    }

                });
            }

        });
    }

    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }

    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {

    }
}
