/*
 * Shows session rows in a RecyclerView in one of two modes, chosen by the BaseListType given at
 * construction. In SESSION_HEADER mode, each row shows a group title and the summed duration of
 * its sessions. It also holds a nested list driven by a new SessionAdapter in SESSION mode. In the
 * other mode, each row shows one session: its date, and either its duration or a register prompt.
 * A tap on a session row navigates to the sub-session screen with a Bundle of that session's
 * fields, while a tap on the duration area passes the session to the click listener. updateList
 * swaps the contents and applies the DiffUtil changes.
 */
package app.meltatix.maana.newmadras.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.meltatix.maana.R;
import app.meltatix.maana.databinding.RowSessionBinding;
import app.meltatix.maana.databinding.RowSessionHeaderBinding;
import app.meltatix.maana.hozebook.tools.Tools;
import app.meltatix.maana.newmadras.base.BaseListType;
import app.meltatix.maana.newmadras.listener.ListOnClickListener;
import app.meltatix.maana.newmadras.model.main.classes.SessionModel;
import app.meltatix.maana.newmadras.ui.adapter.diffutil.SessionIndexDiffCallback;

import java.util.ArrayList;
import java.util.List;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

import timber.log.Timber;

public class SessionAdapter extends RecyclerView.Adapter<SessionAdapter.ViewHolder> {


    Context context;
    /**
     * A copy of the caller's list is made in every constructor, so later changes to the caller's
     * list only show up through updateList.
     */
    List<SessionModel> list;
    /**
     * The type applies to every row of this adapter, because onCreateViewHolder and
     * onBindViewHolder branch on it and never on viewType.
     */
    BaseListType type;
    ListOnClickListener<SessionModel> clickListener;
    /**
     * This is true by default, and only the third constructor can set it to false. When it is
     * false, neither the header expand toggle nor the session navigation listener is attached.
     */
    boolean clickable = true;


    SessionIndexDiffCallback sessionIndexDiffCallback;
    DiffUtil.DiffResult diffResult;

    /**
     * The class name starts out empty. It is passed to each nested adapter and sent under
     * "CLASS_NAME" in the navigation arguments, so set it before the rows are bound.
     */
    String className = "";

    public SessionAdapter(Context context, BaseListType type, List<SessionModel> list) {
        this.context = context;
        this.type = type;
        this.list = new ArrayList<>(list);
    }

    public SessionAdapter(Context context, BaseListType type, List<SessionModel> list, ListOnClickListener<SessionModel> clickListener) {
        this.context = context;
        this.type = type;
        this.list = new ArrayList<>(list);
        this.clickListener = clickListener;
    }

    public SessionAdapter(Context context, BaseListType type, List<SessionModel> list, boolean clickable) {
        this.context = context;
        this.type = type;
        this.list = new ArrayList<>(list);
        this.clickable = clickable;
    }

