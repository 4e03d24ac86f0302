/*
 * Shows one book's detail screen: it loads the book's details by the id passed in the arguments,
 * works out whether the user owns the book, has downloaded it or may claim it free, and drives the
 * read, preview, buy, subscription and favorite actions. init runs from onViewCreated, from
 * onResume and after a download finishes. Each run reads the id, starts the favorite, login,
 * download and detail queries, and wires the click listeners. getBookData fills the binding and
 * the flags, then findMyBook checks the local library and rebuilds the tab pager. readBookClick,
 * downloadBook and onIndexClick all read the shared flags isBought, isDownloaded, isFree and
 * underSubscription, while bookDetails and bookEntity are static, so every instance shares one
 * value of each.
 */
package app.meltatix.maana.newmadras.ui.main.books;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentBookDetailBinding;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.newmadras.api.response.BookDetailResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.listener.IndexPosition;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.subscription.SubscriptionActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.DecimalFormat;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt makes Hilt_BookDetailFragment the superclass and injects appUtil when the fragment
 * attaches, so appUtil is set before onCreateView runs.
 */
@dagger.hilt.android.AndroidEntryPoint
public class BookDetailFragment extends Hilt_BookDetailFragment implements IndexPosition {

    FragmentBookDetailBinding binding;
    BookViewModel bookViewModel;
    ActivityMainBinding activityMainBinding;
    Intent bookIntent;
    MenuItem favoriteItem;
    /**
     * Stays null until init reads the argument; checkFavorite and the favorite menu handler skip
     * their server calls while it is null.
     */
    Integer bookId;
    /**
     * Kept current by the observer in checkLogin; only the favorite action reads it, while the buy
     * and claim paths ask appUtil.isUserLogin instead.
     */
    boolean userIsLogin = false;
    /**
     * Changes only after a successful add or remove response or the stored check in checkFavorite,
     * never on the tap alone.
     */
    boolean isFavorite = false;
    /**
     * Becomes true from an unexpired user book in getBookData or from findMyBook finding the book
     * in the library; readBookClick and setupViewPager branch on it.
     */
    Boolean isBought = false;
    Boolean isDownloaded = false;
    /**
     * True only when the price in the details is exactly 0.
     */
    Boolean isFree = false;
    /**
     * Replaced by a new loading LiveData in each onCreateView; getBookData stores the successful
     * response here, and the buy button reads the book name from it.
     */
    public static MutableLiveData<Resource<BookDetailResponse>> bookDetails;
    /**
     * downloadBook opens the reader only while this is true and clears it after starting, so later
     * emissions of the downloaded check do not open the reader again; only the preview button sets
     * it back to true.
     */
    boolean shouldStartBookIntentActivity = true;
    MainActivityViewModel mainActivityViewModel;
    FragmentManager childFragmentManager;
    @Inject
    AppUtil appUtil;
    UserViewModel userViewModel;
    /**
     * The entity downloadBook works on: a fresh one holding just the id before a preview or
     * subscription download, or the library entity found by findMyBook.
     */
    static BookEntity bookEntity;
    /**
     * True when the user book's expiry is still ahead; findMyBook then keeps isBought true even if
     * the library has no copy.
     */
    Boolean underSubscription = false;
    /**
     * Kept so init can remove the listener it added on an earlier run before adding a new one.
     */
    AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Stays 0 unless the membership data allows a subscription; sent as a string extra to the
     * subscription screen.
     */
    int subscriptionCatId ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book_detail, container, false);
        // Both view models are scoped to the activity, so their state is shared with the
        // activity's other fragments.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
        bookDetails = new MutableLiveData<>();
        bookDetails.setValue(Resource.loading(null));
        // Needed for onCreateOptionsMenu to be called, which is where favoriteItem is set.
        setHasOptionsMenu(true);
        childFragmentManager = getChildFragmentManager();
        Timber.d("ON_CREATE_VIEW::" + "Book Details Fragment");
        // SRC_IN keeps the spinner's shape and paints it white so it shows on the button.
        binding.buyBookLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.white), PorterDuff.Mode.SRC_IN);
        // Asks the input method manager to hide the soft keyboard for the root view's window.
        hideKeyboardFrom(requireContext(), binding.getRoot());
        return binding.getRoot();
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.book_toolbar_menu, menu);
        // Kept so checkFavorite can set the icon from the stored favorite state.
        favoriteItem = menu.findItem(R.id.addToFavorite);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the favorite item is handled; any other item goes straight to the default handling.
        if (item.getItemId() == R.id.addToFavorite) {
            if (userIsLogin) {
                if (!isFavorite) {
                    // The icon changes before the server replies; a failed response or an error
                    // puts it back.
                    item.setIcon(R.drawable.bookmark_selected);
                    if (bookId != null) {
                        // Observed on the activity's lifecycle rather than the view's, and each
                        // tap adds a new observer.
                        bookViewModel.addToFavorite(bookId).observe(requireActivity(), booleanResource -> {
                            switch (booleanResource.getStatus()) {
                                case SUCCESS:
                                    // Success needs both status 0 and done true; anything else
                                    // counts as a failure.
                                    if (booleanResource.getData().getStatus() == 0 && booleanResource.getData().getDone()) {
                                        isFavorite = true;
                                    } else {
                                        isFavorite = false;
                                        item.setIcon(R.drawable.bookmark);
                                    }
                                    break;
                                case ERROR:
                                    item.setIcon(R.drawable.bookmark);
                                    break;
                            }
                        });
                    }
                } else {
                    item.setIcon(R.drawable.bookmark);
                    if (bookId != null) {
                        // Only SUCCESS is handled for removal; an ERROR leaves the cleared icon
                        // and the flag as they are.
                        bookViewModel.removeFromFavorite(bookId).observe(requireActivity(), booleanResource -> {
                            switch (booleanResource.getStatus()) {
                                case SUCCESS:
                                    if (booleanResource.getData().getStatus() == 0 && booleanResource.getData().getDone()) {
                                        isFavorite = false;
                                    } else {
                                        isFavorite = true;
                                        item.setIcon(R.drawable.bookmark_selected);
                                    }
                                    break;
                            }
                        });
                    }
                }
            } else {
                // The snackbar is anchored to the app bar and its action opens the SMS login
                // screen.
                appUtil.showSnackWithAction(binding.appBar, getResources().getString(R.string.str_login_need_for_add_to_favorite),
                        getResources().getString(R.string.login), view -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
            }
        }
        // The favorite click is not consumed here; the default handling's result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init also runs from onResume and after a finished download, so its queries and listeners
        // are set up again on each run.
        init();
    }

    private void init() {
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        bookViewModel = new ViewModelProvider(requireActivity()).get(BookViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity()).get(UserViewModel.class);
        // The activity's binding comes from the shared view model, so the activity must have
        // stored it before this view is created.
        activityMainBinding = mainActivityViewModel.getBindingMutableLiveData().getValue();
        activityMainBinding.toolbar.setTitle("");
        // Rebuilt on each run, so extras put on the earlier intent, such as SAMPLE_BOOK or
        // POSITION, are dropped.
        bookIntent = new Intent(requireActivity(), ReadBookActivity.class);
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, so bookId becomes 0 rather than null
            // whenever arguments exist.
            bookId = getArguments().getInt("BOOK_ID_ARG");
        }
        if (activityMainBinding != null)
            activityMainBinding.toolbar.setTitle("");
        checkFavorite();
        checkLogin();
        getBookData();

        binding.readBookBtn.setOnClickListener(v -> readBookClick());

        // The preview always opens the reader in sample mode and works on a fresh entity holding
        // only the id.
        binding.showPreviewBtn.setOnClickListener(view -> {
            shouldStartBookIntentActivity = true;
            bookIntent.putExtra("SAMPLE_BOOK", true);
            bookEntity = new BookEntity();
            bookEntity.setBookId(bookId);
            downloadBook();
        });
        // The buy path checks login through appUtil rather than the observed userIsLogin flag.
        binding.buyBookBtn.setOnClickListener(view -> {
            if (appUtil.isUserLogin()) {
                bookViewModel.buyBook(bookId).observe(getViewLifecycleOwner(), resource -> {
                    Timber.d("buyBookBtn %s ", resource);
                    switch (resource.getStatus()) {
                        case SUCCESS:
                            // On done with status 0, it opens the payment screen with the book
                            // name, the factor price, the payment link and the id as level;
                            // onActivityResult handles the return by request code.
                            if (resource.getData().getDone() && resource.getData().getStatus() == 0) {
                                Intent intent = new Intent(requireActivity(), PayBookActivity.class);
                                intent.putExtra("name", bookDetails.getValue().getData().getBook().getName());
                                intent.putExtra("price", resource.getData().getData().getFactor().getPrice());
                                intent.putExtra("link", resource.getData().getData().getLink());
                                intent.putExtra("level", bookId);
                                intent.putExtra("hasDiscount", true);
                                startActivityForResult(intent, AppRequestCode.BUY_BOOK_REQ_CODE);
                            }
                            break;
                    }
                });
            } else {
                appUtil.showSnackWithAction(binding.parent, getResources().getString(R.string.snack_download_book_login),
                        getResources().getString(R.string.login), view1 -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
            }
        });

       // The button is shown only by allowMemberShip; it opens the subscription screen for the
       // stored category id.
       binding.buySubscriptionBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               startActivity(new Intent(requireActivity(), SubscriptionActivity.class)
                       .putExtra("SUBSCRIPTION_ID", String.valueOf(subscriptionCatId)));
           }
       });

        if (offsetListener != null)
            binding.appBar.removeOnOffsetChangedListener(offsetListener);
        // Whenever the app bar is not fully collapsed, the activity's app bar is expanded with
        // animation.
        offsetListener = (appBarLayout, verticalOffset) -> {
            // The offset is negative while scrolling, so its absolute value equals the total range
            // only when fully collapsed. Example: range 300 and offset -120 give 120 - 300 = -180,
            // so it expands; offset -300 gives 0, so nothing happens.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() != 0) {
                activityMainBinding.appBar.setExpanded(true, true);
            }
        };
        binding.appBar.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * Picks an action from the flags: bought but not downloaded means download the full book,
     * bought and downloaded means open the reader, free and not bought means claim then download;
     * a paid book that is not bought does nothing here.
     */
    private void readBookClick() {
        if (isBought && !isDownloaded) {
            bookIntent.putExtra("SAMPLE_BOOK", false);
            // A subscription download uses a fresh entity with the id, while a bought book reuses
            // the bookEntity set by findMyBook from the library.
            if (underSubscription) {
                bookEntity = new BookEntity();
                bookEntity.setBookId(bookId);
                downloadBook();
            } else {
                downloadBook();
            }

        } else if (isBought && isDownloaded) {
            // Any POSITION extra put by onIndexClick travels with the intent to the reader.
            bookIntent.putExtra("id", bookId);
            startActivity(bookIntent);
        } else if (isFree && !isBought) {
            if (appUtil.isUserLogin()) {
                // A free book is claimed through the same buy call; while it loads, the spinner
                // replaces the button text.
                bookViewModel.buyBook(bookId).observe(getViewLifecycleOwner(), resource -> {
                    Timber.d("buyBookBtn %s ", resource);
                    switch (resource.getStatus()) {
                        case LOADING:
                            binding.buyBookLoading.setVisibility(View.VISIBLE);
                            binding.readBookBtn.setText("");
                            break;
                        case SUCCESS:
                            // The claim counts only when done is true, status is 0 and the
                            // response marks the book free.
                            if (resource.getData().getDone() && resource.getData().getStatus() == 0
                                    && resource.getData().getData().getFree()) {
                                // The library is refreshed before findMyBook so the claimed book
                                // can be found. This is observed on the view lifecycle, so it
                                // stops with the view.
                                bookViewModel.fetchMyBooks(true).observe(getViewLifecycleOwner(), resource1 -> {

                                    switch (resource1.getStatus()) {
                                        case LOADING:
                                            binding.buyBookLoading.setVisibility(View.VISIBLE);
                                            binding.readBookBtn.setText("");
                                            break;
                                        case SUCCESS:
                                            binding.buyBookLoading.setVisibility(View.INVISIBLE);
                                            // After the refreshed library arrives, findMyBook
                                            // updates the flags and pager before the full book
                                            // download starts.
                                            findMyBook();
                                            bookIntent.putExtra("SAMPLE_BOOK", false);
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
                            break;
                        case ERROR:
                            binding.buyBookLoading.setVisibility(View.INVISIBLE);
                            break;
                    }
                });
            } else {
                appUtil.showSnackWithAction(binding.parent, getResources().getString(R.string.snack_download_book_login),
                        getResources().getString(R.string.login), view -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
            }
        }
    }

    /**
     * Works as a toggle: a tap while the entity shows a download in progress cancels it, otherwise
     * it checks the local copy and either opens the reader or starts a download.
     */
    private void downloadBook() {
        Timber.d("downloadBook :::::: click 1");
        // The cancel branch clears the flags and cancels the stored task if there is one.
        if (bookEntity.getDownloadInProgress()) {
            Timber.d("downloadBook :::::: click2");
            bookEntity.setDownloadInProgress(false);
            bookEntity.setDownloadSuccess(false);
            if (bookEntity.getDownloadTask() != null)
                bookEntity.getDownloadTask().cancel();
        } else {
            Timber.d("downloadBook :::::: click 3");
            // Observed with the fragment as owner, not the view lifecycle like the other queries,
            // so this observer outlives the view.
            bookViewModel.checkIfBookDownloaded(bookEntity.getBookId()).observe(this, resource -> {
                if (resource.getStatus() == Status.SUCCESS) {
                    Timber.d("downloadBook :::::: click 5");
                    // A book already on the device is opened by id, at most once per
                    // shouldStartBookIntentActivity reset.
                    if (resource.getData()) {
                        Timber.d("downloadBook :::::: click 6");
                        bookIntent.putExtra("id", bookEntity.getBookId());
                        if (shouldStartBookIntentActivity) {
                            Timber.d("downloadBook :::::: click 7");
                            startActivity(bookIntent);
                            shouldStartBookIntentActivity = false;
                        }
                    } else {
                        Timber.d("downloadBook :::::: click 4");
                        bookEntity.setDownloadSuccess(false);
                        bookViewModel.downloadBook(bookEntity.getBookId()).observe(getViewLifecycleOwner(), bookRFileResourceData -> {
                            switch (bookRFileResourceData.getStatus()) {
                                case LOADING:
                                    Timber.d("downloadBook :::::: click 9");
                                    bookEntity.setDownloadInProgress(true);
                                    // Progress is the fraction currentOffset / totalLength, cast
                                    // to float to avoid integer division. Example: 250 of 1000
                                    // bytes gives 0.25, putting both guidelines at 25%.
                                    bookEntity.setDownloadProgress(((float) bookRFileResourceData.getData().getCurrentOffset() / (float) bookRFileResourceData.getData().getTotalLength()));
                                    // Stored so a later tap in the cancel branch can stop this
                                    // task.
                                    bookEntity.setDownloadTask(bookRFileResourceData.getData().getDownloadTask());
                                    bookEntity.setDownloadSuccess(false);

                                    // Both the read and preview overlays show the same progress.
                                    binding.downloadOverlayParent.setVisibility(View.VISIBLE);
                                    binding.previewDownloadOverlayParent.setVisibility(View.VISIBLE);
                                    binding.downloadGuide.setGuidelinePercent(bookEntity.getDownloadProgress());
                                    binding.previewDownloadGuide.setGuidelinePercent(bookEntity.getDownloadProgress());
                                    Timber.d("downloadBook %s", bookRFileResourceData.getData());
                                    break;
                                case SUCCESS:
                                    Timber.d("downloadBook :::::: click 8");
                                    bookEntity.setDownloadInProgress(false);
                                    bookEntity.setDownloadProgress(0.0f);
                                    bookEntity.setDownloadTask(null);
                                    bookEntity.setDownloadSuccess(true);

                                    binding.downloadOverlayParent.setVisibility(View.GONE);
                                    binding.previewDownloadOverlayParent.setVisibility(View.GONE);
                                    binding.setDownloaded(true);
                                    // init runs again so the flags, the details and the binding
                                    // reflect the downloaded copy.
                                    init();
                                    Timber.d("downloadBook %s", bookRFileResourceData.getData());
                                    break;
                                case ERROR:
                                    Timber.d("downloadBook :::::: click 10");
                                    bookEntity.setDownloadInProgress(false);
                                    bookEntity.setDownloadProgress(0.0f);
                                    bookEntity.setDownloadTask(null);
                                    bookEntity.setDownloadSuccess(false);
                                    // Shows the message carried by the failed resource.
                                    appUtil.showSimpleSnack(binding.getRoot(), bookRFileResourceData.getMsg());
                                    Timber.d("downloadBook %s", bookRFileResourceData.getMsg());
                                    break;
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Sets the flag and the menu icon from the stored favorite state for this book.
     */
    private void checkFavorite() {
        if (bookId != null) {
            bookViewModel.checkFavoriteBook(bookId).observe(getViewLifecycleOwner(), booleanResource -> {
                switch (booleanResource.getStatus()) {
                    case SUCCESS:
                        if (booleanResource.getData()) {
                            isFavorite = true;
                            favoriteItem.setIcon(R.drawable.bookmark_selected);
                        } else {
                            isFavorite = false;
                            favoriteItem.setIcon(R.drawable.bookmark);
                        }
                        break;
                }
            });
        }
    }

    private void checkLogin() {
        // Keeps userIsLogin in step with the login state for as long as the view lives.
        userViewModel.getUserLoginState().observe(getViewLifecycleOwner(), userLogin -> userIsLogin = userLogin.isLogin());
    }

    private void setupViewPager() {
        // A free book counts as bought for the pager, so its pages open as owned.
        Boolean isBought_ = false;
        if (isFree)
            isBought_ = true;
        else
            isBought_ = isBought;
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        // The fragment passes itself as the IndexPosition listener, so page items call back into
        // onIndexClick.
        binding.viewPager.setAdapter(new BookDetailPagerAdapter(childFragmentManager, getLifecycle(), isBought_, this));
        // Tab 0 gets the appendix title and tab 1 the dashboard title; any other position keeps no
        // text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {

            switch (position) {
                case 0:
                    tab.setText(getResources().getString(R.string.appendix));
                    break;
                case 1:
                    tab.setText(getResources().getString(R.string.dashboard));
                    break;
            }
        }).attach();
    }

    /**
     * Without a network it shows the retry panel, whose click checks again and reruns the load
     * only when a network is present.
     */
    private void getBookData() {
        if (appUtil.isNetworkAvailable()) {
            binding.noConnectionLinearParent.setVisibility(View.GONE);
            // The download check runs alongside the details request, so isDownloaded may arrive
            // before or after the details.
            checkBookDownloaded();
            bookViewModel.getBookDetails(String.valueOf(bookId)).observe(getViewLifecycleOwner(), resource -> {
                switch (resource.getStatus()) {
                    case LOADING:
                        Timber.d("getBookDetails_LOADING");
                        // A single space keeps the title blank while loading.
                        activityMainBinding.toolbar.setTitle(" ");
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, true);
                        break;
                    case SUCCESS:
                        binding.loadingParent.setVisibility(View.GONE);
                        Timber.d("getBookDetails SUCCESS %s", resource.getData().getBook());
                        if (resource.getData() != null)
                            if (resource.getData().getBook() != null) {
                                bookDetails.setValue(resource);
                                if (activityMainBinding != null) {
                                    // For books with neither description nor sound, line breaks
                                    // are removed and doubled spaces reduced; a name that already
                                    // starts with the prefix word loses it first, so the prefix
                                    // appears exactly once in the title.
                                    if (!resource.getData().getBook().getDescription() && !resource.getData().getBook().getSound()) {
                                        String titleText = resource.getData().getBook().getName()
                                                .replace("\n", "")
                                                .replace("\r", "")
                                                .replace("  ", " ").replace("   ", " ");
                                        if (titleText.startsWith("دوره"))
                                            titleText = titleText.replaceFirst("دوره", "");
                                        activityMainBinding.toolbar.setTitle("دوره " + titleText);
                                    } else {
                                        // Other books get the prefix added to the raw name.
                                        activityMainBinding.toolbar.setTitle("دوره " + resource.getData().getBook().getName());
                                    }
                                }
                                binding.setBookCover(resource.getData().getBook().getCover());
                                binding.setBookId(String.valueOf(resource.getData().getBook().getId()));
                                binding.setBookName(resource.getData().getBook().getName());
                                // The pattern needs at least four integer digits, so it is used
                                // only from 1000 up: 25000 becomes "25,000" with the default
                                // locale's separator, while 500 would have become "0,500" and is
                                // shown plain instead.
                                if (resource.getData().getBook().getPostMeta().getPrice() >= 1000) {
                                    DecimalFormat formatter = new DecimalFormat("0,000");
                                    binding.setPrice(formatter.format(resource.getData().getBook().getPostMeta().getPrice()));
                                } else
                                    binding.setPrice(String.valueOf(resource.getData().getBook().getPostMeta().getPrice()));
                                binding.setHasDescription(resource.getData().getBook().getDescription());
                                binding.setHasSound(resource.getData().getBook().getSound());
                                binding.setHasVideo(resource.getData().getBook().getHasVideo());

                                try {
                                    // Nonzero allowbuy allows buying; any exception while reading
                                    // it falls back to allowing.
                                    binding.setAllowBuy(resource.getData().getBook().getPostMeta().getAllowbuy() != 0);
                                } catch (Exception e) {
                                    binding.setAllowBuy(true);
                                }

                                //check if subscription is buyable
                                Timber.d("getBookDetails_data_response  ------>%s", resource.getData().getMembership());
                                // The subscription button appears only when at least one of the
                                // four plan values is nonzero and the book's membership flag
                                // equals 1.
                                if (resource.getData().getMembership().getMembership1() != 0
                                        || resource.getData().getMembership().getMembership3() != 0
                                        || resource.getData().getMembership().getMembership6() != 0
                                        || resource.getData().getMembership().getMembership12() != 0)
                                    if (resource.getData().getBook().getHasMembership() == 1) {
                                        subscriptionCatId = resource.getData().getMembership().getCategory_id();
                                        allowMemberShip();
                                    }

                                // A price of exactly 0 marks the book free, which readBookClick
                                // treats as claimable.
                                isFree = resource.getData().getBook().getPostMeta().getPrice() == 0;
                                if (resource.getData().getUserBook() != null) {
                                    try {
                                        // The expiry is compared in seconds, hence the division of
                                        // the millisecond clock by 1000. Example: expiry 5100 with
                                        // the clock at 5000 seconds counts as bought under
                                        // subscription.
                                        if (resource.getData().getUserBook().getExpTime() > System.currentTimeMillis()/1000) {
                                            isBought = true;
                                            binding.setIsBought(true);
                                            underSubscription = true;
                                            binding.subscriptionText.setText(R.string.increase_subscription);
                                            Timber.d("underSubscription :::::::::::::::");
                                        }
                                    } catch (Exception e) {
                                        Timber.d("ExpBook ERROR :: %s", e.getMessage());
                                    }
                                }
                            }
                        // Loading ends here even when the response had no book.
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                        try {
                            // An empty class list hides the class status; a failure while reading
                            // it is only logged.
                            if (resource.getData().getBook().getClassOnline().isEmpty()) {
                                binding.classStatus.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            Timber.d("error in class online :::: %s", e.getMessage());
                        }
                        // Runs after the subscription check so findMyBook sees underSubscription
                        // already set.
                        findMyBook();

                        break;
                    case ERROR:
                        Timber.d("getBookDetails_ERROR %s", resource.getMsg());
                        break;
                }
            });
        } else {
            binding.noConnectionLinearParent.setVisibility(View.VISIBLE);
            binding.retryParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (appUtil.isNetworkAvailable())
                        getBookData();
                }
            });
        }
    }

    /**
     * Shows the subscription button and icon; nothing in this class hides them again.
     */
    private void allowMemberShip() {
        binding.buySubscriptionBtn.setVisibility(View.VISIBLE);
        binding.memberShipIc.setVisibility(View.VISIBLE);
    }

    private void checkBookDownloaded() {
        // Sets isDownloaded and the binding's downloaded state from the local check.
        bookViewModel.checkIfBookDownloaded(bookId).observe(getViewLifecycleOwner(), downloadedResource -> {
            if (downloadedResource.getStatus() == Status.SUCCESS) {
                Timber.d("checkIfBookDownloaded %s", downloadedResource.getData());
                isDownloaded = downloadedResource.getData();
                binding.setDownloaded(downloadedResource.getData());
            }
        });
    }

    /**
     * Skips the library lookup when the book already counts as bought. setupViewPager runs at once
     * with the current flags and again after the lookup result.
     */
    private void findMyBook() {
        if (!isBought)
            bookViewModel.findBookById(bookId).observe(getViewLifecycleOwner(), bookResource -> {
                if (bookResource.getStatus() == Status.SUCCESS) {
                    if (bookResource.getData() != null) {
                        Timber.d("findBookById %s", bookResource.getData());
                        // The library entity replaces bookEntity, so a later download or cancel
                        // works on that entity.
                        bookEntity = bookResource.getData();
                        binding.setIsBought(true);
                        isBought = true;
                    } else {
                        binding.setIsBought(false);
                        isBought = false;

                    }if (underSubscription)
                        isBought = true;
                    setupViewPager();
                }
            });
        setupViewPager();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After the payment screen returns, whatever its result code, the library is refreshed and
        // findMyBook updates the flags and pager.
        if (requestCode == AppRequestCode.BUY_BOOK_REQ_CODE) {
            bookViewModel.fetchMyBooks(true).observe(getViewLifecycleOwner(), myBook -> {
                Timber.d("fetchMyBooks %s", myBook.getStatus());
                switch (myBook.getStatus()) {
                    case LOADING:
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, true);
                        break;
                    case SUCCESS:
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                        Timber.d("fetchMyBooks %s", myBook.getData().size());
                        findMyBook();
                        break;
                    case ERROR:
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                        break;
                }
            });
        }
    }

    /**
     * Static helper that hides the soft keyboard for the window holding the given view.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onIndexClick(int position) {
        Timber.d("onIndexClick BookDetails %s", position);
        // The chosen position rides on the reader intent; it opens only when the book is on the
        // device, otherwise a snackbar asks for a download.
        bookIntent.putExtra("POSITION", position);
        if (isDownloaded)
            readBookClick();
        else
            appUtil.showSimpleSnack(binding.getRoot(), getString(R.string.download_book_first));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rerunning init reloads the flags and details when the user returns from the payment,
        // login or reader screens.
        init();
        Timber.d("UNDERSUBSCRIPTION STATUS :::::::: %s", underSubscription);
    }
}
