/*
 * Drives a pull and settings screen for a connected unit. typeOfSettingsValue, set before the view
 * is created, picks one settings section to reveal; with no type, a checklist of dates fetched
 * elsewhere is shown instead. User input is validated and then posted as plain String events, or
 * as a list of chosen dates, on the default EventBus. Incoming String[] events and pushMessage
 * calls fill the date list held by DateAdapter. The fragment and its adapter register on the bus
 * when the view is created and leave it in onDestroyView, which also resets the settings type.
 */
package com.nortaria.mak.gsevirtualmonitor.pullOffline;

import android.content.Context;
import android.net.wifi.p2p.WifiP2pDevice;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.listner.RecyclerViewOnItemClickListner;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.wifi.chatmessages.waitingtosend.WaitingToSendQueue;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.ServiceList;
import com.nortaria.mak.gsevirtualmonitor.wifi.services.WiFiP2pService;
import com.nortaria.mak.gsevirtualmonitor.wifi.socketmanagers.ChatManager;
import com.nortaria.mak.gsevirtualmonitor.wifi.DestinationDeviceTabList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

public class PullDataFragment extends Fragment implements RecyclerViewOnItemClickListner {

    private static final String TAG = "";

    RecyclerView recyclerView;
    LinearLayout unitTypeLayout, updateMobileNumberLayout, updateEngineHoursLayout, wifiNameChangeLayout;
    TextView textViewSelectAll;
    TextView infoTextView;
    Button updateButton;
    Button getMWMInfoButton;
    private TextView chatLine;
    Button buttonEngineDone, buttonMobileDone, buttonUnitTypedone;
    Button downLoadButton;
    Button buttonWifiDone;
    EditText editTextWifiName, editTextMobileNumber, editTextEngHrs, editTextEngMin;
    CheckBox checkBox;
    RadioGroup radio_group;

    DateAdapter adapter;
    private boolean grayScale = true;
    private boolean isWIfiNameChange;
    private boolean isChangeMobileNumber;
    private boolean isChangeEngineHours;
    /**
     * getItems returns this live list itself, so callers share and can change it.
     */
    private final List<DataFromBluetooth> items = new ArrayList<>();
    private ChatManager chatManager;
    /**
     * Holds the last date array received. The download handler maps checked row positions into it,
     * so it has to be the same array that was handed to the adapter.
     */
    private String[] fetchedDates = null;
    /**
     * Must be set before addToWaitingToSendQueueAndTryReconnect runs, because tabNumber - 1 there
     * unboxes it.
     */
    private Integer tabNumber;
    private boolean isUpdateApk;
    private boolean isGetMWMInfo;
    private boolean isUnitNameChange;
    String selectedUnit = "";
    /**
     * Empty means the date-list screen; each of the six names matched in init and pushMessage
     * reveals one settings section instead. An unknown name reveals nothing in init and is treated
     * as empty in pushMessage.
     */
    String typeOfSettingsValue = "";
    /**
     * Static, so a single value is shared by every instance and outlives each fragment.
     */
    private static boolean firstStartSendAddress;


    public Integer getTabNumber() {
        return tabNumber;
    }

    public void setTabNumber(Integer tabNumber) {
        this.tabNumber = tabNumber;
    }

    public static boolean isFirstStartSendAddress() {
        return firstStartSendAddress;
    }

    public static void setFirstStartSendAddress(boolean firstStartSendAddress) {
        PullDataFragment.firstStartSendAddress = firstStartSendAddress;
    }

    public boolean isGrayScale() {
        return grayScale;
    }

    public void setGrayScale(boolean grayScale) {
        this.grayScale = grayScale;
    }

    public List<DataFromBluetooth> getItems() {
        return items;
    }

    public ChatManager getChatManager() {
        return chatManager;
    }

