package com.cylador.foodproapp.syvavia.widget.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.widget.CheckableImageView

/**
 * The star rating of the order evaluation (dialog_fragment_order_evaluation's rating_bar), written
 * from its callers: five stars in a row (each 48dp high), a tap on a star rates that many, and the listener set by
 * [setOnRatingChangeListener] hears each change; the layout's `android:rating` is the rating it starts at.
 */
open class BaseRatingBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Hears a rating change: the bar, the new rating and whether the user made it. */
    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private var listener: OnRatingChangeListener? = null

    private var rated = 0f

    private val stars = List(5) { index ->
        CheckableImageView(context, null).apply {
            setImageResource(R.drawable.icon_rating_star)
            // a finger's 48dp to tap, the star drawn at its own size in the middle
            minimumHeight = (48 * resources.displayMetrics.density).toInt()
            scaleType = android.widget.ImageView.ScaleType.CENTER_INSIDE
            contentDescription = "${index + 1}"
            setOnClickListener { rate(index + 1f, true) }
        }
    }

    var rating: Float
        get() = rated
        set(value) = rate(value, false)

    init {
        orientation = HORIZONTAL
        stars.forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        val given = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.rating))
        rate(given.getFloat(0, 0f), false)
        given.recycle()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun rate(value: Float, fromUser: Boolean) {
        val next = value.coerceIn(0f, stars.size.toFloat())
        stars.forEachIndexed { index, star -> star.isChecked = index < next }
        if (rated == next) return
        rated = next
        listener?.onRatingChange(this, next, fromUser)
    }
}
