/*
 * Keeps one SoundPool and a map from raw resource name to sound id; loadScan must come before
 * play, and a name never loaded plays nothing.
 */
package unnamed

import android.media.AudioAttributes
import android.media.SoundPool
import com.blankj.utilcode.util.Utils

/**
 * Plays short sounds from res/raw, loaded once by resource name and then played by that name.
 */
object SoundPlayer {

    /**
     * One stream at most, so only one sound plays at a time.
     */
    private val soundPool: SoundPool = SoundPool.Builder()
        .setMaxStreams(1)
        .setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()
        )
        .build()

    private val soundIds = HashMap<String, Int>()

    fun loadScan(name: String) {
        if (soundIds.containsKey(name)) {
            return
        }
        val app = Utils.getApp()
        val resId = app.resources.getIdentifier(name, "raw", app.packageName)
        // SoundPool loads in the background, so a play right after the first load of a name may
        // not be heard.
        soundIds[name] = soundPool.load(app, resId, 1)
    }

    fun play(name: String) {
        val soundId = soundIds[name] ?: return
        soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }
}
