/*
 * Binds a layout with a toolbar, a nested fragment host and an included loading layout to a
 * GiftCouponViewModel, of which only loadingLive is bound. setViewModel, LiveData changes and
 * invalidateAll set bits in mDirtyFlags. executeBindings clears them, passes the current value to
 * the loading include and then runs the include's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

public final class GiftCouponFragmentBinding extends GiftBindingBase {
   /**
    * Slot 0, the root FrameLayout, hosts the "loading" include, whose root goes to slot 1 of the
    * 7-slot array.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
   /**
    * Ids of views without binding expressions, placed by mapBindings in slots 2 to 6.
    */
   public static final SparseIntArray viewsWithIds;
   public final LoadingBinding loading;
   /**
    * Bit 0x1 means loadingLive changed, 0x2 means the view model was replaced, 0x4 means a full
    * rebind.
    */
   public long mDirtyFlags;

   static {
      androidx.databinding.ViewDataBinding.IncludedLayouts layouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
      includes = layouts;
      layouts.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.toolbar, 2);
      ids.put(R.id.icon_back, 3);
      ids.put(R.id.text_title, 4);
      ids.put(R.id.btn_back, 5);
      ids.put(R.id.nav_gift_coupon_host, 6);
   }

   public GiftCouponFragmentBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, includes, viewsWithIds));
   }

   private GiftCouponFragmentBinding(View root, Object[] bindings) {
      // Only the back button in slot 5 goes to the base class; the toolbar, icon, title and host
      // are cast and dropped.
      super(null, root, (View)bindings[5]);
      this.mDirtyFlags = -1L;
      ImageView iconBack = (ImageView)bindings[3];
      FragmentContainerView navHost = (FragmentContainerView)bindings[6];
      TextView textTitle = (TextView)bindings[4];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[2];
      LoadingBinding loadingBinding = (LoadingBinding)bindings[1];
      this.loading = loadingBinding;
      if(loadingBinding != null) {
         this.setContainedBinding(loadingBinding);
      }
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      GiftCouponViewModel viewModel = this.viewModel;

      // Any of the three bits rereads loadingLive, so a new model, a new value and a full rebind
      // are handled alike; a null model registers null and passes null to the include.
      long loadingDirty = dirtyFlags & 7L;
      Boolean isLoading = null;
      if(loadingDirty != 0L) {
         LiveData loadingLive;
         if(viewModel != null) {
            loadingLive = viewModel.loadingLive;
         } else {
            loadingLive = null;
         }

         // Observing in slot 0 routes later values to onFieldChange, which sets bit 0x1.
         this.updateLiveDataRegistration(0, loadingLive);
         if(loadingLive != null) {
            isLoading = (Boolean)loadingLive.getValue();
         }
      }

      if(loadingDirty != 0L) {
         this.loading.setChecked(isLoading);
      }

      // Runs the include's pending bindings within this pass.
      executeBindingsOn(this.loading);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return this.loading.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Replacing pending bits with 0x4 still falls inside the 0x7 mask, so the next pass
         // rereads loadingLive.
         this.mDirtyFlags = 4L;
      }

      this.loading.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 with fieldId 0 counts; any other call returns false and schedules nothing.
      if(localFieldId == 0) {
         LiveData observable = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The include gets the same owner so its observers share this lifecycle.
      this.loading.setLifecycleOwner(owner);
   }
   @Override
   public final void setViewModel(GiftCouponViewModel viewModel) {
      // The field is written before the bit is set, so the pass that requestRebind schedules sees
      // the new model.
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 2: the view model changed (see executeBindings).
         this.mDirtyFlags |= 2L;
      }
      this.requestRebind();
   }

   /**
    * Returns false for every id; the model arrives only through setViewModel.
    */
   @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
