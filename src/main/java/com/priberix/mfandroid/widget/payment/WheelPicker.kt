/*
 * A scrolling wheel that draws its rows stacked vertically, with the row nearest the middle line
 * as the selection. One pixel offset, scrollOffset, holds the whole scroll state: row n sits under
 * the middle when it equals n times itemHeight. Drags change it directly, and a fling hands it to
 * the Scroller, which computeScroll follows frame by frame until settle snaps to a row and calls
 * onItemSelected. refreshItems builds the rows from the subclass hooks, calls onReset, moves to
 * the initDefault row and then calls onPickerReady. While the wheel moves, onItemCurrentScroll
 * fires each time the middle row changes.
 */
package com.priberix.mfandroid.widget.payment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import com.priberix.mfandroid.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A wheel of values to scroll through; the middle row is the selected one. The month and year
 * pickers fill it: a month picker by getMonthNames, a year picker by initYearRange and
 * buildYearItems. Selection is reported through onItemSelected once a scroll settles, and the
 * row under the middle through onItemCurrentScroll while it moves.
 */
abstract class WheelPicker<V> @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var dateHelper = DateHelper()

    /**
     * Row index equals position; a null row is simply not drawn.
     */
    protected var items: List<V?> = emptyList()
    private var visibleItemCount = 7
    private var isCyclic = false
    private var isCurved = false
    private var mustBeOnFuture = false
    /**
     * Pixel height of each row, and the divisor for every offset-to-row conversion.
     */
    private var itemHeight = 0
    /**
     * In a cyclic wheel this is unbounded and may go negative; Math.floorMod maps it back to a
     * position.
     */
    private var scrollOffset = 0f
    /**
     * -1 means nothing has been reported yet, so the next scrollTo always reports.
     */
    private var lastReported = -1
    private var downY = 0f
    private var velocityTracker: VelocityTracker? = null
    private val scroller = Scroller(getContext())
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK

    init {
        getContext().obtainStyledAttributes(attrs, R.styleable.WheelPicker).apply {
            try {
                paint.textSize = getDimension(R.styleable.WheelPicker_wheel_item_text_size,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics))
                textColor = getColor(R.styleable.WheelPicker_wheel_item_text_color, textColor)
                selectedTextColor = getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, selectedTextColor)
                visibleItemCount = getInt(R.styleable.WheelPicker_wheel_visible_item_count, visibleItemCount)
                isCyclic = getBoolean(R.styleable.WheelPicker_wheel_cyclic, isCyclic)
                isCurved = getBoolean(R.styleable.WheelPicker_wheel_curved, isCurved)
            } finally {
                recycle()
            }
        }
        // For example, an 18sp text at density 2 is 36px, which gives 72px rows, or 504px for
        // seven visible rows.
        itemHeight = (paint.textSize * 2).roundToInt()
    }

    /** The rows of the wheel; by default the month names, or else the years. */
    protected open fun createItems(showOnlyFutureDates: Boolean): List<V?> =
        getMonthNames(showOnlyFutureDates).ifEmpty {
            // This branch runs only when there are no month names, and it sets up the range before
            // the years are built.
            initYearRange()
            buildYearItems(showOnlyFutureDates)
        }

    /** Called once the rows are built and the default is selected. */
    protected open fun onPickerReady() {}

    protected open fun getMonthNames(showOnlyFutureDates: Boolean): List<V?> = emptyList()

    protected open fun initYearRange() {}

    protected open fun buildYearItems(showOnlyFutureDates: Boolean): MutableList<V?> = mutableListOf()

    protected open fun formatYearItem(value: Any): V? = null

    /** The value selected before the user scrolls. */
    protected abstract fun initDefault(): V?

    protected open fun onItemSelected(position: Int, item: V) {}

    protected open fun onItemCurrentScroll(position: Int, item: V) {}

    protected open fun onReset() {}

    /**
     * Fixed to the Turkish locale, whatever the device setting.
     */
    protected fun getCurrentLocale(): Locale = Locale.forLanguageTag("tr")

    fun setCurved(curved: Boolean) {
        isCurved = curved
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        isCyclic = cyclic
        invalidate()
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = count.coerceAtLeast(1)
        requestLayout()
    }

    fun setMustBeOnFuture(mustBeOnFuture: Boolean) {
        this.mustBeOnFuture = mustBeOnFuture
        // The flag feeds createItems, so the rows are rebuilt and the selection goes back to the
        // default.
        refreshItems()
    }

    /**
     * Mid-scroll, this is the row nearest the middle, not the one that will finally settle.
     */
    val currentItemPosition: Int
        get() = positionAt(scrollOffset)

    val currentItem: V?
        get() = items.getOrNull(currentItemPosition)

    /** Moves the wheel to the row holding [value], if there is one. */
    fun selectItem(value: V?) {
        val position = items.indexOf(value)
        // indexOf takes the first equal row; a value that is not present leaves the wheel as it
        // is.
        if (position >= 0) selectPosition(position)
    }

    fun selectPosition(position: Int) {
        // Stops a running fling, so computeScroll cannot overwrite the new offset.
        scroller.forceFinished(true)
        scrollOffset = position.toFloat() * itemHeight
        settle()
    }

    /** Builds the rows again, for instance after the date helper changed, and selects the default. */
    fun refreshItems() {
        items = createItems(mustBeOnFuture)
        onReset()
        // Cleared so the first scroll over the new rows reports even if it lands on the old
        // position.
        lastReported = -1
        val default = items.indexOf(initDefault())
        // A default that is not among the rows falls back to row 0. No onItemSelected is sent
        // here.
        scrollOffset = (if (default >= 0) default else 0).toFloat() * itemHeight
        invalidate()
        onPickerReady()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Builds the rows lazily on the first attach; an empty result is retried on every later
        // attach.
        if (items.isEmpty()) refreshItems()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widest = items.maxOfOrNull { paint.measureText(it?.toString().orEmpty()) } ?: 0f
        // Widest label plus a text size on each side; for example, a 100px label at 36px text
        // gives 172px.
        val width = resolveSize((widest + paint.textSize * 2).roundToInt(), widthMeasureSpec)
        val height = resolveSize(itemHeight * visibleItemCount, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val middle = height / 2f
        // One extra row above and below, and visibleItemCount+3 rows in total, so partly visible
        // edge rows are drawn. For example, offset 360 and height 72 give row 5; with seven
        // visible rows the loop runs over rows 1..10.
        val first = (scrollOffset / itemHeight).toInt() - visibleItemCount / 2 - 1
        for (row in first..first + visibleItemCount + 2) {
            // In a non-cyclic wheel, rows past either end find no item and are skipped.
            val position = if (isCyclic) Math.floorMod(row, items.size) else row
            val item = items.getOrNull(position) ?: continue
            val y = middle + row * itemHeight - scrollOffset
            // 0 at the middle line and 1 at the top or bottom edge.
            val distance = abs(y - middle) / (height / 2f)
            paint.color = if (abs(y - middle) < itemHeight / 2f) selectedTextColor else textColor
            // A curved wheel fades and shrinks the rows towards its edges.
            paint.alpha = if (isCurved) ((1f - distance).coerceIn(0.2f, 1f) * 255).toInt() else 255
            canvas.save()
            // Squeezes the row vertically about its own centre, down to 0.7 at the edges with a
            // floor of 0.5.
            if (isCurved) canvas.scale(1f, (1f - distance * 0.3f).coerceAtLeast(0.5f), width / 2f, y)
            // Shifts the baseline so the glyphs are centred on y.
            canvas.drawText(item.toString(), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
            canvas.restore()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (items.isEmpty()) return false
        // One tracker per gesture; it is recycled and cleared on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                downY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up (smaller y) raises the offset and brings later rows to the
                // middle. Each move applies only the delta since the previous event.
                scrollTo(scrollOffset + downY - event.y)
                downY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000)
                // Negated to match: an upward flick has a negative velocity but must raise the
                // offset.
                val velocity = -tracker.yVelocity.toInt()
                tracker.recycle()
                velocityTracker = null
                val min = if (isCyclic) Int.MIN_VALUE else 0
                val max = if (isCyclic) Int.MAX_VALUE else (items.size - 1) * itemHeight
                scroller.fling(0, scrollOffset.toInt(), 0, velocity, 0, 0, min, max)
                // Ends on the row nearest to where the fling stops.
                val end = (scroller.finalY.toFloat() / itemHeight).roundToInt() * itemHeight
                // For example, a fling ending at 250 with 72px rows gives 3.47, which rounds to 3,
                // so the wheel stops at 216.
                scroller.finalY = end
                postInvalidateOnAnimation()
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currY.toFloat())
            // settle only runs once the fling ends, and that is when the selection is reported.
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun scrollTo(offset: Float) {
        // coerceAtLeast keeps the upper bound from going negative when there are no rows.
        val max = (items.size - 1).coerceAtLeast(0) * itemHeight.toFloat()
        scrollOffset = if (isCyclic) offset else offset.coerceIn(0f, max)
        val position = positionAt(scrollOffset)
        // With no rows positionAt gives 0, and this check then skips the report.
        if (position != lastReported && position < items.size) {
            lastReported = position
            onItemCurrentScroll(position, itemAt(position))
        }
        invalidate()
    }

    private fun settle() {
        // Snaps to the nearest row boundary before reporting.
        scrollTo((scrollOffset / itemHeight).roundToInt().toFloat() * itemHeight)
        val position = currentItemPosition
        if (position < items.size) onItemSelected(position, itemAt(position))
    }

    // A picker of non-null values holds no null rows.
    @Suppress("UNCHECKED_CAST")
    private fun itemAt(position: Int): V = items[position] as V

    private fun positionAt(offset: Float): Int {
        if (items.isEmpty()) return 0
        val row = (offset / itemHeight).roundToInt()
        // For example, with 12 rows an offset of -72 in a cyclic wheel gives row -1, which maps to
        // position 11.
        return if (isCyclic) Math.floorMod(row, items.size) else row.coerceIn(0, items.size - 1)
    }
}
