/*
 * Pushes observed card data into CardActivity's adapter: type 0 takes a card list, and any other
 * type takes the selected card.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CardListObserver implements Function1 {
   public final int type;
   public final CardActivity activity;

   public CardListObserver(CardActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object item) {
      switch (this.type) {
         case 0: {
            List list = (List)item;
            CreditCardAdapter adapter = this.activity.adapter;
            Intrinsics.checkNotNull(list);
            // Mask 5 sets bits 1 and 4, so the loading flag and the selected card stay as they are
            // and only the list changes.
            CreditCardAdapter.updateState$default(adapter, false, list, null, 5);
            break;
         }
         default: {
            CreditCard card = (CreditCard)item;
            CreditCardAdapter adapter = this.activity.adapter;
            Intrinsics.checkNotNull(card);
            // Mask 3 keeps loading and items, so only the selected card is replaced.
            CreditCardAdapter.updateState$default(adapter, false, null, card, 3);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
