/*
 * Running history of decoded device frames. onCreateView inflates fragment_v8_status, and init
 * wires the list. It sets a linear layout manager, a HistoryRecyclerAdapter with stable ids built
 * for the saved MWM_TYPE, the EventBus subscription and the scroll-to-bottom button. Each
 * DataFromBluetooth event is kept as the latest frame and passed to the adapter's setItems. The
 * subscription stays until onDestroy.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.home.adapter.HistoryRecyclerAdapter;
import com.nortaria.mak.gsevirtualmonitor.home.dialog.ParametersDialog;
import com.nortaria.mak.gsevirtualmonitor.listner.RecyclerViewOnItemClickListner;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * Shows the received DataFromBluetooth events through HistoryRecyclerAdapter. A click on a
 * Parameter row opens ParametersDialog on its frame; the long-click callback is left empty.
 */
public class V8_StatusFragment extends Fragment implements RecyclerViewOnItemClickListner {

    ImageView imagePing;
    ImageView imageProductInfo;
    ImageView imageParameters;
    ImageView imageFault;
    ImageView imageCycleSummary;
    RecyclerView recyclerView;
    HistoryRecyclerAdapter recyclerAdapter;
    FloatingActionButton layoutMoveToBottom;
    /**
     * Holds the most recently posted frame.
     */
    DataFromBluetooth tempDataFromBluetooth;
    Handler timerHandler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v8_status, container, false);
        init(view);
        return view;
    }


    public void init(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        imagePing = view.findViewById(R.id.imagePing);
        imageProductInfo = view.findViewById(R.id.imageProductInfo);
        imageParameters = view.findViewById(R.id.imageParameters);
        imageFault = view.findViewById(R.id.imageFault);
        imageCycleSummary = view.findViewById(R.id.imageCycleSummary);
        layoutMoveToBottom = view.findViewById(R.id.layoutMoveToBottom);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the activity, the row layout, this fragment as click listener, and the
        // MWM type from the activity's own private preferences, or an empty string if none was
        // saved.
        recyclerAdapter = new HistoryRecyclerAdapter(getActivity(), R.layout.item_status, this, getActivity().getPreferences(Context.MODE_PRIVATE).getString("MWM_TYPE", ""));
        // RecyclerView refuses to change stable-id mode once an adapter has observers, so this
        // must come before setAdapter.
        recyclerAdapter.setHasStableIds(true);
        recyclerView.setAdapter(recyclerAdapter);
        // The view can be recreated while the fragment is still registered
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called after layoutMoveToBottom is bound, which its listener needs.
        setListner();
    }

    private void setListner() {

        layoutMoveToBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scrolls smoothly toward the end of the list, using the adapter's current item
                // count as the target position.
                if (recyclerAdapter != null)
                recyclerView.smoothScrollToPosition(recyclerAdapter.getItemCount());
            }
        });
    }

    /**
     * Runs with EventBus's default thread mode, on the posting thread. init always sets
     * recyclerAdapter before registering, so it is never null here.
     */
    @Subscribe
    public void onMessageEvent(DataFromBluetooth dataFromBluetooth) {

        tempDataFromBluetooth = dataFromBluetooth;
        recyclerAdapter.setItems(tempDataFromBluetooth);

    }

    @Override
    public void onClick(@NotNull View view, int position, DataFromBluetooth dataFromBluetooth) {
        // MWM_TYPE is read again on each click, so the command type follows the currently saved
        // value rather than the one the adapter was built with.
        String mwmType = getActivity().getPreferences(Context.MODE_PRIVATE).getString("MWM_TYPE", "");
        // Utils classifies the frame from its hex request-info value and the MWM type; rows of any
        // other type ignore the click.
        if (Utils.Companion.getCommandTypeUsingHexValueAndMwmType(dataFromBluetooth.getRequestInfoStatus(), mwmType).equals(Constants.DATA_TYPE.Companion.getPARAMETER())) {
            Bundle arguments = new Bundle();
            // The dialog gets only the raw hex string, under the key "hexValue".
            arguments.putString("hexValue", dataFromBluetooth.getRequestInfoStatus());
            ParametersDialog parametersDialog = new ParametersDialog();
            parametersDialog.setArguments(arguments);
            parametersDialog.show(getFragmentManager(), "parameters");
        }

    }

    @Override
    public void onLongClick(@NotNull View view, int position) {

    }


    /**
     * Pairs with the guard in init: unregistering only at destroy lets the same registration serve
     * every recreated view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
