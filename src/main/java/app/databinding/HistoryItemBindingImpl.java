package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;

/**
 * The history screen's sticky header (include_history_sticky_header), as HistoryBinding3 sets it:
 * the order-state spinner's include (layout spinner) under the screen's fragment and view model.
 */
public final class HistoryItemBindingImpl extends LoadingViewBinding {
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(2);

    static {
        INCLUDES.setIncludes(0, new String[]{"spinner"}, new int[]{1}, new int[]{R.layout.spinner});
    }

    public HistoryFragment mFragment;
    public long mDirtyFlags = -1L;

    public HistoryItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, INCLUDES, null));
    }

    private HistoryItemBindingImpl(View root, Object[] bindings) {
        super(null, root, 0, (EditableTextBinding) bindings[1]);
        setContainedBinding(this.spinnerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HistoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        spinnerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return spinnerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 100) {
            setViewModel((HistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        spinnerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // the spinner's texts and choice are the fragment's (DropdownSpinner on spinnerLayout.spinner)
        executeBindingsOn(spinnerLayout);
    }

    /** Public, so that the screen's binding (HistoryBinding3) can ask this include to bind again. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
