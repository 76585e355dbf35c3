/*
 * Connects a mobile payment picker sheet to its fragment and view model. The constructor maps ten
 * view slots, keeps the header, save toggle, completion button and payment list, and builds three
 * click listeners whose ids route to onItemClick. executeBindings observes isSaveEnabledData and
 * isGiftPayData through local field slots 0 and 1, and onFieldChange turns their changes into
 * dirty bits 0x1 and 0x2, which pick the parts to redraw. A completion click can save the choice
 * in preferences, hand it to the fragment's callback and dismiss the sheet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.Dismissable;
import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.order.OrderSelectionFunction;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import adapters.BindingAdapters;
import app.binding.adapters.BindingAdaptersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import model.PayType;
import extensions.RecyclerViewExtensions;
import utils.AlertPrefs;

public final class MobilePayChoiceBinding extends MobilePayBindingBase implements ItemClickCallback {
  public static final SparseIntArray VIEW_IDS;

  public final ItemClickListener callback2;

  public final ItemClickListener callback4;

  public final ItemClickListener callback6;

  public final CheckedTextView mboundView3;

  public final TextView mboundView4;

  public long mDirtyFlags = -1L;

  static  {
    SparseIntArray sparseintarray = new SparseIntArray();
    VIEW_IDS = sparseintarray;
    // Slots 5 to 9 are found by id and are not used by this class. Slots 0 to 4 come from the
    // layout's binding tags.
    sparseintarray.put(R.id.drag_top, 5);
    sparseintarray.put(R.id.text_title, 6);
    sparseintarray.put(R.id.icon_close, 7);
    sparseintarray.put(R.id.barrier_title_bottom, 8);
    sparseintarray.put(R.id.divider_header_bottom, 9);
  }

  public MobilePayChoiceBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 10, null, VIEW_IDS));
  }

  private MobilePayChoiceBinding(View paramView, Object[] arrayOfObject) {
    // Slot 1 becomes headerView and slot 2 becomes paymentList in the base class.
    super(null, paramView, (View) arrayOfObject[1], (RecyclerView) arrayOfObject[2]);
    this.headerView.setTag(null);
    ((LinearLayout) arrayOfObject[0]).setTag(null);
    this.mboundView3 = (CheckedTextView) arrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) arrayOfObject[4];
    this.mboundView4.setTag(null);
    this.paymentList.setTag(null);
    setRootTag(paramView);
    // Id 1 (on headerView) dismisses, id 2 (on mboundView3) toggles saving, and id 3 (on
    // mboundView4) completes the choice.
    this.callback6 = new ItemClickListener(this, 3);
    this.callback2 = new ItemClickListener(this, 1);
    this.callback4 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int paramInt) {
    if (paramInt != 1) {
      boolean bool = false;
      if (paramInt != 2) {
        if (paramInt == 3) {
          MobilePayFragment fragment = this.mobilePayItemViewModel;
          if (fragment != null) {
            // A missing save flag counts as false.
            Boolean saveEnabled = (Boolean) fragment.getMobilePayViewModel().isSaveEnabledData.getValue();
            if (saveEnabled != null)
              bool = saveEnabled;
            PayType paytype = (PayType) fragment.getMobilePayViewModel().selectedMobilePayData.getValue();
            // With no pay type selected, the click does nothing: no preference is written, no
            // callback runs and nothing is dismissed.
            if (paytype != null) {
              CreditCard creditcard = (CreditCard) fragment.getMobilePayViewModel().selectedCardData.getValue();
              boolean gift = paytype.isGift();
              // The save flag and pay type go under separate gift and non-gift keys, so the two
              // modes keep independent choices.
              AlertPrefs.put(fragment.requireContext(),
                  gift ? "SettingKey_IS_SAVE_MOBILE_GIFT_PAY" : "SettingKey_IS_SAVE_MOBILE_PAY", bool);
              if (bool && paytype != PayType.None) {
                // The pay type is stored as its enum ordinal, so reordering the PayType constants
                // would remap values saved earlier.
                AlertPrefs.put(fragment.requireContext(), gift ? "SettingKey_MOBILE_GIFT_PAY" : "SettingKey_MOBILE_PAY",
                    paytype.ordinal());
                // The card id is kept only for the Syvavia type and only when the card is
                // available.
                if (paytype == PayType.Syvavia && creditcard != null && creditcard.getAvailable())
                  AlertPrefs.put(fragment.requireContext(), "SettingKey_SYVAVIA_CREDIT_CARD_ID", creditcard.getId());
              }
              OrderSelectionFunction mobilePayHolder = fragment.mobilePayHolder;
              // The callback gets the pay type and a possibly null card even when saving is off.
              if (mobilePayHolder != null)
                mobilePayHolder.invoke(paytype, creditcard);
              fragment.dismiss();
              return;
            }
          }
        }
      } else {
        MobilePayFragment fragment = this.mobilePayItemViewModel;
        MobilePayViewModel viewModel = this.mobilePayViewModel;
        // This branch reads the current flag from the binding's own view model but writes through
        // the fragment's view model.
        if (fragment != null && viewModel != null) {
          LiveData saveEnabledData = viewModel.isSaveEnabledData;
          if (saveEnabledData != null) {
            // For example, if isSaveEnabledData is true, then current is true and toggled is
            // false, and saveCheckedData is written only if it does not already hold false.
            boolean current = ((Boolean) saveEnabledData.getValue()).booleanValue() ? true : bool;
            MobilePayViewModel fragmentViewModel = fragment.getMobilePayViewModel();
            // toggles the save option, only writing when the value actually changes
            boolean toggled = !current;
            MutableLiveData saveCheckedData = fragmentViewModel.saveCheckedData;
            if (!Intrinsics.areEqual(saveCheckedData.getValue(), toggled)) {
              saveCheckedData.setValue(toggled);
              return;
            }
          }
        }
      }
    } else {
      Dismissable dismissable = this.mobilePayItemViewModel;
      if (dismissable != null)
        dismissable.dismiss();
    }
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    MobilePayViewModel mobilepayviewmodel = this.mobilePayViewModel;
    boolean giftPay = false;
    String str = null;
    boolean complete;
    // Mask 0x1B covers bits 0x1, 0x2, 0x8 and 0x10. Mask 0x19 drops 0x2 and mask 0x1A drops 0x1,
    // so each LiveData is reread only when its own bit or a shared bit is set.
    if ((l & 0x1BL) != 0L) {
      boolean saveEnabled;
      if ((l & 0x19L) != 0L) {
        LiveData saveEnabledData;
        if (mobilepayviewmodel != null)
          saveEnabledData = mobilepayviewmodel.isSaveEnabledData;
        else
          saveEnabledData = null;
        // Registering slot 0 makes later changes to this LiveData call onFieldChange with id 0;
        // passing null drops any earlier registration.
        updateRegistration(0, saveEnabledData);
        // safeUnbox turns a null value into false.
        saveEnabled = ViewDataBinding.safeUnbox(saveEnabledData != null ? (Boolean) saveEnabledData.getValue() : null);
      } else {
        saveEnabled = false;
      }
      long l8 = l & 0x1AL;
      if (l8 != 0L) {
        LiveData giftPayData;
        if (mobilepayviewmodel != null)
          giftPayData = mobilepayviewmodel.isGiftPayData;
        else
          giftPayData = null;
        updateRegistration(1, giftPayData);
        if (ViewDataBinding.safeUnbox(giftPayData != null ? (Boolean) giftPayData.getValue() : null))
          giftPay = true;
        if (l8 != 0L)
          l |= giftPay ? 64L : 32L;
        // For example, isGiftPayData true picks word_choice_complete, while false or null picks
        // message_choice_mobile_pay.
        str = this.mboundView4.getResources()
            .getString(giftPay ? R.string.word_choice_complete : R.string.message_choice_mobile_pay);
      }
      // The variables swap roles here. complete takes the gift flag, which enables mboundView4,
      // and giftPay now holds the save flag that checks mboundView3.
      complete = giftPay;
      giftPay = saveEnabled;
    } else {
      complete = false;
    }
    // Bit 0x10 comes only from invalidateAll, so listeners and item spacing are applied on full
    // invalidations, not on LiveData changes.
    if ((l & 0x10L) != 0L) {
      this.headerView.setOnClickListener(this.callback2);
      this.mboundView3.setOnClickListener(this.callback4);
      this.mboundView4.setOnClickListener(this.callback6);
      RecyclerView recyclerView = this.paymentList;
      RecyclerViewExtensions.addItemSpacing(recyclerView, R.dimen.dp_10, recyclerView);
    }
    if ((l & 0x19L) != 0L)
      this.mboundView3.setChecked(giftPay);
    if ((l & 0x1AL) != 0L) {
      BindingAdapters.setText(this.mboundView4, str);
      BindingAdaptersKt.setEnabledState(this.mboundView4, complete);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags == 0L)
        return false;
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The value 16 is bit 0x10, which also falls inside the 0x19 and 0x1A masks, so a full
      // invalidation redraws every part.
      this.mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0) {
      if (paramInt1 == 1) {
        // Only field id 0, the whole-object change, marks the binding dirty. Returning true asks
        // the caller to schedule a rebind.
        if (paramInt2 == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }
        }
      }
    } else if (paramInt2 == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected by returning false.
    return false;
  }
}
