package app.meltatix.maana.rederbook.activitys;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.EditHighlightActivity;
import app.meltatix.maana.hozebook.activitys.SuggestTranslate;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.HighlightEntity;
import app.meltatix.maana.newmadras.db.entity.HighlightWithTags;
import app.meltatix.maana.newmadras.listener.AssetItemListener;
import app.meltatix.maana.newmadras.listener.PageAssetListener;
import app.meltatix.maana.newmadras.model.reading.BookModel;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.TextViewWithSelectionListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import org.jetbrains.annotations.NotNull;
import timber.log.Timber;

/**
 * Reader screen for an explain text: shows its highlights as tappable coloured spans, adds and
 * recolours highlights, and drives the word translation sheet.
 */
@AndroidEntryPoint
public class ReadBookActivity extends AppCompatActivity implements View.OnClickListener, PageAssetListener, AssetItemListener {


    TextViewWithSelectionListener explainText;


    /**
     * Static, so the flag is shared across instances. It is set true when a highlight span is
     * tapped.
     */
    public static boolean editHighlightMenuIsActive=false;
    public static BottomSheetBehavior translateBehavior;

    public static BottomSheetBehavior suggestDownloadDictionaryBehavior;


    ConstraintLayout green;
    ImageView e;
    AppCompatImageView remove, copy;
    ImageView o;

    AppCompatImageView redStork;
    AppCompatImageView yellowStork;
    AppCompatImageView greenStork;
    AppCompatImageView blueStork;

    ImageView addToLeitner;
    ImageView suggestTranslate;
    ImageView wordBookmark;
    LinearLayout changeLanguageParent;
    TextView changeLanguageText;
    TextView targetWord;

    public SharedPreferences shared;
    BookModel bookModel;
    SpannableStringBuilder ssb;
    private HighlightWithTags currentHighlight;
    private String selectedText;
    private int highlightStart;
    private int highlightEnd;
    private String highlightNote;
    Intent intent;
    int explainParagraphId;

    @Inject
    AppUtil appUtil;



    HighlightViewModel highlightViewModel;
    WordViewModel wordViewModel;
    LeitnerViewModel leitnerViewModel;



    /**
     * Rebuilds highlight spans from scratch. Old background and clickable spans are removed first
     * so that a deleted or recoloured highlight does not keep its previous span. The range uses
     * the text view's length, so ssb is expected to hold the same text.
     */
    void updateColor() {
        BackgroundColorSpan[] spans = ssb.getSpans(0, explainText.getText().length(), BackgroundColorSpan.class);
        ClickableSpan[] clickableSpan=ssb.getSpans(0, explainText.getText().length(), ClickableSpan.class);
        for (BackgroundColorSpan span : spans) {
            ssb.removeSpan(span);
        }
        for (ClickableSpan span : clickableSpan) {
            ssb.removeSpan(span);
        }

        List<Integer> list =new ArrayList<>();
        list.add(explainParagraphId);
        // Only the current paragraph is queried. The second argument matches the 1 that
        // addNewHighlight passes to setSharh, so newly added highlights come back here.
        highlightViewModel.getHighlightsByParagraph(list,1).observe(this, highlightEntityResource -> {
            if(highlightEntityResource.getStatus()== Status.SUCCESS){
                attachHighlights(highlightEntityResource.getData(), explainText);
            }
        });
    }

