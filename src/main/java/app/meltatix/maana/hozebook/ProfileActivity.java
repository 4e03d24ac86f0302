/*
 * Hosts a two-page profile screen. A ViewPager fed by ProfileViewPagerAdapter is bound to a
 * TabLayout, the two tabs get localized titles, and a custom font is then applied by walking the
 * tab views. The back button and system back both just finish the activity. On destroy, the "ax"
 * entry of the "Prefs" preferences is overwritten with an empty string.
 */
package app.meltatix.maana.hozebook;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.ProfileViewPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@AndroidEntryPoint
public class ProfileActivity extends Hilt_ProfileActivity {
    AppCompatImageView back;

    ProgressDialog dialog;
    TabLayout tabLayout;
    ViewPager viewPager;
    ProfileViewPagerAdapter viewPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_two);
        

        back = findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog = new ProgressDialog(ProfileActivity.this);

        dialog.setMessage(getResources().getString(R.string.submit_info_progress));
        dialog.setCancelable(false);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The adapter is given the support fragment manager, so its pages live as fragments of
        // this activity.
        viewPagerAdapter = new ProfileViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A limit of 2 keeps pages up to two positions away alive, so with two tabs neither page
        // is destroyed when switching.
        viewPager.setOffscreenPageLimit(2);
        // Index 1 is the tab titled edit profile below, so the screen opens on that page rather
        // than on the phone number one.
        viewPager.setCurrentItem(1);
        // The tabs are created from the adapter here, so the getTabAt calls below must come after
        // this line or they would return null.
        tabLayout.setupWithViewPager(viewPager);


        // These titles replace whatever titles setupWithViewPager took from the adapter.
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.change_phone_numbe));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.edit_profile));

        // This has to run after the tabs exist, because it changes the TextViews inside the tab
        // views.
        changeTabsFont();


    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    @Override
    protected void onDestroy() {
        SharedPreferences settings = getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.putString("ax", "");
        editor.apply();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Finds tab labels by structure: the TabLayout's first child holds one view per tab, and each
     * direct TextView child of a tab view gets the font loaded from the asset pibar_medium.ttf.
     */
    private void changeTabsFont() {

        Typeface pibar = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        ViewGroup vg;
        int tabsCount = 2;
        for (int j = 0; j < tabsCount; j++) {
            if (j == 0)

                vg = (ViewGroup) tabLayout.getChildAt(0);
            else
                vg = (ViewGroup) tabLayout.getChildAt(0);
            int tabChildsCount = vg.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                // Each tab view is cast to ViewGroup, so a child of another kind here would throw
                // ClassCastException.
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(i);
                int tabsChildCount = vgTab.getChildCount();
                for (int k = 0; k < tabsChildCount; k++) {
                    View tabViewChild = vgTab.getChildAt(k);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(pibar);
                    }
                }
            }
        }
    }
}
