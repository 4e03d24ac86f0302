/*
 * Lists the Leitner cards of one type and lets the user retag, reset or remove each one. The type
 * arrives as an enum ordinal in the "type" intent extra; init picks the title from it, and
 * initList observes the ViewModel's cards for ordinal + 1, rebuilding the adapter on each
 * successful load. The adapter reports taps through LeitnerOptionListener. An option sheet opens
 * first and each of its actions closes it, while removal goes through a second confirmation sheet
 * before the ViewModel deletes the card. Reset and delete both pass appUtil.getMac() and
 * appUtil.getToken() to the ViewModel.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.LeitnerTypeListAdapter;
import app.meltatix.maana.hozebook.interfaces.LeitnerOptionListener;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.views.LeitnerDeleteBottomSheet;
import app.meltatix.maana.views.LeitnerOptionBottomSheet;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@dagger.hilt.android.AndroidEntryPoint
public class LeitnerListActivity extends Hilt_LeitnerListActivity implements LeitnerOptionListener {

    private static final String TAG = "LeitnerListActivity";
    LeitnerViewModel leitnerViewModel;
    RecyclerView leitnerRv;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on every successful emission
     * rather than replaced.
     */
    List<LeitnerWithDataEntity> leitners = new ArrayList<>();
    LeitnerTypeListAdapter leitnerTypeListAdapter;
    DatabaseManager db;
    TextView title;
    AppCompatTextView noData;
    ConstraintLayout progressParent;
    AppCompatImageView back;
    int leitnerType;
    /**
     * The sheets are kept in fields so the option callbacks can dismiss the sheet that was open
     * when they fired; each callback assumes its sheet was shown first.
     */
    LeitnerOptionBottomSheet leitnerOptionBottomSheet;
    LeitnerDeleteBottomSheet leitnerDeleteBottomSheet;

    @Inject
    AppUtil appUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leitner_list_activity);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Defaults to 0 when the extra is missing, which shows the highlights title and queries
        // stored type 1.
        leitnerType = getIntent().getIntExtra("type", 0);

        leitnerViewModel = new ViewModelProvider(LeitnerListActivity.this).get(LeitnerViewModel.class);

        db = new DatabaseManager(this);

        findViews();
        init();
        initList();
    }

    private void findViews() {
        leitnerRv = findViewById(R.id.leitnerRv);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        noData = findViewById(R.id.noData);
        progressParent = findViewById(R.id.progressParent);
    }

    /**
     * Maps ordinals 0 to 3 to the highlights, words, multiple-choice and descriptive titles; any
     * other value leaves the title from the layout.
     */
    private void init() {
        switch (leitnerType) {
            case 0:
                title.setText(getResources().getString(R.string.title_activity_tab_highlight));
                break;
            case 1:
                title.setText(getResources().getString(R.string.words));
                break;
            case 2:
                title.setText(getResources().getString(R.string.multiple_choice_questions));
                break;
            case 3:
                title.setText(getResources().getString(R.string.descrptive_questions));
                break;
        }


        back.setOnClickListener(view -> onBackPressed());
    }

    private void initList() {
        // Stored leitner types are one-based, the intent extra is the enum ordinal
        leitnerViewModel.getLeitnersWithDataByType(leitnerType + 1).observe(this, listResource -> {
            Timber.d(String.valueOf(listResource.getStatus()));
            // LOADING shows the progress view and SUCCESS hides it; any other status changes
            // nothing, so the progress view keeps whatever state it last had.
            if (listResource.getStatus() == Status.LOADING){
                progressParent.setVisibility(View.VISIBLE);
            } else if (listResource.getStatus() == Status.SUCCESS){
                leitners.clear();
                leitners.addAll(listResource.getData());
                // A new layout manager and adapter are built on each SUCCESS, so the list is
                // redrawn from scratch whenever data arrives.
                leitnerRv.setLayoutManager(new LinearLayoutManager(LeitnerListActivity.this));
                leitnerTypeListAdapter = new LeitnerTypeListAdapter(this, leitners, this);
                leitnerRv.setAdapter(leitnerTypeListAdapter);
                progressParent.setVisibility(View.GONE);
                // noData is shown only for an empty result; a non-empty load hides it again.
                if (leitners.isEmpty()) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickOption(LeitnerEntity leitner) {
        leitnerOptionBottomSheet = new LeitnerOptionBottomSheet(this, leitner);
        leitnerOptionBottomSheet.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onClickAddOrEditTag(LeitnerEntity leitner) {
        Intent intent = new Intent(LeitnerListActivity.this, LeitnerTagsActivity.class);
        intent.putExtra("leitner_local_id", leitner.getLocalId());
        startActivity(intent);
        leitnerOptionBottomSheet.dismiss();
    }

    @Override
    public void onClickReset(LeitnerEntity leitner) {
        // Setting level 1 moves the card back to the first level before the update is sent.
        leitner.setLevel(1);
        leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitner);
        leitnerOptionBottomSheet.dismiss();
    }

    /**
     * Removal takes two steps: this shows a confirmation sheet and closes the option sheet, and
     * only onClickConfirmRemove deletes the card.
     */
    @Override
    public void onClickRemoveFromLeitner(LeitnerEntity leitner) {
        leitnerDeleteBottomSheet = new LeitnerDeleteBottomSheet(this, leitner);
        leitnerDeleteBottomSheet.show(getSupportFragmentManager(), null);
        leitnerOptionBottomSheet.dismiss();
    }

    @Override
    public void onClickConfirmRemove(LeitnerEntity leitner) {
        // Requires leitnerDeleteBottomSheet from onClickRemoveFromLeitner; the delete is sent
        // before that sheet is dismissed.
        Timber.d("onClickConfirmRemove %s", leitner);

        leitnerViewModel.deleteLeitner(appUtil.getMac(), appUtil.getToken(), leitner);
        leitnerDeleteBottomSheet.dismiss();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
