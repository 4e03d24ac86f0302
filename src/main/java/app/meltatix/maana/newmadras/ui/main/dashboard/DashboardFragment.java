/*
 * Drives the dashboard screen, whose content depends on the observed login state: logged-in users
 * get statistic tiles, tabs and today's online classes, and others get a login prompt. On view
 * creation, init obtains view models, wires listeners and bottom sheets, then observes login
 * state. Each fetch observes a LiveData of Resource values and toggles a progress view or shows a
 * count per LOADING, SUCCESS or ERROR. The avatar flow runs camera or gallery, then a UCrop square
 * crop written into the storage avatar file, then a profile update that needs the userModel loaded
 * in onResume. Swipe-to-refresh reruns init.
 */
package app.meltatix.maana.newmadras.ui.main.dashboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.FragmentDashboardBinding;
import app.meltatix.maana.hozebook.ProfileActivity;
import app.meltatix.maana.hozebook.activitys.HighlightsActivity;
import app.meltatix.maana.hozebook.activitys.LeitnerActivity;
import app.meltatix.maana.hozebook.activitys.TestChooseTypeActivity;
import app.meltatix.maana.hozebook.activitys.WordsActivity;
import app.meltatix.maana.hozebook.fragments.ImagePickerBottomSheet;
import app.meltatix.maana.hozebook.interfaces.ImagePickerListener;
import app.meltatix.maana.hozebook.interfaces.ScrollTopListener;
import app.meltatix.maana.models.responses.DayClassOnlineRes;
import app.meltatix.maana.newmadras.api.response.UserOnlineClassesRes;
import app.meltatix.maana.newmadras.model.ApiResponse;
import app.meltatix.maana.newmadras.model.Resource;
import app.meltatix.maana.newmadras.model.login.UserModel;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;
import app.meltatix.maana.newmadras.ui.bottomsheet.BookOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.bottomsheet.DashboardOptionBottomSheet;
import app.meltatix.maana.newmadras.ui.main.courses.CourseTimeAdapter;
import app.meltatix.maana.newmadras.ui.main.login.LoginWithSMSActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.util.ManageStorage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayoutMediator;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import saman.zamani.persiandate.PersianDate;

import timber.log.Timber;

@AndroidEntryPoint
public class DashboardFragment extends Hilt_DashboardFragment implements ImagePickerListener {
    /**
     * Distinct from the camera code 1200 and from UCrop.REQUEST_CROP so onActivityResult can tell
     * the three results apart.
     */
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 1300;
    FragmentDashboardBinding binding;
    DashboardOptionBottomSheet dashboardOptionBottomSheet;
    BookOptionBottomSheet bookOptionBottomSheet;
    ImagePickerBottomSheet imagePickerBottomSheet;
    CourseTimeAdapter.ItemClickListener courseTimeOnClick;
    UserViewModel userViewModel;
    ProfileViewModel profileViewModel;
    ExamViewModel examViewModel;
    HighlightViewModel highlightViewModel;
    WordViewModel wordViewModel;
    LeitnerViewModel leitnerViewModel;
    ClassViewModel classViewModel;
    BookViewModel bookViewModel;
    /**
     * Filled by getUserInfo on success; the crop result is only uploaded while this is non-null,
     * because updateProfile resends every profile field from it.
     */
    UserModel userModel;
    /**
     * Fetched from the activity in onCreateView, ahead of onViewCreated, because setupClasses
     * reads it during init.
     */
    private SubscriptionViewModel subscriptionViewModel;
    @Inject
    AppUtil appUtil;
    @Inject
    ManageStorage manageStorage;
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Request code for the camera capture intent, checked again in onActivityResult before the
     * cropper is started.
     */
    int CAMERA_ACTION_PICK_REQUEST_CODE = 1200;
    /**
     * Static so other screens can ask the dashboard to expand its app bar; it is set in init and
     * cleared in onDestroyView so it does not outlive the view it captures.
     */
    public static ScrollTopListener scrollTopListener;
    /**
     * Enables pull-to-refresh only when the app bar is fully expanded (offset 0), so a downward
     * drag while the header is partly collapsed scrolls the header instead of refreshing.
     */
    private final AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> offsetChangedListener = (appBarLayout, verticalOffset) -> binding.dashboardRefresh.setEnabled(verticalOffset == 0);

