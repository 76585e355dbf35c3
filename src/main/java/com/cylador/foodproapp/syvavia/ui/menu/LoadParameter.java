/*
 * Immutable value combining a config, a division name, a timestamp and a refresh flag, with
 * field-by-field equality and hashing so loads with equal inputs compare equal.
 */
package com.cylador.foodproapp.syvavia.ui.menu;



import app.membership2.HashHelper;

import app.model.Config2;

import kotlin.jvm.internal.Intrinsics;

public final class LoadParameter {

   public final Config2 config;
   public final String division;
   /**
    * Has no getter, yet still takes part in equals, hashCode and toString, so otherwise equal
    * parameters with different times are unequal.
    */
   public final long time;
   public final boolean refreshing;

   public LoadParameter(Config2 config, String division, long time, boolean refreshing) {
      // A null config or division fails here with an exception naming the parameter.
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(division, "division");
      this.config = config;
      this.division = division;
      this.time = time;
      this.refreshing = refreshing;
   }

   public final Config2 getConfig() {
      return this.config;
   }

   public final String getDivision() {
      return this.division;
   }

   public final boolean isRefreshing() {
      return this.refreshing;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LoadParameter)) {
         return false;
      } else {
         LoadParameter parameter = (LoadParameter)other;
         // Fields are compared in the order config, division, time, refreshing, and the first
         // mismatch returns false.
         if(!Intrinsics.areEqual(this.config, parameter.config)) {
            return false;
         } else if(!Intrinsics.areEqual(this.division, parameter.division)) {
            return false;
         } else if(this.time != parameter.time) {
            return false;
         } else {
            return this.refreshing == parameter.refreshing;
         }
      }
   }

   @Override
   public final int hashCode() {
      int configHash = this.config.hashCode();
      // The config hash times 31 seeds the division hash, which is then folded with time;
      // refreshing adds Boolean.hashCode, 1231 for true or 1237 for false.
      int divisionHash = HashHelper.hashString(this.division, configHash * 31, 31);
      return Boolean.hashCode(this.refreshing) + HashHelper.combineLong(divisionHash, 31, this.time);
   }

   @Override
   public final String toString() {
      return "LoadParameter(config=" + this.config + ", division=" + this.division + ", time=" + this.time + ", refreshing=" + this.refreshing + ")";
   }
}
