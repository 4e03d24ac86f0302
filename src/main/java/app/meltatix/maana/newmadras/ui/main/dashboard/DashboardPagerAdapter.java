/*
 * Maps ViewPager2 positions to newly created tab fragments, three in all.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meltatix.maana.subscription.MySubscriptionFragment;

/**
 * Dashboard tabs: the user's books, favourites and subscriptions.
 */
public class DashboardPagerAdapter extends FragmentStateAdapter {

    public DashboardPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives assets, 1 gives favourites, and any other value, including 2, gives the
        // subscription page.
        switch (position) {
            case 0:
                return new DashboardUserAssetsFragment();
            case 1:
                return new DashboardUserFavoritesFragment();
            default:
                return new MySubscriptionFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must match the cases above, so that only positions 0 to 2 are requested.
        return 3;
    }
}