    public void setChatManager(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_pull_data, container, false);
        // init has to run first. setAdapter and setListner use the views it finds, and init reads
        // typeOfSettingsValue, so the type must already be set at this point.
        init(view);
        setAdapter();
        setListner();
        // Registration comes after the views exist, because onMessageEvent(String[]) touches them.
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);
        return view;
    }

    private void setListner() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Posts a Boolean, which DateAdapter.onMessageEvent(Boolean) applies to every row.
                // EventBus delivers by event type, and this fragment subscribes to String[] only.
                EventBus.getDefault().post(isChecked);
                if (isChecked) {
                    textViewSelectAll.setText("Clear All");
                } else {
                    textViewSelectAll.setText("Select All");

                }
            }
        });
        downLoadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the dates of checked rows in the map's iteration order, which need not
                // be list order. For example, with dates {a, b, c} and rows 0 and 2 checked, the
                // list holds a and c.
                ArrayList<String> fetchedfilesValues = new ArrayList<>();
                if (adapter != null) {
                    HashMap<Integer, Boolean> integerBooleanHashMap = adapter.sparseCheckedMap;
                    if (integerBooleanHashMap != null) {
                        Collection<Integer> keys = integerBooleanHashMap.keySet();
                        for (Integer i : keys)
                            // "Clear All" leaves unchecked entries in the map
                            if (Boolean.TRUE.equals(integerBooleanHashMap.get(i)))
                                fetchedfilesValues.add(Arrays.asList(fetchedDates).get(i));
                    }
                }

                // An empty selection only shows a toast; this includes the case where no list has
                // been loaded yet.
                if (fetchedfilesValues.size() > 0) {
                    Utils.Companion.PostEventBusValues(fetchedfilesValues);
                } else {
                    Toast.makeText(getActivity(), "Please Select atleast one date", Toast.LENGTH_SHORT).show();
                }
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted as a plain String, the same event type as the unit, Wi-Fi name, mobile
                // number and engine-hour values, so subscribers can only tell these apart by
                // content.
                EventBus.getDefault().post(",updateAPK");
            }
        });
        getMWMInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(",getMWMInfo");
            }
        });
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves the previous choice in place. selectedUnit stays empty until
                // one of the three buttons is checked, and the done handler rejects an empty
                // value.
                switch (checkedId) {
                    case R.id.radio_acu:
                        selectedUnit = "ACU";
                        break;
                    case R.id.radio_asu:
                        selectedUnit = "ASU";
                        break;
                    case R.id.radio_gpu:
                        selectedUnit = "GPU";
                        break;
                }
            }
        });
        buttonUnitTypedone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(selectedUnit)) {
                    EventBus.getDefault().post(selectedUnit);
                } else {
                    Toast.makeText(getActivity(), "Please select a unit", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonWifiDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, and the text is posted as typed.
                if (!TextUtils.isEmpty(editTextWifiName.getText().toString())) {
                    EventBus.getDefault().post(editTextWifiName.getText().toString());
                } else {
                    Toast.makeText(getActivity(), "Please Enter Wifi Name", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonMobileDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepts any text of 10 or more characters; there is no upper limit.
                if (!TextUtils.isEmpty(editTextMobileNumber.getText().toString()) && editTextMobileNumber.getText().toString().length() >= 10) {
                    EventBus.getDefault().post(editTextMobileNumber.getText().toString());
                } else {
                    Toast.makeText(getActivity(), "Please Enter min 10 digits", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buttonEngineDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hrs = editTextEngHrs.getText().toString();
                String min = editTextEngMin.getText().toString();
                String engHoursResponse = "";
                // validateEngineHours shows its own toast when it fails, so a false result needs
                // no further message here.
                boolean isValid = validateEngineHours(hrs, min);
                if (isValid) {
                    if (!TextUtils.isEmpty(editTextEngHrs.getText().toString()) && !TextUtils.isEmpty(editTextEngMin.getText().toString())) {
                        int engHrs = Integer.parseInt(editTextEngHrs.getText().toString());
                        int engMin = Integer.parseInt(editTextEngMin.getText().toString());
                        // Example: 1234 hours becomes "4d2" and is padded to "04d2". 30 minutes
                        // becomes "1e", giving "0004d21e", and 5 minutes "05". Hours of 65536 or
                        // more give five hex digits.
                        String hexEngHrs = Integer.toHexString(engHrs);
                        String hexEngMin = String.format("%02x", engMin);
                        // Pad the hours to four hex digits
                        switch (hexEngHrs.length()) {
                            case 1:
                                hexEngHrs = "000" + hexEngHrs;
                                break;
                            case 2:
                                hexEngHrs = "00" + hexEngHrs;
                                break;
                            case 3:
                                hexEngHrs = "0" + hexEngHrs;
                                break;

                        }
                        // Hours up to 0xffff and minutes up to 255 give eight hex digits: two
                        // zeros, four for hours and two for minutes. Minutes of 256 or more add a
                        // digit, so 300 gives "12c".
                        engHoursResponse = "00" + hexEngHrs + hexEngMin;
                        EventBus.getDefault().post(engHoursResponse);
                    } else {
                        Toast.makeText(getActivity(), "Please enter valid Engine hours", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        editTextWifiName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });
        editTextMobileNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });
        editTextEngHrs.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });
        editTextEngMin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });

        // Each check reads the field's own visibility flag. When more than one passes, the later
        // requestFocus wins, so engine hours takes focus over the mobile number, which takes it
        // over the Wi-Fi name.
        if (editTextWifiName.getVisibility() == View.VISIBLE) {
            editTextWifiName.requestFocus();
        }
        if (editTextMobileNumber.getVisibility() == View.VISIBLE) {
            editTextMobileNumber.requestFocus();
        }
        if (editTextEngHrs.getVisibility() == View.VISIBLE) {
            editTextEngHrs.requestFocus();
        }
    }

    /**
     * Requires both fields to be non-empty, the hours at least four characters and the minutes at
     * least two. For example, "0500" and "05" pass, while "500" fails with the four-digit toast.
     * Emptiness is read from the fields and lengths from the arguments, which the caller takes
     * from the same fields.
     */
    private boolean validateEngineHours(String hrs, String min) {

        if (!TextUtils.isEmpty(editTextEngHrs.getText().toString()) && !TextUtils.isEmpty(editTextEngMin.getText().toString())) {
            if (hrs.length() < 4) {
                Toast.makeText(getActivity(), "Please enter valid Engine hours(4 digits)", Toast.LENGTH_LONG).show();
                return false;
            }
            if (min.length() < 2) {
                Toast.makeText(getActivity(), "Please enter valid Engine hours(2 digits)", Toast.LENGTH_LONG).show();
                return false;
            }
        } else {
            Toast.makeText(getActivity(), "Please enter valid Engine hours", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private void init(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        textViewSelectAll = (TextView) view.findViewById(R.id.textViewSelectAll);
        infoTextView = (TextView) view.findViewById(R.id.infoTextView);
        checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        downLoadButton = (Button) view.findViewById(R.id.downLoadButton);
        updateButton = (Button) view.findViewById(R.id.updateButton);
        getMWMInfoButton = (Button) view.findViewById(R.id.getMWMInfoButton);
        buttonMobileDone = (Button) view.findViewById(R.id.buttonMobileDone);
        buttonEngineDone = (Button) view.findViewById(R.id.buttonEngineDone);
        wifiNameChangeLayout = (LinearLayout) view.findViewById(R.id.wifiNameChangeLayout);
        unitTypeLayout = (LinearLayout) view.findViewById(R.id.unitTypeLayout);
        updateMobileNumberLayout = (LinearLayout) view.findViewById(R.id.updateMobileNumberLayout);
        updateEngineHoursLayout = (LinearLayout) view.findViewById(R.id.updateEngineHoursLayout);
        editTextWifiName = (EditText) view.findViewById(R.id.editTextPinCode);
        editTextMobileNumber = (EditText) view.findViewById(R.id.editTextMobileNumber);
        editTextEngHrs = (EditText) view.findViewById(R.id.editTextEngHrs);
        editTextEngMin = (EditText) view.findViewById(R.id.editTextEngMin);
        buttonWifiDone = (Button) view.findViewById(R.id.buttonWifiDone);
        radio_group = (RadioGroup) view.findViewById(R.id.radio_group);
        buttonUnitTypedone = (Button) view.findViewById(R.id.buttonUnitTypedone);

        // Reveals at most one section. An empty or unknown type reveals none here, and the date
        // list only appears once pushMessage or a String[] event supplies dates.
        switch (typeOfSettingsValue) {
            case "UpdatingAPK":
                updateButton.setVisibility(View.VISIBLE);

                break;

            case "GetMwmInfo":
                infoTextView.setVisibility(View.VISIBLE);
                getMWMInfoButton.setVisibility(View.VISIBLE);
                break;

            case "ChangeWifiName":
                wifiNameChangeLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeUnitName":
                unitTypeLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeMobileNumber":
                updateMobileNumberLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeEngineHours":
                updateEngineHoursLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setAdapter() {
        // A new adapter is made on each view creation, and it registers itself on the bus in its
        // constructor. onDestroyView unregisters that instance.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DateAdapter(getActivity(), R.layout.item_date_pull_data, this);
        recyclerView.setAdapter(adapter);
    }

    public void setTypeOfLayoutToBeVisible(String requiredTypeOfSettingsValue) {
        // Takes effect in init only if called before the view is created. pushMessage and
        // onMessageEvent read it whenever they run.
        typeOfSettingsValue = requiredTypeOfSettingsValue;
    }

    public PullDataFragment() {
    }

    public static PullDataFragment newInstance() {
        return new PullDataFragment();
    }

    public void sendForcedWaitingToSendQueue() {
        Log.d(TAG, "sendForcedWaitingToSendQueue() called");
        // Joins the tab's queued lines, skipping empty ones and lone newlines, each with a newline
        // in front, then adds a trailing newline. For example, {"a", "", "b"} becomes "\na\nb\n",
        // and an empty queue sends "\n".
        List<String> waitingToSendList = WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber);
        String combined = "";
        for (String item : waitingToSendList) {
            if (!item.equals("") && !item.equals("\n")) {
                combined += "\n" + item;
            }
        }
        combined += "\n";
        Log.d(TAG, "Queued message to send: " + combined);
        // With chatManager null or disabled, nothing is written and the queue is kept for a later
        // attempt.
        if (chatManager != null) {
            if (!chatManager.isDisable()) {
                chatManager.write(combined.getBytes());
                // The queue is cleared only on the path where the write was issued.
                WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber).clear();
            } else {
                Log.d(TAG, "Chatmanager disabled, impossible to send the queued combined message");
            }
        }
    }

    public void pushMessage(String[] dates) {
        // Touches the views, so it must be called after onCreateView. The dates are stored for
        // every type but reach the adapter only in the default branch, which covers the empty
        // type.
        fetchedDates = dates;
        switch (typeOfSettingsValue) {
            case "UpdatingAPK":
                updateButton.setVisibility(View.VISIBLE);
                infoTextView.setVisibility(View.VISIBLE);
                break;

            case "GetMwmInfo":
                infoTextView.setVisibility(View.VISIBLE);
                getMWMInfoButton.setVisibility(View.VISIBLE);
                break;

            case "ChangeWifiName":
                infoTextView.setVisibility(View.VISIBLE);
                wifiNameChangeLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeUnitName":
                infoTextView.setVisibility(View.VISIBLE);
                unitTypeLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeMobileNumber":
                // Unlike the other settings types, these two do not show infoTextView.
                updateMobileNumberLayout.setVisibility(View.VISIBLE);
                break;

            case "ChangeEngineHours":
                updateEngineHoursLayout.setVisibility(View.VISIBLE);
                break;
            default:
                if (adapter != null && dates != null) {
                    downLoadButton.setVisibility(View.VISIBLE);
                    infoTextView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.setItems(dates);
                    // setItems does not notify the RecyclerView itself, so this redraw is needed.
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public void onClick(@NotNull View view, int position, @NotNull DataFromBluetooth dataFromBluetoothClass) {

    }

    @Override
    public void onLongClick(@NotNull View view, int position) {

    }

    public void updateChatMessageListAdapter() {
    }




    /**
     * The host activity has to implement this, because addToWaitingToSendQueueAndTryReconnect
     * casts getActivity() to it.
     */
    public interface AutomaticReconnectionListener {
        void reconnectToService(WiFiP2pService service);
    }


    /**
     * String[] events refill the date list on the pull screen alone, unless isUpdateApk or
     * isGetMWMInfo is set. isUpdateApk returns early.
     */
    @Subscribe
    public void onMessageEvent(String[] dates) {
        fetchedDates = dates;
        if (isUpdateApk) {
            updateButton.setVisibility(View.VISIBLE);
            infoTextView.setVisibility(View.VISIBLE);
            return;

        }

        // When this flag is set, the list is not refilled, although fetchedDates has already been
        // replaced above.
        if (isGetMWMInfo) {
            infoTextView.setVisibility(View.VISIBLE);
            getMWMInfoButton.setVisibility(View.VISIBLE);

        } else {

            // The date list belongs to the pull screen alone, as in pushMessage.
            if (adapter != null && dates != null && TextUtils.isEmpty(typeOfSettingsValue)) {
                downLoadButton.setVisibility(View.VISIBLE);
                infoTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setItems(dates);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void addToWaitingToSendQueueAndTryReconnect() {
        // Queues the current chatLine text under this tab so that it waits in the queue read by
        // sendForcedWaitingToSendQueue.
        WaitingToSendQueue.getInstance().getWaitingToSendItemsList(tabNumber).add(chatLine.getText().toString());
        // The destination device of this tab
        WifiP2pDevice device = DestinationDeviceTabList.getInstance().getDevice(tabNumber - 1);
        // The device list is indexed from zero, hence tabNumber - 1. With no device, the line
        // stays queued and no reconnect is tried.
        if (device != null) {
            WiFiP2pService service = ServiceList.getInstance().getServiceByDevice(device);
            Log.d(TAG, "device address: " + device.deviceAddress + ", service: " + service);
            ((AutomaticReconnectionListener) getActivity()).reconnectToService(service);
        } else {
            Log.d(TAG, "addToWaitingToSendQueueAndTryReconnect device == null, i can't do anything");
        }
    }


    public void showKeyboard(View view) {
        // getActivity() must be non-null here, so the fragment has to be attached.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard for the focused field; one already open stays open.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that a later view creation without a new setTypeOfLayoutToBeVisible call falls
        // back to the date-list layout. The view's subscribers leave the bus, as a new view
        // registers again.
        typeOfSettingsValue = "";
        EventBus.getDefault().unregister(this);
        // The adapter registered itself in its own constructor, so it is unregistered separately.
        // The next view creation makes and registers a fresh adapter.
        EventBus.getDefault().unregister(adapter);
    }
}
