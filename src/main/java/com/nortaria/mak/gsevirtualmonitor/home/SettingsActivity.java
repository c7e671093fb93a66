/*
 * Settings menu that forwards one chosen action to PullOfflineWifiActivity. The radio group
 * listener records the picked option's id in checkedId. The done button later turns that id into a
 * SETTINGS_TYPE extra string and starts the activity. init must run before setListner, because the
 * listeners are attached to views that init looks up. The toolbar's back arrow simply finishes
 * this screen.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.nortaria.mak.gsevirtualmonitor.R;
import com.nortaria.mak.gsevirtualmonitor.pullOffline.wifi.PullOfflineWifiActivity;

public class SettingsActivity extends AppCompatActivity {

    RadioGroup radio_group;
    Button buttonUnitTypedone;
    Toolbar toolbar;
    /**
     * Id of the last recognised radio choice; it starts at 0, which no resource id equals, so
     * pressing done before any choice starts nothing.
     */
    int checkedId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        init();
        setListner();
    }

    public void init() {
        radio_group = findViewById(R.id.radio_group);
        buttonUnitTypedone = findViewById(R.id.buttonUnitTypedone);

        toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar skips the title and up-navigation setup instead of failing.
        if (toolbar != null) {
            toolbar.setTitle("Settings");
            toolbar.setTitleTextColor(Color.WHITE);
            setSupportActionBar(toolbar);
            // setSupportActionBar has just run, so getSupportActionBar refers to this toolbar
            // here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void setListner() {

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Only the six listed ids are copied; any other id leaves the previous choice in
                // place.
                switch (checkedId) {

                    case R.id.radio_engine_hrs:
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly to store it.
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                    case R.id.radio_wifi_name:
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                    case R.id.radio_mobile_no:
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                    case R.id.radio_update_apk:
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                    case R.id.radio_product_type:
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                    case R.id.radio_mwm_info:
                        SettingsActivity.this.checkedId = checkedId;
                        break;
                }
            }
        });

        buttonUnitTypedone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the stored choice, not the group's current state. Engine hours sends
                // ChangeEngineHours, wifi name sends ChangeWifiName, mobile number sends
                // ChangeMobileNumber, update apk sends UpdatingAPK, product type sends
                // ChangeUnitName and MWM info sends GetMwmInfo. For example, picking
                // radio_product_type and pressing done starts the activity with "ChangeUnitName".
                switch (checkedId) {
                    case R.id.radio_engine_hrs:
                        Intent intent1 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent1.putExtra("SETTINGS_TYPE","ChangeEngineHours");
                        // This activity is not finished, so returning from the started screen
                        // lands back here with the same choice still set.
                        startActivity(intent1);
                        break;
                    case R.id.radio_wifi_name:
                        Intent intent2 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent2.putExtra("SETTINGS_TYPE","ChangeWifiName");
                        startActivity(intent2);
                        break;
                    case R.id.radio_mobile_no:
                        Intent intent3 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent3.putExtra("SETTINGS_TYPE","ChangeMobileNumber");
                        startActivity(intent3);
                        break;
                    case R.id.radio_update_apk:
                        Intent intent4 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent4.putExtra("SETTINGS_TYPE","UpdatingAPK");
                        startActivity(intent4);
                        break;
                    case R.id.radio_product_type:
                        Intent intent5 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent5.putExtra("SETTINGS_TYPE","ChangeUnitName");
                        startActivity(intent5);
                        break;
                    case R.id.radio_mwm_info:
                        Intent intent6 = new Intent(SettingsActivity.this, PullOfflineWifiActivity.class);
                        intent6.putExtra("SETTINGS_TYPE","GetMwmInfo");
                        startActivity(intent6);
                        break;
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}
