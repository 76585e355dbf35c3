package scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells [onSnapPositionChanged] the adapter position of the page a snapping list has settled on
 * (the view [snapHelper] snaps to), once per change: the home list's paging cards
 * (ActivityConfigBinding) move their page indicator with it. The
 * caller also handles Integer.MAX_VALUE as a special position, which this listener never sends.
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val onSnapPositionChanged: (Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    /** The position last told; none (NO_POSITION) before the first scroll. */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        notifyIfChanged(recyclerView)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onSnapPositionChanged(position)
        }
    }
}
