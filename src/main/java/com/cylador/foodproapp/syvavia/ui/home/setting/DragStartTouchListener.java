package com.cylador.foodproapp.syvavia.ui.home.setting;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ItemTouchHelper.Callback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a drag as soon as a finger touches the handle, without waiting for a long press.
 */
public final class DragStartTouchListener implements View.OnTouchListener {
    public final HomeSettingViewHolder holder;
    public final SettingListAdapter owner;

    public DragStartTouchListener(SettingListAdapter settingListAdapter, HomeSettingViewHolder homeSettingViewHolder) {
        this.owner = settingListAdapter;
        this.holder = homeSettingViewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        HomeSettingViewHolder holder = this.holder;
        // Only ACTION_DOWN (0) is handled; every other action is ignored.
        if (action == 0) {
            HomeSettingActivity homeSettingActivity = (HomeSettingActivity) this.owner.owner;
            ItemTouchHelper itemTouchHelper = homeSettingActivity.itemTouchHelper;
            if (itemTouchHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("itemTouchHelper");
                throw null;
            }
            // the library's startDrag (below as R8 inlined it, on members the library keeps to its package)
            itemTouchHelper.startDrag(holder);
            /* library copy (RecyclerView: ItemTouchHelper.startDrag, inlined; the call above runs it)
            Callback callback = itemTouchHelper.mCallback;
            RecyclerView recyclerView = itemTouchHelper.mRecyclerView;
            int flags = callback.convertToAbsoluteDirection(callback.getMovementFlags(recyclerView, holder), recyclerView.getLayoutDirection());
            // Starts a drag only when the callback allows dragging for this holder.
            if ((flags & 16711680) != 0) {
                // A holder whose view belongs to another list is logged and not dragged.
                if (holder.itemView.getParent() != itemTouchHelper.mRecyclerView) {
                    Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                } else {
                    VelocityTracker velocityTracker = itemTouchHelper.mVelocityTracker;
                    if (velocityTracker != null) {
                        // Recycles any earlier tracker so a new drag starts with fresh velocity
                        // and zero offsets.
                        velocityTracker.recycle();
                    }
                    itemTouchHelper.mVelocityTracker = VelocityTracker.obtain();
                    itemTouchHelper.mDy = 0.0f;
                    itemTouchHelper.mDx = 0.0f;
                    // 2 selects the holder in the drag state.
                    itemTouchHelper.select(holder, 2);
                }
            } else {
                Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
            }
            */
        }
        // Returns false so the touch still reaches the view's other handlers.
        return false;
    }
}