    public DashboardFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // Scoped to the activity, so other fragments of the same activity get this same instance
        // and its state.
        subscriptionViewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard_toolbar_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The sheet is created in initBottomSheets during init, which also calls
        // setHasOptionsMenu(true) so this menu is inflated at all.
        if (item.getItemId() == R.id.more) {
            dashboardOptionBottomSheet.show(getChildFragmentManager(), null);
        }
        // The click is not consumed here; the result of the superclass call is returned either
        // way.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs from onViewCreated and again on every swipe refresh, so each step must tolerate being
     * repeated on the same view.
     */
    private void init() {
        setHasOptionsMenu(true);
        // View models come first because setupClasses and the login observer read them.
        provideViewModels();
        setupClasses();
        initBottomSheets();
        // Must follow initBottomSheets because the avatar click listener shows
        // imagePickerBottomSheet.
        setClickListeners();
        scrollTopListener = () -> binding.appBar.setExpanded(true);

        // Clearing earlier observers keeps a second init call, for example from refresh, from
        // stacking another login observer that would rerun every fetch twice.
        userViewModel.getUserLoginState().removeObservers(getViewLifecycleOwner());
        userViewModel.getUserLoginState().observe(getViewLifecycleOwner(), login -> {
            // Logged in: hides the login prompt, shows header and pager, loads the four statistic
            // counts and the user's books, and attaches the tabs.
            if (login.isLogin()) {
                Timber.d("User Logged In");
                binding.loginMessageParent.setVisibility(View.GONE);
                binding.appBar.setVisibility(View.VISIBLE);
                binding.viewPager.setVisibility(View.VISIBLE);
                fetchHighlights();
                fetchWords();
                fetchExamReports();
                fetchLeitners();
                fetchUserBooks();
                setupViewPager();
            } else {
                binding.appBar.setVisibility(View.GONE);
                binding.viewPager.setVisibility(View.GONE);
                binding.loginMessageParent.setVisibility(View.VISIBLE);
            }
        });


    }

