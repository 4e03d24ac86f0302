package app.meltatix.maana.rederbook.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import app.meltatix.maana.rederbook.interfaces.DictionaryMenuListener;
import app.meltatix.maana.rederbook.tools.StyleCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Reading screen for one book. It wires text selection to the dictionary sheet and to a highlight
 * menu with four color buttons, a note button, share and copy/delete. Several flags are static, so
 * every instance of this activity shares them.
 */
@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {
    /**
     * Static and read without a null check in onTextSelected, so it must be assigned before the
     * user can select Arabic-script text.
     */
    public static DictionaryMenuListener dictionaryMenuListener;
    public static BottomSheetBehavior translateBehavior;
    /**
     * False after a phrase is selected and true after a single word, matching the flag passed to
     * dictionaryMenuListener.onOpen.
     */
    public static boolean globalShouldTranslate = true;
    /**
     * Cleared for 500 ms after the translation sheet is hidden on deselection, then set back to
     * true.
     */
    public static boolean shouldShowOptionBottomSheet = true;
    private static int highlightColor = 0;
    /**
     * The posted selection check in onTextSelected runs only while this is true.
     */
    public static Boolean ON_TEXT = true;
    ConstraintLayout red, yellow, green, blue;
    TextViewWithSelectionListener explainText;
    ImageView e;
    RelativeLayout showDescription, minimise, goToBookPage;
    AppCompatImageView bookMenu, setting, archive, searchIcon, redStork, yellowStork, greenStork, blueStork,
            back, copy, share, shareNote, remove;
    CardView highlightMenu;
    HighlightViewModel highlightViewModel;
    public SharedPreferences shared;
    private HighlightWithTags currentHighlight;
    Intent intent;
    int paragraphID;
    private boolean textSelected;
    private String selectedText;
    private int highlightStart;
    private int highlightEnd;
    private String highlightNote;
    private boolean highlightMenuIsActive;
    /**
     * Switches the highlight menu between two modes. Color buttons add a new highlight or recolor
     * currentHighlight. The copy button starts a new note or launches intent. The remove button
     * copies text or deletes currentHighlight.
     */
    public static boolean editHighlightMenuIsActive = false;
    BookModel bookModel;
    @Inject
    AppUtil appUtil;

    /**
     * Every view field used here must already be assigned, or setOnClickListener throws
     * NullPointerException.
     */
    private void setListeners() {
        searchIcon.setOnClickListener(this);
        bookMenu.setOnClickListener(this);
        setting.setOnClickListener(this);
        archive.setOnClickListener(this);
        showDescription.setOnClickListener(this);
        minimise.setOnClickListener(this);
        goToBookPage.setOnClickListener(this);
        back.setOnClickListener(this);
        share.setOnClickListener(this);

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_with_fade);

        // Watches touches only to reset the menu on a short tap.
        explainText.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startClickTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long clickDuration = System.currentTimeMillis() - startClickTime;
                    // a short tap resets the highlight menu to its "new highlight" state
                    if (clickDuration < ViewConfiguration.getTapTimeout()) {
                        // The two icons swap roles outside edit mode. copy shows a note-add icon
                        // and opens the note editor. remove shows a copy icon and copies to the
                        // clipboard, as its click handler does.
                        copy.setImageResource(R.drawable.ic_note_add_black_24dp);
                        remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                        // Non-null empty string, because the share handler calls trim() on
                        // highlightNote.
                        highlightNote = "";
                        editHighlightMenuIsActive = false;
                    }
                }

                // Returning false leaves the event unconsumed, so the TextView still performs its
                // own touch handling.
                return false;
            }
        });

        explainText.setSelectionChangeListener(new TextViewWithSelectionListener.SelectionChangeListener() {
            @Override
            public void onTextSelected(int start, int end) {
                int finalStart = start;
                int finalEnd = end;

                // Posted so the check runs after the current callback returns. It uses the
                // unswapped bounds. If start > end, substring throws, the exception is swallowed,
                // and textSelected keeps its old value.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (ON_TEXT == true)
                            try {
                                // A selection that trims to "##" or to nothing does not count as
                                // selected, so onTextUnselected will hide the highlight menu.
                                if (!explainText.getText().toString().substring(finalStart, finalEnd).trim().equals("##")
                                        && !explainText.getText().toString().substring(finalStart, finalEnd).trim().equals(""))
                                    textSelected = true;
                                else
                                    textSelected = false;
                            } catch (Exception e) {
                            }
                    }
                });

                // Selections can be reported backwards when dragged leftwards. String.substring
                // needs start <= end, e.g. (12, 5) becomes (5, 12).
                if (start > end) {
                    int temp = end;
                    end = start;
                    start = temp;
                }

                final String s = explainText.getText().toString().substring(start, end);
                // U+0600 to U+06FF is the Arabic block, which covers Persian letters. A selection
                // with none of them, e.g. "book", opens no dictionary. "کتاب" continues.
                Pattern arabic = Pattern.compile("[\\u0600-\\u06FF]");
                Matcher faMatch = arabic.matcher(s);
                if (!faMatch.find()) {
                    return;
                }

                // a selection containing whitespace is a phrase, a single word gets translated
                Pattern sep = Pattern.compile("\\s");
                Matcher toolTranslateMatcher = sep.matcher(s);
                if (toolTranslateMatcher.find()) {
                    // A phrase opens the dictionary with true and disables translation. A single
                    // word opens with false.
                    globalShouldTranslate = false;
                    dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(s), true);

                } else {
                    globalShouldTranslate = true;
                    dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(s), false);

                }


            }


            @Override
            public void onTextUnselected() {
                // Keeps the menu visible when the posted check marked a real selection. Then it
                // resets the flag for the next selection.
                if (!textSelected)
                    highlightMenu.setVisibility(View.INVISIBLE);
                textSelected = false;
                // Collapsing the expanded translation sheet also blocks the option bottom sheet
                // for 500 ms.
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


            // Color codes are red 2, yellow 1, green 3 and blue 4. The four handlers differ only
            // in this code and in which stroke is shown. Keep the code passed to addNewHighlight,
            // updateHighlightColor and highlightColor in step.
            red.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving or recoloring requires login. Without it only the snackbar, animation
                    // and stroke run.
                    if (Tools.login(ReadBookActivity.this)) {
                        // Bounds and text are captured before the action mode is finished below.
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(2);
                            // actionMode may be null or already finished. The exception is
                            // swallowed so the menu still gets hidden.
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // SHOW_HIGHLIGHT defaults to true. When the user has turned it off,
                            // the new highlight is saved but the toast reports that display is
                            // off.
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 2;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            // These strokes are overridden at the end of the handler, which always
                            // shows the stroke of the tapped color.
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(2);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 2;
                    }
                    else
                        showLoginSnack(v);
                    red.startAnimation(myAnim);



                    // Runs whether or not the user is logged in.
                    redStork.setVisibility(View.VISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);

                }
            });
            // Yellow uses color code 1.
            yellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(1);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 1;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(1);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 1;
                    }
                    else
                        showLoginSnack(v);
                    yellow.startAnimation(myAnim);



                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.VISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                }
            });
            // Green uses color code 3.
            green.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(3);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 3;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(3);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 3;
                    }
                    else
                        showLoginSnack(v);
                    green.startAnimation(myAnim);




                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.VISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                }
            });
            // Blue uses color code 4.
            blue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Tools.login(ReadBookActivity.this)) {
                        highlightStart = explainText.getSelectionStart();
                        highlightEnd = explainText.getSelectionEnd();
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(4);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true))
                                Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            highlightColor = 4;
                            highlightMenu.setVisibility(View.INVISIBLE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        } else if (editHighlightMenuIsActive) {
                            updateHighlightColor(4);
                            highlightMenu.setVisibility(View.INVISIBLE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;

                        }
                        highlightColor = 4;
                    }
                    else
                        showLoginSnack(v);
                    blue.startAnimation(myAnim);




                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.VISIBLE);
                }
            });
            // In edit mode this launches the prepared intent field, which must be non-null.
            // Otherwise it opens EditHighlightActivity to attach a note to the current selection.
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA333");
                    copy.startAnimation(myAnim);

                    if (editHighlightMenuIsActive) {
                        Timber.d("EXPLAIN_TEXT_SELECTED2 :::: %s", explainText.getText().toString());

                        Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA");
                        startActivity(intent);
                        highlightMenu.setVisibility(View.INVISIBLE);

                    } else {
                        Log.d("AAAAAAAAAAA", "AAAAAAAAAAAAAAAAAA22");

                        if (Tools.login(ReadBookActivity.this)) {
                            Timber.d("EXPLAIN_TEXT_SELECTED :::: %s", explainText.getText().toString());

                            Intent intent2 = new Intent(ReadBookActivity.this, EditHighlightActivity.class);
                            // Extra keys are spelled "highight…" and must match exactly what
                            // EditHighlightActivity reads.
                            intent2.putExtra("highightParagrapghId", paragraphID);
                            intent2.putExtra("highightStart", explainText.getSelectionStart());
                            intent2.putExtra("highightEnd", explainText.getSelectionEnd());
                            intent2.putExtra("highightText", explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString());
                            // Code 5 is outside the 1 to 4 used by the color buttons.
                            intent2.putExtra("highightColor", 5);
                            // bookModel must already be set, or this throws NullPointerException.
                            intent2.putExtra("highightBookId", bookModel.getBookEntity().getBookId());
                            intent2.putExtra("sharh", true);
                            startActivity(intent2);
                        }
                        else
                            showLoginSnack(v);
                    }

                }
            });
            // Shares the quoted text with book name, author, category and level. A "یادداشت شما"
            // line is added only when highlightNote is not blank.
            shareNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookEntity currentBook = bookModel.getBookEntity();
                    // With no live selection, the text comes from selectedText saved by the last
                    // color tap or share. With a selection, selectedText is refreshed first.
                    if (explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString().equals("")) {
                        String desc = "";
                        if (highlightNote.trim().equals(""))
                            desc = "\"" + selectedText + "\"\n\n" + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        else
                            desc = "\"" + selectedText + "\"" + "\n" + "یادداشت شما: " +
                                    highlightNote +"\n\n" + currentBook.getName() + "\n" +
                                currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");

                        sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
                        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                        share.startAnimation(myAnim);

                    } else {
                        selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                        String desc = "";
                        if (highlightNote.trim().equals(""))
                            desc = "\"" + selectedText + "\"\n\n" + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        else
                            desc = "\"" + selectedText + "\"" + "\n" + "یادداشت شما: " +
                                    highlightNote + "\n\n" + currentBook.getName() + "\n" +
                                    currentBook.getAuthor() + "\n" + currentBook.getCategory() + " | " + currentBook.getLevel() +
                                    "\n@sampleapp\n" + "http://app.example ";
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, desc);
                        startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));
                        share.startAnimation(myAnim);
                    }

                }
            });
            // Outside edit mode this button copies text to the clipboard, as its icon set at the
            // short tap says. In edit mode it deletes currentHighlight.
            remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!editHighlightMenuIsActive) {
                        // An empty live selection falls back to the last stored selectedText, the
                        // same rule the share handler uses.
                        if (explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString().equals("")) {
                            String tex = selectedText + " \n @sampleapp\n" + "http://app.example ";
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", tex);
                            clipboard.setPrimaryClip(clip);

                            remove.startAnimation(myAnim);

                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();

                        } else {
                            selectedText = explainText.getText().subSequence(explainText.getSelectionStart(), explainText.getSelectionEnd()).toString();
                            String tex = selectedText + " \n @sampleapp\n" + "http://app.example ";
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("", tex);
                            clipboard.setPrimaryClip(clip);

                            remove.startAnimation(myAnim);

                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        remove.startAnimation(myAnim);


                        // Deletion needs the device MAC and token from appUtil. currentHighlight
                        // must refer to the highlight being edited.
                        highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(), currentHighlight);
                        // Called right after the delete request so the text's coloring is
                        // refreshed.
                        updateColor();
                        highlightMenu.setVisibility(View.INVISIBLE);
                        // Restores the copy icon so the button matches its copy role once edit
                        // mode ends.
                        remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                        editHighlightMenuIsActive = false;

                    }


                }
            });
    }
}
