package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

/**
 * Binding for a message over a recycler. Bit 2 marks the initial bind.
 */
public final class EmptyRecyclerBinding extends LayoutBindingBase {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mMessage;

    static {
        // The recycler is found by its id at slot 2; no value is bound to it.
        VIEWS_WITH_IDS.put(R.id.recycler, 2);
    }

    public EmptyRecyclerBinding(View root) {
        this(root, v2.i.p(root, 3, null, VIEWS_WITH_IDS));
    }

    private EmptyRecyclerBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.mDirtyFlags = -1L;
        RecyclerView recycler = (RecyclerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.mMessage = (TextView) bindings[1];
        this.mMessage.setTag(null);
        w(root);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 3 covers bit 1 and the initial bit 2; the message is always cleared to null.
        if ((j9 & 3) != 0) {
            aj.m_2.A(this.mMessage, null);
        }
    }

    @Override
    public final boolean q(int sourceId, int index, Object object) {
        return false;
    }
}
