/*
 * Static offline-data screen: the fragment only inflates fragment_offline_data and holds no state
 * or listeners.
 */
package com.nortaria.mak.gsevirtualmonitor.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortaria.mak.gsevirtualmonitor.R;

public class OfflineFragment extends Fragment {



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_offline_data, container, false);
    }




}
