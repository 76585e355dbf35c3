/*
 * Binds a point-balance row in the order screen. The owning adapter assigns pointAmount,
 * pointInfo, helperMessage, enabled and helperMessage2 as fields and requests a rebind.
 * executeBindings then formats the amount and the balance text, sets the check icon, dims the
 * layouts when disabled, and attaches the click listener under the 0x40 bit that invalidateAll
 * sets. A tap on clickArea reaches onItemClick, which calls PointFragment.chargePoint with either
 * 0 or the full balance.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import app.membership2.Point;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public final class PointBalanceBinding extends ViewDataBinding implements ItemClickCallback {

  /**
   * Not read by the constructor, which gives mapBindings a null id map.
   */
  public static final int NO_VIEW_IDS;

  public int pointAmount;

  public PointFragment pointHandler;

  public Point pointInfo;

  public String helperMessage;

  public Boolean enabled;

  public Boolean helperMessage2;

  public final EditText amountEdit;

  public final CheckableImageView checkIcon;

  public final TextView helperText;

  // Bit flags marking which bound values changed since the last binding pass.
  public long dirtyFlags;

  public final ConstraintLayout balanceLayout;

  public final View clickArea;

  public final LinearLayout infoLayout;

  public final TextView balanceText;

  public final ItemClickListener clickListener;

  static {
    NO_VIEW_IDS = 0;
  }

  public PointBalanceBinding(View root) {
    // All eight slots are filled from the layout's tags alone.
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, null));
  }

  private PointBalanceBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.amountEdit = (EditText) bindings[4];
    this.checkIcon = (CheckableImageView) bindings[2];
    this.helperText = (TextView) bindings[3];
    // Replaced by 64 when invalidateAll runs at the end of the constructor.
    this.dirtyFlags = -1L;
    this.amountEdit.setTag(null);
    this.checkIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.balanceLayout = (ConstraintLayout) bindings[1];
    this.balanceLayout.setTag(null);
    this.clickArea = (View) bindings[5];
    this.clickArea.setTag(null);
    this.infoLayout = (LinearLayout) bindings[6];
    this.infoLayout.setTag(null);
    this.balanceText = (TextView) bindings[7];
    this.balanceText.setTag(null);
    this.helperText.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the first pass can attach it to clickArea.
    this.clickListener = new ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onItemClick(int i) {
    Point info = this.pointInfo;
    PointFragment handler = this.pointHandler;
    Boolean state = this.helperMessage2;
    // enabled and helperMessage2 are unboxed directly here, so both must be set before a tap. When
    // already checked, a tap charges 0. Otherwise it charges the whole balance, for example 1500
    // for a balance of 1500, which requires pointInfo.
    if (this.enabled && handler != null) {
      if (state) {
        handler.chargePoint(info, 0);
        return;
      }
      if (info != null) {
        handler.chargePoint(info, info.balance);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int amount = this.pointAmount;
    Point point = this.pointInfo;
    String helper = this.helperMessage;
    Boolean checked = this.helperMessage2;
    Boolean enabled = this.enabled;
    String balanceString = null;
    String amountText = (dirty & 0x41L) != 0L ? AppUtils.toPrice(amount) : null;
    int noBalance = 0;
    boolean checkedValue = (dirty & 0x50L) != 0L ? ViewDataBinding.safeUnbox(checked) : false;
    long enabledFlags = dirty & 0x62L;
    boolean enabledValue;
    if (enabledFlags != 0L) {
      // safeUnbox turns a null enabled into false, so a missing flag binds as disabled.
      enabledValue = ViewDataBinding.safeUnbox(enabled);
      if (enabledFlags != 0L) {
        if (enabledValue) {
          // Exactly one of 0x100 (enabled) or 0x80 (disabled) is set, so only the matching balance
          // string is built.
          dirty |= 0x100L;
        } else {
          dirty |= 0x80L;
        }
      }
    } else {
      enabledValue = false;
    }
    String availableString;
    String disabledString;
    if ((dirty & 0x180L) != 0L) {
      // A missing Point formats a balance of 0.
      String points = AppUtils.formatNumber(point != null ? point.balance : noBalance);
      availableString = (dirty & 0x100L) != 0L
          ? this.balanceText.getResources().getString(R.string.word_format_order_point_balance_when_available, points) : null;
      disabledString = (dirty & 0x80L) != 0L
          ? this.balanceText.getResources().getString(R.string.word_format_order_point_balance_when_disable, points) : null;
    } else {
      availableString = null;
      disabledString = null;
    }
    long balanceFlags = dirty & 0x62L;
    if (balanceFlags != 0L) {
      // Chooses the available or disabled wording from the same enabledValue used for the alpha
      // below.
      balanceString = enabledValue ? availableString : disabledString;
    }
    if ((dirty & 0x41L) != 0L) {
      BindingAdaptersKt.setEditText(this.amountEdit, amountText);
    }
    if ((dirty & 0x50L) != 0L) {
      this.checkIcon.setChecked(checkedValue);
    }
    if ((0x60L & dirty) != 0L) {
      // Both layouts follow the same enabled flag.
      BindingAdaptersKt.setEnabledAlpha(this.balanceLayout, enabledValue);
      BindingAdaptersKt.setEnabledAlpha(this.infoLayout, enabledValue);
    }
    if ((0x40L & dirty) != 0L) {
      // Attached only under 0x40, so once per invalidateAll.
      this.clickArea.setOnClickListener(this.clickListener);
    }
    if (balanceFlags != 0L) {
      BindingAdaptersKt.setHtmlText(this.balanceText, balanceString);
    }
    if ((dirty & 0x44L) != 0L) {
      // The helper string is set as HTML, so markup in it is rendered.
      BindingAdaptersKt.setHtmlText(this.helperText, helper);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  // The row's adapter (MenuDetailAdapter kind 1) sets its values and asks for a rebind.
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  /** The layout's variables are set by the row's adapter as fields; none is set by id. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /** A row inflated for its list (MenuDetailAdapter kind 1). */
  public static PointBalanceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflates item_order_point with no binding component and casts the generated binding to this
    // class.
    return (PointBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_point, parent, attachToParent, null);
  }
}
