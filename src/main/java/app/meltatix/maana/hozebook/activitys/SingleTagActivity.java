/*
 * Shows the highlights that carry one tag, taken from the "tag" intent extra, by filtering the
 * list that HighlightViewModel emits, and lets the user edit, share, open, delete or add each one
 * to Leitner. Item clicks, option sheets and delete sheets reach this activity through static
 * listener fields on those classes, which init sets and onDestroy clears. A click on an item's
 * options stores its index in clickedPosition, and every option and delete callback reads the item
 * back from HighlightAdapter.oldFilteredList at that index. Multi-select mode swaps the main
 * toolbar for a selection toolbar that counts the isSelected flags in highlightList and offers
 * select-all and batch delete.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.HighlightAdapter;
import app.meltatix.maana.hozebook.interfaces.EnableMultiSelectListener;
import app.meltatix.maana.hozebook.interfaces.HighlightDeleteListener;
import app.meltatix.maana.hozebook.interfaces.HighlightOptionListener;
import app.meltatix.maana.hozebook.interfaces.HighlightOptionOnClickListener;
import app.meltatix.maana.hozebook.models.Book;
import app.meltatix.maana.models.enums.LeitnerType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.HighlightTagEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.db.entity.LeitnerEntity;
import app.meltatix.maana.newmadras.model.highlight.HighlightTagModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.util.DownloadManager;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.HighlightDeleteBottomSheet;
import app.meltatix.maana.views.HighlightOptionBottomSheet;
import app.meltatix.maana.views.MultiHighlightDeleteBottomSheet;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.thin.downloadmanager.ThinDownloadManager;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Extends the Hilt-generated base class, so the injected appUtil is filled in during
 * super.onCreate, before init or any callback reads its MAC and token.
 */
@AndroidEntryPoint
public class SingleTagActivity extends Hilt_SingleTagActivity {

    RelativeLayout mainToolbar;
    RelativeLayout selectedToolbar;
    TextView countSelectedText;
    AppCompatImageView selectedAllImage;
    AppCompatImageView deleteImage;
    /**
     * Highlights whose tag titles include the current tag. The same instance is cleared and
     * refilled on each successful emission, and its isSelected flags drive the selection count and
     * the select-all state.
     */
    private List<HighlightWithTags> highlightList;
    AppCompatImageView back;
    TextView toolbarTitle;
    RecyclerView highlightRecyclerView;
    private String tag;
    private HighlightAdapter highlightAdapter;
    /**
     * Stays -1 until the first option click. After that it is the index that the option-sheet and
     * delete-sheet callbacks use to look up the item they act on.
     */
    private int clickedPosition = -1;
    HighlightViewModel highlightViewModel;
    private int downloadId = 0;
    /**
     * Released in onDestroy.
     */
    private ThinDownloadManager downloadManager = new ThinDownloadManager();
    RelativeLayout noHighlightParent;
    /**
     * These sheets are created once and shown and dismissed repeatedly, so the static listeners
     * set in init stay tied to the same instances.
     */
    private HighlightOptionBottomSheet highlightOptionBottomSheet = new HighlightOptionBottomSheet();
    private HighlightDeleteBottomSheet highlightDeleteBottomSheet = new HighlightDeleteBottomSheet();
    private MultiHighlightDeleteBottomSheet multiHighlightDeleteBottomSheet = new MultiHighlightDeleteBottomSheet();
    @Inject
    AppUtil appUtil;
    LeitnerViewModel leitnerViewModel;
    DatabaseManager db;
    ProgressDialog dialog;


