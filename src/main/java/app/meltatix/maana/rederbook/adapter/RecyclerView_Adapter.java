/*
 * Binds a list of Highlight records to rows. Each row can be deleted on its own, or many rows can
 * be deleted at once through a contextual action mode. A row shows the text cut to 250 characters,
 * a color icon and a marker when seenk_server is 1. It also has buttons to delete the row, show
 * the full text in a dialog, or reopen the book in ReadBookActivity. A long press starts the
 * action mode through callback, which sets multiSelect. Later taps toggle items in selectedItems
 * and keep selectedCount and the title in step. Bulk delete removes every selected item from the
 * database and from arrayList. Ending the mode resets all selection state.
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
import app.meltatix.maana.rederbook.models.Highlight;

import java.util.ArrayList;

public class RecyclerView_Adapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * The constructor replaces this default with the caller's list reference, so removals here
     * also change the caller's list.
     */
    private ArrayList<Highlight> arrayList = new ArrayList<>();
    private Context context;

    /**
     * True only between onCreateActionMode and onDestroyActionMode. Row taps toggle selection only
     * while it is set, and a long press starts a mode only while it is clear.
     */
    private boolean multiSelect = false;
    /**
     * Items picked in the current action mode. The delete action loops over it and
     * onDestroyActionMode empties it.
     */
    private ArrayList<Highlight> selectedItems = new ArrayList<>();
    /**
     * Set by the long press that starts a mode. While it is false, every bind clears the selected
     * flag on all items.
     */
    private boolean visibleCheckbox = false;
    /**
     * Count shown in the action mode title. It goes up on select and down on deselect, and is
     * reset to 0 when the mode ends.
     */
    private int selectedCount = 0;
    /**
     * Assigned in the long-press handler; updateActionModeTitle writes to it, so titles can only
     * be set after a mode has started.
     */
    private ActionMode actionMode;

    private ActionMode.Callback callback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Inflates the delete menu and raises multiSelect; returning true lets the mode open.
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
                        // For each selected item, seenk_server chooses the database call: 1 uses
                        // deleteHighlight, any other value uses deleteHighlightTag. The object is
                        // then removed from arrayList by equality.
                        for (Highlight highlight : selectedItems) {
                            DatabaseManager d = new DatabaseManager(context);
                            if (highlight.seenk_server == 1)
                                d.deleteHighlight(highlight.highlight_id);
                            else
                                d.deleteHighlightTag(highlight.highlight_id);
                            arrayList.remove(highlight);
                        }
                        // One full refresh after the loop. mode.finish() then leads to
                        // onDestroyActionMode, which clears the selection state.
                        notifyDataSetChanged();
                        mode.finish();
                        break;
                    default:
                        break;
                }
            }

            // Returns true for every item id, including ids it does not handle.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Resets every selection field so the next long press starts from zero. The rebind
            // then runs with visibleCheckbox false, which clears all selected flags.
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

    public RecyclerView_Adapter(Context context, ArrayList<Highlight> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (null != arrayList ? arrayList.size() : 0);
    }



    @Override
    public void onBindViewHolder(final RecyclerViewHolder mainHolder, final int position) {
        final Highlight model = arrayList.get(position);


        if (arrayList.get(position).selected)
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.multiSelectColor));
        else
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));



        String highlight_text = arrayList.get(position).highlight_text;
        // Example: a 300-character text shows its first 250 characters plus " ...", 254 characters
        // in all. Text of 250 characters or fewer is shown unchanged.
        if (highlight_text.length() > 250) {
            highlight_text = highlight_text.substring(0, 250) + " ...";
        }

        mainHolder.text.setText(highlight_text);

        mainHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the holder's position at click time instead of the bound one, and ignores
                // the click if the holder has left the adapter.
                int pos = mainHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION)
                    return;
                DatabaseManager d = new DatabaseManager(context);
                if ( arrayList.get(pos).seenk_server ==1 )
                    d.deleteHighlight(arrayList.get(pos).highlight_id);
                else
                d.deleteHighlightTag(arrayList.get(pos).highlight_id);
                // Removes the item and then announces the removal. The range change rebinds the
                // rows from pos onward, which now hold different items.
                arrayList.remove(pos);
                notifyItemRemoved(pos);
                notifyItemRangeChanged(pos, arrayList.size());
            }
        });

        mainHolder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the item's bookid as "id" and text_id as "par", then finishes the current
                // screen, so context must be an Activity.
                Intent i = new Intent(context, ReadBookActivity.class);
                i.putExtra("id", arrayList.get(position).bookid);
                i.putExtra("par", arrayList.get(position).text_id);
                context.startActivity(i);
                ((Activity) context).finish();
            }
        });

        // When sharh is 1 the back button is hidden and disabled; for any other value it is shown
        // and enabled. Both branches are needed because holders are reused.
        if (arrayList.get(position).sharh == 1) {
            mainHolder.back.setVisibility(View.INVISIBLE);
            mainHolder.back.setEnabled(false);
        } else {
            mainHolder.back.setVisibility(View.VISIBLE);
            mainHolder.back.setEnabled(true);
        }

        // The marker appears only when seenk_server is 1, the same test that picks the delete
        // call.
        if (arrayList.get(position).seenk_server == 1) {
            mainHolder.seenk.setVisibility(View.VISIBLE);
        } else {
            mainHolder.seenk.setVisibility(View.INVISIBLE);
        }


        mainHolder.eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the full, untruncated highlight text, with an empty second text.
                new DialogShow((Activity) context, arrayList.get(position).highlight_text, "").show();
            }
        });

        Typeface face = Typeface.createFromAsset(context.getAssets(), "pibar_medium.ttf");
        mainHolder.text.setTypeface(face);

        // Values 1, 2 and 3 map to the orange, red and green icons. Any other value leaves
        // whatever icon the recycled holder last showed.
        switch (arrayList.get(position).highlight_color) {
            case 1: {
                mainHolder.highlight_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.highlight_orange));
            }
            break;
            case 2:
                mainHolder.highlight_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.highlight_red));
                break;

            case 3:
                mainHolder.highlight_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.highlight_green));
                break;
        }

        // Outside selection mode, every item's selected flag is cleared and the row gets the
        // unselected background, so no stale selection survives the action mode.
        if (!visibleCheckbox) {
            mainHolder.root.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            for (Highlight highlight : arrayList)
                highlight.selected = false;
        }


        mainHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The context must be an AppCompatActivity. The first title uses selectedCount
                // while it is still 0; after the pressed item is counted, the title is updated to
                // 1.
                if (!multiSelect) {
                    actionMode = ((AppCompatActivity) v.getContext()).startSupportActionMode(callback);
                    actionMode.setTitle(selectedCount + " مورد انتخاب شده");
                    // Set before notifyDataSetChanged, so the rebind keeps the new selected flag
                    // instead of clearing it.
                    visibleCheckbox = true;

                    arrayList.get(mainHolder.getAdapterPosition()).selected = true;
                    selectedItems.add(arrayList.get(mainHolder.getAdapterPosition()));

                    updateActionModeTitle(++selectedCount);
                    notifyDataSetChanged();
                    return true;
                }
                // While a mode is already running, returning false leaves the long press
                // unconsumed.
                return false;
            }
        });


        mainHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing outside a mode. Inside one, a selected item is unflagged,
                // dropped from selectedItems and the count goes down; an unselected item takes the
                // opposite path. Example: with two items selected, tapping a third sets the title
                // to 3.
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
     * Writes the count followed by a fixed label; actionMode must already be non-null.
     */
    private void updateActionModeTitle(int count) {
        actionMode.setTitle(count + " مورد انتخاب شده");
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates list_item without attaching it to the parent; RecyclerView attaches the row
        // itself.
        ViewGroup view = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false);

        return new RecyclerViewHolder(view);
    }
}
