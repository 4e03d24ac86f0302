/*
 * Shows a list of Note records with the same single-delete and bulk-delete flow as the highlight
 * list. Each row shows the note text cut to 250 characters, the user's own text, a title, and a
 * marker when seenk_server is 1. A long press opens a contextual action mode through callback.
 * Taps inside the mode add or remove notes in selectedItems and update selectedCount and the
 * title. Deletion calls deletNot when seenk_server is 1 and deleteNotTag otherwise, then removes
 * the note from arrayList. Closing the mode clears every selection field and rebinds all rows.
 */
package app.meltatix.maana.rederbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.rederbook.activitys.ReadBookActivity;
import app.meltatix.maana.rederbook.database.DatabaseManager;
import app.meltatix.maana.rederbook.dialog.DialogShow;
import app.meltatix.maana.rederbook.models.Note;

import java.util.ArrayList;

public class RecyclerView_Adapter_Note extends RecyclerView.Adapter<RecyclerViewHolderNot> {

    /**
     * Replaced in the constructor by the caller's list, so removals affect that same list object.
     */
    private ArrayList<Note> arrayList = new ArrayList<>();
    private Context context;

    /**
     * Raised in onCreateActionMode and lowered in onDestroyActionMode. It decides whether taps
     * toggle selection and whether a long press may open a new mode.
     */
    private boolean multiSelect = false;
    /**
     * Notes chosen during the current mode, walked by the delete action and cleared when the mode
     * ends.
     */
    private ArrayList<Note> selectedItems = new ArrayList<>();
    private boolean visibleCheckbox = false;
    /**
     * Number displayed in the mode title, kept equal to the number of toggled-on notes and zeroed
     * on exit.
     */
    private int selectedCount = 0;
    private ActionMode actionMode;


    private ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater menuInflater = new MenuInflater(context);
            menuInflater.inflate(R.menu.contextual_action_bar_menu, menu);
            multiSelect = true;
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            {
                switch (item.getItemId()) {
                    case R.id.delete:
                        // Each selected note is deleted in the database with the call picked by
                        // seenk_server, then removed from arrayList by equality before one full
                        // refresh.
                        for (Note note : selectedItems) {
                            DatabaseManager d = new DatabaseManager(context);
                            if (note.seenk_server == 1)
                                d.deletNot(note.not_id);
                            else
                                d.deleteNotTag(note.not_id);
                            arrayList.remove(note);
                        }
                        notifyDataSetChanged();
                        mode.finish();
                        break;
                    default:
                        break;
                }
            }

            // Every menu item counts as handled, even ids other than delete.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears selection state. The following rebind runs with visibleCheckbox false, which
            // resets each note's selected flag.
            multiSelect = false;
            selectedItems.clear();
            visibleCheckbox = false;
            selectedCount = 0;
            notifyDataSetChanged();
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    };

    public RecyclerView_Adapter_Note(Context context, ArrayList<Note> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return (null != arrayList ? arrayList.size() : 0);
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolderNot mainHolder, final int position) {
        final Note model = arrayList.get(position);


        if (arrayList.get(position).selected)
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.multiSelectColor));
        else
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));


        // Example: a 400-character note shows 250 characters plus " ...". The user text and the
        // title are shown in full.
        String not_text = arrayList.get(position).not_text;
        if (not_text.length() > 250) {
            not_text = not_text.substring(0, 250) + " ...";
        }
        mainHolder.text.setText(not_text);
        mainHolder.textUser.setText(arrayList.get(position).not_text_user);
        mainHolder.title.setText(arrayList.get(position).title);

        mainHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the live adapter position and skips the click when the holder is detached,
                // so the correct note is deleted after earlier removals.
                int pos = mainHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                DatabaseManager d = new DatabaseManager(context);
                if (arrayList.get(pos).seenk_server == 1)
                    d.deletNot(arrayList.get(pos).not_id);
                else
                    d.deleteNotTag(arrayList.get(pos).not_id);
                // Removes the note, then rebinds the rows from pos onward, since their items have
                // shifted up by one.
                arrayList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, arrayList.size());
            }
        });

        mainHolder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ReadBookActivity at the note's bookid and text_id and finishes the current
                // Activity, so context must be an Activity.
                Intent i = new Intent(context, ReadBookActivity.class);
                i.putExtra("id", arrayList.get(position).bookid);
                i.putExtra("par", arrayList.get(position).text_id);
                context.startActivity(i);
                ((Activity) context).finish();
            }
        });

        // Notes with sharh equal to 1 get a hidden, disabled back button; all others get it shown
        // and enabled.
        if (arrayList.get(position).sharh == 1) {
            mainHolder.back.setVisibility(View.INVISIBLE);
            mainHolder.back.setEnabled(false);
        } else {
            mainHolder.back.setVisibility(View.VISIBLE);
            mainHolder.back.setEnabled(true);
        }

        // The sync marker is visible only for seenk_server equal to 1.
        if (arrayList.get(position).seenk_server == 1) {
            mainHolder.seenk.setVisibility(View.VISIBLE);
        } else {
            mainHolder.seenk.setVisibility(View.INVISIBLE);
        }

        mainHolder.eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets both the full note text and the user's text.
                new DialogShow((Activity) context, arrayList.get(position).not_text, arrayList.get(position).not_text_user).show();
            }
        });

        // The custom font is applied only to the note text view, and the asset is loaded again on
        // every bind.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "pibar_medium.ttf");
        mainHolder.text.setTypeface(face);


        if (!visibleCheckbox) {
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            for (Note note : arrayList)
                note.selected = false;
        }


        mainHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a long press outside a mode starts one. It selects the pressed note and
                // sets visibleCheckbox before the refresh, so the flag is not cleared.
                if (!multiSelect) {
                    actionMode = ((AppCompatActivity) v.getContext()).startSupportActionMode(callback);
                    actionMode.setTitle(selectedCount + " مورد انتخاب شده");
                    visibleCheckbox = true;

                    arrayList.get(mainHolder.getAdapterPosition()).selected = true;
                    selectedItems.add(arrayList.get(mainHolder.getAdapterPosition()));

                    updateActionModeTitle(++selectedCount);
                    notifyDataSetChanged();
                    return true;
                }
                return false;
            }
        });


        mainHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside a mode, a tap flips the note's selected flag, updates selectedItems and
                // the count in the same direction, and repaints the background.
                if (multiSelect) {
                    if (arrayList.get(mainHolder.getAdapterPosition()).selected) {
                        arrayList.get(mainHolder.getAdapterPosition()).selected = false;
                        selectedItems.remove(arrayList.get(mainHolder.getAdapterPosition()));
                        mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                        updateActionModeTitle(--selectedCount);
                        notifyDataSetChanged();
                    } else {
                        arrayList.get(mainHolder.getAdapterPosition()).selected = true;
                        selectedItems.add(arrayList.get(mainHolder.getAdapterPosition()));
                        mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.multiSelectColor));
                        updateActionModeTitle(++selectedCount);
                        notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * Assumes a mode is open; the title is the count followed by a fixed label.
     */
    private void updateActionModeTitle(int count) {
        actionMode.setTitle(count + " مورد انتخاب شده");
    }

    @Override
    public RecyclerViewHolderNot onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each row uses the list_item_not layout, inflated without attaching it to the parent.
        ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_not, viewGroup, false);

        return new RecyclerViewHolderNot(view);
    }
}
