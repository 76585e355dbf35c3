/*
 * Shows, in two text views, the name and country of origin of the MenuItem held in a
 * MenuDetailViewModel's detail LiveData. setVariable stores the view model and sets bit 0x2,
 * invalidateAll sets 0x4, and a change to detail sets 0x1. Any of these makes executeBindings
 * register the LiveData again under slot 0 and rewrite both texts. A missing view model, LiveData
 * or item sets both texts to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;

import app.menu.MenuItem;

public final class MenuDetailHeaderBinding extends MenuDetailBinding {
    /**
     * Slots 3 to 8 hold views without binding expressions; slots 1 and 2 are the two bound texts,
     * and slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    public final TextView primaryText;
    public final TextView secondaryText;
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.drag_top, 3);
        viewIds.put(R.id.text_title, 4);
        viewIds.put(R.id.icon_close, 5);
        viewIds.put(R.id.btn_close, 6);
        viewIds.put(R.id.barrier_title_bottom, 7);
        viewIds.put(R.id.divider_header_bottom, 8);
    }

    public MenuDetailHeaderBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 9, null, viewIds));
    }

    private MenuDetailHeaderBinding(View root, Object[] bindings) {
        // Slot 6, the close button, is handed to the superclass.
        super(null, root, (View)bindings[6]);
        View btnClose = (View)bindings[6];
        Barrier barrierTitleBottom = (Barrier)bindings[7];
        View dividerHeaderBottom = (View)bindings[8];
        View dragTop = (View)bindings[3];
        ImageView iconClose = (ImageView)bindings[5];
        TextView textTitle = (TextView)bindings[4];

        ((LinearLayout)bindings[0]).setTag(null);
        this.primaryText = (TextView)bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView)bindings[2];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout's variable: the menu detail's view model, whose menu it names. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored; any argument that is not a MenuDetailViewModel, null included,
        // returns false and keeps the old view model.
        if (variable instanceof MenuDetailViewModel) {
            this.mHandler = (MenuDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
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
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind reads the detail again and
                // rewrites both texts.
                this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerDetail((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerDetail(androidx.lifecycle.LiveData handlerDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String handlerDetailGetCountryOfOri = null;
        androidx.lifecycle.LiveData handlerDetail = null;
        String handlerDetailGetName = null;
        MenuItem handlerDetailGet = null;
        MenuDetailViewModel handler = this.mHandler;

        if ((dirtyFlags & 0x7L) != 0) {
                if (handler != null) {
                    // read handler.detail
                    handlerDetail = handler.detail;
                }
                // Slot 0 matches the case in onFieldChange, so later detail values reach
                // onChangeHandlerDetail.
                updateLiveDataRegistration(0, handlerDetail);

                if (handlerDetail != null) {
                    // read handler.detail.get()
                    handlerDetailGet = (MenuItem) handlerDetail.getValue();
                }

                if (handlerDetailGet != null) {
                    // read handler.detail.get().countryOfOrigin
                    handlerDetailGetCountryOfOri = handlerDetailGet.countryOfOrigin;
                    // read handler.detail.get().name
                    handlerDetailGetName = handlerDetailGet.name;
                }
        }
        // This uses the same mask as the read above, so any set bit rewrites both texts, even when
        // only one of them changed.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, handlerDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, handlerDetailGetCountryOfOri);
        }
    }
}
