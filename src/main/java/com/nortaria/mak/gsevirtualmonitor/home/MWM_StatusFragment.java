/*
 * Live status panel for one monitored unit, fed by DataFromBluetooth events from the default
 * EventBus. onCreateView inflates fragment_mwm_status and binds every text and image view. Only
 * after that does it register, so the handler never runs before its views exist. Each event
 * overwrites all the texts and switches the five status icons between the sim and sim1 drawables
 * by exact string match. Registration lasts until onDestroy, not until the view is torn down.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MWM_StatusFragment extends Fragment {

    /**
     * View references assigned in onCreateView; onMessageEvent writes to them, so they must be
     * bound before the first event is delivered.
     */
    TextView EquipmentTextView;
    TextView connectedToTextView;
    TextView SimStatusTextView;
    TextView GprsStatusTextView;
    TextView GpsStatusTextView;
    TextView NWStatusTextView;
    TextView RDMSStatusTextView;
    TextView QinTextView;
    TextView QoutTextView;
    TextView QcountTextView;
    TextView LastDateTimeTextView;
    ImageView SimImageView;
    ImageView GprsImageView;
    ImageView GpsImageView;
    ImageView NWImageView;
    ImageView RDMSImageView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_mwm_status, container, false);

        EquipmentTextView = view.findViewById(R.id.EquipmentTextView);
        connectedToTextView = view.findViewById(R.id.connectedToTextView);
        SimStatusTextView = view.findViewById(R.id.SimStatusTextView);
        GprsStatusTextView = view.findViewById(R.id.GprsStatusTextView);
        GpsStatusTextView = view.findViewById(R.id.GpsStatusTextView);
        NWStatusTextView = view.findViewById(R.id.NWStatusTextView);
        RDMSStatusTextView = view.findViewById(R.id.RDMSStatusTextView);
        QinTextView = view.findViewById(R.id.QinTextView);
        QoutTextView = view.findViewById(R.id.QoutTextView);
        QcountTextView = view.findViewById(R.id.QcountTextView);
        LastDateTimeTextView = view.findViewById(R.id.LastDateTimeTextView);
        SimImageView = view.findViewById(R.id.SimImageView);
        GprsImageView = view.findViewById(R.id.GprsImageView);
        GpsImageView = view.findViewById(R.id.GpsImageView);
        NWImageView = view.findViewById(R.id.NWImageView);
        RDMSImageView = view.findViewById(R.id.RDMSImageView);

        // EventBus throws if a subscriber that is already registered registers again, and
        // onCreateView can run more than once for the same fragment instance, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return view;
    }

    /**
     * Subscribed with EventBus's default thread mode, so this runs on whichever thread posted the
     * event. Every status getter must return non-null, since equals is called on each result
     * below.
     */
    @Subscribe
    public void onMessageEvent(DataFromBluetooth dataFromBluetooth) {


        // The device reports the equipment ID in hex; Utils turns it into decimal, shown as
        // "Equipment ID : <value>".
        EquipmentTextView.setText(String.format("%s : %s", "Equipment ID", Utils.Companion.convertHexaDecimalToDecimal(dataFromBluetooth.getEquipmenId())));
        SimStatusTextView.setText(dataFromBluetooth.getSimStatus());
        GprsStatusTextView.setText(dataFromBluetooth.getGPRS_Status());
        GpsStatusTextView.setText(dataFromBluetooth.getGPS_Status());
        NWStatusTextView.setText(dataFromBluetooth.getNetworkStatus());
        RDMSStatusTextView.setText(dataFromBluetooth.getRDMS_Status());
        QinTextView.setText(dataFromBluetooth.getQIn());
        QoutTextView.setText(dataFromBluetooth.getQout());
        QcountTextView.setText(dataFromBluetooth.getQCount());
        connectedToTextView.setText(dataFromBluetooth.getConnectedVia());
        LastDateTimeTextView.setText(String.format("%s : %s", "Last Updated On", dataFromBluetooth.getDateTime()));

        // Comparisons are exact and case sensitive: only "Inserted" gives the sim drawable, and
        // any other text, including "inserted", gives sim1. The SIM icon is set as a background,
        // while the other four icons below set their image source.
        if (dataFromBluetooth.getSimStatus().equals("Inserted")) {
            SimImageView.setBackgroundResource(R.drawable.sim);
        } else {
            SimImageView.setBackgroundResource(R.drawable.sim1);
        }

        if (dataFromBluetooth.getGPRS_Status().equals("Connected")) {
            GprsImageView.setImageResource(R.drawable.sim);
        } else {
            GprsImageView.setImageResource(R.drawable.sim1);
        }
        // GPS counts as good only for the exact text "Valid Location Fixed", and the network below
        // only for "Registered Home Network".
        if (dataFromBluetooth.getGPS_Status().equals("Valid Location Fixed")) {
            GpsImageView.setImageResource(R.drawable.sim);
        } else {
            GpsImageView.setImageResource(R.drawable.sim1);
        }

        if (dataFromBluetooth.getNetworkStatus().equals("Registered Home Network")) {
            NWImageView.setImageResource(R.drawable.sim);
        } else {
            NWImageView.setImageResource(R.drawable.sim1);
        }

        if (dataFromBluetooth.getRDMS_Status().equals("Connected")) {
            RDMSImageView.setImageResource(R.drawable.sim);
        } else {
            RDMSImageView.setImageResource(R.drawable.sim1);
        }

    }



    /**
     * Unregistering here rather than in onDestroyView keeps the subscription across view
     * recreation, and the guard makes a repeated call do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
