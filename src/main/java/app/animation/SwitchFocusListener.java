/*
 * Reacts to focus changes, choosing its action by caseId. Case 0 re-animates the clear-text icon.
 * Case 1 records focus on the dropdown delegate and refreshes its icon, and unchecks it and clears
 * the popup-dirty flag when focus is lost. Any other caseId updates the holder's shared editors
 * list: the point's old entry is removed, and on focus a new entry is put at the front.
 */
package app.animation;

import android.view.View;
import android.widget.EditText;

import com.cylador.foodproapp.syvavia.ui.menu.cart.option.PredicateAdapter;
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction;
import com.cylador.foodproapp.syvavia.ui.order.point.PointInputViewHolder;

import app.editor.EditorEntry;
import app.membership2.Point;

import java.util.ArrayList;

public final class SwitchFocusListener implements View.OnFocusChangeListener {
   public final Object target;
   public final int caseId;

   public SwitchFocusListener(int caseId, Object target) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      switch (caseId) {
         case 0: {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
            // The current focus state is ignored. The icon animates to whatever shouldShowIcon
            // reports.
            delegate.animateIcon(delegate.shouldShowIcon());
            break;
         }
         case 1: {
            DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) target;
            delegate.editTextHasFocus = hasFocus;
            delegate.refreshIconState();
            if (!hasFocus) {
               delegate.setEndIconChecked(false);
               delegate.dropdownPopupDirty = false;
            }
            break;
         }
         default: {
            PointInputViewHolder holder = (PointInputViewHolder) target;
            Point point = holder.point;
            // A holder with no point leaves the list unchanged.
            if (point != null) {
               // The list must be an ArrayList, or this cast throws.
               ArrayList editors = (ArrayList) holder.focusState.editors;
               PointDispatchFunction matcher = new PointDispatchFunction(0, point);
               // Drop any previous entry for this point before re-adding it on focus.
               editors.removeIf(new PredicateAdapter(matcher, 22));
               if (hasFocus) {
                  String code = point.getCode();
                  EditText editor = holder.binding.editor;
                  // Index 0 keeps the most recently focused editor first.
                  editors.add(0, new EditorEntry(code, editor));
               }
            }
            break;
         }
      }
   }
}
