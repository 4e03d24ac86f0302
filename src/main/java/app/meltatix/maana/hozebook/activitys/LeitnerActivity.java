/*
 * Shows a Leitner dashboard with card counts for each of five levels and each of four card types,
 * plus entry points to start a session, open settings or list the cards of one type. onCreate
 * inflates the layout and binds views in findViews. fillData then subscribes to LeitnerViewModel
 * count streams tied to this activity's lifecycle, so each TextView updates whenever a count
 * arrives with SUCCESS status. Tapping a type panel starts LeitnerListActivity with that type's
 * enum ordinal under the "type" extra, and the list screen adds one to it before querying.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@dagger.hilt.android.AndroidEntryPoint
public class LeitnerActivity extends Hilt_LeitnerActivity {

    private static final String TAG = "LeitnerActivity";

    /**
     * Count labels are filled by fillData; startLearning is used only as a clickable view that
     * opens CreateLeitnerActivity.
     */
    TextView levelOneCards, levelTwoCards, levelThreeCards, levelFourCards, levelFiveCards
            , wordCountText, descriptiveTestCountText, testCountText, noteCountText, startLearning;

    DatabaseManager db;

    LeitnerViewModel leitnerViewModel;

    AppCompatImageView back, setting;

    ConstraintLayout wordLeitnerParent, highlightLeitnerParent, descriptiveLeitnerParent,
            testLeitnerParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_leitner);

        // The ViewModel comes from an activity-scoped ViewModelProvider, so the same
        // LeitnerViewModel instance is returned across configuration changes of this activity.
        leitnerViewModel = new ViewModelProvider(LeitnerActivity.this).get(LeitnerViewModel.class);

        // findViews must run before fillData because the observers write straight into the fields
        // it assigns; in the other order the labels would still be null when a count is delivered.
        findViews();
        fillData();

        db = new DatabaseManager(this);

        // Opens CreateLeitnerActivity with no extras, so all session setup is left to that screen.
        startLearning.setOnClickListener(view -> {
            Intent intent = new Intent(this, CreateLeitnerActivity.class);
            startActivity(intent);
        });

        back.setOnClickListener(view -> onBackPressed());

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LeitnerActivity.this,
                        LeitnerSettingActivity.class);
                startActivity(intent);
            }
        });

        // Passes the enum ordinal, not the stored type code; LeitnerListActivity adds one to it,
        // which matches the ordinal + 1 that fillData uses for the counts.
        wordLeitnerParent.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeitnerListActivity.class);
            intent.putExtra("type", LeitnerType.WORD.ordinal());
            startActivity(intent);

        });

        highlightLeitnerParent.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeitnerListActivity.class);
            intent.putExtra("type", LeitnerType.HIGHLIGHT.ordinal());
            startActivity(intent);
        });

        testLeitnerParent.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeitnerListActivity.class);
            intent.putExtra("type", LeitnerType.TEST.ordinal());
            startActivity(intent);
        });

        descriptiveLeitnerParent.setOnClickListener(view -> {
            Intent intent = new Intent(this, LeitnerListActivity.class);
            intent.putExtra("type", LeitnerType.DESCRIPTIVE.ordinal());
            startActivity(intent);
        });

    }

    /**
     * Registers nine observers, five for levels 1 to 5 and four for types. Each observer reacts
     * only to SUCCESS; any other status leaves the label as it was, so a failed load keeps the
     * layout's initial text. Because the observers are bound to this activity, they receive no
     * updates after it is destroyed.
     */
    private void fillData() {
        leitnerViewModel.getCountOfLeitnersByLevel(1).observe(this, integerResource -> {
            switch (integerResource.getStatus()) {
                case SUCCESS:
                    levelOneCards.setText(String.valueOf(integerResource.getData()));
                    break;
            }
        });
        leitnerViewModel.getCountOfLeitnersByLevel(2).observe(this, integerResource -> {
            switch (integerResource.getStatus()) {
                case SUCCESS:
                    levelTwoCards.setText(String.valueOf(integerResource.getData()));
                    break;
            }
        });
        leitnerViewModel.getCountOfLeitnersByLevel(3).observe(this, integerResource -> {
            switch (integerResource.getStatus()) {
                case SUCCESS:
                    levelThreeCards.setText(String.valueOf(integerResource.getData()));
                    break;
            }
        });
        leitnerViewModel.getCountOfLeitnersByLevel(4).observe(this, integerResource -> {
            switch (integerResource.getStatus()) {
                case SUCCESS:
                    levelFourCards.setText(String.valueOf(integerResource.getData()));
                    break;
            }
        });
        leitnerViewModel.getCountOfLeitnersByLevel(5).observe(this, integerResource -> {
            switch (integerResource.getStatus()) {
                case SUCCESS:
                    levelFiveCards.setText(String.valueOf(integerResource.getData()));
                    break;
            }
        });

        // Types are queried as ordinal + 1; for example, a type with ordinal 0 is counted under
        // stored type 1. The HIGHLIGHT count goes to noteCountText.
        leitnerViewModel.getCountOfLeitnersByType(LeitnerType.HIGHLIGHT.ordinal() + 1)
                .observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            noteCountText.setText(String.valueOf(integerResource.getData()));
                            break;
                    }
                });

        leitnerViewModel.getCountOfLeitnersByType(LeitnerType.WORD.ordinal() + 1)
                .observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            wordCountText.setText(String.valueOf(integerResource.getData()));
                            break;
                    }
                });

        leitnerViewModel.getCountOfLeitnersByType(LeitnerType.TEST.ordinal() + 1)
                .observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            testCountText.setText(String.valueOf(integerResource.getData()));
                            break;
                    }
                });

        leitnerViewModel.getCountOfLeitnersByType(LeitnerType.DESCRIPTIVE.ordinal() + 1)
                .observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            descriptiveTestCountText.setText(String.valueOf(integerResource.getData()));
                            break;
                    }
                });

    }

    /**
     * Looks up every view used by onCreate and fillData; each ID must exist in activity_leitner,
     * or the later setText and setOnClickListener calls would fail on null.
     */
    private void findViews() {
        levelOneCards = findViewById(R.id.levelOneCards);
        levelTwoCards = findViewById(R.id.levelTwoCards);
        levelThreeCards = findViewById(R.id.levelThreeCards);
        levelFourCards = findViewById(R.id.levelFourCards);
        levelFiveCards = findViewById(R.id.levelFiveCards);

        wordCountText = findViewById(R.id.wordCountText);
        descriptiveTestCountText = findViewById(R.id.descriptiveTestCountText);
        testCountText = findViewById(R.id.testCountText);
        noteCountText = findViewById(R.id.noteCountText);

        startLearning = findViewById(R.id.startLearning);
        back = findViewById(R.id.back);
        setting = findViewById(R.id.setting);

        descriptiveLeitnerParent = findViewById(R.id.descriptiveLeitnerParent);
        testLeitnerParent = findViewById(R.id.testLeitnerParent);
        highlightLeitnerParent = findViewById(R.id.highlightLeitnerParent);
        wordLeitnerParent = findViewById(R.id.wordLeitnerParent);

        setting = findViewById(R.id.setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so every view this activity inflates passes through
        // the interceptors registered with ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
