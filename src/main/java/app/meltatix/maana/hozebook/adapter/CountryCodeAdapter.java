/*
 * Lists countries with name, dialling code and a flag drawable, supports search through getFilter,
 * and reports a tapped country to the listener passed in. Two lists are held: the full one given
 * to the constructor and the shown one, which starts as the same list and is replaced by each
 * published filter result. Binding and item count read only the shown list, while filtering always
 * searches the full one.
 */
package app.meltatix.maana.hozebook.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.hozebook.models.CountryCodeModel;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> implements Filterable {

    private Context context;
    private List<CountryCodeModel> countryCodeModels;
    private List<CountryCodeModel> countryCodeModelListFiltered;
    private CountryCodeAdapterListener listener;

    public CountryCodeAdapter(List<CountryCodeModel> countryCodeModels, Context context,CountryCodeAdapterListener listener) {
        this.countryCodeModels = countryCodeModels;
        // Both fields point at the same list until the first filter result replaces the shown one.
        this.countryCodeModelListFiltered = countryCodeModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CountryCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_country_code_itme, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CountryCodeAdapter.ViewHolder holder, int position) {
        holder.countryName.setText(countryCodeModelListFiltered.get(position).getCountry_name());
        holder.countryCode.setText(countryCodeModelListFiltered.get(position).getDialling_code());
        // The flag drawable is looked up by the lower-case country code; "do" is a Java keyword
        // and cannot be a resource name, so that code maps to "doo".
        String resName = countryCodeModelListFiltered.get(position).getCountry_code().toLowerCase().equals("do")
                ? "doo" : countryCodeModelListFiltered.get(position).getCountry_code().toLowerCase();
        // getIdentifier returns 0 when no drawable has that name.
        int id = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
        holder.countryImg.setImageResource(id);

        // Set again on every bind so the captured position belongs to this row; the model is read
        // from the shown list at click time.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountrySelected(countryCodeModelListFiltered.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return countryCodeModelListFiltered.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView countryImg;
        private TextView countryCode, countryName;
        private ConstraintLayout parent;

        public ViewHolder(View v) {
            super(v);
            countryImg = v.findViewById(R.id.country_img);
            countryCode = v.findViewById(R.id.country_code);
            countryName = v.findViewById(R.id.country_name);
            parent = v.findViewById(R.id.parent);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // isDigitsOnly accepts any Unicode digits, so Arabic-Indic and Persian digits are
                // rewritten to ASCII before comparing with dialling codes; an empty query also
                // passes this check and stays empty.
                if (TextUtils.isDigitsOnly(charSequence.toString()))
                    charString = persianToDecimal(charString);

                List<CountryCodeModel> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = countryCodeModels;
                } else {
                    // Name matching ignores case; code matching is a plain substring test, e.g.
                    // the query 44 matches every dialling code containing 44.
                    List<CountryCodeModel> filteredList = new ArrayList<>();
                    for (CountryCodeModel row : countryCodeModels) {
                        // match by country name or dialling code
                        if (row.getCountry_name().toLowerCase().contains(charString.toLowerCase())
                                || row.getDialling_code().contains(charString)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread after performFiltering has run on a worker thread; the
                // shown list is swapped and every row rebound.
                countryCodeModelListFiltered = (ArrayList<CountryCodeModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Maps Arabic-Indic digits U+0660 to U+0669 and Persian digits U+06F0 to U+06F9 onto ASCII '0'
     * to '9' by subtracting the block start less '0', copying every other char unchanged; e.g.
     * U+06F5 minus (0x06F0 - 0x30) gives 0x35, the char '5'.
     */
    private static String persianToDecimal(String string) {
        char[] chars = new char[string.length()];
        for(int i=0;i<string.length();i++){
            char ch = string.charAt(i);
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }

    /**
     * Implemented by the caller to receive the model of a tapped row.
     */
    public interface CountryCodeAdapterListener {
        void onCountrySelected(CountryCodeModel countryCodeModel);
    }
}
