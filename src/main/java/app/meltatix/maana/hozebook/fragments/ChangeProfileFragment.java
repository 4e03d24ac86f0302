/*
 * Shows the user's profile in an editable form and sends the whole form to ProfileViewModel for
 * saving. onCreateView inflates the layout and runs init, which binds the views, starts observing
 * the avatar and user-info LiveData, and wires the click handlers and the static picker-adapter
 * listeners. setData fills the form from the loaded UserModel, and onClick checks the phone and
 * email before intializSend gathers the fields and post calls updateProfile behind a progress
 * dialog. An avatar change goes through a permission check, a camera or gallery intent and a
 * square UCrop into the ManageStorage avatar file, and the crop result is then submitted with the
 * rest of the form. The location fields countryName, stateName and cityName are shared state:
 * setData or the SelectActivity result fills them, and post reads them.
 */
package app.meltatix.maana.hozebook.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.activitys.SelectActivity;
import app.meltatix.maana.hozebook.adapter.dateDayAdapter;
import app.meltatix.maana.hozebook.adapter.dateMonthAdapter;
import app.meltatix.maana.hozebook.adapter.dateYearAdapter;
import app.meltatix.maana.hozebook.adapter.itemPickerAdapter;
import app.meltatix.maana.hozebook.interfaces.ImagePickerListener;
import app.meltatix.maana.hozebook.interfaces.dismissListener;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.model.login.UserModel;
import app.meltatix.maana.newmadras.util.AppUtil;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.util.ManageStorage;
import app.meltatix.maana.views.itemPickerDialog;
import app.meltatix.maana.views.persianDatePickerDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

@AndroidEntryPoint
public class ChangeProfileFragment extends Hilt_ChangeProfileFragment implements View.OnClickListener, ImagePickerListener {
    /**
     * Clickable gender labels that mirror radioGroup. Their click handlers set gender and swap
     * both backgrounds, so exactly one label looks selected.
     */
    TextView manText, womanText;
    /**
     * EditTexts the user types into directly. intializSend reads their text as it is when the form
     * is submitted.
     */
    EditText fullname, melicode;
    EditText email, postalcode, adresss;
    /**
     * Picker-backed fields. Their text is set by setData or by the picker listeners, and the
     * missing-value placeholder text is shown in forgetTextColor.
     */
    TextView birthday, age, stat, city, countryEdit;
    TextView phone, username;
    /**
     * Normalised phone number. onClick rewrites it to the leading-0 form, and post falls back to
     * the model's tel while it is still empty.
     */
    String phoneNum = "";
    /**
     * Trimmed email captured by onClick. intializSend sends this value, so an avatar save before
     * any submit sends the initial empty string.
     */
    String mailText = "";
    ImageView profileImage;
    /**
     * Uri handed to the camera as EXTRA_OUTPUT. The camera result branch re-derives the file from
     * ManageStorage rather than reading this field.
     */
    Uri currentPhotoPath;
    String allax;
    TextView handle;
    /**
     * Value read from the "pass" key of the shared preferences in init; it is not used elsewhere
     * in this class.
     */
    String sendPass;
    DatabaseManager db;
    View view;
    RadioGroup radioGroup;
    RadioButton rbMan, rbWoman;
    TextView addressTitle;
    /**
     * Floating titles above the fields. Each is visible only while its field holds non-blank text,
     * and setData adds TextWatchers to keep that true.
     */
    TextView birthdayTitle, genderTitle, displayNameTitle, emailTitle, nationalCodeTitle;
    TextView phoneTitle, postalCodeTitle, cityTitle, stateTitle, countryTitle;
    /**
     * 1 for man and 0 for woman, the default. It is sent as a string by post and replaced by the
     * parsed server value in setData.
     */
    int gender = 0;
    /**
     * Backing lists for the item pickers. Each GetData method clears and rebuilds its list before
     * a dialog is created from it.
     */
    List<String> ageList = new ArrayList<>();
    List<String> cityList = new ArrayList<>();
    List<String> stateList = new ArrayList<>();
    List<String> countryList = new ArrayList<>();
    /**
     * Tapping this view opens the image picker sheet, but only while appUtil reports network
     * access.
     */
    RelativeLayout avatarParent;
    Bitmap img;

    /**
     * Kept as fields so the static adapter listeners can close whichever dialog is open once a
     * value is chosen.
     */
    persianDatePickerDialog dateDialog;
    itemPickerDialog ageDialog;
    itemPickerDialog cityDialog;
    itemPickerDialog stateDialog;
    itemPickerDialog countryDialog;

    NestedScrollView scrollParent;

    /**
     * Set to true in onPause; no method in this class reads it.
     */
    Boolean SET_RESUME = false;
    ProgressDialog dialog;
    /**
     * Request codes must stay distinct from each other and from UCrop.REQUEST_CROP (69), the code
     * the crop result comes back with. onActivityResult dispatches on them.
     */
    int CAMERA_ACTION_PICK_REQUEST_CODE = 1200;
    /**
     * The request codes below are matched in onRequestPermissionsResult and onActivityResult and
     * must stay distinct from each other and from UCrop.REQUEST_CROP.
     */
    public static final int CAMERA_PERMISSION = 2200;
    public static final int GALLERY_PERMISSION = 2300;
    private static final int PICK_IMAGE_GALLERY_REQUEST_CODE = 1300;
    /**
     * Request code for SelectActivity, whose result carries "country", "state" and "city" extras.
     */
    private static final int GET_LOCAL_ADDRESS = 1234;

