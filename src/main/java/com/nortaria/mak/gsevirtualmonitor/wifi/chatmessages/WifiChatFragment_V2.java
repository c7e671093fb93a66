/*
 * Shows live readings for one piece of ground equipment (a GPU, ASU or ACU unit) in an Android
 * fragment. The layout is chosen from the "MWM_TYPE" string saved in the activity's private
 * preferences. onCreateView inflates the matching layout, binds the shared text views and the
 * type-specific ones, then registers the fragment on the default EventBus. pushMessage routes each
 * DataFromBluetooth record to the setter for the same unit type, which decodes the record's
 * request-info hex into either a fault map or a parameter map and writes the values into the bound
 * views. Separately, the per-tab WaitingToSendQueue is drained through the ChatManager or filled
 * before the hosting activity is asked to reconnect.
 */
package com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.p2p.WifiP2pDevice;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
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
import com.nortaria.mak.gsevirtualmonitor.wifi.DestinationDeviceTabList;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.waitingtosend.WaitingToSendQueue;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.ServiceList;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.WiFiP2pService;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The messager fragment
 */
public class WifiChatFragment_V2 extends Fragment {

    /**
     * Log tag used by every Log call in this class.
     */
    private static final String TAG = "WiFiChatFragment";

    /**
     * Static, so one value is shared by every instance of this fragment; inside this class it is
     * read and written only through the two static accessors below.
     */
    private static boolean firstStartSendAddress = false;

    /**
     * Returns null until setTabNumber has been called, because the field starts as null.
     */
    public Integer getTabNumber() {
        return tabNumber;
    }

    /**
     * Must be called before the queue methods run: both index WaitingToSendQueue by this value,
     * and addToWaitingToSendQueueAndTryReconnect also unboxes it to compute tabNumber - 1, which
     * throws a NullPointerException if it is still null.
     */
    public void setTabNumber(Integer tabNumber) {
        this.tabNumber = tabNumber;
    }

    /**
     * Static accessor for the shared flag; changing it through any instance is seen by all
     * instances.
     */
    public static boolean isFirstStartSendAddress() {
        return firstStartSendAddress;
    }

    public static void setFirstStartSendAddress(boolean firstStartSendAddress) {
        WifiChatFragment_V2.firstStartSendAddress = firstStartSendAddress;
    }

    /**
     * Starts as true; within this class the flag is only stored and returned, never used for
     * drawing.
     */
    public boolean isGrayScale() {
        return grayScale;
    }

    public void setGrayScale(boolean grayScale) {
        this.grayScale = grayScale;
    }

    /**
     * Returns the field's own list object, so changes made by the caller are visible to anything
     * else holding this list; it starts empty.
     */
    public List<DataFromBluetooth> getItems() {
        return items;
    }


    /**
     * May return null when no manager has been set; sendForcedWaitingToSendQueue then writes
     * nothing and leaves the queue as it is.
     */
    public ChatManager getChatManager() {
        return chatManager;
    }

