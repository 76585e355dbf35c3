/*
 * Binds a barcode screen that has two click targets and no observed data. The constructor maps
 * seven views, clears their tags, creates listeners with ids 1 and 2 and calls invalidateAll.
 * executeBindings then attaches the listeners, because invalidateAll is the only source of the bit
 * it checks. Clicks return through onItemClick: id 1 finishes the fragment's activity, id 2 builds
 * an info dialog, and failures are logged through LLog.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.DialogHelper;
import app.dialog.DismissHandler;
import app.dialog.InfoDialog;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.barcode.TodayFortuneBarcodeFragment;
import com.lantevik.utils.LLog;

public final class ToolbarBinding2 extends TodayFortuneBarcodeBinding implements ItemClickCallback {
    /**
     * Maps the toolbar, back icon, title and view finder ids to slots 3 to 6 of the mapped array;
     * of these, only slot 6 is passed on, as the PreviewView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 2, the only
     * bit that executeBindings tests.
     */
    public long dirtyFlags = -1L;
    public final ItemClickListener backClickListener;
    public final ItemClickListener infoClickListener;

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.icon_back, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.view_finder, 6);
    }

    public ToolbarBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private ToolbarBinding2(View view, Object[] objects) {
        super(null, view, (View) objects[1], (ImageView) objects[2], (PreviewView) objects[6]);
        this.rootView.setTag(null);
        this.barcodeImage.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        setRootTag(view);
        // Listener ids pick the branch in onItemClick; swapping them would swap the back and info
        // actions.
        this.backClickListener = new ItemClickListener(this, 1);
        this.infoClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i) {
        // Any id other than 1 or 2 does nothing, and so does any click before the fragment is set.
        if (i != 1) {
            if (i == 2) {
                TodayFortuneBarcodeFragment fragment = this.mFragment;
                if (fragment != null) {
                    try {
                        Context context = fragment.requireContext();
                        try {
                            // Dismisses the dialogs tracked by DialogHelper before creating the
                            // new one, then registers the new dialog in DialogHelper.dialogs.
                            DialogHelper.dismissAll();
                            // The dialog width comes from the dp_330 dimension, converted to whole
                            // pixels.
                            int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.dp_330);
                            Dialog pointDetailDialog = new InfoDialog(context, dimensionPixelSize, 12, 2);
                            // Both the back press and a touch outside the dialog cancel it.
                            pointDetailDialog.setCancelable(true);
                            pointDetailDialog.setCanceledOnTouchOutside(true);
                            pointDetailDialog.setOnDismissListener(new DismissHandler(19));
                            DialogHelper.dialogs.add(pointDetailDialog);
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                    } catch (Throwable e2) {
                        LLog.e(e2);
                    }
                }
            }
        } else {
            TodayFortuneBarcodeFragment fragment = this.mFragment;
            if (fragment != null) {
                try {
                    // requireActivity throws when the fragment is detached; that exception is
                    // logged and the click ends.
                    fragment.requireActivity().finish();
                    return;
                } catch (Throwable e) {
                    LLog.e(e);
                    return;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the listeners are attached on the first pass and
        // after later full invalidations.
        if ((j & 2L) != 0L) {
            this.rootView.setOnClickListener(this.backClickListener);
            this.barcodeImage.setOnClickListener(this.infoClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
