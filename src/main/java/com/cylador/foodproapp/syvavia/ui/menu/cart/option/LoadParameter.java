/*
 * Holds a load request of config, menu data and time as an immutable value. Equality, hashing and
 * text form all cover the three fields.
 */
package com.cylador.foodproapp.syvavia.ui.menu.cart.option;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;

import app.model.Config2;

public final class LoadParameter {

   public final Config2 config;
   public final MenuData data;
   public final long time;

   public LoadParameter(Config2 config, MenuData data, long time) {
      // A null config or data throws here, so equals and hashCode never meet null fields.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
      this.config = config;
      this.data = data;
      this.time = time;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadParameter)) {
         return false;
      } else {
         LoadParameter parameter = (LoadParameter)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.config, parameter.config)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.data, parameter.data)) {
            return false;
         } else {
            // Time is compared exactly, so two loads differing only in time are unequal.
            return this.time == parameter.time;
         }
      }
   }

   @Override
   public final int hashCode() {
      int configHash = this.config.hashCode();
      int dataHash = this.data.hashCode();
      // The hash combines the fields with 31 as the multiplier, and int overflow wraps around; for
      // config hash 1, data hash 2 and time 3 it gives (1*31+2)*31+3 = 1026.
      return Long.hashCode(this.time) + ((configHash * 31 + dataHash) * 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoadParameter(config=");
      builder.append(this.config);
      builder.append(", data=");
      builder.append(this.data);
      builder.append(", time=");
      return builder.append(this.time).append(")").toString();
   }
}
