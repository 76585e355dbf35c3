/*
 * Binds a layout with a toolbar, a nested fragment host and an included loading layout to a
 * RefundViewModel. executeBindings reads the model's getAgreed LiveData and passes its value to
 * the loading include. It registers that LiveData so later changes set bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4 and invalidates the include.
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
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.RefundViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

public final class RefundFragmentBinding extends RefundBindingBase {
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
    * Bit 0x1 means the agreed LiveData changed and 0x4 means a full rebind; both fall inside the
    * 0x7 mask in executeBindings.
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
      ids.put(R.id.nav_refund, 6);
   }

   public RefundFragmentBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, includes, viewsWithIds));
   }

   private RefundFragmentBinding(View root, Object[] bindings) {
      // Only the back button in slot 5 goes to the base class; the other views are cast into
      // locals only.
      super(null, root, (View)bindings[5]);
      this.mDirtyFlags = -1L;
      ImageView iconBack = (ImageView)bindings[3];
      FragmentContainerView navHost = (FragmentContainerView)bindings[6];
      TextView textTitle = (TextView)bindings[4];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[2];
      LoadingBinding loadingBinding = (LoadingBinding)bindings[1];
      this.loading = loadingBinding;
      if(loadingBinding != null) {
         // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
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
      // The model comes from the base class field; when it is null, null is registered and null is
      // passed to the include.
      RefundViewModel viewModel = this.refundViewModel;

      long loadingDirty = dirtyFlags & 7L;
      Boolean isLoading = null;
      if(loadingDirty != 0L) {
         LiveData agreedLive;
         if(viewModel != null) {
            agreedLive = viewModel.getAgreed();
         } else {
            agreedLive = null;
         }

         // Observing in slot 0 makes later values arrive at onFieldChange as localFieldId 0.
         this.updateLiveDataRegistration(0, agreedLive);
         if(agreedLive != null) {
            isLoading = (Boolean)agreedLive.getValue();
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
         // 0x4 lies inside the 0x7 mask, so the next pass rereads the agreed value.
         this.mDirtyFlags = 4L;
      }

      this.loading.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only slot 0 with fieldId 0 marks a bit and returns true to request a rebind.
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
   /**
    * Returns false for every id; the model is read only from refundViewModel.
    */
   @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
