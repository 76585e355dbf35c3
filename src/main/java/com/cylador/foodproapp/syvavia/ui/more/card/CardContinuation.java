/*
 * Keeps the paused state of FragmentInjector.load; invokeSuspend stores the result and calls load
 * again with this continuation.
 */
package com.cylador.foodproapp.syvavia.ui.more.card;

import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import continuations.ContinuationImpl;

public final class CardContinuation extends ContinuationImpl {
   public CreditCard card;
   public int label;
   public final FragmentInjector owner;
   public Object result;

   public CardContinuation(FragmentInjector owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption, so load reuses this object.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(null, this);
   }
}
