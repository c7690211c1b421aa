/*
 * Shows a heart toggle built from four stacked child views inflated from a layout: an empty heart,
 * a ring, a burst and a filled heart. A tap calls toggle, which flips the stored state, hands the
 * four views to the nested Animation helpers and then notifies the toggle listener. setFavorite
 * sets the state with no animation and no listener call, by cancelling the hearts' animations and
 * showing one heart at rest. Ordinary click listeners are refused, so the internal tap handler
 * stays in place. Animation chains its steps through end actions, so each later step starts when
 * the one before it finishes.
 */
package com.jaldara.uikit.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

import com.dynatrace.android.callback.Callback;
import com.jaldara.uikit.R;
import com.jaldara.uikit.util.Animations;

public class FavoriteButton extends RelativeLayout {

    /**
     * Called from toggle after the animation has started, with the state just set; setFavorite
     * never calls it.
     */
    public interface OnToggleListener {
        public void onToggled(FavoriteButton button, boolean isNowFavorite);
    }

    private View mEmptyHeart, mRing, mBurst, mFilledHeart;

    /**
     * Starts false, so the first toggle runs the favoriting animation.
     */
    private boolean mIsFavorite = false;

    private OnToggleListener mOnToggleListener;

    /**
     * Stands in for a null listener, so toggle can call mOnToggleListener without a null check.
     */
    private final OnToggleListener mDefaultToggleListener = new OnToggleListener() {
        @Override
        public void onToggled(FavoriteButton button, boolean isNowFavorite) {
            // Do nothing
        }
    };

    public FavoriteButton(Context context) {
        // Chains to the three-argument constructor with no attributes and default style 0.
        this(context, null);
    }

    public FavoriteButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FavoriteButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChildViews(context);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop, hence the annotation;
     * like the others it builds the children.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FavoriteButton(Context context, AttributeSet attrs, int defStyle1, int defStyle2) {
        super(context, attrs, defStyle1, defStyle2);
        initChildViews(context);
    }

    /**
     * Inflates the layout with this view as parent, so the four hearts become its children, then
     * finds them by id. This must run before setFavorite or toggle, which use those fields.
     */
    private void initChildViews(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.favorite_button, this);

        mEmptyHeart = findViewById(R.id.fav_empty_heart);
        mRing = findViewById(R.id.fav_ring);
        mBurst = findViewById(R.id.fav_burst);
        mFilledHeart = findViewById(R.id.fav_filled_heart);

