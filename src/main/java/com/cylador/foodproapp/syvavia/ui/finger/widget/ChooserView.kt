/*
 * Runs a multi-finger chooser: each finger that lands gets a card whose bitmap comes from the
 * pool's index queue, and cards follow their fingers. onDraw advances and paints every card, then
 * invalidates itself for the next frame. Touches drive gameState and the MotionLayout, while
 * ChooserRunnable tasks posted to the main-thread handler carry the timed steps.
 */
package com.cylador.foodproapp.syvavia.ui.finger.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.cylador.foodproapp.syvavia.R
import e5.BitmapPool
import t7.ChooserCard
import u7.ChooserPhase
import u7.ChooserResult
import u7.ChooserState
import app.chooser.ChooserRunnable

class ChooserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    companion object {
        val initialIndex = 0
        @JvmField
        var timeoutMillis = 3000L
    }
    /**
     * Must be assigned before the first finger lands, since every accepted touch-down calls
     * transitionToState on it.
     */
    lateinit var motionLayout: MotionLayout
    lateinit var textView: AppCompatTextView
    private val density = resources.displayMetrics.density
    @JvmField val bitmapPool = BitmapPool(context.resources)
    /**
     * Starts at construction time, so the first frame's delta covers the wait until the first
     * draw.
     */
    private var lastFrameTime = System.currentTimeMillis()
    /**
     * Bound to the main looper, so every ChooserRunnable posted here runs on the UI thread
     * alongside touch handling.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    var resetPending = false

    @JvmField val pointerTrails = ChooserState()
    @JvmField
    var gameState = ChooserPhase.LOADING
    @JvmField
    var fingerLog = ChooserResult.NONE

    init {
        val heightPixels = resources.displayMetrics.heightPixels

        setBackgroundResource(R.drawable.img_bg_1_randomgame)
    }

    /**
     * Made once and reused, so the removeCallbacksAndMessages(null) on each touch-down also
     * cancels it before it is posted again.
     */
    @JvmField val updateTimeOutRunnable = ChooserRunnable(this,1)

    /**
     * 내부 비트맵 풀 및 참조를 정리합니다.
     */
    fun releaseBitmaps() {
        // 1) 포인터 트레일(커서/카드) 먼저 정리
        pointerTrails.clear()

        // 2) 풀 정리
        bitmapPool.clear()
    }

    override fun onDraw(canvas: Canvas) {
        val currentTime = System.currentTimeMillis()
        // Milliseconds since the previous frame; for example, frames at 1000 and 1016 pass 16 to
        // every card's update.
        val deltaTime = (currentTime - lastFrameTime).toInt()
        lastFrameTime = currentTime

        val cards = pointerTrails.cards
        val pointers = pointerTrails.pointers

        // 업데이트: map 모두 + cards 전용으로 따로
        for ((_, c) in pointers) {
            c.update(deltaTime)
        }
        cards.forEach { c -> c.update(deltaTime) }

        // Pruned after updating and before drawing, so an off-screen card is never painted; finger
        // cards leave only when their finger lifts.
        cards.removeIf { it.isOffScreen() }

        // 그리기
        for ((_, c) in pointers) {
            canvas.drawBitmap(c.bitmap, c.cardRect, null)
        }
        pointerTrails.cards.forEach { c -> canvas.drawBitmap(c.bitmap, c.cardRect, null) }

        // 무한 애니메이션 루프
        invalidate()
    }

    /**
     * Returns true for every non-null event so the view keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        val idx = event.actionIndex
        val pointerId = event.getPointerId(idx)
        val action = event.actionMasked

        when (action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // New fingers are ignored while a reset is pending or once the draw is over
                // (isLoading: LOADING or PLAYING).
                if (resetPending || !gameState.isLoading()) return true

                gameState = ChooserPhase.PLAYING
                motionLayout.transitionToState(gameState.stateId)

                val point = PointF(event.getX(idx), event.getY(idx))
                // 50 dp in pixels, for example 150 px at density 3.0.
                val radius = 50f * density

                // 남은 비트맵 순서가 없으면 다시 채움
                val indexQueue = bitmapPool.indexQueue
                if (indexQueue.isEmpty()) {
                    bitmapPool.resetOrder()
                }
                // Takes the head of the queue, so successive fingers get bitmaps in the pool's
                // order.
                val bitmapIndex = indexQueue.removeAt(0)
                pointerTrails[pointerId] = ChooserCard(point.x, point.y, radius, bitmapIndex, bitmapPool.bitmaps[bitmapIndex])
                mainHandler.removeCallbacksAndMessages(null) // 불필요한 핸들러 콜백 제거
                // Each new finger restarts the countdown: fingers at 0 and 2000 ms leave this task
                // firing at 5000 ms.
                mainHandler.postDelayed(ChooserRunnable(this, 0), 3000)
                // Lives in the companion, so it is shared by every ChooserView; it is reset before
                // the tick runnable is posted.
                timeoutMillis = 3000
                mainHandler.post(updateTimeOutRunnable)
            }

            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.pointerCount) {
                    val pid = event.getPointerId(i)
                    // Pointers whose touch-down was ignored have no card and are skipped.
                    pointerTrails[pid]?.let { card ->
                        card.centerX = event.getX(i)
                        card.centerY = event.getY(i)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP -> {
                pointerTrails.remove(pointerId)
                if (pointerTrails.pointers.isEmpty()) {
                    // Runs once no finger remains, so the next round draws bitmaps from a fresh
                    // order.
                    bitmapPool.resetOrder()
                    if (resetPending) {
                        mainHandler.postDelayed(ChooserRunnable(this, 2), 1000)
                        return true
                    }
                    // Moves to START only if no draw ended the round before lift-off.
                    if (gameState.isLoading()) {
                        gameState = ChooserPhase.START
                        motionLayout.transitionToState(gameState.stateId)
                        mainHandler.postDelayed(ChooserRunnable(this, 3), 3000)
                    }
                }
            }
        }
        return true
    }
}
