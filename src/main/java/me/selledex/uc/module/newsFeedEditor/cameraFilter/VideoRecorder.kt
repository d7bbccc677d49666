/*
 * Records H.264 video and, optionally, AAC microphone audio into one MP4 file. startRecording sets
 * up the encoders and the muxer, starts an audio capture thread and an encoder drain thread, and
 * returns the Surface that the caller renders frames into. Both threads loop while the shared
 * recording flag is set. The drain thread then keeps pulling output until each active encoder
 * reports end of stream. Track setup, muxer start and sample writes all take muxerLock.
 * stopRecording passes the rest of the shutdown to StopRecorderRunnable.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaRecorder
import android.util.Log
import android.view.Surface
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

class VideoRecorder {
    var videoEncoder: MediaCodec? = null
    var audioEncoder: MediaCodec? = null
    var audioRecord: AudioRecord? = null
    var muxer: MediaMuxer? = null
    val recording = AtomicBoolean(false)

    /**
     * A value of -1 means the track has no index yet. drainEncoder fills these in on
     * INFO_OUTPUT_FORMAT_CHANGED.
     */
    var videoTrackIndex = -1
    var audioTrackIndex = -1
    /**
     * Long.MIN_VALUE means no sample seen yet. The first encoder timestamp becomes the zero point
     * that later samples are shifted by.
     */
    var firstVideoPts = Long.MIN_VALUE
    var firstAudioPts = Long.MIN_VALUE
    var outputFile: File? = null
    /**
     * Audio input timestamps are counted in microseconds from this System.nanoTime value.
     */
    var startNanos = 0L
    var drainThread: Thread? = null
    var audioThread: Thread? = null
    /**
     * It is written inside muxerLock but read without the lock before each write.
     */
    @Volatile var muxerStarted = false
    val muxerLock = Any()
    var inputSurface: Surface? = null

    /**
     * Audio setup is skipped when recordAudio is false, and audioEncoder then stays null. If
     * opening the muxer or starting audio capture throws, every resource built so far is released
     * and the exception is rethrown.
     */
    @Throws(IOException::class)
    fun startRecording(file: File, recordAudio: Boolean = true): Surface {
        outputFile = file

        // Video encoder
        val fmt = MediaFormat.createVideoFormat(
            MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280
        ).apply {
            setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                0x7f000789
            )
            // The output is 3 Mbit/s at 30 fps with a keyframe every second, at a fixed 720×1280
            // size.
            setInteger(MediaFormat.KEY_BIT_RATE, 3000000)
            setInteger(MediaFormat.KEY_FRAME_RATE, 30)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }

        val vEnc = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        vEnc.configure(fmt, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        // MediaCodec requires createInputSurface to be called after configure and before start.
        inputSurface = vEnc.createInputSurface()
        vEnc.start()
        this.videoEncoder = vEnc

        // Audio encoder
        if (recordAudio) {
            // The format is 44.1 kHz mono AAC-LC. The AudioRecord below uses the same rate and
            // channel count, so its PCM can be queued directly.
            val aFmt = MediaFormat.createAudioFormat(
                MediaFormat.MIMETYPE_AUDIO_AAC,
                44100,
                1
            ).apply {
                setInteger(MediaFormat.KEY_BIT_RATE, 128000)
                setInteger(
                    MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC
                )
            }

            val aEnc = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
            aEnc.configure(aFmt, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            aEnc.start()
            this.audioEncoder = aEnc

            val bufferSize = AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )

            @Suppress("MissingPermission")
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                bufferSize * 2
            )
        }

        try {
            muxer = MediaMuxer(file.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            startNanos = System.nanoTime()
            // The flag must be set before the capture thread starts, or that thread's loop would
            // exit at once.
            recording.set(true)

            audioRecord?.let {
                it.startRecording()
                val at = Thread({ runAudioCapture() }, "AudioCapture").apply { start() }
                audioThread = at
            }
        } catch (e: Exception) {
            recording.set(false)
            releaseAfterFailedStart()
            throw e
        }

        // The drain thread starts only after the try block succeeds. It returns at once if there
        // is no video encoder.
        val dt = Thread({ runDrainThread() }, "EncoderDrain").apply { start() }
        drainThread = dt

        return inputSurface!!
    }

    private fun releaseAfterFailedStart() {
        audioRecord?.release()
        audioRecord = null
        audioEncoder?.release()
        audioEncoder = null
        videoEncoder?.release()
        videoEncoder = null
        inputSurface?.release()
        inputSurface = null
        muxer?.release()
        muxer = null
    }

    private fun runAudioCapture() {
        val ae = audioEncoder ?: return
        val ar = audioRecord ?: return
        val buf = ByteArray(CameraConstants.AUDIO_FRAME_BYTES)
        while (recording.get()) {
            // The default read blocks. Zero or negative results are skipped and the loop reads
            // again.
            val read = ar.read(buf, 0, buf.size)
            if (read > 0) {
                // This waits up to 10 ms for an input buffer. If none is free, the chunk just read
                // is not queued.
                val idx = ae.dequeueInputBuffer(10000)
                if (idx >= 0) {
                    ae.getInputBuffer(idx)?.apply {
                        clear()
                        put(buf, 0, read)
                    }
                    // The timestamp is microseconds since startNanos, so 0.5 s after start gives
                    // 500000. drainEncoder later rebases it.
                    val pts = (System.nanoTime() - startNanos) / 1000L
                    ae.queueInputBuffer(idx, 0, read, pts, 0)
                }
            }
        }
        // Signal end of stream
        var idx = ae.dequeueInputBuffer(10000)
        // After recording ends, this keeps asking until an input buffer is free, then queues an
        // empty buffer flagged END_OF_STREAM so the encoder flushes and drainEncoder sees the
        // flag.
        while (idx < 0) idx = ae.dequeueInputBuffer(10000)
        if (idx >= 0) {
            ae.queueInputBuffer(
                idx,
                0,
                0,
                (System.nanoTime() - startNanos) / 1000L,
                MediaCodec.BUFFER_FLAG_END_OF_STREAM
            )
        }
    }

    private fun runDrainThread() {
        val ve = videoEncoder ?: return
        val ae = audioEncoder
        val vInfo = MediaCodec.BufferInfo()
        val aInfo = MediaCodec.BufferInfo()
        var vDone = false
        // Without an audio encoder, the audio side counts as already finished.
        var aDone = ae == null

        // The loop alternates between encoders and keeps going after recording is cleared, until
        // both have returned END_OF_STREAM.
        while (recording.get() || !vDone || !aDone) {
            if (!vDone) vDone = drainEncoder(ve, vInfo, true)
            if (!aDone) aDone = drainEncoder(ae, aInfo, false)
            if (vDone && aDone) break
        }
    }

    /**
     * Each new sample gets at least the previous value + 1, so each track's timestamps strictly
     * increase.
     */
    var lastVideoPts = 0L
    var lastAudioPts = 0L
    /**
     * These are optional video timestamps. drainEncoder takes one per written video sample, in
     * FIFO order, and uses the encoder's own time when the queue is empty.
     */
    val videoPtsQueue = ConcurrentLinkedQueue<Long>()

    /**
     * Pulls every output buffer available now from one encoder. Returns true once END_OF_STREAM is
     * seen, and a null encoder counts as done. It returns false after a timeout or any other
     * negative index.
     */
    fun drainEncoder(enc: MediaCodec?, info: MediaCodec.BufferInfo, isVideo: Boolean): Boolean {
        if (enc == null) return true
        var done = false
        while (true) {
            val idx = enc.dequeueOutputBuffer(info, 10000)
            if (idx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                synchronized(muxerLock) {
                    // Each encoder reports its format once. A missing muxer stores -1.
                    val newTrack = muxer?.addTrack(enc.outputFormat) ?: -1
                    if (isVideo) videoTrackIndex = newTrack
                    else audioTrackIndex = newTrack

                    // The muxer starts once video has a track and audio either has one or has no
                    // encoder, since MediaMuxer accepts addTrack only before start.
                    if (videoTrackIndex >= 0 && (audioEncoder == null || audioTrackIndex >= 0)) {
                        muxer?.start()
                        muxerStarted = true
                    }
                }
            } else if (idx >= 0) {
                val buf = enc.getOutputBuffer(idx)
                // Samples are written only after the muxer has started and only when they have
                // data. Other buffers are still released below.
                if (buf != null && info.size > 0 && muxerStarted) {
                    if (isVideo) {
                        val surfacePts = videoPtsQueue.poll()
                        if (surfacePts != null) {
                            // For example, a queued 33000 after a last value of 40000 is raised to
                            // 40001.
                            info.presentationTimeUs = maxOf(surfacePts, lastVideoPts + 1)
                        } else {
                            if (firstVideoPts == Long.MIN_VALUE) firstVideoPts = info.presentationTimeUs
                            // This rebases onto the first video sample: a raw 1000000 with a first
                            // value of 900000 gives 100000. The first sample itself becomes 1.
                            info.presentationTimeUs = maxOf(info.presentationTimeUs - firstVideoPts, lastVideoPts + 1)
                        }
                        lastVideoPts = info.presentationTimeUs
                    } else {
                        if (firstAudioPts == Long.MIN_VALUE) firstAudioPts = info.presentationTimeUs
                        // The same rebase applies to audio. The first sample gives 0, which is
                        // raised to lastAudioPts + 1 = 1.
                        info.presentationTimeUs = maxOf(info.presentationTimeUs - firstAudioPts, lastAudioPts + 1)
                        lastAudioPts = info.presentationTimeUs
                    }

                    val track = if (isVideo) videoTrackIndex else audioTrackIndex
                    try {
                        // A failed write is logged and that sample is skipped, and draining
                        // continues.
                        synchronized(muxerLock) {
                            muxer?.writeSampleData(track, buf, info)
                        }
                    } catch (e: Exception) {
                        Log.e("VideoRecorder", "writeSampleData failed isVideo=$isVideo pts=${info.presentationTimeUs}", e)
                    }
                }
                // End of stream is read from the flags whether or not the sample was written, and
                // the buffer always goes back to the encoder.
                done = (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                enc.releaseOutputBuffer(idx, false)
                if (done) break
            } else {
                // Any other negative index, such as INFO_TRY_AGAIN_LATER, leaves the loop with
                // done still false.
                break
            }
        }
        return done
    }

    fun stopRecording(onFinished: (File?) -> Unit) {
        // Only the call that changes recording from true to false goes on. A repeated call, or a
        // call when not recording, gets onFinished(null) at once.
        if (!recording.compareAndSet(true, false)) { onFinished(null); return }
        // The caller returns at once, while StopRecorderRunnable runs on a new thread with the
        // callback and this recorder.
        Thread(StopRecorderRunnable(onFinished, this)).start()
    }
}
