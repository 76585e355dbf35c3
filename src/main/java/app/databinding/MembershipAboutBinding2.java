/*
 * Binds the point-about sheet: the title string from the view model's LiveData goes into
 * emptyText, and the content list gets vertical spacing. executeBindings registers the title
 * LiveData as local field 0. A change to that LiveData reaches onFieldChange, which sets dirty bit
 * 1 so the next pass rebinds the title. Bit 4 is the full-invalidation bit that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel;
import app.binding.adapters.BindingAdaptersKt;

public final class MembershipAboutBinding2 extends MembershipAboutBinding {
   /**
    * Gives slots 3 to 7 to layout views found by their ids rather than by binding tags.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      VIEW_IDS.put(R.id.drag_top, 3);
      VIEW_IDS.put(R.id.icon_close, 4);
      VIEW_IDS.put(R.id.btn_close, 5);
      VIEW_IDS.put(R.id.barrier_title_bottom, 6);
      VIEW_IDS.put(R.id.divider_header_bottom, 7);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      PointAboutViewModel viewModel = this.viewModel;
      long typeDirty = 7L & dirtyFlags;
      String title = null;
      if (typeDirty != 0L) {
         androidx.lifecycle.LiveData type;
         if (viewModel != null) {
            type = viewModel.getTitle();
         } else {
            type = null;
         }

         // Registering drops any observer on a previous LiveData in slot 0, so only the current
         // view model's title is watched; a null type clears the slot.
         this.updateLiveDataRegistration(0, type);
         if (type != null) {
            title = (String) type.getValue();
         }
      }

      if ((dirtyFlags & 4L) != 0L) {
         RecyclerView contentList = this.recyclerView;
         // Runs only under bit 4, so the spacing is added on each full invalidation and not on
         // title changes.
         BindingAdaptersKt.addVerticalSpacing(contentList, contentList.getResources().getDimension(R.dimen.dp_6));
      }

      if (typeDirty != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, title);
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
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId == 0) {
         androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
         // LiveData listeners report their changes with field id 0; returning true makes the
         // runtime schedule a rebind.
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   public MembershipAboutBinding2(androidx.databinding.DataBindingComponent component, View view, View dragTop, RecyclerView contentList,
         TextView titleText) {
      super(component, view, dragTop, contentList, titleText);
   }
   @Override public boolean setVariable(int variableId, Object variable) { return false; }

   /** Binds the layout's views (as the data-binding compiler's constructor does). */
   public MembershipAboutBinding2(View root) {
      // Maps 8 slots: 0 to 2 hold the tagged views and 3 to 7 the views in VIEW_IDS. Slot 5 goes
      // to the superclass's first view argument, slot 2 to the RecyclerView and slot 1 to the
      // TextView.
      this(root, mapBindings(null, root, 8, null, VIEW_IDS));
   }

   private MembershipAboutBinding2(View root, Object[] bindings) {
      this(null, root, (View) bindings[5], (RecyclerView) bindings[2], (TextView) bindings[1]);
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.emptyText.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
