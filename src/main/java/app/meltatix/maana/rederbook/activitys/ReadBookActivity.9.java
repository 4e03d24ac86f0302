package app.meltatix.maana.rederbook.activitys;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.SoundsActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.hozebook.interfaces.BookMenuListener;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.hozebook.interfaces.archiveListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.models.archiveObject;
import app.meltatix.maana.views.archiveDialog;
import app.meltatix.maana.views.optionDialog;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Reading screen for one book. Every clickable view is routed through the single onClick below,
 * and the player and option sheets are exposed through static fields so other components can reach
 * them.
 */
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {


    AppCompatImageView back, setting, bookMenu, share, archive, searchIcon, audioPlayPause, closeAudio;
    RecyclerView readBookRV;
    DrawerLayout drawerParent;
    EditText textSerch;
    Attach object;
    ConstraintLayout explainParent, imageParent, green;
    RelativeLayout minimise, goToBookPage, showDescription, close, showPlayer;
    optionDialog optionAlert;
    archiveDialog archiveAlert;
    int nowPosition, explainPosition;
    Bitmap shareImageBitmap;
    File shareImageFile;
    Intent serviceIntent;

    public static BottomSheetBehavior optionBehavior;
    public static ScrollTopListener scrollTopListener;
    public static BottomSheetBehavior playerBehavior;
    public static BottomSheetBehavior videoPlayerBehavior;

    public static BookMenuListener bookMenuListener;
    private int shiftPage;
    ImageView a, e, o, tashdid, an, en, on; // diacritic keys for the search field
    BookModel bookModel;
    Intent intent;
    private boolean isSample;

    @Inject
    AppUtil appUtil;

    @Inject
    ExoPlayer player;

    WordViewModel wordViewModel;

    HighlightViewModel highlightViewModel;

    private Player.Listener playerEventListenr;
    SeekBar playerSeekBar;
    BookEntity bookFromDb;

    @Override
    public void onClick(View v) {
        if (v == searchIcon) {
            drawerParent.openDrawer(Gravity.LEFT);

            // The option sheet is hidden 500 ms after the drawer starts opening. optionBehavior is
            // static and must already be assigned before any of these clicks.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);
        }
        else if (v == bookMenu) {
            if (bookMenuListener != null) {
                // The last seen page is offset by shiftPage plus one before it is matched against
                // index entries. For example, last seen page 4 with shiftPage 2 looks for index
                // page 7. Only the first matching entry is reported. If nothing matches, the
                // listener is not called, but the drawer still opens.
                int startpage = bookFromDb.getLastSeenPage();

                for (int i = 0; i < bookModel.getIndexModels().size(); i++) {
                    if (bookModel.getIndexModels().get(i).getPage().equals(startpage + shiftPage + 1)) {
                        Timber.d("PAGE_CHANGE_LISTENER ::: %s", i);
                        bookMenuListener.onMenuChanged(i);
                        break;
                    }
                }
            }
            drawerParent.openDrawer(Gravity.RIGHT);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);

        } else if (v == setting) {
            // A new option dialog is built on every settings click. The dim flag is cleared so the
            // page stays fully visible behind it.
            optionAlert = new optionDialog(ReadBookActivity.this, ReadBookActivity.this);
            optionAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            optionAlert.show();
            optionAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    optionAlert.hide();
                    optionAlert.dismiss();
                }
            });
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }, 500);
        } else if (v == archive) {
            // The logged-in branch loads the highlight count and word count asynchronously. The
            // word query is started only after the highlight count arrives, and the dialog is
            // shown only when both succeed. Loading and error states leave the dialog unshown.
            if (Tools.login(this)) {

                archiveObject object = new archiveObject();
                highlightViewModel.getCountOfBookHighlight(bookModel.getBookEntity().getBookId()).observe(this, integerResource -> {
                    switch (integerResource.getStatus()) {
                        case SUCCESS:
                            object.setHighlightNum(integerResource.getData().intValue());
                            wordViewModel.getBookWordsCount(bookModel.getBookEntity().getBookId()).observe(ReadBookActivity.this, wordResource -> {
                                switch (wordResource.getStatus()) {
                                    case SUCCESS:
                                        object.setWordNum(wordResource.getData().intValue());
                                        archiveAlert.show();
                                        break;
                                    default:
                                        break;
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });

                // The sound count is computed synchronously from the book's paragraphs. A book
                // with no sound paragraphs reports zero.
                int soundCount = 0;
                for (ParagraphModel soundQuery : bookModel.getAllParagraphs()) {
                    if (soundQuery.getHasSound()) {
                        soundCount += 1;
                    }
                }
                object.setSoundNum(soundCount);
                object.setListener(new archiveListener() {
                    @Override
                    public void soundClick() {

                        // Sample books block only the sounds list. The highlight and word lists
                        // below open regardless of isSample.
                        if (!isSample) {
                            Intent gotoSoundsActivity = new Intent(ReadBookActivity.this, SoundsActivity.class);
                            // The sounds screen takes its id from this screen's "id" extra,
                            // defaulting to -1 when absent. The words screen below reads the id
                            // from the book entity instead.
                            gotoSoundsActivity.putExtra("bookId", getIntent().getIntExtra("id", -1));
                            gotoSoundsActivity.putExtra("bookName", bookModel.getBookEntity().getName());
                            startActivity(gotoSoundsActivity);
                            // The archive dialog is closed 150 ms after the next screen is
                            // launched rather than before it.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (archiveAlert.isShowing() && archiveAlert != null) {
                                        archiveAlert.hide();
                                        archiveAlert.dismiss();
                                    }
                                }
                            }, 150);
                        } else {
                            appUtil.showSimpleSnack(readBookRV, getResources().getString(R.string.buy_book_to_access));
                        }
                    }

                    @Override
                    public void highlightClick() {
                        Intent gotoSoundsActivity = new Intent(ReadBookActivity.this, HighlightsActivity.class);
                        gotoSoundsActivity.putExtra("id", getIntent().getIntExtra("id", -1));
                        // The current position is handed over as "page" so the highlights screen
                        // knows where the reader is.
                        gotoSoundsActivity.putExtra("page", nowPosition);
                        startActivity(gotoSoundsActivity);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (archiveAlert.isShowing() && archiveAlert != null) {
                                    archiveAlert.hide();
                                    archiveAlert.dismiss();
                                }
                            }
                        }, 150);
                    }

                    @Override
                    public void wordClick() {
                        Intent gotoSoundsActivity = new Intent(ReadBookActivity.this, WordsActivity.class);
                        gotoSoundsActivity.putExtra("fromBook", true);
                        gotoSoundsActivity.putExtra("bookId", bookModel.getBookEntity().getBookId());
                        startActivity(gotoSoundsActivity);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (archiveAlert.isShowing() && archiveAlert != null) {
                                    archiveAlert.hide();
                                    archiveAlert.dismiss();
                                }
                            }
                        }, 150);
                    }

                    @Override
                    public void noteClick() {

                    }
                });
                // This dialog receives the same archiveObject that the observers above fill in
                // later, so the counts set there are the ones the dialog displays once shown.
                archiveAlert = new archiveDialog(ReadBookActivity.this, object, ReadBookActivity.this, getIntent().getIntExtra("id", -1));
                archiveAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                archiveAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        archiveAlert.dismiss();
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }, 500);
            } else {
                // The logged-out branch shows the dialog at once with every count set to zero.
                // Each item, including notes, only hides the option sheet and offers a login
                // snackbar.
                archiveObject object = new archiveObject();
                object.setHighlightNum(0);
                object.setNoteNum(0);
                object.setSoundNum(0);
                object.setWordNum(0);
                object.setListener(new archiveListener() {
                    @Override
                    public void soundClick() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        // The snackbar is forced to right-to-left layout so its text and action
                        // line up with the app's right-to-left content.
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void noteClick() {

                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void highlightClick() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }

                    @Override
                    public void wordClick() {

                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        Snackbar snackbar = Snackbar.make(archive, getResources().getString(R.string.snack_login_accesss), Snackbar.LENGTH_LONG);
                        snackbar.getView();
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(ReadBookActivity.this, LoginWithSMSActivity.class));
                            }
                        });
                        snackbar.setActionTextColor(getResources().getColor(R.color.green));
                        snackbar.show();
                    }
                });
                archiveAlert = new archiveDialog(ReadBookActivity.this, object, ReadBookActivity.this, getIntent().getIntExtra("id", -1));
                archiveAlert.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                archiveAlert.show();
                archiveAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        archiveAlert.hide();
                        archiveAlert.dismiss();
                    }
                });
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    }
                }, 500);
            }

        } else if (v == showPlayer) {
            // The player sheet is expanded after a 150 ms delay rather than immediately.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    playerBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, 150);
        } else if (v == showDescription) {
            // The explain panel becomes visible right away while it fades in.
            Animation fadein_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_in_250);
            explainParent.startAnimation(fadein_250ms);
            explainParent.setVisibility(View.VISIBLE);
            showDescription.setVisibility(View.GONE);
        } else if (v == minimise) {
            // When minimising, the panel is hidden only in onAnimationEnd, so it stays on screen
            // for the whole fade-out.
            Animation fadein_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
            explainParent.startAnimation(fadein_250ms);
            fadein_250ms.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    explainParent.setVisibility(View.GONE);
                    showDescription.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (v == goToBookPage) {

            // The list jumps to the explained page first. Only after the fade-out does the toast
            // report the page, 1-based, so position 9 shows 10.
            readBookRV.scrollToPosition(explainPosition);

            if (scrollTopListener != null) scrollTopListener.scrollTop();

            Animation fadein_250ms = AnimationUtils.loadAnimation(this, R.anim.fade_out_250ms);
            explainParent.startAnimation(fadein_250ms);
            fadein_250ms.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    explainParent.setVisibility(View.GONE);
                    showDescription.setVisibility(View.VISIBLE);
                    showToast("\u0635\u0641\u062d\u06c0 " + (explainPosition + 1), 1000);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (v == back) {
            // Closing the image view restores the page list it replaced.
            imageParent.setVisibility(View.GONE);
            readBookRV.setVisibility(View.VISIBLE);
        } else if (v == share) {
            File storageDir;
            // The bitmap is written to the app's external pictures directory under
            // shareImageFile's name, replacing any file already there. JPEG quality 100 keeps the
            // image at full quality.
            storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File image = new File(storageDir, shareImageFile.getName());
            FileOutputStream out = null;

            try {
                out = new FileOutputStream(image);
                shareImageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    out.close();
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    // The authority string must match the FileProvider declared for the app, or
                    // getUriForFile throws.
                    Uri photoUri = FileProvider.getUriForFile(this, "app.meltatix.maana.provider", image);
                    sendIntent.setType("image/jpeg");
                    sendIntent.putExtra(Intent.EXTRA_STREAM, photoUri);
                    // The read grant lets the receiving app open the content URI without storage
                    // permission.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(sendIntent, "\u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0639\u06a9\u0633"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (v == audioPlayPause) {
            Timber.d("Player started %s", "START");
            // Flipping playWhenReady acts as both pause and resume from one button.
            player.setPlayWhenReady(!player.getPlayWhenReady());
        } else if (v == closeAudio) {
            // Closing audio stops the service first, then the player. The player listener and seek
            // bar listener are detached so no further progress updates reach the hidden UI.
            if (serviceIntent != null) {
                stopService(serviceIntent);
            }
            player.stop();
            player.removeListener(playerEventListenr);
            playerSeekBar.setOnSeekBarChangeListener(null);
            playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            // Both the audio sheet and the video sheet are hidden, along with the button that
            // reopens the player.
            videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            showPlayer.setVisibility(View.GONE);

        } else if (v == a) {
            // Each diacritic key appends one combining mark to the end of the search text,
            // regardless of cursor position. setText replaces the whole content, so the cursor is
            // then moved back to the end.
            textSerch.setText(textSerch.getText().toString() + "\u064e");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == e) {
            textSerch.setText(textSerch.getText().toString() + "\u0650");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == o) {
            textSerch.setText(textSerch.getText().toString() + "\u064f");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == an) {
            textSerch.setText(textSerch.getText().toString() + "\u064b");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == en) {
            textSerch.setText(textSerch.getText().toString() + "\u064d");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == on) {
            textSerch.setText(textSerch.getText().toString() + "\u064c");
            textSerch.setSelection(textSerch.getText().toString().length());
        } else if (v == tashdid) {
            textSerch.setText(textSerch.getText().toString() + "\u0651");
            textSerch.setSelection(textSerch.getText().toString().length());
        }
    }



}
