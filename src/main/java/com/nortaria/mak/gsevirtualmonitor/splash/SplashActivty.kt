/*
 * Shows a splash layout and, from onCreate, posts a delayed launch of LoginActivity on a Handler.
 * Pausing finishes the activity, and onDestroy clears the pending post, so leaving the splash
 * early cancels the queued launch.
 */
package com.nortaria.mak.gsevirtualmonitor.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.annotation.RequiresApi
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager

import com.nortaria.mak.gsevirtualmonitor.R
import com.nortaria.mak.gsevirtualmonitor.home.LoginActivity

class SplashActivty : AppCompatActivity() {

    /**
     * Delay in milliseconds: 2000L opens the login screen about two seconds after onCreate.
     */
    val TIME_DURATION = 2000L
    private val handler = Handler()
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        /*Schedule a splash screen*/
        scheduleSplashScreen()

        // The status bar colour setter exists only from Lollipop onward, so older devices skip
        // this block.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }

    }

    private fun scheduleSplashScreen() {
        // The handler is created on the main thread, so the delayed launch runs on the UI looper.
        handler.postDelayed(
                { moveToNewIntent() }
                ,getSplashScreenDuration())
    }

    private fun moveToNewIntent() {
        val intent = Intent( this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun getSplashScreenDuration(): Long {

        return TIME_DURATION
    }

    /**
     * This also runs when the launched LoginActivity comes to the front, so the splash finishes
     * and Back does not return to it.
     */
    override fun onPause() {
        super.onPause()
        finish()
    }

    /**
     * A splash left before its time launches nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

}
