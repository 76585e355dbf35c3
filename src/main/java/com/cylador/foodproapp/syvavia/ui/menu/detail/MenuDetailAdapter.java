/*
 * Drives a list whose behaviour is fixed by the constructor. Kind 0, built from
 * MenuDetailActivity, holds a Config2 and a null callback; kind 1, built from PointFragment, holds
 * a RcpCharge and lists point balances. The two static update methods are how new items, enabled
 * points and the charge or config reach the adapter; each compares against current state and
 * redraws at most once. Rows are PointInputViewHolder instances that point back to this adapter,
 * and binding reads the adapter's enables and charge through them to mark selection and total
 * discounts.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.ui.order.point.PointInputViewHolder;
import app.databinding.PointBalanceBinding;
import app.membership2.Point;

/* The imports of kind 0's add-on rows, aside with them (see the constructor; the point rows' imports are above)
import app.databinding.OrderDetailBinding3;
import app.databinding.PointBalanceBinding;
import app.delegate.ConnectionHandler;
import app.dialog.MenuItemHolder;
import membership.Point;
import membership.StringConcat;
*/
import app.menu.VisibleItem;
import app.model.Config2;
import app.order.RcpCharge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MenuDetailAdapter extends RecyclerView.Adapter {
   // 0: countable menu items, 1: order points
   public final int kind;
   /**
    * A MenuDetailActivity for kind 0 or a PointFragment for kind 1; binding casts it to
    * PointFragment to set the row's point handler.
    */
   public final Object host;
   public final Object callback;
   /**
    * Holds a Config2 for kind 0 and a RcpCharge for kind 1; each update method and the bind path
    * cast it to the one type they expect.
    */
   public volatile Object charge;
   /**
    * For point rows, the points currently enabled; a row shows as selected when one of these has
    * the same describe() text as its own point.
    */
   public volatile List enables;
   public volatile List items;

   public MenuDetailAdapter(MenuDetailActivity host) {
      super();
      this.kind = 0;
      this.host = host;
      /* The add-on rows' listener, kind 4 of a listener catch-all ConnectionHandler(int, adapter): the built
         app.delegate.ConnectionHandler is the Naver sign-in's answer, without kinds, and no decompile shows what
         kind 4 does with a picked add-on; nothing fills the add-on lists these rows show (extraListFlow,
         selectedExtrasFlow), so kind 0 counts no rows
      this.callback = new ConnectionHandler(4, this);
      */
      this.callback = null;
      // Kind 0 keeps a Config2 here, the type updateConfig casts charge to.
      this.charge = new Config2(0, 3, 0);
      EmptyList empty = EmptyList.INSTANCE;
      this.enables = this.items = empty;
   }

   // Each set bit of dirtyFlag replaces the matching argument with the adapter's current value
   public static void updateItemsAndCharge(MenuDetailAdapter menuDetailAdapter, List items, List enables, RcpCharge charge, int dirtyFlag) {
      // Example: dirtyFlag 6 keeps the passed items but takes enables and charge from the adapter,
      // so only a changed item list can trigger a redraw.
      if ((dirtyFlag & 1) != 0) {
         items = menuDetailAdapter.items;
      }

      if ((dirtyFlag & 2) != 0) {
         enables = menuDetailAdapter.enables;
      }

      if ((dirtyFlag & 4) != 0) {
         charge = (RcpCharge)menuDetailAdapter.charge;
      }

      // The null checks run after substitution, so a null argument is allowed when its bit is set;
      // any null that remains throws before state changes.
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(enables, "enables");
      Intrinsics.checkNotNullParameter(charge, "charge");
      // Nothing is written or redrawn when all three values equal the current ones; otherwise only
      // the differing fields are replaced and one full redraw follows.
      if (!Intrinsics.areEqual(menuDetailAdapter.items, items)
         || !Intrinsics.areEqual(menuDetailAdapter.enables, enables)
         || !Intrinsics.areEqual((RcpCharge)menuDetailAdapter.charge, charge)) {
         if (!Intrinsics.areEqual(menuDetailAdapter.items, items)) {
            menuDetailAdapter.items = items;
         }

         if (!Intrinsics.areEqual(menuDetailAdapter.enables, enables)) {
            menuDetailAdapter.enables = enables;
         }

         if (!Intrinsics.areEqual((RcpCharge)menuDetailAdapter.charge, charge)) {
            menuDetailAdapter.charge = charge;
         }

         // notifyDataSetChanged rebinds every visible row, which a charge or enables change needs
         // because it can alter any point row.
         synchronized(menuDetailAdapter) {
            menuDetailAdapter.notifyDataSetChanged();
         }
      }
   }

   // Each set bit of dirtyFlag replaces the matching argument with the adapter's current value
   public static void updateConfig(MenuDetailAdapter menuDetailAdapter, Config2 config2, List items, List selected, int dirtyFlag) {
      // Bit 1 takes the config from charge, bit 2 takes the items and bit 4 takes the selected
      // list, which is stored in enables. Example: dirtyFlag 1 keeps items and selected as passed.
      if ((dirtyFlag & 1) != 0) {
         config2 = (Config2)menuDetailAdapter.charge;
      }

      if ((dirtyFlag & 2) != 0) {
         items = menuDetailAdapter.items;
      }

      if ((dirtyFlag & 4) != 0) {
         selected = menuDetailAdapter.enables;
      }

      Intrinsics.checkNotNullParameter(config2, "config");
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(selected, "selected");
      // Casts charge to Config2 on every call, so this method suits kind 0 adapters; it redraws
      // once, and only when a value differs.
      if (!Intrinsics.areEqual((Config2)menuDetailAdapter.charge, config2) || !Intrinsics.areEqual(menuDetailAdapter.items, items) || !Intrinsics.areEqual(menuDetailAdapter.enables, selected)) {
         if (!Intrinsics.areEqual((Config2)menuDetailAdapter.charge, config2)) {
            menuDetailAdapter.charge = config2;
         }

         if (!Intrinsics.areEqual(menuDetailAdapter.items, items)) {
            menuDetailAdapter.items = items;
         }

         if (!Intrinsics.areEqual(menuDetailAdapter.enables, selected)) {
            menuDetailAdapter.enables = selected;
         }

         synchronized(menuDetailAdapter) {
            menuDetailAdapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   public final int getItemCount() {
      // Both kinds count the items list, so an adapter with empty items shows no rows.
      switch (this.kind) {
         case 0:
            int count = this.items.size();
            return count;
         default:
            return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.kind) {
         /* Kind 0's add-on rows, aside with their listener (see the constructor)
         case 0: {
            // Kind 0 passes a fixed 0 as the selected count, unlike CountableItemAdapter.
            MenuItemHolder menuItemHolder = (MenuItemHolder)holder;
            Config2 config = (Config2)this.charge;
            VisibleItem item = (VisibleItem)this.items.get(position);
            List enables = this.enables;
            ConnectionHandler callback = (ConnectionHandler)this.callback;
            menuItemHolder.bind(config, item, enables, 0, callback);
            break;
         }
         */
         // The order point sheet's rows
         default: {
            // Every row comes from onCreateViewHolder's default branch, so the holder's host is
            // this adapter, and the enables and charge read below are this adapter's fields.
            PointInputViewHolder pointInputViewHolder = (PointInputViewHolder)holder;
            Point item = (Point)this.items.get(position);
            Intrinsics.checkNotNullParameter(item, "item");
            pointInputViewHolder.cachedItem = item;
            List enables = pointInputViewHolder.host.enables;
            boolean selected;
            search: {
               // An empty enables list means no point is selected. Otherwise the first point whose
               // describe() equals this item's ends the search with true, and running out of
               // points gives false.
               if (enables != null && enables.isEmpty()) {
                  selected = false;
               } else {
                  Iterator iterator = enables.iterator();

                  while(true) {
                     if (iterator.hasNext()) {
                        if (!Intrinsics.areEqual(((Point)iterator.next()).describe(), item.describe())) {
                           continue;
                        }

                        selected = true;
                        break search;
                     }

                     selected = false;
                     break;
                  }
               }
            }

            // Copies the charge's point discounts, keeps those whose id equals the item's
            // describe(), then sums their values. Example: matching values 500 and 300 give a
            // total of 800, and no match gives 0.
            ArrayList discounts = new ArrayList(((RcpCharge)pointInputViewHolder.host.charge).pointDiscounts);

            ArrayList matching = new ArrayList();
            Iterator discountIterator = discounts.iterator();

            while(discountIterator.hasNext()) {
               Object discount = discountIterator.next();
               if (Intrinsics.areEqual(((PointDiscount)discount).getId(), item.describe())) {
                  matching.add(discount);
               }
            }

            discounts = matching;
            int total = 0;

            for(Iterator totalIterator = discounts.iterator(); totalIterator.hasNext(); total += ((PointDiscount)totalIterator.next()).getValue()) {
            }

            // Each property below is written the way a binding setter writes it: assign the field,
            // OR its dirty bit under the binding's lock, notify the property id and request a
            // rebind. The dirty bit tells the next rebind which views to refresh.
            PointBalanceBinding binding = pointInputViewHolder.binding;
            MenuDetailAdapter adapter = pointInputViewHolder.host;
            binding.pointInfo = item;
            synchronized(binding) {
               binding.dirtyFlags |= 2L;
            }
            binding.notifyPropertyChanged(74);
            binding.requestRebind();
            String helperMessage;
            // Chooses a bold HTML label by point type 0 to 5; any other type leaves an empty
            // message.
            switch (item.type) {
               case 0:
                  helperMessage = "<b>루미포인트</b>";
                  break;
               case 1:
                  helperMessage = "<b>충전포인트</b><br/>(본사)";
                  break;
               case 2:
                  helperMessage = "<b>잔돈포인트</b>";
                  break;
               case 3:
                  String cache = item.cache;
                  // Type 3 appends a non-empty cache in parentheses on a second line, so cache X
                  // gives the label, a line break and (X); an empty cache keeps just the label.
                  if (cache.length() > 0) {
                     helperMessage = "<b>매장포인트</b><br/>(" + cache + ")";
                  } else {
                     helperMessage = "<b>매장포인트</b>";
                  }
                  break;
               case 4:
                  helperMessage = "<b>충전포인트</b><br/>(보너스)";
                  break;
               case 5:
                  helperMessage = "<b>충전포인트</b><br/>(제휴사)";
                  break;
               default:
                  helperMessage = "";
            }

            binding.helperMessage = helperMessage;
            synchronized(binding) {
               binding.dirtyFlags |= 4L;
            }
            binding.notifyPropertyChanged(96);
            binding.requestRebind();
            binding.enabled = selected;
            synchronized(binding) {
               binding.dirtyFlags |= 32L;
            }
            binding.notifyPropertyChanged(36);
            binding.requestRebind();
            // True only when the summed discount is positive; a zero total sets it false.
            binding.helperMessage2 = total > 0;
            synchronized(binding) {
               binding.dirtyFlags |= 16L;
            }
            binding.notifyPropertyChanged(86);
            binding.requestRebind();
            binding.pointAmount = total;
            synchronized(binding) {
               binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(28);
            binding.requestRebind();
            // This host cast holds only for kind 1 adapters, whose host is the PointFragment.
            binding.pointHandler = (PointFragment)adapter.host;
            synchronized(binding) {
               binding.dirtyFlags |= 8L;
            }
            binding.notifyPropertyChanged(55);
            binding.requestRebind();
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.kind) {
         /* Kind 0's add-on rows, aside with their listener (see the constructor)
         case 0: {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int defaultComponent1 = OrderDetailBinding3.DEFAULT_INDEX;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            OrderDetailBinding3 orderBinding = (OrderDetailBinding3)androidx.databinding.DataBindingUtil.inflate(
               layoutInflater, R.layout.item_menu_detail_countable, parent, false, null
            );
            // Every created row shares the adapter's one callback instance.
            orderBinding.setOrder((ConnectionHandler)this.callback);
            return new MenuItemHolder(orderBinding);
         }
         */
         // The order point sheet's rows
         default: {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int defaultComponent2 = PointBalanceBinding.NO_VIEW_IDS;
            // attachToParent is false because the RecyclerView attaches the row itself.
            PointBalanceBinding pointBinding = PointBalanceBinding.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(pointBinding, "inflate(...)");
            // Passing this adapter lets the holder read enables and charge at bind time instead of
            // copying them.
            return new PointInputViewHolder(this, pointBinding);
         }
      }
   }

   /**
    * Kind 1 starts with no rows, no enabled points, an empty RcpCharge and a fresh ArrayList as
    * callback, so updateItemsAndCharge can be called right away.
    */
   public MenuDetailAdapter(com.cylador.foodproapp.syvavia.ui.order.point.PointFragment fragment) {
      super();
      this.kind = 1;
      this.host = fragment;
      EmptyList empty = EmptyList.INSTANCE;
      this.items = empty;
      this.enables = empty;
      this.charge = new RcpCharge();
      this.callback = new ArrayList();
   }
}
