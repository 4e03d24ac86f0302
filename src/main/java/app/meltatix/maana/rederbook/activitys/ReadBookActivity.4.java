package app.meltatix.maana.rederbook.activitys;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.interfaces.mediaListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.IndexModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.rederbook.adapter.CustomLinearLayoutManager;
import app.meltatix.maana.rederbook.adapter.ReadBookAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.util.Optional;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ReadBookActivity extends Hilt_ReadBookActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {


    RecyclerView readBookRV;
    BookModel bookModel;
    BookViewModel bookViewModel;
    HighlightViewModel highlightViewModel;
    BookEntity bookFromDb;
    DrawerLayout drawerParent;
    public static BottomSheetBehavior optionBehavior,
            translateBehavior,
            suggestDownloadDictionaryBehavior,
            playerBehavior,
            videoPlayerBehavior;
    ReadBookAdapter adapter;
    CustomLinearLayoutManager linearLayoutManager;
    SnapHelper snapHelper;
    int nowPosition;
    TextView bookPageNumber;
    SeekBar pageSeekBar;
    ConstraintLayout green, imageParent, swipToturial;
    private TextView pageTitle;
    @Inject
    AppUtil appUtil;
    int position;
    private int shiftPage;
    Toast mToastToShow;
    RelativeLayout showPlayer;
    Boolean SET_PLAYER_FAB, SET_PLAYER_FAB_WITH_BOOK_ID, SET_FAB_SHOW;
    public SharedPreferences shared;
    public static mediaListener listener;
    public static ScrollTopListener scrollTopListener;
    public static boolean shouldShowOptionBottomSheet = true, showTranslate = false;

    /**
     * Converts a 1-based book page into an adapter position. For example, with shiftPage 4, page
     * 10 lands on position 5. The saved last-seen page uses the same index, so it can be restored
     * with scrollToPosition unchanged.
     */
    private void pageChangeToPosition(int position) {

        Timber.d("position_listener_book ::: %s", position);
        // Only the scroll is deferred by 200 ms. The drawer close, the save and the scroll-top
        // callback below run first.
        new Handler().postDelayed(() -> {
            int pos = position;
            readBookRV.scrollToPosition(shiftPage > 0 ? pos - shiftPage - 1 : pos - 1);

        }, 200);
        if (drawerParent.isDrawerOpen(Gravity.RIGHT)) {
            drawerParent.closeDrawers();
        }
        //update book
        if (Tools.login(this)) {
            bookFromDb.setLastSeenPage(position - 1 - shiftPage);
            bookViewModel.updateBook(bookFromDb);
        }

        if (scrollTopListener != null) {
            scrollTopListener.scrollTop();
        }

    }


    /**
     * Stores the current time in epoch milliseconds on the book row.
     */
    private void saveLastSeenDate() {
        bookFromDb.setLastSeenDate(System.currentTimeMillis());
        bookViewModel.updateBook(bookFromDb);
    }

    private void initPageSeekbar() {
        // The maximum is the last adapter index, so seekbar progress and RecyclerView position are
        // interchangeable.
        pageSeekBar.setMax(bookModel.getPages().size() - 1);
        pageSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.green), PorterDuff.Mode.SRC_IN);
        pageSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.gold), PorterDuff.Mode.SRC_IN);
        pageSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Becomes true on the first touch and is never reset. After that, any user drag may
            // reveal the chapter title.
            boolean showOnTopOfSeekBar = false;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label reads total/current. For example, 200 pages with shiftPage 4 shows
                // "204/" followed by the current page.
                int newPageNumber = bookModel.getPages().size() + shiftPage;
                bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + progress + 1 : progress + 1));

                // Index entries hold book page numbers, so the progress is shifted back: progress
                // 5 with shiftPage 4 matches page 10.
                Optional<IndexModel> indexModel = bookModel.getIndexModels().stream().filter(currentModel -> currentModel.getPage() == progress + shiftPage + 1).findFirst();
                if (indexModel.isPresent()) {
                    pageTitle.setText(indexModel.get().getTitle());
                    if ((showOnTopOfSeekBar && fromUser)) {
                        pageTitle.setVisibility(View.VISIBLE);
                    }
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showOnTopOfSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the progress as the last-seen page. This is an adapter index, the same one
                // the scroll listener stores.
                bookFromDb.setLastSeenPage(seekBar.getProgress());
                bookViewModel.updateBook(bookFromDb);
                readBookRV.scrollToPosition(seekBar.getProgress());
                // The title stays for 350 ms after release, then fades out. INVISIBLE keeps its
                // layout space.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Animation animFadeOut = AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_out_500ms);
                        pageTitle.startAnimation(animFadeOut);
                        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                pageTitle.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                }, 350);

                if (scrollTopListener != null) {
                    scrollTopListener.scrollTop();
                }
            }
        });

    }

    /**
     * Picks the start page in priority order: a paragraph id, then a book page, then the saved
     * last page for logged-in users. -1 means the extra is absent.
     */
    private void initBookPageActions() {

        if (getIntent().getIntExtra("pageNumber", -1) != -1) {

            Timber.d("initBookPageActions %s", getIntent().getIntExtra("pageNumber", -1));
            Integer ptID = getIntent().getIntExtra("pageNumber", -1);
            // The "pageNumber" extra is compared with paragraph ids, not page numbers. If no
            // paragraph matches, no scroll happens and there is no fallback to the other extras.
            Optional<ParagraphModel> optionalParagraph = bookModel.getAllParagraphs().stream().filter(paragraphModel -> ptID.equals(paragraphModel.getId())).findFirst();
            if (optionalParagraph.isPresent()) {

                Timber.d("pid %s", optionalParagraph.get().getPage());
                readBookRV.scrollToPosition(shiftPage > 0 ? optionalParagraph.get().getPage() - 1 - shiftPage : optionalParagraph.get().getPage() - 1);
            }


        } else if (getIntent().getIntExtra("bookPage", -1) != -1) {
            int bookPage = getIntent().getIntExtra("bookPage", -1);

            readBookRV.scrollToPosition(shiftPage > 0 ? bookPage - 1 - shiftPage : bookPage - 1);

        } else {
            if (Tools.login(this))
                readBookRV.scrollToPosition(bookFromDb.getLastSeenPage());
        }
        //set seekbar position after scroll
        readBookRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs once per settled scroll. Seekbar, label, saved page and tutorial flag are
                // all updated from the snapped page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(linearLayoutManager);
                    int pos = 0;
                    // No snapped view, for example while the list is empty, falls back to position
                    // 0.
                    if (centerView != null) {
                        pos = linearLayoutManager.getPosition(centerView);
                    }
                    int position = pos;


                    // The toast shows only when the page actually changed, and any earlier toast
                    // is cancelled so they do not queue.
                    if (nowPosition != position) {
                        mToastToShow.cancel();
                        showToast(getResources().getString(R.string.page) + " " + (shiftPage > 0 ? shiftPage + position + 1 : position + 1), 1000);
                    }
                    nowPosition = position;

                    int newPageNumber = bookModel.getPages().size() + shiftPage;
                    bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + position + 1 : position + 1));
                    pageSeekBar.setProgress(position);

                    if (Tools.login(ReadBookActivity.this)) {
                        bookFromDb.setLastSeenPage(position);
                        bookViewModel.updateBook(bookFromDb);
                    }

                    if (scrollTopListener != null) {
                        scrollTopListener.scrollTop();
                    }
                    // Any completed scroll counts as having learned the swipe gesture, which hides
                    // the tutorial for good.
                    shared.edit().putBoolean("SWIPE_TUTORIAL", true).apply();
                    swipToturial.setVisibility(View.GONE);

                }
            }
        });

        // Tap handler for a page. p is 1-based, so the seekbar gets p - 1.
        ReadBookAdapter.listener = new changePositionListener() {
            @Override
            public void positionListener(int p) {

                Timber.d("positionListener");
                // While the image viewer is shown, a tap only closes every sheet.
                if (imageParent.getVisibility() == View.VISIBLE) {
                    optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else if (!showTranslate) {

                    if (playerBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN && translateBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {

                        optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        //now position
                        pageSeekBar.setProgress(p - 1);
                        int newPageNumber = bookModel.getPages().size() + shiftPage;
                        bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? shiftPage + p : p));

                        Timber.d("positionListener %s", p);
                    } else {
                        optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                    }
                    playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                }
                else {

                    // An expanded audio player is closed first. The player FAB is revealed at most
                    // once, because SET_FAB_SHOW blocks repeats.
                    if (playerBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                        playerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        videoPlayerBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        if (SET_PLAYER_FAB && SET_PLAYER_FAB_WITH_BOOK_ID && !SET_FAB_SHOW) {
                            if (Tools.login(ReadBookActivity.this)) {
                                showPlayer.startAnimation(AnimationUtils.loadAnimation(ReadBookActivity.this, R.anim.fade_in));
                                showPlayer.setVisibility(View.VISIBLE);

                                SET_FAB_SHOW = true;
                            }
                        }
                    } else {


                        // Each tap closes one open sheet in this order: options, translate,
                        // dictionary. The options sheet opens only once all of them are hidden.
                        if (optionBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            optionBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else if (translateBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else if (suggestDownloadDictionaryBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        } else {

                            // shouldShowOptionBottomSheet suppresses exactly one opening. It is
                            // set back to true right after.
                            if (shouldShowOptionBottomSheet) {
                                optionBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                //now position

                                pageSeekBar.setProgress(p - 1);
                                int newPageNumber = bookModel.getPages().size() + shiftPage;
                                bookPageNumber.setText(getResources().getString(R.string.page) + " " + newPageNumber + "/" + (shiftPage > 0 ? p + shiftPage : p));

                            }
                            shouldShowOptionBottomSheet = true;
                        }

                    }
                }
                showTranslate = true;

            }
        };
    }


    /**
     * The PagerSnapHelper must be attached before scrolling starts, because the idle listener asks
     * it for the snapped page.
     */
    private void initPageRv(BookModel model, int page) {

        adapter = new ReadBookAdapter(this, this, appUtil, model, getIntent().getIntExtra("id", -1),
                linearLayoutManager, highlightViewModel);
        readBookRV.setAdapter(adapter);
        readBookRV.setLayoutManager(linearLayoutManager);
        readBookRV.setNestedScrollingEnabled(false);
        readBookRV.setHasFixedSize(true);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(readBookRV);
    }

}