    /**
     * Display string "country , state[ , city]" built from the SelectActivity result.
     */
    String localAddress = "";
    /**
     * Raw location parts sent by post. Only setData and the GET_LOCAL_ADDRESS result write them;
     * the state and city picker dialogs change only the text views.
     */
    String cityName = "";
    String stateName = "";
    String countryName = "";

    /**
     * Receives the camera or gallery choice through the ImagePickerListener callbacks below.
     */
    ImagePickerBottomSheet imagePickerBottomSheet;

    ProfileViewModel profileViewModel;

    @Inject
    ManageStorage manageStorage;

    @Inject
    AppUtil appUtil;

    /**
     * Holds "pass", "birthday", "age", "USER_TOKEN", "USER_MAC" and the cached "USER_INFO" JSON.
     */
    @Inject
    SharedPreferences shared;

    /**
     * Read here only for logging the stored "USER_AVATAR" value in fetchAvatar.
     */
    @Inject
    SharedPreferences sharedPreferences;

    /**
     * Last model passed to setData. post uses its tel when phoneNum is empty; it stays null until
     * user info loads.
     */
    UserModel userModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The fragment keeps its root view in a field because findViews, the snackbars and
        // saveAvatar all look things up through it.
        view = inflater.inflate(R.layout.fragment_change_profile, container, false);
        // The ViewModel is scoped to this fragment. It must exist before init, since fetchAvatar
        // and initData observe its LiveData.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        init();

