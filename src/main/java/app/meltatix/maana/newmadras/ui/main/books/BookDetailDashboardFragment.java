/*
 * Shows the dashboard part of a book's detail page, filled from the shared
 * BookDetailFragment.bookDetails LiveData rather than from a request of its own. onCreateView
 * creates the view models that onViewCreated then relies on. Login state is tracked first; then
 * the details observer fills price, publish date, people lists, titles and online classes, and
 * starts the related-books query and the highlight, word and exam-report count queries keyed by
 * the book id. The three stats tiles look the book up through bookViewModel and open highlights,
 * words or tests only when an entity comes back; otherwise they show a snack. Taps on related
 * items navigate or open option sheets through ItemOnClickListener.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentDashboardDetailBookBinding;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.State;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;
import app.meltatix.maana.newmadras.ui.adapter.MainAdapter;
import app.meltatix.maana.newmadras.ui.adapter.PublisherAdapter;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import timber.log.Timber;

/**
 * Hilt injects appUtil through the Hilt_ base class when the fragment attaches, so the click
 * handlers can use it once the view exists.
 */
@AndroidEntryPoint
public class BookDetailDashboardFragment extends Hilt_BookDetailDashboardFragment implements ItemOnClickListener {
    FragmentDashboardDetailBookBinding binding;

    BookViewModel bookViewModel;
    ExamViewModel examViewModel;
    UserViewModel userViewModel;
    HighlightViewModel highlightViewModel;
    WordViewModel wordViewModel;
    ActivityMainBinding activityMainBinding;
    /**
     * Latest login flag from the activity-scoped UserViewModel; it is null until that LiveData
     * first emits.
     */
    private Boolean userIsLogin;

    @Inject
    AppUtil appUtil;

