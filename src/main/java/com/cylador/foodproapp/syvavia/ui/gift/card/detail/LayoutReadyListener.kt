package com.cylador.foodproapp.syvavia.ui.gift.card.detail

import android.view.ViewTreeObserver
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment
import com.lantevik.utils.LLog
import helper.DisplayUtil

/**
 * A view's first layout, as HomeFragment waits for it ([kind] 1): once the home screen's top notice
 * is laid out, the store sheet gets the screen's height less the header (R.dimen.dp_113) and may be
 * dragged again (HomeFragment.updateBottomSheetLayout locked it and registered this listener).
 */
class LayoutReadyListener(private val kind: Int, private val target: Any) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            1 -> {
                val fragment = target as HomeFragment
                val binding = fragment.binding
                binding.clTopNoticeWrap.viewTreeObserver.removeOnGlobalLayoutListener(this)
                try {
                    val targetHeight = DisplayUtil.getScreenSize(fragment.requireContext()).second -
                        fragment.resources.getDimensionPixelSize(R.dimen.dp_113)
                    val params = binding.containerPos.layoutParams
                    if (params.height != targetHeight && targetHeight > 0) {
                        params.height = targetHeight
                        binding.containerPos.layoutParams = params
                        binding.containerPos.requestLayout()
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                } finally {
                    fragment.bottomSheetBehavior.isDraggable = true
                }
            }
            else -> error("LayoutReadyListener kind $kind is not in the build")
        }
    }
}
