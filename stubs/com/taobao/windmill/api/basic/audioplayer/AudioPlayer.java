// Stand-in for the windmill audio module's player (not served): plays one source through
// android.media.MediaPlayer.
package com.taobao.windmill.api.basic.audioplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {
    private final Context context;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public synchronized void play(String src) {
        release();
        try {
            player = new MediaPlayer();
            player.setDataSource(src);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("AudioPlayer", "play " + src, e);
            release();
        }
    }

    public synchronized void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public synchronized void resume() {
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
