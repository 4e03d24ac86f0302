/*
 * Shows a bottom sheet of options for one class. It loads the class details by id, fills the bound
 * layout, and then starts further lookups from that result. setData first checks ownership, which
 * sets isBought. It then records the first book's id in bookId and caches that book's local row in
 * bookEntity. For a logged-in user who owns the book, it also loads the exam report, highlight and
 * word counts. The click handlers read these fields, so what they pass on depends on which lookups
 * have already reported SUCCESS.
 */
package app.meltatix.maana.newmadras.ui.bottomsheet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.BottomSheetClassOptionBinding;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.api.response.BookFactorModel;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt injects appUtil through the Hilt_ClassOptionBottomSheet superclass when the fragment
 * attaches, so appUtil can be used from onViewCreated on but not in either constructor.
 */
@AndroidEntryPoint
public class ClassOptionBottomSheet extends Hilt_ClassOptionBottomSheet {

    /**
     * Set in onCreateView; every observer and click handler below writes to the views through it.
     */
    BottomSheetClassOptionBinding binding;

    /**
     * Used for the class detail fetch, ownership checks, the purchase request and the user class
     * refresh.
     */
    private ClassViewModel classViewModel;
    private BookViewModel bookViewModel;
    private HighlightViewModel highlightViewModel;
    private WordViewModel wordViewModel;
    private ExamViewModel examViewModel;

    /**
     * These are set only by the three-argument constructor. The no-argument constructor, which
     * recreates the sheet after rotation or a process restore, leaves them null, and the sheet
     * then closes.
     */
    private Integer classId;
    private ClassDetailResponse classDetailResponse;
    /**
     * Stays -1 until setData finds a book; the highlight, word and exam report screens receive
     * whatever value it holds when tapped.
     */
    private Integer bookId = -1;
    private String className;
    private String classImage;

    /**
     * Set only when findBookById reports SUCCESS; null when the book has no local row. The exam
     * report click reads it.
     */
    private BookEntity bookEntity;

    @Inject
    AppUtil appUtil;

    private Boolean isFree = false;
    /**
     * Mirrors the last successful myClassExists result and stays false until such a result
     * arrives; the buy button reads it to choose between opening the class and buying it.
     */
    private Boolean isBought = false;

    /**
     * Used by the framework when it recreates the sheet; a sheet built this way closes itself in
     * onViewCreated.
     */
    public ClassOptionBottomSheet() {
    }