        // Installs the no-op listener, so mOnToggleListener is never null.
        setOnToggleListener(null);
        // Calls the superclass method directly because this class's own setOnClickListener throws.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                toggle();
                Callback.onClick_EXIT();
            }
        });
    }

    public void setFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;

        // Stops running heart animations and resets alpha and scale to 1, so the heart made
        // visible below shows at full size even if it was mid-shrink. Ring and burst are left as
        // they are.
        Animations.cancelAnimations(mFilledHeart);
        Animations.cancelAnimations(mEmptyHeart);
        Animation.restoreView(mFilledHeart);
        Animation.restoreView(mEmptyHeart);

        mFilledHeart.setVisibility(isFavorite ? VISIBLE : GONE);
        mEmptyHeart.setVisibility(isFavorite ? GONE : VISIBLE);
    }

    public void toggle() {
        // Flips first, so the animation and the listener both see the new state.
        mIsFavorite = !mIsFavorite;
        Animation.favorite(mIsFavorite, mEmptyHeart, mRing, mBurst, mFilledHeart);
        mOnToggleListener.onToggled(this, mIsFavorite);
    }

    public void setOnToggleListener(OnToggleListener listener) {
        mOnToggleListener = (listener == null) ? mDefaultToggleListener : listener;
    }

    /**
     * Final and throwing, so neither callers nor subclasses can replace the internal tap handler;
     * setOnToggleListener is the way to observe taps.
     */
    @Override
    public final void setOnClickListener(OnClickListener l) {
        throw new UnsupportedOperationException("Use " + OnToggleListener.class
                + " instead");
    }

    /**
     * Static helpers that take the views as arguments and keep no state of their own. Each uses
     * the view's ViewPropertyAnimator, which View.animate reuses per view, so settings such as
     * start delay carry over between calls.
     */
    static class Animation {

        /**
         * When favoriting, the empty heart shrinks for 150 ms and its end action then starts the
         * ring, burst and filled heart. For a tap at 0 ms, ring and burst run from 150 to 500 ms,
         * and the filled heart runs from 300 to 500 ms after its 150 ms delay. When unfavoriting,
         * the empty heart grows and the filled heart shrinks at the same time, both over 150 ms.
         */
        static void favorite(final boolean isFavorite, final View emptyHeart, final View ring,
                                     final View burst, final View filledHeart) {
            if (isFavorite) {
                final Runnable endAction = new Runnable() {
                    @Override
                    public void run() {
                        ring1(ring);
                        burst1(burst);
                        springFilledHeart(filledHeart);
                        // The shrunk empty heart is hidden and then reset to full alpha and scale,
                        // so a later setFavorite(false) shows it at normal size.
                        emptyHeart.setVisibility(GONE);
                        restoreView(emptyHeart);
                    }
                };
                shrinkEmptyHeart(emptyHeart, endAction);
            } else {
                growEmptyHeart(emptyHeart);
                shrinkFilledHeart(filledHeart);
            }
        }

        static void shrinkEmptyHeart(View emptyHeart, Runnable endAction) {
            emptyHeart
                    .animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(150)
                    .alpha(0.0f)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .withEndAction(endAction)
                    .start();
        }

        /**
         * First ring step: resets to half size and fully transparent, then grows to full size at
         * 0.75 alpha over 175 ms before ring2 takes over.
         */
        static void ring1(final View ring) {
            ring.setScaleX(0.5f);
            ring.setScaleY(0.5f);
            ring.setAlpha(0.0f);
            ring.setVisibility(VISIBLE);

            ring.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(175)
                    .alpha(0.75f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ring2(ring);
                        }
                    })
                    .start();
        }

        static void burst1(final View burst) {
            burst.setScaleX(0.5f);
            burst.setScaleY(0.5f);
            burst.setAlpha(0.0f);
            burst.setVisibility(VISIBLE);

            burst.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(175)
                    .alpha(0.75f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            burst2(burst);
                        }
                    })
                    .start();
        }

        /**
         * Second step: over 175 ms the ring fades to 0 while overshooting out to four times its
         * size, then it is hidden.
         */
        static void ring2(final View ring) {
            ring.animate()
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(175)
                    .alpha(0.0f)
                    .scaleX(4.0f)
                    .scaleY(4.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            ring.setVisibility(GONE);
                        }
                    })
                    .start();
        }

        /**
         * Like ring2 but ends at 0.5 alpha and double size; hiding it removes it from view, and
         * burst1 resets alpha and scale before the next run.
         */
        static void burst2(final View burst) {
            burst.animate()
                    .setInterpolator(new OvershootInterpolator())
                    .setDuration(175)
                    .alpha(0.5f)
                    .scaleX(2.0f)
                    .scaleY(2.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            burst.setVisibility(GONE);
                        }
                    })
                    .start();
        }

        /**
         * Springs in from half size and transparent with a strong overshoot; the 150 ms start
         * delay stays set on this view's animator afterwards.
         */
        static void springFilledHeart(View filledHeart) {
            filledHeart.setScaleX(0.5f);
            filledHeart.setScaleY(0.5f);
            filledHeart.setAlpha(0.0f);
            filledHeart.setVisibility(VISIBLE);

            filledHeart
                    .animate()
                    .setInterpolator(new OvershootInterpolator(6))
                    .setDuration(200)
                    .setStartDelay(150)
                    .alpha(1.0f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .start();
        }

        /**
         * Starts from zero scale and alpha so the grow is always visible, even if setFavorite left
         * the heart at full size.
         */
        static void growEmptyHeart(View emptyHeart) {
            emptyHeart.setAlpha(0.0f);
            emptyHeart.setScaleX(0.0f);
            emptyHeart.setScaleY(0.0f);
            emptyHeart.setVisibility(VISIBLE);

            emptyHeart
                    .animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(150)
                    .alpha(1.0f)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .start();
        }

        /**
         * Start delay is set to 0 explicitly because springFilledHeart leaves 150 ms on the same
         * reused animator, which would otherwise delay this shrink. At the end the heart is hidden
         * and restored to full size for a later setFavorite(true).
         */
        static void shrinkFilledHeart(final View filledHeart) {
            filledHeart
                    .animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(150)
                    .setStartDelay(0)
                    .alpha(0.0f)
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            filledHeart.setVisibility(GONE);
                            restoreView(filledHeart);
                        }
                    })
                    .start();
        }

        /**
         * Resets only alpha and scale; visibility is left to the caller.
         */
        static void restoreView(View v) {
            v.setAlpha(1.0f);
            v.setScaleX(1.0f);
            v.setScaleY(1.0f);
        }
    }
}
