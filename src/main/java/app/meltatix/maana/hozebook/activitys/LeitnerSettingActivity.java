/*
 * Lets the user switch Leitner review reminders on or off, pick the reminder time and review
 * frequency, and reset Leitner data. Each setting lives in the private "Prefs" shared preferences:
 * it is read in onCreate to fill the views and written back on every change. Turning the switch on
 * reschedules the reminder. Picking a time in the bottom sheet also reschedules it, but only while
 * the view model reports more than zero active Leitners. Rescheduling cancels work tagged
 * "notificationWork" and enqueues one delayed NotifyWorker request. The bottom sheet calls back
 * through onSetTime and onClose, and both dismiss the sheet kept in a field.
 */
package app.meltatix.maana.hozebook.activitys;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.interfaces.LeitnerReminderListener;
import app.meltatix.maana.newmadras.base.Resource;
import app.meltatix.maana.newmadras.base.Status;
import app.meltatix.maana.newmadras.vm.leitner.LeitnerViewModel;
import app.meltatix.maana.views.LeitnerReminderBottomSheet;
import app.meltatix.maana.worker.NotifyWorker;

import dagger.hilt.android.AndroidEntryPoint;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The annotation makes Hilt generate the Hilt_LeitnerSettingActivity superclass that this class
 * extends.
 */
@AndroidEntryPoint
public class LeitnerSettingActivity extends Hilt_LeitnerSettingActivity implements LeitnerReminderListener {
    private static final String TAG = "LeitnerSettingActivity";

    /**
     * Assigned in onCreate after findViews; every listener and initReminder read it, so none of
     * them may run before that assignment.
     */
    SharedPreferences shared;

    SwitchCompat swich;

    AppCompatTextView notifTime, notifDistance;

    TextView resetLeitners;

    AppCompatImageView back;

    /**
     * Set only when the time row is tapped while notifications are active; onSetTime and onClose
     * dismiss it, so they depend on that tap having created it.
     */
    LeitnerReminderBottomSheet leitnerReminderBottomSheet;

