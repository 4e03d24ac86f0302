/*
 * Renders each book page as one RecyclerView item whose text view holds all of that page's
 * paragraphs in a single SpannableStringBuilder. A paragraph that has an image is followed by a
 * two-character "**" placeholder. Glide loads the image file from ManageStorage storage
 * asynchronously, and the callback lays an ImageSpan and a ClickableSpan over that placeholder,
 * then sets the text again. Taps on an image pass its File to the BookInnerImageClickListener.
 * Each holder records the builder it last displayed, so a load that finishes after the holder was
 * rebound is dropped. The list starts empty and shows nothing until setList is called.
 */
package app.meltatix.maana.newmadras.ui.main.reading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.PageItemBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.listener.BookInnerImageClickListener;
import app.meltatix.maana.newmadras.model.reading.PageModel;
import app.meltatix.maana.newmadras.model.reading.ParagraphModel;
import app.meltatix.maana.newmadras.model.reading.TextSelectionCustomActionMode;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.ClickableMovementMethod;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PageAdapter extends RecyclerView.Adapter<PageAdapter.ViewHolder> {

    Activity context;
    List<PageModel> list;
    Integer bookId;
    BookInnerImageClickListener bookInnerImageClickListener;

    public PageAdapter(Activity context, Integer bookId, BookInnerImageClickListener bookInnerImageClickListener) {
        this.context = context;
        this.list = new ArrayList<>();
        this.bookId = bookId;
        this.bookInnerImageClickListener = bookInnerImageClickListener;
    }

    /**
     * The given list is kept by reference, and the whole adapter is refreshed rather than only the
     * rows that changed.
     */
    public void setList(List<PageModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.page_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A new selection action-mode callback is created on every bind and tied to this holder's
        // scroll parent and text view.
        TextSelectionCustomActionMode textSelectionCustomActionMode = new TextSelectionCustomActionMode(context, holder.pageItemBinding.nestedParent, holder.pageItemBinding.pageText);
        holder.pageItemBinding.pageText.setCustomSelectionActionModeCallback(textSelectionCustomActionMode);

        SpannableStringBuilder pageText = new SpannableStringBuilder();
        // Only the identity of this builder is stored. Image callbacks compare against it to tell
        // whether the holder still shows this page.
        holder.boundText = pageText;
        for(ParagraphModel paragraph : list.get(position).getParagraphModels()) {
            pageText.append(paragraph.getText());
            if(paragraph.getHasImage()) {
                // "**" is a placeholder that the image span replaces once loaded
                pageText.append("**");
                pageText.append("\n\n");
                // The search finds the placeholder just appended because the "\n\n" after it has
                // no asterisk. For example, paragraph "abc" gives "abc**\n\n", the index is 3, and
                // the spans later cover characters 3 to 5.
                int startIndex = pageText.toString().lastIndexOf("**");
                setImageSpan(startIndex, paragraph.getImage(), pageText, holder);
            }
        }
        // Resets the scroll position so a recycled holder opens at the top of the new page.
        holder.pageItemBinding.nestedParent.scrollTo(0, 0);
        // The text is shown at once with its "**" placeholders. Images appear later, when each
        // load callback calls setText again.
        holder.pageItemBinding.pageText.setText(pageText, TextView.BufferType.SPANNABLE);
        holder.pageItemBinding.pageText.setMovementMethod(ClickableMovementMethod.getInstance());
        holder.pageItemBinding.pageNumber.setText(String.valueOf(list.get(position).getPage()));

        holder.pageItemBinding.pageText.setTextIsSelectable(false);
        holder.pageItemBinding.pageText.measure(-1, -1);
        holder.pageItemBinding.pageText.setTextIsSelectable(true);

    }

    private void setImageSpan(int startIndex, String image, SpannableStringBuilder pageText, PageAdapter.ViewHolder holder) {
        // Keeps only the part after the last '/'. "img/pic.png" becomes "pic.png", and a name with
        // no slash is kept whole because -1 + 1 gives 0.
        String imageName = image.substring(image.lastIndexOf('/') + 1);

        Timber.d("setImageSpan %s", imageName);
        Timber.d("setImageSpan %s", startIndex);

        ManageStorage manageStorage = new ManageStorage(context);
        Glide.with(context).load(manageStorage.getBookImageFile(String.valueOf(bookId), imageName))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {

                        Timber.d("onResourceReady");
                        // After recycling, the holder points to a different builder, so the image
                        // for the earlier page is not applied.
                        if (holder.boundText != pageText) {
                            return;
                        }

                        Bitmap captured = ((BitmapDrawable)resource).getBitmap();

                        // With inJustDecodeBounds set, only the stored file's width and height are
                        // read and no pixels are allocated.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(manageStorage.getBookImageFile(String.valueOf(bookId), imageName).getAbsolutePath(), options);
                        float imageHeight = options.outHeight;
                        float imageWidth = options.outWidth;
                        float ratio = imageHeight / imageWidth;
                        // The width and height are both scaled from 90% of the screen width so the
                        // aspect ratio is kept. For a 1000 px wide screen and a 400x200 image, the
                        // ratio is 0.5 and the result is 900x450.
                        int scaledWidth = (int)(Tools.getWidth(context) * .9);
                        int scaledHeight = (int)((Tools.getWidth(context) * ratio) * .9);

                        // The loaded bitmap is written out as lossless PNG at quality 100 and
                        // decoded again into a new Bitmap, which is then scaled.
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        captured.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.toByteArray().length);

                        // If scaling or setting the span throws, the error is only logged and the
                        // "**" text stays visible. The click span below is still added.
                        try {
                            pageText.setSpan(new ImageSpan(context, Bitmap.createScaledBitmap(decodedByte, scaledWidth, scaledHeight, true)), startIndex, startIndex+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        } catch(Exception e) {
                            Timber.d(e);
                        }

                        // The click span covers the same two characters as the image. It only
                        // receives taps because bind sets ClickableMovementMethod on the text
                        // view.
                        pageText.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                bookInnerImageClickListener.onImageClick(manageStorage.getBookImageFile(String.valueOf(bookId), imageName));
                            }
                        }, startIndex, startIndex+2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // Setting the same builder again makes the text view show the spans that
                        // were just added.
                        holder.pageItemBinding.pageText.setText(pageText, TextView.BufferType.SPANNABLE);

                    }

                    // Nothing is done when Glide clears this target.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        PageItemBinding pageItemBinding;
        /**
         * This is the builder most recently bound to this holder, and it is checked inside image
         * callbacks.
         */
        SpannableStringBuilder boundText;

        public ViewHolder(PageItemBinding binding) {
            super(binding.getRoot());
            this.pageItemBinding = binding;
            binding.executePendingBindings();
        }

        public void bind(PageModel pageModel) {

        }

    }
}