    /**
     * Keeps the arguments in plain fields, not in a Bundle; className and classImage fill the
     * header while the details are still loading.
     */
    public ClassOptionBottomSheet(Integer classId, String className, String classImage) {
        this.classId = classId;
        this.className = className;
        this.classImage = classImage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; the dialog hosts the returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_class_option, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The return also keeps the listeners below from being set, since they unbox classId.
        if (classId == null) {
            dismiss();
            return;
        }

        // Each view model is scoped to this sheet through ViewModelProvider(this), so it lives
        // only as long as the sheet.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);

        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        // The observer can fire several times: LOADING fills the header from the constructor
        // values, SUCCESS replaces them with server data through setData, and ERROR hides the
        // loader.
        classViewModel.getClassDetails(String.valueOf(classId)).observe(getViewLifecycleOwner(), classDetailResponseResource -> {
            switch (classDetailResponseResource.getStatus()) {
                case LOADING:
                    // show loading group
                    binding.loaderParent.setVisibility(View.VISIBLE);
                    binding.setClassCover(classImage);
                    binding.setClassId(String.valueOf(classId));
                    binding.setClassName(className);
                    break;
                case SUCCESS:
                    // Stored before setData runs, because setData and the count loaders read the
                    // book and course data from this field.
                    classDetailResponse = classDetailResponseResource.getData();
                    setData();
                    binding.loaderParent.setVisibility(View.GONE);
                    break;
                case ERROR:
                    // without internet the sheet is closed with a toast
                    binding.loaderParent.setVisibility(View.GONE);
                    // Any other error message leaves the sheet open with only the loader hidden.
                    if (classDetailResponseResource.getMsg().equals(getResources().getString(R.string.no_internet_error_msg))) {
                        dismiss();
                        appUtil.showToast(getContext(), getResources().getString(R.string.no_internet_error_msg), Toast.LENGTH_LONG);
                    }
                    break;
                default:
                    break;
            }
        });

        binding.showClassInfoParent.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // putInt unboxes classId; the null check at the top of onViewCreated guarantees a
            // value here.
            bundle.putInt("CLASS_ID_ARG", classId);
            // Navigates with the parent fragment's NavController, so the sheet must be shown as a
            // child of a fragment hosted in a NavHostFragment.
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classDetailFragment, bundle);
            dismiss();
        });

        binding.highlightParent.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), HighlightsActivity.class);
            // HighlightsActivity reads the book id under the key "id", while WordsActivity reads
            // it under "bookId" together with a fromBook flag.
            intent.putExtra("id", bookId);
            startActivity(intent);
        });

        binding.wordParent.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), WordsActivity.class);
            intent.putExtra("fromBook", true);
            intent.putExtra("bookId", bookId);
            startActivity(intent);
        });

        binding.examReportParent.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), TestChooseTypeActivity.class);
            intent.putExtra("id", bookId);
            // Uses bookEntity only when the book exists locally. Any finalTest value other than
            // "0" counts as true.
            if (bookEntity != null) {
                intent.putExtra("finalTest", !bookEntity.getFinalTest().equals("0"));
                intent.putExtra("finalTestPercent", bookEntity.getAcceptPercent());
            }
            startActivity(intent);
        });

        binding.buyClassBtn.setOnClickListener(v -> {
            // isBought reflects only the last finished ownership check, so a tap before that check
            // succeeds takes the buy path.
            if (isBought) {
                Bundle bundle = new Bundle();
                bundle.putInt("CLASS_ID_ARG", classId);
                bundle.putString("CLASS_NAME", className);
                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classFragment, bundle);

                dismiss();
            } else {
                // Buying needs a logged-in user; otherwise a snackbar offers to open the SMS login
                // screen.
                if (appUtil.isUserLogin()) {
                    // Each tap starts a new buy request with an empty second argument and attaches
                    // its own observer; LOADING swaps the price for a spinner, and both SUCCESS
                    // and ERROR swap it back.
                    classViewModel.buyClass(classId, "").observe(getViewLifecycleOwner(), bookFactorModelResource -> {
                        switch (bookFactorModelResource.getStatus()) {
                            case LOADING:
                                binding.buyClassLoading.setVisibility(View.VISIBLE);
                                binding.classPrice.setVisibility(View.GONE);
                                break;
                            case SUCCESS:
                                Timber.d("bookFactorModelResource %s", bookFactorModelResource);

                                // Done with status 0 and free true means the class was granted
                                // without payment, so ownership is refreshed; done with status 0
                                // and free null means payment is due. For example, done true,
                                // status 0, free true calls fetchUserClasses, while done true,
                                // status 0, free null opens PayBookActivity and closes the sheet.
                                // Any other mix, such as free false or status 1, only restores the
                                // price view.
                                if (bookFactorModelResource.getData().getDone() && bookFactorModelResource.getData().getStatus() == 0 && bookFactorModelResource.getData().getData().getFree() != null && bookFactorModelResource.getData().getData().getFree()) {
                                    fetchUserClasses();
                                } else if (bookFactorModelResource.getData().getDone() && bookFactorModelResource.getData().getStatus() == 0 && bookFactorModelResource.getData().getData().getFree() == null) {
                                    goToPayment(bookFactorModelResource.getData().getData());
                                    dismiss();
                                }
                                binding.buyClassLoading.setVisibility(View.GONE);
                                binding.classPrice.setVisibility(View.VISIBLE);
                                break;
                            case ERROR:
                                binding.buyClassLoading.setVisibility(View.GONE);
                                binding.classPrice.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    });
                } else {
                    // The snackbar is anchored on binding.parent, and its action button opens
                    // LoginWithSMSActivity.
                    appUtil.showSnackWithAction(binding.parent, getResources().getString(R.string.snack_download_book_login), getResources().getString(R.string.login), v1 -> {
                        startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class));
                    });
                }
            }
        });
    }

    /**
     * Sends the class name, invoice price, payment link and class id to PayBookActivity, with
     * hasDiscount and isClass fixed to true, and starts it for a result under BUY_BOOK_REQ_CODE.
     */
    private void goToPayment(BookFactorModel.Data data) {
        Intent goToPayment = new Intent(requireActivity(), PayBookActivity.class);
        goToPayment.putExtra("name", className);
        goToPayment.putExtra("price", data.getFactor().getPrice());
        goToPayment.putExtra("link", data.getLink());
        goToPayment.putExtra("hasDiscount", true);
        goToPayment.putExtra("isClass", true);
        goToPayment.putExtra("dorehclassid", classId);
        startActivityForResult(goToPayment, AppRequestCode.BUY_BOOK_REQ_CODE);
    }

    /**
     * Reloads the user's class list, passing true, and reruns checkIfClassIsBought only after that
     * load succeeds, so isBought and the bound button reflect a class just granted for free; on
     * ERROR it only restores the price view.
     */
    private void fetchUserClasses() {
        Timber.d("fetchUserClasses");
        classViewModel.fetchUserClasses(true).observe(getViewLifecycleOwner(), myClassEntityListResource -> {
            switch (myClassEntityListResource.getStatus()) {
                case LOADING:
                    binding.buyClassLoading.setVisibility(View.VISIBLE);
                    binding.classPrice.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    Timber.d("fetchUserClasses %s", myClassEntityListResource.getData().size());
                    checkIfClassIsBought();
                    binding.buyClassLoading.setVisibility(View.GONE);
                    binding.classPrice.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    binding.buyClassLoading.setVisibility(View.GONE);
                    binding.classPrice.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Runs on each SUCCESS of the detail fetch. Only the first entry of getBooks() is used for the
     * book lookup, the book name and the stats. Course fields overwrite the header values set
     * during LOADING, and classStatsParent changes visibility only for a logged-in user.
     */
    private void setData() {
        checkIfClassIsBought();

        // A class with no book keeps bookId at -1 and shows no book name or stats.
        boolean hasBook = classDetailResponse.getBooks() != null && !classDetailResponse.getBooks().isEmpty();
        if (hasBook) {
            // The id comes as a String and is parsed here; the count loaders parse the same first
            // entry again instead of reading bookId.
            bookId = Integer.valueOf(classDetailResponse.getBooks().get(0).getId());
            // Only SUCCESS writes bookEntity, so a failed lookup leaves the earlier value, which
            // is null at first.
            bookViewModel.findBookById(bookId).observe(getViewLifecycleOwner(), bookResource -> {
                if (bookResource.getStatus() == Status.SUCCESS)
                    bookEntity = bookResource.getData();
            });
        }

        if (classDetailResponse.getCourseClass() != null) {
            binding.setClassCover(classDetailResponse.getCourseClass().getImage());
            binding.setClassId(classDetailResponse.getCourseClass().getClassId());
            binding.setClassName(classDetailResponse.getCourseClass().getTitle());
            binding.setClassPrice(String.valueOf(classDetailResponse.getCourseClass().getPrice()));
            binding.setClassTeacher(classDetailResponse.getCourseClass().getTeacher());
            // The price is parsed as a whole number, and zero marks the class free; for example
            // "0" sets the flag true and "25" sets it false.
            binding.setIsFree(Integer.parseInt(classDetailResponse.getCourseClass().getPrice()) == 0);
            isFree = Integer.parseInt(classDetailResponse.getCourseClass().getPrice()) == 0;
        }

        if (hasBook) {
            binding.setBookName(classDetailResponse.getBooks().get(0).getTitle());
            if (appUtil.isUserLogin()) {
                // Stats appear only for a book already in the user's library; each of the three
                // count loaders observes its own LiveData and fills one number.
                bookViewModel.myBookExists(Integer.valueOf(classDetailResponse.getBooks().get(0).getId())).observe(getViewLifecycleOwner(), exist -> {
                    if (exist.getStatus() == Status.SUCCESS) {
                        if (exist.getData()) {
                            binding.classStatsParent.setVisibility(View.VISIBLE);
                            getLeitnerCount();
                            getHighlightCount();
                            getWordCount();
                        } else {
                            binding.classStatsParent.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * Observes myClassExists for classId and, on each SUCCESS, copies the result to both the
     * binding and isBought so the layout and the buy click agree; it is called from setData and
     * again from fetchUserClasses, and each call adds another observer.
     */
    private void checkIfClassIsBought() {
        classViewModel.myClassExists(classId).observe(getViewLifecycleOwner(), myClassExist -> {
            if (myClassExist.getStatus() == Status.SUCCESS) {
                binding.setIsBought(myClassExist.getData());
                isBought = myClassExist.getData();
            }
        });
    }

    /**
     * Must run only after setData has confirmed a book, since it reads the first book from
     * classDetailResponse; LOADING and ERROR leave the shown number unchanged.
     */
    private void getWordCount() {
        wordViewModel.getBookWordsCount(Integer.valueOf(classDetailResponse.getBooks().get(0).getId())).observe(getViewLifecycleOwner(), wordResource -> {
            switch (wordResource.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    binding.classWordStatNumber.setText(String.valueOf(wordResource.getData()));
                    break;
                case ERROR:
                    break;
            }
        });
    }

    /**
     * Shows the highlight count of the first book; only SUCCESS writes the text.
     */
    private void getHighlightCount() {
        highlightViewModel.getCountOfBookHighlight(Integer.valueOf(classDetailResponse.getBooks().get(0).getId())).observe(getViewLifecycleOwner(), highlightResource -> {
            switch (highlightResource.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    binding.classHighlightStatNumber.setText(String.valueOf(highlightResource.getData()));
                    break;
                case ERROR:
                    break;
            }
        });
    }

    /**
     * Fills selfTestStatNumber with the count from getCountOfBookExamReport for the first book;
     * only SUCCESS writes the text.
     */
    private void getLeitnerCount() {
        examViewModel.getCountOfBookExamReport(Integer.valueOf(classDetailResponse.getBooks().get(0).getId())).observe(getViewLifecycleOwner(), examResource -> {
            switch (examResource.getStatus()) {
                case LOADING:
                    break;
                case SUCCESS:
                    binding.selfTestStatNumber.setText(String.valueOf(examResource.getData()));
                    break;
                case ERROR:
                    break;
            }
        });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // On show, the sheet is forced fully expanded so tall content is not cut off at the peek
        // height; the container is found by the Material library's design_bottom_sheet id.
        dialog.setOnShowListener(dialog1 -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog1;
            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
            // If the container is not found, the sheet keeps its default state.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        return dialog;
    }
}
