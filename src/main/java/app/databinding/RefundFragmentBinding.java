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
import o3.e0_2;
import o3.v_2;

public final class RefundFragmentBinding extends RefundBindingBase {
   public static final x6.j includes;
   public static final SparseIntArray viewsWithIds;
   public final LoadingBinding loading;
   public long mDirtyFlags;

   static {
      // Same layout as GiftCouponFragmentBinding except the nav host id.
      x6.j layouts = new x6.j(7);
      includes = layouts;
      layouts.q(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.toolbar, 2);
      ids.put(R.id.icon_back, 3);
      ids.put(R.id.text_title, 4);
      ids.put(R.id.btn_back, 5);
      ids.put(R.id.nav_refund, 6);
   }

   public RefundFragmentBinding(View root) {
      this(root, v2.i.p(root, 7, includes, viewsWithIds));
   }

   private RefundFragmentBinding(View root, Object[] bindings) {
      super(null, root, (View)bindings[5]);
      // All bits set so the first pass refreshes every binding.
      this.mDirtyFlags = -1L;
      ImageView iconBack = (ImageView)bindings[3];
      FragmentContainerView navHost = (FragmentContainerView)bindings[6];
      TextView textTitle = (TextView)bindings[4];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[2];
      LoadingBinding loadingBinding = (LoadingBinding)bindings[1];
      this.loading = loadingBinding;
      if(loadingBinding != null) {
         loadingBinding.j_2 = this;
      }
      ((FrameLayout)bindings[0]).setTag((Object)null);
      this.w(root);
      this.n();
   }

   @Override
   public final void f() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      RefundViewModel viewModel = this.mRefundViewModel;

      // Mask 7 covers the agreed change (bit 1), a view model change (bit 2) and the full refresh
      // (bit 4).
      long loadingDirty = dirtyFlags & 7L;
      Boolean isLoading = null;
      if(loadingDirty != 0L) {
         e0_2 agreedLive;
         if(viewModel != null) {
            agreedLive = viewModel.agreed;
         } else {
            agreedLive = null;
         }

         this.x(0, agreedLive);
         if(agreedLive != null) {
            // The view model's agreed value drives the loading view's checked state.
            isLoading = (Boolean)agreedLive.d();
         }
      }

      if(loadingDirty != 0L) {
         this.loading.setChecked(isLoading);
      }

      // Runs the included binding's pending updates after this one's.
      this.loading.g();
   }

   @Override
   public final boolean l() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the loading include also counts as pending.
      return this.loading.l();
   }

   @Override
   public final void n() {
      synchronized(this) {
         // Bit 4 is the full-refresh bit.
         this.mDirtyFlags = 4L;
      }

      this.loading.n();
      this.s();
   }

   @Override
   public final boolean q(int localFieldId, int fieldId, Object object) {
      if(localFieldId == 0) {
         e0_2 observable = (e0_2)object;
         if(fieldId == 0) {
            synchronized(this) {
               // Only observed field 0 (agreed) is tracked, as bit 1.
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }
      return false;
   }

   @Override
   public final void v(v_2 owner) {
      super.v(owner);
      // Passes the lifecycle owner to the include so its observers follow it.
      this.loading.v(owner);
   }
}
