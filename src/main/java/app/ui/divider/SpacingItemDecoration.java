/*
 * RecyclerView decoration that adds spacing around items according to its mode. The float spacing
 * is truncated to whole pixels, so 8.7 becomes 8.
 */
package app.ui.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends ItemDecoration {
    public final float spacing;
    // 0: space to the right, 1: space on all sides, otherwise space below; the last item gets none.
    public final int mode;

    public SpacingItemDecoration(int mode, float spacing) {
        super();
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerState) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerState, "state");
                super.getItemOffsets(rect, view, recyclerView, recyclerState);
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
                // Example: with 5 items, positions 0 to 3 get the spacing on the right and
                // position 4 gets 0. A null holder or a pending position of -1 gets full spacing,
                // unless the item count is 0.
                rect.right = (viewHolder != null ? viewHolder.getAdapterPosition() : -1) == recyclerState.getItemCount() - 1 ? 0 : (int) this.spacing;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerState, "state");
                super.getItemOffsets(rect, view, recyclerView, recyclerState);
                int i = (int) spacing;
                // Every side gets the full spacing, so neighbouring items end up twice the spacing
                // apart while the outer edges get it once.
                rect.set(i, i, i, i);
                return;
            default:
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(recyclerState, "state");
                super.getItemOffsets(rect, view, recyclerView, recyclerState);
                RecyclerView.ViewHolder viewHolder2 = recyclerView.getChildViewHolder(view);
                // Same last-item rule as mode 0, applied below each item; for a vertical list this
                // leaves no gap after the final row.
                rect.bottom = (viewHolder2 != null ? viewHolder2.getAdapterPosition() : -1) == recyclerState.getItemCount() - 1 ? 0 : (int) this.spacing;
                return;
        }
    }
}
