/*
 * Fragment for an institute's detail page: a collapsing app bar, an expandable introduction text
 * and a tabbed ViewPager2 with two kinds of tab. It gets the activity's MainActivityViewModel and,
 * from its LiveData, keeps the activity's ActivityMainBinding. That binding lets it set the
 * activity toolbar's title and expand the activity's app bar whenever this page's own app bar is
 * not fully collapsed. The "more" button is shown only once the text reports it can expand, and
 * each tap switches between the collapsed and expanded states.
 */
package app.meltatix.maana.newmadras.ui.main.institute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentInstituteDetailBinding;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class InstituteDetailFragment extends Fragment {

    FragmentInstituteDetailBinding binding;
    ActivityMainBinding activityMainBinding;
    MainActivityViewModel mainActivityViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_institute_detail, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The provider is scoped to requireActivity(), so this returns the same ViewModel instance
        // the hosting activity uses, not a fragment-local one.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

        // The observer stores the activity binding in a field for the offset listener below.
        // Because it is tied to the view lifecycle, it stops when this fragment's view is
        // destroyed.
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            this.activityMainBinding = activityMainBinding;
            activityMainBinding.toolbar.setTitle("asdasd");
        });


        setupViewPager();
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Math.abs(verticalOffset) equals the total scroll range only when this app bar is fully
            // collapsed. Any other offset expands the activity's app bar, with animation.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                //If it is scrolled
            } else {
                activityMainBinding.appBar.setExpanded(true, true);
            }
        });
        // canExpand() emits whether the text has more content than its collapsed form shows. The
        // button stays in its layout visibility until a true value arrives.
        binding.introduceInstituteText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            if (canExpand) {
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.moreButton.setOnClickListener(v -> {
                    // Each tap flips the state and sets the button label to the opposite action:
                    // "close" after expanding, "more_explain" after collapsing.
                    if (binding.introduceInstituteText.getState() == State.COLLAPSED) {
                        binding.introduceInstituteText.setState(State.EXPANDED);
                        binding.moreButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.introduceInstituteText.setState(State.COLLAPSED);
                        binding.moreButton.setText(getResources().getString(R.string.more_explain));
                    }
                });
            }
        });
    }

    private void setupViewPager() {
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new InstituteDetailPagerAdapter(this));
        // The two true arguments turn on auto-refresh of tabs when the adapter changes and smooth
        // scrolling on tab selection. attach() must be called after the adapter is set, or the
        // mediator has no pages to mirror.
        new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                true,
                true,
                (tab, position) -> {
                    // Position 0 gets the courses label. Every other position falls to default, so
                    // with two pages position 1 gets the classes label.
                    switch (position) {
                        case 0:
                            tab.setText(getResources().getString(R.string.coursess));
                            break;
                        default:
                            tab.setText(getResources().getString(R.string.classes));
                    }
                }
        ).attach();

    }
}
