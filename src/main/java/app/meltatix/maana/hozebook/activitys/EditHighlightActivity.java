/*
 * Screen for creating or editing one book highlight: picking its color, writing its note, managing
 * its tags and, when logged in, adding it to a Leitner box. Launch extras choose the mode: a
 * highlight id other than -1 makes it observe the stored highlight and fill the views from it,
 * while any other launch shows the passed color and text and builds a fresh entity on save. The
 * static tag list is shared state: setTags seeds it from a loaded highlight, chip close icons
 * remove from it, and onResume redraws the chips from whatever it holds. Saving copies that list
 * into the entity, sends it to the view model as an insert or update with the device mac and
 * token, clears the list and finishes.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.activitys.AddTagsActivity;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.views.ScrollViewExt;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Hilt entry point; appUtil is filled through EditHighlightActivity_MembersInjector during
 * super.onCreate, so it is usable once onCreate has run that call.
 */
@AndroidEntryPoint
public class EditHighlightActivity extends Hilt_EditHighlightActivity implements View.OnClickListener {

    @Inject AppUtil appUtil;

    AppCompatImageView back;
    ScrollViewExt mainParent;
    RelativeLayout saveChangeParent;
    TextView addTagText;
    RelativeLayout parent;
    ConstraintLayout orangeParent , redParent , blueParent , greenParent;
    AppCompatImageView orangeSelectedImage , redSelectedImage , blueSelectedImage , greenSelectedImage , highlightTextBG , addToLeitner;
    TextView highlightText;
    AppCompatEditText noteText;
    ChipGroup chipGroup;
    /**
     * Pending color code that save writes: 1 orange, 2 red, 3 green, 4 blue, 5 gold, matching
     * setColor and the swatch branches of onClick. init overwrites the initial 5 with the launch
     * extra, whose default is -1.
     */
    private int newHihglightColor = 5;
    Typeface typeface;
    /**
     * -1 (the extra's default) marks a new highlight; any other value is loaded from the view
     * model.
     */
    long hId;
    String hText = "" ;
    String hNote = "" ;
    /**
     * Position of a new highlight in the book (paragraph id plus start and end offsets); these
     * values are only written when inserting.
     */
    private int hStart , hEnd , hParagraphId;
    int bookId;
    boolean shouldFinish = true;
    String hTags;

