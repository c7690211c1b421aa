/*
 * Implements a vertical wheel picker: it draws a list of strings as rows, highlights the row
 * between two divider bars and reports selections through PageCallback.onPageLoaded. Position is
 * kept as selectedIndex plus a pixel scrollOffset, and currentPosition derives the centred item
 * from both for drawing and reporting. Dragging moves scrollOffset directly, while a
 * GestureDetector fling starts FlingRunnable ticks on FlingHelper's single background scheduler.
 * When a fling dies out, or a drag or tap ends, settleAfter schedules ScrollRunnable ticks that
 * ease scrollOffset onto a whole row and then post the selection callback on the UI thread.
 * itemHeight stays zero until a measure pass happens with items present, and settleAfter does
 * nothing before that.
 */
package com.jaldara.cn.baseui.picker.loopview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.calendar.picker.PageCallback
import com.jaldara.cn.baseui.R
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The selected row is never stored on its own; it is always computed from selectedIndex,
 * scrollOffset and itemHeight, so all three must be consistent.
 */
class SbuxLoopView : View {
    companion object {
        /**
         * State codes compared in setState and onDraw; they only change through setState, which
         * gates on MSG_HOLD_FOR_MOMENTUM.
         */
        private const val SCROLLING_STOPPED = 0
        private const val SCROLLING_HING = 1
        private const val SCROLLING_AUTO_WITH_VELOCITY = 2
        private const val SCROLLING_DRAGGING = 3
        private const val DELAY_AFTER_SCROLL_THRESHOLD = 200L

        /**
         * Used only as a marker queued on the view's handler so setState knows when a transition
         * is allowed.
         */
        private const val MSG_HOLD_FOR_MOMENTUM = 2001

        /**
         * Fling velocities are in the GestureDetector's pixels-per-second units; each 6 ms tick
         * moves velocity * 0.01 px, so the 2000 cap means at most 20 px per tick.
         */
        private const val MAX_FLING_VELOCITY = 2000f
        private const val MIN_FLING_ABORT_THRESHOLD = 20f
        private const val MIN_FLING_VELOCITY = 40f
    }

    /**
     * CLICK keeps the itemOffset computed from the tap, while FLING and DRAG make settleAfter
     * recompute it as a snap to the nearest row.
     */
    enum class TouchAction {
        CLICK,
        FLING,
        DRAG
    }

    private var previousState = SCROLLING_STOPPED
    private lateinit var flingHelper: FlingHelper
    private var onItemSelectedListener: PageCallback? = null

    private var dividerHeight: Float = 0F
    private var itemHeight: Int = 0
    var isLoop: Boolean = false
    private var topDividerY: Int = 0
    private var bottomDividerY: Int = 0
    /**
     * Pixels scrolled away from selectedIndex; positive values move toward later items, and one
     * itemHeight equals one item.
     */
    private var scrollOffset: Float = 0F
    private var selectedIndex: Int = 0
    private var halfHeight: Int = 0
    /**
     * Signed pixel distance the next ScrollRunnable will scroll, set either by a tap or by
     * settleAfter's snap.
     */
    private var itemOffset: Int = 0
    private var lastTouchY: Float = 0F
    private var touchDownTime: Long = 0
    private var state: Int = SCROLLING_HING

    private val outerTextPaint: Paint = Paint()
    private var outerTextColor: Int = Color.BLACK

    private var centerTextPaint: Paint = Paint()
    var centerTextColor: Int = Color.BLACK
        set(value) {
            field = value
            centerTextPaint.color = value
            invalidate()
        }

    private var dividerPaint: Paint = Paint()
    private var dividerColor: Int = Color.GRAY

    /**
     * Maps a row slot (0..itemsVisibleCount) to its text; rebuilt on every draw.
     */
    private val displayItems: HashMap<Int, String> = HashMap()
    private val items: ArrayList<String> = ArrayList()

    /**
     * Even values are ignored, so the centre row is always itemsVisibleCount / 2 with equal rows
     * above and below.
     */
    var itemsVisibleCount: Int = 7
        set(value) {
            if (value % 2 == 0) return
            field = value
        }

