/*
 * Shows a weekly timetable of online classes split into two tabs: classes whose published flag is
 * "1", and all the others. onCreateView inflates the binding, gets two activity-scoped view models
 * and reads the activity's main binding from a LiveData. onViewCreated then runs init, which
 * selects the active tab, sets up tab clicks and swipes, and starts loading day 0. getDaysOfWeeK
 * fetches one day at a time, sorts that day's classes into the two lists and requests the next
 * day, and the list is built once the chain stops. activeClass and inActiveClass change the
 * swipeClassStatus flag, the tab styling and the shown adapter together.
 */
package app.meltatix.maana.newmadras.ui.main.courses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.databinding.FragmentDetialsTimeClassBinding;
import app.meltatix.maana.models.responses.DayClassOnlineRes;
import app.meltatix.maana.newmadras.listener.OnSwipeTouchListener;
import app.meltatix.maana.newmadras.model.ApiResponse;
import app.meltatix.maana.newmadras.model.Resource;
import app.meltatix.maana.newmadras.model.main.book.ClassOnlineRes;
import app.meltatix.maana.newmadras.model.main.classes.CourseSchedule;
import app.meltatix.maana.newmadras.model.main.classes.ItemClassType;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.subscription.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt injection reaches this class through its superclass. The view models are still fetched by
 * hand in onCreateView.
 */
@AndroidEntryPoint
public class DetailsTimeClassFragment extends Hilt_DetailsTimeClassFragment {

    private FragmentDetialsTimeClassBinding binding;
    MainActivityViewModel mainActivityViewModel;
    private SubscriptionViewModel subscriptionViewModel;
    /**
     * Must be non-null when init runs because init sets its toolbar title. The activity has to
     * post its binding to MainActivityViewModel before this view is created.
     */
    private ActivityMainBinding activityMainBinding;
    /**
     * Day groups for the active tab, added in day order by getDaysOfWeeK.
     */
    ArrayList<CourseSchedule> courseSchedules = new ArrayList<>();
    /**
     * Day groups for the other tab. They are always shown with ItemClassType.DISABLE.
     */
    ArrayList<CourseSchedule> courseSchedulesInActive = new ArrayList<>();
    //true => swipe active class
    //false => swipe inActive class
    private Boolean swipeClassStatus = true;
    /**
     * Null until the first load ends. A tab switch before then passes null to
     * ClassScheduleAdapter.
     */
    private ClassScheduleAdapter.ClassScheduleOnClick onClick;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDetialsTimeClassBinding.inflate(inflater, container, false);
        // Both view models are scoped to the activity, so other screens of the same activity share
        // these instances.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        subscriptionViewModel = new ViewModelProvider(requireActivity()).get(SubscriptionViewModel.class);
        // Reads the current value once. Later changes to that LiveData are not observed here.
        activityMainBinding = mainActivityViewModel.getBindingMutableLiveData().getValue();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Recreated whenever the view is created. Coming back to this screen rebuilds the week
        // instead of adding the same days again to the old lists.
        courseSchedules = new ArrayList<>();
        courseSchedulesInActive = new ArrayList<>();
        activityMainBinding.toolbar.setTitle("کلاس ها");
        // Sets the flag to true and styles the tabs before any data arrives. The end of the load
        // reads this flag to pick which list to show.
        active();
        onClickListeners();
        // Starts the day chain at 0. Nothing is listed until that chain stops.
        getDaysOfWeeK(0);

