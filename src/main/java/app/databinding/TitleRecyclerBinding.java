/*
 * Shows a recommended section's title above a RecyclerView, with the title's marked part rendered
 * as HTML. setVariable puts the ItemAdapter into the superclass field and sets dirty bit 1, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings rewrites the title's markers
 * into HTML tags and passes the result to setHtmlText. The RecyclerView is found by id and handed
 * to the superclass constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;
import recommend.ItemAdapter;

public final class TitleRecyclerBinding extends AbstractRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public final TextView mTitle;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the recycler at index 2 of the mapped array, and the private constructor passes it
        // from there to the superclass.
        sparseIntArray.put(R.id.recycler, 2);
    }

    public TitleRecyclerBinding(View view) {
        // Views are mapped before the superclass constructor runs.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private TitleRecyclerBinding(View view, Object[] objArr) {
        super(null, view, (RecyclerView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        TextView textView = (TextView) objArr[1];
        this.mTitle = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemAdapter itemAdapter = this.adapter;
        long j3 = j & 3;
        // The title must be non-null, since calling replace on null throws. For example, "Best
        // <<Coffee>>" becomes Best <b><font color="#f95b5d">Coffee</font></b>; with no adapter,
        // the title text is set to null.
        if (j3 != 0 && itemAdapter != null) {
            // Marks the text between << and >> as bold and colored.
            str = itemAdapter.title.replace("<<", "<b><font color=\"#f95b5d\">").replace(">>", "</font></b>");
        } else {
            str = null;
        }
        if (j3 != 0) {
            BindingAdaptersKt.setHtmlText(this.mTitle, str);
        }
    }

    /** The layout's variable: the recommended section whose title it shows. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is not checked: any ItemAdapter is accepted, and anything else returns false
        // and changes nothing.
        if (variable instanceof ItemAdapter) {
            this.adapter = (ItemAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /** Schedules the pending bindings (public for the holders that set this binding's variables). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
