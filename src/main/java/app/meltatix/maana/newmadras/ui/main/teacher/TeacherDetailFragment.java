/*
 * Shows a teacher's profile: a collapsing app bar, a two-tab pager, and an introduction text that
 * can expand. It observes the activity binding from the shared view model, keeps a reference to it
 * and sets the toolbar title. An offset listener on this fragment's app bar uses that reference to
 * expand the activity's app bar whenever this bar is not fully collapsed. A more button appears
 * once the text reports it can expand, and it toggles the text between collapsed and expanded.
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
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentTeacherDetailBinding;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TeacherDetailFragment extends Fragment {

    FragmentTeacherDetailBinding binding;
    MainActivityViewModel mainActivityViewModel;
    /**
     * The activity binding, set by the live data observer; null until the first delivery.
     */
    ActivityMainBinding activityMainBinding;

    public TeacherDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // Observed with the view lifecycle, so the title is set again each time a view is created
        // and a binding is delivered.
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            this.activityMainBinding = activityMainBinding;
            activityMainBinding.toolbar.setTitle("asdasd");
        });
        setupViewPager();
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // The absolute offset equals the total scroll range only when the bar is fully
            // collapsed. With a range of 300, an offset of -300 gives 0 and nothing happens, while
            // -120 gives -180 and expands the activity's app bar with animation.
            if ((Math.abs(verticalOffset) - layout.getTotalScrollRange()) != 0) {
                activityMainBinding.appBar.setExpanded(true, true);
            }
        });
        binding.introduceTeacherText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            // The button and its listener are set only when the text can expand; a false value
            // leaves the button as it was.
            if (canExpand) {
               binding.moreButton.setVisibility(View.VISIBLE);
               binding.moreButton.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       // The label shows the close text while the text is expanded and the more
                       // text while it is collapsed.
                       if (binding.introduceTeacherText.getState() == State.COLLAPSED) {
                           binding.introduceTeacherText.setState(State.EXPANDED);
                           binding.moreButton.setText(getResources().getString(R.string.close));
                       } else {
                           binding.introduceTeacherText.setState(State.COLLAPSED);
                           binding.moreButton.setText(getResources().getString(R.string.more_explain));
                       }
                   }
               });
            }
        });


    }

    private void setupViewPager() {
        // Lets the user swipe between tabs as well as tap them.
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new TeacherDetailPagerAdapter(this));

        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
                (tab, position) -> {
                    // Position 0 is the classes tab; every other position is titled courses and
                    // books.
                    if (position == 0) {
                        tab.setText(getResources().getString(R.string.classes));
                    } else {
                        tab.setText(getResources().getString(R.string.courses_and_books));
                    }
                }).attach();
    }


}