        // The same gestures go on the root and on the list, so swipes that start over the list are
        // handled too. Swiping right moves to the inactive tab only from the active one, and
        // swiping left moves back only from the inactive one. Vertical swipes do nothing.
        binding.parent.setOnTouchListener(new OnSwipeTouchListener(requireContext()) {
            public void onSwipeRight() {
                if (swipeClassStatus) {
                    inActiveClass();
                }
            }

            public void onSwipeLeft() {
                if (!swipeClassStatus) {
                    activeClass();
                }


            }

            public void onSwipeTop() {
            }

            public void onSwipeBottom() {
            }
        });
        // Mirrors the root's handler; keep the two in step when changing gestures.
        binding.schduleRcv.setOnTouchListener(new OnSwipeTouchListener(requireContext()) {
            public void onSwipeRight() {
                if (swipeClassStatus) {
                    inActiveClass();
                }
            }

            public void onSwipeLeft() {
                if (!swipeClassStatus) {
                    activeClass();
                }

            }

            public void onSwipeTop() {
            }

            public void onSwipeBottom() {
            }
        });
    }

    // Loads the days one after another (0 = Saturday ... 6 = Friday); the list is shown once the chain ends
    private void getDaysOfWeeK(int day) {
        Timber.d("courseSchedules 11 %s", courseSchedules);
        // Each day observes its own LiveData. The next day is requested only after this one
        // succeeds with data, so days are added in order 0 to 6 and both lists stay sorted by day.
        // A day with null data ends the chain there and shows what was gathered so far. An ERROR
        // status also ends the chain, hiding the loading view and showing what was gathered so far.
        subscriptionViewModel.dayClassOnline(day).observe(getViewLifecycleOwner(), new Observer<Resource<ApiResponse<DayClassOnlineRes>>>() {
            @Override
            public void onChanged(Resource<ApiResponse<DayClassOnlineRes>> apiResponseResource) {
                // LOADING shows the spinner, and only ERROR or the end of the chain hides it
                // again.
                switch (apiResponseResource.getStatus()) {
                    case LOADING:
                        binding.loading.setVisibility(View.VISIBLE);
                        break;
                    case ERROR:
                        binding.loading.setVisibility(View.GONE);
                        // Re-renders the current tab from whatever has been gathered. This also
                        // re-applies its styling and sets the flag to the value it already had.
                        if (swipeClassStatus) {
                            activeClass();
                        } else {
                            inActiveClass();
                        }
                        break;
                    case SUCCESS:
                        // The seven cases differ only in the day index, the day name and the next
                        // day requested.
                        switch (day) {
                            case 0:
                                // Only the inner payload is null-checked. On SUCCESS the Resource
                                // is expected to carry a non-null ApiResponse and a non-null list
                                // of classes.
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        // Requires a non-null published value. Any value other
                                        // than "1", such as "0", puts the class in the inactive
                                        // tab.
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    // Days with no classes for a tab are skipped, so list
                                    // positions do not match day numbers. For example, with no
                                    // active class on day 0, the day 1 group comes first in the
                                    // active tab.
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(0, "شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(0, "شنبه", inActiveList));
                                    }
                                    // Requests day 1 only after day 0 has been added, which keeps
                                    // both lists in day order.
                                    getDaysOfWeeK(1);
                                    // The return skips the rendering below. The list is built only
                                    // when the chain stops, either at day 6 or on a day with null
                                    // data.
                                    return;
                                }
                                break;
                            case 1:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(1, "یک شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(1, "یک شنبه", inActiveList));
                                    }
                                    getDaysOfWeeK(2);
                                    return;
                                }
                                break;
                            case 2:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(2, "دو شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(2, "دو شنبه", inActiveList));
                                    }
                                    getDaysOfWeeK(3);
                                    return;
                                }
                                break;
                            case 3:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(3, "سه شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(3, "سه شنبه", inActiveList));
                                    }
                                    getDaysOfWeeK(4);
                                    return;
                                }
                                break;
                            case 4:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(4, "چهار شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(4, "چهار شنبه", inActiveList));
                                    }
                                    getDaysOfWeeK(5);
                                    return;
                                }
                                break;
                            case 5:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(5, "پنج شنبه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(5, "پنج شنبه", inActiveList));
                                    }
                                    getDaysOfWeeK(6);
                                    return;
                                }
                                break;
                            // Day 6 is the last day. It requests no further day and falls through
                            // to build the list.
                            case 6:
                                if (apiResponseResource.getData().getData() != null) {

                                    List<ClassOnlineRes> activeList = new ArrayList<>();
                                    List<ClassOnlineRes> inActiveList = new ArrayList<>();

                                    for (ClassOnlineRes classOnlineRes : apiResponseResource.getData().getData().getClassonlines()) {
                                        if (classOnlineRes.getPublished().equals("1")) {
                                            activeList.add(classOnlineRes);
                                        } else {
                                            inActiveList.add(classOnlineRes);
                                        }
                                    }
                                    if (!activeList.isEmpty()) {
                                        courseSchedules.add(new CourseSchedule(6, "جمعه", activeList));
                                    }

                                    if (!inActiveList.isEmpty()) {
                                        courseSchedulesInActive.add(new CourseSchedule(6, "جمعه", inActiveList));
                                    }
                                }
                                break;

                        }
                        // A new empty callback is made each time a load ends, so taps handled
                        // through it do nothing on this screen.
                        onClick = new ClassScheduleAdapter.ClassScheduleOnClick() {
                            @Override
                            public void onClick() {

                            }
                        };
                        // For example, if days 0 and 1 succeed and day 2 returns null data, each
                        // list holds at most two groups at this point. Day 2 adds nothing and no
                        // later day is requested.
                        Timber.d("courseSchedules %s", courseSchedules);

                        // Shows the list of whichever tab is selected at this moment. The tab
                        // styling is not changed here.
                        ClassScheduleAdapter scheduleAdapter = swipeClassStatus ? new ClassScheduleAdapter(courseSchedules, onClick) : new ClassScheduleAdapter(courseSchedulesInActive, onClick, ItemClassType.DISABLE);
                        // A new layout manager and adapter replace the old ones on each render
                        // instead of updating them.
                        binding.schduleRcv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                        binding.schduleRcv.setAdapter(scheduleAdapter);
                        binding.loading.setVisibility(View.GONE);
                        break;

                }

            }
        });

    }

    private void onClickListeners() {
        // Taps switch tabs even if that tab is already selected; this re-applies its styling and
        // rebuilds its list.
        binding.inActiveText.setOnClickListener(v -> inActiveClass());
        binding.activeText.setOnClickListener(v -> activeClass());
    }

    /**
     * Used by tab taps, swipes and the ERROR path. active() runs first, so the flag, the styling
     * and the shown list always change together.
     */
    private void activeClass() {
        active();
        ClassScheduleAdapter scheduleAdapter = new ClassScheduleAdapter(courseSchedules, onClick);
        binding.schduleRcv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.schduleRcv.setAdapter(scheduleAdapter);
    }

    /**
     * Same steps as activeClass for the other tab. The adapter is built with
     * ItemClassType.DISABLE.
     */
    private void inActiveClass() {
        inActive();
        ClassScheduleAdapter scheduleAdapter = new ClassScheduleAdapter(courseSchedulesInActive, onClick, ItemClassType.DISABLE);
        binding.schduleRcv.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.schduleRcv.setAdapter(scheduleAdapter);
    }

    /**
     * The selected tab gets its *_selected_bg drawable and the transparent text color. The other
     * tab gets its plain drawable and unselected_color.
     */
    private void active() {
        swipeClassStatus = true;
        binding.activeText.setBackgroundResource(R.drawable.man_selected_bg);
        binding.activeText.setTextColor(getResources().getColor(R.color.transparent));
        binding.inActiveText.setBackgroundResource(R.drawable.woman_bg);
        binding.inActiveText.setTextColor(getResources().getColor(R.color.unselected_color));

    }

    /**
     * Mirror of active(). The flag becomes false, which tells swipes and the end of a load that
     * the inactive tab is shown.
     */
    private void inActive() {
        swipeClassStatus = false;
        binding.activeText.setBackgroundResource(R.drawable.man_bg);
        binding.activeText.setTextColor(getResources().getColor(R.color.unselected_color));
        binding.inActiveText.setBackgroundResource(R.drawable.woman_selected_bg);
        binding.inActiveText.setTextColor(getResources().getColor(R.color.transparent));
    }

    private void getActiveSchedule() {

    }

    private void getInActiveSchedule() {

    }


}
