/*
 * Hosts the app's main screen: a bottom navigation bar that switches between four navigation
 * graphs, a toolbar whose look follows the current destination, and a mini audio player bar tied
 * to the injected ExoPlayer and AudioPlayerService. On creation it compares the server's minimum
 * and latest versions with the installed version, shows a change log, and makes one pass over the
 * login state. A logged-in user then gets a device-limit check, a Leitner reminder scheduled
 * through WorkManager, an app-version report to the server and a data sync job. Most state is kept
 * in the injected SharedPreferences (MOBILE_ID, APP_VERSION, USER_TOKEN, USER_MAC) and in a
 * separate "Prefs" file for reminder settings. The binding and view models must exist before the
 * check methods run, because every check reads them.
 */
package app.meltatix.maana.newmadras.ui.main;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.ActivityMainBinding;
import app.meltatix.maana.hozebook.dialog.UpdateDetailDialog;
import app.meltatix.maana.hozebook.interfaces.AlertDialogListener;
import app.meltatix.maana.hozebook.interfaces.UpdateClickListener;
import app.meltatix.maana.hozebook.models.AlertDialogModel;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.api.response.AppSettingResponse;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.db.entity.BookCoverEntity;
import app.meltatix.maana.newmadras.db.entity.BookEntity;
import app.meltatix.maana.newmadras.db.entity.ClassEntity;
import app.meltatix.maana.newmadras.listener.BottomNavigationSourceItemReselected;
import app.meltatix.maana.newmadras.listener.SubscriptionClick;
import app.meltatix.maana.newmadras.model.login.UserLogin;
import app.meltatix.maana.newmadras.model.login.UserMobile;
import app.meltatix.maana.newmadras.service.AudioPlayerService;
import app.meltatix.maana.newmadras.ui.main.classes.ClassesFragment;
import app.meltatix.maana.newmadras.ui.main.dashboard.DashboardFragment;
import app.meltatix.maana.newmadras.ui.main.intro.IntroActivity;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.util.NavigationExtensionsKt;
import app.meltatix.maana.newmadras.vm.MainActivityViewModel;
import app.meltatix.maana.newmadras.vm.exam.ExamViewModel;
import app.meltatix.maana.newmadras.vm.highlight.HighlightViewModel;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.newmadras.vm.main.BookViewModel;
import app.meltatix.maana.newmadras.vm.main.ClassViewModel;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel;
import app.meltatix.maana.newmadras.vm.setting.AppSettingViewModel;
import app.meltatix.maana.newmadras.vm.user.UserViewModel;
import app.meltatix.maana.newmadras.vm.word.WordViewModel;
import app.meltatix.maana.newmadras.worker.DataSyncWorker;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.util.DownloadManager;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.MainAlertDialog;
import app.meltatix.maana.views.UpdateBottomSheet;
import app.meltatix.maana.worker.NotifyWorker;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.snackbar.Snackbar;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements BottomNavigationSourceItemReselected {

    /**
     * Created in onCreate and used by every method that touches views; it is also handed to
     * MainActivityViewModel so code holding that view model can reach the same views.
     */
    ActivityMainBinding binding;

    MainActivityViewModel mainActivityViewModel;
    /**
     * Stays null until checkAppNeedUpdate receives a successful settings response; directLinkApp
     * reads it, so the direct-download option only works after that response has arrived.
     */
    AppSettingResponse appSettingResponse;
    UserViewModel userViewModel;
    BookViewModel bookViewModel;
    ClassViewModel classViewModel;
    HighlightViewModel highlightViewModel;
    WordViewModel wordViewModel;
    ExamViewModel examViewModel;
    LeitnerViewModel leitnerViewModel;
    ProfileViewModel profileViewModel;
    AppSettingViewModel appSettingViewModel;

    /**
     * Emits the NavController of the selected tab; onSupportNavigateUp and onBackPressed read its
     * current value rather than holding one fixed controller.
     */
    LiveData<NavController> currentNavController;
    AppBarConfiguration appBarConfiguration;

    /**
     * Public static flags shared by all instances and other classes; fetchUserClasses passes
     * shouldFetchMyClasses to the view model and turns it off after its first successful fetch.
     */
    public static boolean shouldFetchMyBook = true;
    public static boolean shouldFetchMyClasses = true;

    /**
     * Subscription of the one-second progress ticker; runPlayerInterval starts a new ticker only
     * when this is null or disposed, so at most one runs at a time.
     */
    Disposable mediaIntervalDisposable;
    /**
     * Null means no listener is attached to the player; setupPlayer attaches one only in that
     * case, so repeated onResume calls do not stack listeners.
     */
    Player.Listener playerEventListener = null;
    @Inject
    ExoPlayer player;
    private SubscriptionClick subscriptionClick;
    /**
     * The handler and runnable hold the repeating seek loop started when forward or backward is
     * pressed, so the release event can remove that same runnable.
     */
    private Handler forwardBackwardHandler;
    private Runnable forwardBackwardRunnable;
    /**
     * Set to false while a seek button is held, so onIsPlayingChanged leaves the play icon and
     * ticker alone during the burst of seeks.
     */
    boolean SHOULD_CHANGE_PLAY_PAUSE = true;
    private Handler musicHandler;
    private Runnable musicRunnable;

    UpdateBottomSheet updateBottomSheet;

    /**
     * Android creates activities through this no-argument constructor, so subscriptionClick stays
     * null unless code builds the activity through the other constructor.
     */
    public MainActivity() {
    }

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    AppUtil appUtil;

    @Inject
    ManageStorage manageStorage;

    /**
     * Only stores the listener; nothing else in the activity is set up here.
     */
    public MainActivity(SubscriptionClick subscriptionClick) {
        this.subscriptionClick = subscriptionClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any later step, because the navigation setup, view models
        // and click handlers all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.toolbar);

        // On a fresh start the navigation is built here; after recreation it is built in
        // onRestoreInstanceState instead, once the fragment manager has its restored state. Either
        // way it runs exactly once per creation.
        if (savedInstanceState == null) {
            setUpNavigation();
        }

        // Order matters: view models are created first because callInitFunctions and
        // doUserLoginStuffs call appSettingViewModel, userViewModel and leitnerViewModel.
        initViewModels();
        callInitFunctions();
        doUserLoginStuffs();
        setOnClickActions();

        // Rounds only the two top corners of the bottom bar. The cast requires the bar's
        // background to be a MaterialShapeDrawable; any other drawable throws ClassCastException
        // here.
        float radius = getResources().getDimension(R.dimen.cornerSize);
        MaterialShapeDrawable bottomNavBackground = (MaterialShapeDrawable) binding.bottomNavigation.getBackground();
        bottomNavBackground.setShapeAppearanceModel(
                bottomNavBackground.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .build());

        // Starts hidden; the destination listener in setUpNavigation shows it again for every
        // destination outside its list of full-screen pages.
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    /**
     * APP_FIRST_START defaults to false, so the intro screen opens whenever the flag has never
     * been written as true.
     */
    private void checkForIntro() {
        Timber.d("checkForIntro --> %s", sharedPreferences.getBoolean("APP_FIRST_START", false));
        if (!sharedPreferences.getBoolean("APP_FIRST_START", false)) {
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
        }
    }


    private void doUserLoginStuffs() {

        // A one-shot observation: the observer removes itself after the first value, so the
        // login-dependent tasks run once per activity creation even if the login state changes
        // later.
        LiveData<UserLogin> userLoginLiveData = userViewModel.getUserLoginState();
        userLoginLiveData.observe(this, new Observer<UserLogin>() {
            @Override
            public void onChanged(UserLogin userLogin) {
                // For a logged-in user, four independent checks start, each observing its own
                // request: device limit, Leitner reminder, version report and background sync.
                if (userLogin.isLogin()) {
                    Timber.d("User Logged In");
                    checkUserMobiles();
                    checkLeitnerReminder();
                    checkUserInfoAppVersionNeedUpdate();
                    initDataSyncWorker();
                } else {
                    Timber.d("User Logged Out");
                    // When logged out, the home tab is selected, which also fires that tab's
                    // navigation through the bottom bar.
                    binding.bottomNavigation.setSelectedItemId(R.id.homeNavigation);
                }
                userLoginLiveData.removeObserver(this);
            }
        });
    }

    private void callInitFunctions() {
        showChangeLog();
        checkAppNeedUpdate();
    }


    private void setOnClickActions() {
        binding.closeUpdateMsgIcon.setOnClickListener(view -> {
            binding.updateAppParent.setVisibility(View.GONE);
        });

        // UpdateBottomSheet calls back through a static listener; onDestroy sets it back to null,
        // so the sheet does not keep a reference to a destroyed activity.
        UpdateBottomSheet.listener = new UpdateClickListener() {
            @Override
            public void googlePlay() {
                // Passing true makes openGooglePlay aim at the Play Store app first and fall back
                // to the web page.
                openGooglePlay(MainActivity.this, true);
            }

            @Override
            public void directLink() {
                directLinkApp();
            }
        };
        binding.downloadAppText.setOnClickListener(view -> {
            updateBottomSheet = new UpdateBottomSheet();
            updateBottomSheet.show(getSupportFragmentManager(), null);
        });

        // Clears the search text and hides the keyboard from the tapped view in the same step.
        binding.clearSearch.setOnClickListener(view -> {
            binding.search.setText("");
            appUtil.hideKeyboardFrom(MainActivity.this, view);
        });

    }

    private void initViewModels() {
        // Each ViewModelProvider(this) call is scoped to this activity, so after a configuration
        // change the same view model instances come back with their data.
        mainActivityViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        classViewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        highlightViewModel = new ViewModelProvider(this).get(HighlightViewModel.class);
        wordViewModel = new ViewModelProvider(this).get(WordViewModel.class);
        examViewModel = new ViewModelProvider(this).get(ExamViewModel.class);
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        appSettingViewModel = new ViewModelProvider(this).get(AppSettingViewModel.class);
        mainActivityViewModel.setBindingMutableLiveData(binding);
    }


    /**
     * APP_SHOW_CHANGELOG defaults to false, so the dialog appears only after something has set the
     * flag; the dialog receives the preferences and can reset it.
     */
    private void showChangeLog() {
        if (sharedPreferences.getBoolean("APP_SHOW_CHANGELOG", false)) {
            UpdateDetailDialog updateDetailDialog = new UpdateDetailDialog(MainActivity.this, sharedPreferences);
            updateDetailDialog.show();
        }
    }

    private void directLinkApp() {
        if (appSettingResponse.getData().getAppDirectLink() != null) {
            String link = appSettingResponse.getData().getAppDirectLink();
            String url = link;
            if (!link.startsWith("http://") && !link.startsWith("https://"))
                url = "http://" + link;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            appUtil.showSimpleSnack(binding.getRoot(), getResources().getString(R.string.toast_server_problem));
        }
    }

    /**
     * With inGooglePlay true, the Play Store app is targeted by an explicit component and the web
     * listing is used if it is absent. With false, the market URI is tried and the web page is
     * opened if no activity resolves it.
     */
    private void openGooglePlay(Context context, boolean inGooglePlay) {
        if (inGooglePlay) {
            String appPackageName = context.getPackageName();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
            boolean marketFound = false;

            // Lists every activity that can handle the market URI; only the entry whose package is
            // com.android.vending is used, so other store apps that accept the same URI are
            // skipped.
            final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo otherApp : otherApps) {
                if (otherApp.activityInfo.applicationInfo.packageName
                        .equals("com.android.vending")) {

                    ActivityInfo otherAppActivity = otherApp.activityInfo;
                    ComponentName componentName = new ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                    );
                    // make sure it does NOT open in the stack of your activity
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // task reparenting if needed
                    intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // if the Google Play was already open in a search result
                    //  this make sure it still go to the app page you requested
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // this make sure only the Google Play app is allowed to
                    // intercept the intent
                    intent.setComponent(componentName);
                    context.startActivity(intent);
                    marketFound = true;
                    // Stops after the first Play Store match, so at most one activity is launched.
                    break;

                }
            }

            // if GP not present on device, open web browser
            if (!marketFound) {
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                context.startActivity(webIntent);
            }
        } else {
            String appPackageName = context.getPackageName();
            try {
                // Here ActivityNotFoundException is how the absence of any market handler is
                // detected; the catch then opens the web listing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    }

    /**
     * Each successful settings response is stored and its versions compared with the installed
     * one. Example: min "1.2", latest "1.3.1", installed "1.2.5" become "12", "131" and "125". The
     * min check pads "12" to "120", and 125 >= 120 passes. The latest check compares 131 > 125 as
     * true, so the update banner shows.
     */
    private void checkAppNeedUpdate() {
        appSettingViewModel.getAppSetting().observe(MainActivity.this, resource -> {
            if (resource.getStatus() == Status.SUCCESS) {
                Timber.d("checkAppNeedUpdate %s", resource.getData());
                appSettingResponse = resource.getData();
                if (resource.getData() != null) {
                    // Values are trimmed before the dots are removed, so surrounding spaces do not
                    // become part of the digit string given to Integer.parseInt.
                    String lastVersion = deletePoints(resource.getData().getData().getLastVersion().trim());
                    String minVersion = deletePoints(resource.getData().getData().getMinVersion().trim());
                    // The comparison uses the versionName returned by getAppVersion.
                    String appVersion = deletePoints(getAppVersion());

                    // An empty minimum after dot removal skips the forced-update dialog, and only
                    // the optional banner check runs.
                    if (!minVersion.isEmpty()) {

                        if (userHasMinVersion(minVersion, appVersion)) {
                            if (userNeedUpdate(lastVersion, appVersion)) {
                                binding.updateAppParent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Below the minimum, a dialog that cannot be cancelled offers the
                            // store; the negative button finishes the activity, so the user cannot
                            // keep using the screen without choosing.
                            String mainText = "برای استفاده از <b>معنا</b> لازم است برنامه خود را به نسخۀ "
                                    + resource.getData().getData().getMinVersion().trim() + " به روزرسانی نمایید";

                            AlertDialogModel model = new AlertDialogModel();
                            model.setTitle("به روزرسانی معنا");
                            model.setMessage(mainText);
                            model.setNegative("   بعدا   ");
                            model.setPositive("ارتقاء معنا");
                            model.setListener(new AlertDialogListener() {
                                @Override
                                public void positiveClicked() {
                                    openGooglePlay(MainActivity.this, true);
                                }

                                @Override
                                public void negativeClicked() {
                                    finish();
                                }
                            });


                            MainAlertDialog mainAlertDialog = new MainAlertDialog(this, model);
                            mainAlertDialog.setCancelable(false);
                            mainAlertDialog.show();
                        }
                    } else {
                        if (userNeedUpdate(lastVersion, appVersion)) {
                            binding.updateAppParent.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Right-pads the shorter digit string with zeros so both have the same number of digits, then
     * compares them as ints. Example: latest "2" against installed "135" pads "2" to "200", and
     * 200 > 135 gives true. Each loop runs only when lengths differ and stops once they match.
     * Non-digit characters make Integer.parseInt throw NumberFormatException.
     */
    private boolean userNeedUpdate(String lastVersion, String appVersion) {
        if (lastVersion.length() > appVersion.length()) {
            StringBuilder appVersionBuilder = new StringBuilder(appVersion);
            while (true) {
                appVersionBuilder.append("0");
                if (appVersionBuilder.length() == lastVersion.length()) {
                    break;
                }
            }
            appVersion = appVersionBuilder.toString();
        } else if (appVersion.length() > lastVersion.length()) {
            StringBuilder lastVersionBuilder = new StringBuilder(lastVersion);
            while (true) {
                lastVersionBuilder.append("0");
                if (appVersion.length() == lastVersionBuilder.length()) {
                    break;
                }
            }
            lastVersion = lastVersionBuilder.toString();
        }
        return Integer.parseInt(lastVersion) > Integer.parseInt(appVersion);
    }

    /**
     * Same padding rule as userNeedUpdate, but returns true when the installed version is at least
     * the minimum. Example: min "13" and installed "125" pad to "130" against 125, giving false,
     * which means an update is required.
     */
    private boolean userHasMinVersion(String minVersion, String appVersion) {
        if (minVersion.length() > appVersion.length()) {
            StringBuilder appVersionBuilder = new StringBuilder(appVersion);
            while (true) {
                appVersionBuilder.append("0");
                if (appVersionBuilder.length() == minVersion.length()) {
                    break;
                }
            }
            appVersion = appVersionBuilder.toString();
        } else if (appVersion.length() > minVersion.length()) {
            StringBuilder lastVersionBuilder = new StringBuilder(minVersion);
            while (true) {
                lastVersionBuilder.append("0");
                if (appVersion.length() == lastVersionBuilder.length()) {
                    break;
                }
            }
            minVersion = lastVersionBuilder.toString();
        }
        return Integer.parseInt(appVersion) >= Integer.parseInt(minVersion);
    }

    /**
     * Removes every '.' character and keeps all others in order, so "1.10.2" becomes "1102"; a
     * string with no dots comes back unchanged.
     */
    private String deletePoints(String deleteFrom) {
        StringBuilder copy = new StringBuilder();
        for (char c : deleteFrom.toCharArray()) {
            if (!String.valueOf(c).equals(".")) copy.append(c);
        }
        return copy.toString();
    }

    private void checkUserInfoAppVersionNeedUpdate() {
        // APP_VERSION holds the last version the server confirmed; an empty default means the
        // report is sent until the first confirmed success, and then again only after the
        // installed version changes.
        if (!sharedPreferences.getString("APP_VERSION", "").equals(getAppVersion())) {
            userViewModel.updateUserAppVersion(appUtil.getMac(), appUtil.getToken(), getAppVersion()).observe(this, resource -> {
                // The preference is written only when the server reports done, so a failed report
                // is retried on the next login pass.
                if (resource.getStatus() == Status.SUCCESS && resource.getData().getDone()) {
                    Timber.d("checkAppVersion %s ", getAppVersion());
                    sharedPreferences.edit().putString("APP_VERSION", getAppVersion()).apply();
                }
            });
        }
    }

    /**
     * Returns the installed versionName, or an empty string if the package lookup fails.
     */
    private String getAppVersion() {
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Enforces the per-account device limit with the server's list of registered devices and the
     * locally saved MOBILE_ID, where "-1" means no id is saved yet. Without a saved id, this
     * device is matched by "MANUFACTURER MODEL"; no match logs the user out. With a saved id, the
     * id must appear in a list of three or more devices, otherwise the user is logged out.
     */
    private void checkUserMobiles() {
        userViewModel.getUserMobiles(appUtil.getMac(), appUtil.getToken()).observe(MainActivity.this, resource -> {
            if (resource.getStatus() == Status.SUCCESS && resource.getData() != null) {
                List<UserMobile> mobiles = resource.getData();
                Timber.d("checkUserMobiles %s %s", sharedPreferences.getString("MOBILE_ID", "-1"), Build.MANUFACTURER + " " + Build.MODEL);
                if (sharedPreferences.getString("MOBILE_ID", "-1").equals("-1")) {
                    boolean noKnownDevice = true;

                    // The loop does not break, so when several entries share this model string,
                    // the id of the last match is the one saved.
                    for (int i = 0; i < mobiles.size(); i++) {
                        if (mobiles.get(i).getMobileModel() != null)
                            if (mobiles.get(i).getMobileModel().equals(Build.MANUFACTURER + " " + Build.MODEL)) {
                                sharedPreferences.edit().putString("MOBILE_ID", mobiles.get(i).getId()).apply();
                                noKnownDevice = false;
                            }
                    }

                    if (noKnownDevice) {
                        Toast.makeText(this, getResources().getString(R.string.limit_login_msg), Toast.LENGTH_LONG).show();
                        // The logout result is observed only so the request runs under this
                        // lifecycle; no status triggers any action.
                        userViewModel.logOut().observe(MainActivity.this, logOutResource -> {
                            switch (logOutResource.getStatus()) {
                                case LOADING:
                                    break;
                            }
                        });
                    }

                    Timber.d("checkUserMobiles first if %s", noKnownDevice);
                    Timber.d("checkUserMobiles first else %s", sharedPreferences.getString("MOBILE_ID", "-1"));
                } else {
                    // With fewer than three registered devices the saved id is not checked at all,
                    // so the check applies only once the list reaches three entries.
                    if (mobiles.size() < 3) {
                        return;
                    }

                    String USER_ID = sharedPreferences.getString("MOBILE_ID", "-1");
                    boolean exceedMobileLimit = true;
                    for (int i = 0; i < mobiles.size(); i++) {
                        Timber.d("USER_ID::: %s :::: %s", sharedPreferences.getString("MOBILE_ID", "-1"), mobiles.get(i).getId());
                        if (mobiles.get(i).getId().equals(USER_ID)) {
                            exceedMobileLimit = false;
                            break;
                        }
                    }

                    // A missing saved id leads to logout only if Tools.login still reports a
                    // logged-in user, which avoids a second logout while one is already in effect.
                    if (exceedMobileLimit && Tools.login(this)) {
                        Toast.makeText(this, getResources().getString(R.string.limit_login_msg), Toast.LENGTH_LONG).show();
                        userViewModel.logOut().observe(MainActivity.this, logOutResource -> {
                            switch (logOutResource.getStatus()) {
                                case LOADING:
                                    break;
                            }
                        });
                    }

                    Timber.d("checkUserMobiles second if %s", exceedMobileLimit);
                }
            }
        });
    }

    /**
     * Queues a one-time DataSyncWorker that runs only with network. Because of
     * ExistingWorkPolicy.KEEP, a pending or running job named SyncMadrasOfflineData wins and this
     * new request is dropped; the observer then may see null for this id, and the null check
     * covers that.
     */
    private void initDataSyncWorker() {
        Timber.d("initDataSyncWorker");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest notificationWork =
                new OneTimeWorkRequest.Builder(DataSyncWorker.class)
                        .setConstraints(constraints)
                        .build();
        WorkManager.getInstance(this).enqueueUniqueWork(
                "SyncMadrasOfflineData",
                ExistingWorkPolicy.KEEP,
                notificationWork);
        WorkManager
                .getInstance(this)
                .getWorkInfoByIdLiveData(notificationWork.getId())
                .observeForever(workInfo -> {
                    // RUNNING is ignored so that only the finished or blocked states below reach
                    // the log.
                    if (workInfo == null || workInfo.getState() == WorkInfo.State.RUNNING)
                        return;
                    // All four of these states are logged with the same message.
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED
                            || workInfo.getState() == WorkInfo.State.CANCELLED
                            || workInfo.getState() == WorkInfo.State.FAILED
                            || workInfo.getState() == WorkInfo.State.BLOCKED) {
                        Timber.d("SyncMadrasOfflineData SUCCEEDED");
                    }
                });
    }


    //fetch classes

    private void fetchUserClasses() {
        // The flag tells the view model whether to fetch again; after the first success it becomes
        // false for every later call in the process, because it is static.
        classViewModel.fetchUserClasses(shouldFetchMyClasses).observe(this, resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    if (resource.getData() != null) {
                        downloadUserClassesCover(resource.getData());
                        Timber.d("fetchUserClasses SUCCESS %d", resource.getData().size());
                    }
                    shouldFetchMyClasses = false;
                    break;
                case ERROR:
                    Timber.d("fetchUserClasses ERROR %s", resource.getMsg());
                    break;
            }
        });
    }

    private void downloadUserClassesCover(List<ClassEntity> classEntities) {
    }

    //fetch leitners
    private void fetchLeitners() {
        // Missing preferences fall back to the literal strings "user_mac" and "user_token"; only
        // errors are shown, as a snackbar.
        leitnerViewModel.fetchLeitners(sharedPreferences.getString("USER_MAC", "user_mac"),
                sharedPreferences.getString("USER_TOKEN", "user_token"), "1")
                .observe(this, resource -> {
                    switch (resource.getStatus()) {
                        case LOADING:
                        case SUCCESS:
                            break;
                        case ERROR:
                            appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                            break;
                    }
                });
    }

    //fetch exam reports
    private void fetchExamReports() {
        // Unlike fetchLeitners, this call passes the token first and the MAC second.
        examViewModel.fetchExamReports(sharedPreferences.getString("USER_TOKEN", "user_token")
                , sharedPreferences.getString("USER_MAC", "user_mac")).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    break;
                case ERROR:
                    appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                    break;
                case SUCCESS:
                    break;
            }
        });

    }

    //fetch words
    private void fetchWords() {
        wordViewModel.fetchWords(sharedPreferences.getString("USER_TOKEN", "user_token"),
                sharedPreferences.getString("USER_MAC", "user_mac"))
                .observe(this, resource -> {
                    switch (resource.getStatus()) {
                        case LOADING:
                            break;
                        case ERROR:
                            appUtil.showSimpleSnack(binding.getRoot(), resource.getMsg());
                            break;
                        case SUCCESS:
                            break;
                    }
                });
    }

    //fetch highlights and highlight tags
    private void fetchHighlights() {
        // Starts two independent requests, highlights and highlight tags, each with its own
        // observer.
        highlightViewModel.fetchHighlights(sharedPreferences.getString("USER_TOKEN", "user_token"),
                sharedPreferences.getString("USER_MAC", "user_mac"))
                .observe(this, resource -> {
                    switch (resource.getStatus()) {
                        case LOADING:
                            Timber.d("HighlightLoading ...");
                            break;
                        case SUCCESS:
                            // On success the list size is read directly, which requires the view
                            // model to deliver non-null data with a SUCCESS status.
                            Timber.d("HighlightSuccess %d ", resource.getData().size());
                            break;
                    }
                });

        highlightViewModel.fetchHighlightTags(sharedPreferences.getString("USER_TOKEN", "user_token"),
                sharedPreferences.getString("USER_MAC", "user_mac"))
                .observe(this, resource -> {
                    switch (resource.getStatus()) {
                        case LOADING:
                            Timber.d("TagLoading ...");
                            break;
                        case ERROR:
                            Snackbar snackbar = Snackbar.make(binding.getRoot(), resource.getMsg(), Snackbar.LENGTH_LONG);
                            // The snackbar view is set to right-to-left so the server message lays
                            // out in that direction.
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                            break;
                    }
                });
    }

    private void findUserBooksNeedCoverDownload() {
        // The query runs on the io scheduler and the result is delivered on the main thread, where
        // downloadUserBooksCover observes LiveData; errors are received and ignored.
        bookViewModel.getBooksNeedDownloadCover()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<BookEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.rxjava3.annotations.NonNull List<BookEntity> bookEntities) {
                        Timber.d("findUserBooksNeedCoverDownload %s", bookEntities.size());
                        downloadUserBooksCover(bookEntities);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }
                });
    }

    private void downloadUserBooksCover(List<BookEntity> bookEntities) {
        // DownloadManager emits one book id per finished cover download; each is stored as a
        // BookCoverEntity marked downloaded. The id is parsed with Integer.valueOf, so a
        // non-numeric id throws NumberFormatException.
        DownloadManager.downloadBookCovers(this, manageStorage, bookEntities).observe(this, bookId -> {
            Timber.d("downloadUserBooksCover %s", bookId);
            BookCoverEntity bookCoverEntity = new BookCoverEntity();
            bookCoverEntity.setBookId(Integer.valueOf(bookId));
            bookCoverEntity.setCoverDownloaded(true);
            bookViewModel.insertBookCoverDownloaded(bookCoverEntity);
        });
    }

    /**
     * Reads the separate "Prefs" file rather than the injected preferences. If reminders are on
     * (default true) and at least one Leitner is active, one reminder is queued for the next
     * HOUR:MINUTE:00 (default 20:00). Otherwise every work tagged notificationWork is cancelled.
     */
    private void checkLeitnerReminder() {
        if (getSharedPreferences("Prefs", MODE_PRIVATE).getBoolean("LEITNER_NOTIF_ACTIVE", true)) {
            leitnerViewModel.getCountOfActiveLeitners().observe(this, resource -> {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        if (resource.getData() == 0) {
                            WorkManager.getInstance(this).cancelAllWorkByTag("notificationWork");
                        } else {
                            Calendar currentCalendar = Calendar.getInstance();
                            Calendar notificationCalendar = Calendar.getInstance();
                            notificationCalendar.set(Calendar.HOUR_OF_DAY, getSharedPreferences("Prefs", MODE_PRIVATE).getInt("LEITNER_NOTIF_HOURE", 20));
                            notificationCalendar.set(Calendar.MINUTE, getSharedPreferences("Prefs", MODE_PRIVATE).getInt("LEITNER_NOTIF_MINUTE", 0));
                            notificationCalendar.set(Calendar.SECOND, 0);

                            // A time already passed today moves to the same time tomorrow.
                            // Example: at 21:30 with 20:00 set, the target becomes 20:00 the next
                            // day and the delay is 22.5 hours, or 81,000,000 ms.
                            if (notificationCalendar.before(currentCalendar)) {
                                notificationCalendar.add(Calendar.HOUR_OF_DAY, 12 + 12);
                            }
                            long differenceMillis = notificationCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();

                            // Earlier reminders are cancelled before enqueueing, so at most one
                            // pending request with this tag comes from this method.
                            WorkManager.getInstance(this).cancelAllWorkByTag("notificationWork");

                            final OneTimeWorkRequest oneTimeWorkRequest =
                                    new OneTimeWorkRequest.Builder(NotifyWorker.class)
                                            .setInitialDelay(differenceMillis, TimeUnit.MILLISECONDS)
                                            .addTag("notificationWork")
                                            .build();
                            WorkManager.getInstance(this).enqueue(oneTimeWorkRequest);
                        }
                        break;
                }
            });
        } else {
            WorkManager.getInstance(this).cancelAllWorkByTag("notificationWork");
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Building the navigation here, after super restores the fragment manager, lets the helper
        // attach to the restored tab fragments instead of creating duplicates.
        setUpNavigation();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returns false when no controller has been emitted yet, so the default up handling is
        // left alone.
        if (currentNavController.getValue() == null) {
            return false;
        }
        return currentNavController.getValue().navigateUp();
    }

    /**
     * The four graph ids and the four top-level destination ids line up one to one; top-level
     * destinations get no up arrow in the action bar. appBarConfiguration is also read by the
     * destination listener below.
     */
    private void setUpNavigation() {
        //set selected navigation manually
        binding.bottomNavigation.setSelectedItemId(R.id.dashboardNavigation);
        List<Integer> navGraphIds = new ArrayList<>();
        navGraphIds.add(R.navigation.dashboard);
        navGraphIds.add(R.navigation.search);
        navGraphIds.add(R.navigation.classes);
        navGraphIds.add(R.navigation.books);

        final Set<Integer> topLevelDestinations = new ArraySet<>();
        topLevelDestinations.add(R.id.dashboard);
        topLevelDestinations.add(R.id.search);
        topLevelDestinations.add(R.id.classes);
        topLevelDestinations.add(R.id.books);
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();

        // The helper gets the launch intent, which it can use for deep links, and this activity,
        // which becomes the reselection callback.
        LiveData<NavController> controller = NavigationExtensionsKt.setupWithNavController(
                binding.bottomNavigation,
                navGraphIds,
                getSupportFragmentManager(),
                R.id.nav_host_fragment,
                getIntent()
                , this);
        // Each emitted controller, one per tab switch, gets the action bar wiring and a
        // destination listener that drives the layout changes below.
        controller.observe(this, navController -> {
            NavigationUI.setupActionBarWithNavController(MainActivity.this, navController, appBarConfiguration);
            navController.addOnDestinationChangedListener((navController1, navDestination, bundle) -> {
                Timber.d("NAVIGATION_CHANGE ::: %S", navDestination.getDisplayName());


                // A single space, rather than an empty string, gives these detail screens a blank
                // title.
                if (navDestination.getId() == R.id.bookDetailFragment || navDestination.getId() == R.id.courseDetailsFragment) {
                    binding.toolbar.setTitle(" ");
                }

                // Any destination outside the four top-level ones gets the tinted back icon and
                // bold title style; nothing here resets them for top-level destinations.
                if (!appBarConfiguration.getTopLevelDestinations().contains(navDestination.getId())) {
                    binding.toolbar.setNavigationIcon(R.drawable.back_icon);
                    binding.toolbar.setNavigationIconTint(getResources().getColor(R.color.primary600_maana_title));
                    binding.toolbar.setTitleTextAppearance(this, R.style.RobotoBoldTextAppearance);

                }

                // Every navigation hides the search field and re-expands the app bar, animated.
                binding.searchParent.setVisibility(View.GONE);
                binding.appBar.setExpanded(true, true);
                // These five destinations hide the bottom bar and drop the player's bottom
                // padding. All others show the bar and pad the player by 64 dp, converted to
                // pixels, so it sits above the bar.
                if (navDestination.getId() == R.id.classSubSessionFragment
                        || navDestination.getId() == R.id.classFragment
                        || navDestination.getId() == R.id.courseDetailsFragment
                        || navDestination.getId() == R.id.detialsTimeClassFragment
                        || navDestination.getId() == R.id.buyOnlineClassFragment
                ) {
                    binding.bottomNavigation.setVisibility(View.GONE);
                    binding.playerLyt.setPadding(0, 0, 0, 0);
                } else {
                    binding.bottomNavigation.setVisibility(View.VISIBLE);
                    binding.playerLyt.setPadding(0, 0, 0, (int) AppUtil.convertDpToPixel(64, this));
                }

                // The home destination fills the screen with no app bar. Others get a fresh
                // MATCH_PARENT layout with a top margin equal to the theme's actionBarSize, so
                // content starts below the toolbar; if the attribute does not resolve, the margin
                // stays 0.
                if (navDestination.getId() == R.id.homeFragment) {
                    CoordinatorLayout.LayoutParams p = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                            CoordinatorLayout.LayoutParams.MATCH_PARENT);
                    p.setMargins(0, 0, 0, 0);
                    binding.navHostFragment.setLayoutParams(p);
                    binding.appBar.setVisibility(View.GONE);
                } else {
                    CoordinatorLayout.LayoutParams p = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT,
                            CoordinatorLayout.LayoutParams.MATCH_PARENT);
                    TypedValue typedValue = new TypedValue();
                    if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                        int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
                        p.setMargins(0, actionBarHeight, 0, 0);
                    }
                    binding.navHostFragment.setLayoutParams(p);
                    binding.appBar.setVisibility(View.VISIBLE);
                }


                if (navDestination.getId() == R.id.sathBooksFragment) {
                    binding.buySubscriptionBtn.setVisibility(View.GONE);
                } else {
                    binding.buySubscriptionBtn.setVisibility(View.GONE);
                }

            });
        });
        currentNavController = controller;
    }

    @Override
    public void onReselected(int menuId) {
        if (menuId == R.id.dashboardNavigation) {
            DashboardFragment.scrollTopListener.scrollTop();
        } else if (menuId == R.id.classesNavigation) {
            ClassesFragment.scrollTopListener.scrollTop();
        }
        binding.appBar.setExpanded(true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Timber.d("onActivityResult %s", resultCode + " " + requestCode);
        Timber.d("onActivityResult %s", resultCode == RESULT_OK);
        // Any result, whatever its code, triggers a forced refresh of the user's books, passing
        // true; the statuses are only logged.
        bookViewModel.fetchMyBooks(true).observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    Timber.d("fetchMyBooks %s", "LOADING");
                    break;
                case SUCCESS:
                    Timber.d("fetchMyBooks %s", "SUCCESS");
                    break;
                case ERROR:
                    Timber.d("fetchMyBooks %s", resource.getMsg());
                    break;
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    //player
    private void setupPlayer() {
        if (isPlayerServiceRunning()) {
            binding.musicPlayerParent.setVisibility(View.VISIBLE);
            if (player.isPlaying()) {
                runPlayerInterval();
                binding.play.setImageResource(R.drawable.icon_pause);
            } else {
                stopPlayerInterval();
                binding.play.setImageResource(R.drawable.icon_play);
            }
            // Title and description come from static fields of the service, so they show whatever
            // the service last stored.
            binding.bookName.setText(AudioPlayerService.title);
            binding.pageNumber.setText(AudioPlayerService.description);


            if (playerEventListener == null) {
                playerEventListener = new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        Timber.d("onPlaybackStateChanged %s", state);
                        // STATE_IDLE is reached, for example, after the close button calls
                        // player.stop(). The bar is hidden, the listener detaches itself, the
                        // ticker stops and the service is stopped.
                        if (state == Player.STATE_IDLE) {
                            binding.musicPlayerParent.setVisibility(View.GONE);
                            player.removeListener(playerEventListener);
                            playerEventListener = null;
                            stopPlayerInterval();
                            stopService(new Intent(MainActivity.this, AudioPlayerService.class));
                        }
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        // Events that arrive while a seek button is held are ignored, so seeking
                        // does not flicker the icon.
                        if (isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                            runPlayerInterval();
                            binding.play.setImageResource(R.drawable.icon_pause);
                        } else if (!isPlaying && SHOULD_CHANGE_PLAY_PAUSE) {
                            stopPlayerInterval();
                            binding.play.setImageResource(R.drawable.icon_play);
                        }

                    }
                };
                player.addListener(playerEventListener);
            }


        } else {
            binding.musicPlayerParent.setVisibility(View.GONE);
        }

        binding.play.setOnClickListener(view -> {
            if (player.isPlaying()) player.pause();
            else player.play();
        });

        // Holding forward seeks +5 s right away, then every 200 ms until ACTION_UP or
        // ACTION_CANCEL removes the runnable. A jump past the duration is skipped but the loop
        // keeps running; for example, at 10,000 ms of 12,000 nothing moves. Returning true
        // consumes the gesture so the release event arrives here.
        binding.forward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SHOULD_CHANGE_PLAY_PAUSE = false;
                    // The no-argument Handler uses the current thread's looper; touch events
                    // arrive on the main thread, so the seeks run there.
                    forwardBackwardHandler = new Handler();
                    forwardBackwardRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (player.getCurrentPosition() + 5000 <= player.getDuration())
                                player.seekTo(player.getCurrentPosition() + 5000);
                            forwardBackwardHandler.postDelayed(this, 200);
                        }
                    };
                    forwardBackwardRunnable.run();


                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    SHOULD_CHANGE_PLAY_PAUSE = true;
                    if (forwardBackwardHandler != null && forwardBackwardRunnable != null)
                        forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);
                }
                return true;
            }
        });

        // Mirror of the forward button: a 5 s step back happens only when at least 5,000 ms have
        // played, and repeats every 200 ms while held.
        binding.backward.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    SHOULD_CHANGE_PLAY_PAUSE = false;
                    forwardBackwardHandler = new Handler();
                    forwardBackwardRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (player.getCurrentPosition() - 5000 >= 0)
                                player.seekTo(player.getCurrentPosition() - 5000);
                            forwardBackwardHandler.postDelayed(this, 200);
                        }
                    };
                    forwardBackwardRunnable.run();
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    SHOULD_CHANGE_PLAY_PAUSE = true;
                    if (forwardBackwardHandler != null && forwardBackwardRunnable != null)
                        forwardBackwardHandler.removeCallbacks(forwardBackwardRunnable);
                }
                return true;
            }
        });

        // Stopping the player leads to the STATE_IDLE path in the listener, which hides the bar;
        // the service is also stopped directly.
        binding.close.setOnClickListener(view -> {
            player.stop();
            stopService(new Intent(MainActivity.this, AudioPlayerService.class));
        });
        // Opens the reader at the book, page and paragraph the service last stored, so the user
        // returns to the text being read aloud.
        binding.musicPlayerParent.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, ReadBookActivity.class);
            intent.putExtra("id", AudioPlayerService.bookId);
            intent.putExtra("bookPage", AudioPlayerService.page);
            intent.putExtra("pageNumber", AudioPlayerService.paragraphId);
            startActivity(intent);
        });
    }

    /**
     * getRunningServices is asked for up to Integer.MAX_VALUE entries; since Android 8 it returns
     * only the caller's own services, which still includes AudioPlayerService.
     */
    private Boolean isPlayerServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(
                Integer.MAX_VALUE)) {
            if (AudioPlayerService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Once a second, the playback guideline moves to position divided by duration; for example,
     * 30,000 ms of 120,000 ms gives 0.25. The subscription is kept from onSubscribe, so
     * stopPlayerInterval can dispose of it.
     */
    private void runPlayerInterval() {
        if (mediaIntervalDisposable == null || mediaIntervalDisposable.isDisposed())
            Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.rxjava3.core.Observer<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            MainActivity.this.mediaIntervalDisposable = d;
                        }

                        @Override
                        public void onNext(@NonNull Long aLong) {
                            binding.playerGuide.setGuidelinePercent((float) player.getCurrentPosition() / (float) player.getDuration());
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    private void stopPlayerInterval() {
        // Disposing an already disposed subscription has no effect, so calling this repeatedly is
        // harmless.
        if (mediaIntervalDisposable != null)
            mediaIntervalDisposable.dispose();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // setupPlayer runs here rather than in onCreate so the bar matches the service and player
        // every time the screen returns.
        setupPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The ticker stops while hidden; setupPlayer restarts it on resume if the player is
        // playing.
        stopPlayerInterval();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopPlayerInterval();
        // The player is injected and can outlive this activity, so the listener is removed here to
        // stop callbacks into a destroyed screen.
        if (playerEventListener != null) {
            player.removeListener(playerEventListener);
            playerEventListener = null;
        }
        UpdateBottomSheet.listener = null;
    }

    @Override
    public void onBackPressed() {
        // On the dashboard destination, back closes this activity and those below it in the task
        // with the same affinity. Any exception, including one from a currentNavController not yet
        // assigned, falls back to default back handling.
        try {
            if (currentNavController.getValue() != null
                    && currentNavController.getValue().getCurrentDestination() != null
                    && currentNavController.getValue().getCurrentDestination().getId() == R.id.dashboard) {
                finishAffinity();
            } else
                super.onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }
}
