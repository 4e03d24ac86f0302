/*
 * Feeds a ViewPager2 with two teacher-detail pages, building a new fragment whenever the adapter
 * asks for a position.
 */
package app.meltatix.maana.newmadras.ui.main.teacher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Teacher detail tabs: the teacher's classes, then courses and books.
 */
public class TeacherDetailPagerAdapter extends FragmentStateAdapter {

    public TeacherDetailPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives the classes page; position 1, and any other value, falls through to the
        // books page.
        switch (position) {
            case 0:
                return new TeacherDetailClassesFragment();
            default:
                return new TeacherDetailBooksFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
