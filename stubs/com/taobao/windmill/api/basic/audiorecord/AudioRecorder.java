// Stand-in for the windmill audio-record module's recorder (not served): records AAC through
// android.media.MediaRecorder, reports the level every 200 ms and stops itself at maxDuration
// seconds.
package com.taobao.windmill.api.basic.audiorecord;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;

public class AudioRecorder {
    public interface RecordStopListener {
        void onStop();
    }

    public interface VolumeListener {
        void onVolumeChanged(double volume);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File output;
    private RecordStopListener stopListener;
    private VolumeListener volumeListener;
    private boolean recording;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            if (recording && recorder != null) {
                int amp = recorder.getMaxAmplitude();
                double db = amp > 0 ? 20 * Math.log10(amp) : 0;
                if (volumeListener != null) {
                    volumeListener.onVolumeChanged(db);
                }
                handler.postDelayed(this, 200);
            }
        }
    };

    private final Runnable timeUp = new Runnable() {
        @Override
        public void run() {
            if (recording && stopListener != null) {
                stopListener.onStop();
            }
        }
    };

    public void setOutputFile(File file) {
        output = file;
    }

    public void setRecordStopListener(RecordStopListener listener) {
        stopListener = listener;
    }

    public void setVolumeListener(VolumeListener listener) {
        volumeListener = listener;
    }

    public void start(int maxDurationSeconds) {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(output.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            handler.post(poll);
            if (maxDurationSeconds > 0) {
                handler.postDelayed(timeUp, maxDurationSeconds * 1000L);
            }
        } catch (Exception e) {
            Log.e("AudioRecorder", "start", e);
            release();
        }
    }

    public void stop() {
        if (recording && recorder != null) {
            recording = false;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e("AudioRecorder", "stop", e);
            }
        }
    }

    public void release() {
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void destroy() {
        handler.removeCallbacks(poll);
        handler.removeCallbacks(timeUp);
        stopListener = null;
        volumeListener = null;
    }
}
