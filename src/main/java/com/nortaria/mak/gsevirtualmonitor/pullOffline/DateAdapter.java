/*
 * Shows a list of date strings with one checkbox per row and records the checked rows in
 * sparseCheckedMap, keyed by row position. Each row's checkbox writes to the map. A Boolean posted
 * on the default EventBus sets every position to that value and redraws. setItems swaps in a new
 * list and empties the map, and the hosting fragment reads the map directly to find which dates
 * were chosen.
 */
package com.nortaria.mak.gsevirtualmonitor.pullOffline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.listner.RecyclerViewOnItemClickListner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {
    private int lastItemPostion;
    private RecyclerViewOnItemClickListner recyclerViewOnItemClickListner;
    List<String> items = new ArrayList<>();
    View convertView;
    /**
     * Maps row position to checked state. A box unchecked by hand removes its key, but a
     * select-all event writes false for every row, so readers must test for TRUE rather than for
     * key presence.
     */
    HashMap<Integer, Boolean> sparseCheckedMap = new HashMap<>();

    public DateAdapter(Context context, int layoutId, RecyclerViewOnItemClickListner recyclerViewOnItemClickListner) {
        this.recyclerViewOnItemClickListner = recyclerViewOnItemClickListner;
        // Registers so that onMessageEvent(Boolean) receives select-all posts. The adapter stays
        // registered until its owner unregisters it, which the fragment does in onDestroyView.
        EventBus.getDefault().register(this);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewDate;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textViewDate = (TextView) itemView.findViewById(R.id.textViewDate);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
        }
    }

    @Override
    public DateAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_date_pull_data, parent, false);
        return new DateAdapter.ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final DateAdapter.ViewHolder holder, final int position) {
        holder.textViewDate.setText(items.get(position));
        holder.checkBox.setTag(position);

        // The new listener is attached before setChecked below, so the programmatic change fires
        // it with this row's position. A recycled holder's old listener would otherwise update the
        // position it was last bound to.
        holder.checkBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        if (isChecked) {
                            sparseCheckedMap.put(position, isChecked);
                        } else {
                            sparseCheckedMap.remove(position);
                        }
                    }
                });

        if (sparseCheckedMap != null) {
            // get returns null for a position never checked, so both null and false leave the box
            // unchecked.
            if (sparseCheckedMap.get(position) != null && sparseCheckedMap.get(position)) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        }
    }

    public int getCurrentItemPostion() {
        return lastItemPostion;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Subscribe
    public void onMessageEvent(Boolean isSelectAll) {
        int index = 0;
        for (String s : items) {
            if (isSelectAll) {
                // For example, three items and a true event give {0: true, 1: true, 2: true}; a
                // false event gives three false entries.
                sparseCheckedMap.put(index, isSelectAll);
            } else {
                sparseCheckedMap.put(index, isSelectAll);
            }

            index++;
        }

        // Rebinding every visible row makes onBindViewHolder apply the new map values to the
        // checkboxes.
        notifyDataSetChanged();

    }

    /**
     * Wraps the array without notifying, so the caller must call notifyDataSetChanged. The checked
     * map is cleared, so no old position stays checked for the new list.
     */
    public void setItems(String[] fetchedDates) {
        items = Arrays.asList(fetchedDates);
        sparseCheckedMap.clear();
    }

}
