/*
 * Binds a web view dialog layout whose only bound value is the base binding's Boolean flag, which
 * it passes on as the checked state of an included loading layout. setFlag stores the flag, marks
 * bit 1 and requests a rebind. invalidateAll marks bit 2 and invalidates the included binding.
 * executeBindings applies the flag when either bit is set and then runs the loading binding. The
 * included binding also receives the lifecycle owner and is counted in hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylador.foodproapp.syvavia.R;

public final class WebViewDialogBinding extends WebContentBinding {

    /**
     * The root, index 0, includes the loading layout into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that carry no binding expression, mapped to slots 2 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ToggleLayoutBinding loadingBinding;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public WebViewDialogBinding(View rootView) {
        // Ten slots: 0 the root, 1 the included layout, and 2 to 9 views that only have ids.
        this(rootView, mapBindings(null, rootView, 10, sIncludes, sViewsWithIds));
    }

    private WebViewDialogBinding(View rootView, Object[] mappedBindings) {
        // The base class receives slots 8, 4, 9 and 6, which are the views with ids btn_cancel,
        // btn_close, btn_ok and web_view.
        super(null, rootView, (TextView) mappedBindings[8], (View) mappedBindings[4], (TextView) mappedBindings[9], (WebView) mappedBindings[6]);
        loadingBinding = (ToggleLayoutBinding) mappedBindings[1];
        if (loadingBinding != null) {
            // Registering the included binding makes it part of this binding's rebind and pending
            // checks.
            setContainedBinding(loadingBinding);
        }
        ((ConstraintLayout) mappedBindings[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is passed on as it is, so a null flag reaches setChecked as null.
        Boolean bool2 = mFlag;
        // Mask 3 is setFlag's bit 1 together with invalidateAll's bit 2.
        if ((j & 3) != 0) {
            loadingBinding.setChecked(bool2);
        }
        // The included binding is executed on every pass, even when the flag did not change.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // An assignment rather than an OR; bit 2 alone already causes the flag to be applied.
            mDirtyFlags = 2;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No sources are observed, so no event marks the mask.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        loadingBinding.setLifecycleOwner(lifecycle);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected; the flag is set only through setFlag.
        return false;
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies property observers with the flag's property id before scheduling the rebind.
        notifyPropertyChanged(56);
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.icon_close, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.divider_toolbar, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.buttons, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_ok, 9);
    }
}
