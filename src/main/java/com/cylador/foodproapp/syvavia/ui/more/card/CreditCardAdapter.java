/*
 * Drives the saved-card list shown by CardActivity: one row per card, then a single add-card
 * footer, and no header. All state changes go through updateState$default: the loading flag, the
 * card list and the selected card. That method merges the new values with the current ones and
 * redraws everything only if something changed. Each bound card row gets the flag, a cycling icon,
 * the card and whether it equals the selected card, and the activity receives row and footer
 * actions.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.MoreCardBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardAdapter extends HeaderFooterRecyclerAdapter {
   public final CardActivity activity;
   /**
    * Copied into each row's selectable binding field when the row is bound.
    */
   public volatile boolean loading;
   public volatile List items;
   public volatile CreditCard selectedCard;

   public CreditCardAdapter(CardActivity activity) {
      this.activity = activity;
      this.items = java.util.Collections.emptyList();
      // Starts as a blank card rather than null, since updateState$default rejects a null card.
      this.selectedCard = new CreditCard();
   }

   /** {@link #updateState$default} under the name ActivityResumeCollector case 6 calls. */
   public static void updateState(CreditCardAdapter adapter, boolean loading, List items, CreditCard card, int mask) {
      updateState$default(adapter, loading, items, card, mask);
   }

   // Each set bit of mask keeps the adapter's current value instead of the argument.
   public static void updateState$default(CreditCardAdapter adapter, boolean loading, List items, CreditCard card, int mask) {
      // For example, mask 5 (binary 101) keeps loading and selectedCard and takes only the new
      // items.
      if ((mask & 1) != 0) {
         loading = adapter.loading;
      }

      if ((mask & 2) != 0) {
         items = adapter.items;
      }

      if ((mask & 4) != 0) {
         card = adapter.selectedCard;
      }

      // After merging, a null list or card throws, so a caller passing null must set the matching
      // mask bit, 2 or 4.
      Intrinsics.checkNotNullParameter(items, "items");
      Intrinsics.checkNotNullParameter(card, "card");
      // When nothing changed there is no redraw; list equality compares contents, so an equal new
      // list is ignored.
      if (adapter.loading == loading && Intrinsics.areEqual(adapter.items, items) && Intrinsics.areEqual(adapter.selectedCard, card)) {
         return;
      }

      if (adapter.loading != loading) {
         adapter.loading = loading;
      }

      if (!Intrinsics.areEqual(adapter.items, items)) {
         adapter.items = items;
      }

      if (!Intrinsics.areEqual(adapter.selectedCard, card)) {
         adapter.selectedCard = card;
      }

      synchronized (adapter) {
         // The whole list is redrawn rather than single rows, because every row's binding depends
         // on loading and selectedCard.
         adapter.notifyDataSetChanged();
      }
   }

   @Override
   public final int getContentItemCount() {
      // Counts content rows only; the footer row is counted separately by getFooterItemCount.
      return this.items.size();
   }

   @Override
   public final int getFooterItemCount() {
      return 1;
   }

   @Override
   public final int getHeaderItemCount() {
      return 0;
   }

   @Override
   public final void bindContentViewHolder(ViewHolder holder, int position) {
      // Rows of any other holder type are left unbound.
      if (holder instanceof CreditCardViewHolder) {
         CreditCardViewHolder viewHolder = (CreditCardViewHolder)holder;
         CreditCard card = (CreditCard)this.items.get(position);
         Intrinsics.checkNotNullParameter(card, "item");
         CardItemBinding binding = viewHolder.binding;
         CreditCardAdapter adapter = viewHolder.adapter;
         Boolean loading = adapter.loading;
         CardItemBinding2 bindingImpl = (CardItemBinding2)binding;
         // Each field below is set in the same order: store the value, mark its dirty bit under
         // the binding's lock, notify the property id, then request a rebind.
         bindingImpl.selectable = loading;
         synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x10L;
         }

         bindingImpl.notifyPropertyChanged(85);
         bindingImpl.requestRebind();
         // Card icon colours cycle every five positions.
         int colorIndex = position % 5;
         // For example, position 7 gives index 2 and the third icon, while positions 0 and 5 share
         // the first.
         bindingImpl.cardIndex = colorIndex != 0
               ? colorIndex != 1
               ? colorIndex != 2 ? colorIndex != 3 ? R.drawable.icon_card_y_s : R.drawable.icon_card_v_s : R.drawable.icon_card_g_s
               : R.drawable.icon_card_b_s : R.drawable.icon_card_p_s;
         synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
         }

         bindingImpl.notifyPropertyChanged(45);
         bindingImpl.requestRebind();
         bindingImpl.creditCard = card;
         synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
         }

         bindingImpl.notifyPropertyChanged(17);
         bindingImpl.requestRebind();
         // Selection uses CreditCard.equals, so a different object with equal data still counts as
         // selected.
         bindingImpl.isSelected = card.equals(adapter.selectedCard);
         synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
         }

         bindingImpl.notifyPropertyChanged(20);
         bindingImpl.requestRebind();
         binding.setCardActions(adapter.activity);
         // Executing pending bindings applies the changes during this bind call instead of on a
         // later frame.
         viewHolder.binding.executePendingBindings();
         return;
      }

   }

   @Override
   public final void bindFooterViewHolder(ViewHolder holder, int position) {
      if (holder instanceof AddCardViewHolder) {
         AddCardViewHolder viewHolder = (AddCardViewHolder)holder;
         MoreCardBinding binding = viewHolder.binding;
         binding.setPresenter(viewHolder.adapter.activity);
         binding.executePendingBindings();
      }

   }

   @Override
   public final void bindHeaderViewHolder(ViewHolder holder, int position) {
      // With a header count of zero this is not expected to run; it throws if it does.
      throw new IllegalArgumentException("onBindHeaderItemViewHolder");
   }

   @Override
   public final ViewHolder createContentViewHolder(ViewGroup group, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(group.getContext());
      CardItemBinding binding = (CardItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_credit_card, group, false);
      binding.setCardActions(this.activity);
      return new CreditCardViewHolder(this, binding);
   }

   @Override
   public final ViewHolder createFooterViewHolder(ViewGroup group, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(group.getContext());
      MoreCardBinding binding = (MoreCardBinding)DataBindingUtil.inflate(inflater, R.layout.item_credit_card_add, group, false);
      binding.setPresenter(this.activity);
      return new AddCardViewHolder(this, binding);
   }

   @Override
   public final ViewHolder createHeaderViewHolder(ViewGroup group, int viewType) {
      throw new IllegalArgumentException("onCreateHeaderItemViewHolder");
   }

   // The name that the card list (CardActivity) gives the list update

   /** Shows [items], keeping the selectable flag and the selected card ({@link #updateState$default}). */
   public final void submitList(List items) {
      // Mask 5 keeps loading and the selected card, so the null card here is replaced before the
      // null check.
      updateState$default(this, false, items, null, 5);
   }
}