    /**
     * True while the normal toolbar is shown. The multi-select code checks it so the toolbar swap
     * animation runs only on a real mode change and not on every selection change.
     */
    boolean mainToolbarShow = true;
    /**
     * Mirrors the select-all checkbox. The select-all button flips it, and enable(true) recomputes
     * it from the current count.
     */
    boolean allSelected = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_tag);
        // Both ViewModels are scoped to this activity, so their LiveData observers below are bound
        // to its lifecycle.
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        db = new DatabaseManager(this);

        // Must run after setContentView, because init looks up every view by id.
        init();
    }

    private void init() {

        toolbarTitle = findViewById(R.id.toolbarTitle);
        back = findViewById(R.id.back);
        highlightRecyclerView = findViewById(R.id.highlightRecyclerView);
        mainToolbar = findViewById(R.id.mainToolbar);
        selectedToolbar = findViewById(R.id.selectedToolbar);
        countSelectedText = findViewById(R.id.countSelectedText);
        selectedAllImage = findViewById(R.id.selectedAllImage);
        deleteImage = findViewById(R.id.deleteImage);
        noHighlightParent = findViewById(R.id.noHighlightParent);
        dialog = new ProgressDialog(this);

        // Matching below uses String.equals, so a highlight is kept only when one of its tag
        // titles is exactly this string.
        tag = getIntent().getStringExtra("tag");
        toolbarTitle.setText(tag);
        highlightList = new ArrayList<>();
        // Only SUCCESS emissions are handled. Any other status leaves the list and adapter as they
        // were. Each success rebuilds highlightList and attaches a new adapter over it.
        highlightViewModel.fetchHighlightsWitTags().observe(this, listResource -> {
            if(listResource.getStatus()==Status.SUCCESS){
              highlightList.clear();
              // keep only the highlights carrying this tag
              for (HighlightWithTags highlightWithTags : listResource.getData()){
                 // The break stops at the first matching tag, so a highlight is added once even if
                 // it carries the tag twice. For example, tags [a, b, a] with tag "a" add it once.
                 for(HighlightTagModel highlightTagModel : highlightWithTags.getHighlightEntity().getTags())
                  if(highlightTagModel.getHighlightTagTitle().equals(tag)){
                      highlightList.add(highlightWithTags);
                      break;
                  }
              }
                highlightAdapter = new HighlightAdapter(this, highlightList);
                highlightRecyclerView.setLayoutManager(new LinearLayoutManager(this));

                highlightRecyclerView.setAdapter(highlightAdapter);
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the batch-delete confirmation only if at least one item is selected. Otherwise it
        // shows a snackbar saying no note was selected.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts selected items in highlightList. For example, 2 of 5 selected gives 2, so
                // the confirmation sheet opens.
                int count = 0;
                for (int i = 0; i < highlightList.size(); i++) {
                    if (highlightList.get(i).isSelected()) {
                        count++;
                    }
                }
                if (count > 0) {
                    if (multiHighlightDeleteBottomSheet!= null)
                        multiHighlightDeleteBottomSheet
                                .show(getSupportFragmentManager(), multiHighlightDeleteBottomSheet.getTag());
                } else {
                    Snackbar snackbar = Snackbar.make(v, getResources().getString(R.string.snack_no_note_selected), Snackbar.LENGTH_LONG);
                    // Forces the snackbar's view to right-to-left layout regardless of the device
                    // locale.
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            }
        });

        // Toggles between selecting and clearing every item. The count text becomes either "0" or
        // the list size, so selecting all of 5 highlights shows "5".
        selectedAllImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allSelected) {
                    allSelected = false;
                    selectedAllImage.setImageResource(R.drawable.checkbox_unselected);
                    for (int i = 0; i < highlightList.size(); i++) {
                        highlightList.get(i).setSelected(false);
                    }
                    countSelectedText.setText("0");
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.slide_in_top_fade_in_250ms));
                } else {
                    allSelected = true;
                    selectedAllImage.setImageResource(R.drawable.checkbox_selected);
                    for (int i = 0; i < highlightList.size(); i++) {
                        highlightList.get(i).setSelected(true);
                    }
                    countSelectedText.setText(highlightList.size() + "");
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.slide_in_top_fade_in_250ms));
                }
                // Rebinds every row so each checkbox reflects the flags just changed.
                highlightAdapter.notifyDataSetChanged();
            }
        });

        // A static field, so only one screen at a time can receive the adapter's item-option
        // clicks. onDestroy nulls it.
        HighlightAdapter.listener2 = new HighlightOptionOnClickListener() {



            @Override
            public void clicked(int position) {
                // Stored before the asynchronous Leitner lookup, so the sheet callbacks later act
                // on this item.
                clickedPosition = position;
                // Asks whether a Leitner entry already exists for this highlight's highlightId as
                // a string. This is the same value addToLeitner stores as question and answer. The
                // sheet opens only when the lookup succeeds.
                leitnerViewModel.highlightLeitnerExists(String.valueOf(HighlightAdapter.oldFilteredList.get(position).getHighlightEntity().getHighlightId())).observe(SingleTagActivity.this, new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> res) {
                        if(res.getStatus()==Status.SUCCESS){

                            // Hides the add-to-Leitner option when an entry already exists, and
                            // shows it otherwise.
                            highlightOptionBottomSheet.setShowAddToLeitner(!res.getData());

                            highlightOptionBottomSheet
                                    .show(getSupportFragmentManager(), highlightOptionBottomSheet.getTag());
                        }



                    }
                });

            }
        };


        // Each of these callbacks reads the highlight at clickedPosition and, except share and
        // delete, dismisses the option sheet when done.
        HighlightOptionBottomSheet.listener2 = new HighlightOptionListener() {
            @Override
            public void editHighlight() {

                // Collects the tag titles and serializes them as a JSON string array. For example,
                // tags x and y become ["x","y"].
                List<String> tagTitles = new ArrayList<>();
                for (HighlightTagEntity h : HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightTagEntityList()) {
                    tagTitles.add(h.getTitle());
                }
                Gson gson = new Gson();
                String tagsJson = gson.toJson(tagTitles);

                Intent intent = new Intent(SingleTagActivity.this, EditHighlightActivity.class);

                // These extra keys, spelled as written, must match the ones the editing screen
                // reads.
                intent.putExtra("highightColor", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightColor());
                intent.putExtra("highightId", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getId());
                intent.putExtra("highightText", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText());
                intent.putExtra("highightNote", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote());
                intent.putExtra("highightTags", tagsJson);
                intent.putExtra("bookId", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                startActivity(intent);
                if (highlightOptionBottomSheet != null)
                    highlightOptionBottomSheet.dismiss();
            }

            @Override
            public void shareHighlight() {
                // The note block is included only when the note is not blank after trimming.
                // Otherwise the text is followed directly by blank lines and the book details.
                String content = "";
                if (!highlightList.get(clickedPosition).getHighlightEntity().getHighlightNote().trim().equals("")) {
                    content = "\"" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText() + "\"\n" +
                            "یادداشت شما: " + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote() + "\n\n" +
                            highlightList.get(clickedPosition).getBookEntity().getName() + "\n" +
                            highlightList.get(clickedPosition).getBookEntity().getAuthor() + "\n" +
                            highlightList.get(clickedPosition).getBookEntity().getCategory() + " | " + highlightList.get(clickedPosition).getBookEntity().getLevel() + "\n" +
                            "@readerchannel\n" +
                            "http://share.example ";
                } else {
                    content = "\"" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightText() + "\"\n\n\n\n" +
                            highlightList.get(clickedPosition).getBookEntity().getName() + "\n" +
                            highlightList.get(clickedPosition).getBookEntity().getAuthor() + "\n" +
                            highlightList.get(clickedPosition).getBookEntity().getCategory() + " | " + highlightList.get(clickedPosition).getBookEntity().getLevel() + "\n" +
                            "@readerchannel\n" +
                            "http://share.example ";
                }
                // Sends plain text through the system chooser, so the user picks the target app.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری"));

            }

            @Override
            public void goToBook() {
                // Opens the book in the reader if its archive exists under the download directory
                // at "<bookId>/<bookId>.zip". For example, book 42 checks "42/42.zip". Otherwise
                // it starts downloading the book.
                ManageStorage manageStorage = new ManageStorage(SingleTagActivity.this);


                if ((manageStorage.hasInDownloadDirectory(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId() + "/" + HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId() + ".zip"))) {
                    // The progress dialog cannot be cancelled by the user. onStop dismisses it
                    // once the reader covers this screen.
                    dialog.setMessage(getResources().getString(R.string.progress_message));
                    dialog.show();
                    dialog.setCancelable(false);

                    Intent intent = new Intent(SingleTagActivity.this, ReadBookActivity.class);
                    intent.putExtra("id", HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    // Converts the highlight's paragraph id into a page number through the local
                    // database, so the reader opens on the page containing the highlight.
                    intent.putExtra("pageNumber", db.getPageByParagraph(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId().intValue(),
                            HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightParagraphId().intValue()));
                    // When this screen was launched with an "id" extra, FLAG_ACTIVITY_CLEAR_TOP
                    // reuses a reader already in the task and closes the activities above it,
                    // instead of stacking another reader.
                    if (getIntent().getIntExtra("id", -1) != -1) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                } else {
                    // Only the id is set on the Book passed to the download call.
                    Book book = new Book();
                    book.setId(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    DownloadManager.downloadBook(SingleTagActivity.this, book);
                }
                if (highlightOptionBottomSheet != null)
                    highlightOptionBottomSheet.dismiss();
            }

            @Override
            public void deleteHighlight() {
                // Replaces the option sheet with the delete confirmation sheet. Both steps happen
                // only when the option sheet reference is non-null.
                if (highlightOptionBottomSheet != null) {
                    highlightOptionBottomSheet.dismiss();
                    highlightDeleteBottomSheet
                            .show(getSupportFragmentManager(), highlightOptionBottomSheet.getTag());
                }
            }

            @Override
            public void addToLeitner() {
                // A highlight can be added to Leitner only if its note is non-empty.
                // TextUtils.isEmpty treats null and "" as empty, so a note of only spaces still
                // passes.
                LeitnerEntity leitnerEntity = new LeitnerEntity();
                if(TextUtils.isEmpty(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightNote())){
                    Toast.makeText(SingleTagActivity.this, getResources().getString(R.string.add_empty_note_leitner_toast), Toast.LENGTH_LONG).show();
                }else {
                    // Locale.US keeps the timestamp digits ASCII whatever the device locale.
                    // Created and updated dates are set to the same instant.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                    String date = dateFormat.format(new Date());
                    leitnerEntity.setCreatedDate(date);
                    leitnerEntity.setUpdatedDate(date);
                    leitnerEntity.setQuestion(String.valueOf(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightId()));
                    leitnerEntity.setAnswer(String.valueOf(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getHighlightId()));
                    leitnerEntity.setBookId(HighlightAdapter.oldFilteredList.get(clickedPosition).getHighlightEntity().getBookId());
                    // Ordinals are zero-based, so the stored type is one-based: an ordinal of 0 is
                    // stored as 1.
                    leitnerEntity.setType(LeitnerType.HIGHLIGHT.ordinal() + 1);


                    // The toast below appears right after this call and does not wait for any
                    // result from addLeitner.
                    leitnerViewModel.addLeitner(appUtil.getMac(), appUtil.getToken(), leitnerEntity);

                    Toast.makeText(SingleTagActivity.this, getResources().getString(R.string.add_highlight_to_leitner_toast), Toast.LENGTH_LONG).show();
                }
                if (highlightOptionBottomSheet != null)
                    highlightOptionBottomSheet.dismiss();
            }
        };


        // Single-item delete confirmation for the highlight at clickedPosition.
        HighlightDeleteBottomSheet.listener2 = new HighlightDeleteListener() {
            @Override
            public void cancelDelete() {
                if (highlightDeleteBottomSheet != null)
                    highlightDeleteBottomSheet.dismiss();
            }

            @Override
            public void deleteHighlight() {
                // Marks the entity as deleted, then passes the whole object with the device MAC
                // and token to the ViewModel. This screen's list changes only when the observed
                // LiveData emits again.
                HighlightWithTags h = HighlightAdapter.oldFilteredList.get(clickedPosition);
                h.getHighlightEntity().setDeleted(true);
                highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(),h);
                highlightDeleteBottomSheet.dismiss();
                if (highlightDeleteBottomSheet != null) {
                    highlightDeleteBottomSheet.dismiss();
                }
            }
        };


        // Batch-delete confirmation. On confirm it deletes every selected item and leaves
        // multi-select mode.
        MultiHighlightDeleteBottomSheet.listener2 = new HighlightDeleteListener() {
            @Override
            public void cancelDelete() {
                if (multiHighlightDeleteBottomSheet != null) {
                    multiHighlightDeleteBottomSheet.dismiss();
                }
            }

            @Override
            public void deleteHighlight() {
                // Sends one delete request per selected item. For example, 3 selected highlights
                // produce 3 deleteHighlight calls.
                for (HighlightWithTags hh : HighlightAdapter.oldFilteredList) {
                    if (hh.isSelected()) {
                        hh.getHighlightEntity().setDeleted(true);
                        highlightViewModel.deleteHighlight(appUtil.getMac(), appUtil.getToken(),hh);
                    }
                }
                // setStatusBarColor exists only from API 21, hence the version check. Black is the
                // status bar color used outside selection mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                }
                // Restores the main toolbar with the same sequence that enable(false) and
                // onBackPressed use.
                mainToolbarShow = true;
                Animation fadeOut250ms = AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_out_250ms);
                selectedToolbar.startAnimation(fadeOut250ms);
                // The listener is attached right after startAnimation and still gets the end
                // callback, because the animation runs on later frames. At the end it removes the
                // selection toolbar from layout.
                fadeOut250ms.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        selectedToolbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mainToolbar.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_in_250));
                mainToolbar.setVisibility(View.VISIBLE);
                // Tells HighlightsActivity's static listener to leave multi-select too. The null
                // check covers the case where that screen never set it.
                if(HighlightsActivity.changeEnableListener!=null)
                HighlightsActivity.changeEnableListener.enable(false);
                if (multiHighlightDeleteBottomSheet != null) {
                    multiHighlightDeleteBottomSheet.dismiss();
                }
            }
        };

        // The adapter calls this on selection changes: true enters or updates selection mode,
        // false leaves it.
        HighlightAdapter.enableListener2 = new EnableMultiSelectListener() {
            @Override
            public void enable(Boolean enable) {


                if (enable) {
                    // Only the first enable(true) swaps toolbars. Later calls skip to updating the
                    // count.
                    if (mainToolbarShow) {
                        mainToolbarShow = false;
                        Animation fadeOut250ms = AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_out_250ms);
                        mainToolbar.startAnimation(fadeOut250ms);
                        fadeOut250ms.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                mainToolbar.setVisibility(View.GONE);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    // The gold status bar is applied only once the main toolbar
                                    // has faded out.
                                    getWindow().setStatusBarColor(getResources().getColor(R.color.gold));
                                }

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        selectedToolbar.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_in_250));
                        selectedToolbar.setVisibility(View.VISIBLE);
                    }
                    // Recounts from highlightList on every call. If 3 of 3 are selected, the
                    // select-all box is checked. If 2 of 3 are selected, it is unchecked. An empty
                    // list gives 0 == 0 and shows it as checked.
                    int count = 0;
                    for (int i = 0; i < highlightList.size(); i++) {
                        if (highlightList.get(i).isSelected()) {
                            count++;
                        }
                    }

                    countSelectedText.setText(count + "");
                    countSelectedText.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.slide_in_top_fade_in_250ms));
                    if (count == highlightList.size()) {
                        allSelected = true;
                        selectedAllImage.setImageResource(R.drawable.checkbox_selected);
                    } else {
                        allSelected = false;
                        selectedAllImage.setImageResource(R.drawable.checkbox_unselected);
                    }
                } else {
                    // Leaving selection mode does anything only if the selection toolbar is
                    // currently shown.
                    if (!mainToolbarShow) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
                        }
                        mainToolbarShow = true;
                        Animation fadeOut250ms = AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_out_250ms);
                        selectedToolbar.startAnimation(fadeOut250ms);
                        fadeOut250ms.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                selectedToolbar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        mainToolbar.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_in_250));
                        mainToolbar.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity goes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back leaves that mode and clears every selection instead of closing
        // the screen. Outside it, back finishes the activity.
        if (selectedToolbar.getVisibility() == View.VISIBLE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setStatusBarColor(getResources().getColor(R.color.black));
            }
            mainToolbarShow = true;
            Animation fadeOut250ms = AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_out_250ms);
            selectedToolbar.startAnimation(fadeOut250ms);
            fadeOut250ms.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    selectedToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mainToolbar.startAnimation(AnimationUtils.loadAnimation(SingleTagActivity.this, R.anim.fade_in_250));
            mainToolbar.setVisibility(View.VISIBLE);
            if(HighlightsActivity.changeEnableListener!=null)
            HighlightsActivity.changeEnableListener.enable(false);
            for (int i = 0; i < highlightList.size(); i++) {
                if (highlightList.get(i).isSelected()) {
                    highlightList.get(i).setSelected(false);
                }
            }
            highlightAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the progress dialog from goToBook, so it is not still showing when the user
        // returns from the reader.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing these static listeners stops the adapter and sheet classes from keeping a
        // reference to this destroyed activity or calling into it.
        HighlightAdapter.listener2=null;
        HighlightOptionBottomSheet.listener2 = null;
        HighlightDeleteBottomSheet.listener2 = null;
        MultiHighlightDeleteBottomSheet.listener2 = null;
        HighlightAdapter.enableListener2 = null;
        // Frees the download manager created with this activity.
        downloadManager.release();
    }
}
