/*
 * Binds a home-tab section with an expandable list. The title shows the badge's label, or a fixed
 * fallback title when the label is null or empty. A tap on the expand area passes the current
 * badge to the fragment's onExpandClick. The bits are 0x1 for the badge, 0x2 for the fragment and
 * 0x4 for a full refresh. The title is recomputed on 0x1 or 0x4, while the fragment is only read
 * when a click arrives.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.creators.Badge;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public final class HomeExpandableBindingImpl extends ExpandableHomeBinding implements ItemClickCallback {

    /**
     * Slots 3 to 6 hold views found by id; slots 0 to 2 are the tagged root, title and expand
     * area.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.icon_title, 3);
        VIEW_IDS.put(R.id.btn_expandable, 4);
        VIEW_IDS.put(R.id.layout_expandable, 5);
        VIEW_IDS.put(R.id.recycler, 6);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final android.view.View expandView;


    public HomeExpandableBindingImpl(@Nullable View root) {
        // Seven slots: root, title, expand area and the four id-mapped views.
        this(root, mapBindings(null, root, 7, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed on to the base binding.
    private HomeExpandableBindingImpl(View root, Object[] bindings) {
        // bindings[1] is handed on as the title text view, which is why titleText can be untagged
        // below.
        super(null, root, (CheckableImageView) bindings[4],
                (ExpandableLayout) bindings[5],
                (RecyclerView) bindings[6],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.expandView = (android.view.View) bindings[2];
        this.expandView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Id 1 is the only case onItemClick handles.
        this.expandListener = (new ItemClickListener(this, 1));
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String labelJavaLangObjectNullStringLabelJavaLangStringEmptyLabel = null;
        java.lang.String label = null;
        boolean javaLangStringEmpty = false;
        Badge adapter = this.adapter;

        // 0x5 is a badge change or a full refresh. A null badge, or one whose label is "", makes
        // isEmpty true and the title becomes the fallback; a label "Gold" is shown as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            if (adapter != null) {
                // read adapter.label
                label = adapter.label;
            }

            javaLangStringEmpty = TextUtils.isEmpty(label);
            // The repeated test only records which branch was taken on the local copy, 0x10 for
            // the fallback and 0x8 for the label; these bits are not written back to the field.
            if ((dirtyFlags & 0x5L) != 0) {
                if (javaLangStringEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            labelJavaLangObjectNullStringLabelJavaLangStringEmptyLabel = javaLangStringEmpty ? "나의 활동 배지" : label;
        }
        // The expand listener is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.expandView.setOnClickListener(this.expandListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, labelJavaLangObjectNullStringLabelJavaLangStringEmptyLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFragment(@Nullable HomeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit, though no view depends on it; clicks read the field
            // directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }


    public final ItemClickListener expandListener;

    @Override
    public final void onItemClick(int index) {
        boolean shouldInvoke = false;
        switch(index) {
            case 1: {
                shouldInvoke = true;
                break;
            }
        }
        if (!shouldInvoke) {
            return;
        }
        // Both are read at click time. The badge may be null and is passed on as it is; with no
        // fragment set, the tap does nothing.
        HomeFragment fragment = this.fragment;
        Badge adapter = this.adapter;
        switch(index) {
            case 1: {
                if (fragment != null) {
                    fragment.onExpandClick(adapter);
                }
                break;
            }
        }
    }

    /** Public for the home section holder, which sets the badge from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
