/*
 * Shows the latest decoded status of one unit (GPU, ACU or ASU, chosen by the MWM_TYPE string in
 * the activity's private preferences) in a layout inflated for that type. onCreateView inflates
 * the layout, binds the TextView fields for that type and then the shared ones, and registers with
 * the default EventBus. Each DataFromBluetooth event, whether it arrives through onMessageEvent or
 * is passed directly to pushMessage, writes the equipment ID and date first. It then goes to the
 * per-type setter, which asks that type's Configuration decoder whether the hex request status is
 * "Fault and Warning" or "Parameter" and fills the fault label or the value fields from the
 * decoded map. The fault label stays red until a "clear.fault" String event resets it, and the
 * fragment unregisters from EventBus in onDestroy.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Configuration;
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Constants;
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Configuration;
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.GPU_Configuration;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;

import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineV8Fragment_V2_GPU extends Fragment {
    private int MWM_TYPE_AS_INT = Constants.MWM_TYPES_AS_INT.Companion.getGPU_TYPE();
    /**
     * Preferences of the hosting activity, fetched again on each onCreateView; only the MWM_TYPE
     * key is read from them here.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * Unit type that every dispatch switch in this class keys on; it is empty until onCreateView
     * runs, and any value other than "GPU", "ACU" or "ASU" makes those switches do nothing.
     */
    String unitType = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reading the type on every view creation lets refreshFragment pick up a changed MWM_TYPE
        // and inflate the matching layout.
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        // The empty default for a missing key matches none of the cases below.
        unitType = sharedPref.getString("MWM_TYPE", "");
        View view = null;
        // Only one of the three layouts is inflated, so only that type's fields and the common
        // ones get bound; fields of the other types stay null and only the matching setter may
        // touch them. The stored string must be one of the three cases for view to be non-null
        // when it reaches initCommon.
        switch (unitType) {
            case "GPU":
                view = inflater.inflate(R.layout.fragment_v8_status_v2_gpu, container, false);
                initGPU(view);
                break;
            case "ACU":
                view = inflater.inflate(R.layout.fragment_v8_status_v2_acu, container, false);
                initACU(view);
                break;
            case "ASU":
                view = inflater.inflate(R.layout.fragment_v8_status_v2_asu, container, false);
                initASU(view);
                break;
        }


        // Runs after the type-specific init because initCommon ends by registering with EventBus;
        // from then on events may arrive, so every field the setters use must already be bound.
        // setListner comes last because it needs wholeLayout, which initCommon binds.
        initCommon(view);
        setListner();

        return view;
    }

    /**
     * Attaching a click listener, even an empty one, makes wholeLayout clickable, so taps landing
     * on it are consumed by this layout and do nothing.
     */
    private void setListner() {
        wholeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * textSpeedSelection_Value is bound by both initGPU and initACU; the voltage, current, DC and
     * frequency fields are bound only by initGPU; the engine, equipment, date and control-mode
     * fields are bound by initCommon for every type.
     */
    TextView
            textSpeedSelection_Value,

    textVANValue,
            textVBNValue,
            textVCNValue,

    textIA_S1_Value,
            textIB_S1_Value,
            textIC_S1_Value,

    textDCV_Value,
            textDCA_Value,
            textFreq_Value,

    textIA_S2_Value,
            textIB_S2_Value,
            textIC_S2_Value,


    textControlMode_s1_Value,

    EquipmentTextView,

    LastDateTimeTextView,
            textEngineSpeedValue,
            textOilPressureValue,
            textCoolantTempValue,
            textFuelLevelValue,
            textBatteryVoltageValue,
            textEngineRunTimeValue;

    /**
     * Binds the fields every layout shares, so each of the three layouts must define these IDs;
     * faultLabel is dereferenced right after lookup.
     */
    public void initCommon(View view) {
        EquipmentTextView = view.findViewById(R.id.EquipmentTextView);
        textEngineSpeedValue = view.findViewById(R.id.textEngineSpeedValue);
        textOilPressureValue = view.findViewById(R.id.textOilPressureValue);
        textCoolantTempValue = view.findViewById(R.id.textCoolantTempValue);
        textFuelLevelValue = view.findViewById(R.id.textFuelLevelValue);
        textBatteryVoltageValue = view.findViewById(R.id.textBatteryVoltageValue);
        textEngineRunTimeValue = view.findViewById(R.id.textEngineRunTimeValue);
        textControlMode_s1_Value = view.findViewById(R.id.textControlMode_s1_Value);
        LastDateTimeTextView = view.findViewById(R.id.LastDateTimeTextView);
        faultLabel = view.findViewById(R.id.faultLabel);
        // Selected state is what lets a TextView with marquee ellipsizing scroll its text, so a
        // long comma-joined fault list can move across the label.
        faultLabel.setSelected(true);

        wholeLayout = view.findViewById(R.id.wholeLayout);

        //register for EventBus events (the view may be recreated while still registered)
        if (!EventBus.getDefault().isRegistered(this)) {
            // register throws if this subscriber is already registered. Registration lasts until
            // onDestroy, while this method runs on every view creation (for example after
            // refreshFragment's detach and attach), so the check keeps the second call harmless.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Bound only for the GPU layout; setValuesForGPU writes the key name and the decoded operating
     * mode into this label's text.
     */
    TextView textOperatingModesLabel;

    /**
     * Binds the GPU-only fields: three phase voltages, two rows of three phase currents, DC
     * voltage and current, frequency, speed selection and the operating-mode label. It must run
     * before initCommon registers for events.
     */
    public void initGPU(View view) {

        textSpeedSelection_Value = view.findViewById(R.id.textSpeedSelection_Value);

        textVANValue = view.findViewById(R.id.textVANValue);
        textVBNValue = view.findViewById(R.id.textVBNValue);
        textVCNValue = view.findViewById(R.id.textVCNValue);

        textIA_S1_Value = view.findViewById(R.id.textIA_S1_Value);
        textIB_S1_Value = view.findViewById(R.id.textIB_S1_Value);
        textIC_S1_Value = view.findViewById(R.id.textIC_S1_Value);
        textDCV_Value = view.findViewById(R.id.textDCV_Value);
        textDCA_Value = view.findViewById(R.id.textDCA_Value);
        textFreq_Value = view.findViewById(R.id.textFreq_Value);

        textIA_S2_Value = view.findViewById(R.id.textIA_S2_Value);
        textIB_S2_Value = view.findViewById(R.id.textIB_S2_Value);
        textIC_S2_Value = view.findViewById(R.id.textIC_S2_Value);

        textOperatingModesLabel = view.findViewById(R.id.textOperatingModesLabel);
    }


    /**
     * Bound only by initASU and written only by setValuesForASU; the three valve fields show
     * states derived from the output hose selection value.
     */
    TextView

            textAirPressureValue,
            textAirTempValue,
            textCompOilPressureValue,
            textCompressor_oil_Value,
            textValve1Value,
            textValve2Value,
            textValve3Value;


    /**
     * Binds the ASU-only fields; the engine and control-mode fields this type also uses come from
     * initCommon.
     */
    public void initASU(View view) {

        textAirPressureValue = view.findViewById(R.id.textAirPressureValue);
        textAirTempValue = view.findViewById(R.id.textAirTempValue);
        textCompOilPressureValue = view.findViewById(R.id.textCompOilPressureValue);
        textCompressor_oil_Value = view.findViewById(R.id.textCompressor_oil_Value);
        textValve1Value = view.findViewById(R.id.textValve1Value);
        textValve2Value = view.findViewById(R.id.textValve2Value);
        textValve3Value = view.findViewById(R.id.textValve3Value);
    }

    //linear layout
    private LinearLayout wholeLayout;
    //fault label
    TextView faultLabel;

    /**
     * Bound only by initACU. Fields ending in 1 or 2 mostly take the SYSTEM_1 or SYSTEM_2 keys,
     * while the generator, ambient, flow and mode fields also carry the suffix 1.
     */
    TextView textFaultCodeValue,
            textFaultConsumptionValue,


    textSuctionPressureValue1,
            textDischargePressureValue1,
            textCondOutletPressureValue1,
            textCondOutletTemperatureValue1,
            textOutTemperatureValue1,


    textAirPressureValue2,
            textCondOutletPressureValue2,
            textCondOutletTemperatureValue2,
            textOutTemperatureValue2,


    textGen_FREQ_Value1,
            textGen_L1_V_Value1,
            textGen_L2_V_Value1,
            textGen_L3_V_Value1,
            textGen_L1_C_Value1,
            textGen_L2_C_Value1,
            textGen_L3_C_Value1,
            text_N_C_Value1,
            textPowerFactorValue1,
            textAmbientTempValue1,
            textAmbientHumidityValue1,
            textOutputFlowValue1,
            textSystemSelectionValue1,
            textOperatingModesValue1,
            textControlModesValue1,
            textOutlPressureValue1,
            textOutlPressureValue2,
            textDischargePressureValue2;

    /**
     * Also binds textSpeedSelection_Value, which in the ACU layout receives the raw
     * system-selection value instead of a decoded speed.
     */
    public void initACU(View view) {


        textFaultCodeValue = view.findViewById(R.id.textFaultCodeValue);
        textFaultConsumptionValue = view.findViewById(R.id.textFaultConsumptionValue);

        textSpeedSelection_Value = view.findViewById(R.id.textSpeedSelection_Value);

        textSuctionPressureValue1 = view.findViewById(R.id.textSuctionPressureValue1);
        textDischargePressureValue1 = view.findViewById(R.id.textDischargePressureValue1);
        textCondOutletPressureValue1 = view.findViewById(R.id.textCondOutletPressureValue1);
        textCondOutletTemperatureValue1 = view.findViewById(R.id.textCondOutletTemperatureValue1);
        textOutTemperatureValue1 = view.findViewById(R.id.textOutTemperatureValue1);

        textAirPressureValue2 = view.findViewById(R.id.textAirPressureValue2);
        textCondOutletPressureValue2 = view.findViewById(R.id.textCondOutletPressureValue2);
        textCondOutletTemperatureValue2 = view.findViewById(R.id.textCondOutletTemperatureValue2);
        textOutTemperatureValue2 = view.findViewById(R.id.textOutTemperatureValue2);

        textGen_FREQ_Value1 = view.findViewById(R.id.textGen_FREQ_Value1);
        textGen_L1_V_Value1 = view.findViewById(R.id.textGen_L1_V_Value1);
        textGen_L2_V_Value1 = view.findViewById(R.id.textGen_L2_V_Value1);
        textGen_L3_V_Value1 = view.findViewById(R.id.textGen_L3_V_Value1);
        textGen_L1_C_Value1 = view.findViewById(R.id.textGen_L1_C_Value1);
        textGen_L2_C_Value1 = view.findViewById(R.id.textGen_L2_C_Value1);
        textGen_L3_C_Value1 = view.findViewById(R.id.textGen_L3_C_Value1);
        text_N_C_Value1 = view.findViewById(R.id.text_N_C_Value1);
        textPowerFactorValue1 = view.findViewById(R.id.textPowerFactorValue1);
        textAmbientTempValue1 = view.findViewById(R.id.textAmbientTempValue1);
        textAmbientHumidityValue1 = view.findViewById(R.id.textAmbientHumidityValue1);
        textOutputFlowValue1 = view.findViewById(R.id.textOutputFlowValue1);
        textSystemSelectionValue1 = view.findViewById(R.id.textSystemSelectionValue1);
        textOperatingModesValue1 = view.findViewById(R.id.textOperatingModesValue1);
        textControlModesValue1 = view.findViewById(R.id.textControlModesValue1);

        textOutlPressureValue1 = view.findViewById(R.id.textOutlPressureValue1);
        textOutlPressureValue2 = view.findViewById(R.id.textOutlPressureValue2);
        textDischargePressureValue2 = view.findViewById(R.id.textDischargePressureValue2);
    }


    //receives Bluetooth data from the event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DataFromBluetooth event) {

        //set equipment ID
        EquipmentTextView.setText(String.format("%s : %s", "Equipment ID", Utils.Companion.convertHexaDecimalToDecimal(event.getEquipmenId())));
        //set date time
        LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));

        // MAIN thread mode makes EventBus deliver this on the UI thread whatever thread posted the
        // event, so the setters may touch views directly. EventBus picks this overload for
        // DataFromBluetooth posts and the String overload below for string posts. The ID above is
        // shown converted from hex to decimal, unlike in pushMessage. Each setter checks the
        // event's own command type, so a status that is neither fault nor parameter changes only
        // the ID and date.
        switch (unitType) {
            case "GPU":
                //set values according to fault/warnings or parameters
                setValuesForGPU(event);
                break;
            case "ACU":
                //set values according to fault/warnings or parameters
                setValuesForACU(event);
                break;
            case "ASU":
                //set values according to fault/warnings or parameters
                setValuesForASU(event);
                break;
        }


    }

    /**
     * Decodes the hex request status with the ASU decoder. The two ifs test the same decoded
     * command type, so at most one of them runs per event; the fault test ignores case, while the
     * parameter test needs the exact text.
     */
    private void setValuesForASU(DataFromBluetooth event) {
        //set fault according to fault/warning
        if (event != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {
            // Only the keys of this map are used, as the names shown in the fault label; its
            // values are ignored here.
            HashMap<String, String> faultAndWarning = ASU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(event.getRequestInfoStatus());

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));


            //set faults in label

            Set<String> fault = faultAndWarning.keySet();
            // Each key is followed by a comma, so keys A and B give "A,B," with a trailing comma,
            // in the map's iteration order, which HashMap does not fix. An empty map still turns
            // the label red, with empty text.
            StringBuilder faultBuilder = new StringBuilder();

            for (String strings : fault) {
                faultBuilder.append(strings + ",");
            }

            // The red styling stays through later parameter events; only the "clear.fault" String
            // event restores it.
            faultLabel.setText(faultBuilder.toString());
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));

        }

        if (event != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equals("Parameter")) {

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));

            // Each lookup goes through String.format("%s"), so a key missing from the map shows as
            // the text "null" instead of throwing.
            HashMap<String, String> parameterAsHashmap = ASU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(event.getRequestInfoStatus());

            textEngineSpeedValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));
            textAirPressureValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_PRESSURE())));
            textAirTempValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_AIR_TEMPRATURE())));
            textCompOilPressureValue.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_PRESSURE())));
            textCompressor_oil_Value.setText(String.format("%s", parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_TEMPRATURE())));

            //set valve states according to the output hose selection (0 to 7)
            switch ((int) Double.parseDouble(parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_HOSE_SELECTION()))) {

                // The selection is parsed as a double and truncated, so "5.00" becomes 5; the key
                // must be present and numeric, or parsing throws. Its bits map to valves: bit 0 to
                // valve 1, bit 1 to valve 2 and bit 2 to valve 3. For example, 5 = binary 101
                // opens valves 1 and 3 and closes 2. Zero shows NONE on all three, and any value
                // outside 0 to 7 leaves the previous texts unchanged.
                case 0:
                    textValve1Value.setText(String.format("%s", "NONE"));
                    textValve2Value.setText(String.format("%s", "NONE"));
                    textValve3Value.setText(String.format("%s", "NONE"));
                    break;

                case 1:
                    textValve1Value.setText(String.format("%s", "OPEN"));
                    textValve2Value.setText(String.format("%s", "CLOSE"));
                    textValve3Value.setText(String.format("%s", "CLOSE"));
                    break;

                case 2:
                    textValve1Value.setText(String.format("%s", "CLOSE"));
                    textValve2Value.setText(String.format("%s", "OPEN"));
                    textValve3Value.setText(String.format("%s", "CLOSE"));
                    break;

                case 3:
                    textValve1Value.setText(String.format("%s", "OPEN"));
                    textValve2Value.setText(String.format("%s", "OPEN"));
                    textValve3Value.setText(String.format("%s", "CLOSE"));
                    break;

                case 4:
                    textValve1Value.setText(String.format("%s", "CLOSE"));
                    textValve2Value.setText(String.format("%s", "CLOSE"));
                    textValve3Value.setText(String.format("%s", "OPEN"));
                    break;

                case 5:
                    textValve1Value.setText(String.format("%s", "OPEN"));
                    textValve2Value.setText(String.format("%s", "CLOSE"));
                    textValve3Value.setText(String.format("%s", "OPEN"));
                    break;

                case 6:
                    textValve1Value.setText(String.format("%s", "CLOSE"));
                    textValve2Value.setText(String.format("%s", "OPEN"));
                    textValve3Value.setText(String.format("%s", "OPEN"));
                    break;

                case 7:
                    textValve1Value.setText(String.format("%s", "OPEN"));
                    textValve2Value.setText(String.format("%s", "OPEN"));
                    textValve3Value.setText(String.format("%s", "OPEN"));
                    break;
            }


            // The ASU decoder turns the raw control-mode value into its display text.
            textControlMode_s1_Value.setText(String.format("%s", ASU_Configuration.Companion.getControlModesUsingValue(parameterAsHashmap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES()))));

        }
    }

    /**
     * Same fault/parameter split as the ASU setter, but using the ACU decoder and ACU_Constants
     * keys, which match the map that decoder builds.
     */
    private void setValuesForACU(DataFromBluetooth event) {
        //set fault according to fault/warning
        if (event != null && ACU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {
            HashMap<String, String> faultAndWarning = ACU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(event.getRequestInfoStatus());

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));


            //set faults in label

            Set<String> fault = faultAndWarning.keySet();
            // Joins the keys with the same trailing-comma rule as the ASU setter.
            StringBuilder faultBuilder = new StringBuilder();

            for (String strings : fault) {
                faultBuilder.append(strings + ",");
            }

            faultLabel.setText(faultBuilder.toString());
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));

        }

        // Only the exact text "Parameter" passes here; the date write repeats the one the caller
        // already made.
        if (event != null && ACU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equals("Parameter")) {

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));

            HashMap<String, String> parameterAsHashmap = ACU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(event.getRequestInfoStatus());

            // The engine values use ACU keys but land in the common engine fields bound by
            // initCommon.
            textEngineSpeedValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));
            // Fault code and fuel consumption are shown as plain parameter values, separate from
            // the fault label.
            textFaultCodeValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFAULT_CODE())));
            textFaultConsumptionValue.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_CONSUMPTION())));

            // Raw system-selection value as decoded; the labelled form goes to
            // textSystemSelectionValue1 further down.
            textSpeedSelection_Value.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_SELECTION())));


            textSuctionPressureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_SUCTION_PRESSURE())));
            textDischargePressureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_DISCHARGE_PRESSURE())));
            textCondOutletPressureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_COND_OUTLET_PRESSURE())));
            textCondOutletTemperatureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_COND_OUTLET_TEMP())));
            textOutTemperatureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_OUTPUT_AIR_TEMP())));


            textAirPressureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_SUCTION_PRESSURE())));
            textDischargePressureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_DISCHARGE_PRESSURE())));
            textCondOutletPressureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_COND_OUTLET_PRESSURE())));
            textCondOutletTemperatureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_COND_OUTLET_TEMP())));
            textOutlPressureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_SUCTION_PRESSURE())));
            textOutTemperatureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_OUTPUT_AIR_TEMP())));


            // Generator, ambient and flow values are shown as decoded, with one map lookup each.
            textGen_FREQ_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_FREQUENCY())));
            textGen_L1_V_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L1_V())));
            textGen_L2_V_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L2_V())));
            textGen_L3_V_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L3_V())));
            textGen_L1_C_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L1_C())));
            textGen_L2_C_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L2_C())));
            textGen_L3_C_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L3_C())));
            text_N_C_Value1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_N_C())));
            textPowerFactorValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getPOWER_FACTOR())));
            textAmbientTempValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getAMBIENT_TEMP_())));
            textAmbientHumidityValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getAMBIENT_HUMIDITY())));
            textOutputFlowValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_FLOW())));

            // The map holds strings, so each constant is formatted with two decimals, as the
            // decoder formats the value, before comparing. The key must be present, because
            // equalsIgnoreCase is called on the looked-up value.
            if (parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_SELECTION()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.SYSTEM_SELECTION_VALUE.Companion.getSYSTEM_1()))) {
                // Only an exact text match selects SYSTEM_1; any other value, including an
                // unexpected one, is shown as SYSTEM_2.
                textSystemSelectionValue1.setText(ACU_Constants.SYSTEM_SELECTION.Companion.getSYSTEM_1());
            } else {
                textSystemSelectionValue1.setText(ACU_Constants.SYSTEM_SELECTION.Companion.getSYSTEM_2());
            }


            // Same pattern: any value other than the ACU mode text shows as pump-down mode.
            // String.format without a locale uses the device default, so the decoder's text must
            // be formatted the same way, including the decimal separator, for this to match.
            if (parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.OPERATING_MODES_VALUE.Companion.getACU_MODE()))) {
                textOperatingModesValue1.setText(ACU_Constants.OPERATING_MODES.Companion.getACU_MODE());
            } else {
                textOperatingModesValue1.setText(ACU_Constants.OPERATING_MODES.Companion.getPUMP_DOWN_MODE());
            }

            // Likewise, anything other than the dual value is shown as single.
            if (parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.CONTROL_MODES_VALUE.Companion.getCONTROL_MODE_DUAL()))) {
                textControlModesValue1.setText(ACU_Constants.CONTROL_MODES.Companion.getCONTROL_MODE_DUAL());
            } else {
                textControlModesValue1.setText(ACU_Constants.CONTROL_MODES.Companion.getCONTROL_MODE_SINGLE());
            }


            textOutlPressureValue1.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_OUTPUT_AIR_PRESSURE())));
            textOutlPressureValue2.setText(String.format("%s", parameterAsHashmap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_OUTPUT_AIR_PRESSURE())));

        }
    }

    /**
     * Keys here come from the shared Constants, matching the GPU decoder. The fault branch works
     * as in the other two setters, except that the StringBuilder goes to setText directly as a
     * CharSequence.
     */
    private void setValuesForGPU(DataFromBluetooth event) {
        //set fault according to fault/warning
        if (event != null && GPU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {
            HashMap<String, String> faultAndWarning = GPU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(event.getRequestInfoStatus());

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));


            //set faults in label

            Set<String> fault = faultAndWarning.keySet();
            StringBuilder faultBuilder = new StringBuilder();

            for (String strings : fault) {
                faultBuilder.append(strings + ",");
            }

            faultLabel.setText(faultBuilder);
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));

        }

        if (event != null && GPU_Configuration.Companion.getCommandTypeUsingHexValue(event.getRequestInfoStatus()).equals("Parameter")) {

            //set date time
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));

            // Phase voltages, phase currents, DC values and frequency are shown as decoded; DC
            // voltage and current keep a trailing space from their format string.
            HashMap<String, String> parameterAsHashmap = GPU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(event.getRequestInfoStatus());

            textEngineSpeedValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));


            // Voltages come only from S1 keys; S1 current keys feed the first current row and S2
            // current keys the second.
            textVANValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_N_VOLTAGE_S1())));
            textVBNValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_N_VOLTAGE_S1())));
            textVCNValue.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_N_VOLTAGE_S1())));
            textIA_S1_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_CURRENT_S1())));
            textIB_S1_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_CURRENT_S1())));
            textIC_S1_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_CURRENT_S1())));

            textDCV_Value.setText(String.format("%s ", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getDC_VOLTAGE_1())));
            textDCA_Value.setText(String.format("%s ", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getDC_CURRENT_1())));
            textFreq_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_FREQUENCY())));

            textIA_S2_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_CURRENT_S2_1())));
            textIB_S2_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_CURRENT_S2_2())));
            textIC_S2_Value.setText(String.format("%s", parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_CURRENT_S2_3())));

            // The label shows the key name itself, then a colon, then the mode text the GPU
            // decoder maps from the raw value.
            textOperatingModesLabel.setText(String.format("%s: %s", Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES_1(), GPU_Configuration.Companion.getOperatingModesUsingValue(parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES_1()))));
            // Control mode is decoded from the S1 control-mode key into the common field bound by
            // initCommon.
            textControlMode_s1_Value.setText(String.format("%s", GPU_Configuration.Companion.getControlModesUsingValue(parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES_S1()))));


            // Speed selection goes through the GPU decoder, whereas in the ACU layout this field
            // shows the raw system selection.
            textSpeedSelection_Value.setText(String.format("%s", GPU_Configuration.Companion.getSpeedSelection(parameterAsHashmap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSPEED_SELECTION_1()))));

        }
    }

    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "clear.fault":
                // Resets the label to the text "Fault:", black on white, undoing the red fault
                // styling.
                faultLabel.setText("Fault:");
                faultLabel.setTextColor(getResources().getColor(R.color.black));
                faultLabel.setBackgroundColor(getResources().getColor(R.color.white));
                break;

            case "clear.adapter":
                break;


            case "show.dialog":
                break;

            case "dismiss.dialog":
                break;

            case "move.to.bottom":
                break;
        }
    }

    /**
     * A destroyed fragment must not get "clear.fault", which needs it attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, rather than when the view is destroyed, keeps the subscription alive
        // across refreshFragment's view recreation, which the isRegistered check in initCommon
        // relies on.
        EventBus.getDefault().unregister(this);
    }

    public void refreshFragment() {
        // Detaching and reattaching in one transaction tears down and recreates the view, so
        // onCreateView runs again, re-reads MWM_TYPE and inflates the matching layout. commit
        // schedules the transaction instead of running it at once.
        getFragmentManager().beginTransaction().detach(this).attach(this).commit();
    }


    /**
     * Direct-call counterpart of the DataFromBluetooth event handler. It runs on the caller's
     * thread, so it must be called on the UI thread after onCreateView, and it shows the equipment
     * ID as received, without the hex-to-decimal conversion.
     */
    public void pushMessage(DataFromBluetooth event) {

        //set equipment ID
        EquipmentTextView.setText(String.format("%s : %s", "Equipment ID", event.getEquipmenId()));

        //set date time
        LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(event.getDateTime())));

        // Same dispatch as the event handler; with an unrecognized unitType, only the ID and date
        // change.
        switch (unitType) {
            case "GPU":
                //set values according to fault/warnings or parameters
                setValuesForGPU(event);
                break;
            case "ACU":
                //set values according to fault/warnings or parameters
                setValuesForACU(event);
                break;
            case "ASU":
                //set values according to fault/warnings or parameters
                setValuesForASU(event);
                break;
        }


    }

}