    /**
     * Colour codes 1 to 5 map to ARGB values with alpha 0x80 (128 of 255, about half opacity). Any
     * other code keeps 0x00000000, which is fully transparent, so the span is invisible but still
     * tappable.
     */
    private void attachHighlights(List<HighlightWithTags> highlightList, TextView textViewBook) {
        for (HighlightWithTags highlightEntity : highlightList) {
            int color = 0x00000000;
            if (highlightEntity.getHighlightEntity().getHighlightColor()==1) {
                color = 0x80ebaa78;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==2) {
                color = 0x80ff7a7a;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==3) {
                color = 0x8081e36f;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==4) {
                color = 0x8003a9f4;
            } else if (highlightEntity.getHighlightEntity().getHighlightColor()==5) {
                color = 0x80b9a779;
            }
            // setSpan throws if start or end fall outside the text or end is before start. The
            // exception is logged so one bad stored range does not stop the remaining highlights.
            try {
                ssb.setSpan(new BackgroundColorSpan(color), highlightEntity.getHighlightEntity().getHighlightStart(), highlightEntity.getHighlightEntity().getHighlightEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                Timber.d(e);
            }

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NotNull View view) {
                    // Only records the tapped highlight and prepares the intent in the field; the
                    // editor is not started here. updateHighlightColor relies on currentHighlight
                    // being set at this point.
                    currentHighlight=highlightEntity;
                    intent= new Intent(ReadBookActivity.this,EditHighlightActivity.class);
                    // These extra keys are read by EditHighlightActivity under exactly these
                    // spellings, so they must stay in step with that class.
                    intent.putExtra("highightColor",highlightEntity.getHighlightEntity().getHighlightColor());
                    intent.putExtra("highightId",highlightEntity.getHighlightEntity().getId());
                    intent.putExtra("highightNote",highlightEntity.getHighlightEntity().getHighlightNote());
                    intent.putExtra("highightText",highlightEntity.getHighlightEntity().getHighlightText());
                    intent.putExtra("bookId",highlightEntity.getHighlightEntity().getBookId());
                    intent.putExtra("sharh",true);
                    Timber.d("highlightMenu %s","222222222222222");
                    remove.setVisibility(View.VISIBLE);
                    remove.setImageResource(R.drawable.ic_delete_black_24dp);
                    copy.setImageResource(R.drawable.ic_mode_edit_black_24dp);

                    editHighlightMenuIsActive =true;
                    // Marks the highlight's current colour: 1 shows yellowStork, 2 red, 3 green
                    // and 4 blue. Code 5 hides all four. Other codes leave visibility unchanged.
                    switch (highlightEntity.getHighlightEntity().getHighlightColor()){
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
                        case 5:
                            redStork.setVisibility(View.INVISIBLE);
                            yellowStork.setVisibility(View.INVISIBLE);
                            greenStork.setVisibility(View.INVISIBLE);
                            blueStork.setVisibility(View.INVISIBLE);
                            break;

                    }
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.whiteTextColor));
                }
            };
            try {
                ssb.setSpan(clickableSpan,highlightEntity.getHighlightEntity().getHighlightStart(),highlightEntity.getHighlightEntity().getHighlightEnd(),1);
                // Re-applied after each span is added so the view shows the spans set so far. If
                // either setSpan call fails, this step is skipped for that highlight.
                textViewBook.setText(ssb,TextView.BufferType.SPANNABLE);
            } catch (Exception e) {
                Timber.d(e);
            }
        }

    }

    /**
     * Builds the entity from selectedText, highlightStart, highlightEnd and highlightNote. These
     * must be set by the selection handling before this call, and bookModel must be loaded. The
     * tag list starts empty.
     */
    private void addNewHighlight(int color) {
        HighlightWithTags highlightWithTags=new HighlightWithTags();
        highlightWithTags.setHighlightTagEntityList(new ArrayList<>());
        HighlightEntity entity=new HighlightEntity();
        entity.setHighlightParagraphId(explainParagraphId);
        entity.setHighlightText(selectedText);
        entity.setHighlightStart(highlightStart);
        entity.setHighlightEnd(highlightEnd);
        entity.setHighlightColor(color);
        entity.setTags(new ArrayList<>());
        entity.setHighlightNote(highlightNote);
        entity.setBookId(bookModel.getBookEntity().getBookId());
        entity.setSharh(1);
        highlightWithTags.setHighlightEntity(entity);
        highlightViewModel.addHighlight(appUtil.getMac(),appUtil.getToken(),highlightWithTags);
    }

    @SuppressLint("RtlHardcoded")
    void showLoginSnack(View view) {

        Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_to_add_note), Snackbar.LENGTH_LONG);
        snackbar.getView();
        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
        snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.green));
        snackbar.show();
    }
    /**
     * Precondition: currentHighlight is non-null, which only happens after a highlight span was
     * tapped. The entity is changed in place before it is sent.
     */
    private void updateHighlightColor(int color) {

            currentHighlight.getHighlightEntity().setHighlightColor(color);
            highlightViewModel.updateHighlight(appUtil.getMac(),appUtil.getToken(),currentHighlight);
        
    }





    private void showSuggestDownloadOfflineDictionary(){
        suggestDownloadDictionaryBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Called for every new selection. setOnClickListener replaces the previous listeners, so each
     * handler captures the latest highlightedText and isSentence.
     */
    private void translateWord(String highlightedText,boolean isSentence) {

        changeLanguageParent.setOnClickListener(view -> {
            final String[] items = new String[]{"عربی به فارسی", "فارسی به عربی"};
            AlertDialog.Builder builder = new AlertDialog.Builder(ReadBookActivity.this);
            // Index 0 stores "ar-fa" and index 1 stores "fa-ar". Later reads of TRANSLATE_DEFAULT
            // default to "ar-fa" when nothing is stored.
            builder.setItems(items, (dialogInterface, i) -> {
                switch (i) {
                    case 0:
                        shared.edit().putString("TRANSLATE_DEFAULT", "ar-fa").apply();
                        changeLanguageText.setText(getResources().getString(R.string.ArToFa));

                        // ONLINE_DICTIONARY defaults to true when never set. Sentences open the
                        // preview, while single words are translated directly.
                        if(shared.getBoolean("ONLINE_DICTIONARY",true)){
                            if(isSentence){
                                showPreviewForGoogleTranslate("ar", "fa", highlightedText);
                            }else {
                             googleTranslate("ar","fa",highlightedText,isSentence);
                            }

                        }else {
                            if(!isSentence) {
                                localTranslate(highlightedText, "ar-fa", isSentence);
                            }else {
                                showPreviewForGoogleTranslate("ar", "fa", highlightedText);
                            }
                        }

                        break;
                    case 1:
                        shared.edit().putString("TRANSLATE_DEFAULT", "fa-ar").apply();
                        changeLanguageText.setText(getResources().getString(R.string.FaToAr));
                        if(shared.getBoolean("ONLINE_DICTIONARY",true)){
                            if(isSentence){
                                showPreviewForGoogleTranslate("fa", "ar", highlightedText);
                            }else {
                                googleTranslate("fa","ar",highlightedText,isSentence);
                            }

                        }else {
                            if(!isSentence) {
                                localTranslate(highlightedText, "fa-ar", isSentence);
                            }else {
                                googleTranslate("fa","ar",highlightedText,isSentence);
                            }
                        }
                        break;
                }
            });
            builder.show();
        });
        suggestTranslate.setOnClickListener(view -> {
            Intent intent=new Intent(ReadBookActivity.this, SuggestTranslate.class);
            intent.putExtra("targetWord",targetWord.getText().toString());
            intent.putExtra("sourceWord",highlightedText);
            intent.putExtra("translateFrom",shared.getString("TRANSLATE_DEFAULT", "ar-fa"));
            startActivity(intent);
        });
        wordBookmark.setOnClickListener(view -> {

            if(Tools.login(this)){
                LiveData<Resource<Boolean>> wordResource;
                // The existence check decides the toggle: an existing word is deleted, otherwise
                // it is added.
                wordResource = wordViewModel.isWordExists(highlightedText, bookModel.getBookEntity().getBookId());

                Observer<Resource<Boolean>> wordObserver=new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        Timber.d("wordBookmark %s",booleanResource.getData());
                        if(booleanResource.getStatus()==Status.SUCCESS){
                            // getData() is unboxed here, so a SUCCESS result must carry a non-null
                            // Boolean.
                            if (booleanResource.getData()) {
                                deleteWord(highlightedText);
                            } else {
                                addNewWord(highlightedText);
                            }
                            // One-shot observer. It detaches after the first SUCCESS so a single
                            // tap toggles at most once. Other statuses, such as loading, leave it
                            // attached.
                            wordResource.removeObserver(this);
                        }
                    }
                };
                wordResource.observe(ReadBookActivity.this,wordObserver);
            }else {
                translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_accesss_save_word), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.green));
                snackbar.show();
            }

        });
        addToLeitner.setOnClickListener(view -> {

            LiveData<Resource<Boolean>> leitnerResource;
            leitnerResource = leitnerViewModel.isLeitnerByWordExists(highlightedText, bookModel.getBookEntity().getBookId());

            Observer<Resource<Boolean>> leitnerObserver=new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(Resource<Boolean> booleanResource) {
                    if(booleanResource.getStatus()==Status.SUCCESS){
                        if(booleanResource.getData()){
                            Toast.makeText(ReadBookActivity.this, getResources().getString(R.string.word_leitner_already_added_toast),Toast.LENGTH_LONG).show();
                        } else {
                            addLeitner(highlightedText);
                        }
                        // Detaches after the first SUCCESS, so a later Leitner change does not add
                        // the word again.
                        leitnerResource.removeObserver(this);
                    }
                }
            };
            leitnerResource.observe(ReadBookActivity.this,leitnerObserver);


            if(!Tools.login(ReadBookActivity.this)){

                translateBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                Snackbar snackbar = Snackbar.make(view, getResources().getString(R.string.snack_login_accesss_save_word), Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.setAction(getResources().getString(R.string.login), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ReadBookActivity.this,LoginWithSMSActivity.class));
                    }
                });
                snackbar.setActionTextColor(getResources().getColor(R.color.green));
                snackbar.show();
            }

        });
        // Bookmark and Leitner icon states are only loaded for a logged-in user. A new observer is
        // registered on each call.
        if(Tools.login(this)){
            wordViewModel.isWordExists(highlightedText, bookModel.getBookEntity().getBookId()).observe(this, resource -> {

                if (resource.getStatus() == Status.SUCCESS) {
                    if (resource.getData()) {
                        wordBookmark.setImageResource(R.drawable.ic_bxs_bookmark);
                    } else {
                        wordBookmark.setImageResource(R.drawable.ic_bx_bookmark);
                    }
                }
            });
            leitnerViewModel.isLeitnerByWordExists(highlightedText,bookModel.getBookEntity().getBookId()).observe(this, resource -> {

                if(resource.getStatus() == Status.SUCCESS){
                    if (resource.getData()){
                        addToLeitner.setColorFilter(getResources().getColor(R.color.green));
                    } else {
                        addToLeitner.setColorFilter(getResources().getColor(R.color.black));
                    }
                }
            });
        }


        if (shared.getBoolean("ONLINE_DICTIONARY", true)) {
            // The default case handles "ar-fa" and any unknown stored value. The dialog above
            // writes only "ar-fa" and "fa-ar".
            switch (shared.getString("TRANSLATE_DEFAULT", "ar-fa")) {
                default:
                    // Online translation runs only when Tools.isOnline reports a connection. The
                    // direction label is set either way.
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("ar","fa",highlightedText);
                        }else {
                            googleTranslate("ar","fa",highlightedText,isSentence);
                        }

                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToFa));
                    break;
                case "fa-ar":
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("fa","ar",highlightedText);
                        }else {
                            googleTranslate("fa","ar",highlightedText,isSentence);
                        }

                    }

                    changeLanguageText.setText(getResources().getString(R.string.FaToAr));

                    break;
                case "ar-ar":
                    if(Tools.isOnline(this)) {
                        if(isSentence){
                            showPreviewForGoogleTranslate("ar","ar",highlightedText);
                        }else {
                            googleTranslate("ar","ar",highlightedText,isSentence);
                        }
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToAr));

                    break;
            }
        } else {
            // In offline mode single words go to localTranslate with the stored direction, while
            // sentences still use the preview.
            switch (shared.getString("TRANSLATE_DEFAULT", "ar-fa")) {
                default:
                    if(!isSentence) {
                        localTranslate(highlightedText, "ar-fa",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("ar","fa",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToFa));
                    break;
                case "fa-ar":
                    if(!isSentence) {
                        localTranslate(highlightedText, "fa-ar",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("fa","ar",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.FaToAr));
                    break;
                case "ar-ar":
                    if(!isSentence) {
                        localTranslate(highlightedText, "ar-ar",isSentence);
                    }else {
                        showPreviewForGoogleTranslate("ar","ar",highlightedText);
                    }
                    changeLanguageText.setText(getResources().getString(R.string.ArToAr));
                    break;
            }
        }

    }


}
