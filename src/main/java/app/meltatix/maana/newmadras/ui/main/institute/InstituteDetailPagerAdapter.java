/*
 * Maps ViewPager2 positions to newly created tab fragments, two in all.
 */
package app.meltatix.maana.newmadras.ui.main.institute;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Institute detail tabs: its courses, then its classes.
 */
public class InstituteDetailPagerAdapter extends FragmentStateAdapter {

    public InstituteDetailPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives courses; any other value, including 1, gives classes.
        switch (position) {
            case 0:
                return new InstituteDetailCoursesFragment();
            default:
                return new InstituteDetailClassesFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Keeps requested positions to 0 and 1, matching the switch above.
        return 2;
    }
}
