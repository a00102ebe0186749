/*
 * Plays a sound from a raw resource id or a URI string through one process-wide instance. Each
 * play first stops the previous sound and vibration. It then prepares a new MediaPlayer
 * synchronously and starts it, optionally looping and vibrating until stop is called.
 */
package com.android.myapplication.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Vibrator
import android.util.Log
import com.android.myapplication.ui.widgets.Constants

/**
 * Plays one sound at a time on the music stream, optionally vibrating with it.
 */
class AudioPlayer private constructor(private val context: Context) {
    private var player: MediaPlayer? = null
    /**
     * Null when the service is absent, so every use goes through ?.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun playRaw(resId: Int, isLooping: Boolean, isVibrate: Boolean) =
        play(Uri.parse(Constants.getNameResource(context) + resId), isLooping, isVibrate)

    fun play(url: String, isLooping: Boolean, isVibrate: Boolean) =
        play(Uri.parse(url), isLooping, isVibrate)

    private fun play(uri: Uri, isLooping: Boolean, isVibrate: Boolean) {
        stop()
        val mediaPlayer = MediaPlayer()
        // Stored before setup, so a later stop releases the player even if preparing it failed.
        player = mediaPlayer
        try {
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            mediaPlayer.setDataSource(context, uri)
            mediaPlayer.isLooping = isLooping
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            Log.e("AudioPlayer", "cannot play $uri", e)
        }
        // Waits 0, vibrates 800 ms, pauses 800 ms, repeating from index 0 until stop.
        if (isVibrate) vibrator?.vibrate(longArrayOf(0, 800, 800), 0)
    }

    fun stop() {
        player?.release()
        player = null
        vibrator?.cancel()
    }

    companion object {
        @Volatile
        private var instance: AudioPlayer? = null

        fun getInstance(context: Context): AudioPlayer = instance ?: synchronized(this) {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and keeping the application context avoids holding an activity.
            instance ?: AudioPlayer(context.applicationContext).also { instance = it }
        }
    }
}