    /**
     * The manager set here is the one sendForcedWaitingToSendQueue writes the combined queue to.
     */
    public void setChatManager(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    /**
     * Socket writer for this tab; null until setChatManager is called.
     */
    private ChatManager chatManager;

    /**
     * Tabs are counted from 1 while the destination device list is indexed from 0, so tab 1 maps
     * to device index 0 in addToWaitingToSendQueueAndTryReconnect.
     */
    private Integer tabNumber = null;
    private boolean grayScale = true;
    private final List<DataFromBluetooth> items = new ArrayList<>();
    private int MWM_TYPE_AS_INT = Constants.MWM_TYPES_AS_INT.Companion.getGPU_TYPE();

    /**
     * Each view is bound only by the init method for the layout that contains it, so views
     * belonging to other unit types stay null; each setValuesFor method must therefore write only
     * views bound by initCommon and by its own init method.
     */
    TextView
            EquipmentTextView,
            LastDateTimeTextView,
    faultLabel,
            
    textEngineSpeedValue,
            textOilPressureValue,
            textCoolantTempValue,
            textFuelLevelValue,
            textBatteryVoltageValue,
            textEngineRunTimeValue,
            textControlMode_s1_Value,
      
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
            textSpeedSelection_Value,
            textOperatingModesLabel,
      
            textAirPressureValue,
            textAirTempValue,
            textCompOilPressureValue,
            textCompressor_oil_Value,
        
            textValve1Value,
            textValve2Value,
            textValve3Value,//for ACU
            textFaultCodeValue,
            textFaultConsumptionValue,
    //spedd selectio is there
            textSuctionPressureValue1,
            textDischargePressureValue1,
            textCondOutletPressureValue1,
            textCondOutletTemperatureValue1,
            textOutTemperatureValue1,
            textAirPressureValue2,
            textCondOutletPressureValue2,
            textCondOutletTemperatureValue2,
            textOutTemperatureValue2,
            textOutlPressureValue2,
            textGen_FREQ_Value1,
            textDischargePressureValue2,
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
            textOutlPressureValue1;

    /**
     * Root layout of the inflated screen, looked up in initCommon together with the other shared
     * views.
     */
    private LinearLayout wholeLayout;
    /**
     * Its current text is what addToWaitingToSendQueueAndTryReconnect appends to this tab's
     * waiting queue.
     */
    private TextView chatLine;

    /**
     * Filled in onCreateView from the activity's preferences opened with MODE_PRIVATE; the editor
     * is created from it at the same time.
     */
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * Holds "" until onCreateView reads "MWM_TYPE"; pushMessage switches on it, and any value
     * other than "ACU", "ASU" or "GPU" updates only the two header lines.
     */
    String unitType = "";

    /**
     * Plain factory that takes no arguments; the tab number and chat manager are supplied later
     * through their setters.
     */
    public static WifiChatFragment_V2 newInstance() {
        return new WifiChatFragment_V2();
    }

    /**
     * Send the waiting to send queue.
     */
    public void sendForcedWaitingToSendQueue() {
        // Joins every queued line for this tab into one newline-separated string and writes it in
        // a single call.
        Log.d(TAG, "sendForcedWaitingToSendQueue() called");
        // String concatenation is used here, so each item copies the text built so far; this is
        // fine for short queues.
        String combined = "";
        for (String item : WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber)) {
            // Empty items and bare "\n" items are skipped. For example, a queue of ["A", "", "B"]
            // becomes "\nA\nB".
            if (item.equals("") || item.equals("\n")) {
                continue;
            }
            combined += "\n" + item;
        }
        // The trailing newline is always added, so an empty queue produces "\n" and "\nA\nB"
        // becomes "\nA\nB\n".
        combined += "\n";
        Log.d(TAG, "Queued message to send: " + combined);

        // With no manager set, nothing is written and the queued items are kept.
        if (chatManager != null) {
            if (!chatManager.isDisable()) {
                // getBytes() with no argument encodes using the platform default charset.
                chatManager.write(combined.getBytes());
                // The queue is cleared only after write returns. A disabled manager takes the else
                // branch, so the items stay queued for a later attempt.
                WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber).clear();
            } else {
                // In this branch the queue is left untouched.
                Log.d(TAG, "Chatmanager disabled, impossible to send the queued combined message");
            }
        }
    }

    /**
     * Updates the displayed values with the new data.
     *
     * @param dataFromBluetooth new data to show
     */
    public void pushMessage(DataFromBluetooth dataFromBluetooth) {


        /*******************************************************
         Update common values according to in ASU,GPU,ACU
         **********************************************************/
        EquipmentTextView.setText(String.format("%s : %s", "Equipment ID", Utils.Companion.convertHexaDecimalToDecimal(dataFromBluetooth.getEquipmenId())));
        // The header date is set here from the record and set again by whichever type setter
        // handles a fault or parameter record, with the same formatting.
        LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(dataFromBluetooth.getDateTime())));
        // The views written below are bound in onCreateView, so this method must only be called
        // after the view has been created; a record whose unit type does not match unitType is
        // still decoded with this fragment's type.
        switch (unitType) {
            case "ACU":
                setValuesForACU(dataFromBluetooth);
                break;

            case "ASU":
                setValuesForASU(dataFromBluetooth);
                break;
            case "GPU":
                setValuesForGPU(dataFromBluetooth);
                break;
        }


    }

    /**
     * Two independent checks decide the record kind from the request-info hex: "Fault and Warning"
     * is compared ignoring case, while "Parameter" must match exactly. A null record or any other
     * kind leaves every view unchanged.
     */
    private void setValuesForASU(DataFromBluetooth data) {
        if (data != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {


            //type is fault: list the faults on the fault label in red

            HashMap<String, String> faultAsHashMap = ASU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(data.getRequestInfoStatus());

            // Refreshes the date only when a fault record arrives, so a record of any other kind
            // leaves the previous date in place.
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            // Only the map's keys are shown; its values are ignored. Keys {"A","B"} produce "A,B,"
            // with a trailing comma, in HashMap iteration order, which is not fixed. An empty map
            // produces an empty label that is still painted red.
            Set<String> faultkeys = faultAsHashMap.keySet();
            StringBuilder currentFaultAndWarnings = new StringBuilder();//for make string from set
            for (String key : faultkeys) {
                currentFaultAndWarnings.append(key + ",");
            }

            // The label stays white on red until an EventBus "clear.fault" message restores the
            // neutral style.
            faultLabel.setText(currentFaultAndWarnings);
            // getResources() needs the fragment to be attached to an activity at this point.
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));
        }
        //For Parameter
        if (data != null && ASU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equals("Parameter")) {
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            // Values are looked up by the ASU_Constants key names; a missing key returns null,
            // which "%s" prints as the text "null".
            HashMap<String, String> parameterHashMap = ASU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(data.getRequestInfoStatus());


            // Formatting a String with "%s" copies it unchanged, so these lines show the decoded
            // map values exactly as the configuration produced them.
            textEngineSpeedValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));


            //ASU SPECIFIC START

            textAirPressureValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_PRESSURE())));
            textAirTempValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_AIR_TEMPRATURE())));
            textCompOilPressureValue.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_PRESSURE())));
            textCompressor_oil_Value.setText(String.format("%s", parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOMPRESSOR_OIL_TEMPRATURE())));


            //valve1,2,3: the output hose selection is a bit mask (1 = valve 1, 2 = valve 2, 4 = valve 3)

            int outputValue =(int) Double.parseDouble(parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_HOSE_SELECTION()));
            // The hose value is parsed as a double and truncated to an int, so "5.00" becomes 5 =
            // 1 + 4, which means valve 1 OPEN, valve 2 CLOSE and valve 3 OPEN. Any value outside 0
            // to 7 matches no case and leaves the valve texts unchanged.
            switch (outputValue) {
                case 0:
                    // Zero is the only case that shows NONE instead of CLOSE for every valve.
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
            // The raw control-mode value is translated to display text by ASU_Configuration before
            // it is shown.
            textControlMode_s1_Value.setText(String.format("%s", ASU_Configuration.Companion.getControlModesUsingValue(parameterHashMap.get(ASU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES()))));


            //ASU Specific End

        }

    }

    /**
     * Same two-branch structure as the ASU setter, but the decoding goes through ACU_Configuration
     * and the keys come from ACU_Constants.
     */
    private void setValuesForACU(DataFromBluetooth data) {
        if (data != null && ACU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {


            //type is fault: list the faults on the fault label in red

            HashMap<String, String> faultAsHashMap = ACU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(data.getRequestInfoStatus());

            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            Set<String> faultkeys = faultAsHashMap.keySet();
            StringBuilder currentFaultAndWarnings = new StringBuilder();//for make string from set
            for (String key : faultkeys) {
                currentFaultAndWarnings.append(key + ",");
            }

            // Passing toString() or the StringBuilder itself gives the same text, because setText
            // takes any CharSequence.
            faultLabel.setText(currentFaultAndWarnings.toString());
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));
        }
        //For Parameter
        if (data != null && ACU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equals("Parameter")) {
            // As in the fault branch, the date is refreshed only for the record kind handled here.
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            HashMap<String, String> parameterHashMap = ACU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(data.getRequestInfoStatus());


            textEngineSpeedValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));


            //ACU SPECIFIC START


            textFaultCodeValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFAULT_CODE())));
            textFaultConsumptionValue.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_CONSUMPTION())));
            // On the ACU layout this view shows the raw system-selection value, not a speed
            // setting.
            textSpeedSelection_Value.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_SELECTION())));

            textSuctionPressureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_SUCTION_PRESSURE())));
            textDischargePressureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_DISCHARGE_PRESSURE())));
            textCondOutletPressureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_COND_OUTLET_PRESSURE())));
            textCondOutletTemperatureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_COND_OUTLET_TEMP())));
            textOutTemperatureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_OUTPUT_AIR_TEMP())));

            // This view shows system 2 suction pressure, unlike the ASU setter, where
            // textAirPressureValue holds output pressure.
            textAirPressureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_SUCTION_PRESSURE())));
            textCondOutletPressureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_COND_OUTLET_PRESSURE())));
            textDischargePressureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_DISCHARGE_PRESSURE())));
            textCondOutletTemperatureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_COND_OUTLET_TEMP())));
            // textOutlPressureValue2 is written again near the end of this method from the system
            // 2 output air pressure key, and that later value is the one left on screen.
            textOutlPressureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_SUCTION_PRESSURE())));
            textOutTemperatureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_OUTPUT_AIR_TEMP())));

            // Generator frequency, per-phase voltage and current, neutral current and power factor
            // are copied unchanged from the map.
            textGen_FREQ_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_FREQUENCY())));

            textGen_L1_V_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L1_V())));
            textGen_L2_V_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L2_V())));
            textGen_L3_V_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L3_V())));
            textGen_L1_C_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L1_C())));
            textGen_L2_C_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L2_C())));
            textGen_L3_C_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_L3_C())));
            text_N_C_Value1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getGEN_N_C())));
            textPowerFactorValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getPOWER_FACTOR())));

            textAmbientTempValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getAMBIENT_TEMP_())));
            textAmbientHumidityValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getAMBIENT_HUMIDITY())));
            textOutputFlowValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOUTPUT_FLOW())));
            // These three raw values are replaced straight away by the labels chosen below, so
            // only those labels stay visible.
            textSystemSelectionValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_SELECTION())));
            textOperatingModesValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES())));
            textControlModesValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES())));

            //======== SYSTEM SELECTION =========
            if (parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_SELECTION()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.SYSTEM_SELECTION_VALUE.Companion.getSYSTEM_1()))) {
                // The constant is formatted with "%1.2f" in the default locale and compared to the
                // map text ignoring case. If the constant were 1, the map value would have to read
                // exactly "1.00" (or "1,00" under a comma-decimal locale); any other text selects
                // SYSTEM_2.
                textSystemSelectionValue1.setText(ACU_Constants.SYSTEM_SELECTION.Companion.getSYSTEM_1());
            } else {
                textSystemSelectionValue1.setText(ACU_Constants.SYSTEM_SELECTION.Companion.getSYSTEM_2());
            }
            //======== OPERATING MODES =========
            if (parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.OPERATING_MODES_VALUE.Companion.getACU_MODE()))) {
                // Only an exact text match on the ACU mode value shows ACU mode; every other value
                // is shown as pump-down mode.
                textOperatingModesValue1.setText(ACU_Constants.OPERATING_MODES.Companion.getACU_MODE());
            } else {
                textOperatingModesValue1.setText(ACU_Constants.OPERATING_MODES.Companion.getPUMP_DOWN_MODE());
            }
            //======== CONTROL MODES =========
            if (parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES()).equalsIgnoreCase(String.format("%1.2f", ACU_Constants.CONTROL_MODES_VALUE.Companion.getCONTROL_MODE_DUAL()))) {
                // Only the formatted dual-mode value shows dual mode; every other value falls back
                // to single mode.
                textControlModesValue1.setText(ACU_Constants.CONTROL_MODES.Companion.getCONTROL_MODE_DUAL());
            } else {
                textControlModesValue1.setText(ACU_Constants.CONTROL_MODES.Companion.getCONTROL_MODE_SINGLE());
            }

            //Output air pressure of both systems
            textOutlPressureValue1.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_1_OUTPUT_AIR_PRESSURE())));
            // This write replaces what was written earlier from the system 2 suction-pressure key.
            textOutlPressureValue2.setText(String.format("%s", parameterHashMap.get(ACU_Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSYSTEM_2_OUTPUT_AIR_PRESSURE())));


            //ACU Specific End

        }

    }

    /**
     * Same structure as the ASU and ACU setters, but the keys come from the general Constants
     * class and the decoding goes through GPU_Configuration.
     */
    private void setValuesForGPU(DataFromBluetooth data) {
        if (data != null && GPU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equalsIgnoreCase("Fault and Warning")) {


            //type is fault: list the faults on the fault label in red

            HashMap<String, String> faultAsHashMap = GPU_Configuration.Companion.getFaultAndWarningAsHashmapUsingHexValue(data.getRequestInfoStatus());

            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            Set<String> faultkeys = faultAsHashMap.keySet();
            StringBuilder currentFaultAndWarnings = new StringBuilder();//for make string from set
            for (String key : faultkeys) {
                currentFaultAndWarnings.append(key + ",");
            }

            faultLabel.setText(currentFaultAndWarnings);
            faultLabel.setTextColor(getResources().getColor(R.color.white));
            faultLabel.setBackgroundColor(getResources().getColor(R.color.red));
        }
        //For Parameter
        if (data != null && GPU_Configuration.Companion.getCommandTypeUsingHexValue(data.getRequestInfoStatus()).equals("Parameter")) {
            // The date is updated again here so a parameter record also moves the header
            // timestamp.
            LastDateTimeTextView.setText(String.format("%s %s", "Date :", Utils.Companion.getCurrentDateTime(data.getDateTime())));


            HashMap<String, String> parameterHashMap = GPU_Configuration.Companion.getParaMetersAsHashmapUsingHexValue(data.getRequestInfoStatus());


            textEngineSpeedValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_SPEED())));
            textOilPressureValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOIL_PRESSURE())));
            textCoolantTempValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCOOLANT_TEMPRATURE())));
            textFuelLevelValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getFUEL_LEVEL())));
            textBatteryVoltageValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getBATTERY_VOLTAGE())));
            textEngineRunTimeValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getENGINE_RUN_TIME())));


            // The S1 fields take line-to-neutral voltages and phase currents for L1 to L3 straight
            // from the map.
            textVANValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_N_VOLTAGE_S1())));
            textVBNValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_N_VOLTAGE_S1())));
            textVCNValue.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_N_VOLTAGE_S1())));
            textIA_S1_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_CURRENT_S1())));
            textIB_S1_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_CURRENT_S1())));
            textIC_S1_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_CURRENT_S1())));

            // The DC voltage and current texts get a trailing space from the "%s " pattern, unlike
            // the other fields.
            textDCV_Value.setText(String.format("%s ", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getDC_VOLTAGE_1())));
            textDCA_Value.setText(String.format("%s ", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getDC_CURRENT_1())));
            textFreq_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_FREQUENCY())));

            // The S2 current fields use the keys suffixed _1, _2 and _3, one per phase.
            textIA_S2_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L1_CURRENT_S2_1())));
            textIB_S2_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L2_CURRENT_S2_2())));
            textIC_S2_Value.setText(String.format("%s", parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getALTERNATOR_L3_CURRENT_S2_3())));
            //OperatingModes_1
            textOperatingModesLabel.setText(String.format("%s: %s", Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES_1(), GPU_Configuration.Companion.getOperatingModesUsingValue(parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getOPERATING_MODES_1()))));
            // Control mode and speed selection are decoded by GPU_Configuration from the raw map
            // values; the operating-mode label just before this shows the key name and the decoded
            // mode joined by ": ".
            textControlMode_s1_Value.setText(String.format("%s", GPU_Configuration.Companion.getControlModesUsingValue(parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getCONTROL_MODES_S1()))));
            textSpeedSelection_Value.setText(String.format("%s", GPU_Configuration.Companion.getSpeedSelection(parameterHashMap.get(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.Companion.getSPEED_SELECTION_1()))));


        }

    }

    /**
     * With no thread mode given, EventBus delivers on the posting thread, so "clear.fault" must be
     * posted from the main thread because it changes views.
     */
    @Subscribe
    public void onMessageEvent(String msg) {
        // Only "clear.fault" has an effect; the other listed messages and any unlisted string fall
        // through without doing anything.
        switch (msg) {
            case "clear.adapter":
                break;
            case "clear.fault":
                // Undoes the red fault style that the setters apply, returning the label to
                // "Fault:" in black on white.
                faultLabel.setText("Fault:");
                faultLabel.setTextColor(getResources().getColor(R.color.black));
                faultLabel.setBackgroundColor(getResources().getColor(R.color.white));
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
     * Queues the current chatLine text for this tab, then asks the host activity to reconnect to
     * the service of the tab's destination device. The queued text stays there until
     * sendForcedWaitingToSendQueue drains it.
     */
    private void addToWaitingToSendQueueAndTryReconnect() {
        WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber).add(chatLine.getText().toString());

        // Tab numbers start at 1 and device indexes at 0, so tab 2 reads device index 1.
        WifiP2pDevice device = DestinationDeviceTabList.getInstance().getDevice(tabNumber - 1);
        if (device != null) {
            // The service is found by device from the shared ServiceList, and the result is passed
            // on as returned.
            WiFiP2pService wiFiP2pService = ServiceList.getInstance().getServiceByDevice(device);
            Log.d(TAG, "device address: " + device.deviceAddress + ", service: " + wiFiP2pService);
            ((AutomaticReconnectionListener) getActivity()).reconnectToService(wiFiP2pService);
        } else {
            // With no device for this tab there is nothing to reconnect to, but the text appended
            // above remains queued.
            Log.d(TAG, "addToWaitingToSendQueueAndTryReconnect device == null, i can't do anything");
        }
    }

    /**
     * Reads the unit type, inflates the matching layout and binds its views; the order matters
     * because initCommon and the EventBus subscriber both need the inflated view.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        // Falls back to "" when no type has been stored, which matches none of the three layouts.
        unitType = sharedPref.getString("MWM_TYPE", "");

        View view;
        // Each of the three types has its own layout and init method, and the ids bound by that
        // init method must exist in that layout.
        switch (unitType) {
            case "GPU":
                view = inflater.inflate(R.layout.fragment_v8_status_v2_gpu, container, false);
                initGPU(view);
                break;

            case "ASU":

                view = inflater.inflate(R.layout.fragment_v8_status_v2_asu, container, false);
                initASU(view);
                break;
            case "ACU":
                view = inflater.inflate(R.layout.fragment_v8_status_v2_acu, container, false);
                initACU(view);
                break;
            default:
                view = null;
                break;

        }
        //Common elements for all three
        initCommon(view);

        // Registration comes after the views are bound so that a "clear.fault" message finds
        // faultLabel; onDestroyView removes it again, keeping one registration per created view.
        EventBus.getDefault().register(this);

        return view;
    }

    //Works for all three
    public void initCommon(View view) {
        // findViewById returns null for an id the inflated layout lacks, so every layout must
        // contain all the ids bound here.
        EquipmentTextView = (TextView) view.findViewById(R.id.EquipmentTextView);
        textEngineSpeedValue = (TextView) view.findViewById(R.id.textEngineSpeedValue);
        textOilPressureValue = (TextView) view.findViewById(R.id.textOilPressureValue);
        textCoolantTempValue = (TextView) view.findViewById(R.id.textCoolantTempValue);
        textFuelLevelValue = (TextView) view.findViewById(R.id.textFuelLevelValue);
        textBatteryVoltageValue = (TextView) view.findViewById(R.id.textBatteryVoltageValue);
        textEngineRunTimeValue = (TextView) view.findViewById(R.id.textEngineRunTimeValue);
        textControlMode_s1_Value = (TextView) view.findViewById(R.id.textControlMode_s1_Value);

        LastDateTimeTextView = (TextView) view.findViewById(R.id.LastDateTimeTextView);
        faultLabel = (TextView) view.findViewById(R.id.faultLabel);
        wholeLayout = (LinearLayout) view.findViewById(R.id.wholeLayout);

    }

    /**
     * Binds the GPU-only views, including the speed-selection and operating-mode views that
     * setValuesForGPU writes.
     */
    public void initGPU(View view) {
        textSpeedSelection_Value = (TextView) view.findViewById(R.id.textSpeedSelection_Value);
        textVANValue = (TextView) view.findViewById(R.id.textVANValue);
        textVBNValue = (TextView) view.findViewById(R.id.textVBNValue);
        textVCNValue = (TextView) view.findViewById(R.id.textVCNValue);
        textIA_S1_Value = (TextView) view.findViewById(R.id.textIA_S1_Value);
        textIB_S1_Value = (TextView) view.findViewById(R.id.textIB_S1_Value);
        textIC_S1_Value = (TextView) view.findViewById(R.id.textIC_S1_Value);
        textDCV_Value = (TextView) view.findViewById(R.id.textDCV_Value);
        textDCA_Value = (TextView) view.findViewById(R.id.textDCA_Value);
        textFreq_Value = (TextView) view.findViewById(R.id.textFreq_Value);

        textIA_S2_Value = (TextView) view.findViewById(R.id.textIA_S2_Value);
        textIB_S2_Value = (TextView) view.findViewById(R.id.textIB_S2_Value);
        textIC_S2_Value = (TextView) view.findViewById(R.id.textIC_S2_Value);
        textOperatingModesLabel = (TextView) view.findViewById(R.id.textOperatingModesLabel);

    }

    /**
     * Binds the ASU-only views for compressor air and oil readings and the three valve states.
     */
    public void initASU(View view) {
        textAirPressureValue = (TextView) view.findViewById(R.id.textAirPressureValue);
        textAirTempValue = (TextView) view.findViewById(R.id.textAirTempValue);
        textCompOilPressureValue = (TextView) view.findViewById(R.id.textCompOilPressureValue);
        textCompressor_oil_Value = (TextView) view.findViewById(R.id.textCompressor_oil_Value);

        textValve1Value = (TextView) view.findViewById(R.id.textValve1Value);
        textValve2Value = (TextView) view.findViewById(R.id.textValve2Value);
        textValve3Value = (TextView) view.findViewById(R.id.textValve3Value);

    }

    /**
     * textSpeedSelection_Value is bound here as well as in initGPU, because both layouts contain
     * that id.
     */
    public void initACU(View view) {
        textFaultCodeValue = (TextView) view.findViewById(R.id.textFaultCodeValue);
        textFaultConsumptionValue = (TextView) view.findViewById(R.id.textFaultConsumptionValue);
        textSpeedSelection_Value = (TextView) view.findViewById(R.id.textSpeedSelection_Value);
        //SYSTEM 1 values
        textSuctionPressureValue1 = (TextView) view.findViewById(R.id.textSuctionPressureValue1);
        textDischargePressureValue1 = (TextView) view.findViewById(R.id.textDischargePressureValue1);
        textCondOutletPressureValue1 = (TextView) view.findViewById(R.id.textCondOutletPressureValue1);
        textCondOutletTemperatureValue1 = (TextView) view.findViewById(R.id.textCondOutletTemperatureValue1);
        textOutTemperatureValue1 = (TextView) view.findViewById(R.id.textOutTemperatureValue1);
        //SYSTEM 2 values
        textAirPressureValue2 = (TextView) view.findViewById(R.id.textAirPressureValue2);
        textCondOutletPressureValue2 = (TextView) view.findViewById(R.id.textCondOutletPressureValue2);
        textCondOutletTemperatureValue2 = (TextView) view.findViewById(R.id.textCondOutletTemperatureValue2);
        textOutlPressureValue2 = (TextView) view.findViewById(R.id.textOutlPressureValue2);
        textOutTemperatureValue2 = (TextView) view.findViewById(R.id.textOutTemperatureValue2);
        textGen_FREQ_Value1 = (TextView) view.findViewById(R.id.textGen_FREQ_Value1);
        textDischargePressureValue2 = (TextView) view.findViewById(R.id.textDischargePressureValue2);
        textGen_L1_V_Value1 = (TextView) view.findViewById(R.id.textGen_L1_V_Value1);
        textGen_L2_V_Value1 = (TextView) view.findViewById(R.id.textGen_L2_V_Value1);
        textGen_L3_V_Value1 = (TextView) view.findViewById(R.id.textGen_L3_V_Value1);
        textGen_L1_C_Value1 = (TextView) view.findViewById(R.id.textGen_L1_C_Value1);
        textGen_L2_C_Value1 = (TextView) view.findViewById(R.id.textGen_L2_C_Value1);
        textGen_L3_C_Value1 = (TextView) view.findViewById(R.id.textGen_L3_C_Value1);
        text_N_C_Value1 = (TextView) view.findViewById(R.id.text_N_C_Value1);
        textPowerFactorValue1 = (TextView) view.findViewById(R.id.textPowerFactorValue1);
//Common
        textAmbientTempValue1 = (TextView) view.findViewById(R.id.textAmbientTempValue1);
        textAmbientHumidityValue1 = (TextView) view.findViewById(R.id.textAmbientHumidityValue1);
        textOutputFlowValue1 = (TextView) view.findViewById(R.id.textOutputFlowValue1);
        textSystemSelectionValue1 = (TextView) view.findViewById(R.id.textSystemSelectionValue1);
        textOperatingModesValue1 = (TextView) view.findViewById(R.id.textOperatingModesValue1);
        textControlModesValue1 = (TextView) view.findViewById(R.id.textControlModesValue1);
        textOutlPressureValue1 = (TextView) view.findViewById(R.id.textOutlPressureValue1);

    }

    /**
     * A destroyed fragment must not get "clear.fault", which needs it attached, and a new view
     * registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in onCreateView, so a recreated view
        // does not register the same fragment twice.
        EventBus.getDefault().unregister(this);
    }

    public void updateChatMessageListAdapter() {

    }


    /**
     * Interface for all activities using this fragment.
     */
    public interface AutomaticReconnectionListener {
        /**
         * Requests a reconnection to the given service.
         */
        void reconnectToService(WiFiP2pService wiFiP2pService);
    }
}