        return view;
    }

    private void init() {
        // Stored password from preferences, kept in sendPass.
        sendPass = shared.getString("pass", "");
        dateDialog = new persianDatePickerDialog(getActivity(), getActivity());
        imagePickerBottomSheet = new ImagePickerBottomSheet(this);

        scrollParent = view.findViewById(R.id.scrollParent);
        // On screens at least 600dp wide, the form is narrowed to a fixed 420dp (600 minus 180).
        // For example, at a density of 2.0 that is 840 px; narrower screens use MATCH_PARENT.
        if (Tools.getScreenWidthDp(getActivity()) >= 600) {
            int width_in_pixels = (int) TypedValue
                    .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            600 - 180, getActivity().getResources().getDisplayMetrics());
            ViewGroup.LayoutParams params = scrollParent.getLayoutParams();
            params.width = width_in_pixels;
            scrollParent.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = scrollParent.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            scrollParent.setLayoutParams(params);
        }

        // findViews must run before fetchAvatar, initData and the listeners below, because all of
        // them use the view fields it fills.
        findViews();
        fetchAvatar();

        initData();

        // Clicking a label sets gender directly without checking the radio buttons, so both this
        // handler and the radioGroup listener can change gender.
        manText.setOnClickListener(view -> {
            gender = 1;
            manText.setBackgroundResource(R.drawable.man_selected_bg);
            manText.setTextColor(getResources().getColor(R.color.transparent));

            womanText.setBackgroundResource(R.drawable.woman_bg);
            womanText.setTextColor(getResources().getColor(R.color.unselected_color));
        });

        womanText.setOnClickListener(view -> {
            gender = 0;
            manText.setBackgroundResource(R.drawable.man_bg);
            manText.setTextColor(getResources().getColor(R.color.unselected_color));

            womanText.setBackgroundResource(R.drawable.woman_selected_bg);
            womanText.setTextColor(getResources().getColor(R.color.transparent));
        });


        birthday.setOnClickListener(view -> dateDialog.show());


        // The age list is rebuilt on every click and a new dialog is created each time. The
        // dismiss callback fires the static ageListener only if some code has assigned it.
        age.setOnClickListener(v -> {
            ageGetData();
            ageDialog = new itemPickerDialog(getActivity(), getActivity(), ageList, "AGE_ADAPTER");
            ageDialog.show();
            ageDialog.setOnDismissListener(dialogInterface -> {
                if (ageListener != null) {
                    ageListener.listener();
                }
            });
        });

        // Country, state and city are picked in SelectActivity. The result comes back in
        // onActivityResult under GET_LOCAL_ADDRESS.
        countryEdit.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SelectActivity.class);
            startActivityForResult(intent, GET_LOCAL_ADDRESS);

        });

        stat.setOnClickListener(view -> {
            stateGetData();
            stateDialog = new itemPickerDialog(getActivity(), getActivity(), stateList, "STATE_ADAPTER");
            stateDialog.show();
            stateDialog.setOnDismissListener(dialogInterface -> {
                if (stateListener != null) {
                    stateListener.listener();
                }
            });
        });

        // The city list is built from the state name currently shown in stat. If that text is
        // empty, a right-to-left snackbar is shown instead of the dialog.
        city.setOnClickListener(view -> {

            if (!stat.getText().toString().equals("")) {
                cityGetData(stat.getText().toString());
                cityDialog = new itemPickerDialog(getActivity(), getActivity(), cityList, "CITY_ADAPTER");
                cityDialog.show();
                cityDialog.setOnDismissListener(dialogInterface -> {
                    if (cityListener != null) {
                        cityListener.listener();
                    }
                });
            } else {
                Snackbar snackbar = Snackbar.make(view, "ابتدا باید استان را انتخاب نمایید", Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            }
        });

        // One progress dialog is reused for every submit. It cannot be cancelled, and post swaps
        // its message depending on whether the avatar changed.
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getResources().getString(R.string.submit_info_progress));
        dialog.setCancelable(false);

        // The submit control is looked up here rather than in findViews. onClick compares against
        // this field, and saveAvatar passes it to intializSend as the snackbar anchor.
        handle = view.findViewById(R.id.handle);
        handle.setOnClickListener(this);

        avatarParent.setOnClickListener(v -> {
            // Show image picker options
            if (appUtil.isNetworkAvailable()) {
                imagePickerBottomSheet.show(requireActivity().getSupportFragmentManager(), imagePickerBottomSheet.getTag());
            } else {
                appUtil.showSimpleSnack(v, requireActivity().getResources().getString(R.string.no_internet_error_msg));
            }
        });

        // Radio checks map to the same gender codes as the text labels: man is 1, woman is 0.
        radioGroup.setOnCheckedChangeListener((group, id) -> {
            if (id == R.id.man) {
                gender = 1;
            } else if (id == R.id.woman) {
                gender = 0;
            }
        });

        // The adapters' listeners are static, so the fragment instance that ran init most recently
        // receives the picks. Once day, month and year have all been picked, each pick updates the
        // shared day-month-year text, stores it under "birthday" in preferences and closes the
        // date dialog.
        dateDayAdapter.listener = text -> {
            dayText = text;
            if (dayText == null || monthText == null || yearText == null) return;
            birthdayTitle.setVisibility(View.VISIBLE);
            birthday.setText("");
            birthday.setText(dayText + " " + monthText + " " + yearText);
            birthday.setTextColor(getResources().getColor(R.color.colorPrimary));
            shared.edit().putString("birthday", dayText + " " + monthText + " " + yearText).apply();
            if (dateDialog != null && dateDialog.isShowing()) {
                dateDialog.dismiss();
                dateDialog.hide();
            }
        };
        dateMonthAdapter.listener = text -> {
            monthText = text;
            if (dayText == null || monthText == null || yearText == null) return;
            birthdayTitle.setVisibility(View.VISIBLE);
            birthday.setText("");
            birthday.setText(dayText + " " + monthText + " " + yearText);
            birthday.setTextColor(getResources().getColor(R.color.colorPrimary));
            shared.edit().putString("birthday", dayText + " " + monthText + " " + yearText).apply();
            if (dateDialog != null && dateDialog.isShowing()) {
                dateDialog.dismiss();
                dateDialog.hide();
            }
        };
        dateYearAdapter.listener = text -> {
            yearText = text;
            if (dayText == null || monthText == null || yearText == null) return;
            birthdayTitle.setVisibility(View.VISIBLE);
            birthday.setText("");
            birthday.setText(dayText + " " + monthText + " " + yearText);
            birthday.setTextColor(getResources().getColor(R.color.colorPrimary));
            shared.edit().putString("birthday", dayText + " " + monthText + " " + yearText).apply();
            if (dateDialog != null && dateDialog.isShowing()) {
                dateDialog.dismiss();
                dateDialog.hide();
            }
        };
        // The picked age is shown and also written to the "age" preference. The dialog is then
        // dismissed.
        itemPickerAdapter.ageListener = s -> {
            age.setText(s);
            age.setTextColor(getResources().getColor(R.color.colorPrimary));
            shared.edit().putString("age", s).apply();
            if (ageDialog != null && ageDialog.isShowing()) {
                ageDialog.dismiss();
                ageDialog.hide();
            }
        };
        // A picked city only updates the city text. The cityName field that post sends is left
        // unchanged.
        itemPickerAdapter.cityListener = s -> {
            city.setText(s);
            city.setTextColor(getResources().getColor(R.color.colorPrimary));
            if (cityDialog != null && cityDialog.isShowing()) {
                cityDialog.hide();
                cityDialog.dismiss();
            }
        };
        // Choosing a state different from the one shown clears the city, since the old city may
        // not belong to the new state.
        itemPickerAdapter.stateListener = s -> {
            if (!s.equals(stat.getText().toString())) {
                city.setText("");
                city.setTextColor(getResources().getColor(R.color.forgetTextColor));
            }
            stat.setText(s);
            stat.setTextColor(getResources().getColor(R.color.colorPrimary));

            stateDialog.hide();
            stateDialog.dismiss();
        };

        // Changing the country clears both state and city text. Choosing the same country keeps
        // them.
        itemPickerAdapter.countryListener = s -> {
            if (!s.equals(countryEdit.getText().toString())) {
                city.setText("");
                city.setTextColor(getResources().getColor(R.color.forgetTextColor));
                stat.setText("");
                stat.setTextColor(getResources().getColor(R.color.forgetTextColor));
            }
            countryEdit.setText(s);
            countryEdit.setTextColor(getResources().getColor(R.color.colorPrimary));
            countryDialog.hide();
        };

    }

    private void findViews() {
        nationalCodeTitle = view.findViewById(R.id.nationalCodeTitle);
        birthdayTitle = view.findViewById(R.id.birthdayTitle);
        genderTitle = view.findViewById(R.id.genderTitle);
        displayNameTitle = view.findViewById(R.id.displayNameTitle);
        phoneTitle = view.findViewById(R.id.phoneTitle);
        addressTitle = view.findViewById(R.id.addressTitle);
        postalCodeTitle = view.findViewById(R.id.postalCodeTitle);
        cityTitle = view.findViewById(R.id.cityTitle);
        stateTitle = view.findViewById(R.id.stateTitle);
        countryTitle = view.findViewById(R.id.countryTitle);
        emailTitle = view.findViewById(R.id.emailTitle);
        username = view.findViewById(R.id.ptusername);
        fullname = view.findViewById(R.id.ptfullname);
        birthday = view.findViewById(R.id.ptbirthday);
        age = view.findViewById(R.id.ptage);
        phone = view.findViewById(R.id.pttel);
        melicode = view.findViewById(R.id.ptmelicode);
        email = view.findViewById(R.id.ptemail);
        stat = view.findViewById(R.id.ptstat);
        city = view.findViewById(R.id.ptcity);
        postalcode = view.findViewById(R.id.ptpostalcode);
        adresss = view.findViewById(R.id.ptaddress);
        countryEdit = view.findViewById(R.id.countryEdit);
        profileImage = view.findViewById(R.id.ptpics);
        radioGroup = view.findViewById(R.id.myRadioGroup);
        rbMan = view.findViewById(R.id.man);
        rbWoman = view.findViewById(R.id.woman);
        manText = view.findViewById(R.id.manText);
        avatarParent = view.findViewById(R.id.avatarParent);
        womanText = view.findViewById(R.id.womanText);
    }

    /**
     * Logs the stored avatar preference, then loads the ManageStorage avatar file once the
     * ViewModel reports SUCCESS. Other statuses are ignored.
     */
    private void fetchAvatar() {

        Timber.d("Avatar: %s" , sharedPreferences.getString("USER_AVATAR", null));
        profileViewModel.fetchAvatar().observe(getViewLifecycleOwner(), avatarResource -> {

            switch (avatarResource.getStatus()) {

                case SUCCESS:
                    // Disk and memory caching are turned off so Glide re-reads the file each time;
                    // the same file path is overwritten by every crop.
                    Glide.with(requireActivity())
                            .load(manageStorage.getAvatarFile())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true).circleCrop()
                            .into(profileImage);
                    break;
            }
        });
    }


    /**
     * Starts the camera so that it writes straight into the avatar file. onActivityResult then
     * crops that same file.
     */
    private void takeCameraSelected() {
        Timber.d("takeCameraSelected");
        Intent intent;
        Uri uri;
        File file = manageStorage.getAvatarFile();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getActivity(), "app.meltatix.maana" + ".provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // A failure to start the camera, for example when no app handles ACTION_IMAGE_CAPTURE, is
        // logged and otherwise ignored.
        try {
            currentPhotoPath = uri;
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_ACTION_PICK_REQUEST_CODE);
        } catch (Exception e) {
            Timber.d(e);
            e.printStackTrace();
        }
    }

    /**
     * Opens the system picker over external images. The chosen Uri comes back as data.getData()
     * under PICK_IMAGE_GALLERY_REQUEST_CODE.
     */
    private void chooseGallerySelected() {
        Intent gallery_intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery_intent, PICK_IMAGE_GALLERY_REQUEST_CODE);
    }

    /**
     * Builds 95 entries: a blank, then the ages 7 through 99 as strings, then a blank. The state
     * and city lists use the same blank padding at both ends.
     */
    private void ageGetData() {
        ageList.clear();
        ageList.add("");

        for (int i = 7; i < 100; i++) {
            ageList.add("" + i);
        }

        ageList.add("");
    }

    /**
     * Reads the asset as {"states":[{"name":...}]} and adds each state name between two blanks. A
     * JSONException leaves whatever was added so far.
     */
    private void stateGetData() {
        stateList.clear();

        try {
            JSONObject citiesJson = new JSONObject(loadJSONFromAsset());
            JSONArray states = citiesJson.getJSONArray("states");
            stateList.add("");
            for (int i = 0; i < states.length(); i++) {
                JSONObject stateJson = states.getJSONObject(i);
                stateList.add(stateJson.getString("name"));
            }
            stateList.add("");
        } catch (JSONException e) {

        }
    }

    private void countryGetData() {
        countryList.clear();
        countryList.add("");
        countryList.add("");
    }

    /**
     * Collects the "cities" names of every state whose name equals the given one, between two
     * blank entries. A state with no match yields just the two blanks.
     */
    private void cityGetData(String state) {
        cityList.clear();

        try {
            JSONObject citiesJson = new JSONObject(loadJSONFromAsset());
            JSONArray states = citiesJson.getJSONArray("states");
            cityList.add("");
            for (int i = 0; i < states.length(); i++) {
                if (states.getJSONObject(i).getString("name").equals(state)) {
                    for (int j = 0; j < states.getJSONObject(i).getJSONArray("cities").length(); j++) {
                        cityList.add(states.getJSONObject(i).getJSONArray("cities").getJSONObject(j).getString("name"));
                    }
                }
                // Each pass also appends the state's name to stateList.
                stateList.add(states.getJSONObject(i).getString("name"));

            }
            cityList.add("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the form whenever the user-info LiveData emits SUCCESS. Loading and error states leave
     * the form untouched.
     */
    void initData() {

        profileViewModel.getUserInfo().observe(getViewLifecycleOwner(),resource -> {

            switch (resource.getStatus()) {

                case SUCCESS:
                    setData(resource.getData());
                    break;
            }
        });
    }

    /**
     * For every field, null, empty or the literal string "null" counts as missing. A missing value
     * gives a blank field or a grey placeholder, and a present value is shown in colorPrimary.
     */
    private void setData(UserModel userModel) {
        Timber.d(String.valueOf(userModel));
        this.userModel = userModel;

        // Display NAME
        if (userModel.getDisplayName() != null && (!userModel.getDisplayName().equals("null") && !userModel.getDisplayName().equals(userModel.getTel()))) {
            fullname.setText(userModel.getDisplayName());
        } else if (userModel.getFullName() != null && !userModel.getFullName().equals("")) {
            fullname.setText(userModel.getFullName());

        } else {
            fullname.setText("");
        }
        if (fullname.getText().toString().trim().equals("")) {
            displayNameTitle.setVisibility(View.INVISIBLE);
        } else {
            displayNameTitle.setVisibility(View.VISIBLE);
        }
        // Each call to setData adds another watcher. All watchers do the same visibility toggle,
        // so the result does not depend on how many are attached.
        fullname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals("")) {
                    displayNameTitle.setVisibility(View.INVISIBLE);
                } else {
                    displayNameTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Phone Number
        if (userModel.getTel() == null || userModel.getTel().equals("null")) {
            userModel.setTel("");
        }
        phone.setText(userModel.getTel());

        // National Code
        if (userModel.getNationalCode() == null || userModel.getNationalCode().equals("null")) {
            userModel.setNationalCode("");
        }
        melicode.setText(userModel.getNationalCode());
        if (melicode.getText().toString().trim().equals("")) {
            nationalCodeTitle.setVisibility(View.INVISIBLE);
        } else {
            nationalCodeTitle.setVisibility(View.VISIBLE);
        }
        melicode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals("")) {
                    nationalCodeTitle.setVisibility(View.INVISIBLE);
                } else {
                    nationalCodeTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // State
        if (userModel.getState() == null || userModel.getState().equals("") || userModel.getState().equals("null")) {
            // intializSend does not treat this placeholder as empty, unlike the age and birthday
            // placeholders.
            stat.setText("استان");
            stat.setTextColor(getResources().getColor(R.color.forgetTextColor));
        } else {
            stat.setText(userModel.getState());
            stat.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // CITY
        if (userModel.getCity() == null || userModel.getCity().equals("") || userModel.getCity().equals("null")) {
            city.setText("شهر");
            city.setTextColor(getResources().getColor(R.color.forgetTextColor));
        } else {
            city.setText(userModel.getCity());
            city.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // POSTAL CODES
        if (userModel.getPostalCode() == null || userModel.getPostalCode().equals("") || userModel.getPostalCode().equals("null")) {
            postalCodeTitle.setVisibility(View.INVISIBLE);
            postalcode.setText("");
        } else {
            postalCodeTitle.setVisibility(View.VISIBLE);
            postalcode.setText(userModel.getPostalCode());
        }
        postalcode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals("")) {
                    postalCodeTitle.setVisibility(View.INVISIBLE);
                } else {
                    postalCodeTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // ADDRESS
        if (userModel.getAddress() == null || userModel.getAddress().equals("") || userModel.getAddress().equals("null")) {
            addressTitle.setVisibility(View.INVISIBLE);
            adresss.setText("");
        } else {
            addressTitle.setVisibility(View.VISIBLE);
            adresss.setText(userModel.getAddress());
        }


        // COUNTRY
        if (userModel.getCountry() == null || userModel.getCountry().equals("") || userModel.getCountry().equals("null")) {
            countryEdit.setText("محل زندگی خود را مشخص کنید");
        } else {
            countryName = userModel.getCountry();
            stateName = userModel.getState();
            cityName = userModel.getCity();
            // The country label shows the city only when one is present. For example, "C , S"
            // without a city and "C , S , X" with one.
            if (userModel.getCity() == null || userModel.getCity().equals("") || userModel.getCity().equals("null")) {
                countryEdit.setText(String.format("%s , %s", userModel.getCountry(), userModel.getState()));
            } else {
                countryEdit.setText(String.format("%s , %s , %s", userModel.getCountry(), userModel.getState(), userModel.getCity()));
            }
        }

        adresss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals("")) {
                    addressTitle.setVisibility(View.INVISIBLE);
                } else {
                    addressTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // USER NAME
        if (userModel.getUsername() == null || userModel.getUsername().equals("") || userModel.getUsername().equals("null")) {
            username.setText("");
        } else {
            username.setText(userModel.getUsername());
        }

        // USER AGE
        if (userModel.getAge() == null || userModel.getAge().equals("") || userModel.getAge().equals("null")) {
            age.setText("سن");
            age.setTextColor(getResources().getColor(R.color.forgetTextColor));
        } else {
            age.setText(userModel.getAge());
            age.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // Email
        if (userModel.getEmail() == null || userModel.getEmail().equals("") || userModel.getEmail().equals("null")) {
            email.setText("");
        } else {
            email.setText(userModel.getEmail());
        }
        if (email.getText().toString().trim().equals("")) {
            emailTitle.setVisibility(View.INVISIBLE);
        } else {
            emailTitle.setVisibility(View.VISIBLE);
        }
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().equals("")) {
                    emailTitle.setVisibility(View.INVISIBLE);
                } else {
                    emailTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // BIRTHDATE
        if (userModel.getBirthday() == null || userModel.getBirthday().equals("null")) {
            birthdayTitle.setVisibility(View.INVISIBLE);
            birthday.setText("تاریخ تولد");
            birthday.setTextColor(getResources().getColor(R.color.forgetTextColor));
        } else {
            birthdayTitle.setVisibility(View.VISIBLE);
            birthday.setText(userModel.getBirthday());
            birthday.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // GENDER
        if (userModel.getGender() != null && !userModel.getGender().equals("") && !userModel.getGender().equals("null")) {
            gender = Integer.parseInt(userModel.getGender());
            if (userModel.getGender().equals("1")) {
                rbMan.setChecked(true);
                manText.setBackgroundResource(R.drawable.man_selected_bg);
                manText.setTextColor(getResources().getColor(R.color.transparent));

                womanText.setBackgroundResource(R.drawable.woman_bg);
                womanText.setTextColor(getResources().getColor(R.color.unselected_color));
            } else {
                rbWoman.setChecked(true);
                manText.setBackgroundResource(R.drawable.man_bg);
                manText.setTextColor(getResources().getColor(R.color.unselected_color));

                womanText.setBackgroundResource(R.drawable.woman_selected_bg);
                womanText.setTextColor(getResources().getColor(R.color.transparent));
            }
        }
    }


    /**
     * BitmapFactory returns null when the bytes are not a decodable image.
     */
    static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }


    /**
     * Returns false as soon as one permission is not granted. Below Android M, or when context or
     * permissions is null, it returns true without checking.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Reads the whole iranCities.json asset into a buffer sized by available() and decodes it as
     * UTF-8. On an IOException it logs and returns null.
     */
    public String loadJSONFromAsset() {
        String json;
        try {
            InputStream is = getActivity().getAssets().open("iranCities.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Parts of the birthday as picked in the date dialog. All three must be non-null before the
     * adapter listeners write the combined text.
     */
    String dayText, monthText, yearText;

    @Override
    public void onClick(View view) {
        // Submit order: check connectivity, then validate the phone, then the optional email. Each
        // failure shows its own right-to-left snackbar and nothing is sent.
        if (view == handle) {
            if (Tools.isOnline(getActivity())) {

                phoneNum = phone.getText().toString();
                // Accepts an optional +98 or 0 prefix, then 9 and nine more digits. For example,
                // "+989123456789" becomes "09123456789", "9123456789" gets a leading 0, and
                // "09123456789" is kept as it is.
                if (phoneNum.matches("(\\+98|0)?9\\d{9}")) {
                    if (phoneNum.contains("+98")) {
                        phoneNum = phoneNum.replace("+98", "0");
                    } else if (phoneNum.substring(0, 1).equals("9")) {
                        phoneNum = "0" + phoneNum;
                    }
                    mailText = email.getText().toString().trim();
                    // An empty email is allowed and submitted as "". A non-empty one must contain
                    // "@" and pass checkValidationEmail.
                    if (mailText.equals("")) {
                        intializSend(view, false);
                    } else {
                        if (mailText.contains("@")) {
                            if (checkValidationEmail(mailText)) {
                                intializSend(view, false);
                            } else {
                                Snackbar snackbar = Snackbar.make(view, "ایمیل وارد شده معتبر نمی باشد", Snackbar.LENGTH_LONG);
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                        } else {
                            Snackbar snackbar = Snackbar.make(view, "ایمیل وارد شده معتبر نمی باشد", Snackbar.LENGTH_LONG);
                            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                            snackbar.show();
                        }
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(view, "شماره همراه وارد شده معتبر نمی باشد", Snackbar.LENGTH_LONG);
                    ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                    snackbar.show();
                }
            } else {
                Snackbar snackbar = Snackbar.make(view, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                snackbar.show();
            }
        }
    }


    /**
     * Gathers the form into strings and hands them to post. Age and birthday placeholders become
     * "", and connectivity is checked again because saveAvatar calls this method directly.
     */
    void intializSend(View v, boolean avatarChanged) {
        if (Tools.isOnline(getActivity())) {
            String strname = fullname.getText().toString();
            String strmelicode = melicode.getText().toString();
            // The email comes from the mailText field rather than the EditText, so it reflects the
            // value captured by the last onClick.
            String stremail = mailText;
            String strstate = stat.getText().toString();
            String strcity = city.getText().toString();
            String strpostalcode = postalcode.getText().toString();
            String straddress = adresss.getText().toString();
            String strusername = username.getText().toString();
            String strage = age.getText().toString().equals("سن") ? "" : age.getText().toString();
            String strbirthday = birthday.getText().toString().equals("تاریخ تولد") ? "" : birthday.getText().toString();
            post(strname, phoneNum, strmelicode, stremail, strstate, strcity, strpostalcode, straddress,
                    strusername, strage, strbirthday, v, avatarChanged);
        } else {
            Snackbar snackbar = Snackbar.make(v, "اینترنت متصل نیست", Snackbar.LENGTH_LONG);
            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snackbar.show();
        }
    }


    /**
     * A null image is not compressed, so the result is the Base64 of zero bytes.
     */
    static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        if (image != null)
            image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    private Boolean checkValidationEmail(String email) {
        int lastAtIndex = 0, lastDotIndex = 0;
        char chars[];
        email = email.toLowerCase();
        chars = email.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (String.valueOf(chars[i]).contains("@")) {
                lastAtIndex = i;
            }
            if (String.valueOf(chars[i]).contains(".")) {
                lastDotIndex = i;
            }
        }
        return lastAtIndex < lastDotIndex;
    }

    /**
     * The strstate and strcity arguments are not part of the request; the location sent is
     * countryName, stateName and cityName.
     */
    void post(String strname, String strphone, String strmelicode, String stremail, String strstate,
              String strcity, String strpostalcode, String straddress, String strusername, String age, String birthday,
              final View v, boolean avatarChanged) {

        if (avatarChanged) {
            dialog.setMessage(getResources().getString(R.string.update_profile_picture_msg));
            dialog.show();
        } else {
            dialog.setMessage(getResources().getString(R.string.submit_info_progress));
            dialog.show();
        }

        Tools.getMacAddr(getActivity());
        // The token and MAC come from preferences with literal defaults. The avatar file Uri is
        // sent on every submit, whether or not the avatar changed.
        profileViewModel.updateProfile(
                shared.getString("USER_TOKEN", "user_token"),
                shared.getString("USER_MAC", "user_mac"),
                strusername, stremail, (!strphone.equals("") || userModel == null) ? strphone : userModel.getTel(), Uri.fromFile(manageStorage.getAvatarFile()),
                strname, String.valueOf(gender), age, strmelicode, birthday, countryName, stateName, cityName
                , strpostalcode, straddress)

                .observe(getViewLifecycleOwner(), updateProfileResponseResource -> {

            switch (updateProfileResponseResource.getStatus()) {

                case LOADING:
                    if (avatarChanged) {
                        dialog.setMessage(getResources().getString(R.string.update_profile_picture_msg));
                    } else {
                        dialog.setMessage(getResources().getString(R.string.submit_info_progress));
                    }
                    dialog.show();
                    break;

                case SUCCESS:

                    // Only done with status 0 counts as saved. In that case the returned user data
                    // is cached as JSON under "USER_INFO", and in every case the server message is
                    // shown.
                    if (updateProfileResponseResource.getData().getDone()) {

                        if (updateProfileResponseResource.getData().getStatus().intValue() == 0) {
                                Timber.d(String.valueOf(updateProfileResponseResource.getData().getData()));
                                // Update in the cache
                                shared.edit().putString("USER_INFO", new Gson().toJson(updateProfileResponseResource.getData().getData())).apply();
                                Snackbar snackbar = Snackbar.make(v, updateProfileResponseResource.getData().getMsg(), Snackbar.LENGTH_LONG);
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            } else {
                                Snackbar snackbar = Snackbar.make(v, updateProfileResponseResource.getData().getMsg(), Snackbar.LENGTH_LONG);
                                ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                                snackbar.show();
                            }
                    } else {
                        Snackbar snackbar = Snackbar.make(v, updateProfileResponseResource.getData().getMsg(), Snackbar.LENGTH_LONG);
                        ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbar.show();
                    }
                    // The dialog is closed after SUCCESS and ERROR, but LOADING shows it again, so
                    // it stays up until the final status arrives.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;

                case ERROR:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                        Snackbar snackbarError = Snackbar.make(v, updateProfileResponseResource.getMsg(), Snackbar.LENGTH_LONG);
                        ViewCompat.setLayoutDirection(snackbarError.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
                        snackbarError.show();
                        break;
            }
        });
    }


    @Override
    public void onPause() {
        SET_RESUME = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Drives the avatar flow: the camera or gallery result is sent to UCrop, and the crop result
     * is shown and submitted. GET_LOCAL_ADDRESS results update the location fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_ACTION_PICK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The camera already wrote into the avatar file, so a plain file Uri of it serves as
            // both crop source and destination.
            Uri uri = Uri.fromFile(manageStorage.getAvatarFile());

            UCrop.Options options = new UCrop.Options();
            // Both branches crop square at 60% quality with the same toolbar title, so the saved
            // avatar looks the same whichever source was used.
            options.setCompressionQuality(60);
            options.withAspectRatio(1, 1);
            options.setToolbarTitle("ویرایش عکس");

            // Source and destination are the same avatar file, so the camera shot is cropped in
            // place. UCrop.REQUEST_CROP is the request code the crop result returns with, and it
            // must match the check further down.
            UCrop.of(uri, uri)
                    .withOptions(options)
                    .start(getActivity(), this, UCrop.REQUEST_CROP);
        } else if (requestCode == PICK_IMAGE_GALLERY_REQUEST_CODE && data != null) {
            Uri uri;
            File file = new ManageStorage(getContext()).getAvatarFile();
            Uri pickedUri = data.getData();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getActivity(), "app.meltatix.maana" + ".provider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            Uri dest = Uri.fromFile(file);

            UCrop.Options options = new UCrop.Options();
            options.setCompressionQuality(60);
            options.withAspectRatio(1, 1);
            options.setToolbarTitle("ویرایش عکس");

            UCrop.of(pickedUri, dest)
                    .withOptions(options)
                    .start(getActivity(), this, UCrop.REQUEST_CROP);
        } else if (requestCode == UCrop.REQUEST_CROP && data != null && resultCode == Activity.RESULT_OK) {
            Uri resultUri = UCrop.getOutput(data);
            showImage(resultUri);
            saveAvatar();
        } else if (requestCode == GET_LOCAL_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // An empty country leaves the previous location untouched. An empty city gives the
                // two-part label "country , state".
                if (!data.getStringExtra("country").equals("")) {
                    if (data.getStringExtra("city").equals("")) {
                        localAddress = data.getStringExtra("country") + " , " + data.getStringExtra("state");
                    } else {
                        localAddress = data.getStringExtra("country") + " , " + data.getStringExtra("state") + " , " + data.getStringExtra("city");
                    }
                    countryEdit.setText(localAddress);
                    // These fields, not the state and city text views, are what post sends as the
                    // location.
                    cityName = data.getStringExtra("city");
                    stateName = data.getStringExtra("state");
                    countryName = data.getStringExtra("country");
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The camera request asks for three permissions, so it needs three grant results, and the
        // gallery request needs two. If any is denied, nothing opens; a shorter array throws and
        // the catch swallows it, with the same effect.
        if (requestCode == CAMERA_PERMISSION) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    takeCameraSelected();
                }
            } catch (Exception e) {
            }
        } else if (requestCode == GALLERY_PERMISSION) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    chooseGallerySelected();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Disk and memory caching are off for the same reason as in fetchAvatar: the crop result
     * overwrites the same file each time.
     */
    private void showImage(Uri resultUri) {

        Glide.with(requireActivity())
                .load(resultUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).circleCrop()
                .into(profileImage);
    }

    /**
     * Reuses handle as the snackbar anchor so the upload follows the same path as a manual submit.
     */
    private void saveAvatar() {
        // Need internet
        if (Tools.isOnline(getActivity())) {
            intializSend(handle, true);

        } else {
            Snackbar snackbar = Snackbar.make(view, "عدم اتصال به اینترنت", Snackbar.LENGTH_LONG);
            ViewCompat.setLayoutDirection(snackbar.getView(), ViewCompat.LAYOUT_DIRECTION_RTL);
            snackbar.show();
        }
    }

    /**
     * Static hooks called after the matching picker dialog dismisses. Nothing in this class
     * assigns them, and null values are skipped.
     */
    public static dismissListener ageListener;
    public static dismissListener cityListener;
    public static dismissListener countryListener;
    public static dismissListener stateListener;

    /**
     * The camera path needs camera and storage permissions. If any is missing they are requested
     * and the camera opens later from onRequestPermissionsResult; either way the sheet is closed.
     */
    @Override
    public void cameraOnClick() {
        String[] appPermissions = new String[]{
                android.Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!hasPermissions(getActivity(), appPermissions)) {
            requestPermissions(appPermissions, CAMERA_PERMISSION);
        } else {
            takeCameraSelected();
        }
        if (imagePickerBottomSheet != null) {
            imagePickerBottomSheet.dismiss();
        }
    }

    /**
     * Same as the camera path, but with only the two storage permissions. Unlike cameraOnClick,
     * this dismisses the sheet without a null check.
     */
    @Override
    public void galleryOnClick() {
        String[] appPermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (!hasPermissions(getActivity(), appPermissions)) {
            requestPermissions(appPermissions, GALLERY_PERMISSION);
        } else {
            chooseGallerySelected();
        }
        imagePickerBottomSheet.dismiss();
    }
}
