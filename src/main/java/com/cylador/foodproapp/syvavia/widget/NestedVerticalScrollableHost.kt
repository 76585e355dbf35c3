/*
 * Lets a vertically scrolling child keep a gesture inside ancestors that also take drags, by
 * summing how far the finger has moved on each axis since touch-down. Each move decides again:
 * while the vertical sum is larger, ancestors are barred from intercepting; otherwise they may
 * take the gesture.
 */
package com.cylador.foodproapp.syvavia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

class NestedVerticalScrollableHost: FrameLayout {
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Sums of absolute distances, reset on down, so back-and-forth motion still adds up; moves of
     * (4,10) then (12,1) total 16 and 11, so the second move frees the ancestors.
     */
    private var totalDeltaX = 0f
    private var totalDeltaY = 0f

    constructor(context: Context, attrs: AttributeSet?) :  super(context, attrs) {
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev== null) return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y
                totalDeltaX = 0f
                totalDeltaY = 0f
                // 刚触屏时布局不拦截触摸事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                //计算X轴和Y轴偏移量
                val deltaX = abs(ev.x - lastX)
                val deltaY = abs(ev.y - lastY)

                //加和
                totalDeltaX += deltaX
                totalDeltaY += deltaY

                //更新坐标
                lastX = ev.x
                lastY = ev.y

                //Y轴累计偏移量大于X轴时禁止父布局拦截事件，反之允许
                parent.requestDisallowInterceptTouchEvent(totalDeltaY > totalDeltaX)
            }
            // Up and other actions leave the totals and the flag as they are.
            MotionEvent.ACTION_UP -> {}
            else -> {}
        }
        return super.onInterceptTouchEvent(ev)
    }
}
