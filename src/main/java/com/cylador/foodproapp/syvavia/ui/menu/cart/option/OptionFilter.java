package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import java.util.ArrayList;
import java.util.Iterator;

/* Aside with the default kind below (a coupon discount's reason renumbered by its Discount.extraId, which nothing in the build sets; lc.pe_2, menu.Discount nowhere)
import lc.pe_2;

import menu.Discount;
*/
import app.menu.Option;

/**
 * Kinds 0 and 1 test whether an option id is in the allowed list; other kinds rewrite a discount
 * reason.
 */
public final class OptionFilter implements kotlin.jvm.functions.Function1 {

   public final int kind;
   public final ArrayList allowed;

   public OptionFilter(ArrayList allowed, int kind) {
      this.kind = kind;
      this.allowed = allowed;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      /* Aside (the default kind)
      Discount discount;
      */
      boolean contains;
      switch (kind) {
         case 0:
            Integer id = ((Option)value).id;
            contains = this.allowed.contains(id);
            break;
         case 1:
            Integer optionId = ((Option)value).id;
            contains = this.allowed.contains(optionId);
            break;
         /* Aside: the default kind (see the imports)
         default:
            discount = (Discount)value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discount, "discount");
            String reason = discount.reason;
            String extraId = discount.extraId;
            // An empty extra id, or one not in the list, leaves the reason unchanged.
            if (extraId.length() > 0) {
               ArrayList allowed = this.allowed;
               if (allowed.contains(extraId)) {
                  // Position is 1-based; for example an extra id at index 2 gives position 3.
                  int position = allowed.indexOf(extraId) + 1;
                  Iterable parts = em.l_2.N(reason, new String[]{"_"});
                  ArrayList tokens = new ArrayList();
                  Iterator iterator = parts.iterator();

                  while(iterator.hasNext()) {
                     // Parts are trimmed and blank parts dropped, so "a__5_1_b" still yields four
                     // tokens.
                     String token = em.l_2.X((String)iterator.next()).toString();
                     if (token.length() == 0) {
                        token = null;
                     }

                     if (token != null) {
                        tokens.add(token);
                     }
                  }

                  // A four-part reason of kind "5" gets its third part set to the position of the extra id
                  if (tokens.size() == 4) {
                     if (kotlin.jvm.internal.Intrinsics.areEqual(tokens.get(1), "5")) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(tokens.get(2), String.valueOf(position))) {
                           reason = (String)tokens.get(0);
                           String second = (String)tokens.get(1);
                           String positionText = String.valueOf(position);
                           String fourth = (String)tokens.get(3);
                           reason = pe_2.b("_", reason, second, positionText, fourth);
                           kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(reason, "formatJoinString(...)");
                           discount = new Discount(discount.kindName, discount.sort, reason, discount.description, discount.value, discount.extraId);
                        }

                        reason = discount.reason;
                     }
                  }

                  // The reason is returned with ";" passed to h0.l_2.p, on this path and the
                  // unchanged one.
                  return h0.l_2.p(reason, ";");
               }
            }

            reason = discount.reason;
            return h0.l_2.p(reason, ";");
         */
         default:
            throw new IllegalArgumentException("OptionFilter kind " + kind + " stands aside");
      }

      return contains;
   }
}
