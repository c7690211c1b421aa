/*
 * Plays UI sound effects through two SoundPools and one looping MediaPlayer, all held in this
 * process-wide singleton. init loads each clip once and must run before playSound can play, or
 * playSound throws. Ordinary ids wait on a 200 ms timer that cancels any earlier pending one. The
 * three GOLD_STATUS ids go straight to the animation pool or the looping player. stopSound halts
 * all of these paths and cancels the pending timer.
 */
package com.jaldara.cn.core.util

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action

import java.util.concurrent.TimeUnit

@SuppressLint("RxSubscribeOnError")
object SoundUtil {

    const val CLICK = 0
    const val CLICK_CHECKBOX = 1
    const val GOLD_STATUS_BACKGROUND_LOOP = 2
    const val GOLD_STATUS_CUP_EXPLODE = 3
    const val GOLD_STATUS_OPEN = 4
    const val HORIZONTAL_SCROLL_TICK = 5
    const val KEYBOARD_POPUP = 6
    const val MENU_CLOSE = 7
    const val MENU_OPEN = 8
    const val MENU_SWEEP = 9
    const val MENU_DOWN = 10
    const val STARS = 11

    // The notification switch of the settings sounds as a checkbox does.
    const val SOUND_TURN_ON_NOTIFICATION = CLICK_CHECKBOX
    const val SOUND_TURN_OFF_NOTIFICATION = CLICK_CHECKBOX

    // Sound Stream
    private var mPreviousStream = 0
    // Media Player
    private var mMediaPlay: MediaPlayer? = null

    /**
     * Set at the end of init; it makes repeat init calls do nothing and lets playSound detect that
     * init never ran.
     */
    private var mIsInit = false
    var enabled = true
    /**
     * Holds at most one stream, so a new UI clip replaces one that is still sounding.
     */
    private val mSoundPool: SoundPool =
        SoundPool(1, AudioManager.STREAM_MUSIC, 100)
    /**
     * Allows two streams, so the explode and open clips can overlap.
     */
    private val mAnimationSoundPool: SoundPool =
        SoundPool(2, AudioManager.STREAM_MUSIC, 100)
    /**
     * Maps the id constants above to the sample ids that SoundPool.load returns; playSound looks
     * ids up here.
     */
    private val mSoundMap = mutableMapOf<Int, Int>()
    private val mAnimationSoundMap = mutableMapOf<Int, Int>()
    private var mVolume = 1f

    /**
     * Collects the stream id of each animation clip started, so stopSound can stop them.
     */
    private val mAnimationStream = mutableListOf<Int>()

    private val mDisposables = CompositeDisposable()

    /**
     * 初始化播放器
     * @param context Context
     */
    fun init(context: Context) {
        if (mIsInit) return

        mSoundMap[CLICK] =
            mSoundPool.load(context, R.raw.click, 1)
        mSoundMap[CLICK_CHECKBOX] =
            mSoundPool.load(context, R.raw.click_checkbox, 1)
        mSoundMap[HORIZONTAL_SCROLL_TICK] =
            mSoundPool.load(context, R.raw.horizontal_scroll_tick, 1)
        mSoundMap[KEYBOARD_POPUP] =
            mSoundPool.load(context, R.raw.keyboard_popup, 1)
        mSoundMap[MENU_CLOSE] =
            mSoundPool.load(context, R.raw.menu_close, 1)
        mSoundMap[MENU_OPEN] =
            mSoundPool.load(context, R.raw.menu_open, 1)
        mSoundMap[MENU_SWEEP] =
            mSoundPool.load(context, R.raw.menu_sweep, 1)
        mSoundMap[MENU_DOWN] =
            mSoundPool.load(context, R.raw.menu_down, 1)
        mSoundMap[STARS] =
            mSoundPool.load(context, R.raw.stars, 1)

        mAnimationSoundMap[GOLD_STATUS_CUP_EXPLODE] =
            mAnimationSoundPool.load(context, R.raw.goldstatus_cup_explode, 1)
        mAnimationSoundMap[GOLD_STATUS_OPEN] =
            mAnimationSoundPool.load(context, R.raw.goldstatus_open, 1)

        // MediaPlayer.create returns null on failure, so later calls go through ?. and then do
        // nothing.
        mMediaPlay = MediaPlayer.create(context, R.raw.goldstatus_background_loop)
        mMediaPlay?.isLooping = true

        mIsInit = true
    }

    /**
     * 播放音效
     * @param id sound id
     * @param tmpDisabled 临时禁用
     */
    fun playSound(id: Int, tmpDisabled: Boolean = true) {
        // With the default value true the call returns at once; callers must pass false to hear
        // anything.
        if(tmpDisabled) return
        if (!enabled) return
        // Checked after the enabled flag, so a disabled instance never needs init.
        if (!mIsInit) throw Exception("Call init() before enable it!")

        when (id) {
            GOLD_STATUS_BACKGROUND_LOOP,
            GOLD_STATUS_CUP_EXPLODE,
            GOLD_STATUS_OPEN -> {
                playAnimationSound(id)
            }
            else -> {
                // Delay 0.2 seconds to play sound
                mDisposables.clear()
                // Clearing first cancels a timer that is still waiting. If CLICK comes at 0 ms and
                // MENU_OPEN at 100 ms, only MENU_OPEN plays, at about 300 ms.
                mDisposables.add(
                    Completable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Action {
                            // Ids absent from mSoundMap are ignored. play returns 0 when it fails,
                            // and stopSound skips that value.
                            mSoundMap[id]?.let {
                                mPreviousStream =
                                    mSoundPool.play(it, mVolume, mVolume, 1, 0, 1f)
                            }
                        })
                )
            }
        }
    }

    /**
     * 开始播放动画音效
     */
    private fun playAnimationSound(id: Int) {
        // The player loops, so this sound keeps going until stopSound pauses it.
        if (id == GOLD_STATUS_BACKGROUND_LOOP) {
            mMediaPlay?.start()
        } else {
            mAnimationSoundMap[id]?.let {
                mAnimationStream.add(
                    mAnimationSoundPool.play(
                        it,
                        mVolume,
                        mVolume,
                        1,
                        0,
                        1f
                    )
                )
            }
        }
    }

    /**
     * 播放音效，如果当前页面在可交互状态
     * @param activity BaseActivity
     * @param id sound id
     */
    fun playSoundWhenResumed(activity: BaseActivity, id: Int) {
        val lifecycle = activity.lifecycle
        // Plays only while the activity is resumed and its userIsInteracting flag is set.
        if (lifecycle.currentState == Lifecycle.State.RESUMED && activity.userIsInteracting) {
            playSound(id)
        }
    }

    /**
     * 停止播放音效
     */
    fun stopSound() {
        // Stream ids of 0 come from failed plays and are skipped.
        for (stream in mAnimationStream) {
            if (stream > 0) {
                mAnimationSoundPool.stop(stream)
            }
        }

        // Pausing and rewinding, rather than stopping, keeps the player ready, so the next start
        // plays the loop from the top.
        mMediaPlay?.pause()
        mMediaPlay?.seekTo(0)

        if (mPreviousStream > 0) {
            mSoundPool.stop(mPreviousStream)
        }

        // Cancels a delayed clip that has not played yet.
        mDisposables.clear()
    }

}
