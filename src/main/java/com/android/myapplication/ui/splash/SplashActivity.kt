/*
 * Shows a looping splash video for SPLASH_DURATION, then starts MainActivity and finishes, so Back
 * does not come back here.
 */
package com.android.myapplication.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.myapplication.R
import com.android.myapplication.databinding.ActivitySplashBinding
import com.android.myapplication.ui.home.MainActivity
import com.android.myapplication.ui.widgets.Constants
import com.android.myapplication.utils.Utils

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A language chosen in CountryActivity is applied again before anything is shown.
        Utils.loadLocale(this)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The URI is the prefix from Constants.getNameResource followed by the numeric id of the
        // splash_video raw resource.
        binding.videoSplash.setVideoURI(Uri.parse(Constants.getNameResource(this) + R.raw.splash_video))
        // Looping is set once playback is prepared, so the video repeats if it is shorter than the
        // delay.
        binding.videoSplash.setOnPreparedListener { mp -> mp.isLooping = true }
        binding.videoSplash.start()
        Handler(Looper.getMainLooper()).postDelayed({
            // "nameId" is handed on as it came, so MainActivity's More tab shows it.
            startActivity(Intent(this, MainActivity::class.java).putExtra("nameId", intent.getStringExtra("nameId")))
            finish()
        }, SPLASH_DURATION)
    }

    companion object {
        /**
         * This is in milliseconds, which is what postDelayed takes.
         */
        const val SPLASH_DURATION = 2000L
    }
}
