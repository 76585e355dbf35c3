/*
 * Binds a three-tab header of CheckedTextViews (Order, Received, History) to a GiftCardTab value
 * and a GiftCardPresenter. The setters record a dirty bit and request a rebind. executeBindings
 * later takes and clears those bits, checks the one tab that matches tabType, and styles each tab
 * through setSelectedStyle. Clicks come back through ItemClickListener instances as onItemClick
 * with the listener's id, which asks the presenter to switch tabs. The presenter is read only at
 * click time, so changing it never alters a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import giftcard.GiftCardPresenter;
import giftcard.GiftCardTab;

public final class OrderTabBindingImpl extends FooterBinding implements ItemClickCallback {
   /**
    * Gives views that have ids but no binding expressions the binding slots 4 to 7. mapBindings
    * then places them after the root at 0 and the three tabs at 1 to 3.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit 1 is tabType, bit 2 is presenter, and bit 4 is a full rebind. Starting at -1 marks
    * everything dirty until the constructor's invalidateAll replaces it with 4.
    */
   public long mDirtyFlags = -1L;
   public final CheckedTextView mboundView1;
   public final CheckedTextView mboundView2;
   public final CheckedTextView mboundView3;
   /**
    * Ids 1, 3 and 2 match the branches in onItemClick. mCallback19 goes on the first tab (Order),
    * mCallback21 on the second (Received) and mCallback20 on the third (History).
    */
   public final ItemClickListener mCallback19;
   public final ItemClickListener mCallback20;
   public final ItemClickListener mCallback21;

   static {
      sViewsWithIds.put(R.id.guide_tab_start, 4);
      sViewsWithIds.put(R.id.guide_tab_end, 5);
      sViewsWithIds.put(R.id.line_tab_start, 6);
      sViewsWithIds.put(R.id.line_tab_end, 7);
   }

   public OrderTabBindingImpl(View view) {
      // 8 is the size of the bindings array: slots 0 to 3 come from layout tags and 4 to 7 from
      // sViewsWithIds.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
   }

   private OrderTabBindingImpl(View view, Object[] bindings) {
      super(null, view, 0);
      this.mboundView1 = (CheckedTextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (CheckedTextView) bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (CheckedTextView) bindings[3];
      this.mboundView3.setTag(null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.mCallback19 = new ItemClickListener(this, 1);
      this.mCallback20 = new ItemClickListener(this, 3);
      this.mCallback21 = new ItemClickListener(this, 2);
      // Runs after the three listeners exist, because the first executeBindings attaches them as
      // click listeners.
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int callbackId) {
      // Each branch sends its tab only when it differs from the current tabType and a presenter is
      // set. For example, tapping Received while tabType is Received does nothing, and an id other
      // than 1 to 3 has no effect.
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId == 3) {
               GiftCardPresenter presenter = this.presenter;
               GiftCardTab tabType = this.tabType;
               GiftCardTab tab = GiftCardTab.History;
               if (tabType != tab && presenter != null) {
                  presenter.onTabChanged(tab);
                  return;
               }
            }
         } else {
            GiftCardPresenter presenter = this.presenter;
            GiftCardTab tabType = this.tabType;
            GiftCardTab tab = GiftCardTab.Received;
            if (tabType != tab && presenter != null) {
               presenter.onTabChanged(tab);
               return;
            }
         }
      } else {
         GiftCardPresenter presenter = this.presenter;
         GiftCardTab tabType = this.tabType;
         GiftCardTab tab = GiftCardTab.Order;
         if (tabType != tab && presenter != null) {
            presenter.onTabChanged(tab);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         // Copying and clearing under the lock means a setter that runs during this pass sets
         // fresh bits, which schedule another rebind instead of being lost.
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      GiftCardTab tabType = this.tabType;
      // Mask 5 is tabType or a full rebind, so a presenter change alone (bit 2) leaves the tabs as
      // they are.
      long tabDirty = 5L & dirty;
      boolean selected = false;
      boolean receivedSelected;
      boolean historySelected;
      if (tabDirty != 0L) {
         if (tabType == GiftCardTab.Received) {
            receivedSelected = true;
         } else {
            receivedSelected = false;
         }
         boolean orderSelected = tabType == GiftCardTab.Order;
         if (tabType == GiftCardTab.History) {
            selected = true;
         }
         historySelected = selected;
         // selected is reused: it first held the History result, which was copied into
         // historySelected, and now takes the Order result. For tabType Received this gives Order
         // false, Received true and History false; a null tabType unchecks all three.
         selected = orderSelected;
      } else {
         historySelected = false;
         receivedSelected = false;
      }
      if (tabDirty != 0L) {
         this.mboundView1.setChecked(selected);
         BindingAdaptersKt.setSelectedStyle(this.mboundView1, selected);
         this.mboundView2.setChecked(receivedSelected);
         BindingAdaptersKt.setSelectedStyle(this.mboundView2, receivedSelected);
         this.mboundView3.setChecked(historySelected);
         BindingAdaptersKt.setSelectedStyle(this.mboundView3, historySelected);
      }
      // Listeners are attached only on the full rebind.
      if ((dirty & 4L) != 0L) {
         this.mboundView1.setOnClickListener(this.mCallback19);
         this.mboundView2.setOnClickListener(this.mCallback21);
         this.mboundView3.setOnClickListener(this.mCallback20);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so any pending bits collapse into bit 4. That bit lies inside
         // mask 5, so the tab states are also reapplied.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered here, so there is never anything to mark dirty.
      return false;
   }

   @Override
   public final void setPresenter(GiftCardPresenter presenter) {
      this.presenter = presenter;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(55);
      this.requestRebind();
   }

   @Override
   public final void setTabType(GiftCardTab tabType) {
      this.tabType = tabType;
      synchronized (this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(64);
      this.requestRebind();
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
