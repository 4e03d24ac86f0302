/*
 * Renders a book as one RecyclerView item per page and manages highlighting, search marks and
 * media buttons on each page. onBindViewHolder builds the page text into the shared
 * SpannableStringBuilder ssb: a note-icon marker, the parsed text of each paragraph, a newline and
 * any image placeholder. It then layers saved highlights, an audio paragraph tint and search-match
 * spans on top. Display settings come from the "Prefs" SharedPreferences on every bind, and every
 * bind also re-registers static listeners on optionDialog, fontAdapter and ReadBookActivity, so
 * the most recently bound holder receives those callbacks. The view holder wires the highlight
 * menu: color buttons create or recolor highlights through HighlightViewModel, and the copy,
 * remove and share buttons and the selection callbacks act on fields such as selectedText,
 * highlightStart and highlightEnd, currentHighlight and editHighlightMenuIsActive.
 */
package app.meltatix.maana.rederbook.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.hozebook.interfaces.CloseProgressListener;
import app.meltatix.maana.hozebook.interfaces.ExplainListener;
import app.meltatix.maana.hozebook.interfaces.SearchedWord;
import app.meltatix.maana.hozebook.interfaces.backgroundListener;
import app.meltatix.maana.hozebook.interfaces.changePositionListener;
import app.meltatix.maana.hozebook.interfaces.closeBottomSheetListener;
import app.meltatix.maana.hozebook.interfaces.fontListener;
import app.meltatix.maana.hozebook.interfaces.optionListeners;
import app.meltatix.maana.hozebook.interfaces.playerListener;
import app.meltatix.maana.hozebook.interfaces.readBookOnClickListener;
import app.meltatix.maana.hozebook.interfaces.scrollChangeListener;
import app.meltatix.maana.hozebook.interfaces.sizeDisableListener;
import app.meltatix.maana.hozebook.models.ImageLoaderModel;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.model.reading.PageModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.interfaces.HighlightMenuCloseListener;
import app.meltatix.maana.rederbook.interfaces.OnImageClickListener;
import app.meltatix.maana.rederbook.models.Attach;
import app.meltatix.maana.rederbook.tools.StyleCallback;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.LinkArrowKeyMovementMethod;
import app.meltatix.maana.views.ScrollViewExt;
import app.meltatix.maana.views.optionDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import timber.log.Timber;

/**
 * Adapter with one item per page, so getItemCount is the page count. Because getItemViewType
 * returns the position, every page has its own view type, and RecyclerView never reuses one page's
 * holder for a different page.
 */
@SuppressLint("ClickableViewAccessibility")
public class ReadBookAdapter extends RecyclerView.Adapter<ReadBookAdapter.ReadBookViewHolder> {
    private static final String TAG = "ReadBookAdapter";
    List<ImageLoaderModel> imageLoaderList = new ArrayList<>();
    /**
     * Static listener slots that other classes assign and this adapter reads. Being static, the
     * latest assignment is shared by every adapter instance and outlives any single one.
     */
    public static closeBottomSheetListener closeListener;
    public static ExplainListener explainListener;
    public static CloseProgressListener closeProgressListener;
    /**
     * Receives clickPosition + 1 when a single tap on the page text is confirmed, or when
     * onTextClick fires.
     */
    public static changePositionListener listener;
    /**
     * Called from the click span that attachImg puts on each page image, with the image file and
     * the decoded bitmap.
     */
    public static OnImageClickListener onImageClickListener;
    public static playerListener musicPlayerListener;
    /**
     * Replaced on every bind. Its onClick forwards the page of the last touch to listener, in the
     * same way as a confirmed single tap.
     */
    public static readBookOnClickListener onTextClick;
    public static scrollChangeListener scrollListener;
    /**
     * Told when a font-size or line-spacing step reaches a limit or returns inside the range, so
     * the caller can enable or disable the matching buttons.
     */
    public static sizeDisableListener disableListener;
    public static AppCompatImageButton redHighlight;
    public static ArrayList<String> highlightTags = new ArrayList<>();
    /**
     * Cleared whenever the highlight menu is hidden, whether by a color button or by the close
     * animation.
     */
    public static boolean highlightMenuIsActive = false;
    /**
     * True while the highlight menu edits an existing highlight rather than a new selection. Only
     * the highlight span's onClick sets it true. It changes what the color, copy and remove
     * buttons do, and a short tap on the text resets it. It is static, so every holder sees the
     * same value.
     */
    public static boolean editHighlightMenuIsActive = false;
    boolean inLoading = false;
    //region Vars
    HighlightWithTags currentHighlight;
    /**
     * Rebuilt on every bind. Each holder's touch listener reads this field rather than a local
     * copy, so every page feeds the detector created most recently.
     */
    private GestureDetectorCompat detector;
    /**
     * Prepared by a tap on a highlight span and launched later by the copy button while edit mode
     * is active.
     */
    private Intent intent;
    private RecyclerView recyclerView;
    private Activity activity;
    /**
     * Receives the SessionModel of a page's sound or video when its button is clicked.
     */
    private PageAssetListener pageAssetListener;
//endregion

    private String searchWord;
    /**
     * Set by a double tap. The next confirmed single tap only clears it and does not notify the
     * page listener.
     */
    private Boolean FIRST_CLICK = false;
    /**
     * Adapter position of the holder that received the latest touch event. It is rewritten on
     * every touch, and positionListener receives it plus one.
     */
    public int clickPosition = -1;
    /**
     * Side length in pixels of the square note icon. It is recomputed on every bind from the font
     * size and the screen width, and attachDes reads it.
     */
    private int sizePlay = -1;
    /**
     * Builder for the page that is being bound. attachDes, attachHighlights and highlightParagraph
     * write into this field directly, so they must run during the bind that created it. attachImg
     * keeps its own reference because Glide may deliver the image after another bind has replaced
     * the field.
     */
    private SpannableStringBuilder ssb = null;
    /**
     * Cleared when a sound, video or note icon is clicked, so that the tap which follows is not
     * also taken as a page tap. The next confirmed single tap sets it back. It also gates whether
     * onTextSelected may show the highlight menu.
     */
    private Boolean ON_TEXT = true;
    /**
     * Page index whose search matches should be marked. -1 means none, and no position ever equals
     * it.
     */
    private int searchPosition = -1;
    /**
     * Text color code: 0 gray, 1 brown, 2 white. Highlight click spans read it to paint their
     * text, because ClickableSpan would otherwise use the link color.
     */
    private int baseTextColor = 2;
    /**
     * Model of the last video paragraph that was bound. It is overwritten by each video paragraph
     * on any page.
     */
    public  SessionModel sessionModel;
    /**
     * When true, the color buttons only tint the note preview background and create or change no
     * highlight. The close animation clears it.
     */
    private boolean addNote = false;
    /**
     * The last non-empty selection. Buttons fall back to it when the live selection has already
     * been cleared by the time they are tapped.
     */
    private String selectedText = "";
    /**
     * Page-level character offsets of the captured selection. They are stored in new highlights
     * and reused when the selection is empty at button time.
     */
    private int highlightStart = 0, highlightEnd = 0;
    private int idForUpdateHighlight = 0;
    /**
     * Note text added to shared messages when it is not blank. A short tap on the text resets it
     * to empty.
     */
    private String highlightNote = "";
    /**
     * Reassigned from "Prefs" at the start of every bind and read by every listener created during
     * that bind.
     */
    private SharedPreferences shared;
    /**
     * Both flags are read from preferences at the start of each bind. showHighlights decides
     * whether saved highlight spans are attached. showErabs chooses between the two Tools text
     * conversions, and highlightParagraph must use the same choice.
     */
    private boolean showHighlights = true;
    private boolean showErabs = true;
    /**
     * True when the last selection check found text other than '#' and spaces. onTextUnselected
     * keeps the menu open once for such a selection and then clears this flag.
     */
    private boolean textSelected = false;
    StyleCallback styleCallback;
    /**
     * Highlights of the book. Each bind filters them by paragraph id and sharh == 0.
     */
    List<HighlightWithTags> highlightWithTags = new ArrayList<>();
    /**
     * Paragraph id to tint on its page. -1 turns the tint off.
     */
    int audioTagParagraph = -1;
    /**
     * Scrolling through it is disabled elsewhere, and the close animation of the highlight menu
     * enables it again.
     */
    private CustomLinearLayoutManager customLinearLayoutManager;
    AppUtil appUtil;
    /**
     * Last color code picked with a color button (1 to 4). It is static, so both the bind and the
     * creation of a holder show the matching stroke mark.
     */
    private static int highlightColor;
    HighlightViewModel highlightViewModel;
    /**
     * Book id used for the folder of local images and in the intent extras for the highlight
     * editor.
     */
    private int BookID;
    private BookModel bookModel;

