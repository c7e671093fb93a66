/*
 * Binds an ordered map of parameter labels and values into RecyclerView rows, one row per entry,
 * with the label and value side by side. setItems must be called before the list is laid out,
 * because getItemCount forces the map to be non-null and throws otherwise.
 */
package com.nortaria.mak.gsevirtualmonitor.home.dialog

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortaria.mak.gsevirtualmonitor.R
import com.nortaria.mak.gsevirtualmonitor.common.Constants

class ParametersAdapter(private var context: Context, itemLayout: Int) : RecyclerView.Adapter<ParametersAdapter.ViewHolder>() {
    private var valuesHashMap: LinkedHashMap<String, String>? = null
    private var itemLayout: Int? = itemLayout


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_parameters, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Copies the keys and the values into lists on each bind and takes the same index from
        // both. A LinkedHashMap keeps insertion order, so position 2 gives the third inserted
        // label paired with its own value. Each bind therefore costs time linear in the map size.
        val label: String = ArrayList<String>(valuesHashMap?.keys)[position]
        val value: String = ArrayList<String>(valuesHashMap?.values)[position]


        holder.textParameterLabel.setText(label)
        holder.textParameterValue.setText(value)

        if (label.equals(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.CONTROL_MODES_S1)) {

        } else if (label.equals(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.OPERATING_MODES_1)) {

        } else if (label.equals(Constants.PARAMETER_SPLIT_UP_IN_DETAIL.SPEED_SELECTION_1)) {

        }

    }


    override fun getItemCount(): Int {
        return valuesHashMap!!.size
    }

    /**
     * Only stores the reference and sends no change notification, so a map set after the adapter
     * is attached is not shown until the adapter is notified.
     */
    fun setItems(valuesHashMap: LinkedHashMap<String, String>?) {
        this.valuesHashMap = valuesHashMap
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var textParameterLabel: TextView
        internal var textParameterValue: TextView

        init {
            textParameterLabel = itemView.findViewById<View>(R.id.textParameterLabel) as TextView
            textParameterValue = itemView.findViewById<View>(R.id.textParameterValue) as TextView
        }
    }
}
