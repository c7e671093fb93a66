/*
 * Shows recorded DataFromBluetooth entries as rows of a status name and a formatted date-time, and
 * passes row clicks to the supplied listener with the row position and its entry. The status name
 * comes from the entry's request-info status and MWM_TYPE. Adding a single entry skips it when
 * that status maps to UNKNOWN, while setting a whole list takes every entry as given. Because
 * MWM_TYPE is static, every adapter shares the value set by the most recently constructed one.
 */
package com.nortaria.mak.gsevirtualmonitor.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.listner.RecyclerViewOnItemClickListner;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import java.util.ArrayList;
import java.util.List;

public class HistoryRecyclerAdapter extends RecyclerView.Adapter<HistoryRecyclerAdapter.ViewHolder> {
    /**
     * Rows in display order; setItems(List) replaces this reference with the caller's own list
     * instead of copying into it.
     */
    List<DataFromBluetooth> items = new ArrayList<>();
    private RecyclerViewOnItemClickListner recyclerViewOnItemClickListner;
    /**
     * Holds the position most recently bound, which follows scrolling and recycling, so it need
     * not be the last row in the list.
     */
    private int lastItemPostion;
    static String MWM_TYPE = "";

    public HistoryRecyclerAdapter(Context context, int paramType, RecyclerViewOnItemClickListner recyclerViewOnItemClickListner,String MWM_TYPE) {
        this.recyclerViewOnItemClickListner = recyclerViewOnItemClickListner;
        // Writes the static field through the instance, so this also changes the status names of
        // any other adapter built earlier.
        this.MWM_TYPE = MWM_TYPE;
    }

    @Override
    public HistoryRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_status, parent, false);
        return new HistoryRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HistoryRecyclerAdapter.ViewHolder holder, final int position) {
        lastItemPostion = position;
        final DataFromBluetooth dataFromBluetooth = items.get(position);
        holder.textViewStatusName.setText(Utils.Companion.getCommandTypeUsingHexValueAndMwmType(dataFromBluetooth.getRequestInfoStatus(),MWM_TYPE));
        holder.textViewDateAndTime.setText(Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime()));
        // The listener captures the position and entry at bind time; a fresh listener replaces it
        // each time the holder is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerViewOnItemClickListner.onClick(view, position, dataFromBluetooth);
            }
        });

    }

    public int getCurrentItemPostion() {
        return lastItemPostion;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textViewStatusName;
        TextView textViewDateAndTime;


        public ViewHolder(View itemView) {
            super(itemView);
            textViewStatusName = (TextView) itemView.findViewById(R.id.textViewStatusName);
            textViewDateAndTime = (TextView) itemView.findViewById(R.id.textViewDateAndTime);
        }
    }

    public void setItems(DataFromBluetooth dataFromBluetooth) {
            // Only entries whose status resolves to a known command type are appended, and each
            // accepted entry refreshes the whole list.
            if ((!Utils.Companion.getCommandTypeUsingHexValueAndMwmType(dataFromBluetooth.getRequestInfoStatus(),MWM_TYPE) .equals(Constants.DATA_TYPE.Companion.getUNKNOWN()))){
                this.items.add(dataFromBluetooth);
                notifyDataSetChanged();
            }
    }

    public void setItems(List<DataFromBluetooth> dataFromBluetoothList) {
        this.items = dataFromBluetoothList;
        notifyDataSetChanged();
    }

    public void clearItems() {

        // Clearing first also empties a list that was handed in through setItems(List), and the
        // new empty list then detaches the adapter from it.
        this.items.clear();
        this.items = new ArrayList<>();
        notifyDataSetChanged();
    }

}
