/*
 * Stops a VideoRecorder and releases its audio recorder, encoders and muxer, then resets its
 * fields and notifies the caller on the main thread. The first block ends input and waits for the
 * worker threads. Each later step has its own try, so one failure does not skip the rest. The
 * muxer is handled under muxerLock. NotifyFileRunnable is posted last, so onFinished runs only
 * after every release and reset.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

public final class StopRecorderRunnable implements Runnable {
    public final VideoRecorder recorder;
    public final kotlin.jvm.functions.l onFinished;

    public StopRecorderRunnable(kotlin.jvm.functions.l onFinished, VideoRecorder recorder) {
        this.recorder = recorder;
        this.onFinished = onFinished;
    }

    @Override
    public final void run() {
        VideoRecorder recorder = this.recorder;
        kotlin.jvm.functions.l onFinished = this.onFinished;
        // The AudioRecord is stopped before the audio thread is joined, and end of input is
        // signalled before the drain thread is joined. join(3000) and join(5000) cap the waits at
        // 3 s and 5 s. A timeout returns without an exception, so teardown continues. Any
        // exception, including an interrupt during a join, ends only this block.
        try {
            AudioRecord localAudioRecord = recorder.audioRecord;
            if (localAudioRecord != null) {
                localAudioRecord.stop();
            }
            Thread localAudioThread = recorder.audioThread;
            if (localAudioThread != null) {
                localAudioThread.join(3000);
            }
            MediaCodec localVideoEncoder = recorder.videoEncoder;
            if (localVideoEncoder != null) {
                localVideoEncoder.signalEndOfInputStream();
            }
            Thread localDrainThread = recorder.drainThread;
            if (localDrainThread != null) {
                localDrainThread.join(5000);
            }
        } catch (Exception ignored) {
        }
        // Each encoder is stopped before it is released, the video encoder before the audio
        // encoder. Because every call has its own try, a failed stop still reaches release.
        try {
            MediaCodec localVideoEncoder = recorder.videoEncoder;
            if (localVideoEncoder != null) {
                localVideoEncoder.stop();
            }
        } catch (Exception ignored) {
        }
        try {
            MediaCodec localVideoEncoder = recorder.videoEncoder;
            if (localVideoEncoder != null) {
                localVideoEncoder.release();
            }
        } catch (Exception ignored) {
        }
        try {
            MediaCodec localAudioEncoder = recorder.audioEncoder;
            if (localAudioEncoder != null) {
                localAudioEncoder.stop();
            }
        } catch (Exception ignored) {
        }
        try {
            MediaCodec localAudioEncoder = recorder.audioEncoder;
            if (localAudioEncoder != null) {
                localAudioEncoder.release();
            }
        } catch (Exception ignored) {
        }
        try {
            AudioRecord localAudioRecord = recorder.audioRecord;
            if (localAudioRecord != null) {
                localAudioRecord.release();
            }
        } catch (Exception ignored) {
        }
        try {
            // Under muxerLock the muxer is stopped only if it was started. A failed stop is caught
            // separately, so release still runs.
            synchronized (recorder.muxerLock) {
                if (recorder.muxerStarted) {
                    MediaMuxer localMediaMuxer = recorder.muxer;
                    if (localMediaMuxer != null) {
                        try {
                            localMediaMuxer.stop();
                        } catch (Exception ignored) {
                        }
                    }
                }
                MediaMuxer localMediaMuxer = recorder.muxer;
                if (localMediaMuxer != null) {
                    localMediaMuxer.release();
                    kotlin.g0 unit = kotlin.g0.a;
                }
            }
        } catch (Exception ignored) {
        }
        // Each teardown step runs even if an earlier one throws, and these fields are reset. A value
        // of -1 marks no track, and Long.MIN_VALUE marks no first timestamp.
        recorder.videoEncoder = null;
        recorder.audioEncoder = null;
        recorder.audioRecord = null;
        recorder.muxer = null;
        recorder.inputSurface = null;
        recorder.videoTrackIndex = -1;
        recorder.audioTrackIndex = -1;
        recorder.muxerStarted = false;
        recorder.firstVideoPts = Long.MIN_VALUE;
        recorder.firstAudioPts = Long.MIN_VALUE;
        recorder.lastVideoPts = 0L;
        recorder.lastAudioPts = 0L;
        recorder.videoPtsQueue.clear();
        // Posting through a Handler on the main looper makes onFinished run on the main thread
        // after this method returns, whichever thread ran the teardown.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new NotifyFileRunnable(onFinished, recorder));
    }
}
