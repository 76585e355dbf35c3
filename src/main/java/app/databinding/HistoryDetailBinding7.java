/*
 * Shows a receipt's total charge and sets item spacing on a list for the history detail screen.
 * setViewModel, or a change to the view model's rcpLive, marks dirty bits. executeBindings then
 * reads the current Rcp, adds charge and deliveryCharge, formats the sum with AppUtils.formatWon
 * and writes it to amountText. The list spacing is applied only on a full rebind.
 */
package app.databinding;

import android.view.View;

import app.image.ImageLoader;
import app.bridge.AppUtils;
import app.order.Rcp;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public final class HistoryDetailBinding7 extends IncludeHistoryDetailChargeBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public HistoryDetailBinding7(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  private HistoryDetailBinding7(final View root, final Object[] bindings) {
    super(null, root, 1);
    final androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.recyclerView = recyclerView;
    dirtyFlags = -1;
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.amountText = (android.widget.TextView) bindings[2];
    this.amountText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // invalidateAll replaces the -1 set above with 8 (0x8), the full-rebind bit, and schedules the
    // first pass.
    invalidateAll();
  }


  public final android.widget.TextView amountText;

  /** The view model, as the page hands it on (variable id 100, as MakingNoticeBinding names it). */
  public final void setViewModel(HistoryDetailViewModel viewModel) {
    // Bit 0x4 is part of the 0xd mask in executeBindings, so a new view model makes the next pass
    // register on its rcpLive instead of the old one.
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(100);
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any other id returns false. For id 100, a value of the wrong type fails the cast with
    // ClassCastException.
    if (variableId == 100) {
      setViewModel((HistoryDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 is the rcpLive registration made in executeBindings; fieldId 0 in
    // onChangeViewModelRcpLive sets bit 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRcpLive((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRcpLive(final androidx.lifecycle.LiveData ViewModelRcpLive, final int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    HistoryDetailViewModel viewModel = this.viewModel;
    java.lang.String formatWonText = null;
    Rcp viewModelRcpLiveGet;
    boolean viewModelRcpLiveIsNull;

    // 0xd combines 0x1 (rcpLive changed), 0x4 (new view model) and 0x8 (full rebind).
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.lifecycle.LiveData viewModelRcpLive = null;
        if (viewModel != null) {
            // read viewModel.rcpLive
            viewModelRcpLive = viewModel.rcpLive;
        }
        updateLiveDataRegistration(0, viewModelRcpLive);
        if (viewModelRcpLive != null) {
            // read viewModel.rcpLive.get()
            viewModelRcpLiveGet = (Rcp) viewModelRcpLive.getValue();
        } else {
            viewModelRcpLiveGet = null;
        }
        viewModelRcpLiveIsNull = (viewModelRcpLiveGet) == (null);
        if((dirtyFlags & 0xdL) != 0) {
            if(viewModelRcpLiveIsNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    } else {
        viewModelRcpLiveGet = null;
        viewModelRcpLiveIsNull = false;
    }
    // charge + deliveryCharge, read only when a receipt is present
    int viewModelRcpLiveChargeViewModelRcpLiveDeliveryCharge = (dirtyFlags & 0x10L) != 0 && viewModelRcpLiveGet != null ? viewModelRcpLiveGet.charge + viewModelRcpLiveGet.deliveryCharge : 0;
    if ((dirtyFlags & 0xdL) != 0) {
        // A missing view model, LiveData or receipt gives formatWon(0). Otherwise, for charge 3000
        // and deliveryCharge 2500, the amount formatted is 5500.
        formatWonText = AppUtils.formatWon(viewModelRcpLiveIsNull ? 0 : viewModelRcpLiveChargeViewModelRcpLiveDeliveryCharge);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, formatWonText);
    }
    // Spacing uses the dp_8 dimension and runs only on a full rebind (0x8), since it does not
    // depend on the view model.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.recyclerview.widget.RecyclerView recyclerView = this.recyclerView;
        ImageLoader.setItemSpacing(recyclerView, com.cylador.foodproapp.syvavia.R.dimen.dp_8, recyclerView);
    }
  }
}
