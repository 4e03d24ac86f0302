/*
 * Supplies the pages of the search pager. Each page is a new SearchTabChildFragment that learns
 * its list type from its arguments.
 */
package app.meltatix.maana.newmadras.ui.main.search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meltatix.maana.newmadras.base.BaseListType;

public class SearchFragmentPagerAdapter extends FragmentStateAdapter {
    public SearchFragmentPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        // Only position 0 gets a type. Any other position would get an empty bundle, leaving the
        // child's listType null, so the child would set up no list.
        if (position == 0) {
            bundle.putSerializable(SearchTabChildFragment.TYPE_ARG, BaseListType.BOOK_GRID);
        }
        SearchTabChildFragment fragment = new SearchTabChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getItemCount() {
        // One page, the book grid.
        return 1;
    }
}