    /**
     * Adds whole rows scrolled (fraction truncated) to selectedIndex, e.g. selectedIndex 3,
     * scrollOffset 250, itemHeight 100, 10 items gives 3 + 2 = 5; it then wraps when looping or
     * clamps to 0..size-1 otherwise.
     */
    private val currentPosition: Int
        get() {
            var itemPosition = selectedIndex + (scrollOffset / itemHeight % items.size).toInt()
            if (isLoop) {
                itemPosition = getLoopIndex(itemPosition)
            } else {
                itemPosition = Math.max(itemPosition, 0)
                itemPosition = Math.min(itemPosition, items.size - 1)
            }

            return itemPosition
        }

    /**
     * Returns the empty string when there are no items, instead of indexing an empty list.
     */
    val selectItem: String
        get() = if (items.isNotEmpty()) items[currentPosition] else ""

    fun setOnItemSelectedListener(itemSelectedListener: PageCallback) {
        this.onItemSelectedListener = itemSelectedListener
    }

    /**
     * A change is applied only while a MSG_HOLD_FOR_MOMENTUM message is queued on the view's
     * handler; with no handler (view detached) or no such message, state keeps its value.
     */
    private fun setState(newState: Int) {
        if (newState != state) {
            if (handler?.hasMessages(MSG_HOLD_FOR_MOMENTUM) == true) {
                previousState = state
                state = newState
            }
        }
    }

    private val textBounds = Rect()

    /**
     * Centres the text horizontally from its measured width and puts the baseline half the text
     * height below the row middle, e.g. row 2, itemHeight 100, text height 30 gives y = 200 + 65.
     */
    private fun drawItem(canvas: Canvas, paint: Paint, position: Int) {
        val itemText = displayItems[position] ?: ""
        paint.getTextBounds(itemText, 0, itemText.length, textBounds)
        canvas.drawText(
            displayItems[position] ?: "",
            ((measuredWidth - textBounds.width()) / 2).toFloat(),
            (position * itemHeight).toFloat() + (itemHeight + textBounds.height()) / 2,
            paint
        )
    }

