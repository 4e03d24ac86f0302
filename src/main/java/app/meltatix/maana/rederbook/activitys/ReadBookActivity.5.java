package app.meltatix.maana.rederbook.activitys;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.ExplainListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import app.meltatix.maana.rederbook.adapter.bookMenuAdapter;
import app.meltatix.maana.rederbook.interfaces.DictionaryMenuListener;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.tools.EnhancedMovementMethod;
import app.meltatix.maana.rederbook.tools.StyleCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@AndroidEntryPoint //for hilt injection
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {

    BookModel bookModel;
    CoordinatorLayout mainParent;
    public SharedPreferences shared;

    //Explain
    ConstraintLayout explainParent;
    RelativeLayout close, showDescription;
    TextViewWithSelectionListener explainText;
    NestedScrollView explainScroll;
    TextView explainPositionText;
    int explainPosition, explainBookId, paragraphID, explainParagraphId, nowPosition;
    private int selectedParagraphId;

    //Menu
    RecyclerView menuRV;
    bookMenuAdapter menuAdapter;

    SpannableStringBuilder ssb;
    StyleCallback styleCallback;
    /**
     * These static fields are shared by every instance. The selection callbacks below dereference
     * them without null checks, so both must be assigned before the user can select text in the
     * explain panel.
     */
    public static BottomSheetBehavior translateBehavior;
    public static DictionaryMenuListener dictionaryMenuListener;
    ImageView e;
    public static boolean globalShouldTranslate = true, shouldShowOptionBottomSheet = true;
    CardView highlightMenu;
    public static Boolean ON_TEXT = true;
    private boolean textSelected;

    /**
     * onSingleTapUp returns true, so gestureDetector.onTouchEvent reports a completed single tap
     * as consumed. The explain panel's touch listener relies on this to tell taps apart from other
     * touches.
     */
    private static class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    GestureDetector gestureDetector;

    @SuppressLint("ClickableViewAccessibility")
    private void initExpalin() {

        gestureDetector = new GestureDetector(ReadBookActivity.this, new SingleTapConfirm());


        // The listener always returns true, so touches on explainParent never reach the views
        // beneath it. A touch that gestureDetector reports as a single tap returns here, before
        // the fade-out check below.
        explainParent.setOnTouchListener((view, event) -> {

            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN && System.currentTimeMillis() - event.getDownTime() > 350) {

                Animation aniFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                explainParent.startAnimation(aniFadeOut);
                aniFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        explainParent.setVisibility(View.GONE);
                        showDescription.setVisibility(View.VISIBLE);
                    }
                });

            }


            return true;
        });

        ReadBookAdapter.explainListener = new ExplainListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void showExplain(Attach obj, int bookid, String mainText, int id) {

                explainBookId = bookid;
                paragraphID = id;

                explainParagraphId = id;
                selectedParagraphId = id;
                explainPosition = nowPosition;

                // A nowPosition of -1 is shown as the first page. The label is one-based: position
                // 0 shows "page 1", and position 4 shows "page 5".
                if (explainPosition == -1) explainPosition = 0;
                explainPositionText.setText(getResources().getString(R.string.page) + " " + (explainPosition + 1));
                explainScroll.scrollTo(0, 0);

                // The font is loaded from assets again each time an explanation is shown.
                Typeface tf = Typeface.createFromAsset(ReadBookActivity.this.getAssets(), "iranyekan.ttf");

                // ssb is rebuilt from this paragraph's text before updateColor() and setText below
                // use it.
                ssb = new SpannableStringBuilder(mainText);

                updateColor();

                explainText.setTypeface(tf);
                explainText.setText(ssb, TextView.BufferType.SPANNABLE);

                // The view's id is set to the paragraph id, so it changes each time a new
                // explanation is shown.
                explainText.setId(id);
                explainText.setMovementMethod(EnhancedMovementMethod.getInstance());

                Animation aniFadeIn = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_in_250);
                explainParent.startAnimation(aniFadeIn);
                explainParent.setVisibility(View.VISIBLE);
                showDescription.setVisibility(View.GONE);

                explainText.setTextIsSelectable(true);

                // The last argument joins the book's name, category and level with " | ", for
                // example "A | B | C".
                styleCallback = new StyleCallback(ReadBookActivity.this,
                        explainText,
                        0,
                        bookid,
                        id,
                        highlightMenu,
                        bookModel.getBookEntity().getName() + " | "
                                + bookModel.getBookEntity().getCategory() + " | "
                                + bookModel.getBookEntity().getLevel());
                explainText.setCustomSelectionActionModeCallback(styleCallback);

                explainText.setSelectionChangeListener(new TextViewWithSelectionListener.SelectionChangeListener() {
                    @Override
                    public void onTextSelected(int start, int end) {

                        int finalStart = start;
                        int finalEnd = end;
                        // This check is posted to run after the current callback. ON_TEXT gates
                        // it. A selection that trims to "##" or to nothing does not count as
                        // selected text. onTextUnselected reads the flag to decide whether to hide
                        // highlightMenu.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (ON_TEXT) {

                                    try {
                                        String tempString = "#";

                                        if (explainText.getText().toString().substring(finalStart, finalEnd).trim().equals(tempString + tempString) || explainText.getText().toString().substring(finalStart, finalEnd).trim().equals("")) {
                                            textSelected = false;
                                        } else {
                                            textSelected = true;
                                        }
                                    } catch (Exception e) {
                                    }

                                }
                            }
                        });

                        // A backwards selection can arrive with start after end. Swapping them
                        // keeps substring from throwing on a reversed range.
                        if (start > end) {
                            int tmp = start;
                            start = end;
                            end = tmp;
                        }

                        try {

                            String selectedText = explainText.getText().toString().substring(start, end);

                            // The dictionary opens only if the selection contains at least one
                            // character in U+0600–U+06FF. Otherwise the callback returns here.
                            Pattern patternFa = Pattern.compile("[\\u0600-\\u06FF]");
                            Matcher matcherFa = patternFa.matcher(selectedText);
                            if (!matcherFa.find()) {
                                return;
                            }

                            // A selection that contains whitespace is treated as a phrase. It
                            // clears globalShouldTranslate and passes true to onOpen. A selection
                            // with no whitespace sets the flag and passes false.
                            Pattern patternSpace = Pattern.compile("\\s");
                            Matcher matcherSpace = patternSpace.matcher(selectedText);
                            if (matcherSpace.find()) {
                                globalShouldTranslate = false;
                                dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), true);
                            } else {
                                globalShouldTranslate = true;
                                dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), false);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (start > end) {
                            int tmp = start;
                            start = end;
                            end = tmp;
                        }
                        // If substring fails, selectedText stays empty. That fails the
                        // U+0600–U+06FF check below, so the method returns without opening the
                        // dictionary.
                        String selectedText = "";

                        try {
                            selectedText = explainText.getText().toString().substring(start, end);
                        } catch (Exception slsl) {
                        }

                        Pattern patternFa = Pattern.compile("[\\u0600-\\u06FF]");
                        Matcher matcherFa = patternFa.matcher(selectedText);
                        if (!matcherFa.find()) {
                            return;
                        }

                        Pattern patternSpace = Pattern.compile("\\s");
                        Matcher matcherSpace = patternSpace.matcher(selectedText);
                        if (matcherSpace.find()) {
                            globalShouldTranslate = false;
                            dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), true);
                        } else {
                            globalShouldTranslate = true;
                            dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectedText), false);
                        }

                    }

                    @Override
                    public void onTextUnselected() {
                        // highlightMenu is hidden only when the last selection did not count as
                        // selected. The flag is then reset for the next selection.
                        if (!textSelected) {
                            highlightMenu.setVisibility(View.INVISIBLE);
                        }
                        textSelected = false;
                        // After hiding an expanded translate sheet, shouldShowOptionBottomSheet
                        // stays false for 500 ms and is then restored by a delayed post.
                        if (translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            shouldShowOptionBottomSheet = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldShowOptionBottomSheet = true;
                                }
                            }, 500);
                        }
                        if (translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                            shouldShowOptionBottomSheet = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shouldShowOptionBottomSheet = true;
                                }
                            }, 500);
                        }
                    }
                });

            }
        };

        // The close button hides both the panel and showDescription once the fade-out ends.
        // Dismissing by touching the panel brings showDescription back instead.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Animation aniFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_250ms);
                explainParent.startAnimation(aniFadeOut);
                aniFadeOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        explainParent.setVisibility(View.GONE);
                        showDescription.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    /**
     * bookModel must already be set. Its index models fill the menu.
     */
    private void initMenu() {
        menuAdapter = new bookMenuAdapter(ReadBookActivity.this, bookModel.getIndexModels(), true);
        menuRV.setAdapter(menuAdapter);
        // Nested scrolling is off, so an enclosing scrolling parent handles the scroll instead of
        // the RecyclerView.
        menuRV.setNestedScrollingEnabled(false);
        menuRV.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * The background comes from the "BACKGROUND_COLOR" preference. A missing key falls back to "",
     * which uses white with a white navigation bar on API 26 and later. Any value not listed here
     * leaves the background and the system bars unchanged.
     */
    private void initBackgroundColor() {
        //Set Background Color on MainParent
        switch (shared.getString("BACKGROUND_COLOR", "")) {
            case "WHITE_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                // Navigation bar color and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR both require API
                // 26, hence this guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    //dark navigation bar icons
                    getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "BROWN_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.brownBGColor));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "BLACK_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.blackBGColor));
                //change status bar icons color to white
                getWindow().getDecorView().setSystemUiVisibility(0);
                //change status bar color to black
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.blackBGColor));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "GRAY_COLOR":
                mainParent.setBackgroundColor(getResources().getColor(R.color.grayBGColor));
                //change status bar icons color to white
                getWindow().getDecorView().setSystemUiVisibility(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                    getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
            case "":
                mainParent.setBackgroundColor(getResources().getColor(R.color.whiteBGColor));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getWindow().setNavigationBarColor(getResources().getColor(R.color.white));
                    getWindow().getDecorView().setSystemUiVisibility(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                break;
        }

    }
}
