/*
 * Serves the two pages of a ViewPager2 hosted in the given fragment, making a new page fragment
 * for each position on request.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Class detail tabs: the class dashboard, then its sessions.
 */
public class ClassDetailPagerAdapter extends FragmentStateAdapter {

    public ClassDetailPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new ClassDetailDashboardFragment();
            // Any position other than 0 gets the session page; with an item count of 2, that is
            // position 1.
            default:
                return new ClassDetailSessionFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Has to match the number of pages createFragment tells apart.
        return 2;
    }
}
