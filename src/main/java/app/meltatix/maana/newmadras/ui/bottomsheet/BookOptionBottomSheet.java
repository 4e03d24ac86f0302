/*
 * Shows a bottom sheet of actions for one book: read or download it, preview a sample, buy it,
 * open its details page, and jump to its highlights, saved words and self-test report.
 * onViewCreated resolves the book id and gets the four view models. getData then loads the book,
 * from the server when online or from the local copy otherwise, and setData fills the layout and
 * asks whether the user owns the book. The flags isBought, isDownloaded and isFree are written by
 * these asynchronous observers and read by the click listeners, so what a button does depends on
 * which answers have arrived. Reading and previewing both go through downloadBook, which opens
 * ReadBookActivity through the shared bookIntent once the file is on the device.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetBookOptionBinding;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt generates Hilt_BookOptionBottomSheet as the superclass. It injects appUtil when the
 * fragment attaches, so appUtil is ready by the time onViewCreated runs.
 */
@dagger.hilt.android.AndroidEntryPoint
public class BookOptionBottomSheet extends Hilt_BookOptionBottomSheet {
    BottomSheetBookOptionBinding binding;
    private BookViewModel bookViewModel;
    private ExamViewModel examViewModel;
    private WordViewModel wordViewModel;
    private HighlightViewModel highlightViewModel;
    /**
     * Left package-private because BookOptionBottomSheet_MembersInjector assigns this field
     * directly.
     */
    @Inject
    AppUtil appUtil;

    /**
     * Created once per view in onViewCreated and shared by the read, preview and download paths.
     * Each path sets the SAMPLE_BOOK extra before the reader starts, and the id extra is added
     * just before startActivity.
     */
    private Intent bookIntent;
    /**
     * Written by the observers in getData, setData and the free-book flow, and read by the
     * readBookBtn listener. All three flags start false, so a tap before any answer arrives
     * matches no branch in that listener.
     */
    private boolean isBought = false;
    private boolean isDownloaded = false;
    private boolean isFree = false;

    /**
     * Set before every setData call, either from the server response or built from the local
     * entity. The word, highlight and self-test count methods read the book id from here.
     */
    private BookDetailResponse bookDetailResponse;
    /**
     * Static, so a single value is shared by every instance and outlives a dismissed sheet.
     * Readers compare its book id with bookId before reusing it.
     */
    private static BookEntity bookEntity;

    /**
     * Set by the constructors and restored from saved state when the sheet is recreated; the
     * no-argument constructor leaves these null.
     */
    private Integer bookId;
    private String bookName;
    private String bookImage;

    public BookOptionBottomSheet() {
    }

    public BookOptionBottomSheet(Integer bookId) {
        this.bookId = bookId;
    }

    public BookOptionBottomSheet(Integer bookId, String bookName, String bookImage) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.bookImage = bookImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_book_option, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The framework recreates a fragment with the no-argument constructor, which leaves bookId
        // null; only in that case are the values read back from the saved bundle. containsKey
        // covers a bundle saved while bookId was null, where getInt would otherwise return 0.
        if (bookId == null && savedInstanceState != null && savedInstanceState.containsKey("bookId")) {
            bookId = savedInstanceState.getInt("bookId");
            bookName = savedInstanceState.getString("bookName");
            bookImage = savedInstanceState.getString("bookImage");
        }

        // Each view model is scoped to this sheet, so it lives as long as the fragment rather than
        // the activity.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);

        bookIntent = new Intent(requireActivity(), ReadBookActivity.class);

        // Must run after the view models exist, because getData registers the observers that set
        // the flags the listeners below depend on.
        getData();

