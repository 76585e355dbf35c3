package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

public final class SearchHistoryBinding extends RecyclerBaseBinding {

    public long pendingFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.IdRes.text_title, 1);
        viewIdMap.put(R.IdRes.icon_close, 2);
        viewIdMap.put(R.IdRes.btn_close, 3);
        viewIdMap.put(R.IdRes.divider_title, 4);
        viewIdMap.put(R.IdRes.text_history_duration, 5);
        viewIdMap.put(R.IdRes.recycler, 6);
    }

    public SearchHistoryBinding(
            v2.d_2 bindingComponent,
            View root,
            View dividerTitle,
            RecyclerView recycler) {

        super(bindingComponent, root, dividerTitle, recycler);
    }

    @Override
    public final boolean q(int localFieldId, int prevFieldId, Object object) {
        // No observed fields exist, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Bit 0x2 only forces one rebind pass; f sets no views, so the pass only clears the
            // flags.
            this.pendingFlags = 0x2L;
        }
        s();
    }

    @Override
    public final void f() {
        synchronized (SearchHistoryBinding.this) {
            this.pendingFlags = 0L;
        }
    }
}
