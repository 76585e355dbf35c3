/*
 * Shows a label and a value in two text views, switching both to the word_format_bold string while
 * the selected flag is true and hiding the label when its text is empty. Each setter stores its
 * value, sets a dirty bit under the object's lock, fires a property id and requests a rebind.
 * executeBindings takes and clears the bits in one locked step and writes only the views whose
 * bits are set: 0x1 is the label, 0x4 selected and 0x8 everything.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

public final class BoldTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int ZERO;

  public final TextView labelView;
  public final TextView valueView;
  public Boolean selected;

  public String labelText;

  public String valueText;

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 0x8, so the first executeBindings
   * takes every branch.
   */
  public long mDirtyFlags = -1L;

  static {
    ZERO = 0;
  }

  public BoldTextBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
  }

  /**
   * mapBindings fills three slots: 0 is the root LinearLayout, 1 the value view and 2 the label
   * view; tags are cleared only after mapping.
   */
  private BoldTextBinding(View root, Object[] bindings) {
    super(null, root, 0);

    labelView = (android.widget.TextView) bindings[2];
    valueView = (android.widget.TextView) bindings[1];

    final android.widget.LinearLayout linearLayout0 = (android.widget.LinearLayout) bindings[0];
    linearLayout0.setTag(null);

    this.labelView.setTag(null);

    this.valueView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  public final void setSelected(Boolean selected) {
    this.selected = selected;

    // Locked so this bit is not lost if executeBindings swaps the flags to zero at the same
    // moment.
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    requestRebind();
  }

  public final void setLabelText(String labelText) {
    this.labelText = labelText;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    requestRebind();
  }

  /** The count beside the title (the label), as CallbackDispatcher's membership tab case sets it. */
  public final void setSubtitle(String subtitle) {
    setLabelText(subtitle);
  }

  /** Public for CallbackDispatcher's membership tab case, which marks the title dirty itself. */
  @Override
  public final void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String labelText = this.labelText;
    java.lang.String valueText = this.valueText;
    final java.lang.Boolean selected = this.selected;
    boolean isSelected = false;

    // Only recomputed for a label or full rebind; e.g. an empty label gives false and hides the
    // view, while a selected-only change (0x4) leaves visibility as it was.
    final boolean labelVisible = (dirtyFlags & 0x9L) != 0L ? !TextUtils.isEmpty(labelText) : false;

    if ((dirtyFlags & 0xfL) != 0L) {

      // A null selected unboxes to false, so the plain texts are used until it is set to true.
      isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
      if ((dirtyFlags & 0xdL) != 0L) {
        if (isSelected) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0xeL) != 0L) {
        if (isSelected) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    }

    // When selected, both texts are shown in their bold-formatted form
    final java.lang.String boldLabelText = (dirtyFlags & 0x30L) != 0L && (dirtyFlags & 0x20L) != 0L
        ? this.labelView.getResources().getString(R.string.word_format_bold, labelText)
        : null;
    // Both tests need the selected branch bit; e.g. flags 0x4 with selected true becomes
    // 0x4|0x20|0x80, so both texts are formatted, while false or null leaves these null.
    final java.lang.String boldValueText = (dirtyFlags & 0xc0L) != 0L && (dirtyFlags & 0x80L) != 0L
        ? this.valueView.getResources().getString(R.string.word_format_bold, valueText)
        : null;

    final long dirtyFlagsLabel = dirtyFlags & 0xdL;
    if (dirtyFlagsLabel != 0L) {
      if (isSelected) {
        labelText = boldLabelText;
      }
    } else {
      // Nulling the local is harmless, since the label view is written below only when this same
      // mask is dirty.
      labelText = null;
    }

    final long dirtyFlagsValue = dirtyFlags & 0xeL;
    if (dirtyFlagsValue != 0L) {
      if (isSelected) {
        valueText = boldValueText;
      }
    } else {
      valueText = null;
    }

    if ((dirtyFlags & 0x9L) != 0L) {

      app.binding.adapters.BindingAdaptersKt.setVisible(this.labelView,
          labelVisible);
    }
    if (dirtyFlagsLabel != 0L) {

      app.binding.adapters.BindingAdaptersKt.setHtmlText(this.labelView,
          labelText);
    }
    if (dirtyFlagsValue != 0L) {

      app.binding.adapters.BindingAdaptersKt.setHtmlText(this.valueView,
          valueText);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
