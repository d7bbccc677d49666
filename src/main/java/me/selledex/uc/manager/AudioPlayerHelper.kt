/*
 * Plays one audio Uri at a time through a single shared MediaPlayer and keeps a position per Uri,
 * so a track played again resumes where it stopped. play toggles pause and resume when given the
 * current Uri; otherwise it replaces the player and prepares it asynchronously. onPrepared seeks,
 * takes transient audio focus, starts playback and launches a once-a-second progress timer.
 * Pausing, stopping, completion and errors cancel that timer and give up focus. The listener is
 * only replaced when play loads a new player, so toggling the same Uri keeps the earlier listener.
 */
package me.selledex.uc.manager

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.launchOn

object AudioPlayerHelper : MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    @JvmField internal var mediaPlayer: MediaPlayer? = null
    @JvmField internal var playbackListener: PlaybackCallback? = null

    private val scope = MainScope()
    private var timerJob: Job? = null
    /**
     * Last known position in milliseconds per Uri. onPrepared reads it to resume, and onCompletion
     * removes it so a finished track starts again from 0.
     */
    @JvmField internal val savedPositions = mutableMapOf<Uri, Int?>()

    private var audioManager: AudioManager? = null

    private val audioFocusListener = AudioFocusPauseListener()
    private var audioFocusRequest: AudioFocusRequest? = null

    @JvmField internal var currentUri: Uri? = null
    @JvmField internal var isStarted = false
    /**
     * Set only in onPrepared and cleared when a new player is built, so the resume branch in play
     * cannot start a player that is still preparing.
     */
    private var isPrepared = false


    fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    fun stop() {
        mediaPlayer?.takeIf { it.isPlaying }?.stop()

        cancelTimer()

        releaseAudioFocus()

        val player = mediaPlayer
        if (player != null) {
            val uri = currentUri
            if (uri != null) {
                // The position is saved before reset, which would discard it.
                val pos = player.currentPosition
                savedPositions[uri] = pos
            } else {
                // already stopped: there is no Uri to save the position for
                currentUri = null
                return
            }
        }

        mediaPlayer?.reset()
        isStarted = false
        playbackListener?.onStopped()
        currentUri = null
    }

    fun play(context: Context, uri: Uri, listener: PlaybackCallback?) {
        // Same Uri: a playing track is paused with its position saved, and a paused, prepared
        // track resumes without reloading. Any other state, such as still preparing, falls through
        // to the return and does nothing.
        if (uri == currentUri) {
            mediaPlayer?.let { player ->
                when {
                    player.isPlaying -> {
                        player.pause()
                        val uriNonNull = currentUri ?: return
                        savedPositions[uriNonNull] = player.currentPosition
                        cancelTimer()
                        releaseAudioFocus()
                        playbackListener?.onStopped()
                        isStarted = false
                    }

                    !isStarted && isPrepared && player.currentPosition >= 0 -> {
                        if (requestAudioFocus()) {
                            player.start()
                            isStarted = true
                            playbackListener?.onStarted()
                            cancelTimer()

                            val localPlayer = mediaPlayer ?: return

                            timerJob = scope.launch {
                                PlaybackTimerCoroutine(localPlayer).run(this)
                            }
                        } else {
                            playbackListener?.onError(PlayerEvent.UnknownEvent)
                        }
                    }
                }
                return
            }
        }

        // When switching tracks, the outgoing track's position is saved and one last time update
        // goes to the old listener before it is replaced below.
        mediaPlayer?.let { player ->
            if (isStarted) {
                val currentUri = currentUri ?: return
                savedPositions[currentUri] = player.currentPosition

                val current = player.currentPosition
                // E.g. duration 185000 and position 65000 give "01:05" played and "02:00"
                // remaining.
                val remains = player.duration - player.currentPosition

                playbackListener?.onTimeChanged(current.timeFix, remains.timeFix)
            }

        }

        this.currentUri = uri

        this.playbackListener = listener


        // The old player is released and every flag is reset before a new player is built.
        mediaPlayer?.release()
        mediaPlayer = null
        cancelTimer()
        releaseAudioFocus()
        isStarted = false
        isPrepared = false

        // Without an AudioManager, requestAudioFocus returns false and onPrepared reports an error
        // instead of starting.
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        // prepareAsync returns at once, and playback continues in onPrepared. setDataSource can
        // throw for an unreadable Uri, and that exception reaches the caller.
        mediaPlayer = MediaPlayer().apply {
            setDataSource(context, uri)
            setOnPreparedListener(this@AudioPlayerHelper)
            setOnCompletionListener(this@AudioPlayerHelper)
            setOnErrorListener(this@AudioPlayerHelper)
            prepareAsync()
        }
    }

    /**
     * Returns true only when transient focus is granted. On API 26+ the request object is kept so
     * releaseAudioFocus can abandon that same request.
     */
    private fun requestAudioFocus(): Boolean {
        val audioManager = audioManager ?: return false
        val listener = audioFocusListener

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setOnAudioFocusChangeListener(listener)
                .build()

            val requestResult = audioManager.requestAudioFocus(audioFocusRequest!!)

            if (requestResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return false
            }
        } else {
            val requestResult = audioManager.requestAudioFocus(
                listener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            )

            if (requestResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                return false
            }
        }

        return true
    }

    @JvmStatic fun releaseAudioFocus() {
        // Does nothing until play has fetched an AudioManager.
        val manager = audioManager ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let {
                manager.abandonAudioFocusRequest(it)
            }
            audioFocusRequest = null
        } else {
            manager.abandonAudioFocus(audioFocusListener)
        }
    }


    override fun onPrepared(mp: MediaPlayer) {
        isPrepared = true
        // Obtain optional saved position safely. currentUri can be null.
        val position = currentUri?.let { savedPositions[it] } ?: 0

        // Only a positive saved position causes a seek; a missing entry or 0 starts from the
        // beginning. A failed seek is logged and playback starts anyway.
        if (position > 0) {
            try {
                mp.seekTo(position)
            } catch (e: Exception) {
                Logger.d("WTF: ${e.message}")
            }
        }

        val currentPosition = mp.currentPosition
        val remains = mp.duration - currentPosition
        // One report before starting; the timer sends further reports each second.
        playbackListener?.onProgress(currentPosition.timeFix, remains.timeFix)

        if (requestAudioFocus()) {
            mp.start()
            isStarted = true
            playbackListener?.onStarted()
            cancelTimer()

            val player = mediaPlayer ?: return

            timerJob = scope.launch {
                PlaybackTimerCoroutine(player).run(this)
            }
        } else {
            playbackListener?.onError(PlayerEvent.UnknownEvent)
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        cancelTimer()
        releaseAudioFocus()

        isStarted = false
        // Dropping the saved position makes the next play of this Uri start from 0.
        currentUri?.let { savedPositions.remove(it) }

        // The duration goes to the listener after a 500 ms delay, and onStopped is not sent for
        // completion.
        launchOn(Dispatchers.Main) {
            delay(500L)
            playbackListener?.onDuration(mp.duration.timeFix)
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        cancelTimer()
        releaseAudioFocus()
        isStarted = false
        playbackListener?.onError(PlayerEvent.MediaError(what, extra))
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    /**
     * UnknownEvent is sent when audio focus is refused; MediaError carries MediaPlayer's what and
     * extra codes.
     */
    sealed class PlayerEvent {
        object UnknownEvent : PlayerEvent()
        data class MediaError(val what: Int, val extra: Int) : PlayerEvent() {
            override fun toString(): String = "MEDIA_ERROR(what=$what, extra=$extra)"
        }
    }

    /**
     * onProgress comes at preparation and from the timer, onTimeChanged once when leaving a
     * playing track, and onDuration after completion.
     */
    interface PlaybackCallback {

        fun onDuration(duration: String?)
        fun onProgress(timestamp: String?, remainTimestamp: String?)
        fun onStarted()
        fun onStopped()
        fun onError(e: PlayerEvent)

        fun onTimeChanged(currentPosition: String, remainingPosition: String)
    }

    /**
     * Formats milliseconds as minutes:seconds, e.g. 125000 gives "02:05". Minutes are not capped,
     * so 3725000 gives "62:05".
     */
    val Int.timeFix: String
        get() {
            return String.format("%02d:%02d", this / 1000 / 60, this / 1000 % 60)
        }
}
