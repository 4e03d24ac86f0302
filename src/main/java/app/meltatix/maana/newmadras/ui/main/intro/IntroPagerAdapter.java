/*
 * FragmentPagerAdapter that turns a list of IntroModel into one IntroFragment per page. Each model
 * travels as a serializable argument under the key that IntroFragment reads.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.meltatix.maana.hozebook.models.IntroModel;

import java.util.ArrayList;
import java.util.List;

public class IntroPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty so getCount returns 0 and no page is built before updateList runs.
     */
    List<IntroModel> list = new ArrayList<>();

    public IntroPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void updateList(List<IntroModel> introModels) {
        // The list is stored by reference, not copied. notifyDataSetChanged then makes the pager
        // read getCount again.
        list = introModels;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        IntroFragment introFragment = new IntroFragment();
        Bundle bundle = new Bundle();
        // "INTRO_ARGS" must match the key IntroFragment reads.
        bundle.putSerializable("INTRO_ARGS", list.get(position));
        introFragment.setArguments(bundle);
        return introFragment;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
