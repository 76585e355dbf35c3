/*
 * Binds a host screen, which wraps a fragment container and an included loading layout, to a
 * TodayFortuneViewModel (mHandler), and feeds its isLoading LiveData into the loading layout. The
 * included ToggleLayoutBinding is treated as a child: the lifecycle owner, the pending state,
 * invalidation and execution are all passed on to it. A change in isLoading sets bit 0x1 and
 * invalidateAll sets 0x4; executeBindings then pushes the current value to the child and runs the
 * child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.fortune.TodayFortuneViewModel;

public final class FortuneHostBinding extends FortuneBinding {
    /**
     * The root in slot 0 includes the loading layout into slot 1; the fragment container takes
     * slot 2 through viewIds.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public final ToggleLayoutBinding loadingLayout;
    public long dirtyFlags = -1;

    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.nav_today_fortune_host, 2);
    }

    public FortuneHostBinding(View root) {
        super(1, root, null);
        Object[] bindings = androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, includes, viewIds);
        FragmentContainerView navHost = (FragmentContainerView)bindings[2];
        this.loadingLayout = (ToggleLayoutBinding)bindings[1];
        if (this.loadingLayout != null) {
            // the included loading layout belongs to this binding
            setContainedBinding(this.loadingLayout);
        }

        ((FrameLayout)bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its own LiveData bindings observe on this screen's
        // lifecycle.
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the loading layout count as pending here too.
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x4;
        }
        // Invalidating the child as well makes a full rebind of this screen refresh the included
        // layout.
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerIsLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no layout variable by this path; every id returns false.
        return false;
    }

    private boolean onChangeHandlerIsLoading(androidx.lifecycle.LiveData handlerIsLoading, int fieldId) {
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
        Boolean handlerIsLoadingGet = null;
        androidx.lifecycle.LiveData handlerIsLoading = null;
        TodayFortuneViewModel handler = this.mHandler;

        // Any pending bit under 0x7 reads isLoading again; a null handler or a null value passes
        // null to the loading layout.
        if ((dirtyFlags & 0x7L) != 0) {
                if (handler != null) {
                    // read handler.isLoading
                    handlerIsLoading = handler.isLoading();
                }
                // Slot 0 matches the case in onFieldChange, so later isLoading values reach
                // onChangeHandlerIsLoading.
                updateLiveDataRegistration(0, handlerIsLoading);

                if (handlerIsLoading != null) {
                    // read handler.isLoading.get()
                    handlerIsLoadingGet = (Boolean) handlerIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingLayout.setIsLoading(handlerIsLoadingGet);
        }
        // Runs the child's pending bindings now, in the same pass, so the loading state shows
        // without waiting for the child's own rebind.
        executeBindingsOn(this.loadingLayout);
    }
}
