/*
 * Builds the reader's settings dialog on top of the "Prefs" SharedPreferences. On creation it
 * reads the stored brightness, background color, font-size and line-spacing limits and three
 * toggles, and shows them in the views. User actions go out through public static listener fields
 * that other code assigns, and most are also written back to the same preferences; font-size,
 * spacing, alignment and scroll clicks only notify their listener. onCreate, and with it init,
 * must run before onStart, because onStart hands the sizeListener that init creates to
 * ReadBookAdapter and onStop withdraws it.
 */
package app.meltatix.maana.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.ChangeReadBookScroll;
import app.meltatix.maana.hozebook.interfaces.backgroundListener;
import app.meltatix.maana.hozebook.interfaces.brightnessListener;
import app.meltatix.maana.hozebook.interfaces.optionListeners;
import app.meltatix.maana.hozebook.interfaces.sizeDisableListener;
import app.meltatix.maana.rederbook.activitys.DictionarySettingActivity;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.rederbook.adapter.fontAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the click handler for the color rows, size and spacing buttons, alignment
 * buttons, reset, scroll toggle and the three switch rows; onClick tells these apart by comparing
 * the clicked view against the fields below.
 */
public class optionDialog extends AlertDialog implements View.OnClickListener {
    private Activity activity;
    private RelativeLayout rvParent, blackBGParent, grayBGParent, brownBGParent, whiteBGParent;
    private ConstraintLayout textOptionParent, backgroundParent;
    private View divider1, divider2, divider3;
    private RecyclerView fontRV;
    private AppCompatImageView selectBlack, selectGray, selectBrown, selectWhite,
            sizePlus, sizeMines, lineSpacePlus, lineSpaceMines, normalText, justifyText, changeScroll;
    private TextView resetSetting;
    /**
     * The three switches mirror the SHOW_HIGHLIGHT, SHOW_ERAB and ENABLE_DICTIONARY booleans, each
     * defaulting to true when nothing is saved.
     */
    private SwitchCompat highlightSwitch , erabSwitch ,dictionarySwitch;
    private TextView dictionarySetting;
    private SharedPreferences shared;

    private LinearLayout showHighlightParent;
    private LinearLayout showErabParent;
    private LinearLayout showDictionaryParent;

    private fontAdapter adapter;
    private List<String> list = new ArrayList<>();
    /**
     * Records whether the six option sections are faded out, so a hide while already hidden, or a
     * show while already visible, does nothing.
     */
    private Boolean sectionsHidden = false;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Created in init and given to ReadBookAdapter while the dialog is started; its callbacks
     * switch the plus and minus tints when a size or spacing limit is reported.
     */
    private sizeDisableListener sizeListener;

    /**
     * Static and assigned from outside, so one value serves every instance of this dialog; each
     * use below checks for null before calling.
     */
    public static optionListeners changeOptionListener;
    public static backgroundListener changeBackgroundListener, changeFontColorListener;
    public static brightnessListener changeBrightnessListener;
    public static ChangeReadBookScroll changeReadBookScroll;

    /**
     * Range 0 to 255, the same scale as the integer stored under "brightness".
     */
    private SeekBar brightnessSeekBar;

    /**
     * The Activity supplies the SharedPreferences, resources and animations; the Context is only
     * passed to AlertDialog.
     */
    public optionDialog(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before init, because init looks up every view by id in this
        // layout.
        setContentView(R.layout.alert_option);

        init();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // sizeListener is already non-null here, because onCreate, and so init, runs before the
        // first onStart.
        ReadBookAdapter.disableListener = sizeListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the adapter hook only if it still holds this dialog's listener, so a hook set
        // later by another instance is left alone.
        if (ReadBookAdapter.disableListener == sizeListener)
            ReadBookAdapter.disableListener = null;
    }