        binding.readBookBtn.setOnClickListener(view1 -> {
            Timber.d("bookEntity: %s isBought:%s isDownloaded:%s isFree:%s", bookEntity, isBought, isDownloaded, isFree);
            // Bought but not on the device: download the full book. The static entity is reused
            // only when it belongs to this book, so a second tap during that book's download
            // reaches the cancel branch in downloadBook instead of starting another download.
            if (isBought && !isDownloaded) {
                bookIntent.putExtra("SAMPLE_BOOK", false);
                if (bookEntity == null || !bookId.equals(bookEntity.getBookId())) {
                    bookEntity = new BookEntity();
                    bookEntity.setBookId(bookId);
                }
                downloadBook();
            } else if (isBought && isDownloaded) {
                bookIntent.putExtra("id", bookId);
                startActivity(bookIntent);
                dismiss();
            } else if (isFree && !isBought) {
                if (appUtil.isUserLogin()) {
                    bookViewModel.buyBook(bookId).observe(getViewLifecycleOwner(), buyFreeBookResponseResource -> {
                        Timber.d("buyBookBtn %s ", buyFreeBookResponseResource);

                        switch (buyFreeBookResponseResource.getStatus()) {
                            case LOADING:
                                binding.buyBookLoading.setVisibility(View.VISIBLE);
                                // The spinner takes the place of the button label while the
                                // request runs.
                                binding.readBookBtn.setText("");
                                break;
                            case SUCCESS:
                                // Continues only when done is true, status is 0 and the returned
                                // book is marked free. It then calls fetchMyBooks(true), and only
                                // on that call's success marks the book owned and starts the full
                                // download.
                                if (buyFreeBookResponseResource.getData().getDone()) {
                                    if (buyFreeBookResponseResource.getData().getStatus() == 0) {
                                        if (buyFreeBookResponseResource.getData().getData().getFree()) {
                                            bookViewModel.fetchMyBooks(true).observe(getViewLifecycleOwner(), resource -> {
                                                switch (resource.getStatus()) {
                                                    case LOADING:
                                                        binding.buyBookLoading.setVisibility(View.VISIBLE);
                                                        binding.readBookBtn.setText("");
                                                        break;
                                                    case SUCCESS:
                                                        binding.buyBookLoading.setVisibility(View.INVISIBLE);
                                                        binding.setIsBought(true);
                                                        isBought = true;
                                                        bookIntent.putExtra("SAMPLE_BOOK", false);
                                                        // A fresh entity is built here, so no progress or
                                                        // task state from a previous entity carries over.
                                                        bookEntity = new BookEntity();
                                                        bookEntity.setBookId(bookId);
                                                        downloadBook();
                                                        break;
                                                    case ERROR:
                                                        isBought = false;
                                                        binding.buyBookLoading.setVisibility(View.INVISIBLE);
                                                        break;
                                                }
                                            });
                                        }
                                    }
                                }
                                break;
                            case ERROR:
                                binding.buyBookLoading.setVisibility(View.INVISIBLE);
                                break;
                        }
                    });
                } else {
                    appUtil.showSnackWithAction(binding.parent, getResources().getString(R.string.snack_download_book_login), getResources().getString(R.string.login), v -> {
                        startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class));
                        dismiss();
                    });
                }
            }
        });

        binding.showPreviewBtn.setOnClickListener(view1 -> {
            // Preview marks the reader intent as a sample and builds a fresh entity for this book
            // before calling downloadBook.
            bookIntent.putExtra("SAMPLE_BOOK", true);
            bookEntity = new BookEntity();
            bookEntity.setBookId(bookId);
            downloadBook();
        });

        binding.buyBookBtn.setOnClickListener(view1 -> {
            if (appUtil.isUserLogin()) {
                // Only a SUCCESS with done true and status 0 opens the payment screen; LOADING and
                // ERROR show nothing. The price and payment link come from the buyBook response,
                // and the book id is passed as the level extra.
                bookViewModel.buyBook(bookId).observe(getViewLifecycleOwner(), buyFreeBookResponseResource -> {
                    Timber.d("buyBookBtn %s ", buyFreeBookResponseResource);
                    switch (buyFreeBookResponseResource.getStatus()) {
                        case SUCCESS:
                            if (buyFreeBookResponseResource.getData().getDone()) {
                                if (buyFreeBookResponseResource.getData().getStatus() == 0) {
                                    Intent intent = new Intent(requireActivity(), PayBookActivity.class);
                                    intent.putExtra("name", bookName);
                                    intent.putExtra("price", buyFreeBookResponseResource.getData().getData().getFactor().getPrice());
                                    intent.putExtra("link", buyFreeBookResponseResource.getData().getData().getLink());
                                    intent.putExtra("hasDiscount", true);
                                    intent.putExtra("level", bookId);
                                    // Started from the activity rather than this fragment, so the
                                    // result for BUY_BOOK_REQ_CODE goes to the host activity's
                                    // onActivityResult. That activity is still there after the
                                    // sheet is dismissed on the next line.
                                    requireActivity().startActivityForResult(intent, AppRequestCode.BUY_BOOK_REQ_CODE);
                                    dismiss();
                                }
                            }

                            break;
                    }
                });
            } else {
                appUtil.showSnackWithAction(binding.parent, getResources().getString(R.string.snack_download_book_login), getResources().getString(R.string.login), v -> {
                    startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class));
                    dismiss();
                });
            }
        });


        // Uses the parent fragment's nav controller, so the sheet must be shown as a child of a
        // fragment inside a NavHostFragment; otherwise requireParentFragment throws
        // IllegalStateException.
        binding.showBookInfoParent.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", bookId);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
            dismiss();
        });

        // Starting this screen does not dismiss the sheet, so the sheet is still shown when the
        // user comes back; the words button behaves the same way.
        binding.highlightParent.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireActivity(), HighlightsActivity.class);
            intent.putExtra("id", bookId);
            startActivity(intent);
        });

        binding.wordParent.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireActivity(), WordsActivity.class);
            intent.putExtra("fromBook", true);
            intent.putExtra("bookId", bookId);
            startActivity(intent);
        });

        binding.examReportParent.setOnClickListener(view1 -> {
            Intent intent = new Intent(requireActivity(), TestChooseTypeActivity.class);
            intent.putExtra("id", bookId);
            // Uses bookEntity only when it belongs to this book; getData sets it only when the
            // book exists locally. Any finalTest value other than "0" counts as true.
            if (bookEntity != null && bookId.equals(bookEntity.getBookId())) {
                intent.putExtra("finalTest", !bookEntity.getFinalTest().equals("0"));
                intent.putExtra("finalTestPercent", bookEntity.getAcceptPercent());
            }
            startActivity(intent);
        });

    }

    /**
     * Registers the observers that fill the sheet. With a network connection, the local row
     * decides ownership and sets the static entity, while the server details drive the loader and
     * the header. Without one, the local row alone is turned into a BookDetailResponse. In both
     * cases the downloaded flag comes from checkIfBookDownloaded. The retry buttons call getData
     * again, which registers another set of these observers.
     */
    private void getData() {
        binding.loaderParent.setVisibility(View.VISIBLE);
        if (appUtil.isNetworkAvailable()) {
            bookViewModel.findBookByIdNoResource(bookId).observe(getViewLifecycleOwner(), bookEntity1 -> {
                // Guards against callbacks that arrive while the view is gone, since the binding
                // would no longer be attached to a view.
                if (getView() != null) {
                    if (bookEntity1 != null) {
                        Timber.d("findBookById %s", bookEntity1);
                        bookEntity = bookEntity1;
                        binding.setIsBought(true);
                        isBought = true;
                    } else {
                        binding.setIsBought(false);
                        isBought = false;
                    }
                }
            });

            bookViewModel.getBookDetails(String.valueOf(bookId)).observe(getViewLifecycleOwner(), bookDetailResponseResource -> {
                if (getView() != null) {
                    switch (bookDetailResponseResource.getStatus()) {
                        // While loading, the header shows the name and cover passed to the
                        // constructor, so the sheet has content before the response arrives.
                        case LOADING:
                            binding.noConnectionLinearParent.setVisibility(View.GONE);
                            binding.loaderParent.setVisibility(View.VISIBLE);
                            binding.setBookCover(bookImage);
                            binding.setBookId(String.valueOf(bookId));
                            binding.setBookName(bookName);
                            break;
                        case SUCCESS:
                            bookDetailResponse = bookDetailResponseResource.getData();
                            setData(bookDetailResponseResource.getData());
                            binding.loaderParent.setVisibility(View.GONE);
                            binding.noConnectionLinearParent.setVisibility(View.GONE);
                            break;
                        case ERROR:
                            binding.loaderParent.setVisibility(View.GONE);
                            // The error message is compared as text with the no-internet string
                            // resource. Only that match shows the retry panel; any other error
                            // just hides the loader.
                            if (bookDetailResponseResource.getMsg().equals(getResources().getString(R.string.no_internet_error_msg))) {
                                binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                                binding.retryParent.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getData();
                                    }
                                });

                            }
                            break;

                    }
                }
            });

        } else {
            // Offline, the local row is the only source. If it exists, the book counts as owned
            // and its fields are copied into a BookDetailResponse, including the price that
            // decides isFree, so setData renders it the same way as a server response.
            bookViewModel.findBookByIdNoResource(bookId).observe(getViewLifecycleOwner(), bookEntity -> {
                if (getView() != null) {
                    Timber.d("findBookById %s", bookEntity);
                    if (bookEntity != null) {
                        binding.setIsBought(true);
                        isBought = true;
                        Timber.d("findBookById %s", bookEntity);
                        BookOptionBottomSheet.bookEntity = bookEntity;
                        bookDetailResponse = new BookDetailResponse();
                        BookDetailResponse.Book book = new BookDetailResponse.Book();
                        book.setCover(BookOptionBottomSheet.bookEntity.getCover());
                        book.setDescription(BookOptionBottomSheet.bookEntity.getHasDescription());
                        book.setId(BookOptionBottomSheet.bookEntity.getBookId());
                        book.setName(BookOptionBottomSheet.bookEntity.getName());
                        book.setPages(BookOptionBottomSheet.bookEntity.getPageCount());
                        book.setSound(BookOptionBottomSheet.bookEntity.getHasVoice());
                        BookDetailResponse.Book.PostMeta postMeta = new BookDetailResponse.Book.PostMeta();
                        postMeta.setPrice(BookOptionBottomSheet.bookEntity.getPrice());
                        book.setPostMeta(postMeta);
                        bookDetailResponse.setBook(book);
                        setData(bookDetailResponse);
                        binding.loaderParent.setVisibility(View.GONE);
                    } else {
                        // No local copy and no network: show the retry panel and treat the book as
                        // not owned.
                        binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
                        binding.retryParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getData();
                            }
                        });
                        binding.setIsBought(false);
                        isBought = false;
                    }
                }
            });
        }


        // Runs in both branches. Only a SUCCESS changes the downloaded flag, so any other status
        // keeps the previous value, which is false at first.
        bookViewModel.checkIfBookDownloaded(bookId).observe(getViewLifecycleOwner(), booleanResource -> {
            if (getView() != null) {
                if (booleanResource.getStatus() == Status.SUCCESS) {
                    binding.setDownloaded(booleanResource.getData());
                    isDownloaded = booleanResource.getData();
                }
            }
        });


    }


    /**
     * Requires bookEntity to be non-null and to hold the target book id; every caller sets it just
     * before the call. If a download is already in progress, the call cancels it and clears the
     * flags. Otherwise it checks for a device copy: if one exists the reader opens at once, and if
     * not, bookViewModel.downloadBook streams progress into the entity and the two overlay
     * guidelines.
     */
    private void downloadBook() {
        if (bookEntity.getDownloadInProgress()) {
            bookEntity.setDownloadInProgress(false);
            bookEntity.setDownloadSuccess(false);
            if (bookEntity.getDownloadTask() != null) {
                bookEntity.getDownloadTask().cancel();

            }
        } else {
            bookViewModel.checkIfBookDownloaded(bookEntity.getBookId()).observe(getViewLifecycleOwner(), resource -> {
                if (getView() != null) {
                    if (resource.getStatus() == Status.SUCCESS) {
                        if (resource.getData()) {
                            bookIntent.putExtra("id", bookEntity.getBookId());
                            startActivity(bookIntent);
                            dismiss();
                        } else {
                            bookEntity.setDownloadSuccess(false);
                            bookViewModel.downloadBook(bookEntity.getBookId()).observe(getViewLifecycleOwner(), listDownloadProgressResource -> {
                                switch (listDownloadProgressResource.getStatus()) {
                                    case LOADING:
                                        bookEntity.setDownloadInProgress(true);
                                        // Progress is a fraction of the total length, and the
                                        // float cast keeps the division from truncating. For
                                        // example, 512 of 2048 bytes gives 0.25, and both
                                        // guidelines below move to 25 percent.
                                        bookEntity.setDownloadProgress(listDownloadProgressResource.getData().getCurrentOffset() / (float) listDownloadProgressResource.getData().getTotalLength());
                                        // Storing the task lets a second tap on the read button,
                                        // which reuses this entity, reach the cancel branch above
                                        // and stop the download.
                                        bookEntity.setDownloadTask(listDownloadProgressResource.getData().getDownloadTask());
                                        bookEntity.setDownloadSuccess(false);

                                        binding.downloadOverlayParent.setVisibility(View.VISIBLE);
                                        binding.previewDownloadOverlayParent.setVisibility(View.VISIBLE);
                                        binding.downloadGuide.setGuidelinePercent(bookEntity.getDownloadProgress());
                                        binding.previewDownloadGuide.setGuidelinePercent(bookEntity.getDownloadProgress());
                                        Timber.d("downloadBook %s", listDownloadProgressResource.getData());
                                        break;
                                    case SUCCESS:
                                        // Clears the progress and the task so the entity reads as
                                        // idle, then hides both overlays and switches the layout
                                        // to its downloaded state.
                                        bookEntity.setDownloadInProgress(false);
                                        bookEntity.setDownloadProgress(0f);
                                        bookEntity.setDownloadTask(null);
                                        bookEntity.setDownloadSuccess(true);

                                        binding.downloadOverlayParent.setVisibility(View.GONE);
                                        binding.previewDownloadOverlayParent.setVisibility(View.GONE);
                                        binding.setDownloaded(true);
                                        Timber.d("downloadBook %s", listDownloadProgressResource.getData());
                                        break;
                                    case ERROR:
                                        // On failure the entity's download state is cleared the
                                        // same way as on success, and the error text is shown in a
                                        // snackbar on this sheet's root view.
                                        dismiss();
                                        bookEntity.setDownloadInProgress(false);
                                        bookEntity.setDownloadProgress(0f);
                                        bookEntity.setDownloadTask(null);
                                        bookEntity.setDownloadSuccess(false);
                                        appUtil.showSimpleSnack(binding.getRoot(), listDownloadProgressResource.getMsg());
                                        Timber.d("downloadBook %s", listDownloadProgressResource.getMsg());
                                        break;
                                }

                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Reads getPostMeta() without a null check, so every book passed in needs a postMeta; the
     * offline path in getData always attaches one. A price of exactly 0 makes the book free. When
     * the user is logged in, myBookExists overwrites the isBought set by getData and, for an owned
     * book, shows the stats row and loads the three counts.
     */
    private void setData(BookDetailResponse bookDetailResponse) {
        Timber.d("setData %s", bookDetailResponse);
        if (bookDetailResponse.getBook() != null) {
            isFree = bookDetailResponse.getBook().getPostMeta().getPrice() == 0;

            binding.setBookCover(bookDetailResponse.getBook().getCover());
            binding.setBookId(String.valueOf(bookDetailResponse.getBook().getId()));
            // String.valueOf turns a null name into the text "null".
            binding.setBookName(String.valueOf(bookDetailResponse.getBook().getName()));
            binding.setBookPrice(String.valueOf(bookDetailResponse.getBook().getPostMeta().getPrice()));
            binding.setIsFree(bookDetailResponse.getBook().getPostMeta().getPrice() == 0);
            binding.setHasDescription(bookDetailResponse.getBook().getDescription());
            binding.setHasVoice(bookDetailResponse.getBook().getSound());

            if (appUtil.isUserLogin()) {
                bookViewModel.myBookExists(bookDetailResponse.getBook().getId()).observe(getViewLifecycleOwner(), resource -> {
                    if (getView() != null) {
                        if (resource.getStatus() == Status.SUCCESS) {
                            binding.setIsBought(resource.getData());
                            isBought = resource.getData();

                            if (resource.getData()) {
                                binding.bookStatsParent.setVisibility(View.VISIBLE);
                                getLeitnerCount();
                                getHighlightCount();
                                getWordCount();
                            } else {
                                binding.bookStatsParent.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads the book id from the bookDetailResponse field, so it is only called from setData after
     * that field has been set. Only a SUCCESS updates the number; otherwise the layout keeps its
     * default.
     */
    private void getWordCount() {
        wordViewModel.getBookWordsCount(bookDetailResponse.getBook().getId()).observe(getViewLifecycleOwner(), resource -> {
            if (getView() != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        binding.bookWordStatNumber.setText(String.valueOf(resource.getData()));
                        break;
                }
            }
        });
    }

    /**
     * Same pattern as getWordCount, applied to the count of highlights for the book.
     */
    private void getHighlightCount() {
        highlightViewModel.getCountOfBookHighlight(bookDetailResponse.getBook().getId()).observe(getViewLifecycleOwner(), resource -> {
            if (getView() != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        binding.bookHighlightStatNumber.setText(String.valueOf(resource.getData()));
                        break;
                }
            }
        });
    }

    /**
     * Fills the self-test stat with the count of exam reports for the book, following the same
     * pattern.
     */
    private void getLeitnerCount() {
        examViewModel.getCountOfBookExamReport(bookDetailResponse.getBook().getId()).observe(getViewLifecycleOwner(), resource -> {
            if (getView() != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        binding.selfTestStatNumber.setText(String.valueOf(resource.getData()));
                        break;
                }
            }
        });
    }


    /**
     * On show, finds Material's design_bottom_sheet container and expands it fully, so the sheet
     * does not stop at its peek height.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        dialog.setOnShowListener(di -> {
            FrameLayout sheet = ((BottomSheetDialog) di).findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }

    /**
     * putInt needs a primitive, so a null bookId is not written at all instead of being unboxed;
     * the name and cover are saved even when null.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bookId != null) {
            outState.putInt("bookId", bookId);
        }
        outState.putString("bookName", bookName);
        outState.putString("bookImage", bookImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