    private void setupClasses() {
        // Today's weekday from PersianDate is used both as the request parameter for today's
        // classes and as an argument to each CourseTimeAdapter.
        PersianDate persianDate = new PersianDate();
        int dayOfWeek = persianDate.dayOfWeek();
        Timber.d("DAY_OF_WEEK %S", dayOfWeek);
        subscriptionViewModel.getClassOnlineAccounts().observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<UserOnlineClassesRes>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<UserOnlineClassesRes>> apiResponseResource) {
                switch (apiResponseResource.getStatus()) {
                    case LOADING:
                        Timber.d("getClassOnlineAccounts ::: Loading");
                        break;
                    case SUCCESS:
                        // The class section is shown only when the response reports done and its
                        // class account list is not empty; otherwise, and on error, it is hidden.
                        if (apiResponseResource.getData().getDone() && !apiResponseResource.getData().getData().getClassaccounts().isEmpty()) {
                            binding.classParent.setVisibility(View.VISIBLE);
                            Timber.d("getClassOnlineAccounts ::: SUCCESS VISIBLE %s", apiResponseResource.getData().getDone());
                        } else {
                            binding.classParent.setVisibility(View.GONE);
                            Timber.d("getClassOnlineAccounts ::: SUCCESS GONE %s", apiResponseResource.getData().getDone());
                        }
                        break;
                    case ERROR:
                        binding.classParent.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Loads the classes for dayOfWeek; LOADING shows a spinner that both SUCCESS and ERROR
        // hide again.
        subscriptionViewModel.dayClassOnline(dayOfWeek).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<DayClassOnlineRes>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<DayClassOnlineRes>> apiResponseResource) {
                switch (apiResponseResource.getStatus()) {
                    case LOADING:
                        Timber.d("dayClassOnline ::: LOADING");
                        binding.classLoading.setVisibility(View.VISIBLE);
                        break;
                    case SUCCESS:
                        // The log line is wrapped so an exception while reading the nested data
                        // for logging is printed and does not end the observer here.
                        try {
                            Timber.d("dayClassOnline ::: SUCCESS %s", apiResponseResource.getData().getData().getClassonlines());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        binding.classLoading.setVisibility(View.GONE);
                        // The first three classes are listed directly, the rest go into the expandable list
                        ArrayList<ClassOnlineRes> courseTimes = new ArrayList<>();
                        ArrayList<ClassOnlineRes> moreCourseTimes = new ArrayList<>();
                        int count = 0;
                        // Splits by position: with 5 classes, items 0 to 2 go to courseTimes and
                        // items 3 and 4 to moreCourseTimes, and count ends at 5.
                        for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                            if (count < 3) {
                                courseTimes.add(classOnlineRes);
                            } else {
                                moreCourseTimes.add(classOnlineRes);
                            }
                            count++;
                        }
                        // With three or fewer classes there is nothing to expand, so the extra
                        // list and both toggle buttons are hidden; with more, the toggles keep
                        // their layout visibility.
                        if (count <= 3) {
                            binding.moreCourseTimeRcv.setVisibility(View.GONE);
                            binding.seeMore.setVisibility(View.GONE);
                            binding.showLess.setVisibility(View.GONE);
                        }
                        // Both adapters take courseTimeOnClick as it stands when this SUCCESS
                        // value arrives.
                        CourseTimeAdapter courseTimeAdapter = new CourseTimeAdapter(courseTimes, courseTimeOnClick, dayOfWeek);
                        binding.courseTimeRcv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                        binding.courseTimeRcv.setAdapter(courseTimeAdapter);

                        CourseTimeAdapter moreCourseTimeAdapter = new CourseTimeAdapter(moreCourseTimes, courseTimeOnClick, dayOfWeek);
                        binding.moreCourseTimeRcv.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
                        binding.moreCourseTimeRcv.setAdapter(moreCourseTimeAdapter);
                        // Starts the extra list collapsed; the see-more and show-less buttons then
                        // swap visibility as they expand or collapse it.
                        collapse(binding.moreCourseTimeRcv);
                        binding.seeMore.setOnClickListener(view -> {
                            expand(binding.moreCourseTimeRcv);
                            binding.seeMore.setVisibility(View.GONE);
                            binding.showLess.setVisibility(View.VISIBLE);
                        });
                        binding.showLess.setOnClickListener(view -> {
                            collapse(binding.moreCourseTimeRcv);
                            binding.seeMore.setVisibility(View.VISIBLE);
                            binding.showLess.setVisibility(View.GONE);
                        });

                        // With zero classes the main list is hidden as well, leaving only the
                        // section around it.
                        if (courseTimes.isEmpty()) {
                            binding.courseTimeRcv.setVisibility(View.GONE);
                        }
                        break;
                    case ERROR:
                        Timber.d("dayClassOnline ::: ERROR");
                        binding.classLoading.setVisibility(View.GONE);
                        // Shows a short fixed error toast when today's classes cannot be loaded.
                        Toast.makeText(requireContext(),"خطا در دریافت کلاس ها!",Toast.LENGTH_SHORT).show();
                        break;

                }
            }
        });
        // Item clicks only log the class id.
        courseTimeOnClick = new CourseTimeAdapter.ItemClickListener() {
            @Override
            public void onClick(ClassOnlineRes classTime) {
                Timber.d("CLASS_TIME :::: %s", classTime.getId());
            }
        };

    }

    private void setClickListeners() {
        binding.allClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation uses the NavController found from the clicked view, so this fragment
                // must be hosted in a navigation graph that has this destination.
                Navigation.findNavController(view).navigate(R.id.detialsTimeClassFragment);
            }
        });
        binding.userInfoParent.setOnClickListener(view -> {
            // The header goes to the profile screen when logged in and to SMS login otherwise,
            // checked at click time.
            if (appUtil.isUserLogin()) {
                startActivity(new Intent(requireActivity(), ProfileActivity.class));
            } else {
                startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class));
            }
        });

        // Removing first keeps repeated init calls from registering the same listener twice on the
        // app bar.
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener);
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener);

        binding.dashboardRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reruns the whole setup, which restarts every fetch, and stops the
                // spinner at once instead of waiting for the loads.
                init();
                binding.dashboardRefresh.setRefreshing(false);
            }
        });
        binding.avatarParent.setOnClickListener(view -> {
            // The picker opens only with a network connection, since a chosen image ends in a
            // profile upload; otherwise a snackbar shows the no-internet message.
            if (appUtil.isNetworkAvailable()) {
                imagePickerBottomSheet.show(getChildFragmentManager(), null);
            } else {
                appUtil.showSimpleSnack(binding.getRoot(), getResources().getString(R.string.no_internet_error_msg));
            }
        });
        binding.highlightParent.setOnClickListener(view ->
                startActivity(new Intent(requireActivity(), HighlightsActivity.class))
        );

        binding.wordParent.setOnClickListener(view ->
                startActivity(new Intent(requireActivity(), WordsActivity.class))
        );

        binding.leitnerParent.setOnClickListener(view ->
                startActivity(new Intent(requireActivity(), LeitnerActivity.class))
        );

        binding.examReportParent.setOnClickListener(view ->
                startActivity(new Intent(requireActivity(), TestChooseTypeActivity.class))
        );

        binding.loginBtn.setOnClickListener(view ->
                startActivity(new Intent(requireActivity(), LoginWithSMSActivity.class))
        );
    }

    /**
     * New sheet instances are made on each init; the image picker gets this fragment as its
     * ImagePickerListener, so its choices come back to cameraOnClick and galleryOnClick.
     */
    private void initBottomSheets() {
        bookOptionBottomSheet = new BookOptionBottomSheet();
        imagePickerBottomSheet = new ImagePickerBottomSheet(this);
        dashboardOptionBottomSheet = new DashboardOptionBottomSheet();
    }

    private void provideViewModels() {
        // These five are activity-scoped and shared with other fragments of the activity; the last
        // three are scoped to this fragment and end with it.
        highlightViewModel = new ViewModelProvider(requireActivity()).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(requireActivity()).get(ExamViewModel.class);
        leitnerViewModel = new ViewModelProvider(requireActivity()).get(LeitnerViewModel.class);
        profileViewModel = new ViewModelProvider(requireActivity()).get(ProfileViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
    }

    private void setupViewPager() {
        Timber.d("SETUP_VIEW_PAGER");
        // Swiping is turned off, so the pages change only by tapping the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new DashboardPagerAdapter(this));
        // Tabs 0, 1 and 2 get their titles from string resources; any other position would get no
        // text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText(getResources().getString(R.string.coursess));
                    break;
                case 1:
                    tab.setText(getResources().getString(R.string.favorites));
                    break;
                case 2:
                    tab.setText(getString(R.string.my_subscrition));
                    break;
            }
        }).attach();
    }

    private void getUserInfo() {
        // Called from onResume, so the name refreshes every time the screen comes back, for
        // example after leaving the profile screen.
        profileViewModel.getUserInfo().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    Timber.d("userInfo %s", resource.getStatus());
                    break;
                case SUCCESS:
                    Timber.d("userInfo SUCCESS %s", resource.getData());
                    // Falls back to the phone number when the display name is null or empty.
                    if (TextUtils.isEmpty(resource.getData().getDisplayName())) {
                        binding.userFullName.setText(resource.getData().getTel());
                    } else {
                        binding.userFullName.setText(resource.getData().getDisplayName());
                    }
                    userModel = resource.getData();
                    break;
                case ERROR:
                    Timber.d("userInfo ERROR %s", resource.getMsg());
                    break;
            }
        });
    }

    private void fetchAvatar() {
        // Logs the avatar value stored in preferences, with null as default when none is stored.
        Timber.d("Avatar: %s", sharedPreferences.getString("USER_AVATAR", null));
        profileViewModel.fetchAvatar().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                // Loading and error both show the plus icon, marking no avatar yet.
                case ERROR:
                    binding.avatarActionIcon.setImageResource(R.drawable.ic_plus);
                    break;
                case SUCCESS:
                    Timber.d("fetchAvatar SUCCESS");
                    binding.avatarActionIcon.setImageResource(R.drawable.ic_bxs_edit_alt);
                    // Both caches are skipped because the avatar always lives at the same file
                    // path; after it is overwritten a cached copy under that path would show the
                    // old picture.
                    Glide.with(requireActivity())
                            .load(manageStorage.getAvatarFile())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .circleCrop()
                            .into(binding.avatar);
                    break;
            }
        });
    }

    private void fetchLeitners() {
        // Arguments go MAC first, then token, then a fixed "1", unlike the other fetches, which
        // pass token first; placeholder strings are used when a key is missing.
        leitnerViewModel.fetchLeitners(sharedPreferences.getString("USER_MAC", "user_mac"), sharedPreferences.getString("USER_TOKEN", "user_token"), "1").observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.leitnerStatProgress.setVisibility(View.VISIBLE);
                    binding.leitnerStatNumber.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.leitnerStatNumber.setVisibility(View.VISIBLE);
                    binding.leitnerStatProgress.setVisibility(View.GONE);
                    binding.leitnerStatNumber.setText(String.valueOf(resource.getData().size()));
                    break;
                case ERROR:
                    // On error with no data the tile shows 0 plus a snackbar with the message;
                    // when the error still carries a list, its size is shown with no message, for
                    // example 4 items shows "4".
                    if (resource.getData() == null || resource.getData().isEmpty()) {
                        binding.leitnerStatNumber.setVisibility(View.VISIBLE);
                        binding.leitnerStatProgress.setVisibility(View.GONE);
                        binding.leitnerStatNumber.setText("0");
                        appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                    } else {
                        binding.leitnerStatNumber.setVisibility(View.VISIBLE);
                        binding.leitnerStatProgress.setVisibility(View.GONE);
                        binding.leitnerStatNumber.setText(String.valueOf(resource.getData().size()));
                    }
                    break;


            }
        });
    }

    private void fetchExamReports() {
        // Follows the same LOADING, SUCCESS, ERROR handling as the Leitner tile, with the
        // exam-report views and token first.
        examViewModel.fetchExamReports(sharedPreferences.getString("USER_TOKEN", "user_token"), sharedPreferences.getString("USER_MAC", "user_mac")).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.examStatProgress.setVisibility(View.VISIBLE);
                    binding.examStatNumber.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.examStatProgress.setVisibility(View.GONE);
                    binding.examStatNumber.setVisibility(View.VISIBLE);
                    binding.examStatNumber.setText(String.valueOf(resource.getData().size()));
                    break;
                case ERROR:
                    // Error with an empty or null list shows 0 and the message; error carrying a
                    // list shows its size silently.
                    if (resource.getData() == null || resource.getData().isEmpty()) {
                        binding.examStatProgress.setVisibility(View.GONE);
                        binding.examStatNumber.setVisibility(View.VISIBLE);
                        binding.examStatNumber.setText("0");
                        appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                    } else {
                        binding.examStatProgress.setVisibility(View.GONE);
                        binding.examStatNumber.setVisibility(View.VISIBLE);
                        binding.examStatNumber.setText(String.valueOf(resource.getData().size()));
                    }
                    break;


            }
        });
    }

    private void fetchWords() {
        // Word count tile: progress while loading, list size on success, and the same two-way
        // error handling as the other tiles.
        wordViewModel.fetchWords(sharedPreferences.getString("USER_TOKEN", "user_token"), sharedPreferences.getString("USER_MAC", "user_mac")).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.wordStatProgress.setVisibility(View.VISIBLE);
                    binding.wordStatNumber.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    binding.wordStatProgress.setVisibility(View.GONE);
                    binding.wordStatNumber.setVisibility(View.VISIBLE);
                    binding.wordStatNumber.setText(String.valueOf(resource.getData().size()));
                    break;
                case ERROR:
                    // An empty or null list on error shows 0 with the message; a list carried with
                    // the error shows its size.
                    if (resource.getData() == null || resource.getData().isEmpty()) {
                        binding.wordStatProgress.setVisibility(View.GONE);
                        binding.wordStatNumber.setVisibility(View.VISIBLE);
                        binding.wordStatNumber.setText("0");
                        appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                    } else {
                        binding.wordStatProgress.setVisibility(View.GONE);
                        binding.wordStatNumber.setVisibility(View.VISIBLE);
                        binding.wordStatNumber.setText(String.valueOf(resource.getData().size()));
                    }
                    break;


            }
        });
    }

    private void fetchHighlights() {
        // Highlight count tile with the same state handling as the other tiles, plus debug logging
        // of loading and the loaded count.
        highlightViewModel.fetchHighlights(sharedPreferences.getString("USER_TOKEN", "user_token"), sharedPreferences.getString("USER_MAC", "user_mac")).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.highlightStatNumber.setVisibility(View.GONE);
                    binding.highlightStatProgress.setVisibility(View.VISIBLE);
                    Timber.d("HighlightLoading ...");
                    break;
                case SUCCESS:
                    binding.highlightStatNumber.setVisibility(View.VISIBLE);
                    binding.highlightStatProgress.setVisibility(View.GONE);
                    binding.highlightStatNumber.setText(String.valueOf(resource.getData().size()));
                    Timber.d("HighlightSuccess %d ", resource.getData().size());
                    break;
                case ERROR:
                    // Same error rule: no data shows 0 and the message, otherwise the size of the
                    // list.
                    if (resource.getData() == null || resource.getData().isEmpty()) {
                        binding.highlightStatNumber.setVisibility(View.VISIBLE);
                        binding.highlightStatProgress.setVisibility(View.GONE);
                        binding.highlightStatNumber.setText("0");
                        appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                    } else {
                        binding.highlightStatNumber.setVisibility(View.VISIBLE);
                        binding.highlightStatProgress.setVisibility(View.GONE);
                        binding.highlightStatNumber.setText(String.valueOf(resource.getData().size()));
                    }
                    break;


            }
        });

        // Tags are loaded alongside the highlights but only failures reach the screen; success is
        // not handled.
        highlightViewModel.fetchHighlightTags(sharedPreferences.getString("USER_TOKEN", "user_token"), sharedPreferences.getString("USER_MAC", "user_mac")).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    Timber.d("TagLoading ...");
                    break;
                case ERROR:
                    Snackbar snackbar = Snackbar.make(binding.getRoot(), resource.getMsg(), Snackbar.LENGTH_LONG);
                    // The snackbar is laid out right-to-left so the message reads in the screen's
                    // direction.
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                    break;
            }
        });
    }


    private void fetchUserBooks() {
        // Observes with the activity as lifecycle owner, so this observer follows the activity's
        // lifecycle rather than this fragment's view; results are only logged.
        bookViewModel.fetchMyBooks(true).observe(requireActivity(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    Timber.d("fetchUserBooks SUCCESS %d", resource.getData().size());
                    break;
                case ERROR:
                    Timber.d("fetchUserBooks ERROR %s", resource.getMsg());
                    break;
            }
        });
    }

    private void fetchUserClasses() {
        // Logs the size of the user's classes list on success and the message on error.
        classViewModel.fetchUserClasses(true).observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    Timber.d("fetchUserClasses SUCCESS %d", resource.getData().size());
                    break;
                case ERROR:
                    Timber.d("fetchUserClasses ERROR %s", resource.getMsg());
                    break;
            }
        });
    }

    @Override
    public void cameraOnClick() {
        Timber.d("cameraOnClick");
        // Dexter asks for camera permission; the granted callback runs later, so the sheet
        // dismissal below happens regardless of the outcome.
        Dexter.withContext(requireContext()).withPermission(Manifest.permission.CAMERA).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // The camera writes the full photo into the avatar file, which the crop step reads
                // back from and overwrites.
                File photoFile = manageStorage.getAvatarFile();

                Uri photoURI;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    photoURI = FileProvider.getUriForFile(requireContext(), "app.meltatix.maana".concat(".provider"), photoFile);
                } else {
                    photoURI = Uri.fromFile(photoFile);
                }
                try {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    // Failures to start the camera, such as no app handling the intent, are logged
                    // and the flow stops.
                    startActivityForResult(takePictureIntent, CAMERA_ACTION_PICK_REQUEST_CODE);
                } catch (Exception e) {
                    Timber.d(e);
                    e.printStackTrace();
                }
            }

            // A denied permission leaves the flow silently.
            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continuing lets the system permission dialog appear instead of a custom
                // rationale.
                token.continuePermissionRequest();
            }
        }).check();
        imagePickerBottomSheet.dismiss();
    }

    @Override
    public void galleryOnClick() {
        // Asks for storage read permission, then opens the system picker on external images; the
        // chosen URI arrives in onActivityResult.
        Dexter.withContext(requireContext()).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE_GALLERY_REQUEST_CODE);

            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {

            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // Continues the request so the system dialog is shown.
                token.continuePermissionRequest();
            }
        }).check();
        imagePickerBottomSheet.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in all three cases.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_ACTION_PICK_REQUEST_CODE) {
                // Source and destination are the same avatar file, so the crop overwrites the
                // photo in place; options ask for quality 60 and a 1:1 square.
                Uri sourceUri = Uri.fromFile(manageStorage.getAvatarFile());
                UCrop.Options options = new UCrop.Options();
                options.setCompressionQuality(60);
                options.withAspectRatio(1, 1);
                options.setToolbarTitle("ویرایش عکس");
                UCrop.of(sourceUri, sourceUri).withOptions(options).start(getActivity(), this, UCrop.REQUEST_CROP);
            } else if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE) {
                // The picked image URI comes in the result intent, so a null intent means there is
                // nothing to crop.
                if (data != null) {
                    Uri pickImageUri = data.getData();
                    Uri destUri = Uri.fromFile(manageStorage.getAvatarFile());
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionQuality(60);
                    options.withAspectRatio(1, 1);
                    options.setToolbarTitle("ویرایش عکس");
                    // The crop writes the picked image into the avatar file.
                    UCrop.of(pickImageUri, destUri).withOptions(options).start(getActivity(), this, UCrop.REQUEST_CROP);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // Needs the crop output in data and a loaded userModel; if getUserInfo has not
                // succeeded yet, the cropped image is kept on disk but nothing is uploaded.
                if (data != null && userModel != null) {
                    Uri resultUri = UCrop.getOutput(data);
                    // Reloads the avatar view from the file the crop just wrote, before the upload
                    // finishes.
                    fetchAvatar();
                    // Every field is resent from userModel and only the image is replaced, so the
                    // rest of the profile keeps its current values.
                    profileViewModel.updateProfile(
                            sharedPreferences.getString("USER_TOKEN", "user_token"),
                            sharedPreferences.getString("USER_MAC", "user_mac"),
                            userModel.getUsername(),
                            userModel.getEmail(),
                            userModel.getTel(),
                            resultUri,
                            userModel.getDisplayName(),
                            userModel.getGender(),
                            userModel.getAge(),
                            userModel.getNationalCode(),
                            userModel.getBirthday(),
                            userModel.getCountry(),
                            userModel.getState(),
                            userModel.getCity(),
                            userModel.getPostalCode(),
                            userModel.getAddress()
                    ).observe(getViewLifecycleOwner(), resource -> {
                        switch (resource.getStatus()) {
                            case LOADING:
                                Timber.d("avatarUpdate loading....");
                                // Loading clears the action icon and shows the spinner; success
                                // and error both restore the edit icon.
                                binding.avatarActionIcon.setImageResource(0);
                                binding.avatarProgress.setVisibility(View.VISIBLE);
                                break;
                            case SUCCESS:
                                Timber.d("avatarUpdate success");
                                binding.avatarActionIcon.setImageResource(R.drawable.ic_bxs_edit_alt);
                                binding.avatarProgress.setVisibility(View.GONE);
                                break;
                            case ERROR:
                                Timber.d("avatarUpdate error %s", resource.getMsg());
                                // On failure a short retry toast is shown, while the new image
                                // already on disk stays displayed.
                                Toast.makeText(requireContext(), "مجدد تلاش کنید.", Toast.LENGTH_SHORT).show();
                                binding.avatarActionIcon.setImageResource(R.drawable.ic_bxs_edit_alt);
                                binding.avatarProgress.setVisibility(View.GONE);
                                break;
                        }

                    });

                }
            }
        }
    }

    public static void expand(final View v) {
        // Measuring with the parent's exact width and no height limit gives the natural height the
        // content needs at that width.
        int matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        int wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec);
        final int targetHeight = v.getMeasuredHeight();
        // Starts from 1 pixel tall and visible so the view grows from almost nothing.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Height follows the animation fraction, for example 600 px at 0.5 gives 300 px;
                // at the end it becomes WRAP_CONTENT so later content changes still resize it.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Duration is about 1 ms per dp: 600 px at density 3.0 gives 200 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks from the current measured height to zero, then hides the view; the duration uses the
     * same 1 ms per dp rule as expand.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // At the end the view is set to GONE but its layout height stays at its last
                // animated value; expand sets a fresh height before showing it again.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // For example 300 px at 0.5 gives 300 - 150 = 150 px.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // A view with no measured height gets zero duration.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static listener so nothing outside this fragment can reach the destroyed
        // binding through it.
        scrollTopListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so the avatar and name reflect changes made on other screens;
        // getUserInfo also loads the userModel the crop upload needs.
        fetchAvatar();
        getUserInfo();
    }
}
