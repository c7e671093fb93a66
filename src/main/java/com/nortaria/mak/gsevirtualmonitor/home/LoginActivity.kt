/*
 * Shows a PIN screen that opens StartUpActivity only when the typed PIN equals a fixed literal.
 * Any other input shows a toast and leaves the user on this screen. init() must run before
 * setListner() because the click listener reads both view fields.
 */
package com.nortaria.mak.gsevirtualmonitor.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.nortaria.mak.gsevirtualmonitor.R
import com.nortaria.mak.gsevirtualmonitor.startup.StartUpActivity

class LoginActivity : AppCompatActivity() {
    var editTextPinCode: EditText? = null
    var buttonLogin: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        init()
        setListner()
    }

    private fun setListner() {
        buttonLogin?.setOnClickListener {
            // If the text is null, toString() gives "null", so a missing field fails the
            // comparison instead of throwing.
            if (editTextPinCode?.text.toString().equals("1112")) {
                moveToNewIntent()
            } else {
                Toast.makeText(this, "Invalid Pin. Please Try Again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun moveToNewIntent() {
        startActivity(Intent(this, StartUpActivity::class.java))
    }

    private fun init() {
        editTextPinCode = findViewById<EditText>(R.id.editTextPinCode)
        buttonLogin = findViewById<Button>(R.id.buttonLogin)
    }


    override fun onPause() {
        super.onPause()
        // Finishing on every pause removes this screen once another activity covers it, so Back
        // does not lead back to the PIN entry.
        finish()
    }
}
