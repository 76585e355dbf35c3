/*
 * Waits for one global layout pass, unregisters itself, and measures the content height. If that
 * height falls in a window around the container height, it raises the container's bottom padding.
 * In RecyclerView mode it sums the child heights, counting only the first span of each grid row;
 * in NestedScrollView mode it measures the first child. Padding only grows, clipToPadding is
 * turned off so content draws into it, and exceptions inside the try blocks are logged.
 */
package app.dialog

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapters.measureHeight
import com.lantevik.utils.LLog
import kotlin.math.max
import kotlin.math.min

// Adds bottom padding once after layout when the content height lies just around the container height.
// mode 0: NestedScrollView, any other value: RecyclerView
class LayoutScrollPadder(private val t : ViewGroup, private val downH :Int, private val upH :Int, private val mode: Int =0) :ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // mode decides the cast of t, and a view of the other type throws ClassCastException here,
        // outside the try blocks.
        if(mode!=0)(t as RecyclerView).let {nv->
            nv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            try {
                var resH =0
                var maxH = 0
                val isGrid = nv.layoutManager is GridLayoutManager
                // i is first used as an adapter position through findViewByPosition and, when that
                // gives null, as a child index through getChildAt.
                for(i in 0 until nv.childCount){
                    val child = nv.layoutManager?.findViewByPosition(i) ?: nv.getChildAt(i)
                    // a missing child counts as tall as the tallest one so far
                    val childH = child?.let {view->
                        if(isGrid && view.layoutParams is GridLayoutManager.LayoutParams) {
                            // in a grid only the first span of a row adds its height
                            if((view.layoutParams as GridLayoutManager.LayoutParams).spanIndex==0) {
                                when{
                                    // The decorated height includes item decoration insets;
                                    // measureHeight is used only when no layout manager is set.
                                    nv.layoutManager!=null-> nv.layoutManager!!.getDecoratedMeasuredHeight(view)
                                    else->view.measureHeight
                                }
                            } else 0
                        } else when{
                            nv.layoutManager!=null-> nv.layoutManager!!.getDecoratedMeasuredHeight(view)
                            else->view.measureHeight
                        }
                    } ?: maxH
                    resH+=childH
                    // maxH is the height used for a missing child in later iterations.
                    maxH = max(childH, maxH)
                }
                // The lower bound is exclusive because the test below uses checkMin+1 <= resH.
                val checkMin = nv.height-downH
                val checkMax = nv.height+upH
                // With height 1000, downH 100 and upH 50, the window is 901..1049; resH 920 gives
                // padding min(100, 130) = 100.
                if(checkMin+1<=resH &&resH<checkMax){
                    // Inside the window checkMax-resH is at least 1, so the padding is positive
                    // and at most downH.
                    val padding = min(downH, checkMax-resH)
                    // Padding is never lowered, so an existing larger bottom padding stays.
                    if(padding>nv.paddingBottom){
                        nv.setPadding(nv.paddingLeft, nv.paddingTop, nv.paddingRight, padding)
                        nv.clipToPadding = false
                        // The listener is already removed, so the new layout pass does not run
                        // this check again.
                        nv.requestLayout()
                    }
                }

            }catch (e:Throwable){
                LLog.e(e)
            }
        }
        else(t as NestedScrollView).let {nv->
            nv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            try {
                val checkMin = nv.height-downH
                val checkMax = nv.height+upH
                // Only the first child is measured, since a NestedScrollView holds a single direct
                // child.
                val resH =nv.getChildAt(0).measureHeight
                if(checkMin+1<=resH &&resH<checkMax){
                    // This branch takes the larger value: height 1000, downH 100, upH 50 and resH
                    // 920 give max(100, 130) = 130.
                    val padding = max(downH, checkMax-resH)
                    if(padding>nv.paddingBottom){
                        nv.setPadding(nv.paddingLeft, nv.paddingTop, nv.paddingRight, padding)
                        nv.clipToPadding = false
                        nv.requestLayout()
                    }
                }
            }catch (e:Throwable){
                LLog.e(e)
            }
        }
    }
}
