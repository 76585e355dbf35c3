/*
 * Binds the store-status block of a home layout that has no bound expressions. executeBindings
 * only clears the dirty bits, and setVariable and onFieldChange accept nothing. The class's work
 * is mapping the views by id and handing them to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public final class MenuExpandableBinding extends ExpandableItemBinding2 {
   /**
    * Gives slots 1 to 8 to the layout's views by id; icon_title, text_title and icon_help are
    * mapped but not kept by this class.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.icon_title, 1);
      VIEW_IDS.put(R.id.btn_expandable, 2);
      VIEW_IDS.put(R.id.text_title, 3);
      VIEW_IDS.put(R.id.icon_help, 4);
      VIEW_IDS.put(R.id.btn_help, 5);
      VIEW_IDS.put(R.id.layout_expandable, 6);
      VIEW_IDS.put(R.id.layout_store_status, 7);
      VIEW_IDS.put(R.id.recycler, 8);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /** The layout item_home_view_store_status bound (the mapper's slots; the root is slot 0). */
   public MenuExpandableBinding(View view) {
      this(view, mapBindings(null, view, 9, null, VIEW_IDS));
   }

   private MenuExpandableBinding(View view, Object[] bindings) {
      // Passes the views in the slots of btn_expandable, btn_help, layout_expandable,
      // layout_store_status and recycler, in that order, to the superclass's five view parameters.
      this(null, view, (CheckableImageView) bindings[2], (View) bindings[5], (ExpandableLayout) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8]);
      // invalidateAll overwrites this right away with bit 1, so hasPendingBindings reports a
      // pending pass.
      this.dirtyFlags = -1L;
      ((LinearLayout) bindings[0]).setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return false;
   }

   public MenuExpandableBinding(androidx.databinding.DataBindingComponent component, View view, CheckableImageView helpIcon, View expandButton,
         ExpandableLayout expandableLayout, LinearLayout storeStatusLayout, RecyclerView recycler) {
      super(component, view, helpIcon, expandButton, expandableLayout, storeStatusLayout, recycler);
   }
}
