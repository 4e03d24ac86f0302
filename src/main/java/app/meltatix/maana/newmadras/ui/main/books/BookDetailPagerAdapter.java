/*
 * Supplies the two pages of the book detail ViewPager2, the index list first and the dashboard
 * second. It passes the purchase flag and the index click listener on to the index page.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meltatix.maana.newmadras.listener.IndexPosition;

public class BookDetailPagerAdapter extends FragmentStateAdapter {

    private Boolean userBought;
    private IndexPosition indexPosition;

    public BookDetailPagerAdapter(@NonNull FragmentManager fragmentManager,
                                  @NonNull Lifecycle lifecycle, Boolean userBought, IndexPosition indexPosition) {
        super(fragmentManager, lifecycle);
        this.userBought = userBought;
        this.indexPosition = indexPosition;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Position 0 gets a new index fragment. Every other position gets the dashboard, and with
        // the count below that can only be position 1.
        if (position == 0)
            return new BookDetailIndexFragment(userBought, indexPosition);
        else
            return new BookDetailDashboardFragment();


    }

    @Override
    public int getItemCount() {
        // The page count is fixed at two, and it must match the branches in createFragment.
        return 2;
    }
}
