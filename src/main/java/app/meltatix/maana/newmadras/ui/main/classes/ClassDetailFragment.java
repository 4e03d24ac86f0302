/*
 * Shows one class (course), chosen by CLASS_ID_ARG. It loads the details through ClassViewModel,
 * binds image, name, place, teacher and price, and republishes the result in the static
 * classDetails LiveData so the dashboard page can read it. Purchase, favorite and login state are
 * kept in fields that are filled by observers, all started from onViewCreated. Those fields decide
 * the actions: the buy button opens classFragment for a class already owned, or asks for a
 * purchase. A free purchase refreshes the user's classes and checks ownership again; a paid one
 * opens PayBookActivity, and onActivityResult refreshes afterwards. onCreateView must run first,
 * since it creates the view models and classDetails.
 */
package app.meltatix.maana.newmadras.ui.main.classes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentClassDetailBinding;
import app.meltatix.maana.hozebook.activitys.PayBookActivity;
import app.meltatix.maana.newmadras.api.response.BookFactorModel;
import app.meltatix.maana.newmadras.api.response.ClassDetailResponse;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.config.AppRequestCode;
import app.meltatix.maana.newmadras.ui.bottomsheet.BuyClassBottomSheet;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.MyAnimations;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.DecimalFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class ClassDetailFragment extends Hilt_ClassDetailFragment {
    /**
     * Static and empty until a successful detail load; goToPayment sends it as the "name" extra.
     */
    public static String className = "";
    @Inject
    AppUtil appUtil;
    ClassViewModel classViewModel;
    /**
     * Static so the dashboard page can observe it without a reference to this fragment. It is
     * replaced with a new object on every onCreateView, so observers attached earlier stay on the
     * old object.
     */
    public static MutableLiveData<Resource<ClassDetailResponse>> classDetails;
    FragmentClassDetailBinding binding;
    ActivityMainBinding activityMainBinding;
    UserViewModel userViewModel;
    /**
     * Reused navigation arguments: getData adds CLASS_NAME, and the buy click adds CLASS_ID_ARG
     * before opening classFragment.
     */
    Bundle bundle;
    /**
     * Null when the fragment has no arguments. If there are arguments without CLASS_ID_ARG,
     * Bundle.getInt returns 0.
     */
    Integer classId;
    MainActivityViewModel mainActivityViewModel;
    BuyClassBottomSheet buyClassBottomSheet;
    /**
     * Filled by the observer in checkLogin; only the favorite menu reads it.
     */
    boolean userIsLogin = false;
    /**
     * Set by checkFavorite and changed only by SUCCESS replies to add or remove requests.
     */
    boolean isFavorite = false;
    Boolean isFree = false;
    /**
     * Boxed value copied from myClassExists on SUCCESS; the buy button reads it to pick between
     * opening the class and buying it.
     */
    Boolean isBought = false;
    /**
     * Assigned in onCreateOptionsMenu. The checkFavorite observer sets its icon, so the menu must
     * exist before that reply succeeds.
     */
    MenuItem favoriteItem;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_class_detail, container, false);

        // ClassViewModel belongs to this fragment, while MainActivityViewModel is taken from the
        // activity so that it shares the activity's binding.
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);

        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

        // Seeded with a loading value that has null data, so observers see a loading state before
        // any details arrive.
        classDetails = new MutableLiveData<>();
        classDetails.setValue(Resource.loading(null));

        // Without this call, onCreateOptionsMenu is never invoked and favoriteItem stays null.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.class_toolbar_menu, menu);

        favoriteItem = menu.findItem(R.id.addToFavorite);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The icon switches immediately and reverts when the server reply is not done or its
        // status is nonzero, or when an add request ends in ERROR. LOADING keeps the changed icon,
        // as does ERROR on removal, and isFavorite flips only on SUCCESS. The observer is tied to
        // the activity's lifecycle, not to the view's.
        if (item.getItemId() == R.id.addToFavorite) {
            // A user who is not logged in gets a snackbar whose action opens LoginWithSMSActivity,
            // and no request is sent.
            if (userIsLogin) {
                if (!isFavorite) {
                    item.setIcon(R.drawable.bookmark_selected);
                    // With a null classId the icon still changes, but no request is made, so
                    // isFavorite stays unchanged.
                    if (classId != null) {
                        classViewModel.addToFavorite(classId).observe(requireActivity(), addClassToFavoriteResponseResource -> {
                            switch (addClassToFavoriteResponseResource.getStatus()) {
                                case SUCCESS:
                                    // The server confirms an add only when both status is 0 and
                                    // done is true.
                                    if (addClassToFavoriteResponseResource.getData().getStatus() == 0 && addClassToFavoriteResponseResource.getData().getDone())
                                        isFavorite = true;
                                    else {
                                        isFavorite = false;
                                        item.setIcon(R.drawable.bookmark);
                                    }
                                    break;
                                case LOADING:
                                    break;
                                case ERROR:
                                    item.setIcon(R.drawable.bookmark);
                                    break;
                            }
                        });
                    }
                } else {
                    item.setIcon(R.drawable.bookmark);
                    if (classId != null) {
                        classViewModel.removeFromFavorite(classId).observe(requireActivity(), removeClassFromFavoriteResponseResource -> {
                            switch (removeClassFromFavoriteResponseResource.getStatus()) {
                                case SUCCESS:
                                    if (removeClassFromFavoriteResponseResource.getData().getStatus() == 0 && removeClassFromFavoriteResponseResource.getData().getDone())
                                        isFavorite = false;
                                    else {
                                        isFavorite = true;
                                        item.setIcon(R.drawable.bookmark_selected);
                                    }
                                    break;
                                case LOADING:
                                    break;
                                case ERROR:
                                    break;
                            }
                        });
                    }
                }

            } else {
                appUtil.showSnackWithAction(binding.appBar,
                        getResources().getString(R.string.str_login_need_for_add_to_favorite),
                        getResources().getString(R.string.login),
                        view -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
            }
        }
        // Returns the superclass result even after handling the favorite item.
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        buyClassBottomSheet = new BuyClassBottomSheet();

        bundle = new Bundle();
        // Without arguments classId stays null, and getData then asks for the id
        // String.valueOf(null), which is "null".
        if (getArguments() != null) {
            classId = getArguments().getInt("CLASS_ID_ARG");
        }

        // The activity binding arrives only through this LiveData. Until then activityMainBinding
        // is null, and getData skips setting the toolbar title.
        mainActivityViewModel.getBindingMutableLiveData().observe(getViewLifecycleOwner(), activityMainBinding -> {
            this.activityMainBinding = activityMainBinding;
            activityMainBinding.toolbar.setTitle("");
        });

        // getData also starts the ownership check. checkFavorite and checkIfClassIsBought rely on
        // classId having been read above, and every observer here is tied to the view lifecycle.
        getData();
        checkFavorite();
        checkLogin();
        setupViewPager();


        // The offset equals minus the total range only when this app bar is fully collapsed. With
        // a range of 300, an offset of -300 gives 0 and does nothing, while -120 gives 180 and
        // expands the activity's app bar. The call needs activityMainBinding to have arrived.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {


            // Not fully collapsed: keep the activity's app bar expanded
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() != 0) {
                activityMainBinding.appBar.setExpanded(true, true);
            }

        });

        // Purchase is gated by the live appUtil.isUserLogin() check, not by the cached userIsLogin
        // field.
        binding.buyClassBtn.setOnClickListener(v -> {
            if (isBought) {
                bundle.putInt("CLASS_ID_ARG", classId);
                NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.classFragment, bundle);
            } else {
                if (appUtil.isUserLogin()) {
                    classViewModel.buyClass(classId, "").observe(getViewLifecycleOwner(), bookFactorModelResources -> {
                        // LOADING swaps the price for a spinner; both SUCCESS and ERROR swap them
                        // back.
                        switch (bookFactorModelResources.getStatus()) {
                            case LOADING:
                                binding.buyClassLoading.setVisibility(View.VISIBLE);
                                binding.classPrice.setVisibility(View.GONE);
                                break;
                            case SUCCESS:

                                Timber.d("bookFactorModelResource %s", bookFactorModelResources);
                                // When done is true and status is 0, the free flag picks the path:
                                // true refreshes the user's classes, null opens payment, and false
                                // does nothing beyond restoring the price. A reply that is not
                                // done, or has a nonzero status, only restores the price.
                                if (bookFactorModelResources.getData().getDone() && bookFactorModelResources.getData().getStatus() == 0 && bookFactorModelResources.getData().getData().getFree() != null && bookFactorModelResources.getData().getData().getFree()) {
                                    fetchUserClasses();
                                } else {
                                    if (bookFactorModelResources.getData().getDone() && bookFactorModelResources.getData().getStatus() == 0 && bookFactorModelResources.getData().getData().getFree() == null) {
                                        goToPayment(bookFactorModelResources.getData().getData());
                                    }
                                }
                                binding.buyClassLoading.setVisibility(View.GONE);
                                binding.classPrice.setVisibility(View.VISIBLE);
                                break;
                            case ERROR:
                                binding.buyClassLoading.setVisibility(View.GONE);
                                binding.classPrice.setVisibility(View.VISIBLE);
                                break;
                        }
                    });
                } else {
                    appUtil.showSnackWithAction(binding.parent,
                            getResources().getString(R.string.snack_download_book_login),
                            getResources().getString(R.string.login),
                            view1 -> startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class)));
                }

            }
        });
    }

    /**
     * PayBookActivity gets the class name, the price from the factor, the payment link,
     * hasDiscount and isClass both set to true, and the class id under "dorehclassid".
     */
    private void goToPayment(BookFactorModel.Data data) {
        Intent intent = new Intent(requireActivity(), PayBookActivity.class);
        intent.putExtra("name", className);
        intent.putExtra("price", data.getFactor().getPrice());
        intent.putExtra("link", data.getLink());
        intent.putExtra("hasDiscount", true);
        intent.putExtra("isClass", true);
        intent.putExtra("dorehclassid", classId);


        // Started from the fragment, so this fragment's onActivityResult receives the reply under
        // BUY_BOOK_REQ_CODE.
        startActivityForResult(intent, AppRequestCode.BUY_BOOK_REQ_CODE);
    }

    /**
     * Asks the view model for the user's classes, passing true. On SUCCESS it runs
     * checkIfClassIsBought again, which updates isBought and the binding, so a purchase shows up
     * without reloading the details. The spinner replaces the price while the request runs.
     */
    private void fetchUserClasses() {

        Timber.d("fetchUserClasses");
        classViewModel.fetchUserClasses(true).observe(getViewLifecycleOwner(), resourcefetchUserClasses -> {
            switch (resourcefetchUserClasses.getStatus()) {
                case LOADING:
                    binding.buyClassLoading.setVisibility(View.VISIBLE);
                    binding.classPrice.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    Timber.d("fetchUserClasses %s", resourcefetchUserClasses.getData().size());
                    checkIfClassIsBought();
                    binding.buyClassLoading.setVisibility(View.GONE);
                    binding.classPrice.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    binding.buyClassLoading.setVisibility(View.GONE);
                    binding.classPrice.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Skipped when classId is null. Only SUCCESS sets isFavorite and the icon; ERROR leaves both
     * as they were.
     */
    private void checkFavorite() {
        if (classId != null) {
            classViewModel.checkFavoriteForClass(classId).observe(getViewLifecycleOwner(), responseClassFavoriteModelResource -> {
                switch (responseClassFavoriteModelResource.getStatus()) {
                    case SUCCESS:
                        if (responseClassFavoriteModelResource.getData()) {
                            isFavorite = true;
                            favoriteItem.setIcon(R.drawable.bookmark_selected);
                        } else {
                            isFavorite = false;
                            favoriteItem.setIcon(R.drawable.bookmark);
                        }
                        break;
                    case LOADING:
                        break;
                    case ERROR:

                        break;
                }
            });
        }
    }

    /**
     * Caches the login state for the favorite menu. The observer is tied to the view's lifecycle.
     */
    private void checkLogin() {
        userViewModel.getUserLoginState().observe(getViewLifecycleOwner(), userLogin -> {
            userIsLogin = userLogin.isLogin();
        });
    }

    private void getData() {

        // The ownership check runs on its own and does not wait for the details.
        checkIfClassIsBought();

        // The loading overlay stays up unless a SUCCESS reply has status 0. ERROR, or a nonzero
        // status, leaves it showing.
        classViewModel.getClassDetails(String.valueOf(classId)).observe(getViewLifecycleOwner(), resourceMainClassDetail -> {
            switch (resourceMainClassDetail.getStatus()) {
                case LOADING:
                    MyAnimations.showLoading(binding.loadingParent, binding.parent, true);
                    break;
                case SUCCESS:
                    if (resourceMainClassDetail.getData() != null && resourceMainClassDetail.getData().getStatus() == 0) {
                        Timber.d("getData %s %s", resourceMainClassDetail.getData().getStatus(), classId);
                        bundle.putString("CLASS_NAME", resourceMainClassDetail.getData().getCourseClass().getTitle());
                        className = resourceMainClassDetail.getData().getCourseClass().getTitle();
                        // Publishes the same resource to the dashboard page, but only after it has
                        // passed the status-0 check.
                        classDetails.setValue(resourceMainClassDetail);

                        // If the activity binding arrives after this point, the observer in
                        // onViewCreated sets the title to "" instead.
                        if (activityMainBinding != null)
                            activityMainBinding.toolbar.setTitle(resourceMainClassDetail.getData().getCourseClass().getTitle());

                        // Pattern "0,000" groups thousands using the default locale's separator.
                        // Only prices above 1000 use it: "25000" becomes "25,000", while "1000"
                        // and "500" are shown as they are. A non-numeric price is shown as an
                        // empty string.
                        DecimalFormat priceFormat = new DecimalFormat("0,000");

                        binding.setImage(resourceMainClassDetail.getData().getCourseClass().getImage());
                        binding.setName(resourceMainClassDetail.getData().getCourseClass().getTitle());
                        binding.setPlace(resourceMainClassDetail.getData().getCourseClass().getPlace());

                        // Free only when the price string is exactly "0"; strings such as "00" or
                        // "0.0" count as paid.
                        binding.setIsFree(resourceMainClassDetail.getData().getCourseClass().getPrice().equals("0"));
                        isFree = resourceMainClassDetail.getData().getCourseClass().getPrice().equals("0");

                        try {
                            if (Integer.parseInt(resourceMainClassDetail.getData().getCourseClass().getPrice()) > 1000) {
                                binding.setPrice(priceFormat.format(Integer.valueOf(resourceMainClassDetail.getData().getCourseClass().getPrice())));
                            } else {
                                binding.setPrice(resourceMainClassDetail.getData().getCourseClass().getPrice());
                            }
                        } catch (NumberFormatException e) {
                            binding.setPrice("");
                        }

                        binding.setTeacher(resourceMainClassDetail.getData().getCourseClass().getTeacher());
                        MyAnimations.showLoading(binding.loadingParent, binding.parent, false);
                    }
                    break;
                case ERROR:
                    break;
            }
        });
    }

    /**
     * Only SUCCESS updates anything, and it writes the same boolean to both the binding and
     * isBought. Each call adds another observer on the view lifecycle.
     */
    private void checkIfClassIsBought() {
        classViewModel.myClassExists(classId).observe(getViewLifecycleOwner(), booleanResource -> {
            if (booleanResource.getStatus() == Status.SUCCESS) {
                binding.setIsBought(booleanResource.getData());
                isBought = booleanResource.getData();
            }
        });
    }

    /**
     * Page 0 is labelled dashboard and every other position sessions. The two true arguments turn
     * on automatic tab refresh and smooth scrolling between pages.
     */
    private void setupViewPager() {
        binding.viewPager.setUserInputEnabled(true);
        binding.viewPager.setAdapter(new ClassDetailPagerAdapter(this));
        // Attach Mediator
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {
            if (position == 0) {
                tab.setText(getResources().getString(R.string.dashboard));
            } else {
                tab.setText(getResources().getString(R.string.sessions));
            }
        }).attach();
    }

    /**
     * Any result code under BUY_BOOK_REQ_CODE, including a cancelled payment, triggers a refresh;
     * the ownership check then decides what the button shows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Timber.d("onActivityResult %s", AppRequestCode.BUY_BOOK_REQ_CODE + " " + resultCode);
        if (requestCode == AppRequestCode.BUY_BOOK_REQ_CODE) {
            Timber.d("onActivityResult %s", AppRequestCode.BUY_BOOK_REQ_CODE + " " + resultCode);
            fetchUserClasses();
        }
    }
}
