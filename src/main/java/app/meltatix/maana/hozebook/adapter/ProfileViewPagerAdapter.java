package app.meltatix.maana.hozebook.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.meltatix.maana.hozebook.fragments.ChangePhoneNumberFragment;
import app.meltatix.maana.hozebook.fragments.ChangeProfileFragment;

/**
 * Profile pages: 0 changes the phone number, 1 edits the profile. The tab titles are set by the
 * activity.
 */
public class ProfileViewPagerAdapter extends FragmentPagerAdapter {

    public ProfileViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return new ChangePhoneNumberFragment();
        return new ChangeProfileFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
