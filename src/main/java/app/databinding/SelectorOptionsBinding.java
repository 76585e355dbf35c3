/*
 * Binds a four-option chooser with two submit actions to a CouponOptionsModel. The constructor
 * maps nine view slots, passes them to the base class, and creates six click listeners whose ids
 * route to onItemClick. There, ids 1 to 4 call select with indexes 0 to 3, and ids 5 and 6 call
 * submit with false and true. setSelectedIndex stores the index and sets dirty bit 0x1, and
 * executeBindings then checks the one option view whose click selects that index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import app.bridge2.CouponOptionsModel;

public final class SelectorOptionsBinding extends OptionSelectBindingBase implements ItemClickCallback {
  public static final SparseIntArray VIEW_IDS;

  public final ItemClickListener callback1;

  public final ItemClickListener callback2;

  public final ItemClickListener callback3;

  public final ItemClickListener callback4;

  public final ItemClickListener callback5;

  public final ItemClickListener callback6;

  public long mDirtyFlags = -1L;

  static  {
    SparseIntArray sparseintarray = new SparseIntArray();
    VIEW_IDS = sparseintarray;
    // The two edit fields are found by id into slots 7 and 8; the other slots come from binding
    // tags.
    sparseintarray.put(R.id.edit_password, 7);
    sparseintarray.put(R.id.edit_direct_message, 8);
  }

  public SelectorOptionsBinding(View paramView) {
    this(paramView, ViewDataBinding.mapBindings(null, paramView, 9, null, VIEW_IDS));
  }

  private SelectorOptionsBinding(View paramView, Object[] arrayOfObject) {
    // The base arguments are not in slot order: the option views take slots 2, 4, 1 and 3, and the
    // edit fields are passed as slot 8 then slot 7.
    super(null, paramView, (TextView) arrayOfObject[5], (TextView) arrayOfObject[6], (CheckedTextView) arrayOfObject[2],
        (CheckedTextView) arrayOfObject[4], (CheckedTextView) arrayOfObject[1], (CheckedTextView) arrayOfObject[3],
        (EditText) arrayOfObject[8], (EditText) arrayOfObject[7]);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.optionOneView.setTag(null);
    this.optionTwoView.setTag(null);
    this.optionThreeView.setTag(null);
    this.optionFourView.setTag(null);
    ((LinearLayout) arrayOfObject[0]).setTag(null);
    setRootTag(paramView);
    this.callback6 = new ItemClickListener(this, 6);
    this.callback2 = new ItemClickListener(this, 2);
    this.callback4 = new ItemClickListener(this, 4);
    this.callback3 = new ItemClickListener(this, 3);
    this.callback5 = new ItemClickListener(this, 5);
    // A listener with id n is named callbackN, so its name tells which onItemClick case it runs.
    this.callback1 = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int paramInt) {
    switch (paramInt) {
      case 1: {
        CouponOptionsModel model = viewModel;
        // A null model makes every case a no-op.
        if (model != null)
          model.select(0);
        break;
      }
      case 2: {
        CouponOptionsModel model = viewModel;
        if (model != null) {
          model.select(1);
          return;
        }
        break;
      }
      case 3: {
        CouponOptionsModel model = viewModel;
        if (model != null) {
          model.select(2);
          return;
        }
        break;
      }
      case 4: {
        CouponOptionsModel model = viewModel;
        if (model != null) {
          model.select(3);
          return;
        }
        break;
      }
      case 5: {
        CouponOptionsModel model = viewModel;
        if (model != null) {
          model.submit(false);
          return;
        }
        break;
      }
      case 6: {
        CouponOptionsModel model = viewModel;
        if (model != null) {
          model.submit(true);
          return;
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    int i = selectedIndex;
    long l2 = l & 0x5L;
    boolean isFirst;
    boolean isSecond;
    boolean isThird;
    boolean isFourth;
    if (l2 != 0L) {
      // An index outside 0 to 3, such as -1, leaves all four flags false and every option
      // unchecked.
      isFourth = i == 3;
      isFirst = i == 0;
      isSecond = i == 1;
      isThird = i == 2;
    } else {
      isFirst = false;
      isSecond = false;
      isThird = false;
      isFourth = false;
    }
    // optionOneView gets callback2 (select 1), optionTwoView gets callback4 (select 3),
    // optionThreeView gets callback1 (select 0) and optionFourView gets callback3 (select 2).
    // titleView submits false and descriptionView submits true.
    if ((l & 0x4L) != 0L) {
      this.titleView.setOnClickListener(this.callback5);
      this.descriptionView.setOnClickListener(this.callback6);
      this.optionOneView.setOnClickListener(this.callback2);
      this.optionTwoView.setOnClickListener(this.callback4);
      this.optionThreeView.setOnClickListener(this.callback1);
      this.optionFourView.setOnClickListener(this.callback3);
    }
    if (l2 != 0L) {
      // Each option is checked for the same index its click selects. For example, selectedIndex 3
      // checks optionTwoView, whose callback4 calls select(3), so the two mappings must change
      // together.
      this.optionOneView.setChecked(isSecond);
      this.optionTwoView.setChecked(isFourth);
      this.optionThreeView.setChecked(isFirst);
      this.optionFourView.setChecked(isThird);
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
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  @Override
  public final void setSelectedIndex(int paramInt) {
    this.selectedIndex = paramInt;
    // Bit 0x1 is inside the 0x5 mask, so the next pass redraws the checked states without
    // reattaching the listeners.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
