/*
 * Binds the delivery payment-method sheet. It has three checkable rows for Mobile, DirectCash and
 * DirectCard, a pay button and a close view, and one ItemClickCallback routes all their clicks by
 * id. executeBindings checks the row that matches the view model's deliveryData channel. It hides
 * the cash and card rows while deliveryLiveData is true, re-reading each LiveData when its bit is
 * set. Clicks change the channel through setDelivery, close the sheet, or hand the chosen channel
 * to the order holder and close. setVariable takes nothing, so mPresenter and mClickCall are
 * assigned directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryPayFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.delivery.DeliveryViewModel;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import androidx.lifecycle.LiveData;
import androidx.databinding.ViewDataBinding;
import types.ChannelType;

public final class PaymentMethodBinding extends DeliveryPayBinding implements ItemClickCallback {
  /**
   * Ids of the views without binding tags, in slots 6 to 10; slots 0 to 5 are the tagged views the
   * constructor reads.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(R.id.drag_top, 6);
    sViewIds.put(R.id.text_title, 7);
    sViewIds.put(R.id.icon_close, 8);
    sViewIds.put(R.id.barrier_title_bottom, 9);
    sViewIds.put(R.id.divider_header_bottom, 10);
  }

  /**
   * invalidateAll replaces this -1 at the end of the constructor.
   */
  public long pendingFlags = -1;

  public final CheckedTextView mboundView2;
  public final CheckedTextView mboundView3;
  public final CheckedTextView mboundView4;
  public final TextView mboundView5;
  public final ItemClickListener clickPay;
  public final ItemClickListener clickOptionFour;
  public final ItemClickListener clickOptionThree;
  public final ItemClickListener clickOptionTwo;
  public final ItemClickListener clickOptionOne;
  /** The sheet's view model and fragment (DeliveryPayFragment sets them), under the names this class reads. */
  public DeliveryViewModel mPresenter;
  public DeliveryPayFragment mClickCall;

  public PaymentMethodBinding(View root) {
    // Eleven slots cover 0 through 10.
    this(root, ViewDataBinding.mapBindings(null, root, 11, null, sViewIds));
  }

  // Maps the views once before the superclass constructor runs
  private PaymentMethodBinding(View root, Object[] bindings) {
    // Slot 1 becomes the superclass's containerView, which later gets the close listener.
    super(null, root, (View) bindings[1]);
    this.containerView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (CheckedTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckedTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (CheckedTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Each listener carries the id that onItemClick switches on. As executeBindings attaches them:
    // 1 closes on containerView, 2 is Mobile on mboundView2, 3 is DirectCash on mboundView3, 4 is
    // DirectCard on mboundView4, and 5 pays on mboundView5.
    this.clickPay = new ItemClickListener(this, 5);
    this.clickOptionFour = new ItemClickListener(this, 3);
    this.clickOptionThree = new ItemClickListener(this, 1);
    this.clickOptionTwo = new ItemClickListener(this, 4);
    this.clickOptionOne = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized(this) {
      flags = PaymentMethodBinding.this.pendingFlags;
      PaymentMethodBinding.this.pendingFlags = 0;
    }
    DeliveryViewModel presenter = this.mPresenter;
    boolean viewboundView2androidisSelectedMobile = false;
    boolean viewboundView3androidisSelectedDCash = false;
    boolean viewboundView4androidisSelectedDCard = false;
    boolean presenterisDeliveryLiveDataValueFalse = false;

    // 0x1b includes both LiveData bits (0x1 deliveryData, 0x2 deliveryLiveData) and the
    // full-rebind bit 0x10. Each inner block re-reads only what its own mask asks for.
    if ((flags & 0x1bL) != 0) {
        if ((flags & 0x19L) != 0) {
            LiveData presenterdeliveryData = null;
            ChannelType vmchannel = null;

            if (presenter != null) {
                // read presenter.deliveryData
                presenterdeliveryData = presenter.deliveryData;
            }
            // Registers deliveryData as local field 0; a null presenter passes null and drops the
            // observation.
            updateLiveDataRegistration(0, presenterdeliveryData);

            // With no channel, such as a null value, all three comparisons below are false and no
            // row is checked.
            if (presenterdeliveryData != null) {
                // read presenter.deliveryData.getValue()
                vmchannel = (ChannelType) presenterdeliveryData.getValue();
            }

            // read vm.channel == ChannelType.DirectCard
            viewboundView4androidisSelectedDCard = (vmchannel) == (ChannelType.DirectCard);
            // read vm.channel == ChannelType.Mobile
            viewboundView2androidisSelectedMobile = (vmchannel) == (ChannelType.Mobile);
            // read vm.channel == ChannelType.DirectCash
            viewboundView3androidisSelectedDCash = (vmchannel) == (ChannelType.DirectCash);
        }
        if ((flags & 0x1aL) != 0) {
            LiveData presenterisDeliveryLiveData = null;

            if (presenter != null) {
                // read presenter.deliveryLiveData
                presenterisDeliveryLiveData = presenter.deliveryLiveData;
            }
            // deliveryLiveData is local field 1. safeUnbox turns a null LiveData or value into
            // false, so the cash and card rows stay visible unless it holds true.
            updateLiveDataRegistration(1, presenterisDeliveryLiveData);

            // read !presenter.deliveryLiveData.getValue()
            presenterisDeliveryLiveDataValueFalse = !ViewDataBinding.safeUnbox(presenterisDeliveryLiveData != null ? (Boolean) presenterisDeliveryLiveData.getValue() : null);
        }
    }
    // Listeners are attached only on the full rebind, since they never change.
    if ((flags & 0x10L) != 0) {
        this.containerView.setOnClickListener(clickOptionThree);
        this.mboundView2.setOnClickListener(clickOptionOne);
        this.mboundView3.setOnClickListener(clickOptionFour);
        this.mboundView4.setOnClickListener(clickOptionTwo);
        this.mboundView5.setOnClickListener(clickPay);
    }
    if ((flags & 0x19L) != 0) {
        // bind property to property
        this.mboundView2.setChecked(viewboundView2androidisSelectedMobile);
        // bind property to property
        this.mboundView3.setChecked(viewboundView3androidisSelectedDCash);
        // bind property to property
        this.mboundView4.setChecked(viewboundView4androidisSelectedDCard);
    }
    if ((flags & 0x1aL) != 0) {
        // bind property to property
        BindingAdaptersKt.setVisible(this.mboundView3, presenterisDeliveryLiveDataValueFalse);
        // bind property to property
        BindingAdaptersKt.setVisible(this.mboundView4, presenterisDeliveryLiveDataValueFalse);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so nothing reaches this binding through the generated variable
    // setters.
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces every pending bit with 0x10, the full-rebind bit that each block in
      // executeBindings tests.
      this.pendingFlags = 0x10L;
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
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Local field 0 is deliveryData and 1 is deliveryLiveData, as registered in executeBindings.
    // Each change marks its own bit, so only the views that depend on it update.
    switch(localFieldId) {
      case 0 :
        return onChangePresenterDeliveryData((LiveData) obj, fieldId);
      case 1 :
        return onChangePresenterDeliveryLiveData((LiveData) obj, fieldId);
    }
    return false;
  }
  private boolean onChangePresenterDeliveryData(LiveData presenterDeliveryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenterDeliveryLiveData(LiveData presenterDeliveryLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        this.pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads both fields once into locals so every case works on one value even if another thread
   * reassigns them.
   */
  @Override
  public final void onItemClick(int position) {
    // localize variables for thread safety
    // clickCall
    DeliveryPayFragment clickCall = mClickCall;
    // presenter
    DeliveryViewModel presenter = mPresenter;

    switch(position) {
        case 1: {
            if((clickCall) != null) {
                clickCall.dismiss();
            }
            break;
        }
        case 2: {
            if((presenter) != null) {
                presenter.setDelivery(ChannelType.Mobile);
            }
            break;
        }
        case 3: {
            if((presenter) != null) {
                presenter.setDelivery(ChannelType.DirectCash);
            }
            break;
        }
        case 4: {
            if((presenter) != null) {
                presenter.setDelivery(ChannelType.DirectCard);
            }
            break;
        }
        // Pay reads the channel from the fragment's view model, not from this binding's
        // mPresenter. With no channel chosen nothing happens and the sheet stays open. A missing
        // order holder still closes the sheet.
        case 5: {
            if((clickCall) != null) {
                // read the selected channel from the fragment's view model
                ChannelType channel = (ChannelType) clickCall.viewModelLazy.getValue().deliveryData.getValue();
                if (channel != null) {
                    OrderActivityCallback orderHolder = clickCall.orderHolder;
                    if (orderHolder != null) {
                        orderHolder.onChannelSelected(channel);
                    }
                    clickCall.dismiss();
                }
            }
            break;
        }
    }
  }
}
