/*
 * Data binding for one calorie row. The name is shown with its unit in parentheses, the value text
 * is shown as given, and the value's color depends on whether the row is selected. setVariable
 * picks the field by the argument's type and then invalidates everything. Because invalidateAll
 * sets bit 0x4, which both masks in executeBindings include, every change redoes the texts and the
 * color.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.menu.Calorie;
import androidx.databinding.ViewDataBinding;

public final class MenuPriceItemBinding
  extends ViewDataBinding
{
  public static final int ID_DEFAULT = 0;
  /**
   * The initial -1 is replaced by 4 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;
  public final TextView nameView;
  public final TextView priceView;
  public Calorie calorie;
  public Boolean selected;
  
  public MenuPriceItemBinding(View view) {
    super(null, view, 0);
    
    // Three slots, all found by their binding tags, so no id map is needed.
    Object[] ids = ViewDataBinding.mapBindings(null, view, 3, null, null);
    ((LinearLayout)ids[0]).setTag(null);
    nameView = (TextView)ids[1];
    nameView.setTag(null);
    priceView = (TextView)ids[2];
    priceView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  /** The row's variables by type: its calorie entry and whether it is selected. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // variableId is ignored, so any Boolean is taken as the selection. A null argument matches
    // neither type and returns false, so a field cannot be cleared through this setter.
    if (variable instanceof Calorie) {
      calorie = (Calorie) variable;
      invalidateAll();
      return true;
    }
    if (variable instanceof Boolean) {
      selected = (Boolean) variable;
      invalidateAll();
      return true;
    }
    return false;
  }

  /** Public, as CalorieAdapter rebinds a row after setting its calorie and selection. */
  @Override
  public final void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirty;
    Boolean isSelected;
    Calorie calorie;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 
    
    isSelected = selected;
    calorie = this.calorie;

    int priceViewTextColor = 0;
    String entryName = null;
    String calorieValue = null;

    if ((dirty & 0x5L) != 0L) {
      // A null selection unboxes to false, so the value is shown in black. A true selection uses
      // the c_f1658a color resource.
      boolean flag = ViewDataBinding.safeUnbox(isSelected);
      if ((dirty & 0x5L) != 0) {
        // These bits record which color branch was taken. Nothing reads them afterwards.
        dirty |= flag ? 0x10L : 0x8L;
      }
      priceViewTextColor = ViewDataBinding.getColorFromResource(priceView, flag ? R.color.c_f1658a : R.color.black);
    }
    
    // With no calorie, both texts are set to null, which clears them.
    if (((dirty & 0x6L) != 0L) && calorie != null) {
      String powerText = calorie.unit;
      String countryText = calorie.name;
      entryName = countryText;
      // The unit is added only when both parts are non-empty. For example, "Rice" with "g" gives
      // "Rice(g)", and "Rice" with "" stays "Rice".
      if (entryName.length() > 0 && powerText.length() > 0)
        entryName = (new StringBuilder()).append(entryName).append("(").append(powerText).append(")").toString(); 
      calorieValue = calorie.value;
    } 
    
    if ((dirty & 0x6L) != 0) {
      TextViewBindingAdapter.setText(nameView, entryName);
      TextViewBindingAdapter.setText(priceView, calorieValue);
    }
    if ((dirty & 0x5L) != 0)
      priceView.setTextColor(priceViewTextColor); 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 lies in both 0x5 and 0x6, so a full invalidation rebinds the texts and the color.
      dirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {                     return false;
  }
}
