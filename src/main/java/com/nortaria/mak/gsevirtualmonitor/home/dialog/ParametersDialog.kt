/*
 * A dialog that decodes a hex string from its arguments into named parameters and lists them. The
 * unit type stored under MWM_TYPE in the hosting activity's private preferences chooses the ASU,
 * ACU or GPU decoder. The resulting map is handed to a ParametersAdapter shown in a vertical list.
 */
package com.nortaria.mak.gsevirtualmonitor.home.dialog

import android.content.Context
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortaria.mak.gsevirtualmonitor.R
import com.nortaria.mak.gsevirtualmonitor.common.ACU_Configuration
import com.nortaria.mak.gsevirtualmonitor.common.ASU_Configuration
import com.nortaria.mak.gsevirtualmonitor.common.Constants
import com.nortaria.mak.gsevirtualmonitor.common.GPU_Configuration

class ParametersDialog : DialogFragment() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.dialog_parameters_broadcast_list, container)
        // Requires arguments that hold a String under "hexValue". Missing arguments throw here,
        // and a value of another type fails the cast.
        val hexValue = arguments!!.get("hexValue") as String
        // Decoded with the configuration of the unit that the activity stored.
        var linkedHashMap: LinkedHashMap<String, String>? = when (activity!!.getPreferences(Context.MODE_PRIVATE).getString("MWM_TYPE", "")) {
            // Any stored value that matches neither the ASU nor the ACU type, including no stored
            // value, is decoded as GPU.
            Constants.MWM_TYPES.ASU_TYPE -> ASU_Configuration.getParaMetersAsHashmapUsingHexValue(hexValue)
            Constants.MWM_TYPES.ACU_TYPE -> ACU_Configuration.getParaMetersAsHashmapUsingHexValue(hexValue)
            else -> GPU_Configuration.getParaMetersAsHashmapUsingHexValue(hexValue)
        }

        recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView!!.setLayoutManager(LinearLayoutManager(activity))

        // The items are set before setAdapter, so the first layout pass already counts them.
        val adapter: ParametersAdapter = ParametersAdapter(context!!, R.layout.item_parameters)
        adapter.setItems(linkedHashMap)
        recyclerView!!.setAdapter(adapter)

        return rootView
    }
}
