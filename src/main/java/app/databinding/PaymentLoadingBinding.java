/*
 * Binds the payment panel's loading indicator. The root includes the loading layout as a child
 * binding, and the child's checked state follows the view model's loading LiveData. setVariable
 * marks bit 0x2, a LiveData change marks 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * Any of these makes executeBindings re-read presenter.loading and push it to the child.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.payment.PaymentViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;

public final class PaymentLoadingBinding extends PaymentPanelBinding {
  /**
   * Slot 0, the root, includes the loading layout at slot 1 under the tag loading; the size 2
   * covers both slots.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(2);
  static {
    sIncludes.setIncludes(0, 
        new String[] {"loading"},
        new int[] {1},
        new int[] { R.layout.loading});
  }

  public long pendingFlags = -1;

  public final ToggleLayoutBinding loadingView;

  public PaymentLoadingBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, sIncludes, null));
  }

  // Maps the views once before the superclass constructor runs
  private PaymentLoadingBinding(View root, Object[] bindings) {
    super(1, root, null);
    this.loadingView = (ToggleLayoutBinding) bindings[1];
    if (this.loadingView != null) {
        // Registers the included binding so it rebinds along with this one.
        setContainedBinding(this.loadingView);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangePresenterLoading((LiveData) obj, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = this.pendingFlags;
      this.pendingFlags = 0;
    }
    Boolean checkedLoadingBoxed = null;
    PaymentViewModel presenter = this.mPresenter;
    LiveData presenterLoading = null;

    if ((flags & 0x7L) != 0) {
        if (presenter != null) {
            // read presenter.loading
            presenterLoading = presenter.loading;
        }
        // Observes the LiveData as local field 0, so its changes come back through onFieldChange;
        // a null presenter passes null and drops the observation.
        updateLiveDataRegistration(0, presenterLoading);

        // A null LiveData or a null value passes null to setChecked.
        if (presenterLoading != null) {
            // read presenter.loading.getValue()
            checkedLoadingBoxed = (Boolean) presenterLoading.getValue();
        }
    }
    if ((flags & 0x7L) != 0) {
        // bind property to property
        this.loadingView.setChecked(checkedLoadingBoxed);
    }
    // The child's own pending bindings run after its checked state has been set.
    executeBindingsOn(this.loadingView);
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.pendingFlags = 0x4L;
    }
    // Invalidates the child first, so one full rebind here refreshes both bindings.
    this.loadingView.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  private boolean onChangePresenterLoading(LiveData presenterLoading, int fieldId) {
    // Only fieldId 0 marks the loading bit; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.loadingView.setLifecycleOwner(lifecycleOwner);
  }

  /** The layout's one variable, the payment screen's view model (mPresenter). */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any PaymentViewModel whatever the variableId.
    if (variable instanceof PaymentViewModel) {
      this.mPresenter = (PaymentViewModel) variable;
      synchronized (this) {
        this.pendingFlags |= 2L;
      }
      requestRebind();
      return true;
    }
    return false;
  }
}
