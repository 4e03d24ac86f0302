/*
 * First-run gate that shows intro pages once and then always forwards to MainActivity. A
 * SharedPreferences flag decides: if it says the app has started before, the activity jumps
 * straight to MainActivity and finishes. Otherwise it fills a ViewPager from IntroViewModel's
 * LiveData. The enter button opens MainActivity and sets the flag to false.
 */
package app.meltatix.maana.newmadras.ui.main.intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityIntroBinding;
import app.meltatix.maana.hozebook.models.IntroModel;
import app.meltatix.maana.newmadras.ui.main.MainActivity;
import app.meltatix.maana.newmadras.vm.intro.IntroViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class IntroActivity extends Hilt_IntroActivity {

    ActivityIntroBinding binding;
    IntroViewModel introViewModel;
    @Inject
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the window and views created
        // from here on.
        setTheme(R.style.MyAppTheme);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);

        // The default true means a missing key counts as a first start. Only a stored false skips
        // the intro.
        if (!sharedPreferences.getBoolean("APP_FIRST_START", true)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
            binding.viewPager.setAdapter(introPagerAdapter);
            introViewModel = new ViewModelProvider(this).get(IntroViewModel.class);
            // Each emission replaces the adapter's whole list. The pager stays empty until the
            // first list arrives.
            introViewModel.getIntros().observe(this, new Observer<List<IntroModel>>() {
                @Override
                public void onChanged(List<IntroModel> introModels) {
                    introPagerAdapter.updateList(introModels);
                }
            });
        }

        // Pressing enter is what records that the intro was seen. Leaving the activity any other
        // way keeps the flag true, so the intro shows again next launch.
        binding.enter.setOnClickListener(v -> {
            startActivity(new Intent(IntroActivity.this, MainActivity.class));
            finish();
            sharedPreferences.edit().putBoolean("APP_FIRST_START", false).apply();
        });
    }
}