    public void setClickListener(ListOnClickListener<SessionModel> clickListener) {
        this.clickListener = clickListener;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void updateList(List<SessionModel> updatedList){
        // The diff is calculated while this.list still holds the old items. The swap happens only
        // after that, so the calculation compares old against new.
        sessionIndexDiffCallback = new SessionIndexDiffCallback(this.list,updatedList);
        diffResult = DiffUtil.calculateDiff(sessionIndexDiffCallback);
        this.list.clear();
        this.list.addAll(updatedList);
        // The updates are dispatched after the swap, so that the notifyItem calls they trigger see
        // a getItemCount that already matches the new list.
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public SessionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (type == BaseListType.SESSION_HEADER) {
            RowSessionHeaderBinding rowSessionHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_session_header, parent, false);
            return new ViewHolder(rowSessionHeaderBinding);
        } else {
            RowSessionBinding rowSessionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_session, parent, false);
            return new ViewHolder(rowSessionBinding);

        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SessionAdapter.ViewHolder holder, int position) {

        if (type == BaseListType.SESSION_HEADER) {
            // Header rows host a nested list of their own sessions
            SessionAdapter subSessionAdapter = new SessionAdapter(context, BaseListType.SESSION, list.get(position).getSessions(), clickListener);
            subSessionAdapter.setClassName(className);
            // Every bind creates a fresh child adapter and layout manager. That way a recycled
            // header row never keeps the previous group's sessions, and the child adapter picks up
            // the current clickListener and className.
            holder.rowSessionHeaderBinding.sessionList.setLayoutManager(new LinearLayoutManager(context));
            holder.rowSessionHeaderBinding.sessionList.setAdapter(subSessionAdapter);
            holder.rowSessionHeaderBinding.sessionTitle.setText(list.get(position).getHeaderTitle());
            // The header duration is the sum of the child durations. For example, sessions of 600,
            // 900 and 300 give 1800, which is then formatted by Tools.getDecomposedTime.
            long totalDuration = 0;
            for (SessionModel sessionModel : list.get(position).getSessions()) {
                totalDuration += sessionModel.getDuration();
            }
            holder.rowSessionHeaderBinding.sessionDuration.setText(Tools.getDecomposedTime(totalDuration, true, true));
            // The divider is hidden only under the last row; with 4 rows, only position 3 hides
            // it. Both branches set the visibility because recycled views keep whatever was set
            // before.
            if (position == list.size() - 1) {
                holder.rowSessionHeaderBinding.divider.setVisibility(View.GONE);
            } else holder.rowSessionHeaderBinding.divider.setVisibility(View.VISIBLE);
            if (clickable) {
                holder.rowSessionHeaderBinding.parent.setOnClickListener(v -> {
                    // The position is read when the click happens, not when the row is bound,
                    // because rows can move after binding. A NO_POSITION value, seen while the row
                    // is being removed, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // This flips the group's expanded flag and rebinds only that row through
                    // notifyItemChanged.
                    list.get(pos).setExpanded(!list.get(pos).isExpanded());
                    notifyItemChanged(pos);

                });
            }

        } else {

            holder.rowSessionBinding.sessionTitle.setText(list.get(position).getTitle());
            holder.rowSessionBinding.sessionDescription.setText(list.get(position).getDescription());

            // Session date is stored in seconds
            PersianDate date = new PersianDate(Long.parseLong(list.get(position).getDate()) * 1000);
            // The date string must be numeric: Long.parseLong throws NumberFormatException
            // otherwise. For example, "1000" becomes 1000000 milliseconds before formatting.
            PersianDateFormat pdformater1 = new PersianDateFormat("j F Y");
            holder.rowSessionBinding.sessionDate.setText(pdformater1.format(date));
            // Sessions that show the register prompt swap it in for the duration block. Both
            // visibilities are set on every bind because views are recycled.
            if (list.get(position).isShowRegisterClass()) {
                holder.rowSessionBinding.sessionDurationParent.setVisibility(View.GONE);
                holder.rowSessionBinding.registerClassParent.setVisibility(View.VISIBLE);
            } else {
                holder.rowSessionBinding.sessionDurationParent.setVisibility(View.VISIBLE);
                holder.rowSessionBinding.registerClassParent.setVisibility(View.GONE);
                holder.rowSessionBinding.sessionDuration.setText(Tools.getDecomposedTime(list.get(position).getDuration(), true, true));
            }
            if (position == list.size() - 1) {
                holder.rowSessionBinding.divider.setVisibility(View.GONE);
            } else holder.rowSessionBinding.divider.setVisibility(View.VISIBLE);
            Timber.d("SessionAdapterClassname %s", className);
            // The Bundle is rebuilt on each bind from the item at that position. Its keys are what
            // the classSubSessionFragment destination receives, and SESSION_NUMBER carries the
            // same title as TITLE.
            Bundle args = new Bundle();
            args.putInt("ID", list.get(position).getId());
            args.putString("TITLE", list.get(position).getTitle());
            args.putString("DATE", list.get(position).getDate());
            args.putString("DESCRIPTION", list.get(position).getDescription());
            args.putLong("TIME", list.get(position).getDuration());
            args.putBoolean("SHOW_BUY", list.get(position).isShowRegisterClass());
            args.putString("CLASS_NAME", className);
            args.putString("SESSION_NUMBER", list.get(position).getTitle());
            args.putString("SESSION_AUDIO_URL", list.get(position).getUrl());
            args.putInt("CLASS_ID_ARG", list.get(position).getClassId());

            if (clickable) {
                // This listener navigates with the args captured at this bind, so it has to be
                // replaced on every bind to stay in step with the recycled row.
                holder.rowSessionBinding.parent.setOnClickListener(
                        Navigation.createNavigateOnClickListener(R.id.classSubSessionFragment, args));
            }

            Timber.d("onBindViewHolder %s",clickListener);

            // This listener is attached whether or not clickable is set. It reads clickListener
            // when the click happens, so a listener set later through setClickListener still gets
            // the session.
            holder.rowSessionBinding.sessionDurationParent.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                    clickListener.click(list.get(pos));
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * A holder fills only the binding that matches the adapter's type and leaves the other null,
     * so onBindViewHolder has to use the same type check.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RowSessionBinding rowSessionBinding;
        RowSessionHeaderBinding rowSessionHeaderBinding;

        public ViewHolder(@NonNull RowSessionHeaderBinding rowSessionHeaderBinding) {
            super(rowSessionHeaderBinding.getRoot());
            this.rowSessionHeaderBinding = rowSessionHeaderBinding;
            this.rowSessionHeaderBinding.executePendingBindings();
        }

        public ViewHolder(@NonNull RowSessionBinding rowSessionBinding) {
            super(rowSessionBinding.getRoot());
            this.rowSessionBinding = rowSessionBinding;
            this.rowSessionBinding.executePendingBindings();
        }
    }
}
