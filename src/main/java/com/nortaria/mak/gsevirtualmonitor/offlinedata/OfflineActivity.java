/*
 * Replays a recorded session read from the file Uri in the launching intent, publishing one
 * DataFromBluetooth row per tick on EventBus as if it were arriving live. A single Handler runs a
 * self-reposting tick chain that advances playBackCount, moves the seek bar and updates an elapsed
 * minutes:seconds label built from resetMin and resetSec. Play, pause, speed changes, seeking and
 * leaving the screen all coordinate by cancelling everything on that handler before starting new
 * work, so only one chain should run at a time. A seek posts the rows before the new position as
 * one list, then resumes ticking after a fixed delay. The unit type from the first row is saved to
 * activity preferences before the two status pages are created, and a "show.speed" string event
 * toggles the speed panel.
 */
package com.nortaria.mak.gsevirtualmonitor.offlinedata;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.common.Constants;
import com.nortaria.mak.gsevirtualmonitor.common.Utils;
import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth;
import com.nortaria.mak.gsevirtualmonitor.startup.StartUpActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OfflineActivity extends AppCompatActivity {
    private Toolbar toolbar;
    /**
     * Rows of the recording, indexed by playBackCount; empty when the file yields nothing.
     */
    private ArrayList<DataFromBluetooth> dataFromBluetoothArrayList = new ArrayList<>();
    private ViewPager viewPager;
    private ImageView imagePlay;
    private ImageView imagePause;
    private SeekBar seekBar;
    private Uri fileUri;
    private TextView startTime, endTime;
    /**
     * Carries both the tick chain and the delayed resume after a seek, so
     * removeCallbacksAndMessages(null) cancels both at once.
     */
    final Handler dataLoadhandler = new Handler();
    /**
     * Index of the next row to publish, which also equals the number of rows already published; it
     * reaches the list size when playback ends.
     */
    private int playBackCount = 0;
    /**
     * Milliseconds between rows: 1000, 500 or 200 for the 1x, 2x and 5x buttons.
     */
    private double tickInterval = 1000;
    private RadioGroup speedSelectionRadioGroup;
    private RadioButton rbutton1x;
    private RadioButton rbutton2x;
    private RadioButton rbutton5x;
    /**
     * Elapsed clock shown in startTime, advanced per tick by setStartTimeBasedOnValue and
     * recomputed from playBackCount on a seek or speed change.
     */
    private double resetMin = 0;
    private double resetSec = 0;
    /**
     * Kept as "GPU" only when the file produced no rows.
     */
    private String unitType = "GPU";
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    private LinearLayout speedSelectionLayout;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_landing_page);
        // Registration must precede any post this activity should see; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        viewPager = findViewById(R.id.viewpager);
        // init must run before setListner and the seek bar setup below, because both use the views
        // it looks up.
        init();
        setListner();
        fileUri = getIntent().getData();
        dataFromBluetoothArrayList = Utils.Companion.readExcelFile(OfflineActivity.this, fileUri);
        // With max equal to the row count, dragging to the far end makes playBackCount equal the
        // size, which the seek handler treats as the end.
        seekBar.setMax(dataFromBluetoothArrayList.size());
        seekBar.getProgressDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);
        seekBar.getThumb().setColorFilter(getResources().getColor(R.color.dark_green), PorterDuff.Mode.SRC_IN);
        setStartAndEndTime();
        if (!dataFromBluetoothArrayList.isEmpty()) {
            unitType = dataFromBluetoothArrayList.get(0).getConnectedUnit();
        }
        // getPreferences is scoped to this activity; commit writes synchronously, so the value is
        // stored before the pager adapter creates its fragments.
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        editor = sharedPref.edit();
        editor.putString("MWM_TYPE", unitType);
        editor.commit();
        SimpleFragmentPagerAdapter adapter = new SimpleFragmentPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        // Opens on the second page, "V8 STATUS".
        viewPager.setCurrentItem(1);

    }

    /**
     * Only the end-of-list path reaches this with playBackCount above zero; there the start label
     * shows the full duration, 1x is rechecked and the clock is zeroed. If another speed was
     * selected, that check change fires the speed listener, which posts one more tick; with the
     * list exhausted, that tick just ends playback again.
     */
    private void setStartAndEndTime() {
        startTime.setText("00:00");
        endTime.setText(getPlayerEndTime(dataFromBluetoothArrayList.size(), tickInterval));
        if (playBackCount > 0) {
            startTime.setText(getPlayerEndTime(dataFromBluetoothArrayList.size(), tickInterval));
            rbutton1x.setChecked(true);
            resetMin = 0;
            resetSec = 0;
        }
    }

    /**
     * Appends 25 identical sample rows stamped with the current time.
     */
    private void createDummyArrayList() {
        for (int i = 0; i < 25; i++) {
            DataFromBluetooth dataFromBluetooth = new DataFromBluetooth();
            dataFromBluetooth.setEquipmenId("0001");
            dataFromBluetooth.setSimStatus("Inserted");
            dataFromBluetooth.setGPRS_Status("Connected");
            dataFromBluetooth.setGPS_Status("valid location fixed");
            dataFromBluetooth.setNetworkStatus("Registered Home Network");
            dataFromBluetooth.setRDMS_Status("Connected");
            dataFromBluetooth.setQIn("100");
            dataFromBluetooth.setQout("100");
            dataFromBluetooth.setQCount("0");
            dataFromBluetooth.setRequestInfoStatus(Constants.DUMMY_HEX_VALUES.Companion.getPARAMETER());
            dataFromBluetooth.setDateTime(Utils.Companion.getCurrentDateTimeAsDate());
            dataFromBluetooth.setConnectedVia("Bluetooth");
            dataFromBluetoothArrayList.add(dataFromBluetooth);
        }
    }

    private void setListner() {
        imagePlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // After playback has reached the end, pressing play starts again from the first
                // row, posts CLEAR_FAULT and resets the labels.
                if (playBackCount >= dataFromBluetoothArrayList.size()) {
                    playBackCount = 0;
                    Utils.Companion.PostEventBusValues(Constants.EventBus_Messages.Companion.getCLEAR_FAULT());
                    setStartAndEndTime();

                }

                if (dataFromBluetoothArrayList != null && dataFromBluetoothArrayList.size() > 0) {
                    // Shows the pause button while ticking runs.
                    togglePause();
                    // A speed change or seek while paused has already restarted the ticks.
                    dataLoadhandler.removeCallbacksAndMessages(null);
                    displayPlayTimer();

                } else {
                    Utils.Companion.showToast(OfflineActivity.this, "No Data Found");
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 5 * 1000);

            }
        });


        imagePause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels ticking but keeps playBackCount and the clock, so play resumes from the
                // same row.
                dataLoadhandler.removeCallbacksAndMessages(null);
                togglePlay();
            }
        });

        speedSelectionRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each speed keeps the current position, converts it to elapsed time at the new
                // rate, and restarts ticking. Example: at row 150, switching to 2x sets the clock
                // to 1 min 15 s, since 150 rows at 0.5 s each is 75 s.
                switch (checkedId) {
                    case R.id.rbutton1x:
                        dataLoadhandler.removeCallbacksAndMessages(null);
                        tickInterval = 1000;
                        resetMin = getPlayerResetMins(playBackCount, 1000);
                        resetSec = getPlayerResetSec(playBackCount, 1000);
                        displayPlayTimer();
                        break;

                    case R.id.rbutton2x:
                        dataLoadhandler.removeCallbacksAndMessages(null);
                        tickInterval = 500;
                        resetMin = getPlayerResetMins(playBackCount, 500);
                        resetSec = getPlayerResetSec(playBackCount, 500);
                        displayPlayTimer();
                        break;

                    case R.id.rbutton5x:
                        dataLoadhandler.removeCallbacksAndMessages(null);
                        tickInterval = 200;
                        resetMin = getPlayerResetMins(playBackCount, 200);
                        resetSec = getPlayerResetSec(playBackCount, 200);
                        displayPlayTimer();
                        break;
                    default:
                        break;
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (dataLoadhandler != null && dataFromBluetoothArrayList.size() > 0) {
                    dataLoadhandler.removeCallbacksAndMessages(null);
                    // The seek bar progress becomes the next row to publish; 0 means start over
                    // and the maximum means the end.
                    playBackCount = seekBar.getProgress();
                    resetMin = getPlayerResetMins(playBackCount, tickInterval);
                    resetSec = getPlayerResetSec(playBackCount, tickInterval);
                    // The position goes out as a String on the default bus, so this activity's own
                    // onMessageEvent also receives it and ignores it.
                    EventBus.getDefault().post(String.valueOf(playBackCount));
                    // The order is clear, show the dialog, then send the rows before the new
                    // position as one list, so listeners can rebuild from scratch.
                    Utils.Companion.PostEventBusValues(Constants.EventBus_Messages.Companion.getCLEAR_ADAPTER());
                    List<DataFromBluetooth> listData = new ArrayList<>();
                    Utils.Companion.PostEventBusValues(Constants.EventBus_Messages.Companion.getSHOW_DIALOG());
                    // Copies rows 0 to playBackCount minus 1; a seek to 0 posts an empty list.
                    for (int i = 0; i < playBackCount; i++) {
                        listData.add(dataFromBluetoothArrayList.get(i));
                    }
                    Utils.Companion.PostEventBusValues(listData);
                    // Waits 3 s for listeners to rebuild before resuming. Posted on the tick
                    // handler, so leaving the screen (onPause) drops it too.
                    dataLoadhandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // At either edge the play icon is shown and the tick is restarted,
                            // which publishes row 0 at the start, or finds nothing left and ends
                            // playback at the end. Any middle position resumes ticking and posts
                            // MOVE_TO_BOTTOM instead.
                            if (playBackCount == 0 || playBackCount == dataFromBluetoothArrayList.size()) {
                                togglePlay();
                                displayPlayTimer();
                                Utils.Companion.PostEventBusValues(Constants.EventBus_Messages.Companion.getDISMISS_DIALOG());
                            } else {
                                displayPlayTimer();
                                Utils.Companion.PostEventBusValues(Constants.EventBus_Messages.Companion.getMOVE_TO_BOTTOM());
                            }

                        }
                    }, 3 * 1000);
                }
            }
        });


        // Any click on the pager reveals the speed panel; the "show.speed" event can also hide it
        // again.
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speedSelectionLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When opened from the file transfer screen, going back starts a fresh StartUpActivity in
        // a cleared task instead of only finishing.
        if (getIntent().getBooleanExtra("isFromFileTransferActivity", false)) {
            Intent intent = new Intent(OfflineActivity.this, StartUpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops ticking and any pending seek resume while the screen is hidden; position and clock
        // are kept.
        dataLoadhandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each tick publishes the row at the current position, then reposts itself after
     * tickInterval ms until the list is exhausted.
     */
    private void displayPlayTimer() {
        // The first tick is posted without delay, and each later one is delayed by the
        // tickInterval read at repost time. Example with 3 rows at 500 ms: rows 0, 1 and 2 go out
        // at 0, 500 and 1000 ms, and the tick at 1500 ms finds playBackCount equal to 3 and ends
        // playback.
        dataLoadhandler.post(new Runnable() {
            public void run() {
                if (dataFromBluetoothArrayList.size() > playBackCount) {
                    DataFromBluetooth dataFromBluetooth = dataFromBluetoothArrayList.get(playBackCount);
                    // The clock is advanced before the increment, so its modulo tests see the
                    // index of the row being published.
                    setStartTimeBasedOnValue();
                    Utils.Companion.PostEventBusValues(dataFromBluetooth);
                    // Progress shows the row just published, so after the last row it sits at size
                    // minus 1, one short of max.
                    seekBar.setProgress(playBackCount);
                    playBackCount++;
                    dataLoadhandler.postDelayed(this, (int) tickInterval);
                } else {
                    // At the end, the play button is shown and the labels are reset through
                    // setStartAndEndTime.
                    dataLoadhandler.removeCallbacksAndMessages(null);
                    togglePlay();
                    setStartAndEndTime();
                }

            }
        });
    }

    /**
     * At 1x one tick is one second, so seconds rise every tick and minutes roll every 60 ticks. At
     * 2x seconds rise on every 2nd tick and minutes roll every 120, and at 5x on every 5th and
     * every 300.
     */
    private void setStartTimeBasedOnValue() {
        // Example at 1x: row 0 gives 0:1 and row 59 gives 0:60; row 60 sets 1 min, then the
        // increment gives 1:1.
        if (tickInterval == 1000) {
            if (playBackCount != 0 && playBackCount % 60 == 0) {
                resetMin++;
                resetSec = 0;
            }
            resetSec++;
        } else if (tickInterval == 500) {
            if (playBackCount != 0 && playBackCount % 120 == 0) {
                resetMin++;
                resetSec = 0;
            }
            if (playBackCount % 2 == 0) {
                resetSec++;
            }
        } else {
            if (playBackCount != 0 && playBackCount % 300 == 0) {
                resetMin++;
                resetSec = 0;
            }
            if (playBackCount % 5 == 0) {
                resetSec++;
            }
        }
        // No zero padding, so 1 min 6 s reads "1:6".
        String startMins = String.format("%1.0f", resetMin);
        String startSec = String.format("%1.0f", resetSec);
        startTime.setText("" + startMins + ":" + startSec);
        // Recomputed on every tick because tickInterval can change while playing.
        endTime.setText(getPlayerEndTime(dataFromBluetoothArrayList.size(), tickInterval));
    }


    private void init() {
        setupToolBar();
        imagePlay = findViewById(R.id.imagePlay);
        imagePause = findViewById(R.id.imagePause);
        seekBar = findViewById(R.id.seekbar);
        startTime = findViewById(R.id.startTime);
        endTime = findViewById(R.id.endTime);
        speedSelectionRadioGroup = findViewById(R.id.speedSelectionRadioGroup);
        rbutton1x = findViewById(R.id.rbutton1x);
        rbutton2x = findViewById(R.id.rbutton2x);
        rbutton5x = findViewById(R.id.rbutton5x);
        speedSelectionLayout = findViewById(R.id.speedSelectionLayout);
    }

    private void setupToolBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.gse_data_player));
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
            setSupportActionBar(toolbar);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().getBooleanExtra("isFromFileTransferActivity", false)) {
                        Intent intent = new Intent(OfflineActivity.this, StartUpActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    public void togglePlay() {
        imagePlay.setVisibility(View.VISIBLE);
        imagePause.setVisibility(View.GONE);
    }

    public void togglePause() {
        imagePlay.setVisibility(View.GONE);
        imagePause.setVisibility(View.VISIBLE);
    }

    public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private Context mContext;

        public SimpleFragmentPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // getCount limits requests to positions 0 and 1, so the null return is not reached
            // through the pager.
            if (position == 0) {
                return new OfflineMWMFragment();

            } else if (position == 1) {
                return new OfflineV8Fragment_V2_GPU();
            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "MWM STATUS";
                case 1:
                    return "V8 STATUS";
                default:
                    return null;
            }
        }
    }


    /**
     * Converts a row count at a tick interval into a minutes:seconds duration. Leftover rows below
     * a whole 60 become seconds, and whole groups of 60 become a decimal count of minutes whose
     * fraction is then turned into seconds. Example with 150 rows at 200 ms: the 30 leftover rows
     * give 6 s, two groups of 60 at 0.2 give "0.40", and 40 hundredths of a minute add 24 s,
     * giving "0:30".
     */
    public String getPlayerEndTime(int valueCount, double timer) {
        double totalSec = 0;
        double totalMin = 0;
        double resetMins = valueCount % 60;
        double timeVariable = timer / 1000;
        double resetSec = resetMins * timeVariable;
        // Integer division happens before widening, so the 150 rows give 2, not 2.5.
        double timeMinutes = valueCount / 60;
        // Locale.US forces a '.' separator so the split below always finds the fractional part.
        String timeCalculate = String.format(Locale.US, "%1.2f", timeMinutes * timeVariable);
        String timeValues[] = timeCalculate.split("\\.");
        totalMin = Double.valueOf(timeValues[0]);
        // The two digits after the decimal point are hundredths of a minute.
        totalSec = resetSec + Double.valueOf(timeValues[1]) * 60 / 100;
        // Carries a full minute when the combined seconds reach 60.
        if (totalSec >= 60) {
            totalSec = totalSec - 60;
            totalMin++;
        }
        return "" + String.format("%1.0f", totalMin) + ":" + String.format("%1.0f", totalSec);
    }

    /**
     * Same arithmetic as getPlayerEndTime, returning only the minutes with any carry applied. At
     * 1000 ms, row 150 gives 2.
     */
    public Double getPlayerResetMins(int valueCount, double timer) {
        double totalSec = 0;
        double totalMin = 0;
        double resetMins = valueCount % 60;
        double timeVariable = timer / 1000;
        double resetSec = resetMins * timeVariable;
        double timeMinutes = valueCount / 60;
        String timeCalculate = String.format(Locale.US, "%1.2f", timeMinutes * timeVariable);
        String timeValues[] = timeCalculate.split("\\.");
        totalMin = Double.valueOf(timeValues[0]);
        totalSec = resetSec + Double.valueOf(timeValues[1]) * 60 / 100;
        if (totalSec >= 60) {
            totalMin++;
        }
        return totalMin;
    }

    /**
     * Same arithmetic, returning only the seconds after any carry. At 2x this can be fractional,
     * for example 15.5 for row 151, which the clock later rounds when formatting.
     */
    public Double getPlayerResetSec(int valueCount, double timer) {
        double totalSec = 0;
        double totalMin = 0;
        double resetMins = valueCount % 60;
        double timeVariable = timer / 1000;
        double resetSec = resetMins * timeVariable;
        double timeMinutes = valueCount / 60;
        String timeCalculate = String.format(Locale.US, "%1.2f", timeMinutes * timeVariable);
        String timeValues[] = timeCalculate.split("\\.");
        totalMin = Double.valueOf(timeValues[0]);
        totalSec = resetSec + Double.valueOf(timeValues[1]) * 60 / 100;
        if (totalSec >= 60) {
            totalMin++;
            totalSec = totalSec - 60;
        }
        return totalSec;
    }

    @Subscribe
    public void onMessageEvent(String message) {
        // Only "show.speed" is handled; any other String posted on the bus, including the seek
        // position, falls through unused.
        switch (message) {
            case "show.speed":
                if (speedSelectionLayout.isShown()) {
                    speedSelectionLayout.setVisibility(View.GONE);
                } else {
                    speedSelectionLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
}
