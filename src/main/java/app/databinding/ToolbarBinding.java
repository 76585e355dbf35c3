package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.R;

/**
 * Has no binding expressions; the IDs only let the views be found in the layout.
 */
public final class ToolbarBinding extends BaseToolbarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.icon_back, 2);
        VIEW_IDS.put(R.id.text_title, 3);
        VIEW_IDS.put(R.id.btn_back, 4);
        VIEW_IDS.put(R.id.btn_my_location, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View view, CardView cardView) {
        super(bindingComponent, root, view, cardView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public ToolbarBinding(View root) {
        this(root, mapBindings(null, root, 6, null, VIEW_IDS));
    }

    private ToolbarBinding(View root, Object[] bindings) {
        this(null, root, (View) bindings[4], (androidx.cardview.widget.CardView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ---- The binding of activity_delivery_address_map, as DeliveryAddressMapActivity names it.

    /** The screen that the layout shows (set by DeliveryAddressMapActivity). */
    public android.app.Activity activity;

    /** The back button (btn_back; the decompile's divider slot). */
    public final View getButtonOne() {
        return divider;
    }

    /** The my-location button (btn_my_location; the decompile's card slot). */
    public final CardView getButtonTwo() {
        return cardView;
    }

    public static ToolbarBinding inflate(android.view.LayoutInflater inflater) {
        return new ToolbarBinding(inflater.inflate(R.layout.activity_delivery_address_map, null, false));
    }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings with the layout's ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, VIEW_IDS);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
