/*
 * Supplies the two pages of the category pager, each a new CategoryTabChildFragment whose
 * OBJECT_TYPE argument is BOOK_GRID or CLASS_GRID. createFragment does not use position, so both
 * pages receive the same argument.
 */
package app.meltatix.maana.newmadras.ui.main.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.meltatix.maana.newmadras.base.BaseListType;

public class CategoryFragmentPagerAdapter extends FragmentStateAdapter {
    BaseListType type;

    public CategoryFragmentPagerAdapter(@NonNull Fragment fragment, BaseListType type) {
        super(fragment);
        this.type = type;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        Fragment fragment;
        // Any type other than BOOK_GRID falls back to CLASS_GRID, while a null type makes the enum
        // switch throw NullPointerException.
        switch (type) {
            case BOOK_GRID:
                bundle.putSerializable(CategoryFragment.TYPE_ARG, BaseListType.BOOK_GRID);
                break;
            case CLASS_GRID:
            default:
                bundle.putSerializable(CategoryFragment.TYPE_ARG, BaseListType.CLASS_GRID);
        }
        fragment = new CategoryTabChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // This fixed count matches the two labels that CategoryFragment assigns to positions 0 and
        // 1.
        return 2;
    }
}
