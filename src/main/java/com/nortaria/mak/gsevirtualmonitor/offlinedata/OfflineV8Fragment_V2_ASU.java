/*
 * Renders one unit's engine and compressor readings and its fault list from DataFromBluetooth
 * events on the default EventBus. onCreateView inflates the layout, then calls init, which caches
 * the widgets and registers the fragment, and then setListner, which makes a tap on the whole
 * layout post "show.speed". Each data event is classified by its request info status: a
 * fault-and-warning message fills the fault label and turns it red, and a parameter message fills
 * the reading labels. A "clear.fault" String event restores the fault label, and onDestroyView
 * unregisters.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Configuration;
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineV8Fragment_V2_ASU extends Fragment {

    /**
     * Most recent event received, replaced on every call to onMessageEvent(DataFromBluetooth).
     */
    DataFromBluetooth tempDataFromBluetooth;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v8_status_v2_asu, container, false);
        // init must come before setListner, since setListner dereferences wholeLayout, which init
        // assigns.
        init(view);
        setListner();
        return view;
    }

    private void setListner() {

        wholeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The String goes to every String subscriber on the default bus, including this
                // fragment's onMessageEvent(String), whose switch has no case for it and so does
                // nothing.
                EventBus.getDefault().post("show.speed");
            }
        });

    }


    /**
     * Value labels for the parameter message, plus the date, equipment and fault labels; all of
     * them are assigned in init.
     */
    TextView LastDateTimeTextView, EquipmentTextView, faultLabel, textEngineSpeedValue, textOilPressureValue, textCoolantTempValue, textFuelLevelValue, textBatteryVoltageValue, textEngineRunTimeValue, textControlMode_s1_Value,
            textAirPressureValue, textAirTempValue, textCompOilPressureValue, textCompressor_oil_Value, textValve1Value, textValve2Value, textValve3Value;
    private LinearLayout wholeLayout;

    public void init(View view) {
        EquipmentTextView = (TextView) view.findViewById(R.id.EquipmentTextView);
        textEngineSpeedValue = (TextView) view.findViewById(R.id.textEngineSpeedValue);
        textOilPressureValue = (TextView) view.findViewById(R.id.textOilPressureValue);
        textCoolantTempValue = (TextView) view.findViewById(R.id.textCoolantTempValue);
        textFuelLevelValue = (TextView) view.findViewById(R.id.textFuelLevelValue);
        textBatteryVoltageValue = (TextView) view.findViewById(R.id.textBatteryVoltageValue);
        textEngineRunTimeValue = (TextView) view.findViewById(R.id.textEngineRunTimeValue);
        textControlMode_s1_Value = (TextView) view.findViewById(R.id.textControlMode_s1_Value);
        textAirPressureValue = (TextView) view.findViewById(R.id.textAirPressureValue);
        textAirTempValue = (TextView) view.findViewById(R.id.textAirTempValue);
        textCompOilPressureValue = (TextView) view.findViewById(R.id.textCompOilPressureValue);
        textCompressor_oil_Value = (TextView) view.findViewById(R.id.textCompressor_oil_Value);
        textValve1Value = (TextView) view.findViewById(R.id.textValve1Value);
        textValve2Value = (TextView) view.findViewById(R.id.textValve2Value);
        textValve3Value = (TextView) view.findViewById(R.id.textValve3Value);
        LastDateTimeTextView = (TextView) view.findViewById(R.id.LastDateTimeTextView);
        faultLabel = (TextView) view.findViewById(R.id.faultLabel);
        wholeLayout = (LinearLayout) view.findViewById(R.id.wholeLayout);
        // Registering inside init ties registration to each view inflation; a second call without
        // the unregister in onDestroyView would make EventBus throw for an already registered
        // subscriber.
        EventBus.getDefault().register(this);
    }


    // Called on the main thread when a DataFromBluetooth event is posted on the EventBus
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onMessageEvent(DataFromBluetooth dataFromBluetooth) {
        // MAIN_ORDERED queues delivery on the main thread even when the poster is already on it,
        // so these view updates never run inline inside the post call.
        tempDataFromBluetooth = dataFromBluetooth;
        // Unlike the status screen, the equipment id here is shown as received, with no hex
        // conversion.
        EquipmentTextView.setText(String.format("%s : %s", "Equipment ID", dataFromBluetooth.getEquipmenId()));
        // The date is set before classification, so it refreshes even when the status matches
        // neither branch below.
        LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime())));
        // The fault branch compares the command type ignoring case, while the parameter branch
        // below uses an exact match; the two texts differ, so at most one branch runs per event.
        if (dataFromBluetooth != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(dataFromBluetooth.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {
            HashMap<String, String> retFaultAndWarningsAsHashmap = ASU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(dataFromBluetooth.getRequestInfoStatus());
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime())));
            // Each key is followed by a comma, so keys A and B show as "A,B," in HashMap iteration
            // order, which need not match the order the device sent; an empty map leaves the label
            // empty but still red.
            Set<String> keyValues = retFaultAndWarningsAsHashmap.keySet();
            StringBuilder commaSepValueBuilder = new StringBuilder();
            //Looping through the fault and warning keys
            for (String temp : keyValues) {
                commaSepValueBuilder.append(temp).append(",");
            }
            faultLabel.setText(commaSepValueBuilder);
            // The white-on-red styling stays across later events until a "clear.fault" String
            // event resets it.
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));

        }
        if (dataFromBluetooth != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(dataFromBluetooth.getRequestInfoStatus()).equals("Parameter")) {
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime())));
            // A key missing from this map yields null, which String.format("%s", ...) renders as
            // the text "null" on its label.
            HashMap<String, String> parameters = ASU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(dataFromBluetooth.getRequestInfoStatus());
            textEngineSpeedValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED()))));
            textOilPressureValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE()))));
            textCoolantTempValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE()))));
            textFuelLevelValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL()))));
            textBatteryVoltageValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE()))));
            textEngineRunTimeValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME()))));
            textAirPressureValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_PRESSURE()))));
            textAirTempValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_AIR_TEMPRATURE()))));
            textCompOilPressureValue.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_PRESSURE()))));
            textCompressor_oil_Value.setText(String.format("%s", (parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_TEMPRATURE()))));
            // The output hose selection is a bit mask: 1 = valve 1, 2 = valve 2, 4 = valve 3.
            int outputValue = (int) Double.parseDouble(parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_HOSE_SELECTION()));
            // Zero shows NONE on all three rows; otherwise each row tests its own bit, so 6 gives
            // valve 1 CLOSE, valve 2 OPEN and valve 3 OPEN.
            textValve1Value.setText(String.format("%s", outputValue == 0 ? "NONE" : (outputValue & 1) != 0 ? "OPEN" : "CLOSE"));
            textValve2Value.setText(String.format("%s", outputValue == 0 ? "NONE" : (outputValue & 2) != 0 ? "OPEN" : "CLOSE"));
            textValve3Value.setText(String.format("%s", outputValue == 0 ? "NONE" : (outputValue & 4) != 0 ? "OPEN" : "CLOSE"));
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime())));
            // The raw control mode value is turned into display text by getControlModesUsingValue.
            textControlMode_s1_Value.setText(String.format("%s", (ASU_Configuration.Companion.getControlModesUsingValue(parameters.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES())))));
        }
    }


    /**
     * Without a threadMode this runs on the posting thread; it receives every String posted to the
     * default bus, and only "clear.fault" changes anything.
     */
    @Subscribe
    public void onMessageEvent(String messageEvent) {
        switch (messageEvent) {
            case "clear.fault":
                // Resets the label to a plain "Fault:" in black on white, undoing the styling set
                // by the fault branch.
                faultLabel.setText(String.format("%s", "Fault:"));
                faultLabel.setTextColor(getResources().getColor(R.color.black));
                faultLabel.setBackgroundColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * A new view registers again, so the old one leaves the bus.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
