/*
 * Shows a three-column, right-to-left grid whose content is chosen by the list type and order
 * passed in the arguments. Paged book and class lists come from the fragment-scoped view models
 * and go to paging adapters, whose refresh state drives a loading overlay. Related classes and
 * books are rebuilt from the shared bookDetails LiveData of BookDetailFragment, and the level grid
 * reads its books from SathBooksFragment.nestedListModels. Item taps navigate through the parent
 * fragment's navigation controller, and option taps open bottom sheets. A book-entity tap either
 * opens the reader or starts, tracks and cancels a download, and the first fully visible position
 * is saved in onPause and restored in onResume.
 */
package app.meltatix.maana.newmadras.ui.generic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentGridListBinding;
import app.meltatix.maana.hozebook.activitys.PayePay;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.ItemOnClickListener;
import app.meltatix.maana.newmadras.listener.MyBookClickListener;
import app.meltatix.maana.newmadras.model.main.classes.ClassModel;
import app.meltatix.maana.newmadras.ui.adapter.BookEntityPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.BookPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.ClassEntityPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.ClassPagingAdapter;
import app.meltatix.maana.newmadras.ui.adapter.MainAdapter;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.BookSummaryComparator;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.ClassEntityComparator;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.CourseClassComparator;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.ClassOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.main.books.BookDetailFragment;
import app.meltatix.maana.newmadras.ui.main.books.SathBooksFragment;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class GridListFragment extends Hilt_GridListFragment implements ItemOnClickListener, MyBookClickListener {

    /**
     * Argument keys read in onViewCreated: the list type as a Serializable, the order as an int
     * and the action bar title as a string.
     */
    public static final String LIST_TYPE_ARG = "LIST_TYPE_ARG";
    public static final String ORDER_ARG = "ORDER_ARG";
    public static final String TITLE_ARG = "OBJECT_TITLE";
    public static final String ID_ARG = "ID_ARG";
    @Inject
    AppUtil appUtil;
    FragmentGridListBinding binding;
    BaseListType listType;
    Integer order;
    String title;
    BookViewModel bookViewModel;
    ClassViewModel classViewModel;
    BookOptionBottomSheet bookOptionBottomSheet;
    ClassOptionBottomSheet classOptionBottomSheet;
    BookPagingAdapter bookPagingAdapter;
    BookEntityPagingAdapter bookEntityPagingAdapter;
    ClassEntityPagingAdapter classEntityPagingAdapter;

    /**
     * Adapter position of the first fully visible cell, saved in onPause so that onResume can
     * scroll back to it.
     */
    private int lastFirstVisiblePosition = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_grid_list,
                container, false);

        // ViewModelProvider(this) scopes both view models to this fragment, so a recreated view
        // gets the same instances while the fragment lives.
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);

        Timber.d("GridListFragment::::::");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing list type leaves listType null, so no branch below matches and the grid stays
        // empty; a missing order reads as 0.
        listType = (BaseListType) requireArguments().getSerializable(LIST_TYPE_ARG);
        order = requireArguments().getInt(ORDER_ARG);
        title = requireArguments().getString(TITLE_ARG);

        if (getActivity() != null) {
            // Throws if the host activity has no support action bar; the title is set only while
            // the fragment is attached to an activity.
            ActionBar actionBar = Objects.requireNonNull(((AppCompatActivity) getActivity()).getSupportActionBar());

            actionBar.setTitle(title);
        }

        if (listType == BaseListType.SATH_BOOK_GRID) {

            // SATH_POSITION selects the level in the shared static list and defaults to the first
            // one; the later branch that fills the grid repeats this lookup.
            int sathPosition = requireArguments().getInt("SATH_POSITION", 0);

            if (SathBooksFragment.nestedListModels != null) {
                // Any exception from the lookup, such as a position past the end of the list, is
                // printed, and the discount button is left without a click listener.
                try {
                    // levelId is read once here and parsed to an Integer only when the button is
                    // tapped.
                    String levelId = SathBooksFragment.nestedListModels.get(sathPosition).getId();
                    binding.btnTakhfif.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Logged-in users go to the payment screen with the level id, the
                            // title and hasDiscount true; the result comes back under
                            // BUY_BOOK_REQ_CODE.
                            if (appUtil.isUserLogin()) {

                                Timber.d("levelId %s", levelId);

                                Intent intent = new Intent(requireActivity(), PayePay.class);
                                intent.putExtra("level", Integer.valueOf(levelId));
                                intent.putExtra("name", title);

                                intent.putExtra("hasDiscount", true);

                                startActivityForResult(intent, AppRequestCode.BUY_BOOK_REQ_CODE);

                            } else {
                                // A user who is not logged in gets a snackbar whose login action
                                // opens the SMS login screen instead of the payment screen.
                                appUtil.showSnackWithAction(binding.parent,
                                        getResources().getString(R.string.snack_download_book_login),
                                        getResources().getString(R.string.login),
                                        view1 -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Three columns laid out right to left, so the first item sits in the rightmost column.
        binding.gridList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.gridList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        if (listType == BaseListType.BOOK_GRID) {
            bookPagingAdapter = new BookPagingAdapter(new BookSummaryComparator(), this);
            binding.gridList.setAdapter(bookPagingAdapter);
            // The overlay shows while the refresh load is Loading and hides on NotLoading or
            // Error; returning null satisfies the listener's Unit-returning function type.
            bookPagingAdapter.addLoadStateListener(combinedLoadStates -> {
                MyAnimations.showLoading(binding.loaderParent, binding.parent, combinedLoadStates.getRefresh() instanceof LoadState.Loading);
                return null;
            });

            // Orders 1, 2 and 4 pick getLastBooksWithPage, getPopularBooksWithPage and
            // getSuggestedBooksWithPage; any other order, 3 included, subscribes to nothing and
            // the grid stays empty.
            switch (order) {
                case 1:
                    // Each PagingData emitted by the stream replaces the adapter's content, tied
                    // to the fragment's lifecycle.
                    bookViewModel.getLastBooksWithPage().subscribe(bookModelPagingData -> bookPagingAdapter.submitData(getLifecycle(), bookModelPagingData));
                    break;
                case 2:
                    bookViewModel.getPopularBooksWithPage().subscribe(bookModelPagingData -> bookPagingAdapter.submitData(getLifecycle(), bookModelPagingData));
                    break;
                case 4:
                    bookViewModel.getSuggestedBooksWithPage().subscribe(bookModelPagingData -> bookPagingAdapter.submitData(getLifecycle(), bookModelPagingData));
                    break;
                default:
                    break;
            }
        } else if (listType == BaseListType.CLASS_GRID) {
            ClassPagingAdapter classPagingAdapter = new ClassPagingAdapter(new CourseClassComparator(), this);
            binding.gridList.setAdapter(classPagingAdapter);

            classPagingAdapter.addLoadStateListener(combinedLoadStates -> {
                MyAnimations.showLoading(binding.loaderParent, binding.parent, combinedLoadStates.getRefresh() instanceof LoadState.Loading);
                return null;
            });

            // Only order 1 loads paged classes. Orders 2 to 4 leave the paging adapter empty, and
            // any other order, including 0 when the argument is missing, swaps in a MainAdapter.
            switch (order) {
                case 1:
                    classViewModel.getLatestClassesWithPage().subscribe(classModelPagingData -> classPagingAdapter.submitData(getLifecycle(), classModelPagingData));
                    break;
                case 2:
                case 3:
                case 4:
                    break;
                default:
                    // Unlike the related branches below, which pass a fixed grid type, MainAdapter
                    // here receives the list type itself.
                    binding.gridList.setAdapter(new MainAdapter(listType, this));
                    // The layout manager and direction are set again to the same three-column
                    // right-to-left grid.
                    binding.gridList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
                    binding.gridList.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                    break;
            }
        } else if (listType == BaseListType.BOOK_RELATED_CLASSES) {
            // Classes go to an unpaged MainAdapter, filled from the book detail already held in
            // BookDetailFragment.bookDetails, so no request is made here.
            MainAdapter mainAdapter = new MainAdapter(BaseListType.CLASS_GRID, this);
            binding.gridList.setAdapter(mainAdapter);

            // Observing with the view lifecycle owner stops delivery when the view is destroyed
            // and replays the current value when the view is recreated.
            BookDetailFragment.bookDetails.observe(getViewLifecycleOwner(), listResource -> {
                switch (listResource.getStatus()) {
                    case LOADING:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, true);
                        break;
                    case SUCCESS:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);

                        List<ClassModel> classList = new ArrayList<>();

                        // Each classroom becomes a ClassModel, with its name as the title and its
                        // id as classId; every SUCCESS value replaces the adapter's list.
                        for (BookDetailResponse.Classroom classroom : listResource.getData().getClassrooms()) {
                            ClassModel classModel = new ClassModel();
                            classModel.setImage(classroom.getImage());
                            classModel.setTitle(classroom.getName());
                            classModel.setTeacher(classroom.getTeacher());
                            classModel.setClassId(classroom.getId());

                            classList.add(classModel);
                        }

                        mainAdapter.setClassModels(classList);
                        break;
                    // An error only hides the overlay and leaves whatever the adapter already
                    // shows.
                    case ERROR:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);
                        break;
                    default:
                        break;
                }
            });
        } else if (listType == BaseListType.RELATED_CLASS_BOOKS) {
            // Same flow as the related-classes branch, but it maps the detail's related class
            // books into BookEntity rows.
            MainAdapter mainAdapter = new MainAdapter(BaseListType.BOOK_GRID, this);
            binding.gridList.setAdapter(mainAdapter);

            BookDetailFragment.bookDetails.observe(getViewLifecycleOwner(), listResource -> {
                switch (listResource.getStatus()) {
                    case LOADING:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, true);
                        break;
                    case SUCCESS:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);

                        List<BookEntity> bookList = new ArrayList<>();

                        for (BookDetailResponse.RelatedBook relatedBook : listResource.getData().getRelatedClassBooks()) {
                            BookEntity bookEntity = new BookEntity();

                            bookEntity.setBookId(relatedBook.getId());
                            bookEntity.setName(relatedBook.getTitle());
                            bookEntity.setPrice(relatedBook.getPrice());
                            // hasDescription is true only when sharh equals 1; 0, 2 or any other
                            // value gives false.
                            bookEntity.setHasDescription(relatedBook.getSharh() == 1);
                            bookEntity.setCover(relatedBook.getCover());

                            bookList.add(bookEntity);
                        }

                        mainAdapter.setBookModels(bookList);
                        break;
                    case ERROR:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);
                        break;
                    default:
                        break;
                }
            });
        } else if (listType == BaseListType.RELATED_CATEGORY_BOOKS) {
            // Identical to the branch above, except that it reads the related category books.
            MainAdapter mainAdapter = new MainAdapter(BaseListType.BOOK_GRID, this);
            binding.gridList.setAdapter(mainAdapter);

            BookDetailFragment.bookDetails.observe(getViewLifecycleOwner(), listResource -> {
                switch (listResource.getStatus()) {
                    case LOADING:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, true);
                        break;
                    case SUCCESS:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);

                        List<BookEntity> bookList = new ArrayList<>();

                        for (BookDetailResponse.RelatedBook relatedBook : listResource.getData().getRelatedCategoryBooks()) {
                            BookEntity bookEntity = new BookEntity();

                            bookEntity.setBookId(relatedBook.getId());
                            bookEntity.setName(relatedBook.getTitle());
                            bookEntity.setPrice(relatedBook.getPrice());
                            bookEntity.setHasDescription(relatedBook.getSharh() == 1);
                            bookEntity.setCover(relatedBook.getCover());

                            bookList.add(bookEntity);
                        }

                        mainAdapter.setBookModels(bookList);
                        break;
                    case ERROR:
                        MyAnimations.showLoading(binding.loaderParent, binding.parent, false);
                        break;
                    default:
                        break;
                }
            });
        } else if (listType == BaseListType.MY_CLASS) {
            // The user's own classes are paged from classViewModel into a
            // ClassEntityPagingAdapter, with the same loading overlay.
            classEntityPagingAdapter = new ClassEntityPagingAdapter(new ClassEntityComparator(), this);
            binding.gridList.setAdapter(classEntityPagingAdapter);

            classEntityPagingAdapter.addLoadStateListener(combinedLoadStates -> {
                MyAnimations.showLoading(binding.loaderParent, binding.parent, combinedLoadStates.getRefresh() instanceof LoadState.Loading);
                return null;
            });

            classViewModel.getUserClassesWithPage().subscribe(classModelPagingData -> classEntityPagingAdapter.submitData(getLifecycle(), classModelPagingData));
        } else if (listType == BaseListType.SATH_BOOK_GRID) {
            // The grid gets this adapter only after the book list has been handed over; if the
            // static list is null or the lookup throws, the grid has no adapter and the overlay is
            // left as it was.
            MainAdapter mainAdapter = new MainAdapter(BaseListType.BOOK_GRID, this);

            int sathPosition = requireArguments().getInt("SATH_POSITION", 0);

            if (SathBooksFragment.nestedListModels != null) {
                try {
                    mainAdapter.setBookModels((SathBooksFragment.nestedListModels.get(sathPosition) .getBookList()));
                    binding.gridList.setAdapter(mainAdapter);

                    MyAnimations.showLoading(binding.loaderParent, binding.parent, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Opens the tapped item's detail screen through the parent fragment's navigation controller,
     * so this fragment must be nested in another fragment or requireParentFragment throws. Book
     * grids pass BOOK_ID_ARG, class grids pass CLASS_ID_ARG, and own classes also pass the title
     * as CLASS_NAME; other types do nothing. putInt unboxes the id, so it must not be null.
     */
    @Override
    public void onParentClick(BaseListType type, Integer position, Integer id, String title, String image) {
        if (type == BaseListType.BOOK_GRID) {
            Bundle bundle = new Bundle();
            bundle.putInt("BOOK_ID_ARG", id);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.bookDetailFragment, bundle);
        } else if (type == BaseListType.CLASS_GRID) {
            Bundle bundle = new Bundle();
            bundle.putInt("CLASS_ID_ARG", id);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classDetailFragment, bundle);
        } else if (type == BaseListType.MY_CLASS) {
            Bundle bundle = new Bundle();
            bundle.putInt("CLASS_ID_ARG", id);
            bundle.putString("CLASS_NAME", title);
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classFragment, bundle);
        }
    }

    /**
     * Opens the book or class option sheet in the child fragment manager with the item's id, title
     * and image; other list types get no sheet, and each tap creates a new sheet in the field.
     */
    @Override
    public void onOptionClick(BaseListType type, Integer position, Integer id, String title, String image) {
        if (type == BaseListType.BOOK_GRID) {
            bookOptionBottomSheet = new BookOptionBottomSheet(id, title, image);
            bookOptionBottomSheet.show(getChildFragmentManager(), null);
        } else if (type == BaseListType.CLASS_GRID) {
            classOptionBottomSheet = new ClassOptionBottomSheet(id, title, image);
            classOptionBottomSheet.show(getChildFragmentManager(), null);
        }
    }

    /**
     * A tap on a book row cancels a running download; otherwise it opens the reader if the book is
     * already downloaded and starts a download if it is not.
     */
    @Override
    public void onClick(BookEntity entity, int position) {
        // Both flags are cleared and any stored task is cancelled, so the redrawn row no longer
        // shows progress.
        if (entity.getDownloadInProgress()) {
            entity.setDownloadInProgress(false);
            entity.setDownloadSuccess(false);

            if (entity.getDownloadTask() != null)
                entity.getDownloadTask().cancel();

            bookEntityPagingAdapter.notifyItemChanged(position);
        } else {
            // Only a SUCCESS result of the check acts, and its Boolean data is unboxed; true opens
            // ReadBookActivity with the book id under "id".
            bookViewModel.checkIfBookDownloaded(entity.getBookId()).observe(getViewLifecycleOwner(), resource -> {
                if (resource.getStatus() == Status.SUCCESS) {
                    if (resource.getData()) {
                        Intent readBookIntent = new Intent(requireActivity(), ReadBookActivity.class);
                        readBookIntent.putExtra("id", entity.getBookId());
                        startActivity(readBookIntent);
                    } else {
                        entity.setDownloadSuccess(false);

                        bookViewModel.downloadBook(entity.getBookId()).observe(getViewLifecycleOwner(), downloadResource -> {
                            switch (downloadResource.getStatus()) {
                                case LOADING:
                                    entity.setDownloadInProgress(true);
                                    // Progress is the fraction of bytes received, so an offset of
                                    // 250 out of 1000 gives 0.25; the download task is stored so a
                                    // later tap can cancel it.
                                    entity.setDownloadProgress(((float) downloadResource.getData().getCurrentOffset() / (float) downloadResource.getData().getTotalLength()));
                                    entity.setDownloadTask(downloadResource.getData().getDownloadTask());
                                    entity.setDownloadSuccess(false);

                                    bookEntityPagingAdapter.notifyItemChanged(position);

                                    Timber.d("downloadBook %s", downloadResource.getData());
                                    break;
                                case SUCCESS:
                                    Timber.d("downloadBookSuccess %s", position);
                                    entity.setDownloadInProgress(false);
                                    entity.setDownloadProgress(0f);
                                    entity.setDownloadTask(null);
                                    // Success and error both clear the progress and the task; only
                                    // success marks the download done, and an error also shows its
                                    // message in a snackbar.
                                    entity.setDownloadSuccess(true);

                                    bookEntityPagingAdapter.notifyItemChanged(position);

                                    Timber.d("downloadBook %s", downloadResource.getData());
                                    break;
                                case ERROR:
                                    entity.setDownloadInProgress(false);
                                    entity.setDownloadProgress(0f);
                                    entity.setDownloadTask(null);
                                    entity.setDownloadSuccess(false);

                                    bookEntityPagingAdapter.notifyItemChanged(position);

                                    appUtil.showSimpleSnack(binding.getRoot(), downloadResource.getMsg());

                                    Timber.d("downloadBook %s", downloadResource.getMsg());
                                    break;
                                default:
                                    break;
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // GridLayoutManager extends LinearLayoutManager, so the cast holds for the grid set in
        // onViewCreated; if scrolling throws, the same position is retried with a zero offset.
        try {
            ((LinearLayoutManager) Objects.requireNonNull(binding.gridList.getLayoutManager())).scrollToPosition(lastFirstVisiblePosition);
        } catch (Exception e) {
            ((LinearLayoutManager) Objects.requireNonNull(binding.gridList.getLayoutManager())).scrollToPositionWithOffset(lastFirstVisiblePosition, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Taken in onPause so that the next onResume scrolls back to this position.
        lastFirstVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(binding.gridList.
                getLayoutManager())).findFirstCompletelyVisibleItemPosition();
    }
}
