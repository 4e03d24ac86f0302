/*
 * Builds the pages of a pager for one book's workbook: a WorkbookTestDescriptiveFragment page, a
 * WorkbookTestFragment page, or both, chosen by the two flags given at construction. getCount and
 * getItem apply the same flag checks, so the page count and the fragment at each position agree.
 * Each created page fragment receives the book id under the argument key bookID.
 */
package app.meltatix.maana.hozebook.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.meltatix.maana.hozebook.fragments.WorkbookTestDescriptiveFragment;
import app.meltatix.maana.hozebook.fragments.WorkbookTestFragment;

public class TestWorkbookAdapter extends FragmentPagerAdapter {

    private int bookID;
    private boolean hasDescriptionTest;
    private boolean hasTest;

    public TestWorkbookAdapter(FragmentManager fm, int bookID, boolean hasDescriptionTest, boolean hasTest) {
        super(fm);
        this.bookID = bookID;
        this.hasDescriptionTest = hasDescriptionTest;
        this.hasTest = hasTest;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Starts as a blank Fragment, which is what gets returned when neither flag is set or the
        // position is not 0 or 1.
        Fragment fragment = new Fragment();
        // With both pages, position 0 is the descriptive page and position 1 the other one; with a
        // single page, position 0 gets whichever flag is set.
        if (hasDescriptionTest && hasTest) {
            switch (position) {
                case 0:
                    fragment = new WorkbookTestDescriptiveFragment();
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("bookID", bookID);
                    fragment.setArguments(bundle0);
                    break;
                case 1:
                    fragment = new WorkbookTestFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("bookID", bookID);
                    fragment.setArguments(bundle1);
                    break;
            }
        } else {
            if (hasDescriptionTest) {
                fragment = new WorkbookTestDescriptiveFragment();
                Bundle bundle0 = new Bundle();
                bundle0.putInt("bookID", bookID);
                fragment.setArguments(bundle0);
            } else if (hasTest) {
                fragment = new WorkbookTestFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("bookID", bookID);
                fragment.setArguments(bundle1);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Example: hasDescriptionTest true and hasTest false gives 1 page; both false gives 0, so
        // the pager has no page to request.
        if (hasDescriptionTest && hasTest) {
            return 2;
        } else {
            if (hasDescriptionTest || hasTest)
                return 1;
            else
                return 0;
        }

    }


}
