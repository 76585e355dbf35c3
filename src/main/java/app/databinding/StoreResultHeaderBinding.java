package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import km.g0_2;
import km.o0_2;
import app.model.Config2;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Store result header that labels nameText as a delivery-capable store or a plain store, depending
 * on the settings flow.
 */
public final class StoreResultHeaderBinding extends StoreResultBinding2 {
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.toolbar, 2);
    sViewIds.put(R.id.icon_back, 3);
    sViewIds.put(R.id.icon_home, 4);
    sViewIds.put(R.id.btn_back, 5);
    sViewIds.put(R.id.btn_home, 6);
    sViewIds.put(R.id.nav_store_result, 7);
  }

  /**
   * Starts at 0; pendingFlags is only marked dirty by invalidateAll or a settings flow change.
   */
  public long pendingFlags;

  private boolean onChangeResultPresenterSettingsFlow(o0_2 resultPresenterSettingsFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeResultPresenterSettingsFlow((o0_2) obj, fieldId);
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = StoreResultHeaderBinding.this.pendingFlags;
      StoreResultHeaderBinding.this.pendingFlags = 0;
    }
    StoreResultViewModel resultPresenter = this.mResultPresenter;
    Config2 resultPresenterSettingsFlowValueGetValue = null;

    String nameadeliveryAbleStorestore = null;
    g0_2 resultPresenterSettingsFlow = null;
    boolean resultPresenterSettingsFlowValueGetValuegetPlaceTwo = false;

    if ((flags & 0x7L) != 0) {
        if (resultPresenter != null) {
            // read resultPresenter.settingsFlow
            resultPresenterSettingsFlow = resultPresenter.settingsFlow;
        }
        // Observes the flow under local id 0, so each new value sets bit 0x1 and reruns this
        // block.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, resultPresenterSettingsFlow);

        if (resultPresenterSettingsFlow != null) {
            // read resultPresenter.settingsFlow.getValue()
            resultPresenterSettingsFlowValueGetValue = (Config2) resultPresenterSettingsFlow.a.getValue();
        }

        // A missing flow or value leaves isPlaceTwo false and selects the word_store text.
        if (resultPresenterSettingsFlowValueGetValue != null) {
            // read resultPresenter.settingsFlow.getValue().isPlaceTwo()
            resultPresenterSettingsFlowValueGetValuegetPlaceTwo = resultPresenterSettingsFlowValueGetValue.isPlaceTwo();
        }
    if((flags & 0x7L) != 0) {
        if(resultPresenterSettingsFlowValueGetValuegetPlaceTwo) {
                flags |= 0x10L;
        }
        else {
                flags |= 0x8L;
        }
    }
        // Strings are looked up on every bind through nameText's resources, so they follow the
        // current locale.
        nameadeliveryAbleStorestore = ((resultPresenterSettingsFlowValueGetValuegetPlaceTwo) ? (this.nameText.getResources().getString(R.string.word_delivery_able_store)) : (this.nameText.getResources().getString(R.string.word_store)));
  }
    if ((flags & 0x7L) != 0) {
        // bind property to inline expression
        TextViewBindingAdapter.setText(this.nameText, nameadeliveryAbleStorestore);
    }
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.pendingFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags == 0) {
        return false;
      }
    }
    return true;
  }

  public StoreResultHeaderBinding( androidx.databinding.DataBindingComponent bindingComponent, View root,  View middleDivider, View topDivider, TextView nameText) {
    super( bindingComponent, root,  middleDivider, topDivider, nameText);
  }

}