    HighlightViewModel highlightViewModel;
    /**
     * Stays null until a loaded highlight arrives; the save handler treats null as "insert" and
     * non-null as "update".
     */
    HighlightWithTags highlightWithTags = null;
    LeitnerViewModel leitnerViewModel;
    /**
     * The boolean "sharh" extra stored as 1 or 0, written only on new entities.
     */
    private int sharh = 0;
    /**
     * Static, so the tag list outlives this instance and is shared with any other code touching
     * it. It is cleared by save, the back button and system back; any other exit leaves leftovers
     * for the next instance.
     */
    public static List<HighlightTagModel> tags = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status bar; from Android O the navigation bar is transparent with dark icons.
        setContentView(R.layout.activity_edit_highlight);
        //Change Statusbar color //
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // Both view models are scoped to this activity and must exist before init, which observes
        // them.
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);

        init();

    }

    private void init() {
        back = findViewById(R.id.back);
        mainParent = findViewById(R.id.mainParent);
        saveChangeParent = findViewById(R.id.saveChangeParent);
        addTagText = findViewById(R.id.addTagText);
        parent = findViewById(R.id.parent);

        orangeParent= findViewById(R.id.orangeParent);
        redParent= findViewById(R.id.redParent);
        greenParent= findViewById(R.id.greenParent);
        blueParent= findViewById(R.id.blueParent);

        orangeSelectedImage= findViewById(R.id.orangeSelectedImage);
        redSelectedImage= findViewById(R.id.redSelectedImage);
        greenSelectedImage= findViewById(R.id.greenSelectedImage);
        blueSelectedImage= findViewById(R.id.blueSelectedImage);
        highlightTextBG= findViewById(R.id.highlightTextBG);
        highlightText= findViewById(R.id.highlightText);
        noteText= findViewById(R.id.noteText);
        chipGroup = findViewById(R.id.chip_group);
        addToLeitner = findViewById(R.id.addToLeitner);

        typeface = Typeface.createFromAsset(getAssets(), "pibar_medium.ttf");

        // Extra keys keep their exact spelling ("highightId", "highightParagrapghId"); the sender
        // must use the same strings or the defaults apply.
        hId = getIntent().getLongExtra("highightId", -1);
        int hColor = getIntent().getIntExtra("highightColor" , -1);
        bookId = getIntent().getIntExtra("bookId" , 0);
        hText = getIntent().getStringExtra("highightText");
        hNote = getIntent().getStringExtra("highightNote");
        hStart = getIntent().getIntExtra("highightStart" , 0);
        hEnd = getIntent().getIntExtra("highightEnd" , 0);
        hParagraphId = getIntent().getIntExtra("highightParagrapghId" , 0);
        sharh = getIntent().getBooleanExtra("sharh" , false) ? 1 : 0;
        // Seeding the pending color lets a save with no swatch tap keep the incoming color.
        newHihglightColor = hColor;

        // Focuses the note and forces the keyboard open so the user can type at once.
        noteText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        if (hId != -1) {

            // Each SUCCESS emission re-applies tags, color, text, note and the Leitner icon,
            // replacing the static tag list and the pending color; ERROR and LOADING leave the
            // views as they are.
            highlightViewModel.getHighlightById(hId).observe(this, resource -> {
                switch (resource.getStatus()){
                    case SUCCESS:
                        highlightWithTags = resource.getData();
                        setTags(resource.getData().getHighlightEntity().getTags());
                        setColor(resource.getData().getHighlightEntity().getHighlightColor());
                        // Keeps the pending color equal to the stored one, so saving without a
                        // swatch tap writes the same value back.
                        newHihglightColor = resource.getData().getHighlightEntity().getHighlightColor();
                        setHighlightText(resource.getData().getHighlightEntity().getHighlightText());
                        setHighlightNote(resource.getData().getHighlightEntity().getHighlightNote());
                        setLeitnerIcon(resource.getData().getHighlightEntity().getHighlightId());
                        break;
                    case ERROR:break;
                    case LOADING:break;
                }

            });
        }else{
            // New-highlight mode shows only the passed color and text; the note stays empty and
            // setLeitnerIcon is not called.
            setColor(hColor);
            setHighlightText(hText);
        }

        setListener();

        // Save: hides the keyboard, then inserts or updates depending on whether a highlight was
        // loaded.
        saveChangeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(noteText.getWindowToken(), 0);

                // Resets the adapter's static editHighlightMenuIsActive flag before leaving.
                ReadBookAdapter.editHighlightMenuIsActive = false;
                if (highlightWithTags == null) {//it is new highlight so we create HighlightWithTags for insert
                    highlightWithTags = new HighlightWithTags();
                    // New entity: edited, sync and deleted all false; position, text and sharh
                    // come from the launch extras, color and note from the current UI.
                    HighlightEntity entity = new HighlightEntity();
                    entity.setEdited(false);
                    entity.setSync(false);
                    entity.setDeleted(false);
                    entity.setHighlightNote(noteText.getText().toString());
                    entity.setHighlightColor(newHihglightColor);
                    entity.setBookId(bookId);
                    entity.setHighlightStart(hStart);
                    entity.setHighlightEnd(hEnd);
                    entity.setHighlightParagraphId(hParagraphId);
                    entity.setHighlightText(hText);
                    entity.setSharh(sharh);
                    // A copy is stored because the static list is cleared right after; storing the
                    // list itself would empty the entity's tags.
                    entity.setTags(new ArrayList<>(tags));

                    highlightWithTags.setHighlightTagEntityList(new ArrayList<>());
                    highlightWithTags.setHighlightEntity(entity);
                    highlightViewModel.addHighlight(appUtil.getMac(), appUtil.getToken(), highlightWithTags);
                } else {//it is old highlight so we update HighlightWithTags object by setting new value
                    // Only color, note and tags change on update; text and position keep their
                    // loaded values, and edited is set true.
                    highlightWithTags.getHighlightEntity().setEdited(true);
                    highlightWithTags.getHighlightEntity().setHighlightColor(newHihglightColor);
                    highlightWithTags.getHighlightEntity().setHighlightNote(noteText.getText().toString());
                    highlightWithTags.getHighlightEntity().setTags(new ArrayList<>(tags));
                    highlightViewModel.updateHighlight(appUtil.getMac(), appUtil.getToken(), highlightWithTags);
                }
                // Clearing after either branch keeps this highlight's tags from appearing in the
                // next instance.
                tags.clear();
                finish();
            }
        });

    }

    /**
     * The icon stays hidden until the lookup succeeds, then turns green if the highlight is
     * already in Leitner and white otherwise; a null id keeps it hidden.
     */
    private void setLeitnerIcon(Integer highlightId) {
        addToLeitner.setVisibility(View.GONE);
        if (highlightId != null) {
            // The Leitner lookup takes the highlight id as a string, e.g. 42 becomes "42".
            leitnerViewModel.highlightLeitnerExists(String.valueOf(highlightId)).observe(EditHighlightActivity.this, resource -> {
                if (resource.getStatus() == Status.SUCCESS) {
                    if (resource.getData()) {
                        addToLeitner.setColorFilter(getResources().getColor(R.color.green));
                    } else {
                        addToLeitner.setColorFilter(getResources().getColor(R.color.white));
                    }
                    addToLeitner.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void setHighlightText(String hText) {
        highlightText.setText(hText);
    }

    /**
     * A null note leaves the field as it is; otherwise the cursor goes to the end, so a
     * 12-character note puts the cursor at 12.
     */
    private void setHighlightNote(String highlightNote) {
        if (highlightNote != null) {
            noteText.setText(highlightNote);
            noteText.setSelection(highlightNote.length());
        }
    }

    /**
     * Maps a color code to one visible check mark and a background tint; e.g. 3 shows only the
     * green check with the green tint, 5 hides every check and uses gold, and any other code such
     * as -1 changes nothing.
     */
    private void setColor(Integer highlightColor) {
        switch (highlightColor){
            case 1:
                greenSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.VISIBLE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorOrangeHighlight));
                break;
            case 2:
                greenSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.VISIBLE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorRedHighlight));
                break;
            case 3:
                greenSelectedImage.setVisibility(View.VISIBLE);
                blueSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorGreenHighlight));
                break;
            case 4:
                greenSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.VISIBLE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorBlueHighlight));
                break;
            case 5:
                greenSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorGoldHighlight));
                break;

        }

    }

    /**
     * Replaces the static list's contents with the given tags and rebuilds one closable chip per
     * tag.
     */
    private void setTags(List<HighlightTagModel> highlightTagModels) {
        tags.clear();
        tags.addAll(highlightTagModels);
        chipGroup.removeAllViews();
        for (HighlightTagModel tag : highlightTagModels) {
            Chip chip = new Chip(this);
            chip.setText(tag.getHighlightTagTitle());
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setCheckable(false);
            chip.setTypeface(typeface);
            chipGroup.addView(chip);
            // Removes the first tag whose title equals the chip text, so with duplicate titles
            // only one entry goes; the break stops iterating the list right after it is modified.
            chip.setOnCloseIconClickListener(view -> {
                for (HighlightTagModel h : tags) {
                    if (h.getHighlightTagTitle().equals(chip.getText().toString())) {
                        tags.remove(h);
                        break;
                    }
                }
                chipGroup.removeView(chip);
            });
        }
    }

    /**
     * Rebuilds chips from the given list without replacing it; onResume passes the static list, so
     * closing a chip removes from that list.
     */
    private void updateTags(List<HighlightTagModel> highlightTagModels) {
        chipGroup.removeAllViews();
        for (HighlightTagModel tag : highlightTagModels) {
            Chip chip = new Chip(this);
            chip.setText(tag.getHighlightTagTitle());
            chip.setCloseIconVisible(true);
            chip.setClickable(true);
            chip.setCheckable(false);
            chip.setTypeface(typeface);
            chipGroup.addView(chip);
            chip.setOnCloseIconClickListener(view -> {
                for (HighlightTagModel h : highlightTagModels) {
                    if (h.getHighlightTagTitle().equals(chip.getText().toString())) {
                        // break ends the loop at once, since continuing to iterate a list after
                        // removing from it would fail.
                        highlightTagModels.remove(h);
                        break;
                    }
                }
                chipGroup.removeView(chip);
            });
        }
    }

    /**
     * Every control except save routes to onClick; save has its own listener set in init.
     */
    private void setListener() {
        back.setOnClickListener(this);
        parent.setOnClickListener(this);
        addTagText.setOnClickListener(this);
        orangeParent.setOnClickListener(this);
        redParent.setOnClickListener(this);
        greenParent.setOnClickListener(this);
        blueParent.setOnClickListener(this);
        addToLeitner.setOnClickListener(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {       //این قسمت برای اعمال فونت استفاده شده است
        // Wrapping here, before onCreate inflates the layout, lets ViewPump intercept every view
        // this screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Dispatches by view identity; taps on parent reach here but match no branch and so have no
     * effect.
     */
    @Override
    public void onClick(View v) {
        // Opens the tag picker; when this screen resumes, onResume redraws the chips from the
        // static list.
        if (v == addTagText){
            Intent intent_add_tag = new Intent(EditHighlightActivity.this , AddTagsActivity.class);
            startActivity(intent_add_tag);
        }else {
            // Each swatch branch animates its check mark in, hides the other three, tints the text
            // background and records its color code.
            if (v == blueParent) {
                blueSelectedImage.startAnimation(AnimationUtils.loadAnimation(EditHighlightActivity.this , R.anim.scale_in));
                blueSelectedImage.setVisibility(View.VISIBLE);
                greenSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorBlueHighlight));
                newHihglightColor = 4;
            }else if (v== greenParent){
                greenSelectedImage.startAnimation(AnimationUtils.loadAnimation(EditHighlightActivity.this , R.anim.scale_in));
                greenSelectedImage.setVisibility(View.VISIBLE);
                blueSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorGreenHighlight));
                newHihglightColor = 3;
            }else if (v== redParent){
                redSelectedImage.startAnimation(AnimationUtils.loadAnimation(EditHighlightActivity.this , R.anim.scale_in));
                redSelectedImage.setVisibility(View.VISIBLE);
                greenSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.GONE);
                orangeSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorRedHighlight));
                newHihglightColor = 2;
            }else if (v== orangeParent){
                orangeSelectedImage.startAnimation(AnimationUtils.loadAnimation(EditHighlightActivity.this , R.anim.scale_in));
                orangeSelectedImage.setVisibility(View.VISIBLE);
                greenSelectedImage.setVisibility(View.GONE);
                redSelectedImage.setVisibility(View.GONE);
                blueSelectedImage.setVisibility(View.GONE);
                highlightTextBG.setColorFilter(getResources().getColor(R.color.colorOrangeHighlight));
                newHihglightColor = 1;
            } else if (v == back) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(noteText.getWindowToken(), 0);
                // Finishing before clearing is fine here, since finish only schedules the close
                // and the clear still runs in this call.
                finish();
                tags.clear();
            } else if (v == addToLeitner) {

                // Leitner needs a logged-in user; otherwise a snackbar offers login.
                if (Tools.login(this)) {
                    // Only a SUCCESS result acts: a duplicate gives a toast, an empty note gives a
                    // toast, and otherwise a new card is created.
                    leitnerViewModel.highlightLeitnerExists(String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId())).observe(EditHighlightActivity.this, resource -> {
                        if (resource.getStatus() == Status.SUCCESS) {
                            if (resource.getData()) {
                                Toast.makeText(this, getResources().getString(R.string.highlight_leitner_already_added_toast), Toast.LENGTH_LONG).show();
                            } else {
                                // A non-empty note is required before the highlight can become a
                                // card.
                                if (TextUtils.isEmpty(noteText.getText())) {
                                    Toast.makeText(this, getResources().getString(R.string.add_empty_note_leitner_toast), Toast.LENGTH_LONG).show();
                                } else {
                                    LeitnerEntity leitnerEntity = new LeitnerEntity();
                                    // A fixed pattern with Locale.US keeps the digits and format
                                    // the same whatever the device language.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                                    String currentDateTimeString = sdf.format(new Date());
                                    // Question and answer both hold the highlight id as text,
                                    // linking the card back to this highlight.
                                    leitnerEntity.setQuestion(String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()));
                                    leitnerEntity.setAnswer(String.valueOf(highlightWithTags.getHighlightEntity().getHighlightId()));
                                    leitnerEntity.setCreatedDate(currentDateTimeString);
                                    leitnerEntity.setUpdatedDate(currentDateTimeString);
                                    leitnerEntity.setBookId(bookId);
                                    // The type is the enum position plus one, so the first
                                    // constant maps to 1; if HIGHLIGHT were the second constant
                                    // the stored type would be 2.
                                    leitnerEntity.setType(LeitnerType.HIGHLIGHT.ordinal() + 1);
                                    leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);
                                    Toast.makeText(this, getResources().getString(R.string.add_highlight_to_leitner_toast), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });

                } else {
                    // The snackbar is anchored to the tapped view, laid out right-to-left, and its
                    // green action opens LoginWithSMSActivity.
                    Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.snack_login_accesss_save_word), Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.setAction(getResources().getString(R.string.login), v1 -> {
                        startActivity(new Intent(this, LoginWithSMSActivity.class));
                    });
                    snackbar.setActionTextColor(getResources().getColor(R.color.green));
                    snackbar.show();
                }

            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and after returning from the tag picker, so the chips always
        // mirror the static list.
        this.updateTags(tags);
    }


    @Override
    public void onBackPressed() {
        // System back clears the shared tags just as the back icon and save do.
        super.onBackPressed();
        tags.clear();
    }
}