    /**
     * Replaces the highlight list and rebinds every page, so that the spans of every visible page
     * follow the new list.
     */
    public void setHighlightWithTags(List<HighlightWithTags> highlightWithTags) {
        this.highlightWithTags = highlightWithTags;
        notifyDataSetChanged();
    }

    /**
     * Stores the collaborators only. Preferences, fonts and listeners are all read or registered
     * later, on each bind.
     */
    public ReadBookAdapter(Activity activity, PageAssetListener pageAssetListener, AppUtil appUtil, BookModel bookModel, int BookID, CustomLinearLayoutManager customLinearLayoutManager, HighlightViewModel highlightViewModel) {
        this.activity = activity;
        this.pageAssetListener = pageAssetListener;
        this.bookModel = bookModel;
        this.BookID = BookID;
        this.customLinearLayoutManager = customLinearLayoutManager;
        this.appUtil = appUtil;
        this.highlightViewModel = highlightViewModel;
    }

    /**
     * Inflates with the parent so the row gets the parent's layout params. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    @NonNull
    @Override
    public ReadBookViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View mainRow = LayoutInflater.from(activity).inflate(R.layout.row_read_book, viewGroup, false);
        return new ReadBookViewHolder(mainRow);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Keeps the RecyclerView this adapter is attached to.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }


    /**
     * Builds and styles one page. The order of steps matters: it reads preferences, creates the
     * font and icon size, appends each paragraph's markers and text to ssb, and attaches
     * highlights only after the whole page text exists. It then sets the text and applies the
     * audio tint. After that come the colors and sizes, the re-registration of the static
     * listeners with this holder, the search marks, and finally the stroke mark for
     * highlightColor.
     */
    @SuppressLint("Assert")
    @Override
    public void onBindViewHolder(@NonNull final ReadBookViewHolder holder, final int position) {
        Timber.d("awjdhwjdjawdhlkjhAWJKLd %s", bookModel.getBookEntity());
        // Read again on every bind, so changes written by the option listeners show up on the
        // notifyDataSetChanged that follows them.
        shared = activity.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
        int startPage = 0;
        // A null or empty start page keeps 0. Any other value must parse as an int, or parseInt
        // throws.
        if (bookModel.getBookEntity().getStartPage() != null && !bookModel.getBookEntity().getStartPage().equals(""))
            startPage = Integer.parseInt(bookModel.getBookEntity().getStartPage());
        showHighlights = shared.getBoolean("SHOW_HIGHLIGHT", true);
        showErabs = shared.getBoolean("SHOW_ERAB", true);
        // With startPage 10, position 0 shows 10 and position 3 shows 13. With startPage 0 or
        // less, the label is position + 1, so position 0 shows 1.
        holder.pageNumber.setText(String.format(Locale.US, "%d", startPage > 0 ? startPage + position : position + 1));
        holder.bookText.setTextIsSelectable(true);
        // The StyleCallback action mode opens whenever a selection starts. The color buttons later
        // finish it through StyleCallback.actionMode.
        holder.bookText.setCustomSelectionActionModeCallback(new StyleCallback());
        // Each known stored font name loads its own asset file. A name not listed leaves the
        // view's current typeface unchanged. A new Typeface is created from the asset on every
        // bind.
        String getFont = shared.getString("font", "پینار");
        switch (getFont) {
            case "نازنین": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "nazanin.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "وزیر": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "vazir.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "دوبی": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "dubai.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "پینار": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "pibar_medium.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "چهرآزاد": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "scheherazade.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "پرستو": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "parastoo.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "ادوبی عربی": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "adobearabic.otf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "مرکزی": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "markazi.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
            case "امیری": {
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "amiri.ttf");
                holder.bookText.setTypeface(typeface);
                break;
            }
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        // Load the display width
        int width = 720;
        Point size = new Point();
        display.getSize(size);
        // The display width replaces the initial 720, which only matters if getSize leaves size
        // unchanged.
        width = size.x;
        int sizeText = shared.getInt("FONT_SIZE", 16);
        // The note icon scales with the font size. At size 16 it is 240 px on displays wider than
        // 720 px and 64 px otherwise. A width of exactly 720 counts as narrow.
        if (720 < width) {
            sizePlay = sizeText * 15;

        } else {

            sizePlay = sizeText * 4;

        }


        // One model per bind, changed by every sound paragraph. If a page has several sound
        // paragraphs, the single sound button plays the URL of the last one.
        final SessionModel sessionModelSound =new SessionModel();
         ssb = new SpannableStringBuilder();
        // First pass: builds the page text paragraph by paragraph. The lengths appended here are
        // the same ones highlightParagraph adds up to find where a paragraph starts.
        for (ParagraphModel paragraphModel : (bookModel.getPages().get(position).getParagraphModels())) {
            if (paragraphModel.getHasDescription()) {
                // The three-character marker "** " is appended first. lastIndexOf then finds its
                // start, because it is the last "**" in the builder. attachDes covers the two
                // asterisks with the icon, and the space is part of the 3 counted by
                // highlightParagraph.
                ssb.append("** ");
                attachDes(new Attach(), paragraphModel.getDescription(), paragraphModel.getId(), ssb.toString().lastIndexOf("**"));
                Timber.d("Bitmap play_icon clicked2::: %s", sessionModel != null ? sessionModel.getDescription() : null);
            }

            if (paragraphModel.getHasSound()) {
                Timber.d("paragraphModelSTATUS ::: SOUND");

                sessionModelSound.setBookId(bookModel.getBookEntity().getBookId());
                sessionModelSound.setTitle(bookModel.getBookEntity().getName());
                sessionModelSound.setDescription(String.format("صفحه %s", bookModel.getPages().get(position).getPage().toString()));
                sessionModelSound.setStartPage(bookModel.getPages().get(position).getPage());
                sessionModelSound.setUrl(paragraphModel.getSound());
                sessionModelSound.setId(paragraphModel.getId());
                sessionModelSound.setVideo(false);

                // A page with sound shows the button. Clicking it hands the shared model to
                // pageAssetListener and clears ON_TEXT.
                holder.soundBnt.setVisibility(View.VISIBLE);
                holder.soundBnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Timber.d("Bitmap play_icon clicked::::: SOUND %s",sessionModelSound.getDescription());
                        sessionModelSound.setVideo(false);
                        pageAssetListener.onClickAsset(sessionModelSound);
                        // Clearing ON_TEXT makes the next confirmed single tap only set it back,
                        // so the tap that started playback does not also count as a page tap.
                        ON_TEXT = false;
                    }
                });
            }

            // A video paragraph replaces the sessionModel field with a new model for this page.
            if (paragraphModel.getHasVideo()) {
                Timber.d("paragraphModelSTATUS ::: VIDEO %s", paragraphModel.getVideo());
                sessionModel = new SessionModel();
                sessionModel.setBookId(bookModel.getBookEntity().getBookId());
                sessionModel.setTitle(bookModel.getBookEntity().getName());
                sessionModel.setDescription(String.format("صفحه %s", bookModel.getPages().get(position).getPage().toString()));
                sessionModel.setStartPage(bookModel.getPages().get(position).getPage());
                sessionModel.setUrl(paragraphModel.getVideo());
                sessionModel.setId(paragraphModel.getId());
                sessionModel.setVideo(true);
                Timber.d("Bitmap play_icon clicked2::: %s", sessionModel.getDescription());
                // The final local copy is captured, so this button keeps its own page's model
                // after later binds replace the sessionModel field.
                final SessionModel pageVideoModel = sessionModel;

                holder.videoBtn.setVisibility(View.VISIBLE);
                holder.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Timber.d("Bitmap play_icon clicked::::: VIDEO %s",pageVideoModel.getDescription());
                        pageVideoModel.setVideo(true);
                        pageAssetListener.onClickAsset(pageVideoModel);
                        ON_TEXT = false;
                    }
                });
            }
            String stringText = paragraphModel.getText();
            // Every '#' is removed before rendering, and highlightParagraph removes them the same
            // way so that its lengths match the displayed text.
            stringText = stringText.replaceAll("#", "");
            // Both branches prefix a space and parse the result as HTML. Markup therefore adds no
            // characters, and offsets count only the visible text.
            if (showErabs) {
                ssb.append(Html.fromHtml(Tools.colorfulText(" " + stringText)));
            }
            if (!showErabs) {
                ssb.append(Html.fromHtml(Tools.changeSpaceText(" " + stringText)));
            }

            // A single newline ends each paragraph. It is the +1 that highlightParagraph adds.
            ssb.append("\n");
            // The image marker plus two newlines adds 4 characters. attachImg later covers the
            // first two with the image once Glide has loaded it.
            if (paragraphModel.getHasImage()) {
                ssb.append("**");
                ssb.append("\n\n");
                attachImg(paragraphModel.getImage(), ssb.toString().lastIndexOf("**"), holder, position);
            }
        }

        // Second pass: highlights store page-level offsets, so they can only be attached after
        // every paragraph has been appended. New highlights carry the id of the page's first
        // paragraph, so they match during the first iteration. Only highlights with sharh 0 are
        // drawn.
        for (ParagraphModel paragraphModel : (bookModel.getPages().get(position).getParagraphModels())) {
            if(showHighlights) {
                attachHighlights(highlightWithTags
                        .stream().filter(tags -> tags.getHighlightEntity().getHighlightParagraphId().equals(paragraphModel.getId()) && tags.getHighlightEntity().getSharh() == 0)
                        .collect(Collectors.toList()), holder);
            }
        }

        // The assembled builder becomes the page text. From here on, the text the view holds is
        // what the search code reads.
        holder.bookText.setText(ssb, TextView.BufferType.SPANNABLE);
        // The tint goes into ssb after the text has been set, and highlightParagraph sets the text
        // again with the tinted builder.
        if(audioTagParagraph != -1){
            highlightParagraph(position, holder);
        }
        if (bookModel.getBookEntity() != null) {
            holder.bookName.setText(bookModel.getBookEntity().getName());
            // trim throws on a null category or level. The exception is logged and the details
            // line keeps its previous text.
            try {
                holder.bookDetails.setText(String.format("%s | %s", bookModel.getBookEntity().getCategory().trim(), bookModel.getBookEntity().getLevel().trim()));
            } catch (Exception e) {
                Timber.d("ReadBookAdpater :::::::: %s", e.getMessage());
            }
        }

        // 12 px of extra spacing with a multiplier of 1 by default. The option listeners change it
        // in steps of 4.
        holder.bookText.setLineSpacing(shared.getInt("LINE_SPACE_SIZE", 12), 1);

        holder.bookText.setTextSize(TypedValue.COMPLEX_UNIT_SP, shared.getInt("FONT_SIZE", 16));
        // Maps the stored theme to a text color and to baseTextColor. Black and gray both use gray
        // text. An empty value sets white text but leaves baseTextColor as it was, which starts at
        // 2, and any unlisted value changes nothing.
        String fontColor = shared.getString("BACKGROUND_COLOR", "");
        switch (fontColor) {
            case "BLACK_COLOR":
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                baseTextColor = 0;
                break;
            case "GRAY_COLOR":
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                baseTextColor = 0;
                break;
            case "BROWN_COLOR":
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                baseTextColor = 1;
                break;
            case "WHITE_COLOR":
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                baseTextColor = 2;
                break;
            case "":

                holder.bookText.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));

                break;
        }
        holder.bookText.setTextIsSelectable(true);

        // The minimum height is the screen height minus 72 dp, so a short page still fills the
        // screen. At density 3 that subtracts 216 px.
        int size_px = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, activity.getResources().getDisplayMetrics()));
        holder.bookText.setMinHeight(Tools.getHeight(activity) - size_px);
        // This movement method lets the note, image and highlight click spans receive taps while
        // the text stays selectable.
        holder.bookText.setMovementMethod(LinkArrowKeyMovementMethod.getInstance());
        onTextClick = new readBookOnClickListener() {
            @Override
            public void onClick() {
                if (listener != null) {
                    listener.positionListener(clickPosition + 1);

                }
            }
        };

        // The detector is used only for tap and double-tap recognition, through the double-tap
        // listener set below.
        detector = new GestureDetectorCompat(activity, new GestureDetector.SimpleOnGestureListener());
        detector.setIsLongpressEnabled(true);
        detector.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {


            // A confirmed single tap has three outcomes. After a double tap it only clears
            // FIRST_CLICK. After a media or note click, with ON_TEXT false, it only sets ON_TEXT.
            // Otherwise it reports the touched page plus one to listener, unless edit mode is
            // active.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Timber.d("onSingleTapConfirmed %s %s", ON_TEXT, FIRST_CLICK);
                if (!FIRST_CLICK) {
                    if (!ON_TEXT) {
                        ON_TEXT = true;
                    } else {
                        if (listener != null) {
                            Timber.d("onSingleTapConfirmed %s", listener != null);
                            if (!editHighlightMenuIsActive) {
                                Timber.d("onSingleTapConfirmed %s", clickPosition + 1);
                                listener.positionListener(clickPosition + 1);
                            }
                        }
                    }
                } else {
                    FIRST_CLICK = false;
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!FIRST_CLICK) {
                    FIRST_CLICK = true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                if (!FIRST_CLICK) {
                    FIRST_CLICK = true;
                }
                return false;
            }
        });

        // Each touch is timed from ACTION_DOWN to ACTION_UP. The event is fed to the detector, and
        // the touched holder's position is recorded before returning false, so the TextView still
        // handles selection and spans.
        holder.bookText.setOnTouchListener(new View.OnTouchListener() {
            private long startClickTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startClickTime = System.currentTimeMillis();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    long clickDuration = System.currentTimeMillis() - startClickTime;
                    // A press shorter than the tap timeout counts as a plain tap. It puts the menu
                    // icons back to add-note and copy, clears the note and leaves edit mode.
                    if (clickDuration < ViewConfiguration.getTapTimeout()) {
                        holder.copy.setImageResource(R.drawable.ic_note_add_black_24dp);
                        holder.remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                        highlightNote = "";
                        editHighlightMenuIsActive = false;
                    }
                }
                detector.onTouchEvent(event);
                clickPosition = holder.getAdapterPosition();
                return false;
            }
        });
        // Registered again on every bind, so only the last holder bound gets the immediate
        // setTextSize and setLineSpacing calls. notifyDataSetChanged then rebinds every page from
        // the saved values.
        optionDialog.changeOptionListener = new optionListeners() {
            @Override
            public void sizePlus() {
                // Steps the font size by +2 from any value between 10 and 34, and also from 8.
                // Sizes are even, so the walk is 8, 10, …, 34, 36. Reaching 36 stores FONT_UP_OFF
                // and calls sizeTopListener. At 36 the size does not change.
                if (shared.getInt("FONT_SIZE", 16) <= 34 && shared.getInt("FONT_SIZE", 16) >= 10) {
                    shared.edit().putInt("FONT_SIZE", shared.getInt("FONT_SIZE", 16) + 2).apply();
                    shared.edit().putString("FONT_STATE", "FONT_ON").apply();
                    holder.bookText.setTextSize(shared.getInt("FONT_SIZE", 16));
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.sizeBothListener();
                    }

                } else if (shared.getInt("FONT_SIZE", 16) == 8) {
                    shared.edit().putInt("FONT_SIZE", shared.getInt("FONT_SIZE", 16) + 2).apply();
                    shared.edit().putString("FONT_STATE", "FONT_ON").apply();
                    holder.bookText.setTextSize(shared.getInt("FONT_SIZE", 16));
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.sizeBothListener();
                    }

                }


                if (shared.getInt("FONT_SIZE", 16) == 36) {
                    shared.edit().putString("FONT_STATE", "FONT_UP_OFF").apply();
                    if (disableListener != null) {
                        disableListener.sizeTopListener();
                    }
                }

            }

            @Override
            public void sizeMines() {
                // Mirror of sizePlus. Values from 10 to 34, and 36, drop by 2. Stepping from 10 to
                // 8 stores FONT_DOWN_OFF and calls sizeBottomListener. At 8 the size does not
                // change.
                if (shared.getInt("FONT_SIZE", 16) <= 34 && shared.getInt("FONT_SIZE", 16) >= 10) {

                    shared.edit().putInt("FONT_SIZE", shared.getInt("FONT_SIZE", 16) - 2).apply();
                    shared.edit().putString("FONT_STATE", "FONT_ON").apply();
                    holder.bookText.setTextSize(shared.getInt("FONT_SIZE", 16));
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.sizeBothListener();
                    }

                } else if (shared.getInt("FONT_SIZE", 16) == 36) {
                    shared.edit().putInt("FONT_SIZE", shared.getInt("FONT_SIZE", 16) - 2).apply();
                    shared.edit().putString("FONT_STATE", "FONT_ON").apply();
                    holder.bookText.setTextSize(shared.getInt("FONT_SIZE", 16));
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.sizeBothListener();
                    }

                }

                if (shared.getInt("FONT_SIZE", 16) == 8) {
                    shared.edit().putString("FONT_STATE", "FONT_DOWN_OFF").apply();
                    if (disableListener != null) {
                        disableListener.sizeBottomListener();
                    }

                }

            }

            @Override
            public void lineSpacePlus() {
                // Line spacing moves in steps of 4 within -4 to 80. From the default 12 it takes
                // sixteen steps to reach 76 and then 80, which stores LINE_SPACE_UP_OFF and calls
                // lineSpaceTopListener.
                if (shared.getInt("LINE_SPACE_SIZE", 12) <= 76 && shared.getInt("LINE_SPACE_SIZE", 12) >= 0) {
                    shared.edit().putInt("LINE_SPACE_SIZE", shared.getInt("LINE_SPACE_SIZE", 12) + 4).apply();
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_ON").apply();
                    holder.bookText.setLineSpacing(shared.getInt("LINE_SPACE_SIZE", 12), 1);
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.lineSpaceBothListener();
                    }

                } else if (shared.getInt("LINE_SPACE_SIZE", 12) == -4) {
                    shared.edit().putInt("LINE_SPACE_SIZE", shared.getInt("LINE_SPACE_SIZE", 12) + 4).apply();
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_ON").apply();
                    holder.bookText.setLineSpacing(shared.getInt("LINE_SPACE_SIZE", 12), 1);
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.lineSpaceBothListener();
                    }

                }

                if (shared.getInt("LINE_SPACE_SIZE", 12) == 80) {
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_UP_OFF").apply();
                    if (disableListener != null) {
                        disableListener.lineSpaceTopListener();
                    }

                }

            }

            @Override
            public void lineSpaceMines() {
                // From 0, one step gives -4, which stores LINE_SPACE_DOWN_OFF. A negative extra
                // spacing pulls the lines closer together. At 80 a step goes back to 76.
                if (shared.getInt("LINE_SPACE_SIZE", 12) <= 76 && shared.getInt("LINE_SPACE_SIZE", 12) >= 0) {

                    shared.edit().putInt("LINE_SPACE_SIZE", shared.getInt("LINE_SPACE_SIZE", 12) - 4).apply();
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_ON").apply();
                    holder.bookText.setLineSpacing(shared.getInt("LINE_SPACE_SIZE", 12), 1);
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.lineSpaceBothListener();
                    }

                } else if (shared.getInt("LINE_SPACE_SIZE", 12) == 80) {
                    shared.edit().putInt("LINE_SPACE_SIZE", shared.getInt("LINE_SPACE_SIZE", 12) - 4).apply();
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_ON").apply();
                    holder.bookText.setLineSpacing(shared.getInt("LINE_SPACE_SIZE", 12), 1);
                    notifyDataSetChanged();
                    if (disableListener != null) {
                        disableListener.lineSpaceBothListener();
                    }

                }

                if (shared.getInt("LINE_SPACE_SIZE", 12) == -4) {
                    shared.edit().putString("LINE_SPACE_STATE", "LINE_SPACE_DOWN_OFF").apply();
                    if (disableListener != null) {
                        disableListener.lineSpaceBottomListener();
                    }

                }

            }

            @Override
            public void justifyText() {

            }

            @Override
            public void normalText() {

            }

            // Both toggles set the in-memory flag and rebind every page.
            @Override
            public void showHighlights(boolean option) {
                showHighlights = option;
                notifyDataSetChanged();
            }

            @Override
            public void showErabs(boolean option) {
                showErabs = option;
                notifyDataSetChanged();
            }

            @Override
            public void showDictionary(boolean option) {

            }

            // Writes the default size, spacing and visibility flags to preferences and tells the
            // caller through lineSpaceBothListener only. Neither the font nor the colors are
            // touched.
            @Override
            public void reset() {
                shared.edit().putInt("LINE_SPACE_SIZE", 12).apply();
                holder.bookText.setLineSpacing(12f, 1);
                shared.edit().putInt("FONT_SIZE", 16).apply();
                holder.bookText.setTextSize(16f);
                shared.edit().putBoolean("SHOW_HIGHLIGHT", true).apply();
                shared.edit().putBoolean("SHOW_ERAB", true).apply();
                shared.edit().putBoolean("ENABLE_DICTIONARY", true).apply();
                if (disableListener != null) {
                    disableListener.lineSpaceBothListener();
                }
                notifyDataSetChanged();
            }
        };

        // Recolors this holder right away and rebinds every page. On that rebind, each page takes
        // its color from the BACKGROUND_COLOR preference, not from which of these methods was
        // called.
        optionDialog.changeFontColorListener = new backgroundListener() {
            @Override
            public void whiteListener() {
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.whiteTextColor));
                notifyDataSetChanged();
            }

            @Override
            public void brownListener() {
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.brownTextColor));
                notifyDataSetChanged();
            }

            @Override
            public void grayListener() {
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                notifyDataSetChanged();
            }

            @Override
            public void blackListener() {
                holder.bookText.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookDetails.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.bookName.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                holder.pageNumber.setTextColor(activity.getResources().getColor(R.color.grayTextColor));
                notifyDataSetChanged();
            }
        };

        // The font name is saved before anything else so that the notifyDataSetChanged at the end
        // rebinds every page with it. This holder gets the typeface immediately.
        fontAdapter.listener = new fontListener() {
            @Override
            public void changeFont(String fontName) {
                shared.edit().putString("font", fontName).apply();
                switch (fontName) {
                    case "نازنین": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "nazanin.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "وزیر": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "iranyekan.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "دوبی": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "dubai.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "پینار": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "pibar_medium.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "چهرآزاد": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "scheherazade.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "پرستو": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "parastoo.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "ادوبی عربی": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "adobearabic.otf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "مرکزی": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "markazi.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                    case "امیری": {
                        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "amiri.ttf");
                        holder.bookText.setTypeface(typeface);
                        break;
                    }
                }
                notifyDataSetChanged();
            }

        };

        // Records the page and the word of a clicked search result and rebinds everything. Only
        // the page at searchPosition then marks matches.
        ReadBookActivity.searchedWordListener = new SearchedWord() {
            @Override
            public void onSearchWordClicked(int position, String word) {
                searchPosition = position;
                searchWord = word;
                notifyDataSetChanged();
            }
        };
        // Marks every occurrence on a copy of the displayed text, so existing spans are kept. Each
        // search restarts one character after the previous match, so overlapping matches count:
        // "aa" in "aaa" marks 0–2 and 1–3. A word that is not found leaves the text unchanged.
        if (position == searchPosition) {

            int spanStartPoint = holder.bookText.getText().toString().indexOf(searchWord);

            int spanEndPoint = spanStartPoint + searchWord.length();
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(holder.bookText.getText());

            if (spanStartPoint >= 0)
            stringBuilder.setSpan(new BackgroundColorSpan(activity.getResources().getColor(R.color.goldforsearch)), spanStartPoint, spanEndPoint,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            while (spanStartPoint >= 0) {
                spanStartPoint = holder.bookText.getText().toString().indexOf(searchWord, spanStartPoint + 1);

                if (spanStartPoint >= 0) {
                    spanEndPoint = spanStartPoint + searchWord.length();
                    stringBuilder.setSpan(new BackgroundColorSpan(activity.getResources().getColor(R.color.goldforsearch)), spanStartPoint, spanEndPoint,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    break;
                }
            }
            holder.bookText.setText(stringBuilder);

            // After 3 seconds, the mark color is animated from the search gold to 0, which is
            // fully transparent, over 2 seconds. On each frame, every match is found again and
            // spanned with the current color.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Fade the search highlight out to transparent
                    ValueAnimator colorAnimation = ValueAnimator.ofArgb(activity.getResources().getColor(R.color.goldforsearch), 0);
                    colorAnimation.setDuration(2000); // milliseconds
                    colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {

                            int spanStartPoint = holder.bookText.getText().toString().indexOf(searchWord);
                            int spanEndPoint = spanStartPoint + searchWord.length();
                            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(holder.bookText.getText());

                            if (spanStartPoint >= 0)
                            stringBuilder.setSpan(new BackgroundColorSpan((int) animator.getAnimatedValue()), spanStartPoint, spanEndPoint,
                                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            while (spanStartPoint >= 0) {
                                spanStartPoint = holder.bookText.getText().toString().indexOf(searchWord, spanStartPoint + 1);

                                if (spanStartPoint >= 0) {
                                    spanEndPoint = spanStartPoint + searchWord.length();
                                    stringBuilder.setSpan(new BackgroundColorSpan((int) animator.getAnimatedValue()), spanStartPoint, spanEndPoint,
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                } else {
                                    break;
                                }
                            }
                            holder.bookText.setText(stringBuilder);

                            // Cleared on the first frame, so later binds do not mark this page
                            // again.
                            searchPosition = -1;
                        }
                    });
                    colorAnimation.start();
                }
            }, 3000);
        }

        // Rebound on every bind. Closing moves the guideline from 0.1 to 1 over 300 ms. When the
        // animated value equals 1 the menu is hidden, scrolling is enabled again and note mode
        // ends.
        ReadBookActivity.highlightMenuCloseListener = new HighlightMenuCloseListener() {
            @Override
            public void onClose() {
                ValueAnimator va = ValueAnimator.ofFloat(0.1f, 1);
                int mDuration = 300;
                va.setDuration(mDuration);
                va.setInterpolator(new LinearInterpolator());
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        holder.guideline.setGuidelinePercent((Float) animation.getAnimatedValue());
                        if ((Float) animation.getAnimatedValue() == (float) 1) {
                            holder.mainParent.setVisibility(View.GONE);
                            holder.highlightMenu.setVisibility(View.GONE);
                            highlightMenuIsActive = false;
                            holder.redStork.setVisibility(View.INVISIBLE);
                            holder.yellowStork.setVisibility(View.INVISIBLE);
                            holder.greenStork.setVisibility(View.INVISIBLE);
                            holder.blueStork.setVisibility(View.INVISIBLE);
                            customLinearLayoutManager.setScrollEnabled(true);
                            addNote = false;
                        }
                    }
                });
                va.start();
            }
        };
        // Shows the stroke mark of the last chosen color (1 yellow, 2 red, 3 green, 4 blue). Any
        // other value leaves the marks as they are.
        switch (highlightColor) {
            case 1:
                holder.redStork.setVisibility(View.INVISIBLE);
                holder.yellowStork.setVisibility(View.VISIBLE);
                holder.greenStork.setVisibility(View.INVISIBLE);
                holder.blueStork.setVisibility(View.INVISIBLE);
                break;
            case 2:
                holder.redStork.setVisibility(View.VISIBLE);
                holder.yellowStork.setVisibility(View.INVISIBLE);
                holder.greenStork.setVisibility(View.INVISIBLE);
                holder.blueStork.setVisibility(View.INVISIBLE);
                break;
            case 3:
                holder.redStork.setVisibility(View.INVISIBLE);
                holder.yellowStork.setVisibility(View.INVISIBLE);
                holder.greenStork.setVisibility(View.VISIBLE);
                holder.blueStork.setVisibility(View.INVISIBLE);
                break;
            case 4:
                holder.redStork.setVisibility(View.INVISIBLE);
                holder.yellowStork.setVisibility(View.INVISIBLE);
                holder.greenStork.setVisibility(View.INVISIBLE);
                holder.blueStork.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Tints the paragraph whose id equals audioTagParagraph. The offsets follow the layout built
     * in onBindViewHolder: note marker, parsed paragraph text, newline and image placeholder. The
     * end is clamped to the displayed text length so setSpan stays within bounds.
     */
    private void highlightParagraph(int position, ReadBookViewHolder holder) {
        // Running offset of the current paragraph within the page text.
        int totalTextLength = 0;
        Timber.d("highlightParagraph %s", position);
        for(ParagraphModel paragraphModel : ((bookModel.getPages().get(position).getParagraphModels()))){
            String stringText = paragraphModel.getText();
            stringText = stringText.replaceAll("#", "");
            if (paragraphModel.getHasDescription())
                totalTextLength = totalTextLength + 3;
            // Same conversion and HTML parse as the bind, so the length matches what is shown.
            int shownLength = showErabs ? Html.fromHtml(Tools.colorfulText(" " + stringText)).length() : Html.fromHtml(Tools.changeSpaceText(" " + stringText)).length();
            if(paragraphModel.getId() == audioTagParagraph) {
                Timber.d("highlightParagraph %s", audioTagParagraph);
                // A first paragraph with a note and 20 visible characters is tinted from 3 to 23.
                // The next one then starts at 3 + 20 + 1 = 24, or 28 when the first paragraph has
                // an image.
                int endTextLengh = totalTextLength + shownLength;
                // The end is clamped to the displayed length, because an image span or HTML
                // differences could otherwise push it past the text.
                if(holder.bookText.getText().length() < endTextLengh)
                    endTextLengh = holder.bookText.getText().length();
                ssb.setSpan(new BackgroundColorSpan(0x80B9A779), totalTextLength, endTextLengh, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.bookText.setText(ssb);
                break;
            }
            // Moves past the text and its newline, then past the 4-character image marker when
            // there is one.
            totalTextLength = totalTextLength + shownLength + 1;
            if (paragraphModel.getHasImage())
                totalTextLength = totalTextLength + 4;
        }
    }

    /**
     * For each highlight, adds a colored background and a click span over its stored page offsets.
     * Offsets outside the text make setSpan throw, and the highlight is skipped after the
     * exception is logged.
     */
    private void attachHighlights(List<HighlightWithTags> data, ReadBookViewHolder holder) {
        for (HighlightWithTags highlightEntity : data) {

            int color = 0;
            // Maps color codes 1 to 5 to fixed ARGB backgrounds. Any other code keeps 0, which is
            // transparent.
            switch (highlightEntity.getHighlightEntity().getHighlightColor()) {
                case 1:
                    color = 0x80EBAA78;
                    break;
                case 2:
                    color = 0x80FF7A7A;
                    break;
                case 3:
                    color = 0x8081E36F;
                    break;
                case 4:
                    color = 0x8003A9F4;
                    break;
                case 5:
                    color = 0x80B9A779;
                    break;
            }
            try {
                ssb.setSpan(new BackgroundColorSpan(color), highlightEntity.getHighlightEntity().getHighlightStart(), highlightEntity.getHighlightEntity().getHighlightEnd(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                Timber.d("attachHighlights Error %s", e);
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    currentHighlight = highlightEntity;
                    intent = new Intent(activity, EditHighlightActivity.class);
                    intent.putExtra("highightColor", highlightEntity.getHighlightEntity().getHighlightColor());
                    intent.putExtra("highightId", highlightEntity.getHighlightEntity().getId());
                    intent.putExtra("highightNote", highlightEntity.getHighlightEntity().getHighlightNote());
                    intent.putExtra("highightText", highlightEntity.getHighlightEntity().getHighlightText());
                    intent.putExtra("bookId", highlightEntity.getHighlightEntity().getBookId());
                    holder.highlightMenu.setVisibility(View.VISIBLE);
                    holder.remove.setVisibility(View.VISIBLE);
                    holder.remove.setImageResource(R.drawable.ic_delete_black_24dp);
                    holder.copy.setImageResource(R.drawable.ic_mode_edit_black_24dp);
                    editHighlightMenuIsActive = true;
                    switch (highlightEntity.getHighlightEntity().getHighlightColor()) {
                        case 1:
                            holder.redStork.setVisibility(View.INVISIBLE);
                            holder.yellowStork.setVisibility(View.VISIBLE);
                            holder.greenStork.setVisibility(View.INVISIBLE);
                            holder.blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            holder.redStork.setVisibility(View.VISIBLE);
                            holder.yellowStork.setVisibility(View.INVISIBLE);
                            holder.greenStork.setVisibility(View.INVISIBLE);
                            holder.blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 3:
                            holder.redStork.setVisibility(View.INVISIBLE);
                            holder.yellowStork.setVisibility(View.INVISIBLE);
                            holder.greenStork.setVisibility(View.VISIBLE);
                            holder.blueStork.setVisibility(View.INVISIBLE);
                            break;
                        case 4:
                            holder.redStork.setVisibility(View.INVISIBLE);
                            holder.yellowStork.setVisibility(View.INVISIBLE);
                            holder.greenStork.setVisibility(View.INVISIBLE);
                            holder.blueStork.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            holder.redStork.setVisibility(View.INVISIBLE);
                            holder.yellowStork.setVisibility(View.INVISIBLE);
                            holder.greenStork.setVisibility(View.INVISIBLE);
                            holder.blueStork.setVisibility(View.INVISIBLE);
                            break;
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    switch (baseTextColor) {
                        case 0:
                            ds.setColor(activity.getResources().getColor(R.color.grayTextColor));
                            break;
                        case 1:
                            ds.setColor(activity.getResources().getColor(R.color.brownTextColor));
                            break;
                        case 2:
                            ds.setColor(activity.getResources().getColor(R.color.whiteTextColor));
                            break;
                    }
                }
            };
            try {
                ssb.setSpan(clickableSpan, highlightEntity.getHighlightEntity().getHighlightStart(), highlightEntity.getHighlightEntity().getHighlightEnd(), 1);
                // The text is set again after each highlight, so the newly added spans are
                // displayed.
                holder.bookText.setText(ssb, TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
                Timber.d(e);
            }

        }
    }

    @Override
    public int getItemCount() {
        return bookModel.getPages().size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Changes the color on the cached entity itself and sends the update. Edit mode is entered
     * only after currentHighlight has been set, so callers in edit mode find it non-null.
     */
    private void updateHighlightColor(int color) {
        currentHighlight.getHighlightEntity().setHighlightColor(color);
        highlightViewModel.updateHighlight(appUtil.getMac(), appUtil.getToken(), currentHighlight);
    }

    /**
     * Holds one page's views and the highlight menu. It receives selection changes from the page
     * text view, and all of its button listeners are wired once when the holder is created.
     */
    public class ReadBookViewHolder extends RecyclerView.ViewHolder implements TextViewWithSelectionListener.SelectionChangeListener {
        TextViewWithSelectionListener bookText;
        TextView pageNumber;
        RelativeLayout parent;
        ScrollViewExt nestedParent;

        AppCompatTextView bookName, bookDetails;

        //Highlight Menu Items
        CardView highlightMenu;
        RelativeLayout mainParent;
        ConstraintLayout red, yellow, green, blue;
        AppCompatImageView share, copy, remove;
        TextView addTag, highlightText;
        AppCompatEditText noteText;
        RelativeLayout saveHighlight, cancel;
        AppCompatImageView highlightTextBG;
        Guideline guideline;
        AppCompatImageView redStork;
        AppCompatImageView yellowStork;
        AppCompatImageView greenStork;
        AppCompatImageView blueStork;
        ChipGroup chipGroup;
        /**
         * Sound and video buttons are shown by the bind when the page has that media. practiceBtn
         * is only looked up.
         */
        LinearLayoutCompat practiceBtn,soundBnt,videoBtn;

        /**
         * Finds every view and attaches the listeners once. They read adapter-wide fields at click
         * time, so they always act on the current selection state.
         */
        public ReadBookViewHolder(@NonNull View itemView) {
            super(itemView);
            bookText = itemView.findViewById(R.id.bookText);
            pageNumber = itemView.findViewById(R.id.pageNumber);
            nestedParent = itemView.findViewById(R.id.nestedParent);
            parent = itemView.findViewById(R.id.parent);
            bookName = itemView.findViewById(R.id.bookName);
            bookDetails = itemView.findViewById(R.id.bookDetails);
            highlightMenu = itemView.findViewById(R.id.highlightMenu);
            mainParent = itemView.findViewById(R.id.bottomSheetParent);

            red = itemView.findViewById(R.id.highlightIcon1);
            yellow = itemView.findViewById(R.id.highlightIcon2);
            green = itemView.findViewById(R.id.highlightIcon3);
            blue = itemView.findViewById(R.id.highlightIcon4);
            share = itemView.findViewById(R.id.share);
            copy = itemView.findViewById(R.id.copy);
            remove = itemView.findViewById(R.id.remove);
            addTag = itemView.findViewById(R.id.addTagText);
            highlightText = itemView.findViewById(R.id.highlightText);
            noteText = itemView.findViewById(R.id.noteText);
            saveHighlight = itemView.findViewById(R.id.saveHighlightParent);
            cancel = itemView.findViewById(R.id.cancelSaveHighlightParent);
            highlightTextBG = itemView.findViewById(R.id.highlightTextBG);
            guideline = itemView.findViewById(R.id.guide1);
            redStork = itemView.findViewById(R.id.highlightIcon11);
            yellowStork = itemView.findViewById(R.id.highlightIcon22);
            greenStork = itemView.findViewById(R.id.highlightIcon33);
            blueStork = itemView.findViewById(R.id.highlightIcon44);
            chipGroup = itemView.findViewById(R.id.chip_group);

            practiceBtn = itemView.findViewById(R.id.practiceBtn);
            soundBnt = itemView.findViewById(R.id.soundBtn);
            videoBtn = itemView.findViewById(R.id.videoBtn);
            bookText.setSelectionChangeListener(this);
            // One bounce animation is shared by all of the menu buttons.
            final Animation myAnim = AnimationUtils.loadAnimation(activity, R.anim.bounce_with_fade);
            // Red is color code 2. Without login, only a login snackbar appears. In note mode,
            // only the preview is tinted. Otherwise, an empty selection falls back to selectedText
            // and keeps the previous offsets, and a live selection is captured. Then either a new
            // highlight is saved and the menu closed, or, in edit mode, the tapped highlight is
            // recolored.
            red.setOnClickListener(v -> {
                if (Tools.login(activity)) {
                    if (addNote) {
                        highlightTextBG.setColorFilter(activity.getResources().getColor(R.color.colorRedHighlight));
                    } else {
                        if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals(""))
                            highlightText.setText(selectedText);
                        else {
                            highlightStart = bookText.getSelectionStart();
                            highlightEnd = bookText.getSelectionEnd();
                            selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                        }

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(2);
                            try {
                                // Finishing the action mode dismisses the selection toolbar.
                                // Before any selection it may not exist yet, and that exception is
                                // caught and printed.
                                StyleCallback.actionMode.finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            // Warns that the new highlight will not be visible while highlights
                            // are hidden.
                            if (! shared.getBoolean("SHOW_HIGHLIGHT", true)) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            }
                            highlightMenu.setVisibility(View.GONE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        }else if(editHighlightMenuIsActive) {
                            updateHighlightColor(2);
                            highlightMenu.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;
                        }
                    }
                    highlightColor = 2;
                } else {
                    showLoginSnack(v);
                }
                // The stroke mark moves to this color even when login failed.
                red.startAnimation(myAnim);
                redStork.setVisibility(View.VISIBLE);
                yellowStork.setVisibility(View.INVISIBLE);
                greenStork.setVisibility(View.INVISIBLE);
                blueStork.setVisibility(View.INVISIBLE);
            });

            // Same flow as the red button, with color code 1 and the orange preview tint.
            yellow.setOnClickListener(v -> {
                if(Tools.login(activity)) {
                    if (addNote) {
                        highlightTextBG.setColorFilter(activity.getResources().getColor(R.color.colorOrangeHighlight));
                    } else {
                        if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals(""))
                            highlightText.setText(selectedText);
                        else {
                            highlightStart = bookText.getSelectionStart();
                            highlightEnd = bookText.getSelectionEnd();
                            selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                        }

                        if(!editHighlightMenuIsActive) {
                            addNewHighlight(1);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true)) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            }
                            highlightMenu.setVisibility(View.GONE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        }else if(editHighlightMenuIsActive) {
                            updateHighlightColor(1);
                            highlightMenu.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;
                        }
                    }
                    highlightColor = 1;
                }else
                    showLoginSnack(v);
                yellow.startAnimation(myAnim);
                redStork.setVisibility(View.INVISIBLE);
                yellowStork.setVisibility(View.VISIBLE);
                greenStork.setVisibility(View.INVISIBLE);
                blueStork.setVisibility(View.INVISIBLE);
            });
            // Same flow as the red button, with color code 3.
            green.setOnClickListener(v -> {
                if (Tools.login(activity)) {
                    if (addNote) {
                        highlightTextBG.setColorFilter(activity.getResources().getColor(R.color.colorGreenHighlight));
                    } else {
                        if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals(""))
                            highlightText.setText(selectedText);
                        else {
                            highlightStart = bookText.getSelectionStart();
                            highlightEnd = bookText.getSelectionEnd();
                            selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                        }

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(3);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true)) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            }
                            highlightMenu.setVisibility(View.GONE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        }else if(editHighlightMenuIsActive) {
                            updateHighlightColor(3);
                            highlightMenu.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;
                        }
                    }
                    highlightColor = 3;
                } else {
                    showLoginSnack(v);
                }

                green.startAnimation(myAnim);
                redStork.setVisibility(View.INVISIBLE);
                yellowStork.setVisibility(View.INVISIBLE);
                greenStork.setVisibility(View.VISIBLE);
                blueStork.setVisibility(View.INVISIBLE);
            });
            // Same flow as the red button, with color code 4.
            blue.setOnClickListener(v -> {
                if (Tools.login(activity)) {
                    if (addNote) {
                        highlightTextBG.setColorFilter(activity.getResources().getColor(R.color.colorBlueHighlight));
                    } else {
                        if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals(""))
                            highlightText.setText(selectedText);
                        else {
                            highlightStart = bookText.getSelectionStart();
                            highlightEnd = bookText.getSelectionEnd();
                            selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                        }

                        if (!editHighlightMenuIsActive) {
                            addNewHighlight(4);
                            try {
                                StyleCallback.actionMode.finish();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (!shared.getBoolean("SHOW_HIGHLIGHT", true)) {
                                Toast.makeText(activity, activity.getResources().getString(R.string.toast_show_note_is_off), Toast.LENGTH_LONG).show();
                            }
                            highlightMenu.setVisibility(View.GONE);
                            highlightMenuIsActive = false;
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                        }else if(editHighlightMenuIsActive) {
                            updateHighlightColor(4);
                            highlightMenu.setVisibility(View.GONE);
                            remove.setVisibility(View.GONE);
                            copy.setImageResource(R.drawable.ic_content_copy_black_24dp);
                            editHighlightMenuIsActive = false;
                        }
                    }
                    highlightColor = 4;
                } else {
                    showLoginSnack(v);
                }
                blue.startAnimation(myAnim);
                redStork.setVisibility(View.INVISIBLE);
                yellowStork.setVisibility(View.INVISIBLE);
                greenStork.setVisibility(View.INVISIBLE);
                blueStork.setVisibility(View.VISIBLE);
            });
            // In edit mode, opens the editor with the intent prepared by the highlight tap.
            // Otherwise, a logged-in user with a non-blank selection gets the editor for a new
            // note with color 5, page offsets and the page's first paragraph id. A blank selection
            // shows a toast.
            copy.setOnClickListener(v -> {
                copy.startAnimation(myAnim);
                if (editHighlightMenuIsActive) {
                    activity.startActivity(intent);
                    highlightMenu.setVisibility(View.GONE);
                } else if(Tools.login(activity)) {
                    Timber.d("BOOK_TEXT_SELECTED%s", bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString());
                    if(bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().trim().equals("")) {
                        Toast.makeText(activity, "متنی انتخاب نشده است!", Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent = new Intent(activity, EditHighlightActivity.class);
                        // Uses the id of the page's first paragraph with page-level offsets, which
                        // is the same pairing that the bind uses to attach highlights.
                        intent.putExtra("highightParagrapghId", bookModel.getPages().get(getAdapterPosition()).getParagraphModels().get(0).getId());
                        intent.putExtra("highightStart", bookText.getSelectionStart());
                        intent.putExtra("highightEnd", bookText.getSelectionEnd());
                        intent.putExtra("highightText", bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString());
                        intent.putExtra("highightColor", 5);
                        intent.putExtra("highightBookId", BookID);
                        intent.putExtra("bookId", BookID);
                        activity.startActivity(intent);
                    }
                } else{
                    showLoginSnack(v);
                }
            });
            // Shares the live selection, or the last selectedText when the selection is already
            // gone. The note is included when it is not blank, followed by the book name, category
            // and level, through a chooser.
            share.setOnClickListener(v -> {
                BookEntity bookEntity = bookModel.getBookEntity();
                if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals("")) {
                    String msg = null;
                    if (highlightNote.trim().equals("")) {
                        msg = "\"" +
                                selectedText
                                + "\"" +
                                "\n\n\n\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getCategory() + " | " + bookEntity.getLevel() + "\n" + "@readerapp" + "\n" + "http://reader.example ";
                    } else {
                        msg = "\"" +
                                selectedText
                                + "\"" + "\n" + "یادداشت شما: " +
                                highlightNote + "\n\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getCategory() + " | " + bookEntity.getLevel() + "\n" + "@readerapp" + "\n" + "http://reader.example ";
                    }
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    i.putExtra(Intent.EXTRA_TEXT, msg);
                    activity.startActivity(Intent.createChooser(i, "اشتراک گذاری"));
                    share.startAnimation(myAnim);
                } else {
                    // A live selection also replaces selectedText, so later buttons fall back to
                    // this text.
                    selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                    String msg = null;
                    if (highlightNote.trim().equals("")) {
                        msg = "\"" +
                                selectedText
                                + "\"" +
                                "\n\n\n\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getCategory() + " | " + bookEntity.getLevel() + "\n" + "@readerapp" + "\n" + "http://reader.example ";
                    } else {
                        msg = "\"" +
                                selectedText
                                + "\"" + "\n" + "یادداشت شما: " +
                                highlightNote + "\n\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getName() + "\n" +
                                bookEntity.getCategory() + " | " + bookEntity.getLevel() + "\n" + "@readerapp" + "\n" + "http://reader.example ";
                    }
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    i.putExtra(Intent.EXTRA_TEXT, msg);
                    activity.startActivity(Intent.createChooser(i, "اشتراک گذاری"));
                    share.startAnimation(myAnim);
                }
            });
            // Outside edit mode, copies the selection, or the last selectedText, plus a fixed
            // suffix to the clipboard. In edit mode, deletes the tapped highlight through the view
            // model, leaves edit mode and rebinds every page.
            remove.setOnClickListener(v -> {
                if (!editHighlightMenuIsActive) {
                    if (bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString().equals("")) {
                        String copyMsg = selectedText + " \n @readerapp\nhttp://reader.example";
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", copyMsg);
                        clipboard.setPrimaryClip(clip);
                        remove.startAnimation(myAnim);
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();
                    } else {
                        selectedText = bookText.getText().subSequence(bookText.getSelectionStart(), bookText.getSelectionEnd()).toString();
                        String copyMsg = selectedText + " \n @readerapp\nhttp://reader.example ";
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", copyMsg);
                        clipboard.setPrimaryClip(clip);
                        remove.startAnimation(myAnim);
                        Toast.makeText(activity, activity.getResources().getString(R.string.toast_text_copied), Toast.LENGTH_LONG).show();
                    }
                } else {
                    remove.startAnimation(myAnim);
                    highlightViewModel.deleteHighlight(appUtil.getMac(),appUtil.getToken(), currentHighlight);
                    highlightMenu.setVisibility(View.GONE);
                    remove.setImageResource(R.drawable.ic_content_copy_black_24dp);
                    editHighlightMenuIsActive = false;
                    notifyDataSetChanged();
                }
            });
            // A new holder starts with the stroke mark of the last chosen color, as a bind does.
            switch (highlightColor) {
                case 1:
                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.VISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    redStork.setVisibility(View.VISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.VISIBLE);
                    blueStork.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    redStork.setVisibility(View.INVISIBLE);
                    yellowStork.setVisibility(View.INVISIBLE);
                    greenStork.setVisibility(View.INVISIBLE);
                    blueStork.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Builds a highlight from the captured selection, with no tags, the current note and sharh
         * 0 so that the bind filter draws it. It is tied to the first paragraph of this holder's
         * page and sent through the view model.
         */
        private void addNewHighlight(int highlightColor) {
            HighlightWithTags highlightWithTags_ = new HighlightWithTags();
            highlightWithTags_.setHighlightTagEntityList(new ArrayList<>());
            HighlightEntity highlightEntity = new HighlightEntity();
            highlightEntity.setHighlightParagraphId(bookModel.getPages().get(getAdapterPosition()).getParagraphModels().get(0).getId());
            highlightEntity.setHighlightText(selectedText);
            highlightEntity.setHighlightStart(highlightStart);
            highlightEntity.setHighlightEnd(highlightEnd);
            highlightEntity.setHighlightColor(highlightColor);
            highlightEntity.setTags(new ArrayList<>());
            highlightEntity.setHighlightNote(highlightNote);
            highlightEntity.setBookId(bookModel.getBookEntity().getBookId());
            highlightEntity.setSharh(0);
            highlightWithTags_.setHighlightEntity(highlightEntity);
            highlightViewModel.addHighlight(appUtil.getMac(),appUtil.getToken(), highlightWithTags_);
        }

        /**
         * Two independent steps. A posted check decides whether the highlight menu appears. The
         * synchronous part sends a selection that contains Arabic-script text to the dictionary.
         */
        @Override
        public void onTextSelected(final int start, final int end) {
            final int finalStart = start;
            final int finalEnd = end;
            Handler handler = new Handler();
            // Posted to the main thread's queue so the check runs after the current selection
            // event has been handled.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (ON_TEXT && finalStart != 0 && finalEnd != 2) {
                        try {
                            // True when the selection consists only of '#' characters
                            boolean finished = true;
                            // Spaces are ignored. If any remaining character is not '#', the menu
                            // appears: "#a" shows it, while "# #" or a selection of only spaces
                            // hides it. A reversed range makes substring throw, and the empty
                            // catch leaves the menu state unchanged.
                            for (int i = 0; i < bookText.getText().toString().substring(finalStart, finalEnd).replace(" ", "").length(); i++) {
                                if (bookText.getText().toString().substring(finalStart, finalEnd).replace(" ", "").charAt(i) != '#') {
                                    finished = false;
                                    break;
                                } else {
                                    finished = true;
                                }
                            }

                            if (!finished) {
                               highlightMenu.setVisibility(View.VISIBLE);
                                textSelected = true;
                            } else {
                                textSelected = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });

            int selectionStartX = start;
            int selectionEndX = end;
            // Reversed offsets are swapped so that substring works for selections dragged
            // backwards.
            if (selectionStartX > selectionEndX) {
                int t = selectionStartX;
                selectionStartX = selectionEndX;
                selectionEndX = t;
            }

            String selectionStr = bookText.getText().toString().substring(selectionStartX, selectionEndX);

            // Only selections with a character in U+0600–U+06FF reach the dictionary. Text
            // containing whitespace opens it as a phrase with translation off, and a single word
            // opens with translation on.
            if (Pattern.compile("[\\u0600-\\u06FF]").matcher(selectionStr).find()) {
                if (Pattern.compile("\\s").matcher(selectionStr).find()) {
                    ReadBookActivity.globalShouldTranslate = false;
                    ReadBookActivity.dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectionStr),true);
                }else{
                    ReadBookActivity.globalShouldTranslate = true;
                    ReadBookActivity.dictionaryMenuListener.onOpen(Tools.convertToStandardPersian(selectionStr),false);
                }
            }else{
                return;
            }

        }

        @Override
        public void onTextUnselected() {
            if (!textSelected) {
                highlightMenu.setVisibility(View.GONE);
            }
            textSelected = false;
            if (ReadBookActivity.translateBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                ReadBookActivity.translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ReadBookActivity.shouldShowOptionBottomSheet = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReadBookActivity.shouldShowOptionBottomSheet = true;
                    }
                }, 500);
            }
        }
    }

    void attachSound(SessionModel sessionModel, int start) {
        Timber.d("attachSound ::: SOUND");
    }

    void attachVideo(String video, int start) {
    }

    /**
     * Covers the two asterisks at start with the note icon scaled to sizePlay square. The click
     * span decodes the Base64 description, passes it to explainListener, and clears ON_TEXT so the
     * tap is not taken as a page tap.
     */
    void attachDes(final Attach attach, final String desc, final int idp, int start) {
        Timber.d("attachSound ::: DOC");
        Bitmap b = BitmapFactory.decodeResource(activity.getResources(), R.drawable.note_icon);
        ssb.setSpan(new ImageSpan(Bitmap.createScaledBitmap(b,sizePlay, sizePlay, true), ImageSpan.ALIGN_BASELINE), start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (explainListener != null) {
                    explainListener.showExplain(attach, BookID, strBase64(desc), idp);
                }
                ON_TEXT = false;
            }
        };
        ssb.setSpan(clickableSpan3, start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    void attachImg(String imgName, final int start, final ReadBookViewHolder holder, final int position) {
        // Keeps the part after the last '/': "img/p1/fig.png" gives "fig.png", and a name with no
        // slash is used whole.
        final String imageName = imgName.substring(imgName.lastIndexOf('/') + 1);
        // The builder of this bind is captured, because ssb may point to a different page when
        // Glide calls back.
        final SpannableStringBuilder pageSsb = ssb;
        final ManageStorage manageStorage = new ManageStorage(activity);
        Glide
                .with(activity)
                .load(manageStorage.getBookImageFile(String.valueOf(BookID), imageName))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // A bounds-only decode reads the file's real dimensions without loading
                        // its pixels, and their ratio sets the height. An 800×400 image on a 1080
                        // px wide screen becomes 972×486.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(manageStorage.getBookImageFile(String.valueOf(BookID), imageName).getAbsolutePath(), options);
                        int imageWidth = options.outWidth;
                        int imageHeight = options.outHeight;
                        float decode = (float) imageHeight / (float) imageWidth;
                        // 90% of the screen width, keeping the aspect ratio
                        int width = (int) (0.9 * Tools.getWidth(activity));
                        int height = (int) (0.9 * (Tools.getWidth(activity) * decode));
                        final ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // The bitmap is re-encoded losslessly as PNG and decoded again. That
                        // decoded bitmap is what the span shows and what the click listener
                        // receives.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        Bitmap decoded = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length);
                        try {
                            // The image and its click span replace the two placeholder asterisks.
                            // A failure is logged, and the placeholder text stays.
                            pageSsb.setSpan(new ImageSpan(activity, Bitmap.createScaledBitmap(decoded, width, height, true)), start, start + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            pageSsb.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    onImageClickListener.onClick(manageStorage.getBookImageFile(String.valueOf(BookID), imageName), decoded);
                                }
                            }, start, start + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        } catch (Exception e) {
                            Timber.d(e);
                        }
                         // The text is set again so that the image span added after loading is
                         // displayed.
                         holder.bookText.setText(pageSsb, TextView.BufferType.SPANNABLE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Decodes standard Base64 and reads the bytes as UTF-8. Input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException, which is not caught here.
     */
    String strBase64(String encoded) {

        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        String text = "";
        try {
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return text;
    }

    /**
     * Shows a right-to-left snackbar asking the user to log in. Its action opens the SMS login
     * screen.
     */
    void showLoginSnack(View view){
        Snackbar snackbar = Snackbar
                .make(view, activity.getResources().getString(R.string.snack_login_to_add_note), Snackbar.LENGTH_LONG);
        snackbar.getView();
        ViewCompat.setLayoutDirection(snackbar.getView(),ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(activity.getResources().getString(R.string.login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, LoginWithSMSActivity.class));
            }
        });

        snackbar.setActionTextColor(activity.getResources().getColor(R.color.green));
        snackbar.show();
    }

    /**
     * Right-to-left snackbar for playing online video without a connection. It has no action.
     */
    void showNoInternetSnack(View view){
        Snackbar snackbar = Snackbar
                .make(view, activity.getResources().getString(R.string.snack_play_online_video_no_net), Snackbar.LENGTH_LONG);
        snackbar.getView();
        ViewCompat.setLayoutDirection(snackbar.getView(),ViewCompat.LAYOUT_DIRECTION_RTL);

        snackbar.setActionTextColor(activity.getResources().getColor(R.color.green));
        snackbar.show();
    }

    /**
     * Right-to-left snackbar saying the course has not been bought. It has no action.
     */
    void showNotBuySnack(View view){
        Snackbar snackbar = Snackbar
                .make(view, activity.getResources().getString(R.string.snack_course_doese_not_bought), Snackbar.LENGTH_LONG);
        snackbar.getView();
        ViewCompat.setLayoutDirection(snackbar.getView(),ViewCompat.LAYOUT_DIRECTION_RTL);

        snackbar.setActionTextColor(activity.getResources().getColor(R.color.green));
        snackbar.show();
    }

}
