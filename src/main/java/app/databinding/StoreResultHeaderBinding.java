/*
 * Binds the store-result screen's title. It shows word_delivery_able_store when the view model's
 * settings StateFlow holds a Config2 whose isPlaceTwo is true, and word_store otherwise.
 * setViewModel marks bit 0x2, a StateFlow emission marks 0x1 through onFieldChange, and
 * invalidateAll marks 0x4. Any of these makes executeBindings re-read and re-register the flow and
 * set nameText. The View constructor maps the views and starts with a full rebind; the
 * five-argument constructor only passes views to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;
import app.model.Config2;
import androidx.databinding.ViewDataBindingKtx;

public final class StoreResultHeaderBinding extends StoreResultBinding2 {
  /**
   * Ids of the views without binding tags, in slots 2 to 7; slot 1 is the tagged title.
   */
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
   * Starts at zero; only the View constructor's invalidateAll sets a first bit.
   */
  public long pendingFlags;

  private boolean onChangeResultPresenterSettingsFlow(Object resultPresenterSettingsFlow, int fieldId) {
    // Only fieldId 0 marks the flow's bit; other ids return false.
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
        return onChangeResultPresenterSettingsFlow(obj, fieldId);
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
    StoreResultViewModel resultPresenter = this.resultPresenter;
    Config2 resultPresenterSettingsFlowValueGetValue = null;

    String nameadeliveryAbleStorestore = null;
    StateFlow resultPresenterSettingsFlow = null;
    boolean resultPresenterSettingsFlowValueGetValuegetPlaceTwo = false;

    if ((flags & 0x7L) != 0) {
        if (resultPresenter != null) {
            // read resultPresenter.settingsFlow
            resultPresenterSettingsFlow = resultPresenter.settingsFlow;
        }
        // Observes the StateFlow as local field 0 so each new value calls onFieldChange; a null
        // view model passes null and drops the observation.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, resultPresenterSettingsFlow);

        if (resultPresenterSettingsFlow != null) {
            // read resultPresenter.settingsFlow.getValue()
            resultPresenterSettingsFlowValueGetValue = (Config2) resultPresenterSettingsFlow.getValue();
        }

        // A null flow or a null value leaves isPlaceTwo false, so the title falls back to
        // word_store.
        if (resultPresenterSettingsFlowValueGetValue != null) {
            // read resultPresenter.settingsFlow.getValue().isPlaceTwo()
            resultPresenterSettingsFlowValueGetValuegetPlaceTwo = resultPresenterSettingsFlowValueGetValue.isPlaceTwo();
        }
    // The 0x10 and 0x8 bits only record which branch ran; the later check tests 0x7 alone.
    if((flags & 0x7L) != 0) {
        if(resultPresenterSettingsFlowValueGetValuegetPlaceTwo) {
                flags |= 0x10L;
        }
        else {
                flags |= 0x8L;
        }
    }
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

  /** Maps activity_store_result: the title (binding_1) and the views of sViewIds. */
  public StoreResultHeaderBinding(View root) {
    // Eight slots cover 0 through 7.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewIds));
  }

  private StoreResultHeaderBinding(View root, Object[] bindings) {
    // Slots 5 and 6, btn_back and btn_home in sViewIds, are passed as the superclass's
    // middleDivider and topDivider parameters.
    this(null, root, (View) bindings[5], (View) bindings[6], (TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setViewModel(StoreResultViewModel viewModel) {
    this.resultPresenter = viewModel;
    synchronized(this) {
      this.pendingFlags |= 0x2L;
    }
    // Notifies property id 0, then schedules the rebind that reads the new view model.
    notifyPropertyChanged(0);
    super.requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; the view model arrives only through setViewModel.
    return false;
  }

}