    /**
     * Reads preferences, binds views, sets their initial state, then creates sizeListener and
     * wires listeners. The switches get their saved state before their change listeners are
     * attached, so that first setChecked sends no callback and writes nothing.
     */
    private void init() {

        shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        // Converts the stored 0 to 255 value to the window's 0.0 to 1.0 scale; the default 127
        // gives about 0.498. Only this dialog's window changes, and any exception is swallowed,
        // leaving the window brightness as it was.
        try {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            int brightness = shared.getInt("brightness", 127);
            layoutParams.screenBrightness = brightness / 255f;
            getWindow().setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        rvParent = findViewById(R.id.rvParent);
        textOptionParent = findViewById(R.id.textOptionParent);
        backgroundParent = findViewById(R.id.backgroundParent);
        divider1 = findViewById(R.id.divider1);
        divider2 = findViewById(R.id.divider2);
        divider3 = findViewById(R.id.divider3);
        blackBGParent = findViewById(R.id.blackBGParent);
        grayBGParent = findViewById(R.id.grayBGParent);
        brownBGParent = findViewById(R.id.brownBGParent);
        whiteBGParent = findViewById(R.id.whiteBGParent);
        selectBlack = findViewById(R.id.selectBlack);
        selectGray = findViewById(R.id.selectGray);
        selectBrown = findViewById(R.id.selectBrown);
        selectWhite = findViewById(R.id.selectWhite);
        resetSetting = findViewById(R.id.resetSettingTv);
        changeScroll = findViewById(R.id.changeScroll);
        showHighlightParent = findViewById(R.id.showHighlightParent);
        showErabParent = findViewById(R.id.showErabParent);
        highlightSwitch = findViewById(R.id.highlightSwitch);
        showDictionaryParent = findViewById(R.id.showDictionaryParent);
        erabSwitch = findViewById(R.id.erabSwitch);
        dictionarySwitch = findViewById(R.id.dictionarySwitch);
        dictionarySetting = findViewById(R.id.dictionarySetting);
        // Shows the checkmark for the saved color. An empty string, meaning nothing saved yet,
        // counts as white; any other unknown value matches no case and the checkmarks keep their
        // layout defaults.
        String backColor = shared.getString("BACKGROUND_COLOR", "");
        switch (backColor) {
            case "BLACK_COLOR":
                selectBlack.setVisibility(View.VISIBLE);
                selectGray.setVisibility(View.GONE);
                selectBrown.setVisibility(View.GONE);
                selectWhite.setVisibility(View.GONE);
                break;
            case "GRAY_COLOR":
                selectBlack.setVisibility(View.GONE);
                selectGray.setVisibility(View.VISIBLE);
                selectBrown.setVisibility(View.GONE);
                selectWhite.setVisibility(View.GONE);
                break;
            case "BROWN_COLOR":
                selectBlack.setVisibility(View.GONE);
                selectGray.setVisibility(View.GONE);
                selectBrown.setVisibility(View.VISIBLE);
                selectWhite.setVisibility(View.GONE);
                break;
            case "WHITE_COLOR":
            case "":
                selectBlack.setVisibility(View.GONE);
                selectGray.setVisibility(View.GONE);
                selectBrown.setVisibility(View.GONE);
                selectWhite.setVisibility(View.VISIBLE);
                break;
        }

        brightnessSeekBar = findViewById(R.id.brightnessSeekBar);
        // Max is set before progress so that a stored value above the SeekBar's default max of
        // 100, say 200, is not clamped to 100.
        brightnessSeekBar.setMax(255);
        brightnessSeekBar.setProgress(shared.getInt("brightness", 127));

        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags preview the new brightness on the dialog window; calls to
                // setProgress from code, like the one on reset, report fromUser false and skip
                // this.
                if (fromUser) {
                    try {
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        layoutParams.screenBrightness = progress / 255f;
                        getWindow().setAttributes(layoutParams);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The listener is notified and the value saved only when the drag ends, so a drag
                // from 127 to 200 gives one callback and one write of 200 rather than one per
                // step.
                if (changeBrightnessListener != null)
                    changeBrightnessListener.changeBrightnessListener(seekBar.getProgress());

                shared.edit()
                        .putInt("brightness", seekBar.getProgress())
                        .apply();
            }
        });

        sizePlus = findViewById(R.id.sizePlus);
        sizeMines = findViewById(R.id.sizeMines);
        lineSpacePlus = findViewById(R.id.lineSpacePlus);
        lineSpaceMines = findViewById(R.id.lineSpaceMines);
        normalText = findViewById(R.id.normalText);
        justifyText = findViewById(R.id.justifyText);
        // "" and FONT_ON enable both size buttons, FONT_UP_OFF greys plus and FONT_DOWN_OFF greys
        // minus; any other value leaves the tints untouched. The line-spacing block below follows
        // the same scheme with its own keys.
        String sizeState = shared.getString("FONT_STATE", "");
        switch (sizeState) {
            case "":
            case "FONT_ON":
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                break;
            case "FONT_UP_OFF":
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                break;
            case "FONT_DOWN_OFF":
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                break;
        }

        String lineSpaceState = shared.getString("LINE_SPACE_STATE", "");
        switch (lineSpaceState) {
            case "":
            case "LINE_SPACE_ON":
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                break;
            case "LINE_SPACE_UP_OFF":
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                break;
            case "LINE_SPACE_DOWN_OFF":
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                break;
        }

        fontRV = findViewById(R.id.fontRV);
        adapter = new fontAdapter(activity, list);
        fontRV.setAdapter(adapter);
        // A single row scrolling sideways with reversed layout, so position 0 sits at the far end;
        // reset scrolls to position 0 to bring the first font back into view.
        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);
        fontRV.setLayoutManager(layoutManager);
        fontRV.setNestedScrollingEnabled(false);