    /**
     * Each holds the most recently created option sheet; every option tap replaces the reference.
     */
    BookOptionBottomSheet bookOptionBottomSheet;
    ClassOptionBottomSheet classOptionBottomSheet;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_detail_book, container, false);

        // These four view models are scoped to this fragment and live as long as it does.
        // UserViewModel below uses the activity as its owner, so the login state is shared with
        // anything else that gets it from the same activity.
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);

        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login observer is registered before the details observer so userIsLogin can already
        // be set when class data is bound, though both depend on when each LiveData emits.
        checkLogin();

        getDetailsBook();
        onClickListeners();

    }

    private void setClassData(List<ClassOnlineRes> classOnlineList) {
        // The adapter receives the Boolean value current at this moment; reassigning userIsLogin
        // later does not reach an adapter that is already built.
        OnlineClassAdapter onlineClassAdapter = new OnlineClassAdapter(classOnlineList,userIsLogin);
        binding.classRcv.setAdapter(onlineClassAdapter);
        binding.classRcv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void getDetailsBook() {


        // bookDetails is a static LiveData on BookDetailFragment. Observing with the view
        // lifecycle owner removes this observer when the view is destroyed, and statuses other
        // than SUCCESS leave the page untouched.
        BookDetailFragment.bookDetails.observe(getViewLifecycleOwner(), bookDetailResponseResource -> {
            switch (bookDetailResponseResource.getStatus()) {
                case SUCCESS:
                    // Each section below sits in its own try block, so a null anywhere in the long
                    // getter chains skips only that section instead of aborting the whole bind.
                    try {
                        binding.setBookModel(bookDetailResponseResource.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The price arrives as a string and is parsed to an int; non-numeric text
                        // throws and leaves the fee unset. At 1000 and above it is grouped with
                        // DecimalFormat("0,000"), e.g. "25000" becomes "25,000", and put into the
                        // toman_sample string in place of %s. Below 1000 the raw string is shown,
                        // since that pattern forces four integer digits and would turn 500 into
                        // "0,500".
                        if (Integer.parseInt(bookDetailResponseResource.getData().getBook().getPublisherMeta().getLocalPrice()) >= 1000) {
                            DecimalFormat decimalFormat = new DecimalFormat("0,000");
                            binding.setMainBookFee(getResources().getString(R.string.toman_sample).replace("%s", decimalFormat.format(Integer.parseInt(bookDetailResponseResource.getData().getBook().getPublisherMeta().getLocalPrice()))));
                        } else {
                            binding.setMainBookFee(bookDetailResponseResource.getData().getBook().getPublisherMeta().getLocalPrice());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (bookDetailResponseResource.getData().getBook().getPublisherMeta().getPublishDate() != null) {
                            binding.publishDateParent.setVisibility(View.VISIBLE);
                            // The publish date is a count of seconds, multiplied by 1000 because
                            // PersianDate takes milliseconds, e.g. 60 becomes 60000; the result is
                            // formatted with the pattern j F Y.
                            PersianDate jdate = new PersianDate(Long.parseLong(bookDetailResponseResource.getData().getBook().getPublisherMeta().getPublishDate()) * 1000);
                            PersianDateFormat pdformater1 = new PersianDateFormat("j F Y");
                            String date = pdformater1.format(jdate);
                            binding.setPublishDate(date);
                        } else {
                            binding.publishDateParent.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // Publishers, writers and translators are all lists of the same Publisher
                        // type. Each non-empty list gets the shared PublisherAdapter through its
                        // setup method, and an empty list hides its section.
                        if (bookDetailResponseResource.getData().getBook().getPublisherMeta().getPublisher().size() > 0) {
                            binding.publisherParent.setVisibility(View.VISIBLE);
                            setupPublisherRV(bookDetailResponseResource.getData().getBook().getPublisherMeta().getPublisher());
                        } else {
                            binding.publisherParent.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (bookDetailResponseResource.getData().getBook().getPublisherMeta().getWriter().size() > 0) {
                            binding.authorParent.setVisibility(View.VISIBLE);
                            setupAuthorRV(bookDetailResponseResource.getData().getBook().getPublisherMeta().getWriter());
                        } else {
                            binding.authorParent.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (bookDetailResponseResource.getData().getBook().getPublisherMeta().getTranslator().size() > 0) {
                            binding.translatorParent.setVisibility(View.VISIBLE);
                            setupTranslatorRV(bookDetailResponseResource.getData().getBook().getPublisherMeta().getTranslator());
                        } else {
                            binding.translatorParent.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The book's category string is used as the level for the related-books
                        // query.
                        setupRelatedClassBooksList(bookDetailResponseResource.getData().getBook().getCategory());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // The book id keys the highlight, word and exam-report counts shown on the
                        // stats tiles.
                        getUserAssetsFromDb(bookDetailResponseResource.getData().getBook().getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        // A book that has a description or sound is labelled as a course, with
                        // course titles for the intro and related sections; otherwise book titles
                        // are used.
                        if (bookDetailResponseResource.getData().getBook().getDescription() || bookDetailResponseResource.getData().getBook().getSound()) {
                            binding.introduceCourseTitle.setText(R.string.introduce_course);
                            binding.relatedCoursesTitle.setText(R.string.relatedCourses);

                        } else {
                            binding.introduceCourseTitle.setText(R.string.introduce_book);
                            binding.relatedCoursesTitle.setText(R.string.relatedBooks);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        Timber.d("CLASS_ONLINE_DATA %s",bookDetailResponseResource.getData().getBook().getClassOnline());
                        // A non-empty online class list is bound and titled with the book's name
                        // through str_classes; an empty list hides both the title and the list.
                        if (!bookDetailResponseResource.getData().getBook().getClassOnline().isEmpty()){
                            setClassData(bookDetailResponseResource.getData().getBook().getClassOnline());
                            binding.titleClassName.setText(getString(R.string.str_classes, bookDetailResponseResource.getData().getBook().getName()));
                        }else {
                            binding.titleClassName.setVisibility(View.GONE);
                            binding.classRcv.setVisibility(View.GONE);}
                    } catch (Exception e) {
                    }

                    break;

                default:
                    break;

            }

        });
    }

    private void checkLogin() {
        userViewModel.getUserLoginState().observe(getViewLifecycleOwner(), userLogin ->{
            userIsLogin = userLogin.isLogin();
        });
    }

    /** True until the book's details have loaded; the stats taps do nothing before that. */
    private boolean bookDetailsMissing() {
        Resource<BookDetailResponse> details = BookDetailFragment.bookDetails.getValue();
        return details == null || details.getData() == null || details.getData().getBook() == null;
    }

    private void onClickListeners() {

        // Guarded by bookDetailsMissing because the getter chain below would throw if the details
        // have not loaded.
        binding.highlightsStatsParent.setOnClickListener(v -> {
            if (bookDetailsMissing()) {
                return;
            }
            Intent intent = new Intent(requireActivity(), HighlightsActivity.class);

            // Opens highlights only when findBookById returns SUCCESS with an entity. SUCCESS with
            // null data and ERROR both show buy_book_to_access, and any other status is ignored,
            // so the observer waits for a later emission.
            bookViewModel.findBookById(BookDetailFragment.bookDetails.getValue().getData().getBook().getId()).observe(getViewLifecycleOwner(), new Observer<Resource<BookEntity>>() {
                @Override
                public void onChanged(Resource<BookEntity> bookEntityResource) {
                    switch (bookEntityResource.getStatus()) {
                        case SUCCESS:
                            if (bookEntityResource.getData() != null) {
                                try {
                                    // The id is read again from bookDetails when the lookup emits,
                                    // not from the value that was current at the tap.
                                    intent.putExtra("id", BookDetailFragment.bookDetails.getValue().getData().getBook().getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                            } else {
                                appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            }
                            break;
                        case ERROR:
                            appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            break;

                    }
                }
            });

        });

        binding.wordsStatsParent.setOnClickListener(v -> {
            if (bookDetailsMissing()) {
                return;
            }
            Intent intent = new Intent(requireActivity(), WordsActivity.class);

            // Same lookup rule as the highlights tile; when an entity is found, WordsActivity gets
            // fromBook set to true and the bookId extra.
            bookViewModel.findBookById(BookDetailFragment.bookDetails.getValue().getData().getBook().getId()).observe(getViewLifecycleOwner(), new Observer<Resource<BookEntity>>() {
                @Override
                public void onChanged(Resource<BookEntity> bookEntityResource) {
                    switch (bookEntityResource.getStatus()) {
                        case SUCCESS:
                            if (bookEntityResource.getData() != null) {
                                try {
                                    intent.putExtra("fromBook", true);
                                    intent.putExtra("bookId", BookDetailFragment.bookDetails.getValue().getData().getBook().getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                            } else {
                                appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            }
                            break;
                        case ERROR:
                            appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            break;

                    }
                }
            });

        });

        binding.examsStatsParent.setOnClickListener(v -> {
            if (bookDetailsMissing()) {
                return;
            }
            Intent intent = new Intent(requireActivity(), TestChooseTypeActivity.class);

            // The id is added before the lookup, so it is present even if the test extras below
            // fail.
            intent.putExtra("id", BookDetailFragment.bookDetails.getValue().getData().getBook().getId());

            bookViewModel.findBookById(BookDetailFragment.bookDetails.getValue().getData().getBook().getId()).observe(getViewLifecycleOwner(), new Observer<Resource<BookEntity>>() {
                @Override
                public void onChanged(Resource<BookEntity> bookEntityResource) {
                    switch (bookEntityResource.getStatus()) {
                        case SUCCESS:
                            if (bookEntityResource.getData() != null) {
                                try {
                                    // finalTest is true unless the stored value equals "0", e.g.
                                    // "1" gives true. A null value throws and is caught, and the
                                    // activity still starts with only the id extra.
                                    intent.putExtra("finalTest", !bookEntityResource.getData().getFinalTest().equals("0"));
                                    intent.putExtra("finalTestPercent", bookEntityResource.getData().getAcceptPercent());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                            } else {
                                appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            }
                            break;
                        case ERROR:
                            appUtil.showSimpleSnack(v, requireContext().getResources().getString(R.string.buy_book_to_access));
                            break;

                    }
                }
            });

        });

        // canExpand is a LiveData from the expandable intro view; when it emits true, the more
        // button becomes visible and gets a toggle handler.
        binding.introduceCourseText.canExpand().observe(getViewLifecycleOwner(), canExpand -> {
            Timber.d("introduceCourseText %s",canExpand);
            if (canExpand) {
                binding.moreButton.setVisibility(View.VISIBLE);
                binding.moreButton.setOnClickListener(view -> {
                    // Each tap flips between COLLAPSED and EXPANDED, and the label follows: close
                    // while expanded, more_explain while collapsed. Any state other than COLLAPSED
                    // counts as expanded and collapses.
                    if (binding.introduceCourseText.getState() == State.COLLAPSED) {
                        binding.introduceCourseText.setState(State.EXPANDED);
                        binding.moreButton.setText(getResources().getString(R.string.close));
                    } else {
                        binding.introduceCourseText.setState(State.COLLAPSED);
                        binding.moreButton.setText(getResources().getString(R.string.more_explain));
                    }
                });
            }
        });
    }

    /**
     * Converts related books into BookEntity rows for MainAdapter. The string id goes through
     * Integer.valueOf, so a non-numeric id throws and nothing is shown; hasDescription is true
     * only when sharh equals 1.
     */
    private void setupRelatedCategoryBooksList(List<BookDetailResponse.RelatedBook> booksByCategory) {
        List<BookEntity> bookModels = new ArrayList<>();
        for (BookDetailResponse.RelatedBook relatedBook : booksByCategory) {
            BookEntity bookEntity = new BookEntity();
            bookEntity.setBookId(Integer.valueOf(relatedBook.getId()));
            bookEntity.setName(relatedBook.getTitle());
            bookEntity.setPrice(relatedBook.getPrice());
            bookEntity.setHasDescription(relatedBook.getSharh() == 1);
            bookEntity.setCover(relatedBook.getCover());
            bookModels.add(bookEntity);
        }
        // MainAdapter gets this fragment as its click listener, so taps come back to onParentClick
        // and onOptionClick; in the BOOK form the third argument is passed as null.
        MainAdapter courseDetailCourseAdapter = new MainAdapter(BaseListType.BOOK, this, null, bookModels);
        binding.relatedCoursesBySubjectList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.relatedCoursesBySubjectList.setAdapter(courseDetailCourseAdapter);
    }


    private void setupRelatedClassBooksList(String level) {
        // Only SUCCESS binds the list; the response wraps the books one level down, hence
        // getData().getData().
        bookViewModel.loadBooksByLevel(level).observe(getViewLifecycleOwner(), booksByCategoryResponseResource -> {
            switch (booksByCategoryResponseResource.getStatus()) {
                case SUCCESS:
                    MainAdapter courseDetailCourseAdapter = new MainAdapter(BaseListType.BOOK, this, null, booksByCategoryResponseResource.getData().getData());
                    binding.relatedCourseList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
                    binding.relatedCourseList.setAdapter(courseDetailCourseAdapter);

            }
        });
    }

    /**
     * Builds ClassModel items from classrooms for the CLASS form of MainAdapter; as with books, a
     * non-numeric id makes Integer.valueOf throw.
     */
    private void setupRelatedClassesList(List<BookDetailResponse.Classroom> courseDetailResponse) {
        List<ClassModel> classModels = new ArrayList<>();
        for (BookDetailResponse.Classroom classroom : courseDetailResponse) {
            ClassModel classModel = new ClassModel();
            classModel.setImage(classroom.getImage());
            classModel.setTitle(classroom.getName());
            classModel.setTeacher(classroom.getTeacher());
            classModel.setClassId(Integer.valueOf(classroom.getId()));
            classModels.add(classModel);
        }

        MainAdapter courseDetailClassAdapter = new MainAdapter(BaseListType.CLASS, this, classModels);
        binding.relatedClassList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.relatedClassList.setAdapter(courseDetailClassAdapter);
    }

    /**
     * Starts three independent count queries for the book. Each tile's number is updated only on
     * SUCCESS, using String.valueOf to turn the Integer into text, and otherwise keeps its current
     * text.
     */
    private void getUserAssetsFromDb(Integer bookId) {

        //getting highlight count
        highlightViewModel.getCountOfBookHighlight(bookId).observe(getViewLifecycleOwner(), integerResource -> {
            if (integerResource.getStatus() == Status.SUCCESS)
                binding.highlightStatNumber.setText(String.valueOf(integerResource.getData()));
        });

        //getting word count
        wordViewModel.getBookWordsCount(bookId).observe(getViewLifecycleOwner(), integerResource -> {
            if (integerResource.getStatus() == Status.SUCCESS)
                binding.wordStatNumber.setText(String.valueOf(integerResource.getData()));
        });

        //getting exams report count
        examViewModel.getCountOfBookExamReport(bookId).observe(getViewLifecycleOwner(), integerResource -> {
            if (integerResource.getStatus() == Status.SUCCESS)
                binding.examStatNumber.setText(String.valueOf(integerResource.getData()));
        });

    }

    /**
     * All three people lists use the same setup: PublisherAdapter over the given items, a vertical
     * LinearLayoutManager, and nested scrolling disabled so scroll gestures pass to an enclosing
     * scrolling parent instead of being consumed by the list.
     */
    private void setupPublisherRV(List<BookDetailResponse.Book.PublisherMeta.Publisher> publisherList) {
        binding.publisherRV.setAdapter(new PublisherAdapter(requireActivity(), publisherList));
        binding.publisherRV.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.publisherRV.setNestedScrollingEnabled(false);
    }

    private void setupAuthorRV(List<BookDetailResponse.Book.PublisherMeta.Publisher> authorList) {
        binding.authorRV.setAdapter(new PublisherAdapter(requireActivity(), authorList));
        binding.authorRV.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.authorRV.setNestedScrollingEnabled(false);
    }

    private void setupTranslatorRV(List<BookDetailResponse.Book.PublisherMeta.Publisher> translatorList) {
        binding.translatorRV.setAdapter(new PublisherAdapter(requireActivity(), translatorList));
        binding.translatorRV.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.translatorRV.setNestedScrollingEnabled(false);
    }


    /**
     * Navigation uses the parent fragment's NavController, so this fragment must be hosted inside
     * a fragment; requireParentFragment throws otherwise. A book opens bookDetailFragment with
     * BOOK_ID_ARG, a class opens classDetailFragment with CLASS_ID_ARG, and a null id fails when
     * putInt unboxes it.
     */
    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {
        if (type == BaseListType.BOOK) {
            Bundle args = new Bundle();
            args.putInt("BOOK_ID_ARG", id);
            NavController navController = NavHostFragment.findNavController(requireParentFragment());
            navController.navigate(R.id.bookDetailFragment, args);
        } else if (type == BaseListType.CLASS) {
            Bundle args = new Bundle();
            args.putInt("CLASS_ID_ARG", id);
            NavController navController = NavHostFragment.findNavController(requireParentFragment());
            navController.navigate(R.id.classDetailFragment, args);
        }
    }

    /**
     * Option taps open the matching bottom sheet on the child fragment manager with no tag; other
     * list types are ignored.
     */
    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        if (type == BaseListType.BOOK) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        } else if (type == BaseListType.CLASS) {
            classOptionBottomSheet = new ClassOptionBottomSheet(id, title, image);
            classOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }
}
