package touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingListAdapter

/**
 * The home setting's reordering (HomeSettingActivity's ItemTouchHelper): rows are dragged up and down
 * from their handle (DragStartTouchListener starts the drag on touch, so no long press), each step
 * moving the row by one place (SettingListAdapter.moveItem, which publishes the new order); rows
 * are not swiped away.
 */
class SettingTouchHelper(private val adapter: SettingListAdapter) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        adapter.moveItem(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun isLongPressDragEnabled(): Boolean = false
}
