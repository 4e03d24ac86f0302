/*
 * Keeps the related-book row's cover image in step with a BookEntity. setBook stores the entity,
 * sets bit 0x1 in mDirtyFlags, notifies listeners and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads cover and bookId from the book and hands the cover, plus the id as a string, to
 * ImageLoader.loadImage for the image view. The constructor maps six views, clears the tags of the
 * two it touches and calls invalidateAll, so the first pass always loads an image.
 */
package app.meltatix.maana.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.meltatix.maana.R;

/**
 * class RowRelatedBookBindingImpl
 *
 * RowRelatedBookBindingImpl is a [RowRelatedBookBinding] implementation
 *
 */
public class RowRelatedBookBindingImpl extends RowRelatedBookBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 is the
    // image view that executeBindings updates.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.classImageParent, 2);
    sViewsWithIds.put(R.id.downloadOverlayParent, 3);
    sViewsWithIds.put(R.id.downloadGuide, 4);
    sViewsWithIds.put(R.id.downloadSuccessIcon, 5);
  }
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;

  private long mDirtyFlags = -1L;

  public RowRelatedBookBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one for each view the constructor casts out: the root, the image view and the
    // four ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowRelatedBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    // Tags on the two views the constructor touches are cleared before setRootTag marks the root.
    this.mboundView1.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the binding id of the "book" variable
    if (2 == variableId) {
      // A null value passes the cast and clears the book. An object of another type throws
      // ClassCastException.
      setBook((app.meltatix.maana.newmadras.db.entity.BookEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBook(@Nullable app.meltatix.maana.newmadras.db.entity.BookEntity Book) {
    this.mBook = Book;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.meltatix.maana.newmadras.db.entity.BookEntity book = mBook;
    java.lang.String bookCover = null;
    java.lang.String bookBookIdString = null;
    java.lang.Integer bookBookId = null;

    // The 0x3 mask matches both the setBook bit 0x1 and the invalidate bit 0x2. When book is null,
    // the cover, the id and the id string all stay null, and loadImage still runs with those
    // nulls.
    if ((dirtyFlags & 0x3L) != 0) {
        if (book != null) {
          // read book.cover
          bookCover = book.getCover();
          // read book.bookId
          bookBookId = book.getBookId();
        }

        // read (book.bookId)?.toString()
        if (bookBookId != null) {
          // For a bookId of 42, the third argument to loadImage becomes "42"; a null id leaves it
          // null.
          bookBookIdString = bookBookId.toString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      app.meltatix.maana.newmadras.ui.databinding.ImageLoader.loadImage(this.mboundView1, bookCover, bookBookIdString);
    }
  }
}
