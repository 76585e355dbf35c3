package util

import kotlinx.coroutines.flow.MutableStateFlow

/** Helpers the decompiled bindings call. */
object BindingUtils {
    /**
     * Sets [flow] to [current] + 1 if it still holds [expected] (a pull-to-refresh bumps a tick
     * counter this way, retrying while another writer changed it): true when it was set.
     */
    @JvmStatic
    fun compareAndIncrement(current: Number, flow: MutableStateFlow<Any?>, expected: Any?): Boolean =
        flow.compareAndSet(expected, current.toLong() + 1)

    /**
     * Spaces a list's rows apart by the dimension [space] (the order page's cart list, HistoryDetailItemBinding2),
     * read from [view]'s resources; every row but the last gets it below.
     */
    @JvmStatic
    fun addItemSpacing(list: androidx.recyclerview.widget.RecyclerView, @androidx.annotation.DimenRes space: Int, view: android.view.View) {
        val pixels = view.resources.getDimensionPixelSize(space)
        list.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: android.graphics.Rect, child: android.view.View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
                val position = parent.getChildAdapterPosition(child)
                val last = (parent.adapter?.itemCount ?: 0) - 1
                outRect.bottom = if (position in 0 until last) pixels else 0
            }
        })
    }
}
