package app.meltatix.maana.scratch;

import android.app.Activity;
import android.view.View;

import app.meltatix.maana.AppTest;
import app.meltatix.maana.Host;
import app.meltatix.maana.R;
import app.meltatix.maana.newmadras.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ExploreTest extends AppTest {
    static View root(Activity a) { return a.getWindow().getDecorView(); }

    @Test
    public void explore() throws Exception {
        MainActivity main = startApp();
        tap(main.findViewById(R.id.classesNavigation));
        int[] ids = {R.id.teacherDetailFragment, R.id.instituteDetailFragment, R.id.publisherDetailFragment, R.id.classPurchaseDetailsFragment, R.id.courseDetailFragment};
        for (int id : ids) {
            androidx.navigation.fragment.NavHostFragment.findNavController(shown(main)).navigate(id);
            Host.settle();
            System.out.println("==SCREEN " + shown(main) + "\n" + Host.text(main));
            com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabLayout);
            if (tabs != null && tabs.isShown()) { tabs.getTabAt(1).view.performClick(); Host.settle(); System.out.println("==TAB2\n" + Host.text(main)); }
            main.onBackPressed(); Host.settle();
        }
    }
    static String textOf(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }
    static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.append(((android.widget.TextView) v).getText()).append('\n');
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
