/*
 * Pages through the cards in the static CreateLeitnerActivity.finalLeitners list one at a time and
 * records the user's answer for each card. onCreate builds the views and the horizontal list, then
 * wires the buttons. checkType chooses which answer buttons appear for a card and stores its index
 * in currentPosition. Each answer handler updates the visible card's entity (flag, timestamp,
 * review count, level) and sends it through LeitnerViewModel.updateLeitner. The handler then moves
 * to the next card, or opens LeitnerResultActivity after the last one. The bottom-sheet callbacks
 * handle tag editing, level reset and removal of a card.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.LeitnerAdapter;
import app.meltatix.maana.hozebook.interfaces.LeitnerOptionListener;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.db.entity.LeitnerWithDataEntity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.util.LeitnerLinearLayoutManager;
import app.meltatix.maana.views.LeitnerDeleteBottomSheet;
import app.meltatix.maana.views.LeitnerOptionBottomSheet;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Hilt injects appUtil into this activity before onCreate runs, so the click handlers can read the
 * mac and token from it.
 */
@AndroidEntryPoint
public class LeitnerReviewActivity extends Hilt_LeitnerReviewActivity implements LeitnerOptionListener {

    private static final String TAG = "LeitnerReviewActivity";

    LeitnerViewModel leitnerViewModel;
    DatabaseManager db;
    RecyclerView leitnerRv;
    TextView iKnow;
    TextView iDoNotKnow;
    TextView next;
    TextView allCards;
    TextView currentCard;
    AppCompatImageView menu;
    AppCompatImageView back;
    LeitnerAdapter leitnerAdapter;
    PagerSnapHelper pagerSnapHelper;
    LeitnerLinearLayoutManager layoutManager;
    LeitnerOptionBottomSheet  leitnerOptionBottomSheet;
    LeitnerDeleteBottomSheet  leitnerDeleteBottomSheet;

    /**
     * Supplies the mac and token that are passed with every updateLeitner and deleteLeitner call.
     */
    @Inject
    AppUtil appUtil;

