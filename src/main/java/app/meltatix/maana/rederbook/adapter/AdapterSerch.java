/*
 * Shows search results in a ListView: each row renders one paragraph's text as HTML, with every
 * literal occurrence of the search word wrapped in a font tag in the search highlight color.
 * Tapping a row passes that paragraph's id and the word to the shared static listener, which must
 * be set before taps have any effect. Row views are reused through a ViewHolder kept as the view's
 * tag.
 */
package app.meltatix.maana.rederbook.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.meltatix.maana.R;
import app.meltatix.maana.buybook.Paragraf;
import app.meltatix.maana.hozebook.interfaces.searchListener;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdapterSerch extends BaseAdapter {
    public LayoutInflater myinflater;
    ArrayList<Paragraf> list = new ArrayList<>();


    int bookid;
    String wordSerch;
    Context context;
    /**
     * Static, so one listener serves every instance of this adapter; while it is null, taps do
     * nothing.
     */
    public static searchListener listener;

    public AdapterSerch(Context c, ArrayList<Paragraf> list, int bookid, String wordSerch) {
        myinflater = LayoutInflater.from(c);
        this.context = c;
        this.list = list;
        this.wordSerch = wordSerch;
        this.bookid = bookid;
    }


    static class ViewHolder {
        TextView text;
        LinearLayout box;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the paragraph at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = myinflater.inflate(R.layout.item_search, null);
            holder = new ViewHolder();

            holder.text = view.findViewById(R.id.serchtextitem);

            holder.box = view.findViewById(R.id.boxsearchitem);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The listener is rebound on every call because a reused row may now show a different
        // position.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.searchClick(list.get(position).id, wordSerch);
                }
            }
        });

        // the search word is matched literally, not as a regular expression
        holder.text.setText(Html.fromHtml(list.get(position).getText().replaceAll(Pattern.quote(wordSerch), Matcher.quoteReplacement("<font color=" + context.getResources().getColor(R.color.searched_text_color) + ">" + wordSerch + "</font>"))));


        return view;
    }
}
