/*
 * Shows a dialog holding a searchable list drawn by a CountryCodeAdapter that the caller supplies.
 * onCreate builds the layout, attaches the adapter to a vertical list and sends each search change
 * or submit to the adapter's filter. Only the Activity-and-adapter constructor sets the adapter,
 * so onCreate depends on the dialog being built with it.
 */
package app.meltatix.maana.hozebook.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.adapter.CountryCodeAdapter;

public class ChooseCountryDialog extends Dialog {
    private Activity activity;
    private RecyclerView recyclerView;
    private CountryCodeAdapter adapter;
    private SearchView searchView;

    public ChooseCountryDialog(@NonNull Context context) {
        super(context);
    }

    public ChooseCountryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChooseCountryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ChooseCountryDialog(Activity activity, CountryCodeAdapter adapter) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_country);

        searchView = findViewById(R.id.country_search);
        recyclerView = findViewById(R.id.country_list);

        // Uses the stored activity as context, which only the Activity-and-adapter constructor
        // fills.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false lets SearchView also run its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke; Filter works in the background and publishes
                // the result to the adapter, and a newer call supersedes a pending one.
                adapter.getFilter().filter(newText);
                return false;
            }
        });
    }
}