        // Fills the font list after the adapter is attached; it appends without clearing, so it
        // must run only once per dialog.
        fontGetData();


        // This is a static hook shared by every instance: onStart sets it and onStop clears it. Its
        // callbacks tint this dialog's buttons: Top greys plus, Bottom greys minus, and Both
        // re-enables both.
        sizeListener = new sizeDisableListener() {
            @Override
            public void sizeTopListener() {
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
            }

            @Override
            public void sizeBottomListener() {
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
            }

            @Override
            public void lineSpaceTopListener() {
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
            }

            @Override
            public void lineSpaceBottomListener() {
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.un_selectable_color));
            }

            @Override
            public void sizeBothListener() {
                sizePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                sizeMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
            }

            @Override
            public void lineSpaceBothListener() {
                lineSpacePlus.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
                lineSpaceMines.setColorFilter(activity.getResources().getColor(R.color.selectable_color));
            }
        };

        // Runs only after every findViewById above, since setListeners uses each of these view
        // fields.
        setListeners();

        if (shared.getBoolean("SHOW_HIGHLIGHT", true)) {
            highlightSwitch.setChecked(true);

        }else {
            highlightSwitch.setChecked(false);
        }

        if (shared.getBoolean("SHOW_ERAB", true)) {
            erabSwitch.setChecked(true);
        }else {
            erabSwitch.setChecked(false);
        }

        if (shared.getBoolean("ENABLE_DICTIONARY", true)){
            dictionarySwitch.setChecked(true);
        }else {
            dictionarySwitch.setChecked(false);
        }

        // Each switch change, whether from the switch itself, its row or reset, notifies
        // changeOptionListener and saves the new state. CompoundButton fires this only on a real
        // change, so setting an already checked switch to true does nothing.
        highlightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (changeOptionListener !=null)
                    changeOptionListener.showHighlights(isChecked);

                shared.edit().putBoolean("SHOW_HIGHLIGHT" , isChecked).apply();

            }
        });

        erabSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (changeOptionListener != null)
                    changeOptionListener.showErabs(isChecked);

                shared.edit().putBoolean("SHOW_ERAB" , isChecked).apply();

            }
        });

        dictionarySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (changeOptionListener != null)
                    changeOptionListener.showDictionary(isChecked);

                shared.edit().putBoolean("ENABLE_DICTIONARY" , isChecked).apply();
            }
        });

        dictionarySetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the dictionary settings screen, then closes this dialog.
                        getContext().startActivity(new Intent(getContext() , DictionarySettingActivity.class));
                        dismiss();
                    }
                });

    }

    /**
     * Routes all these clicks to onClick; the switches and the brightness bar have their own
     * listeners set in init.
     */
    private void setListeners() {
        blackBGParent.setOnClickListener(this);
        grayBGParent.setOnClickListener(this);
        brownBGParent.setOnClickListener(this);
        whiteBGParent.setOnClickListener(this);
        sizePlus.setOnClickListener(this);
        sizeMines.setOnClickListener(this);
        lineSpacePlus.setOnClickListener(this);
        lineSpaceMines.setOnClickListener(this);
        normalText.setOnClickListener(this);
        justifyText.setOnClickListener(this);
        resetSetting.setOnClickListener(this);
        changeScroll.setOnClickListener(this);
        showHighlightParent.setOnClickListener(this);
        showErabParent.setOnClickListener(this);
        showDictionaryParent.setOnClickListener(this);

    }

    /**
     * Fades out the six sections with one shared animation and marks them INVISIBLE only when it
     * ends, so they keep their layout space and the dialog keeps its size.
     */
    private void setViewVisibilityGone() {
        if (!sectionsHidden) {
            sectionsHidden = true;

            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fado_out);

            rvParent.startAnimation(animation);
            textOptionParent.startAnimation(animation);
            backgroundParent.startAnimation(animation);
            divider1.startAnimation(animation);
            divider2.startAnimation(animation);
            divider3.startAnimation(animation);


            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    rvParent.setVisibility(View.INVISIBLE);
                    textOptionParent.setVisibility(View.INVISIBLE);
                    backgroundParent.setVisibility(View.INVISIBLE);
                    divider1.setVisibility(View.INVISIBLE);
                    divider2.setVisibility(View.INVISIBLE);
                    divider3.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Each view gets its own fade_in instance and becomes VISIBLE at once so it is drawn while
     * fading in; the flag makes this only undo an earlier hide.
     */
    private void setViewVisibilityVisible() {
        if (sectionsHidden) {
            sectionsHidden = false;
            rvParent.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            textOptionParent.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            backgroundParent.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            divider1.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            divider2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
            divider3.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));

            rvParent.setVisibility(View.VISIBLE);
            textOptionParent.setVisibility(View.VISIBLE);
            backgroundParent.setVisibility(View.VISIBLE);
            divider1.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            divider3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends the fixed font names shown in fontRV to the list given to the adapter in init, then
     * refreshes the whole adapter.
     */
    private void fontGetData() {
        list.add("\u067e\u06cc\u0646\u0627\u0631");
        list.add("وزیر");
        list.add("ادوبی عربی");
        list.add("نازنین");
        list.add("پرستو");
        list.add("دوبی");
        list.add("امیری");
        list.add("چهرآزاد");
        list.add("مرکزی");
        // A full refresh, because nine items are added in one go.
        adapter.notifyDataSetChanged();


    }

    /**
     * One branch per registered view, matched by reference. Each color branch moves the checkmark
     * even with no listener set, but saves BACKGROUND_COLOR only when changeBackgroundListener is
     * set; changeFontColorListener is told the same color on its own check.
     */
    @Override
    public void onClick(View v) {
        if (v == blackBGParent) {
            selectBlack.setVisibility(View.VISIBLE);
            selectGray.setVisibility(View.GONE);
            selectBrown.setVisibility(View.GONE);
            selectWhite.setVisibility(View.GONE);
            // The saved string is one of the four values the switch in init recognises, so the
            // checkmark is restored on the next opening.
            if (changeBackgroundListener != null) {
                changeBackgroundListener.blackListener();
                shared.edit()
                        .putString("BACKGROUND_COLOR", "BLACK_COLOR")
                        .apply();
            }
            if (changeFontColorListener != null)
                changeFontColorListener.blackListener();

        } else if (v == grayBGParent) {
            selectBlack.setVisibility(View.GONE);
            selectGray.setVisibility(View.VISIBLE);
            selectBrown.setVisibility(View.GONE);
            selectWhite.setVisibility(View.GONE);
            if (changeBackgroundListener != null) {
                changeBackgroundListener.grayListener();
                shared.edit()
                        .putString("BACKGROUND_COLOR", "GRAY_COLOR")
                        .apply();
            }

            if (changeFontColorListener != null)
                changeFontColorListener.grayListener();

        } else if (v == brownBGParent) {
            selectBlack.setVisibility(View.GONE);
            selectGray.setVisibility(View.GONE);
            selectBrown.setVisibility(View.VISIBLE);
            selectWhite.setVisibility(View.GONE);
            if (changeBackgroundListener != null) {
                changeBackgroundListener.brownListener();
                shared.edit()
                        .putString("BACKGROUND_COLOR", "BROWN_COLOR")
                        .apply();
            }

            if (changeFontColorListener != null)
                changeFontColorListener.brownListener();

        } else if (v == whiteBGParent) {
            selectBlack.setVisibility(View.GONE);
            selectGray.setVisibility(View.GONE);
            selectBrown.setVisibility(View.GONE);
            selectWhite.setVisibility(View.VISIBLE);
            if (changeBackgroundListener != null) {
                changeBackgroundListener.whiteListener();
                shared.edit()
                        .putString("BACKGROUND_COLOR", "WHITE_COLOR")
                        .apply();
            }

            if (changeFontColorListener != null)
                changeFontColorListener.whiteListener();

        } else if (v == sizePlus) {
            // Size and spacing clicks only forward the request; this method never changes the
            // button tints, which change only through sizeListener or on the next init.
            if (changeOptionListener != null)
                changeOptionListener.sizePlus();

        } else if (v == sizeMines) {
            if (changeOptionListener != null)
                changeOptionListener.sizeMines();

        } else if (v == lineSpacePlus) {
            if (changeOptionListener != null)
                changeOptionListener.lineSpacePlus();

        } else if (v == lineSpaceMines) {
            if (changeOptionListener != null)
                changeOptionListener.lineSpaceMines();

        } else if (v == normalText) {
            if (changeOptionListener != null)
                changeOptionListener.normalText();

        } else if (v == justifyText) {
            if (changeOptionListener != null)
                changeOptionListener.justifyText();

        } else if (v == resetSetting) {
            // Reset brings back a white background, the first font position, brightness 127 and
            // all three switches on. The steps inside this block run only when
            // changeOptionListener is set, while the switch and window brightness steps after it
            // always run.
            if (changeOptionListener != null) {
                changeOptionListener.reset();

                selectBlack.setVisibility(View.GONE);
                selectGray.setVisibility(View.GONE);
                selectBrown.setVisibility(View.GONE);
                selectWhite.setVisibility(View.VISIBLE);
                if (changeBackgroundListener != null) {
                    changeBackgroundListener.whiteListener();
                    shared.edit()
                            .putString("BACKGROUND_COLOR", "WHITE_COLOR")
                            .apply();
                }

                if (changeFontColorListener != null)
                    changeFontColorListener.whiteListener();

                // Scrolls back to the start and rebinds the list, then applies a fixed default
                // font through the adapter's static listener.
                if (fontAdapter.listener != null) {
                    fontRV.scrollToPosition(0);
                    adapter.notifyDataSetChanged();
                    fontAdapter.listener.changeFont("وزیر");
                }

                if (changeBrightnessListener != null) {
                    changeBrightnessListener.changeBrightnessListener(127);
                    // setProgress here reports fromUser false, so the window brightness is set
                    // separately below.
                    brightnessSeekBar.setProgress(127);
                    shared.edit()
                            .putInt("brightness", 127)
                            .apply();
                }

            }
            // Each call fires its change listener only if that switch was off, which then notifies
            // changeOptionListener and saves true.
            erabSwitch.setChecked(true);
            highlightSwitch.setChecked(true);
            dictionarySwitch.setChecked(true);

            // 127 out of 255, about 0.498 of full window brightness, the same default init reads.
            try {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.screenBrightness = 127f / 255f;
                getWindow().setAttributes(layoutParams);
            } catch (Exception ignored) {
            }

        } else if (v == changeScroll) {
            // Forwards the scroll toggle; nothing is stored here.
            if (changeReadBookScroll != null)
                changeReadBookScroll.onChanged();
        } else if (v == showHighlightParent) {
            // Tapping a whole row flips its switch, which runs the same change listener as tapping
            // the switch itself.
            if (highlightSwitch.isChecked()) {
                highlightSwitch.setChecked(false);
            }else {
                highlightSwitch.setChecked(true);
            }
        } else if (v == showErabParent) {
            if (erabSwitch.isChecked()) {
                erabSwitch.setChecked(false);
            }else {
                erabSwitch.setChecked(true);
            }
        }else if (v == showDictionaryParent) {
            if (dictionarySwitch.isChecked()){
                dictionarySwitch.setChecked(false);
            }else {
                dictionarySwitch.setChecked(true);
            }
        }
    }
}
