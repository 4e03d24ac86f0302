/*
 * Runs the search screen. The screen is a one-page tab pager, and its child list runs the queries
 * typed into the activity's toolbar search field. When the activity binding arrives through the
 * shared view model, the fragment shows the search field and attaches a text watcher. Each edit
 * restarts a 500 ms timer, and when the timer fires the latest text goes to the child's static
 * search listener. The watcher is kept behind a removal runnable, so a new binding or the view's
 * destruction detaches it, and a pending timer is dropped when the view goes.
 */
package app.meltatix.maana.newmadras.ui.main.search;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentSearchBinding;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class SearchFragment extends Hilt_SearchFragment {

    @Inject
    AppUtil appUtil;
    FragmentSearchBinding binding;
    MainActivityViewModel mainActivityViewModel;
    Handler handler;
    /**
     * Reads query when it runs, not when it is posted, so the search always uses the text as it
     * stands after the last edit.
     */
    Runnable runAfterStopTyping;
    /**
     * Detaches the current watcher from the search field it was added to; null while no watcher is
     * attached.
     */
    Runnable removeSearchWatcher;
    /**
     * Latest text of the toolbar search field, written in afterTextChanged and read by the delayed
     * search and by the retry click.
     */
    String query = "";
    final long SEARCH_DELAY = 500;

    public SearchFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        // The no-argument Handler binds to the current thread's looper, and onCreateView runs on
        // the main thread, so the delayed search also runs there.
        handler = new Handler();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated ---> SearchFragment");
        // Network is checked only when the view is created. A retry click re-runs the current
        // query and hides the banner once a network is available; while still offline the click
        // does nothing.
        if (!appUtil.isNetworkAvailable()) {
            binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            binding.retryParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appUtil.isNetworkAvailable()) {
                        SearchTabChildFragment.toolbarSearchListener.onSearch(query);
                        binding.noConnectionLinearParent.setVisibility(View.GONE);
                    }
                }
            });
        }
        // The adapter is given this fragment, so the child pages live in its child fragment
        // manager.
        binding.viewPager.setAdapter(new SearchFragmentPagerAdapter(this));
        // Runs the search once the user has stopped typing for SEARCH_DELAY ms
        runAfterStopTyping = () -> {
            if (SearchTabChildFragment.toolbarSearchListener != null) {
                SearchTabChildFragment.toolbarSearchListener.onSearch(query);
            }
        };

        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            activityMainBinding.toolbar.setTitle(null);
            activityMainBinding.searchParent.setVisibility(View.VISIBLE);
            // Removing the previous watcher first keeps at most one watcher from this fragment on
            // the field, so a re-delivered binding does not start each search twice.
            if (removeSearchWatcher != null) {
                removeSearchWatcher.run();
            }
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Cancelling here and reposting in afterTextChanged leaves only the last
                    // edit's timer alive: typing three letters 200 ms apart starts one search, 500
                    // ms after the third.
                    handler.removeCallbacks(runAfterStopTyping);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    query = s.toString();
                    handler.postDelayed(runAfterStopTyping, SEARCH_DELAY);
                }
            };
            activityMainBinding.search.addTextChangedListener(watcher);
            removeSearchWatcher = () -> activityMainBinding.search.removeTextChangedListener(watcher);
        });
        // Only position 0 gets a title, because the pager adapter has a single page.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true,
                (tab, position) -> {
                    if (position == 0) {
                        tab.setText(R.string.book);
                    }
                }).attach();
    }

    @Override
    public void onDestroyView() {
        if (removeSearchWatcher != null) {
            removeSearchWatcher.run();
            removeSearchWatcher = null;
        }
        // Drops a queued search so it cannot fire after the view and its child list are gone.
        handler.removeCallbacks(runAfterStopTyping);
        super.onDestroyView();
    }
}
