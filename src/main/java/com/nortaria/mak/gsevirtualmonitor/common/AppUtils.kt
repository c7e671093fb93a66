/*
 * Creates, shows and returns cancelable progress-style alert dialogs, and lets callers change the
 * message or dismiss a dialog through the instance they were given back. Everything sits in the
 * companion object, so callers need no instance and all of them share one mutable flag.
 */
package com.nortaria.mak.gsevirtualmonitor.common

import android.content.Context
import android.support.v7.app.AlertDialog
import com.nortaria.mak.gsevirtualmonitor.R

class AppUtils {
    companion object {
        /**
         * Because it lives in the companion object, this is one value per process, read and
         * written by every caller; it starts false.
         */
        var isFileTransferIntiated = false

        /**
         * Title and message both come from string resources. The caller keeps the returned dialog
         * so it can update or dismiss it later.
         */
        fun showAlertDialog(context: Context): AlertDialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.please_wait).setTitle(R.string.loading)
            builder.setCancelable(true)
            val dialog: AlertDialog = builder.create()
            // A dialog fresh from create() is not showing yet, so show() runs on every call.
            if (!dialog.isShowing) {
                dialog.show()
            }
            return dialog
        }

        fun dismissAlertDialog(dialog: AlertDialog) {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        /**
         * Replaces the whole message with "Loading " plus count; for example, "3/10" becomes
         * "Loading 3/10". The title set when the dialog was shown stays as it was.
         */
        fun setAlertDialogMessage(dialog: AlertDialog, count: String) {
            dialog.setMessage("Loading $count")
        }

        fun showAlertDialog(context: Context, title: String): AlertDialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.please_wait).setTitle(title)
            builder.setCancelable(true)
            val dialog: AlertDialog = builder.create()
            if (!dialog.isShowing) {
                dialog.show()
            }
            return dialog
        }


        fun showAlertDialog(context: Context, title: String, message:String): AlertDialog {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(message).setTitle(title)
            builder.setCancelable(true)
            val dialog: AlertDialog = builder.create()
            if (!dialog.isShowing) {
                dialog.show()
            }
            return dialog
        }

    }
}
