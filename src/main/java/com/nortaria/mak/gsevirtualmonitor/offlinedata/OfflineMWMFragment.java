/*
 * Shows a monitoring unit's status screen from DataFromBluetooth events on the default EventBus.
 * onCreateView inflates the layout, caches every label and icon in fields, then registers the
 * fragment. Each posted event rewrites all labels and picks one of two drawables per icon by exact
 * string comparison. onDestroyView unregisters, which keeps register and unregister paired each
 * time the view is recreated.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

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

public class OfflineMWMFragment extends Fragment {
    /**
     * Status icons, each switched between the sim and sim1 drawables by onMessageEvent; they are
     * assigned in onCreateView and are only usable once it has run.
     */
    ImageView SimImageView, GprsImageView, GpsImageView,NWImageView,RDMSImageView;
    /**
     * Labels filled from each event; they keep pointing at the old view's widgets between
     * onDestroyView and the next onCreateView.
     */
    TextView connectedToTextView,EquipmentTextView, SimStatusTextView, GprsStatusTextView, GpsStatusTextView, NWStatusTextView, RDMSStatusTextView, QinTextView, QoutTextView, QcountTextView,LastDateTimeTextView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mwm_status, container, false);
        EquipmentTextView = (TextView) view.findViewById(R.id.EquipmentTextView);
        connectedToTextView = (TextView) view.findViewById(R.id.connectedToTextView);
        SimStatusTextView = (TextView) view.findViewById(R.id.SimStatusTextView);
        GprsStatusTextView = (TextView) view.findViewById(R.id.GprsStatusTextView);
        GpsStatusTextView = (TextView) view.findViewById(R.id.GpsStatusTextView);
        NWStatusTextView = (TextView) view.findViewById(R.id.NWStatusTextView);
        RDMSStatusTextView = (TextView) view.findViewById(R.id.RDMSStatusTextView);
        QinTextView = (TextView) view.findViewById(R.id.QinTextView);
        QoutTextView = (TextView) view.findViewById(R.id.QoutTextView);
        QcountTextView = (TextView) view.findViewById(R.id.QcountTextView);
        LastDateTimeTextView = (TextView) view.findViewById(R.id.LastDateTimeTextView);
        SimImageView = (ImageView) view.findViewById(R.id.SimImageView);
        GprsImageView = (ImageView) view.findViewById(R.id.GprsImageView);
        GpsImageView = (ImageView) view.findViewById(R.id.GpsImageView);
        NWImageView = (ImageView) view.findViewById(R.id.NWImageView);
        RDMSImageView = (ImageView) view.findViewById(R.id.RDMSImageView);



        // Registration comes last, so no event reaches onMessageEvent before every field is
        // assigned; EventBus rejects a second register of the same subscriber, which is why
        // onDestroyView must unregister before the next view is created.
        EventBus.getDefault().register(this);
        return view;
    }

    // Called when a DataFromBluetooth event is posted on the EventBus
    @Subscribe
    public void onMessageEvent(DataFromBluetooth dataFromBluetooth) {
        // With no threadMode on the subscriber, EventBus runs this on whatever thread posted the
        // event; the equipment id is passed through Utils.Companion.convertHexaDecimalToDecimal
        // before it is shown as "Equipment ID : value".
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

        // Each icon gets sim only when its status text equals the expected phrase exactly, case
        // included; any other text, such as "inserted" in lower case, gets sim1. The SIM icon sets
        // the drawable as its background, the other icons as their image.
        if (!dataFromBluetooth.getSimStatus().equals("Inserted")) {
            SimImageView.setBackgroundResource(R.drawable.sim1);
        } else {
            SimImageView.setBackgroundResource(R.drawable.sim);
        }
        // The same exact-match rule follows for GPRS ("Connected"), GPS ("Valid Location Fixed"),
        // network ("Registered Home Network") and RDMS ("Connected"), each decided independently
        // of the others.
        if (!dataFromBluetooth.getGPRS_Status().equals("Connected")) {
            GprsImageView.setImageResource(R.drawable.sim1);
        } else {
            GprsImageView.setImageResource(R.drawable.sim);
        }
        if (!dataFromBluetooth.getGPS_Status().equals("Valid Location Fixed")) {
            GpsImageView.setImageResource(R.drawable.sim1);
        } else {
            GpsImageView.setImageResource(R.drawable.sim);
        } if (!dataFromBluetooth.getNetworkStatus().equals("Registered Home Network")) {
            NWImageView.setImageResource(R.drawable.sim1);
        } else {
            NWImageView.setImageResource(R.drawable.sim);
        }if (!dataFromBluetooth.getRDMS_Status().equals("Connected")) {
            RDMSImageView.setImageResource(R.drawable.sim1);
        } else {
            RDMSImageView.setImageResource(R.drawable.sim);
        }
    }

    /**
     * A new view registers again, so the old one leaves the bus.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering after super keeps events posted before the next onCreateView from touching
        // the cached widgets.
        EventBus.getDefault().unregister(this);
    }
}
