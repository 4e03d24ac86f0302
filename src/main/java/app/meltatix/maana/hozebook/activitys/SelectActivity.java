/*
 * Lets the user pick a location in up to three steps (country, then state, then city) and returns
 * the picks to the caller as "country", "state" and "city" extras with RESULT_OK. Countries come
 * from ProfileViewModel's LiveData; states and cities exist for one country only and are parsed
 * from the iranCities.json asset, while for any other country a free-text field replaces the list
 * and the submit button returns its text. One adapter shows mainList, which each step refills from
 * its own full list, and the type field records the current step so that search filtering and back
 * navigation act on the right level. Row taps arrive through a static listener on
 * SelectCountryAdapter that init installs and onDestroy clears.
 */
package app.meltatix.maana.hozebook.activitys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.SelectCountryAdapter;
import app.meltatix.maana.hozebook.interfaces.SelectCountryListener;
import app.meltatix.maana.hozebook.models.CountryModel;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.db.entity.CountryEntity;
import app.meltatix.maana.newmadras.vm.profile.ProfileViewModel;
import app.meltatix.maana.rederbook.database.DatabaseManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class SelectActivity extends Hilt_SelectActivity implements View.OnClickListener {

    /**
     * mainParent holds the list screen and foreignStateParent the free-text city field; setCountry
     * and backClicked swap their visibility.
     */
    RelativeLayout mainParent, foreignStateParent;
    TextView submitText, title;
    AppCompatImageView back;
    RecyclerView countryRV;
    SelectCountryAdapter countryAdapter;
    /**
     * Kept so onDestroy can clear the adapter's static listener only when it still points at this
     * activity's instance.
     */
    private SelectCountryListener selectListener;

    DatabaseManager db;

    ProfileViewModel profileViewModel;
    ProgressDialog dialog;

    EditText text_search;
    EditText cityEdit;

    /**
     * The adapter is built on this exact list object, so it is only ever cleared and refilled,
     * never reassigned; notifyDataSetChanged then shows the new contents.
     */
    List<CountryModel> mainList = new ArrayList<>();

    /**
     * Each level keeps a full list, which filtering reads and back navigation restores, plus a
     * temp list of current search matches.
     */
    List<CountryModel> countryList = new ArrayList<>();
    List<CountryModel> tempCountryList = new ArrayList<>();

    List<CountryModel> stateList = new ArrayList<>();
    List<CountryModel> tempStateList = new ArrayList<>();

    List<CountryModel> cityList = new ArrayList<>();
    List<CountryModel> tempCityList = new ArrayList<>();

    /**
     * An empty string means nothing has been chosen at that level yet; these three values become
     * the result extras.
     */
    String selectedCountry = "";
    String selectedState = "";
    String selectedCity = "";

    /**
     * Current step, one of "country", "state" or "city"; it starts at "country" so the first list
     * shown and searched is countries.
     */
    String type = "country";
    boolean iranSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        findViews();

        // init runs after two nested delays, 50 ms and then 100 ms, so about 150 ms after
        // onCreate; until then the list is empty and no click or search listeners are attached.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        init();
                    }
                }, 100);
            }
        }, 50);

    }

    private void findViews() {
        mainParent = findViewById(R.id.mainParent);
        foreignStateParent = findViewById(R.id.foreignStateParent);

        submitText = findViewById(R.id.submitText);
        cityEdit = findViewById(R.id.cityEdit);


        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        countryRV = findViewById(R.id.countryRV);
        text_search = findViewById(R.id.text_search);
    }

    private void init() {
        db = new DatabaseManager(this);

        // mainList is still empty here; countryGetData fills it once the LiveData reports SUCCESS.
        countryAdapter = new SelectCountryAdapter(SelectActivity.this, mainList, type);
        countryRV.setAdapter(countryAdapter);
        countryRV.setNestedScrollingEnabled(false);
        countryRV.setLayoutManager(new LinearLayoutManager(this));
        countryGetData();

        // One assignment sets both the static adapter field and selectListener, so onDestroy can
        // later check whether the static field still holds this instance.
        SelectCountryAdapter.listener = selectListener = new SelectCountryListener() {
            @Override
            public void setCountry(String countryName) {
                selectedCountry = countryName;
                type = "state";
                // Only this country has state and city data in the asset; the comparison is
                // against the title, which countryGetData takes from getCountryFaName.
                if (selectedCountry.equals("ایران")) {
                    iranSelected = true;
                    mainParent.setVisibility(View.VISIBLE);
                    foreignStateParent.setVisibility(View.GONE);
                    title.setText(getResources().getString(R.string.choose_state));
                    // Clearing the search fires onTextChanged under the new "state" type before
                    // stateGetData replaces mainList with the full state list.
                    text_search.setText("");
                    stateGetData();
                } else {
                    // Any other country skips the state list: the user types a city into cityEdit
                    // and submitText returns it, while type stays "state" so back returns to
                    // countries.
                    iranSelected = false;
                    mainParent.setVisibility(View.GONE);
                    foreignStateParent.setVisibility(View.VISIBLE);
                    title.setText(getResources().getString(R.string.choose_city));
                    text_search.setText("");
                }
                Tools.hideKeyboardFrom(SelectActivity.this, countryRV);

            }

            @Override
            public void setState(String stateName) {
                // cityGetData finds cities by an exact match on the state name chosen here.
                selectedState = stateName;
                title.setText(getResources().getString(R.string.choose_city));
                type = "city";
                text_search.setText("");
                cityGetData(selectedState);

                Tools.hideKeyboardFrom(SelectActivity.this, countryRV);
            }

            @Override
            public void setCity(String cityName) {
                // City is the last step, so the result is returned and the activity closes
                // straight away.
                selectedCity = cityName;
                Tools.hideKeyboardFrom(SelectActivity.this, countryRV);
                setLocalAddress();
            }
        };

        setListeners();
    }

    private void setListeners() {
        back.setOnClickListener(this);
        submitText.setOnClickListener(this);

        text_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Filters the current level's full list into its temp list by case-insensitive
                // substring match on title or summary, then shows the matches. For example "ir"
                // matches a country whose summary is "Ireland". An empty query matches every item,
                // so clearing the field restores the whole list. States and cities have empty
                // summaries, so for them only the title can match a non-empty query.
                switch (type) {
                    case "country":
                        tempCountryList.clear();
                        for (int j = 0; j < countryList.size(); j++) {
                            if (countryList.get(j).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || countryList.get(j).getSummary().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempCountryList.add(countryList.get(j));
                            }

                        }
                        type = "country";
                        mainList.clear();
                        mainList.addAll(tempCountryList);
                        break;
                    case "state":
                        tempStateList.clear();
                        for (int j = 0; j < stateList.size(); j++) {
                            if (stateList.get(j).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || stateList.get(j).getSummary().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempStateList.add(stateList.get(j));
                            }

                        }
                        type = "state";
                        mainList.clear();
                        mainList.addAll(tempStateList);
                        break;
                    case "city":
                        tempCityList.clear();
                        for (int j = 0; j < cityList.size(); j++) {
                            if (cityList.get(j).getTitle().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || cityList.get(j).getSummary().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                tempCityList.add(cityList.get(j));
                            }

                        }
                        type = "city";
                        mainList.clear();
                        mainList.addAll(tempCityList);
                        break;
                }

                countryAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void countryGetData() {
        profileViewModel.getCountries().observe(this, listResource -> {
            switch (listResource.getStatus()) {
                // A new dialog is created and shown on each LOADING emission.
                case LOADING:
                    dialog = new ProgressDialog(SelectActivity.this);
                    dialog.setMessage(getResources().getString(R.string.progress_message));
                    dialog.setCancelable(false);
                    dialog.show();
                    break;
                case SUCCESS:
                    countryList.clear();
                    if (listResource.getData() != null) {
                        for (CountryEntity entity : listResource.getData()) {
                            CountryModel countryModel = new CountryModel();

                            // getCountryFaName becomes the title and getCountryEnName the summary,
                            // so search matches either field.
                            countryModel.setTitle(entity.getCountryFaName());
                            countryModel.setSummary(entity.getCountryEnName());
                            countryList.add(countryModel);
                        }
                        tempCountryList.addAll(countryList);
                        mainList.addAll(countryList);
                    }
                    countryAdapter.notifyDataSetChanged();

                    // The dialog closes 100 ms after the list refresh instead of at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.hide();
                                dialog.dismiss();
                            }
                        }
                    }, 100);

                    break;
                // On error only the dialog is closed; the list keeps whatever it showed before.
                case ERROR:
                    if (dialog != null && dialog.isShowing()) {
                        dialog.hide();
                        dialog.dismiss();
                    }
                    break;
            }
        });
    }

    /**
     * Re-reads and parses the whole asset on each call; each object in the top-level "states"
     * array becomes a row titled with its "name" and with an empty summary. On JSONException the
     * method returns without touching mainList or the adapter.
     */
    private void stateGetData() {
        stateList.clear();
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset());
            JSONArray statesArray = root.getJSONArray("states");

            for (int i = 0; i < statesArray.length(); i++) {
                CountryModel countryModel = new CountryModel();

                countryModel.setSummary("");
                countryModel.setTitle(statesArray.getJSONObject(i).getString("name"));
                stateList.add(countryModel);
            }

            tempStateList.addAll(stateList);
            type = "state";
            mainList.clear();
            mainList.addAll(stateList);

            // The adapter is switched to the new step before the refresh, and the list fades in.
            countryAdapter.changeType("state");
            countryAdapter.notifyDataSetChanged();
            countryRV.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_250));

        } catch (JSONException e) {
        }
    }

    /**
     * Scans every state and, for the one whose "name" equals stateReceived, adds each entry of its
     * "cities" array as a row; a state with three cities gives three rows. If no name matches,
     * cityList stays empty and the city step shows no rows.
     */
    private void cityGetData(String stateReceived) {
        cityList.clear();
        try {
            JSONObject root = new JSONObject(loadJSONFromAsset());
            JSONArray statesArray = root.getJSONArray("states");

            for (int i = 0; i < statesArray.length(); i++) {
                if (statesArray.getJSONObject(i).getString("name").equals(stateReceived)){
                    for (int j = 0; j < statesArray.getJSONObject(i).getJSONArray("cities").length(); j++) {

                        CountryModel countryModel = new CountryModel();

                        countryModel.setTitle(statesArray.getJSONObject(i).getJSONArray("cities")
                                .getJSONObject(j).getString("name"));
                        countryModel.setSummary("");
                        cityList.add(countryModel);
                    }
                }
            }
            tempCityList.addAll(cityList);
            type = "city";
            mainList.clear();
            mainList.addAll(cityList);

            countryAdapter.changeType("city");
            countryAdapter.notifyDataSetChanged();
            countryRV.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_250));

        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the whole asset into a buffer sized from available(), decodes it as UTF-8 and returns
     * null on an IOException.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("iranCities.json");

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
     * Called once a city is picked; all three selections go back to the caller and the activity
     * closes.
     */
    private void setLocalAddress() {
        Intent intent = new Intent();
        intent.putExtra("country", selectedCountry);
        intent.putExtra("state", selectedState);
        intent.putExtra("city", selectedCity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Wrapping with ViewPump lets its interceptors act on views inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View view) {

        // The back icon follows the same step-wise navigation as the system back button.
        if (view == back)
            backClicked();
        else if (view == submitText) {
            // Submit is used on the free-text screen: the typed text goes into the "state" extra
            // and "city" stays empty.
            Intent intent = new Intent();
            intent.putExtra("country", selectedCountry);
            intent.putExtra("state", cityEdit.getText().toString());
            intent.putExtra("city", "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only when it is still this instance, so a newer SelectActivity that has already
        // replaced the static listener keeps its own.
        if (SelectCountryAdapter.listener == selectListener) {
            SelectCountryAdapter.listener = null;
        }
        super.onDestroy();
    }

    /**
     * System back goes up one step instead of closing the activity straight away.
     */
    @Override
    public void onBackPressed() {
        backClicked();
    }

    /**
     * Goes up one step: city returns to states, state returns to countries, and at country level
     * the activity finishes with no result set. For example, back at city level shows the full
     * stateList again, not the last filtered matches.
     */
    private void backClicked() {
        if (type.equals("city")) {
            selectedCity = "";
            type = "state";
            if (selectedCountry.equals("ایران")) {
                title.setText(getResources().getString(R.string.choose_state));
                text_search.setText("");
                type = "state";
                countryAdapter.changeType("state");
                mainList.clear();
                mainList.addAll(stateList);
                countryAdapter.notifyDataSetChanged();
                countryRV.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_250));
            }
        } else if (type.equals("state")) {
            // Leaving the state level restores the list view for any country, including the
            // free-text case, and clears the state and city choices.
            mainParent.setVisibility(View.VISIBLE);
            foreignStateParent.setVisibility(View.GONE);
            iranSelected = false;
            selectedCity = "";
            selectedState = "";
            type = "country";
            countryAdapter.changeType("country");
            title.setText(getString(R.string.choose_country));
            type = "country";
            mainList.clear();
            mainList.addAll(countryList);
            countryAdapter.notifyDataSetChanged();
            countryRV.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in_250));
        } else {
            finish();
        }
    }
}
