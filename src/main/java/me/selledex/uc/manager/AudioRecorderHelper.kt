/*
 * Records microphone audio to an AAC file in an MPEG-4 container for a chat room screen, holding
 * transient audio focus while the recorder runs. startRecording requests focus, configures and
 * starts a MediaRecorder, then runs a once-a-second timer on the main thread that updates the
 * counter text and stops by itself at 90 seconds. stopRecording tears down the timer, the recorder
 * and the focus. Focus denial and start failures go to the listener as RecordResult values. The
 * recorder, focus request, file and timer are mutable fields shared by both methods, and
 * stopRecording is what releases them after a successful start.
 */
package me.selledex.uc.manager

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.view.View
import com.orhanobut.logger.Logger
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import me.selledex.uc.libs.extension.launchOn
import me.selledex.uc.module.chatRoom.ChatRoomActivity
import me.selledex.uc.module.chatRoom.RecorderListener

class AudioRecorderHelper(
    private val activity: ChatRoomActivity
) {
    sealed class RecordResult {
        object Stopped : RecordResult()
        object FocusDenied : RecordResult()
        class Failed(val exception: Exception) : RecordResult()
    }

    val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    var listener: RecorderListener? = null
    var recorder: MediaRecorder? = null
    var audioFocusRequest: AudioFocusRequest? = null
    var outputFile: File? = null
    var timerJob: Job? = null
    var elapsedSeconds: Long = 0L

    fun startRecording() {
        listener?.run { activity.setRecordingState(true) }

        val fileName = "record_${UUID.randomUUID()}.m4a"
        // Falls back to the internal cache directory when externalCacheDir is null; the random
        // UUID name keeps each recording from overwriting an earlier one.
        outputFile = File(activity.externalCacheDir ?: activity.cacheDir, fileName)

        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setOnAudioFocusChangeListener(NoopAudioFocusListener())
                .build()
            // Recording goes on only after an AUDIOFOCUS_REQUEST_GRANTED result; the request
            // object is kept so the same instance can be abandoned later.
            result = audioManager.requestAudioFocus(audioFocusRequest!!)
        } else {
            @Suppress("DEPRECATION")
            result = audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
        }

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            listener?.onResult(RecordResult.FocusDenied)
            return
        }

        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorderFactory.create(activity)
        } else {
            @Suppress("DEPRECATION")
            MediaRecorder()
        }.apply {
            // Source, format, encoder and output path must be set in this order before prepare, as
            // MediaRecorder requires.
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(outputFile!!.absolutePath)
        }

        try {
            recorder!!.prepare()
            recorder!!.start()
        } catch (ex: Exception) {
            // If prepare or start throws, the listener hears Failed first, then the recorder is
            // released and focus is given back so nothing stays held.
            listener?.onResult(RecordResult.Failed(ex))
            recorder?.reset()
            recorder?.release()
            recorder = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
                audioFocusRequest = null
            } else {
                @Suppress("DEPRECATION")
                audioManager.abandonAudioFocus(null)
            }
            return
        }

        // The counter restarts from zero on each start; the tick increments before formatting, so
        // the first tick shows 00:01.
        elapsedSeconds = 0L
        val timeTick: suspend () -> Unit = {
            elapsedSeconds++
            listener?.let {
                // Example: 75 elapsed seconds gives min 1 and sec 15, shown as 01:15.
                val min = elapsedSeconds / 60
                val sec = elapsedSeconds % 60
                it.activity.binding.recorderCounterTextView.text = String.format("%02d:%02d", min, sec)
            }
        }

        // Runs on the main thread because each tick writes view text.
        timerJob = launchOn(Dispatchers.Main) {
            while (isActive) {
                delay(1000L)
                timeTick()
                // Recording stops by itself after 90 seconds
                if (elapsedSeconds >= 90L) {
                    // stopRecording cancels timerJob, which is this very coroutine; cancellation
                    // only takes effect at a suspension point, and the block below has none, so it
                    // still runs before break leaves the loop.
                    stopRecording()
                    outputFile?.run {
                        val uri = Uri.fromFile(this)
                        val min = elapsedSeconds / 60
                        val sec = elapsedSeconds % 60
                        val timeText = String.format("%02d:%02d", min, sec)

                        listener?.run {
                            // At the limit the recorder panel is hidden and the player is shown
                            // with the final length, 01:30; the file Uri and that length text are
                            // stored on the listener's activity in photoUri and photoPath.
                            activity.binding.recorderConstraintLayout.visibility = View.GONE
                            activity.binding.playerConstraintLayout.visibility = View.VISIBLE
                            activity.binding.playerCounterTextView.text = timeText
                            activity.photoUri = uri
                            activity.photoPath = timeText
                        }
                    }
                    break
                }
            }
        }
    }

    fun stopRecording() {
        // Cancelling first stops further ticks; the method also works when nothing is running,
        // because each field is null-checked.
        timerJob?.cancel()

        recorder?.apply {
            try {
                // stop() throws when no audio was captured; the exception is only logged so reset
                // and release still run.
                stop()
            } catch (ex: Exception) {
                Logger.d("WTF: $ex")
            }
            reset()
            release()
        }
        recorder = null

        // Gives up focus the same way it was requested for this API level and clears the stored
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
            audioFocusRequest = null
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(null)
        }
    }
}