    LeitnerViewModel leitnerViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leitner_setting);

        // Status bar colouring needs API 21 or higher, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }
        // From API 26 the navigation bar is made transparent with dark icons drawn over the light
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }


        // Scoped to this activity, so the same view model instance survives configuration changes.
        leitnerViewModel = new ViewModelProvider(this).get(LeitnerViewModel.class);

        findViews();

        shared = getSharedPreferences("Prefs", Context.MODE_PRIVATE);

        // Defaults to true, so reminders count as enabled until the user turns them off.
        swich.setChecked(shared.getBoolean("LEITNER_NOTIF_ACTIVE", true));
        swich.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The flag is saved first so the time row's click check sees the new state
                // immediately.
                shared.edit().putBoolean("LEITNER_NOTIF_ACTIVE",isChecked).apply();
                if(isChecked)
                    initReminder();
                else{

                    // Removes any pending reminder request, so no notification fires while the
                    // switch is off.
                    WorkManager.getInstance(LeitnerSettingActivity.this).cancelAllWorkByTag("notificationWork");
                }
            }
        });

        // Defaults to 20:00; hour 8 and minute 5 render as "08:05", and Locale.US keeps the digits
        // Western.
        notifTime.setText(String.format(Locale.US,"%02d:%02d",shared.getInt("LEITNER_NOTIF_HOURE",20),shared.getInt("LEITNER_NOTIF_MINUTE",0)));

        // Stored values 1 to 5 map to labels; any other value leaves the view's layout text
        // unchanged.
        switch (shared.getInt("REVIEW_DISTANCE",1)){
            case 1:
                notifDistance.setText(getResources().getString(R.string.everyday));
                break;
            case 2:
                notifDistance.setText(getResources().getString(R.string.twice_a_days));

                break;
            case 3:
                notifDistance.setText(getResources().getString(R.string.thrice_a_days));

                break;
            case 4:
                notifDistance.setText(getResources().getString(R.string.quadruple_a_days));

                break;
            case 5:

                notifDistance.setText(getResources().getString(R.string.quintuple_a_days));
                break;
        }

        notifTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(shared.getBoolean("LEITNER_NOTIF_ACTIVE",true)) {
                    leitnerReminderBottomSheet = new LeitnerReminderBottomSheet(LeitnerSettingActivity.this);
                    leitnerReminderBottomSheet.setCancelable(false);
                    leitnerReminderBottomSheet.show(getSupportFragmentManager(), null);
                }else{

                    Toast.makeText(LeitnerSettingActivity.this, getResources().getString(R.string.leitner_notif_set_time_error_msg), Toast.LENGTH_LONG).show();

                }
            }
        });

        notifDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Label order matches the stored value minus one, so index 0 is 1 and index 4 is
                // 5.
                String[] array = {getResources().getString(R.string.everyday), getResources().getString(R.string.twice_a_days), getResources().getString(R.string.thrice_a_days), getResources().getString(R.string.quadruple_a_days), getResources().getString(R.string.quintuple_a_days)};
                AlertDialog.Builder builder = new AlertDialog.Builder(LeitnerSettingActivity.this);
                // The stored value minus one preselects the current choice; the default of 1
                // checks index 0.
                builder.setSingleChoiceItems(array, shared.getInt("REVIEW_DISTANCE",1) - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each index is saved as index plus one, so tapping index 2 stores 3 and
                        // shows the matching label.
                        switch (which) {
                            case 0:
                                shared.edit().putInt("REVIEW_DISTANCE",1).apply();
                                notifDistance.setText(getResources().getString(R.string.everyday));

                                break;

                            case 1:
                                shared.edit().putInt("REVIEW_DISTANCE",2).apply();
                                notifDistance.setText(getResources().getString(R.string.twice_a_days));

                                break;
                            case 2:
                                shared.edit().putInt("REVIEW_DISTANCE",3).apply();
                                notifDistance.setText(getResources().getString(R.string.thrice_a_days));

                                break;
                            case 3:
                                shared.edit().putInt("REVIEW_DISTANCE",4).apply();
                                notifDistance.setText(getResources().getString(R.string.quadruple_a_days));

                                break;
                            case 4:
                                shared.edit().putInt("REVIEW_DISTANCE",5).apply();
                                notifDistance.setText(getResources().getString(R.string.quintuple_a_days));

                                break;


                        }

                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                // Forces right-to-left layout on the dialog's decor view before it is shown.
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);



                dialog.show();
            }
        });

        resetLeitners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(LeitnerSettingActivity.this);
                builder.setMessage(getResources().getString(R.string.reset_leitner_msg));
                // On confirm, the reset runs through the view model; the observer only logs
                // success and ignores other statuses.
                builder.setPositiveButton("تایید", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        leitnerViewModel.resetLeitners().observe(LeitnerSettingActivity.this, new Observer<Resource<Boolean>>() {
                            @Override
                            public void onChanged(Resource<Boolean> result) {
                                if(result.getStatus() == Status.SUCCESS){
                                    Timber.d("resetLeitner success");
                                }
                            }
                        });
                    }
                });
                builder.setNegativeButton("انصراف", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Must run before any listener is attached in onCreate, since every view field is null until
     * this binds it.
     */
    private void findViews(){


        swich = findViewById(R.id.swich);
        notifTime = findViewById(R.id.notifTime);
        notifDistance = findViewById(R.id.notifDistance);
        resetLeitners = findViewById(R.id.resetLeitners);
        back = findViewById(R.id.back);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Saves the chosen time, updates the label, and reschedules only if the active Leitner count
     * is above zero; loading or error results do nothing. The count is fetched asynchronously, so
     * the sheet is dismissed before the reschedule happens.
     */
    @Override
    public void onSetTime(int hour, int minute) {
        shared.edit().putInt("LEITNER_NOTIF_HOURE",hour).apply();
        shared.edit().putInt("LEITNER_NOTIF_MINUTE",minute).apply();

        notifTime.setText(String.format(Locale.US,"%02d:%02d",hour,minute));
        // If the observer fires more than once with success, initReminder runs again; because it
        // cancels by tag first, only one request stays queued.
        leitnerViewModel.getCountOfActiveLeitners().observe(LeitnerSettingActivity.this, new Observer<Resource<Integer>>() {
            @Override
            public void onChanged(Resource<Integer> result) {
                switch (result.getStatus()){
                    case SUCCESS:
                        if(result.getData() > 0)
                            initReminder();
                        break;
                }
            }
        });
        leitnerReminderBottomSheet.dismiss();

    }
    /**
     * Computes the delay until the next occurrence of the stored time and replaces the pending
     * reminder with one request for it. Example: at 21:30 with 20:00 stored, today's 20:00 has
     * passed, so 24 hours are added and the delay is 22.5 hours; at 19:00 the delay is 1 hour.
     */
    private void initReminder(){


        Calendar currentDate = Calendar.getInstance();
        Calendar sheduledDate = Calendar.getInstance();




        // Only hour, minute and second are overwritten, so the date and milliseconds come from the
        // current time.
        sheduledDate.set(Calendar.HOUR_OF_DAY, shared.getInt("LEITNER_NOTIF_HOURE",20));
        sheduledDate.set(Calendar.MINUTE, shared.getInt("LEITNER_NOTIF_MINUTE",0));
        sheduledDate.set(Calendar.SECOND, 0);


        // if today's time has already passed, schedule for tomorrow
        if (sheduledDate.before(currentDate)){

            // Moves the target forward by one day when today's time has already passed, keeping
            // the delay non-negative.
            sheduledDate.add(Calendar.HOUR_OF_DAY,24);

        }
        // Difference in milliseconds between the target and the current time, used as the work's
        // initial delay.
        long delayInMilis = sheduledDate.getTimeInMillis()-currentDate.getTimeInMillis();

        //create a workRequest
        WorkManager.getInstance(this).cancelAllWorkByTag("notificationWork");

        // A one-time request fires once; the tag lets both this method and the switch cancel it
        // later.
        OneTimeWorkRequest notificationWork = new OneTimeWorkRequest.Builder(NotifyWorker.class).setInitialDelay(delayInMilis, TimeUnit.MILLISECONDS).addTag("notificationWork").build();

        WorkManager.getInstance(this).enqueue(notificationWork);
    }

    @Override
    public void onClose() {
        // Closing the sheet without picking a time only dismisses it; the stored time and schedule
        // stay as they were.
        leitnerReminderBottomSheet.dismiss();
    }
}
