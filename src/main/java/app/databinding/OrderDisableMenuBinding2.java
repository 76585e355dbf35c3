/*
 * Binds the disable-order menu screen to DisableOrderViewModel and forwards its clicks to
 * OrderDisableMenuActivity. Six LiveData fields and one StateFlow of the view model each own a
 * dirty bit that onFieldChange sets. executeBindings takes and clears the bits under the lock,
 * re-reads the sources whose bits are set, and formats count and message strings from resources.
 * It then pushes text, visibility and enabled state to the views. Click listeners and list spacing
 * depend on no data and are applied only on full invalidation. Three listener objects carry ids
 * that onItemClick switches on to open the cancel dialog or launch a coroutine on the activity's
 * lifecycle scope.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.model.Config2;
import recycler.RecyclerViewBindings;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableMenuActivity;

import java.util.List;

public final class OrderDisableMenuBinding2 extends OrderDisableMenuBinding implements ItemClickCallback {
  /**
   * Toolbar, back icon and title are found by id into slots 15 to 17.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Bits 0x1 to 0x40 stand for the seven observed sources in local-id order, from 0x1 filterState
   * to 0x40 errorState, and 0x200 for full invalidation. Bits from 0x400 up are set inside
   * executeBindings to record which branch a value took.
   */
  public long mDirtyFlags = -1L;

  public final TextView changeOptionCountText;

  public final TextView submitButtonText;

  public final TextView closeButton;

  public final TextView guideButton;

  public final TextView disableMessageText;

  public final TextView disableOrderText;

  public final LinearLayout deliveryLayout;

  public final TextView deliveryMenuNamesText;

  public final TextView deliveryOptionNamesText;

  public final LinearLayout optionLayout;

  public final TextView disableItemCountText;

  /**
   * Listeners 1, 2 and 3 are attached to the empty view, the close button and the guide button;
   * the id is what onItemClick switches on.
   */
  public final ItemClickListener mCallback1;

  public final ItemClickListener mCallback2;

  public final ItemClickListener mCallback3;

  static {
    sViewsWithIds.put(R.id.toolbar, 15);
    sViewsWithIds.put(R.id.icon_back, 16);
    sViewsWithIds.put(R.id.text_title, 17);
  }

  public OrderDisableMenuBinding2(View view) {
    // Maps eighteen view slots, of which 15 to 17 come from the ids registered above.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 18, null, sViewsWithIds));
  }

  private OrderDisableMenuBinding2(View view, Object[] bindings) {
    // Slot 1 and the RecyclerViews in slots 9 and 11 go to the base class; they are read back
    // below as emptyView, categoryList and menuList.
    super(null, view, (View) bindings[1], (RecyclerView) bindings[9], (RecyclerView) bindings[11]);
    // views that are only mapped, without bindings
    ImageView backIcon = (ImageView) bindings[16];
    TextView titleText = (TextView) bindings[17];
    ConstraintLayout toolbar = (ConstraintLayout) bindings[15];
    this.emptyView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.changeOptionCountText = (TextView) bindings[10];
    this.changeOptionCountText.setTag(null);
    this.submitButtonText = (TextView) bindings[12];
    this.submitButtonText.setTag(null);
    this.closeButton = (TextView) bindings[13];
    this.closeButton.setTag(null);
    this.guideButton = (TextView) bindings[14];
    this.guideButton.setTag(null);
    this.disableMessageText = (TextView) bindings[2];
    this.disableMessageText.setTag(null);
    this.disableOrderText = (TextView) bindings[3];
    this.disableOrderText.setTag(null);
    this.deliveryLayout = (LinearLayout) bindings[4];
    this.deliveryLayout.setTag(null);
    this.deliveryMenuNamesText = (TextView) bindings[5];
    this.deliveryMenuNamesText.setTag(null);
    this.deliveryOptionNamesText = (TextView) bindings[6];
    this.deliveryOptionNamesText.setTag(null);
    this.optionLayout = (LinearLayout) bindings[7];
    this.optionLayout.setTag(null);
    this.disableItemCountText = (TextView) bindings[8];
    this.disableItemCountText.setTag(null);
    this.categoryList.setTag(null);
    this.menuList.setTag(null);
    // Listeners are created before invalidateAll so that the first binding pass, triggered by the
    // invalidation bit, can attach them.
    setRootTag(view);
    this.mCallback1 = new ItemClickListener(this, 1);
    this.mCallback2 = new ItemClickListener(this, 2);
    this.mCallback3 = new ItemClickListener(this, 3);
    invalidateAll();
  }

  /**
   * Ids 1 and 2 both open the cancel dialog; id 3 launches OrderDisableCoroutine on the activity's
   * lifecycle scope. A null activity turns every click into a no-op, and unknown ids are ignored.
   */
  @Override
  public final void onItemClick(int callbackId) {
    switch (callbackId) {
      case 1: {
        OrderDisableMenuActivity orderDisableMenuActivity = this.activity;
        if (orderDisableMenuActivity != null) {
          orderDisableMenuActivity.showCancelDialog();
        }
        break;
      }
      case 2: {
        OrderDisableMenuActivity orderDisableMenuActivity = this.activity;
        if (orderDisableMenuActivity != null) {
          orderDisableMenuActivity.showCancelDialog();
        }
        break;
      }
      case 3: {
        OrderDisableMenuActivity orderDisableMenuActivity = this.activity;
        if (orderDisableMenuActivity != null) {
          // The coroutine runs in the lifecycle scope with an empty context and default start, so
          // it is tied to the activity's lifecycle.
          kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(orderDisableMenuActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
              new OrderDisableCoroutine(0, null, orderDisableMenuActivity));
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags under the lock means a change reported mid-pass sets new bits
    // and leads to another pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    DisableOrderViewModel viewModel = this.viewModel;
    androidx.lifecycle.MutableLiveData changedOptionsData = null;
    List changedOptions;
    int changedOptionCount;
    String changeOptionCountString;
    boolean hasChangedOptions;
    String submitString;
    boolean hasMenuNames;
    androidx.lifecycle.LiveData optionNamesData;
    String optionNames;
    String disableOrderString;
    boolean hasDisableItems;
    String disableItemCountString;
    String optionNamesString;
    String menuNamesString;
    String disableMessageString;
    boolean hasMessageItems;
    boolean hasOptionNames;
    boolean optionLayoutVisible;
    // 0x37F joins the seven source bits with 0x100 and the invalidation bit 0x200; each inner
    // block tests its own source bit together with 0x300.
    if ((dirtyFlags & 0x37FL) != 0L) {
      if ((dirtyFlags & 0x301L) != 0L) {
        if (viewModel != null) {
          changedOptionsData = viewModel.filterState;
        } else {
          changedOptionsData = null;
        }
        updateLiveDataRegistration(0, changedOptionsData);
        if (changedOptionsData != null) {
          changedOptions = (List) changedOptionsData.getValue();
        } else {
          changedOptions = null;
        }
        if (changedOptions != null) {
          changedOptionCount = changedOptions.size();
        } else {
          changedOptionCount = 0;
        }
        // The count string is built even for zero; e.g. a filterState list of three entries
        // formats word_change_option_count with 3 and sets hasChangedOptions, while null or empty
        // gives 0 and false.
        changeOptionCountString = this.changeOptionCountText.getResources()
            .getString(R.string.word_change_option_count, Integer.valueOf(changedOptionCount));
        hasChangedOptions = changedOptionCount > 0;
      } else {
        hasChangedOptions = false;
        changedOptionCount = 0;
        changedOptionsData = null;
        changeOptionCountString = null;
        changedOptions = null;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        androidx.lifecycle.LiveData disableItemsData;
        if (viewModel != null) {
          disableItemsData = viewModel.dateRangeLiveData;
        } else {
          disableItemsData = null;
        }
        updateLiveDataRegistration(1, disableItemsData);
        List disableItems;
        if (disableItemsData != null) {
          disableItems = (List) disableItemsData.getValue();
        } else {
          disableItems = null;
        }
        int disableItemCount;
        if (disableItems != null) {
          disableItemCount = disableItems.size();
        } else {
          disableItemCount = 0;
        }
        // hasDisableItems both shows the count and picks the submit text:
        // message_delete_disable_item_and_go_order when items exist, else
        // message_change_disable_option_and_go_order. Bits 0x80000 and 0x40000 record the choice.
        hasDisableItems = disableItemCount > 0;
        disableItemCountString = this.disableItemCountText.getResources()
            .getString(R.string.word_disable_item_count, Integer.valueOf(disableItemCount));
        if (hasDisableItems) {
          dirtyFlags |= 0x80000L;
        } else {
          dirtyFlags |= 0x40000L;
        }
        submitString = this.submitButtonText.getResources()
            .getString(hasDisableItems ? R.string.message_delete_disable_item_and_go_order
                : R.string.message_change_disable_option_and_go_order);
      } else {
        hasDisableItems = false;
        disableItemCountString = null;
        submitString = null;
      }
      if ((dirtyFlags & 0x305L) != 0L) {
        androidx.lifecycle.LiveData messageData;
        if (viewModel != null) {
          messageData = viewModel.messageState;
        } else {
          messageData = null;
        }
        updateLiveDataRegistration(2, messageData);
        List messageItems;
        if (messageData != null) {
          messageItems = (List) messageData.getValue();
        } else {
          messageItems = null;
        }
        // Only whether messageState holds entries matters; 0x8000 or 0x4000 records it, and 0x4000
        // later triggers the filterState re-read for the guide button.
        hasMessageItems = (messageItems != null ? messageItems.size() : 0) > 0;
        if (hasMessageItems) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      } else {
        hasMessageItems = false;
      }
      if ((dirtyFlags & 0x318L) != 0L) {
        androidx.lifecycle.LiveData menuNamesData;
        if (viewModel != null) {
          menuNamesData = viewModel.searchText;
        } else {
          menuNamesData = null;
        }
        updateLiveDataRegistration(3, menuNamesData);
        String menuNames;
        if (menuNamesData != null) {
          menuNames = (String) menuNamesData.getValue();
        } else {
          menuNames = null;
        }
        // Menu names use local id 3. The block also runs when only option names (0x10) change, so
        // deliveryVisible is recomputed, but the formatted menu string is rebuilt only when 0x308
        // is dirty. Empty names set 0x10000, which makes option names be re-read below.
        boolean empty = TextUtils.isEmpty(menuNames);
        hasMenuNames = !empty;
        if (!empty) {
          dirtyFlags |= 0x20000L;
        } else {
          dirtyFlags |= 0x10000L;
        }
        if ((dirtyFlags & 0x308L) != 0L) {
          menuNamesString = this.deliveryMenuNamesText.getResources()
              .getString(R.string.word_disable_menu_names_for_delivery, menuNames);
        } else {
          menuNamesString = null;
        }
      } else {
        hasMenuNames = false;
        menuNamesString = null;
      }
      if ((dirtyFlags & 0x310L) != 0L) {
        if (viewModel != null) {
          optionNamesData = viewModel.confirmText;
        } else {
          optionNamesData = null;
        }
        updateLiveDataRegistration(4, optionNamesData);
        if (optionNamesData != null) {
          optionNames = (String) optionNamesData.getValue();
        } else {
          optionNames = null;
        }
        boolean empty = TextUtils.isEmpty(optionNames);
        // The option string is formatted even when the names are null or empty; visibility is left
        // to hasOptionNames.
        optionNamesString = this.deliveryOptionNamesText.getResources()
            .getString(R.string.word_disable_option_names_for_delivery, optionNames);
        hasOptionNames = !empty;
      } else {
        optionNamesString = null;
        optionNamesData = null;
        optionNames = null;
        hasOptionNames = false;
      }
      if ((dirtyFlags & 0x320L) != 0L) {
        kotlinx.coroutines.flow.StateFlow orderListFlow;
        if (viewModel != null) {
          orderListFlow = viewModel.orderList;
        } else {
          orderListFlow = null;
        }
        // The StateFlow is observed under local id 5, so its emissions reach onFieldChange like
        // the LiveData sources.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, orderListFlow);
        Config2 orderConfig;
        if (orderListFlow != null) {
          orderConfig = (Config2) orderListFlow.getValue();
        } else {
          orderConfig = null;
        }
        boolean placeTwo;
        if (orderConfig != null) {
          placeTwo = orderConfig.isPlaceTwo();
        } else {
          placeTwo = false;
        }
        // isPlaceTwo of the Config2 value selects the delivery-order variants of both messages; a
        // null flow or value counts as false. Bits 0x2800 or 0x1400 record the choice.
        if (placeTwo) {
          dirtyFlags |= 10240L;
        } else {
          dirtyFlags |= 5120L;
        }
        disableOrderString = this.disableOrderText.getResources()
            .getString(placeTwo ? R.string.message_disable_because_of_disable_for_delivery_order
                : R.string.message_disable_because_of_disable_for_order);
        Resources resources;
        int messageId;
        if (placeTwo) {
          resources = this.disableMessageText.getResources();
          messageId = R.string.message_has_disable_items_or_options_for_delivery_order;
        } else {
          resources = this.disableMessageText.getResources();
          messageId = R.string.message_has_disable_items_for_order;
        }
        disableMessageString = resources.getString(messageId);
      } else {
        disableMessageString = null;
        disableOrderString = null;
      }
      if ((dirtyFlags & 0x340L) != 0L) {
        androidx.lifecycle.LiveData errorData;
        if (viewModel != null) {
          errorData = viewModel.errorState;
        } else {
          errorData = null;
        }
        updateLiveDataRegistration(6, errorData);
        // safeUnbox turns a null errorState value into false, so the option layout stays hidden
        // until true is posted.
        optionLayoutVisible = androidx.databinding.ViewDataBinding.safeUnbox(errorData != null ? (Boolean) errorData.getValue() : null);
      } else {
        optionLayoutVisible = false;
      }
    } else {
      menuNamesString = null;
      optionNamesString = null;
      disableItemCountString = null;
      changeOptionCountString = null;
      submitString = null;
      disableMessageString = null;
      disableOrderString = null;
      optionNamesData = null;
      optionNames = null;
      changedOptions = null;
      optionLayoutVisible = false;
      hasDisableItems = false;
      hasChangedOptions = false;
      hasMessageItems = false;
      hasMenuNames = false;
      changedOptionCount = 0;
      hasOptionNames = false;
    }
    boolean deliveryVisible = false;
    // the changed options are only needed for the guide button when there are no message items
    if ((dirtyFlags & 0x4000L) != 0L) {
      androidx.lifecycle.LiveData filterData;
      if (viewModel != null) {
        filterData = viewModel.filterState;
      } else {
        filterData = changedOptionsData;
      }
      updateLiveDataRegistration(0, filterData);
      if (filterData != null) {
        changedOptions = (List) filterData.getValue();
      }
      // When no list could be read, the count from the first read is reused; e.g. an empty
      // messageState with two changed options still gives hasChangedOptions true.
      hasChangedOptions = (changedOptions != null ? changedOptions.size() : changedOptionCount) > 0;
    }
    // the option names are only needed for the delivery layout when there are no menu names
    if ((dirtyFlags & 0x10000L) != 0L) {
      if (viewModel != null) {
        optionNamesData = viewModel.confirmText;
      }
      updateLiveDataRegistration(4, optionNamesData);
      // Falls back to the value read earlier when the LiveData is missing; with menu names empty,
      // deliveryVisible then depends on this value alone.
      hasOptionNames = !TextUtils.isEmpty(optionNamesData != null ? (String) optionNamesData.getValue() : optionNames);
    }
    boolean messageDirty = (dirtyFlags & 0x305L) != 0L;
    // The guide button is enabled when message items exist or, failing that, when there are
    // changed options; e.g. no messages and no changed options disables it.
    boolean guideEnabled = messageDirty ? (hasMessageItems ? true : hasChangedOptions) : false;
    boolean deliveryDirty = (dirtyFlags & 0x318L) != 0L;
    if (deliveryDirty) {
      // The delivery layout shows when either name string is non-empty.
      deliveryVisible = hasMenuNames || hasOptionNames;
    }
    // Listeners and the dp_35 item spacing of both lists are applied only on full invalidation,
    // since they depend on no source.
    if ((dirtyFlags & 0x200L) != 0L) {
      this.emptyView.setOnClickListener(this.mCallback1);
      this.closeButton.setOnClickListener(this.mCallback2);
      this.guideButton.setOnClickListener(this.mCallback3);
      RecyclerView categoryList = this.categoryList;
      RecyclerViewBindings.setItemSpacing(categoryList, R.dimen.dp_35, categoryList);
      RecyclerView menuList = this.menuList;
      RecyclerViewBindings.setItemSpacing(menuList, R.dimen.dp_35, menuList);
    }
    if ((dirtyFlags & 0x301L) != 0L) {
      BindingAdaptersKt.setVisible(this.changeOptionCountText, hasChangedOptions);
      BindingAdaptersKt.setText(this.changeOptionCountText, changeOptionCountString);
      // menuList visibility follows the changed options, while categoryList below follows the
      // disable items.
      BindingAdaptersKt.setVisible(this.menuList, hasChangedOptions);
    }
    if ((dirtyFlags & 0x302L) != 0L) {
      BindingAdapters.setFormattedText(this.submitButtonText, submitString);
      BindingAdaptersKt.setVisible(this.disableItemCountText, hasDisableItems);
      BindingAdaptersKt.setText(this.disableItemCountText, disableItemCountString);
      BindingAdaptersKt.setVisible(this.categoryList, hasDisableItems);
    }
    if (messageDirty) {
      BindingAdaptersKt.setEnabled(this.guideButton, guideEnabled);
    }
    if ((dirtyFlags & 0x320L) != 0L) {
      // Both placeTwo-driven messages are pushed together whenever the order flow or a full
      // invalidation is dirty.
      BindingAdaptersKt.setText(this.disableMessageText, disableMessageString);
      BindingAdapters.setFormattedText(this.disableOrderText, disableOrderString);
    }
    if (deliveryDirty) {
      BindingAdaptersKt.setVisible(this.deliveryLayout, deliveryVisible);
    }
    if ((dirtyFlags & 0x308L) != 0L) {
      BindingAdapters.setFormattedText(this.deliveryMenuNamesText, menuNamesString);
      BindingAdaptersKt.setVisible(this.deliveryMenuNamesText, hasMenuNames);
    }
    if ((dirtyFlags & 0x310L) != 0L) {
      BindingAdapters.setFormattedText(this.deliveryOptionNamesText, optionNamesString);
      BindingAdaptersKt.setVisible(this.deliveryOptionNamesText, hasOptionNames);
    }
    if ((dirtyFlags & 0x340L) != 0L) {
      BindingAdaptersKt.setVisible(this.optionLayout, optionLayoutVisible);
    }
  }

  /**
   * Pending exactly when any own bit is set; this binding has no contained binding to consult.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  /**
   * Sets only 0x200, which each source mask in executeBindings contains, so the next pass re-reads
   * every source and reattaches the listeners.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 512L;
    }
    requestRebind();
  }

  /**
   * Local ids 0 to 6 set bits 0x1 through 0x40 in order; id 5 is the order StateFlow and the rest
   * are LiveData. Only fieldId 0 marks a change and returns true to request a rebind; anything
   * else returns false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
          }
        }
        break;
      }
      case 1: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
          }
        }
        break;
      }
      case 2: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
          }
        }
        break;
      }
      case 3: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
          }
        }
        break;
      }
      case 4: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x10L;
            return true;
          }
        }
        break;
      }
      case 5: {
        kotlinx.coroutines.flow.StateFlow stateFlow = (kotlinx.coroutines.flow.StateFlow) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x20L;
            return true;
          }
        }
        break;
      }
      case 6: {
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x40L;
            return true;
          }
        }
        break;
      }
      default:
        break;
    }
    return false;
  }

  // The screen (OrderDisableMenuActivity) inflates its layout through this binding.
  public static OrderDisableMenuBinding2 inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent, without attaching and with no binding component; the result is
    // cast, so the layout must map to this class.
    return (OrderDisableMenuBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_disabale_menu, null, false, null);
  }

  /**
   * No variable is accepted by id; each one is reported as unknown.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