    /**
     * Index in finalLeitners of the card last passed to checkType. The menu and the confirm-remove
     * callback read this value instead of asking the layout manager.
     */
    int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leitner_review);

        // The status bar colour can only be set from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        // From API 26 the navigation bar is made transparent and given dark icons, so the system
        // must draw the bar backgrounds.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        db = new DatabaseManager(this);

        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);

        findViews();

        initList();

        // Shows the right buttons and counter for the first card. An empty finalLeitners makes
        // get(0) throw here.
        checkType(0);

        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layout manager's scroll flag is turned on for the programmatic move below
                // and turned off again at the end of the handler.
                layoutManager.setScroll(true);
                // The card comes from the first visible item position, not from currentPosition.
                LeitnerWithDataEntity leitnerWithDataEntity = CreateLeitnerActivity.finalLeitners.get(layoutManager.findFirstVisibleItemPosition());

                leitnerWithDataEntity.getLeitnerEntity().setiKnow(true);
                // With Locale.US the timestamp keeps ASCII digits whatever the device locale is.
                leitnerWithDataEntity.getLeitnerEntity().setUpdatedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                leitnerWithDataEntity.getLeitnerEntity().setReviewCount(leitnerWithDataEntity.getLeitnerEntity().getReviewCount() + 1);
                // Knowing a card promotes it one level, so level 3 becomes 4.
                leitnerWithDataEntity.getLeitnerEntity().setLevel(leitnerWithDataEntity.getLeitnerEntity().getLevel() + 1);
                leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitnerWithDataEntity.getLeitnerEntity());

                // With 5 cards, index 4 equals 5 - 1, so the result screen opens and this activity
                // finishes. Otherwise the list advances by one card.
                if (layoutManager.findFirstVisibleItemPosition() == CreateLeitnerActivity.finalLeitners.size() - 1) {
                    startActivity(new Intent(LeitnerReviewActivity.this, LeitnerResultActivity.class));
                    finish();
                } else {
                    leitnerRv.scrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                    // Updates the buttons and the counter for the card after the one just
                    // answered.
                    checkType(layoutManager.findFirstVisibleItemPosition() + 1);
                }
                layoutManager.setScroll(false);

            }
        });

        iDoNotKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutManager.setScroll(true);
                LeitnerWithDataEntity leitnerWithDataEntity = CreateLeitnerActivity.finalLeitners.get(layoutManager.findFirstVisibleItemPosition());

                leitnerWithDataEntity.getLeitnerEntity().setiKnow(false);
                leitnerWithDataEntity.getLeitnerEntity().setUpdatedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                leitnerWithDataEntity.getLeitnerEntity().setReviewCount(leitnerWithDataEntity.getLeitnerEntity().getReviewCount() + 1);
                // Not knowing a card sends it back to level 1, whatever its current level is.
                leitnerWithDataEntity.getLeitnerEntity().setLevel(1);
                leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitnerWithDataEntity.getLeitnerEntity());

                if (layoutManager.findFirstVisibleItemPosition() == CreateLeitnerActivity.finalLeitners.size() - 1) {
                    startActivity(new Intent(LeitnerReviewActivity.this, LeitnerResultActivity.class));
                    finish();
                } else {
                    leitnerRv.scrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                    checkType(layoutManager.findFirstVisibleItemPosition() + 1);
                }
                layoutManager.setScroll(false);
            }
        });

        // Handles test cards, which show this button instead of the know/don't-know pair.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layoutManager.setScroll(true);
                LeitnerWithDataEntity leitnerWithDataEntity = CreateLeitnerActivity.finalLeitners.get(layoutManager.findFirstVisibleItemPosition());

                // The card is flagged as known when the stored correct answer equals the option
                // position the user picked.
                if (leitnerWithDataEntity.getTestExamEntity().getCorrectAnswer().equals(leitnerWithDataEntity.getLeitnerEntity().getTestUserAnswerPosition()))
                    leitnerWithDataEntity.getLeitnerEntity().setiKnow(true);

                // An answer position of 0 means no option was chosen. In that case nothing is
                // updated or saved, the card stays put, and the toast below asks the user to
                // choose.
                if (leitnerWithDataEntity.getLeitnerEntity().getTestUserAnswerPosition() != 0) {
                leitnerWithDataEntity.getLeitnerEntity().setUpdatedDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
                leitnerWithDataEntity.getLeitnerEntity().setReviewCount(leitnerWithDataEntity.getLeitnerEntity().getReviewCount() + 1);

                // If the correct answer is 2 and the user picked 2, the level rises by one. If the
                // user picked 3, the level drops to 1 and the card is flagged as unknown.
                if (leitnerWithDataEntity.getTestExamEntity().getCorrectAnswer().equals(leitnerWithDataEntity.getLeitnerEntity().getTestUserAnswerPosition())) {
                    leitnerWithDataEntity.getLeitnerEntity().setLevel(leitnerWithDataEntity.getLeitnerEntity().getLevel() + 1);
                    leitnerWithDataEntity.getLeitnerEntity().setiKnow(true);
                } else {
                    leitnerWithDataEntity.getLeitnerEntity().setLevel(1);
                    leitnerWithDataEntity.getLeitnerEntity().setiKnow(false);
                }
                leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitnerWithDataEntity.getLeitnerEntity());
                }

                // Reads the same entry again so that it can either advance or show the toast,
                // using the same end-of-list rule as the other buttons.
                if (CreateLeitnerActivity.finalLeitners.get(layoutManager.findFirstVisibleItemPosition()).getLeitnerEntity().getTestUserAnswerPosition() != 0) {

                    if (layoutManager.findFirstVisibleItemPosition() == CreateLeitnerActivity.finalLeitners.size() - 1) {
                        startActivity(new Intent(LeitnerReviewActivity.this, LeitnerResultActivity.class));
                        finish();
                    } else {
                        leitnerRv.scrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
                        checkType(layoutManager.findFirstVisibleItemPosition() + 1);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.choose_one_option), Toast.LENGTH_LONG).show();
                }

                layoutManager.setScroll(false);

            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet reports back through the LeitnerOptionListener methods of this
                // activity. It acts on the card at currentPosition.
                leitnerOptionBottomSheet = new LeitnerOptionBottomSheet(LeitnerReviewActivity.this, CreateLeitnerActivity.finalLeitners.get(currentPosition).getLeitnerEntity());
                leitnerOptionBottomSheet.show(getSupportFragmentManager(), null);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * The stored type is one higher than the LeitnerType ordinals, which is why one is subtracted
     * before the comparison with TEST.
     */
    private void checkType(int position) {
        currentPosition = position;
        if (CreateLeitnerActivity.finalLeitners.get(position).getLeitnerEntity().getType() - 1 == LeitnerType.TEST.ordinal()) {

            next.setVisibility(View.VISIBLE);
            iDoNotKnow.setVisibility(View.GONE);
            iKnow.setVisibility(View.GONE);

        } else {

            next.setVisibility(View.GONE);
            iDoNotKnow.setVisibility(View.VISIBLE);
            iKnow.setVisibility(View.VISIBLE);

        }

        // The counter is 1-based, so index 0 shows "1". It sits beside the "N/" total set in
        // initList.
        currentCard.setText(String.valueOf(position + 1));
    }

    private void findViews() {
        leitnerRv = findViewById(R.id.leitnerRv);
        iKnow = findViewById(R.id.iKnow);
        iDoNotKnow = findViewById(R.id.iDoNotKnow);
        next = findViewById(R.id.next);
        allCards = findViewById(R.id.allCards);
        currentCard = findViewById(R.id.currentCard);
        menu = findViewById(R.id.menu);
        back = findViewById(R.id.back);
    }

    private void initList() {
        // The adapter is given the same static list that the handlers read and change.
        leitnerAdapter = new LeitnerAdapter(this, CreateLeitnerActivity.finalLeitners);
        pagerSnapHelper = new PagerSnapHelper();
        layoutManager = new LeitnerLinearLayoutManager(this, LeitnerLinearLayoutManager.HORIZONTAL, true);
        layoutManager.setScroll(false);
        leitnerRv.setLayoutManager(layoutManager);
        leitnerRv.setAdapter(leitnerAdapter);
        // PagerSnapHelper makes the list settle on exactly one card per page.
        pagerSnapHelper.attachToRecyclerView(leitnerRv);
        // With 10 cards this shows "10/", and the current-card number follows it.
        allCards.setText(String.format(Locale.US, "%d/", CreateLeitnerActivity.finalLeitners.size()));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClickOption(LeitnerEntity leitnerEntity) {

    }

    @Override
    public void onClickAddOrEditTag(LeitnerEntity leitnerEntity) {
        // The tags screen receives the card's local id under "leitner_local_id". This relies on
        // leitnerOptionBottomSheet having been set by the menu click.
        Intent intent = new Intent(this, LeitnerTagsActivity.class);
        intent.putExtra("leitner_local_id", leitnerEntity.getLocalId());
        startActivity(intent);
        leitnerOptionBottomSheet.dismiss();
    }

    @Override
    public void onClickReset(LeitnerEntity leitnerEntity) {
        // Resetting only sets the level back to 1. The review count and the know flag are left as
        // they are.
        leitnerEntity.setLevel(1);
        leitnerViewModel.updateLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);
        leitnerOptionBottomSheet.dismiss();
        // Redraws the current card so that it shows the reset level.
        leitnerAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void onClickRemoveFromLeitner(LeitnerEntity leitnerEntity) {
        // Opens a confirmation sheet. The removal itself only happens when that sheet calls
        // onClickConfirmRemove.
        leitnerDeleteBottomSheet = new LeitnerDeleteBottomSheet(this, leitnerEntity);
        leitnerDeleteBottomSheet.show(getSupportFragmentManager(), null);
        leitnerOptionBottomSheet.dismiss();
    }

    @Override
    public void onClickConfirmRemove(LeitnerEntity leitnerEntity) {
        // The entity is deleted through the view model, but this method does not remove it from
        // finalLeitners.
        leitnerViewModel.deleteLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);

        // The end-of-list check uses currentPosition. With 3 cards, index 2 opens the result
        // screen. Unlike the answer buttons, the scroll flag is not switched on before this move.
        if (currentPosition == CreateLeitnerActivity.finalLeitners.size() - 1) {
            startActivity(new Intent(LeitnerReviewActivity.this, LeitnerResultActivity.class));
            finish();
        } else {
            leitnerRv.scrollToPosition(layoutManager.findFirstVisibleItemPosition() + 1);
            checkType(layoutManager.findFirstVisibleItemPosition() + 1);
        }

        leitnerDeleteBottomSheet.dismiss();
    }
}
