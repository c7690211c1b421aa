/*
 * Exposes audio playback to a script bridge, keeping one Android MediaPlayer per integer instance
 * id together with its callback, status code, load options and membership in the autoplay, loop
 * and focus-paused lists. load resets a player, points it at a URI and starts asynchronous
 * preparation. The prepared, completion and error listeners then map the player back to its id,
 * update its status and report through the callback stored for that id. play, pause and stop act
 * on the player according to its status, and request or abandon audio focus around playback. The
 * focus listener pauses, resumes, ducks or stops players as other audio takes focus.
 */
package com.taobao.windmill.api.basic.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioBridge extends JSBridge {
    static String TAG = "AudioBridge";
    /**
     * Filled lazily from the first bridge call's callback and later used for every audio focus
     * request and release.
     */
    Context context = null;

    /**
     * Ids are handed out from 1 only when a load carries no instanceId; a caller-supplied id is
     * used as is and does not advance this counter.
     */
    private AtomicInteger nextId = new AtomicInteger(1);
    private Map<Integer, MediaPlayer> players = new HashMap<>();
    private Map<Integer, BridgeCallback> callbacks = new HashMap<>();
    private Map<Integer, Integer> statuses = new HashMap<>();
    /**
     * Holds the JSON args of the first load for an id, since later loads keep it; onPrepared adds
     * the player duration here, which playById reads to choose the focus type.
     */
    private Map<Integer, JSONObject> options = new HashMap<>();
    /**
     * Ids to start as soon as preparation ends; playById also adds ids still in LOADED status, so
     * a play that comes before preparation is deferred rather than lost.
     */
    private List<Integer> autoPlayIds = new ArrayList<>();
    // playerIds that should loop
    private List<Integer> loopIds = new ArrayList<>();
    /**
     * Ids paused by a transient focus loss, to be resumed on focus gain; stopInternal removes its
     * id so a stopped player is not resumed.
     */
    private List<Integer> focusPausedIds = new ArrayList<>();
    private AudioManager audioManager = null;
    /**
     * Set when the AudioManager lookup or a focus request throws; playById then goes on playing
     * even though focus was not granted.
     */
    boolean audioFocusUnavailable = false;
    /**
     * Posts to the main thread, used to run the post-completion loop or focus release after a
     * short delay.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    PreparedListener preparedListener = new PreparedListener();
    CompletionListener completionListener = new CompletionListener();
    ErrorListener errorListener = new ErrorListener();
    private AudioFocusListener audioFocusListener = new AudioFocusListener();

    @BridgeMethod
    public String canPlayType(Map<String, Object> args, BridgeCallback callback) {
        // The type is matched case-insensitively: wav, mp3, aac/mp4 and amr give "probably",
        // octet-stream gives the empty string, and any other or missing type gives "maybe". The
        // answer is returned directly and the callback is not used.
        JSONObject argsJson = new JSONObject(args);
        String mediaType = argsJson.optString(Constants.KEY_MEDIA_TYPE);

        if ("audio/wav".equalsIgnoreCase(mediaType) || "audio/x-wav".equalsIgnoreCase(mediaType)) {
            return Constants.CAN_PLAY_PROBABLY;
        }
        if ("audio/mp3".equalsIgnoreCase(mediaType)) {
            return Constants.CAN_PLAY_PROBABLY;
        }
        if ("audio/aac".equalsIgnoreCase(mediaType) || "audio/mp4".equalsIgnoreCase(mediaType)) {
            return Constants.CAN_PLAY_PROBABLY;
        }
        if ("audio/amr".equalsIgnoreCase(mediaType)) {
            return Constants.CAN_PLAY_PROBABLY;
        }
        if ("application/octet-stream".equalsIgnoreCase(mediaType)) {
            return Constants.EMPTY;
        }
        return Constants.CAN_PLAY_MAYBE;
    }

    @BridgeMethod
    public void load(Map<String, Object> args, BridgeCallback callback) {
        // Bad input is only logged, and the caller's callback never hears back.
        if (null == args || null == callback || !args.containsKey(Constants.KEY_URL)) {
            Log.e(TAG, "load: error args");
            return;
        }
        if (null == context) {
            context = callback.getContext();
        }
        JSONObject argsJson = new JSONObject(args);
        int currentId = -1;
        Map<String, Object> result = new HashMap<>();

        // For example, the first load without an instanceId gets 1 and the next gets 2, while a
        // load with instanceId 7 uses 7.
        int id = argsJson.optInt(Constants.KEY_INSTANCE_ID, -1);
        if(id == -1) {
            id = nextId.getAndIncrement();
        }
        currentId = id;

        Uri uri = Uri.parse(argsJson.optString(Constants.KEY_URL, ""));
        // A URI that is not hierarchical fails with an empty map before any state for the id is
        // touched.
        if (!uri.isHierarchical()) {
            callback.failed(result);
            return;
        }

        // A reload of a known id clears its earlier autoplay and loop flags so only this call's
        // flags apply, while the stored options stay those of the first load.
        if (options.containsKey(id)) {
            autoPlayIds.remove(Integer.valueOf(id));
            loopIds.remove(Integer.valueOf(id));
        } else {
            options.put(id, argsJson);
        }

        // The latest callback replaces any earlier one and receives all later status and error
        // reports for this id.
        callbacks.put(id, callback);
        setStatus(id, Constants.STATUS_LOADED);

        // Only volumes above 0 are applied, fractions such as 0.5 included. A missing volume
        // leaves the player as it is.
        float volume = (float) argsJson.optDouble(Constants.KEY_VOLUME, -1);
        // getPlayer reuses the id's existing player, so a reload keeps the same MediaPlayer.
        MediaPlayer ins = getPlayer(id);

        if(volume > 0.0f) {
            ins.setVolume(volume, volume);
        }

        if (argsJson.optBoolean(Constants.KEY_AUTOPLAY, false)) {
            autoPlayIds.add(id);
        }
        if (argsJson.optBoolean(Constants.KEY_LOOP, false)) {
            loopIds.add(id);
        }
        // The manager is cached here with the caller's context. reset returns a reused player to
        // idle so setDataSource is allowed, and the listeners are set before prepareAsync so the
        // prepared event reaches PreparedListener.
        try {
            getAudioManager(callback.getContext());
            ins.reset();
            ins.setDataSource(callback.getContext(), uri);
            ins.setOnCompletionListener(completionListener);
            ins.setOnErrorListener(errorListener);
            ins.setOnPreparedListener(preparedListener);
            ins.prepareAsync();
            // This first success carries only the id, so a caller that gave none learns its
            // assigned id here.
            notifyStatus(id);
        } catch (Exception e) {
            // Any failure while setting up the source marks the id ERROR and reports code 5
            // through the stored callback's failed.
            e.printStackTrace();

            setStatus(id, Constants.STATUS_ERROR);
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, Constants.ERROR_CODE_5, e.getMessage()));
        }
    }

    /**
     * Creates and registers a player for an unknown id, so callers such as pause can create a
     * player for an id that was never loaded.
     */
    private MediaPlayer getPlayer(int id) {
        MediaPlayer ins = players.get(id);
        if (null == ins) {
            ins = new MediaPlayer();
            players.put(id, ins);
        }
        return ins;
    }

    private void setStatus(int instanceId, int status) {
        statuses.put(instanceId, status);
    }

    /**
     * Returns the cached manager; if the lookup throws, the flag is set and the result stays null,
     * which makes the later focus request throw and be handled there.
     */
    private AudioManager getAudioManager(Context context) {
        try {
            if (null == audioManager) {
                audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            }
        } catch (Exception e) {
            Log.w(TAG, e);
            audioFocusUnavailable = true;
        }
        return audioManager;
    }

    /**
     * Finds the id by identity with a linear scan; a player that is not registered yields -1, and
     * the listeners then record status under -1.
     */
    private int getPlayerId(MediaPlayer player) {
        for (Map.Entry<Integer, MediaPlayer> entry : players.entrySet()) {
            if (entry.getValue() == player) {
                return entry.getKey();
            }
        }
        return -1;
    }

    private Map<String, String> buildErrorMap(String code, String message) {
        Map<String, String> value = new HashMap<>(2);
        value.put(Constants.KEY_CODE, code);
        value.put(Constants.KEY_MESSAGE, message);
        return value;
    }

    /**
     * The id is boxed as a Long, which notifyCallback relies on when it casts the value back
     * before lookup.
     */
    private Map<String, Object> buildResultMap(long id, int status, String code, String message) {
        Map<String, Object> result = new HashMap<>(3);
        result.put(Constants.KEY_INSTANCE_ID, (long) id);
        result.put(Constants.KEY_STATUS, status);
        result.put(Constants.KEY_VALUE, buildErrorMap(code, message));

        return result;
    }

    /**
     * Error reports go to the stored callback's failed; a result without id or status, or an id
     * without a callback, is dropped.
     */
    private void notifyCallback(Map<String, Object> result) {
        if (null == result.get(Constants.KEY_INSTANCE_ID) || null == result.get(Constants.KEY_STATUS)) {
            Log.e(TAG, "back map exclude the value of id or status");
            return;
        }
        long id = (long) result.get(Constants.KEY_INSTANCE_ID);
        // callbacks are keyed by int ids
        BridgeCallback callback = callbacks.get((int) id);
        if (null != callback) {
            callback.failed(result);
        }
    }

    /**
     * Success reports carry only the id and no status; before any load there is no callback and
     * nothing is sent.
     */
    private void notifyStatus(Integer id) {
        if (null == callbacks.get(id)) {
            Log.e(TAG, "context not exit");
            return;
        }
        Map<String, Object> map = new HashMap<>(1);
        if (null != id) {
            map.put(Constants.KEY_INSTANCE_ID, id);
        }
        callbacks.get(id).success(map);
    }
    @BridgeMethod
    public void setVolume(Map<String, Object> args, BridgeCallback callback) {
        if (null == args || null == callback || !args.containsKey(Constants.KEY_VOLUME)) {
            Log.e(TAG, "setVolume: error args");
            return;
        }

        // Fails until at least one load has stored options.
        if (options.size() == 0) {
            callback.failed(buildErrorMap("Volume error: ", "no mediaPlayer exits for changing volume"));
            return;
        }
        if (null == context) {
            context = callback.getContext();
        }
        JSONObject argsJson = new JSONObject(args);
        Float volume = Float.valueOf((float) argsJson.optDouble(Constants.KEY_VOLUME));
        // The volume goes to every registered player, not to a single id.
        setAllVolume(volume);
        callback.success((Object) null);
    }

    @BridgeMethod
    public void play(Map<String, Object> args, BridgeCallback callback) {
        if (null == args || null == callback) {
            Log.e(TAG, "play: error args");
            return;
        }
        if (null == context) {
            context = callback.getContext();
        }
        JSONObject jsonObject = new JSONObject(args);
        // A missing instanceId reads as 0 here.
        Integer id = jsonObject.optInt(Constants.KEY_INSTANCE_ID);
        playById(id, callback);
    }

    @BridgeMethod
    public void pause(Map<String, Object> args, BridgeCallback callback) {

        if (null == args || null == callback) {
            Log.e(TAG, "pause: error args");
            return;
        }
        if (!args.containsKey(Constants.KEY_INSTANCE_ID)) {
            callback.failed(buildErrorMap("pause error:", "id should not be null"));
            return;
        }
        if (null == context) {
            context = callback.getContext();
        }
        JSONObject jsonObject = new JSONObject(args);
        Integer id = jsonObject.optInt(Constants.KEY_INSTANCE_ID);

        // Gives no answer on this call's callback; a successful pause is reported through the
        // callback stored by load.
        pauseInternal(id);
    }

    @BridgeMethod
    public void stop(Map<String, Object> args, BridgeCallback callback) {
        if (null == args || null == callback) {
            Log.e(TAG, "stop: error args");
            return;
        }
        if (!args.containsKey(Constants.KEY_INSTANCE_ID)) {
            callback.failed(buildErrorMap("stop error:", "id should not be null"));
            return;
        }
        if (null == context) {
            context = callback.getContext();
        }
        JSONObject jsonObject = new JSONObject(args);
        int id = jsonObject.optInt(Constants.KEY_INSTANCE_ID);
        // Unlike pause, stop refuses an id without a player instead of creating one.
        if(null == players.get(id)) {
            callback.failed(buildErrorMap("stop error:", String.format(" there is no mediaPlayer with its id is %s", String.valueOf(id))));
            return;
        }
        stopInternal(id);

    }

    private void setAllVolume(Float volume) {
        for (Map.Entry<Integer, MediaPlayer> entry : players.entrySet()) {
            entry.getValue().setVolume(volume, volume);
        }
    }

    private void playById(Integer id, BridgeCallback callback) {
        if (null == id){
            callback.failed(buildErrorMap("play error:", " id should not be null"));
            return;
        }

        // An id that was never loaded has no status, even when pause created its player.
        if (null == players.get(id) || null == statuses.get(id)) {
            callback.failed(buildErrorMap("play error:", String.format(" there is no mediaPlayer with its id is %s", String.valueOf(id))));
            return;
        }
        // The duration comes from onPrepared in milliseconds and reads as 0 before preparation,
        // which leads to a plain transient focus request.
        int duration = -1;
        try {
            if (null != options.get(id)) {
                duration = options.get(id).optInt(Constants.KEY_DURATION);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        // A refused focus request is reported as an error only when focus handling itself still
        // works.
        if (!requestAudioFocus2(duration) && !audioFocusUnavailable) {
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, "_play_", "request audio focus failed. maybe there is a high prior audio task is playing"));
            return;
        }

        try {
            MediaPlayer ins = getPlayer(id);
            // Already playing: nothing is started and nothing is reported.
            if(Constants.STATUS_PLAYING == statuses.get(id) || ins.isPlaying()){
                return;
            }
            if (Constants.STATUS_PREPARED == statuses.get(id) || Constants.STATUS_PAUSED == statuses.get(id)) {
                startPlayback(id);
            } else if (Constants.STATUS_STOPPED == statuses.get(id)) {
                // A stopped player was only paused by stopInternal or reached its end, so it is
                // still prepared and can be rewound and started without preparing again; loop
                // restarts come through here because completion sets STOPPED.
                ins.pause();
                ins.seekTo(0);
                startPlayback(id);
            } else if (Constants.STATUS_LOADED == statuses.get(id)) {
                // Still preparing: onPrepared will start it. ERROR status falls through every
                // branch and nothing happens.
                autoPlayIds.add(id);
            }
        } catch (IllegalStateException e) {
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, "_play_: ", "exception occur. IllegalStateException " + e.getMessage()));
        }
    }

    private void pauseInternal(Integer id) {
        MediaPlayer ins = getPlayer(id);
        // A player that is not playing is left alone without any report.
        if(!ins.isPlaying()){
            return;
        }
        try {
            ins.pause();
            setStatus(id, Constants.STATUS_PAUSED);
            notifyStatus(id);
        } catch (Exception e) {
            Log.w(TAG, e);
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, "_pause_:", e.getMessage()));
        }
    }

    private void stopInternal(Integer id) {
        MediaPlayer ins = getPlayer(id);
        // The loop flag is dropped before the early return so that a stopped track never restarts
        // on completion.
        loopIds.remove(id);
        // Only a playing or paused player is stopped; a merely loaded or prepared one is left as
        // is.
        if(!ins.isPlaying() && !Integer.valueOf(Constants.STATUS_PAUSED).equals(statuses.get(id))){
            return;
        }
        try {
            // Pause plus rewind is used instead of MediaPlayer.stop, keeping the player prepared
            // so play can restart it directly.
            ins.pause();
            ins.seekTo(0);
            setStatus(id, Constants.STATUS_STOPPED);
            focusPausedIds.remove(id);
            notifyStatus(id);
            // Runs after the status turns STOPPED so this player no longer counts as playing when
            // deciding whether to release focus.
            abandonAudioFocus2();
        } catch (Exception e) {
            Log.w(TAG, e);
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, "_stop_:", e.getMessage()));
        }
    }

    private void startPlayback(Integer id) {
        try {
            MediaPlayer ins = getPlayer(id);
            ins.start();
            setStatus(id, Constants.STATUS_PLAYING);
            notifyStatus(id);
        } catch (Exception e) {
            Log.e(TAG, "error in play");
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, "doPlayInner", e.getMessage()));
        }
    }

    private boolean requestAudioFocus2(int duration) {
        int status;
        // For example, a duration of 200000 ms asks for full focus, 1200 ms for transient focus
        // that lets others duck, and 3000 ms or an unknown 0 for plain transient focus.
        if (duration > 100000) {
            status = AudioManager.AUDIOFOCUS_GAIN;
        } else if (duration > 0 && duration < 2500) {
            status = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
        } else {
            status = AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;
        }
        int result;
        try {
            result = getAudioManager(context).requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, status);
        } catch (Exception e) {
            Log.w(TAG, e);
            audioFocusUnavailable = true;
            return false;
        }
        // Any result other than granted counts as a refusal.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return true;
        } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            return false;
        }
        return false;
    }

    private void abandonAudioFocus2() {
        // Focus is kept while any id's status is PLAYING; paused ids do not hold it.
        boolean shouldAbandonFocus = true;
        try {
            for (Integer aStatus : statuses.values()) {
                if (aStatus == Constants.STATUS_PLAYING) {
                    shouldAbandonFocus = false;
                }
            }

            if (shouldAbandonFocus) {
                getAudioManager(context).abandonAudioFocus(audioFocusListener);
            }
        } catch (Exception e) {
            Log.w(TAG, e);
        }

    }

    /**
     * Completion is not reported to the script; the id becomes STOPPED at once, and 100 ms later
     * on the main thread a looping id with a callback is played again through the STOPPED branch,
     * otherwise focus is released.
     */
    class CompletionListener implements MediaPlayer.OnCompletionListener{

        private CompletionListener() {}

        @Override
        public void onCompletion(MediaPlayer mp) {
            final int id = getPlayerId(mp);
            setStatus(id, Constants.STATUS_STOPPED);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loopIds.contains(id) && callbacks.containsKey(id)) {
                        playById(id, callbacks.get(id));
                    } else {
                        abandonAudioFocus2();
                    }
                }
            }, Constants.COMPLETION_DELAY_MS);

        }
    }

    class ErrorListener implements MediaPlayer.OnErrorListener {

        private ErrorListener() {}

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Marks the id ERROR and reports code 2 with the platform's what and extra values;
            // returning true marks the error handled, so the player does not go on to call the
            // completion listener.
            int id = getPlayerId(mp);
            setStatus(id, Constants.STATUS_ERROR);
            notifyCallback(buildResultMap(id, Constants.STATUS_ERROR, Constants.ERROR_CODE_2, "error in loading audio. what:" + what + " extra:" + extra));
            return true;
        }
    }

    class PreparedListener implements MediaPlayer.OnPreparedListener {

        private PreparedListener() {}

        @Override
        public void onPrepared(MediaPlayer mp) {
            // The autoplay entry is consumed only when the id has a callback to report to.
            Integer id = getPlayerId(mp);
            setStatus(id, Constants.STATUS_PREPARED);

            boolean autoPlay = false;
            if (autoPlayIds.size() > 0) {
                if (autoPlayIds.contains(id) && callbacks.containsKey(id)) {
                    autoPlayIds.remove(id);
                    autoPlay = true;
                }
            }
            // The duration is stored before playById runs so that the focus request already sees
            // the real length.
            if (null != options.get(id)) {
                try {
                    options.get(id).put(Constants.KEY_DURATION, mp.getDuration());
                } catch (JSONException e) {
                    // duration stays unset
                }
            }
            // Success is reported first, then autoplay starts, which issues its own success once
            // playing.
            notifyStatus(id);
            if (autoPlay) {
                playById(id, callbacks.get(id));
            }
        }
    }

    class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        /**
         * Remembers a duck so that the next focus gain restores volume.
         */
        boolean ducked = false;
        @Override
        public void onAudioFocusChange(int i) {
            if (i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                synchronized(this) {
                    // Transient loss pauses every playing player and remembers its id for
                    // resumption.
                    for (Integer id : players.keySet()) {
                        MediaPlayer mp = getPlayer(id);
                        if(mp !=null && mp.isPlaying()){
                            pauseInternal(id);
                            focusPausedIds.add(id);
                        }
                    }
                }
            } else if (i == AudioManager.AUDIOFOCUS_GAIN) {
                synchronized (this) {
                    for (Integer id : focusPausedIds) {
                        // Resumed ids are in PAUSED status and restart through playById; the
                        // restore then sets every player to full volume, whatever volume load gave
                        // it.
                        playById(id, callbacks.get(id));
                    }
                    focusPausedIds.clear();
                    if (ducked) {
                        setAllVolume(1.0f);
                        ducked = false;
                    }
                }
            } else if (i == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                synchronized (this) {
                    // All players drop to 0.3 while another app may duck this one.
                    setAllVolume(0.3f);
                    ducked = true;
                }
            } else if (i == AudioManager.AUDIOFOCUS_LOSS) {
                synchronized (this) {
                    // A permanent loss stops all players, forgets the paused ids and releases
                    // focus.
                    stopAllPlayers();
                    focusPausedIds.clear();
                    abandonAudioFocus2();
                }
            }

        }
        private void stopAllPlayers() {
            // stopInternal skips any player that is neither playing nor paused.
            for (Integer id: players.keySet()) {
                stopInternal(id);
            }
        }
    }

    /**
     * Keys shared with the script side, the status codes 1 to 6 kept in statuses, and the 100 ms
     * delay used after completion.
     */
    static class Constants {
        static String KEY_MEDIA_TYPE = "mediaType";
        static String CAN_PLAY_PROBABLY = "probably";
        static String CAN_PLAY_MAYBE = "maybe";
        static String EMPTY = "";

        static String KEY_INSTANCE_ID = "instanceId";
        static String KEY_URL = "url";
        static String KEY_AUTOPLAY = "autoplay";
        static String KEY_LOOP = "loop";
        static String KEY_VOLUME = "volume";
        static String KEY_STATUS = "status";
        static String KEY_VALUE = "value";

        static String KEY_DURATION = "duration";
        static long COMPLETION_DELAY_MS = 100L;

        static String KEY_CODE = "code";
        static String KEY_MESSAGE = "message";

        static int STATUS_LOADED = 1;
        static int STATUS_PREPARED = 2;
        static int STATUS_PLAYING = 3;
        static int STATUS_PAUSED = 4;
        static int STATUS_STOPPED = 5;
        static int STATUS_ERROR = 6;

        static String ERROR_CODE_1 = "1";
        static String ERROR_CODE_2 = "2";
        static String ERROR_CODE_3 = "3";
        static String ERROR_CODE_4 = "4";
        static String ERROR_CODE_5 = "5";
    }
}
