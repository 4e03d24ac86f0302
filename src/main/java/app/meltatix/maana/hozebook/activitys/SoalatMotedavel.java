/*
 * Shows a support screen with two swipeable tabs: an online-contact page and a
 * frequently-asked-questions page. onCreate sets the layout and styles the navigation bar, then
 * waits 150 ms on a Handler before it finds the views, fills the ViewPager through setupViewPager,
 * links the tabs to it, picks the starting page and restyles the tab titles. The order matters:
 * the tab views that changeTabsFont walks exist only after setupWithViewPager has run. The
 * "reportError" intent extra chooses the starting page.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.fragments.ContactFragment;
import app.meltatix.maana.hozebook.fragments.SoalFragment;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class SoalatMotedavel extends Hilt_SoalatMotedavel {

    /**
     * tabLayoutmenu and tabLayout are both looked up by R.id.tabs, so they refer to the same
     * TabLayout; both stay null until the delayed runnable runs.
     */
    TabLayout tabLayoutmenu;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    AppCompatImageView back;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soalat_motedavel);
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR needs API 26 (O), so the whole block is gated there.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets the window paint the transparent
        // navigation bar colour set just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        // Every view lookup and all pager setup run 150 ms after onCreate returns, on the Handler
        // of the thread that called onCreate. Any code that reads back, viewPager or tabLayout
        // earlier finds null.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                back = findViewById(R.id.back);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

                tabLayoutmenu = findViewById(R.id.tabs);
                viewPager = findViewById(R.id.viewpager);
                setupViewPager(viewPager);

                tabLayout = findViewById(R.id.tabs);
                tabLayout.setupWithViewPager(viewPager);
                // Page indices follow the addFragment order in setupViewPager. When the extra is
                // true the contact page (0) opens; when it is absent or false the FAQ page (1)
                // opens.
                if (getIntent().getBooleanExtra("reportError", false)) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(1);
                }

                // This must come after setupWithViewPager, because that call creates the tab views
                // whose TextViews get the font.
                changeTabsFont();
            }
        }, 150);
    }

    /**
     * Page 0 is the contact fragment and page 1 is the FAQ fragment, and each title is paired by
     * position. With only two pages, an offscreen limit of 2 keeps both fragments attached while
     * the user swipes between them.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ContactFragment(), "ارتباط آنلاین با پشتیبانی");
        adapter.addFragment(new SoalFragment(), "سؤالات متداول");
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Wrapping the base context with ViewPump lets its interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Keeps two parallel lists, so index i in mFragmentList and in mFragmentTitleList describe the
     * same page. addFragment is the only method that fills them, and it always adds one entry to
     * each, which keeps getItem and getPageTitle aligned for every position below getCount.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }


        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    // Applies the custom font to the title text of every tab
    private void changeTabsFont() {

        Typeface tf = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        // The outer loop makes exactly two passes, one through each field. Both point to the same
        // TabLayout, so the same tabs are visited twice. Child 0 of a TabLayout is the strip that
        // holds one view per tab, and any direct TextView child of a tab gets the typeface.
        for (int ti = 0; ti < 2; ti++) {
            ViewGroup vg;
            if (ti == 0) {
                vg = (ViewGroup) tabLayout.getChildAt(0);
            } else {
                vg = (ViewGroup) tabLayoutmenu.getChildAt(0);
            }

            int tabsCount = vg.getChildCount();
            for (int j = 0; j < tabsCount; j++) {
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(tf);
                    }
                }
            }
        }
    }
}