    /**
     * Logic to normalize gesture velocity and handle movement events.
     */
    inner class FlingHelper(context: Context) {
        /**
         * One background thread runs every fling and settle tick, so at most one tick runs at a
         * time; it is replaced on reattach after being shut down on detach.
         */
        private var scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        /**
         * The single running fling or settle task; starting a new one always cancels this one
         * first.
         */
        private var scheduledTask: ScheduledFuture<*>? = null

        // Ticks run under this helper's lock and are skipped once their task has been cancelled.
        private fun guarded(task: Runnable) = Runnable {
            // Uses the same lock as the @Synchronized methods below, so a tick never interleaves
            // with a cancel or reschedule; cancel(true) interrupts the thread, which the check
            // then honours.
            synchronized(this@FlingHelper) {
                if (!Thread.currentThread().isInterrupted) task.run()
            }
        }

        /**
         * Only onFling is overridden to return true, so onTouchEvent sees isGesture as true on
         * release only when a fling was recognised.
         */
        val gestureDetector: GestureDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                    firstEvent: MotionEvent?,
                    secondEvent: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    scheduleFling(velocityY)
                    return true
                }
            }
        )

        init {
            // With long press enabled, holding still before moving would make the detector swallow
            // the rest of the gesture and no fling would be reported.
            gestureDetector.setIsLongpressEnabled(false)
            // Detaching cancels the task and shuts the executor down; reattaching creates a fresh
            // executor because a shut-down one cannot accept tasks.
            this@SbuxLoopView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (scheduler.isShutdown) scheduler = Executors.newSingleThreadScheduledExecutor()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    cancelFling()
                    scheduler.shutdown()
                }
            })
        }

        /**
         * Cancels with interruption and moves to SCROLLING_STOPPED only if a live task existed, so
         * repeated calls are harmless.
         */
        @Synchronized
        fun cancelFling() {
            val self = this@SbuxLoopView
            if (scheduledTask != null && scheduledTask?.isCancelled == false) {
                scheduledTask?.cancel(true)
                scheduledTask = null
                self.setState(SCROLLING_STOPPED)
            }
        }

        /**
         * Schedules a momentum-driven fling using the given velocity.
         *
         * @param velocity the velocity of the fling gesture
         */
        @Synchronized
        fun scheduleFling(velocity: Float) {
            // Replaces any running fling or settle; the fling ticks every 6 ms starting at once.
            cancelFling()
            scheduledTask = scheduler.scheduleWithFixedDelay(
                guarded(FlingRunnable(velocity)), 0, 6, TimeUnit.MILLISECONDS
            )

            this@SbuxLoopView.setState(SCROLLING_AUTO_WITH_VELOCITY)
        }

        /**
         * Adjusts the current state of the view after a fling / drag stops
         * and, schedule a scroll to the nearest whole item position.
         *
         * @param actionState the action immediately preceding the stopped state
         */
        @Synchronized
        fun settleAfter(actionState: TouchAction) {
            // Stops any fling first so only the settle task moves scrollOffset from here on.
            cancelFling()
            // Skips settling before measurement (itemHeight 0 would break the modulo) or after
            // detach, when the executor rejects new tasks.
            if (scheduler.isShutdown || this@SbuxLoopView.itemHeight == 0) return
            if (actionState === TouchAction.FLING || actionState === TouchAction.DRAG) {
                val self = this@SbuxLoopView
                val displayableItemsTotalHeight = self.itemHeight
                // Takes a non-negative remainder and snaps to the nearer row edge, e.g. itemHeight
                // 100, scrollOffset -130: remainder 70 > 50 so itemOffset 30 (ends at -100);
                // scrollOffset 240: remainder 40 so itemOffset -40 (ends at 200).
                self.itemOffset =
                    ((self.scrollOffset.toInt() % displayableItemsTotalHeight + displayableItemsTotalHeight) % displayableItemsTotalHeight)
                if (self.itemOffset > self.itemHeight / 2.0f) {
                    self.itemOffset = (displayableItemsTotalHeight - self.itemOffset).toInt()
                } else {
                    self.itemOffset = -self.itemOffset
                }
            }
            // Settle ticks run every 10 ms; the target is read once here, so later changes to
            // itemOffset do not affect this run.
            scheduledTask = scheduler.scheduleWithFixedDelay(
                guarded(ScrollRunnable(this@SbuxLoopView.itemOffset)), 0, 10, TimeUnit.MILLISECONDS
            )
            this@SbuxLoopView.setState(SCROLLING_DRAGGING)
        }
    }

    /**
     * Performs a single-step scroll toward a target offset.
     * Terminates the FlingHelper task once the target position has been reached.
     */
    private inner class ScrollRunnable(var targetOffset: Int) : Runnable {
        /**
         * Int.MAX_VALUE marks "not started"; the first tick copies targetOffset in, so the
         * runnable can be built before it runs.
         */
        var remaining: Int = Int.MAX_VALUE
        private var step: Int = 0

        override fun run() {
            val self = this@SbuxLoopView

            if (remaining == Int.MAX_VALUE) {
                remaining = targetOffset
            }
            // Moves 10% of what is left, at least 1 px in the right direction, e.g. 30 px goes 3,
            // then 2 (2.7 truncated), and so on, ending with 1 px steps; this gives an easing-out
            // scroll.
            step = (remaining * 0.1f).toInt()

            if (step == 0) {
                step = if (remaining < 0) -1 else 1
            }

            val remainingDistance = abs(remaining)
            // When nothing is left, the task cancels itself and the selection is reported; a
            // target of 0 reports on the first tick without moving.
            if (remainingDistance <= 0) {
                self.flingHelper.cancelFling()
                self.notifyItemSelected()
            } else {
                // Runs on the scheduler thread, which is why postInvalidate is used instead of
                // invalidate.
                self.scrollOffset += step
                self.postInvalidate()
                remaining -= step
            }
        }
    }

    /**
     * Posts a delayed notification for item selection event.
     */
    private fun notifyItemSelected() {
        // The listener runs on the UI thread 200 ms later and reads currentPosition at that time,
        // not when the call was posted.
        postDelayed({
            if (onItemSelectedListener != null) {
                onItemSelectedListener!!.onPageLoaded(
                    currentPosition,
                    items[currentPosition]
                )
            }
        }, DELAY_AFTER_SCROLL_THRESHOLD)
    }

    /**
     * Executes a momentum-driven scroll based on gesture velocity.
     * Simulates inertia by applying decaying deltas at a fixed interval.
     *
     */
    private inner class FlingRunnable(private val initialVelocity: Float) : Runnable {
        /**
         * Int.MAX_VALUE marks "not started"; the first tick replaces it with the clamped initial
         * velocity.
         */
        private var velocity: Float = Int.MAX_VALUE.toFloat()

        override fun run() {
            if (velocity == Int.MAX_VALUE.toFloat()) {
                // Caps the speed at 2000 while keeping the sign, e.g. -5000 becomes -2000.
                velocity = if (abs(initialVelocity) > MAX_FLING_VELOCITY) {
                    if (initialVelocity > 0) {
                        MAX_FLING_VELOCITY
                    } else {
                        -MAX_FLING_VELOCITY
                    }
                } else {
                    initialVelocity
                }
            }

            // Once speed falls to 20 or less, the fling ends. The marker message is queued around
            // cancelFling so its setState(SCROLLING_STOPPED) takes effect, then removed, and the
            // settle is posted to the UI thread.
            if (abs(velocity) in 0f..MIN_FLING_ABORT_THRESHOLD) {
                handler?.sendEmptyMessageDelayed(MSG_HOLD_FOR_MOMENTUM, 60)
                this@SbuxLoopView.flingHelper.cancelFling()
                handler?.removeMessages(MSG_HOLD_FOR_MOMENTUM)
                this@SbuxLoopView.post { this@SbuxLoopView.flingHelper.settleAfter(TouchAction.FLING) }
                return
            }

            val self = this@SbuxLoopView
            // The sign is inverted relative to the finger: a downward fling (positive velocityY)
            // lowers scrollOffset toward earlier items, matching the drag delta in onTouchEvent.
            self.scrollOffset -= (velocity * 0.01f).toInt()

            if (!self.isLoop) {
                val itemHeight = self.itemHeight
                // Bounds that keep currentPosition between item 0 and the last item, e.g.
                // selectedIndex 2, 10 items, itemHeight 100 allows -200..700.
                val minClamp = (-self.selectedIndex.toFloat() * itemHeight).toInt()
                val maxClamp = ((items.size - 1 - self.selectedIndex) * itemHeight.toFloat()).toInt()

                when {
                    // At an edge the offset is pinned and speed is set to 40, which decays to 20
                    // this tick, so the next tick ends the fling there.
                    self.scrollOffset <= minClamp -> {
                        velocity = MIN_FLING_VELOCITY
                        self.scrollOffset = (-self.selectedIndex * itemHeight).toFloat()
                    }

                    self.scrollOffset >= maxClamp -> {
                        self.scrollOffset = ((items.size - 1 - self.selectedIndex) * itemHeight).toFloat()
                        velocity = -MIN_FLING_VELOCITY
                    }
                }
            }

            // Linear decay of 20 per 6 ms tick, so a capped 2000 fling moves for 99 ticks before
            // ending.
            velocity = if (velocity < 0) velocity + 20 else velocity - 20
            self.postInvalidate()
        }
    }

    /**
     * Calculates the currentPosition index in an infinite scroll.
     *
     * @param index the pre-infinite index of the currentPosition
     * 循环获取
     */
    private fun getLoopIndex(index: Int): Int {
        var newIndex = index
        if (items.size > 0) {
            // Wraps by whole list lengths, e.g. size 5: -7 becomes 3 and 12 becomes 2; an empty
            // list leaves the index unchanged.
            while (newIndex < 0) {
                newIndex += items.size
            }
            while (newIndex > items.size - 1) {
                newIndex -= items.size
            }
        }
        return newIndex
    }

    /**
     * Initializes paint configurations for text and divider lines.
     */
    private fun initPaints() {
        // reset() discards earlier settings, so the repeated calls from onMeasure always rebuild
        // each paint from the current colours and dimensions.
        outerTextPaint.reset()
        outerTextPaint.setAntiAlias(true)
        outerTextPaint.setColor(outerTextColor)
        outerTextPaint.setTextSize(resources.getDimension(R.dimen.baseui_loop_outer_text_size))

        centerTextPaint.reset()
        centerTextPaint.setAntiAlias(true)
        centerTextPaint.setFakeBoldText(true)
        centerTextPaint.setColor(centerTextColor)
        centerTextPaint.setTextSize(resources.getDimension(R.dimen.baseui_loop_center_text_size))

        dividerPaint.reset()
        dividerPaint.setColor(dividerColor)
        dividerPaint.setAntiAlias(true)
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        dividerHeight = resources.getDimension(R.dimen.baseui_loop_divider_height)
        // Must be created before any touch event arrives, because onTouchEvent uses the lateinit
        // flingHelper unconditionally.
        flingHelper = FlingHelper(context)

        // Colours fall back to app colour resources, and the visible count falls back to 7 when
        // absent.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SbuxLoopView, defStyleAttr, 0)
        centerTextColor = ta.getColor(R.styleable.SbuxLoopView_loopCenterTextColor, context.getColor(R.color.appres_primary_label_color))
        outerTextColor = ta.getColor(R.styleable.SbuxLoopView_loopOuterTextColor, context.getColor(R.color.appres_tertiary_label_color))
        dividerColor = ta.getColor(R.styleable.SbuxLoopView_loopDividerTextColor, context.getColor(R.color.appres_light_label_color))
        itemsVisibleCount = ta.getInteger(R.styleable.SbuxLoopView_loopItemsVisibleCount, 7)
        if (itemsVisibleCount % 2 == 0) itemsVisibleCount = 7
        isLoop = ta.getBoolean(R.styleable.SbuxLoopView_loopIsLoop, false)

        ta.recycle()

        initPaints()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so attributes, the fling helper and paints are always set up.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs, defStyleAttr)
    }

    /**
     * Draws the visible items and the two divider lines around the center item.
     * Returns early when there are no items.
     *
     * @param canvas the [Canvas] to draw on
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (items.isEmpty()) {
            return
        }

        // Fills itemsVisibleCount + 1 slots; the extra row covers the gap at the bottom while the
        // rows are shifted by a partial scroll.
        displayItems.clear()
        for (i in 0..itemsVisibleCount) {
            // Slot itemsVisibleCount / 2 holds currentPosition, e.g. 7 visible rows and current 5
            // gives slots 0..7 holding items 2..9; outside a non-looping list the slot is blank.
            val relativePosition = currentPosition - (itemsVisibleCount / 2 - i)
            when {
                isLoop -> {
                    val index = getLoopIndex(relativePosition)
                    displayItems[i] = items[index]
                }
                relativePosition < 0 -> {
                    displayItems[i] = ""
                }
                relativePosition > items.size - 1 -> {
                    displayItems[i] = ""
                }
                else -> {
                    displayItems[i] = items[relativePosition]
                }
            }
        }

        // Each bar is dividerHeight thick and centred on the top or bottom edge of the middle row,
        // e.g. height 700 and itemHeight 100 gives edges at 300 and 400.
        canvas.drawRect(
            paddingStart.toFloat(),
            ((measuredHeight - itemHeight - dividerHeight) / 2.0f),
            (measuredWidth - paddingEnd).toFloat(),
            ((measuredHeight - itemHeight + dividerHeight) / 2.0f),
            dividerPaint
        )
        canvas.drawRect(
            paddingStart.toFloat(),
            ((measuredHeight + itemHeight - dividerHeight) / 2.0f),
            (measuredWidth - paddingEnd).toFloat(),
            ((measuredHeight + itemHeight + dividerHeight) / 2.0f),
            dividerPaint
        )
        // Inner edges of the two bars; a row counts as centred when its shifted centre lies
        // between them.
        topDividerY = ((measuredHeight - itemHeight + dividerHeight) / 2.0f).toInt()
        bottomDividerY = ((measuredHeight + itemHeight - dividerHeight) / 2.0f).toInt()

        canvas.save()
        // Only the part of a row scrolled past is applied as a shift, because currentPosition
        // already accounts for whole rows, e.g. scrollOffset 130 shifts drawing up 30 px.
        val scroll = (scrollOffset.toInt() % itemHeight)
        canvas.translate(0f, -scroll.toFloat())

        for (i in 0..itemsVisibleCount) {
            val center = i * itemHeight + itemHeight / 2
            if (center - scroll < bottomDividerY && topDividerY <= center - scroll) {
                drawItem(canvas, centerTextPaint, i)
            } else {
                drawItem(canvas, outerTextPaint, i)
            }
        }

        canvas.restore()

        // Records the state seen by the last draw in previousState.
        val currentState = state
        if (currentState != previousState) {
            previousState = currentState
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Paints are rebuilt and itemHeight recomputed on every measure, e.g. height 700 with 7
        // visible rows gives itemHeight 100.
        initPaints()
        updateDimensions()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector must see every event, including MOVE, to be able to report a fling on
        // release.
        val isGesture = flingHelper.gestureDetector.onTouchEvent(event)
        val itemHeightPx = itemHeight
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                // A touch stops any fling or settle immediately so the finger takes over from the
                // current offset.
                flingHelper.cancelFling()
                lastTouchY = event.rawY
                // Stops a scrolling parent from intercepting the vertical drag; this is released
                // on UP, CANCEL and any other action.
                parent?.let {  parent ->
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Uses raw screen y so that scrolling the view's own content does not change the
                // measured delta; an upward finger movement gives a positive delta, toward later
                // items.
                val delta = lastTouchY - event.rawY
                lastTouchY = event.rawY
                scrollOffset += delta

                if (!isLoop) {
                    // Same bounds as FlingRunnable's clamps, applied directly while dragging.
                    val minClamp = -selectedIndex * itemHeightPx
                    val maxClamp = (items.size - 1 - selectedIndex) * itemHeightPx
                    scrollOffset = scrollOffset.coerceAtMost(maxClamp.toFloat()).coerceAtLeast(minClamp.toFloat())
                }

                setState(SCROLLING_AUTO_WITH_VELOCITY)
                invalidate()
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Without a fling, release settles here, while a recognised fling is already
                // running and settles itself when it slows down.
                if (!isGesture) {
                    // Maps the tap's y to a row index by the row height. itemOffset is the distance
                    // from the centre row to that row, less the part of a row already scrolled.
                    val touchedItem = (event.y / itemHeightPx).toDouble()

                    val scrollOverflow = (scrollOffset % itemHeightPx + itemHeightPx) % itemHeightPx
                    itemOffset = (((touchedItem.toInt()) - itemsVisibleCount / 2) * itemHeightPx - scrollOverflow).toInt()

                    // Touches longer than 120 ms are treated as drags and snap to the nearest row,
                    // replacing the tap offset; shorter ones scroll the tapped row to the centre,
                    // e.g. 7 rows, itemHeight 100, tap at y 520: (5 - 3) * 100 = 200 px.
                    if (System.currentTimeMillis() - touchDownTime > 120) {
                        flingHelper.settleAfter(TouchAction.DRAG)
                    } else {
                        flingHelper.settleAfter(TouchAction.CLICK)
                    }
                }
                parent?.let {  parent ->
                    parent.requestDisallowInterceptTouchEvent(false)
                }

                // Called on UP and CANCEL after the settle is scheduled.
                performClick()
            }

            else -> {
                // Any other action code, including pointer actions that carry an index, settles
                // the same way as a release.
                if (!isGesture) {
                    val touchedItem = (event.y / itemHeightPx).toDouble()

                    val scrollOverflow = (scrollOffset % itemHeightPx + itemHeightPx) % itemHeightPx
                    itemOffset = (((touchedItem.toInt()) - itemsVisibleCount / 2) * itemHeightPx - scrollOverflow).toInt()

                    if (System.currentTimeMillis() - touchDownTime > 120) {
                        flingHelper.settleAfter(TouchAction.DRAG)
                    } else {
                        flingHelper.settleAfter(TouchAction.CLICK)
                    }
                }
                parent?.let {  parent ->
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        invalidate()

        return true
    }

    /**
     * Always reports the click as handled, whatever the super call returns.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun updateDimensions() {
        // Needs both items and a measured size; otherwise itemHeight keeps its old value (0 at
        // first).
        if (items.isEmpty() || measuredWidth == 0 || measuredHeight == 0) return
        itemHeight = measuredHeight / itemsVisibleCount
        halfHeight = measuredHeight / 2
        // A selectedIndex of -1 becomes the middle item when looping (e.g. 10 items gives 5) or 0
        // otherwise.
        if (selectedIndex == -1) {
            selectedIndex = if (isLoop) (items.size + 1) / 2 else 0
        }
    }

    fun setCurrentPosition(position: Int) {
        if (items.isEmpty()) return
        // Out-of-range positions are ignored; a valid one resets the offsets, so the item jumps to
        // the centre without animation and is reported after the usual delay.
        if (position >= 0 && position < items.size) {
            selectedIndex = position
            scrollOffset = 0f
            itemOffset = 0
            notifyItemSelected()
            setState(SCROLLING_HING)
            invalidate()
        }
    }

    fun setInitPosition(initPosition: Int) {
        when {
            // Negative values select item 0 and values past the end leave selectedIndex unchanged;
            // offsets are not reset and no redraw is requested.
            initPosition < 0 -> selectedIndex = 0
            items.size > initPosition -> selectedIndex = initPosition
        }
    }

    fun setItems(list: List<String>) {
        this.items.clear()
        this.items.addAll(list)
        // Recomputes itemHeight in case the view was measured before any items existed;
        // selectedIndex and scrollOffset are kept as they are.
        updateDimensions()
        invalidate()
    }
}
