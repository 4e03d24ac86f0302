/*
 * Fragment showing a single intro page. It reads an IntroModel from its arguments under
 * "INTRO_ARGS" and binds that model's icon resource, title and subtitle into the inflated layout.
 * IntroPagerAdapter creates it and supplies those arguments.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentIntroChildBinding;
import app.meltatix.maana.hozebook.models.IntroModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class IntroFragment extends Hilt_IntroFragment {
    private FragmentIntroChildBinding binding;
    @Inject
    SharedPreferences sharedPreferences;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_child, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments() throws if no bundle was set. A bundle without the key yields null,
        // which the check below turns into a page with nothing bound.
        IntroModel introModel = (IntroModel) requireArguments().getSerializable("INTRO_ARGS");
        if (introModel != null) {
            binding.icon.setImageResource(introModel.getIcon());
            binding.title.setText(introModel.getTitle());
            binding.subTitle.setText(introModel.getSubTitle());
        }
    }
}
