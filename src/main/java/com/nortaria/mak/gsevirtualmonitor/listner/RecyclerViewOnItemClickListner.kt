/*
 * Callback contract for list rows: a click also passes the row's DataFromBluetooth; a long click
 * passes only the position.
 */
package com.nortaria.mak.gsevirtualmonitor.listner

import android.view.View

import com.nortaria.mak.gsevirtualmonitor.model.DataFromBluetooth

interface RecyclerViewOnItemClickListner {
    fun onClick(view: View, position: Int, dataFromBluetooth: DataFromBluetooth)
    fun onLongClick(view: View, position: Int)
}
