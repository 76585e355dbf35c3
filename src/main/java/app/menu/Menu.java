/*
 * Models one cart menu: an item with a temperature flag, chosen options, the sub-menus of a set
 * (package) menu and three per-channel discount slots. It computes prices, discounts, validity and
 * string keys from these. A price starts from the MenuItem charges and adds the addOptionCharge of
 * options whose status is 0 or 1. calcPrice and calcDiscounts recurse into packageMenus, and each
 * sub-menu adds its own total minus its discount. buildPriceDetail combines sumPrice,
 * calcDiscounts and getPriceOptions into a MenuCharge, while getSlotFor, clearPrices and
 * resetChannelPrices pick or reset the discount slots throughout the set tree.
 */
package app.menu;

import app.text.TextJoiner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.lantevik.utils.LLog;

import app.membership2.HashHelper;
import app.order.DiscountType;
import common.PickupType;
import app.pickup.PlaceTypeMapper;
import app.remote.SortComparator;
import app.ui.giftcoupon.MappingFunction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class Menu {
   /**
    * Read by isPackageValid: a menu with exists false fails there, and so does any set menu that
    * contains it anywhere in its tree.
    */
   public final boolean exists;
   /**
    * When true, calcPrice reports a discount equal to the total. calcDiscounts then adds an
    * EventMenu discount for whatever part of the total the other discounts do not cover.
    */
   public final boolean free;
   /**
    * The three discount slots. getSlotFor picks one per place type, and the copy constructor gives
    * each copy new slot objects.
    */
   public final MenuDiscount delivery;
   public final MenuDiscount store;
   public final MenuDiscount takeout;
   /**
    * Values other than 0 and 1 make validate return 100, make hasOptionSet return false and leave
    * getEffectivePrice with no temperature charge.
    */
   public final int ice;
   /** The same temperature ([ice]: 0 hot, 1 iced), as the order screen's menu row (OrderCartItemBinding) reads it. */
   public final int iceOption;
   /**
    * menuOptions and options are the same list, as are packageMenus and menus.
    */
   public final List<MenuOption> menuOptions;
   /**
    * Raw list whose elements are cast to Menu wherever they are read; it is null-checked by the
    * main constructor.
    */
   public final List packageMenus;
   /** The options and the set menus, as the order screen's menu rows read them. */
   public final List<MenuOption> options;
   public final List menus;
   public final MenuItem item;
   /**
    * Cart id of this entry. buildKey leaves it out, so copies made with Menu(src, id) share a key,
    * but equals tells them apart.
    */
   public final long id;

   // Uses default values for the arguments whose bits are set in mask.
   public Menu(long id, MenuItem item, int ice, boolean free, boolean exists, List menuOptions, List packageMenus, int mask) {
      // Bits 8, 16, 32 and 64 default free to false, exists to true and the two lists to empty.
      // All three discount slots always start as new MenuDiscount instances.
      this(id, item, ice, (mask & 8) != 0 ? false : free, (mask & 16) != 0 ? true : exists,
            (mask & 32) != 0 ? kotlin.collections.EmptyList.INSTANCE : menuOptions, (mask & 64) != 0 ? kotlin.collections.EmptyList.INSTANCE : packageMenus,
            new MenuDiscount(), new MenuDiscount(), new MenuDiscount());
   }

   /**
    * Only item and the two lists are null-checked; the discount slots are stored as given.
    */
   public Menu(long id, MenuItem item, int ice, boolean free, boolean exists, List menuOptions, List packageMenus, MenuDiscount delivery, MenuDiscount store, MenuDiscount takeout) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(menuOptions, "menuOptions");
      Intrinsics.checkNotNullParameter(packageMenus, "packageMenus");
      this.id = id;
      this.item = item;
      this.ice = ice;
      // The alias fields are assigned from the same arguments, and all fields are final, so the
      // aliases never diverge.
      this.iceOption = ice;
      this.free = free;
      this.exists = exists;
      this.menuOptions = menuOptions;
      this.packageMenus = packageMenus;
      this.options = menuOptions;
      this.menus = packageMenus;
      this.delivery = delivery;
      this.store = store;
      this.takeout = takeout;
   }

   // Copies src; id, menuOptions and packageMenus are taken from src where their bits are set in mask.
   public Menu(Menu src, long id, List menuOptions, ArrayList packageMenus, int mask) {
      // Lists taken from src are the very same list objects. Each discount slot gets a new
      // MenuDiscount built from src's slot, and item, ice, free and exists always come from src.
      this((mask & 2) != 0 ? src.id : id, src.item, src.ice, src.free, src.exists,
            (mask & 64) != 0 ? src.menuOptions : menuOptions,
            (mask & 128) != 0 ? src.packageMenus : packageMenus,
            new MenuDiscount(src.delivery), new MenuDiscount(src.store), new MenuDiscount(src.takeout));
   }

   // A copy of src under a new id (one more cup of the same menu), with src's options and set menus.
   public Menu(Menu src, long id) {
      // Bits 64 and 128 select src's lists, so the null arguments never reach the main
      // constructor's null checks. Bit 2 is clear, so the given id is used.
      this(src, id, null, null, 64 | 128);
   }

   public final long getId() {
      return this.id;
   }

   public final MenuItem getItem() {
      return this.item;
   }

   /**
    * Keeps options whose status is 0 or 1, drops entries with no option and orders the rest with
    * SortComparator(7). Every price method sums addOptionCharge over this list, so options with
    * other statuses never add to a price.
    */
   public final List<Option> getPriceOptions() {
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = this.menuOptions.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         int status = ((MenuOption) element).status;
         if (status != 0 && status != 1) {
            continue;
         }
         filtered.add(element);
      }

      Collection options = new ArrayList<>();
      Iterator iterator1 = filtered.iterator();

      while (iterator1.hasNext()) {
         Option option = ((MenuOption) iterator1.next()).option;
         if (option != null) {
            options.add(option);
         }
      }

      return CollectionsKt.sortedWith(options, new SortComparator(7));
   }

   /**
    * Delivery place types get one price from a single calculation, with 0 in the takeout and store
    * fields. Every other place type computes both the takeout and store prices and reports the
    * larger one as the final price.
    */
   public final MenuCharge buildPriceDetail(int placeType) {
      PickupType.mapper.getClass();
      PickupType pickupType = PlaceTypeMapper.toPickupType(placeType);
      // All chosen options of any status, kept for display; only getPriceOptions feeds the charge.
      List sortedOptions = CollectionsKt.sortedWith(this.menuOptions, new SortComparator(4));
      Iterator optionIterator = this.getPriceOptions().iterator();
      int totalOptionCharge = 0;

      while (optionIterator.hasNext()) {
         // This sums only the options that count toward price, as getPriceOptions selects them.
         totalOptionCharge += ((Option) optionIterator.next()).addOptionCharge;
      }

      MenuItem item = this.item;
      if (pickupType.isDelivery()) {
         // basePrice comes from sumPrice, so it excludes options and the item's extra charge.
         int basePrice = this.sumPrice(item.normalizeOptionType(placeType));
         kotlin.Pair calcDiscount = this.calcDiscounts(item.normalizeOptionType(placeType));
         int discountedPrice = ((Number) calcDiscount.getFirst()).intValue();
         Iterable discounts = (List) calcDiscount.getSecond();
         int discountValue = 0;

         for (Discount discount : (Iterable<Discount>) discounts) {
            discountValue += discount.value;
         }

         // Net price: the calcDiscounts total minus every discount it listed.
         int deliveryPrice = discountedPrice - discountValue;
         ArrayList list = new ArrayList<>();

         // Only discounts whose kind is outside DiscountType.discountTypes go into the MenuCharge,
         // and their sum is added back once the option charge is taken off.
         for (Object element : discounts) {
            Discount discount = (Discount) element;
            DiscountType.companion.getClass();
            if (!DiscountType.discountTypes.contains(discount.kind())) {
               list.add(element);
            }
         }

         // Example: total 5000, a kept discount of 500, a dropped one of 300 and options worth
         // 400. 5000 - 800 = 4200, minus 400 is 3800, and adding back 500 gives 4300.
         int priceWithoutOptions = deliveryPrice - totalOptionCharge;
         int optionDiscount = 0;

         for (Discount discount : (ArrayList<Discount>) list) {
            optionDiscount += discount.value;
         }

         return new MenuCharge(this.id, basePrice, 0, 0, priceWithoutOptions + optionDiscount, sortedOptions, list);
      }

      // basePrice follows the given place type, but the two prices below are always computed at
      // place types 1 and 0.
      int basePrice = this.sumPrice(item.normalizeOptionType(placeType));
      kotlin.Pair takeoutDiscount = this.calcDiscounts(item.normalizeOptionType(1));
      int takeoutTotal = ((Number) takeoutDiscount.getFirst()).intValue();
      Iterable takeoutDiscounts = (List) takeoutDiscount.getSecond();
      kotlin.Pair storeDiscount = this.calcDiscounts(item.normalizeOptionType(0));
      int storeTotal = ((Number) storeDiscount.getFirst()).intValue();
      Iterable storeDiscounts = (List) storeDiscount.getSecond();
      int discountValue = 0;

      for (Discount discount : (Iterable<Discount>) takeoutDiscounts) {
         discountValue += discount.value;
      }

      int takeoutPrice = takeoutTotal - discountValue;
      int storeDiscountValue = 0;

      for (Discount discount : (Iterable<Discount>) storeDiscounts) {
         storeDiscountValue += discount.value;
      }

      int storePrice = storeTotal - storeDiscountValue;
      // Both discount lists are merged with duplicates removed by equals, so a discount present in
      // both appears once.
      Iterable merged = CollectionsKt.distinct(CollectionsKt.plus(takeoutDiscounts, (Iterable) CollectionsKt.toList(storeDiscounts)));
      ArrayList list = new ArrayList<>();

      for (Object element : merged) {
         Discount discount = (Discount) element;
         DiscountType.companion.getClass();
         if (!DiscountType.discountTypes.contains(discount.kind())) {
            list.add(element);
         }
      }

      // The same filtered sum is added back to both the takeout price and the store price.
      int takeoutWithoutOptions = takeoutPrice - totalOptionCharge;
      int optionDiscount = 0;

      for (Discount discount : (ArrayList<Discount>) list) {
         optionDiscount += discount.value;
      }

      int takeout = takeoutWithoutOptions + optionDiscount;
      int storeWithoutOptions = storePrice - totalOptionCharge;
      int storeOptionDiscount = 0;

      for (Discount discount : (ArrayList<Discount>) list) {
         storeOptionDiscount += discount.value;
      }

      int store = storeWithoutOptions + storeOptionDiscount;
      // Example: a takeout price of 4300 and a store price of 4100 give a final price of 4300.
      return new MenuCharge(this.id, basePrice, takeout, store, Math.max(store, takeout), sortedOptions, list);
   }

   /**
    * Uses the hot charge for ice 0, the iced charge for ice 1, and no charge for any other value.
    * A zero or negative charge means none is set, and the item's discounted charge for placeType
    * and ice is used instead.
    */
   public final int getEffectivePrice(int placeType) {
      MenuItem item = this.item;
      int ice = this.ice;
      int hotCharge;
      if (ice != 0) {
         if (ice != 1) {
            item.getClass();
            hotCharge = 0;
         } else {
            hotCharge = item.getIceCharge(placeType);
         }
      } else {
         hotCharge = item.getHotCharge(placeType);
      }

      if (hotCharge <= 0) {
         return item.getDiscountedCharge(placeType, ice);
      }
      return hotCharge;
   }

   // Returns 0 when sold out, otherwise the stock count or Integer.MAX_VALUE when unlimited.
   public final int getLimit() {
      int ice = this.ice;
      MenuItem item = this.item;
      // Only ice 1 reads iceSoldOut; 0 and any other value read hotSoldOut. Both temperatures
      // share one stockCount.
      if (ice == 1) {
         if (item.iceSoldOut) {
            return 0;
         }
         int stockCount = item.stockCount;
         // Example: a stockCount of 0 or -1 gives Integer.MAX_VALUE, and 3 gives 3.
         if (stockCount <= 0) {
            return Integer.MAX_VALUE;
         }
         return stockCount;
      }

      if (item.hotSoldOut) {
         return 0;
      }
      int stockCount = item.stockCount;
      if (stockCount <= 0) {
         return Integer.MAX_VALUE;
      }
      return stockCount;
   }

   /**
    * Returns (total, discount). For a set menu, total is the sum of each sub-menu's total minus
    * its discount, plus this menu's price options. For any other menu, it is the item's discounted
    * charge plus its extra charge plus the options.
    */
   public final kotlin.Pair<Integer, Integer> calcPrice(int placeType) {
      MenuItem item = this.item;
      // Normalized once here and passed down to the sub-menus, which normalize it again through
      // their own items.
      int optionType = item.normalizeOptionType(placeType);
      MenuDiscount slot = this.getSlotFor(optionType);
      boolean packageMenu = item.packageMenu;
      boolean free = this.free;
      int extra = 0;
      if (packageMenu) {
         List packageMenus = this.packageMenus;
         Iterator iterator = packageMenus.iterator();
         int packagePrice = 0;

         while (iterator.hasNext()) {
            kotlin.Pair price = ((Menu) iterator.next()).calcPrice(optionType);
            packagePrice += ((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue();
         }

         Iterator optionIterator = this.getPriceOptions().iterator();
         int optionCharge = 0;

         while (optionIterator.hasNext()) {
            optionCharge += ((Option) optionIterator.next()).addOptionCharge;
         }

         int total = packagePrice + optionCharge;
         // The set discount applies only when the number of sub-menus equals packageCount. Type 1
         // takes packageSaleType as a fixed amount, type 2 as a percentage, and any other type
         // adds nothing.
         if (item.packageCount == packageMenus.size()) {
            int packageDiscount = item.packageDiscount;
            if (packageDiscount != 1) {
               if (packageDiscount == 2) {
                  // Percentage discount, rounded down to a multiple of 100
                  int discount = item.packageSaleType * total / 100;
                  // Example: a packageSaleType of 15 and a total of 6700 give 1005, which rounds
                  // down to 1000.
                  extra = discount - discount % 100;
               }
            } else {
               extra = item.packageSaleType;
            }
         }

         int discountTotal = slot.getTotalDiscount() + extra;
         // A free menu's discount equals its total, so a set menu that contains it adds 0 for it.
         if (free) {
            return new kotlin.Pair(total, total);
         }
         return new kotlin.Pair(total, discountTotal);
      }

      int ice = this.ice;
      int discountedCharge = item.getDiscountedCharge(optionType, ice);
      int charge = item.getExtraCharge(optionType, ice) + discountedCharge;
      Iterator optionIterator = this.getPriceOptions().iterator();

      while (optionIterator.hasNext()) {
         extra += ((Option) optionIterator.next()).addOptionCharge;
      }

      int total = charge + extra;
      int discountDifference = item.getDiscountDifference(optionType, ice);
      // discountDifference comes from the item for this type and temperature and is added to the
      // slot's total discount.
      int discountTotal = slot.getTotalDiscount() + discountDifference;
      if (free) {
         return new kotlin.Pair(total, total);
      }
      return new kotlin.Pair(total, discountTotal);
   }

   /**
    * True when the item's user option string, joined with its added option types for the current
    * temperature, yields at least one integer. Non-numeric tokens are dropped, and ice values
    * other than 0 and 1 always give false.
    */
   public final boolean hasOptionSet() {
      MenuItem item = this.item;
      item.getClass();
      String userOption = item.userOption;
      int ice = this.ice;
      Collection optionTypes;
      if (ice >= 0 && ice < 2) {
         // userOption holds the iced and hot option lists separated by ';'
         List parts = StringsKt.split(userOption, new String[]{";"}, false, 0);
         String part = "";
         // Iced options come from the part before the first ';', or from an empty part.
         if (ice == 1) {
            String joined = TextJoiner.join(",", !parts.isEmpty() ? (String) parts.get(0) : part, item.addIceOptionTypes);
            Intrinsics.checkNotNullExpressionValue(joined, "formatJoinString(...)");
            Iterable tokens = StringsKt.split(joined, new String[]{","}, false, 0);
            ArrayList values = new ArrayList<>();

            for (String token : (Iterable<String>) tokens) {
               Integer value = StringsKt.toIntOrNull(token);
               if (value != null) {
                  values.add(value);
               }
            }

            optionTypes = CollectionsKt.distinct(values);
         } else {
            // Hot options come from the second ';'-separated part. With no ';' in userOption, the
            // whole string serves as the hot list.
            if (parts.size() > 1) {
               part = (String) parts.get(1);
            } else if ((!StringsKt.contains(userOption, ";", false) || item.iceItemType != 3) && !parts.isEmpty()) {
               part = (String) parts.get(0);
            }

            String joined = TextJoiner.join(",", part, item.addHotOptionTypes);
            Intrinsics.checkNotNullExpressionValue(joined, "formatJoinString(...)");
            Iterable tokens = StringsKt.split(joined, new String[]{","}, false, 0);
            ArrayList values = new ArrayList<>();

            for (String token : (Iterable<String>) tokens) {
               Integer value = StringsKt.toIntOrNull(token);
               if (value != null) {
                  values.add(value);
               }
            }

            optionTypes = CollectionsKt.distinct(values);
         }
      } else {
         optionTypes = kotlin.collections.EmptyList.INSTANCE;
      }

      return !optionTypes.isEmpty();
   }

   /**
    * Returns (total, discounts): the same total as calcPrice, paired with the discount entries
    * behind its reduction. buildPriceDetail uses it for every channel.
    */
   public final kotlin.Pair calcDiscounts(int placeType) {
      MenuItem item = this.item;
      int optionType = item.normalizeOptionType(placeType);
      // Starts as the raw set discount value and is replaced below by the computed amount, or by 0
      // when no set discount applies.
      int packageDiscountValue = item.packageSaleType;
      MenuDiscount slot = this.getSlotFor(optionType);
      boolean packageMenu = item.packageMenu;
      boolean free = this.free;
      int eventDiscount = 0;
      if (packageMenu) {
         List packageMenus = this.packageMenus;
         Iterator iterator = packageMenus.iterator();
         int packagePrice = 0;

         while (iterator.hasNext()) {
            kotlin.Pair price = ((Menu) iterator.next()).calcPrice(optionType);
            packagePrice += ((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue();
         }

         Iterator optionIterator = this.getPriceOptions().iterator();
         int optionCharge = 0;

         while (optionIterator.hasNext()) {
            optionCharge += ((Option) optionIterator.next()).addOptionCharge;
         }

         int total = packagePrice + optionCharge;
         if (item.packageCount == packageMenus.size()) {
            int packageDiscount = item.packageDiscount;
            if (packageDiscount != 1) {
               if (packageDiscount == 2) {
                  // Percentage discount, rounded down to a multiple of 100
                  int discount = packageDiscountValue * total / 100;
                  packageDiscountValue = discount - discount % 100;
               } else {
                  packageDiscountValue = 0;
               }
            }
         } else {
            packageDiscountValue = 0;
         }

         // Example: total 6000, slot total 500 and set discount 1000 give a free menu an event
         // discount of 4500.
         if (free) {
            eventDiscount = total - (slot.getTotalDiscount() + packageDiscountValue);
         }

         // Entries come in this order: the slot's active discounts, then Package, then EventMenu.
         // Amounts of 0 are left out.
         ArrayList list = new ArrayList<>();
         ArrayList activeDiscounts = slot.getActiveDiscounts();
         if (!activeDiscounts.isEmpty()) {
            list.addAll(activeDiscounts);
         }

         if (packageDiscountValue != 0) {
            list.add(new Discount(DiscountType.Package, packageDiscountValue));
         }

         if (eventDiscount != 0) {
            list.add(new Discount(DiscountType.EventMenu, eventDiscount));
         }

         Integer totalValue = total;
         return new kotlin.Pair(totalValue, list);
      }

      int ice = this.ice;
      int discountedCharge = item.getDiscountedCharge(optionType, ice);
      int charge = item.getExtraCharge(optionType, ice) + discountedCharge;
      Iterator optionIterator = this.getPriceOptions().iterator();
      int optionCharge = 0;

      while (optionIterator.hasNext()) {
         optionCharge += ((Option) optionIterator.next()).addOptionCharge;
      }

      int total = charge + optionCharge;
      int discountDifference = item.getDiscountDifference(optionType, ice);
      // Example: total 4000, slot total 300 and difference 200 give a free menu an event discount
      // of 3500.
      if (free) {
         eventDiscount = total - (slot.getTotalDiscount() + discountDifference);
      }

      ArrayList list = new ArrayList<>();
      // A positive item difference is listed first. It is TakeoutDiscount for pickup ordinals 1,
      // 2, 4 and 5 and StoreDiscount for the rest; the set branch above never lists it.
      if (discountDifference > 0) {
         PickupType.mapper.getClass();
         int ordinal = PlaceTypeMapper.toPickupType(optionType).ordinal();
         DiscountType kind;
         if (ordinal != 1) {
            if (ordinal == 2) {
               kind = DiscountType.TakeoutDiscount;
            } else if (ordinal != 4 && ordinal != 5) {
               kind = DiscountType.StoreDiscount;
            } else {
               kind = DiscountType.TakeoutDiscount;
            }
         } else {
            kind = DiscountType.TakeoutDiscount;
         }
         list.add(new Discount(kind, discountDifference));
      }

      ArrayList activeDiscounts = slot.getActiveDiscounts();
      if (!activeDiscounts.isEmpty()) {
         list.addAll(activeDiscounts);
      }

      if (eventDiscount != 0) {
         list.add(new Discount(DiscountType.EventMenu, eventDiscount));
      }

      Integer totalValue = total;
      return new kotlin.Pair(totalValue, list);
   }

   /**
    * Price before options and discounts, used by buildPriceDetail. A set menu sums each sub-menu's
    * total minus its discount; any other menu takes only the item's discounted charge, without
    * extra charge or options.
    */
   public final int sumPrice(int placeType) {
      MenuItem item = this.item;
      if (item.packageMenu) {
         Iterator iterator = this.packageMenus.iterator();
         int sum = 0;

         while (iterator.hasNext()) {
            kotlin.Pair price = ((Menu) iterator.next()).calcPrice(placeType);
            sum += ((Number) price.getFirst()).intValue() - ((Number) price.getSecond()).intValue();
         }

         return sum;
      }
      return item.getDiscountedCharge(placeType, this.ice);
   }

   /**
    * True when any chosen option has status 1; validate returns 300 for this when checkStock is
    * false.
    */
   public final boolean hasDeliveryOption() {
      List menuOptions = this.menuOptions;
      if (menuOptions != null && menuOptions.isEmpty()) {
         return false;
      }

      Iterator iterator = menuOptions.iterator();

      while (iterator.hasNext()) {
         if (((MenuOption) iterator.next()).status == 1) {
            return true;
         }
      }

      return false;
   }

   /**
    * True when any chosen option has status 2. validate checks it only after hasDeliveryOption was
    * false and then returns 301.
    */
   public final boolean hasTakeoutOption() {
      boolean found = false;
      List menuOptions = this.menuOptions;
      if (menuOptions != null && menuOptions.isEmpty()) {
         return false;
      }

      Iterator iterator = menuOptions.iterator();

      while (iterator.hasNext()) {
         if (((MenuOption) iterator.next()).status == 2) {
            found = true;
            break;
         }
      }

      return found;
   }

   /**
    * A menu with no sub-menus is valid exactly when exists is true. A set menu also needs every
    * sub-menu to be valid, checked recursively.
    */
   public final boolean isPackageValid() {
      List packageMenus = this.packageMenus;
      boolean empty = packageMenus.isEmpty();
      boolean exists = this.exists;
      if (empty) {
         return exists;
      }

      if (exists) {
         if (packageMenus == null || !packageMenus.isEmpty()) {
            Iterator iterator = packageMenus.iterator();

            do {
               if (!iterator.hasNext()) {
                  return true;
               }
            } while (((Menu) iterator.next()).isPackageValid());

            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Runs checks in a fixed order and returns the first failure's code. 100 means an ice value
    * outside 0 and 1, 101 an invalid set tree, 102 to 105 a wrong set structure, and 300 or 301
    * option status 1 or 2 when checkStock is false. After that the item's display status is
    * returned. Any exception is logged and gives 999.
    */
   public final int validate(boolean allowOverOrder, boolean checkStock) {
      MenuItem item = this.item;
      try {
         int ice = this.ice;
         if (ice < 0 || ice >= 2) {
            return 100;
         }

         if (!this.isPackageValid()) {
            return 101;
         }

         List packageMenus = this.packageMenus;
         if (item.packageMenu) {
            if (packageMenus.isEmpty()) {
               return 102;
            }

            if (packageMenus.size() != item.packageCount) {
               return 103;
            }

            if (!packageMenus.isEmpty()) {
               Iterator iterator = packageMenus.iterator();

               // Both flags pass down. A sub-menu fails on any nonzero result, so 0 is the passing
               // value, and the first failure returns 104 without checking the rest.
               while (iterator.hasNext()) {
                  if (((Menu) iterator.next()).validate(allowOverOrder, checkStock) != 0) {
                     return 104;
                  }
               }
            }
         } else if (!packageMenus.isEmpty()) {
            return 105;
         }

         if (!checkStock) {
            if (this.hasDeliveryOption()) {
               return 300;
            }

            if (this.hasTakeoutOption()) {
               return 301;
            }
         }

         return item.getDisplayStatus(-1, allowOverOrder);
      } catch (Throwable e) {
         LLog.e(e);
         return 999;
      }
   }

   /**
    * Resets the three discount slots of every sub-menu first, then those of this menu.
    */
   public final void clearPrices() {
      Iterator iterator = this.packageMenus.iterator();

      while (iterator.hasNext()) {
         ((Menu) iterator.next()).clearPrices();
      }

      this.delivery.reset();
      this.takeout.reset();
      this.store.reset();
   }

   /**
    * Resets one slot per raw place type across the set tree: 2 the delivery slot, 1, 5 and 6 the
    * takeout slot, 0 the store slot, and any other value both takeout and store. This mapping uses
    * the raw number, not getSlotFor's PickupType ordinals.
    */
   public final void resetChannelPrices(int placeType) {
      Iterator iterator = this.packageMenus.iterator();

      while (iterator.hasNext()) {
         ((Menu) iterator.next()).resetChannelPrices(placeType);
      }

      if (placeType == 2) {
         this.delivery.reset();
         return;
      }

      if (placeType != 1 && placeType != 5 && placeType != 6) {
         if (placeType == 0) {
            this.store.reset();
            return;
         }

         this.takeout.reset();
         this.store.reset();
         return;
      }

      this.takeout.reset();
   }

   /**
    * Maps by PickupType ordinal: 2 gives the delivery slot, 1, 4 and 5 the takeout slot, and every
    * other ordinal the store slot. The price methods pass an already normalized type.
    */
   public final MenuDiscount getSlotFor(int placeType) {
      PickupType.mapper.getClass();
      int ordinal = PlaceTypeMapper.toPickupType(placeType).ordinal();
      if (ordinal != 1) {
         if (ordinal == 2) {
            return this.delivery;
         }

         if (ordinal != 4 && ordinal != 5) {
            return this.store;
         }
      }

      return this.takeout;
   }

   /**
    * Builds itemId_ice_free_options_packages_packageDiscounts, writing each empty part as 0. The
    * cart id and discount slots are not part of it. Only options with status 0 or 2 enter it,
    * ordered by SortComparator(6).
    */
   public final String buildKey() {
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = this.menuOptions.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         int status = ((MenuOption) element).status;
         if (status != 0 && status != 2) {
            continue;
         }
         filtered.add(element);
      }

      // Pieces are concatenated with no separator. A limit of -1 means no truncation, so the "..."
      // marker is never added.
      String joinedOptions = CollectionsKt.joinToString(CollectionsKt.sortedWith(filtered, new SortComparator(6)), "", "", "", -1, "...", new MappingFunction(6));
      String options = joinedOptions.length() == 0 ? "0" : joinedOptions;
      String joinedPackages = CollectionsKt.joinToString(this.packageMenus, "", "", "", -1, "...", new MappingFunction(7));
      String packages = joinedPackages.length() == 0 ? "0" : joinedPackages;
      String joinedPackageDiscounts = CollectionsKt.joinToString(this.packageMenus, "", "", "", -1, "...", new MappingFunction(8));
      String packageDiscounts = joinedPackageDiscounts.length() != 0 ? joinedPackageDiscounts : "0";
      int itemId = this.item.id;
      StringBuilder builder = new StringBuilder();
      builder.append(itemId);
      builder.append("_");
      builder.append(this.ice);
      builder.append("_");
      builder.append(this.free);
      HashHelper.appendAll(builder, "_", options, "_", packages);
      return builder.append("_").append(packageDiscounts).toString();
   }

   /**
    * Uses the same status 0 or 2 option filter as buildKey, but orders it by SortComparator(5) and
    * maps it differently. Adds the cart id and three strings built from the sub-menus, each empty
    * one written as 0.
    */
   public final MenuData toMenuData() {
      int itemId = this.item.id;
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = this.menuOptions.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         int status = ((MenuOption) element).status;
         if (status != 0 && status != 2) {
            continue;
         }
         filtered.add(element);
      }

      String joinedOptions = CollectionsKt.joinToString(CollectionsKt.sortedWith(filtered, new SortComparator(5)), "", "", "", -1, "...", new MappingFunction(2));
      String optionText = joinedOptions.length() == 0 ? "0" : joinedOptions;
      String joinedPackages = CollectionsKt.joinToString(this.packageMenus, "", "", "", -1, "...", new MappingFunction(3));
      String packages = joinedPackages.length() == 0 ? "0" : joinedPackages;
      String joinedDiscounts = CollectionsKt.joinToString(this.packageMenus, "", "", "", -1, "...", new MappingFunction(4));
      String discount = joinedDiscounts.length() == 0 ? "0" : joinedDiscounts;
      String joinedPackageDiscounts = CollectionsKt.joinToString(this.packageMenus, "", "", "", -1, "...", new MappingFunction(5));
      String packageDiscount = joinedPackageDiscounts.length() == 0 ? "0" : joinedPackageDiscounts;
      return new MenuData(this.id, itemId, this.ice, this.free, optionText, packages, discount, packageDiscount);
   }

   @Override
   public final String toString() {
      return "Menu(id=" + this.id + ", item=" + this.item + ", ice=" + this.ice + ", free=" + this.free + ", exist=" + this.exists + ", menuOptions=" + this.menuOptions + ", packageMenus=" + this.packageMenus + ", delivery=" + this.delivery + ", store=" + this.store + ", takeout=" + this.takeout + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the constructor fields in the order equals compares them, so equal menus hash
      // alike. The alias fields hold the same values and are skipped.
      int result = Long.hashCode(this.id) * 31;
      result = (this.item.hashCode() + result) * 31;
      result = ((((((((((result) + Integer.hashCode(this.ice)) * 31) + Boolean.hashCode(this.free)) * 31) + Boolean.hashCode(this.exists)) * 31) + (this.menuOptions).hashCode()) * 31) + (this.packageMenus).hashCode()) * 31;
      result = (this.delivery.hashCode() + result) * 31;
      result = (this.store.hashCode() + result) * 31;
      return this.takeout.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Menu)) {
         return false;
      } else {
         Menu menu = (Menu) other;
         if (this.id != menu.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.item, menu.item)) {
            return false;
         } else if (this.ice != menu.ice) {
            return false;
         } else if (this.free != menu.free) {
            return false;
         } else if (this.exists != menu.exists) {
            return false;
         } else if (!Intrinsics.areEqual(this.menuOptions, menu.menuOptions)) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageMenus, menu.packageMenus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.delivery, menu.delivery)) {
            return false;
         } else if (!Intrinsics.areEqual(this.store, menu.store)) {
            return false;
         } else if (!Intrinsics.areEqual(this.takeout, menu.takeout)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /** The menu as an order or cart row (toMenuData). */
   public final MenuData toOrderItem() {
      return this.toMenuData();
   }

    /** The price and discount of the menu at [placeType] (the order check's name for calcPrice). */
    public final kotlin.Pair<Integer, Integer> priceFor(int placeType) {
        return calcPrice(placeType);
    }

    /** The menu's code as an order sends it: its item id. */
    public final int getCode() {
        return item.id;
    }

    /** How many of the menu an entry orders: each cart entry is one cup. */
    public final int getQuantity() {
        return 1;
    }

    /** The options chosen for the menu. */
    public final List<MenuOption> getOptions() {
        // Returns the stored list itself, so changes made through it show in every price and key
        // method.
        return menuOptions;
    }

    /** The menus of a package menu, as the order sends them with the options. */
    @SuppressWarnings("unchecked")
    public final List<Menu> getToppings() {
        // The cast checks no elements; a non-Menu element fails only when it is read as a Menu.
        return (List<Menu>) packageMenus;
    }

    /** The price detail of the menu at [placeType] (the order summary's name for buildPriceDetail). */
    public final MenuCharge getCost(int placeType) {
        return buildPriceDetail(placeType);
    }

    /** The menu's id in the cart (the order summary's name for id). */
    public final long getItemId() {
        return id;
    }

    /** The menu group of the menu's item. */
    public final String getDivisionName() {
        return item.division;
    }

    /** The menu's item (the order summary's name for item). */
    public final MenuItem getMenu() {
        return item;
    }

    /** The options chosen for the menu (the order summary's name for menuOptions). */
    public final List<MenuOption> getSelectedOptions() {
        return menuOptions;
    }

    /** The menu's name: its item's (the payment's order fields). */
    public final String getName() {
        return item.name;
    }

    /** The cup as the order sends it: its ice flag (the payment's order fields). */
    public final String getSize() {
        // Gives "0" for hot and "1" for iced, and any other ice value as its number.
        return String.valueOf(ice);
    }

    /** The options chosen for this menu, as the cart row lists them under the menu. */
    public final List<MenuOption> getExtraOptions() {
        return getOptions();
    }

    /** Whether options were chosen (the cart row shows its options part). */
    public final boolean hasExtra() {
        // Counts every chosen option whatever its status, unlike the price methods, which count
        // only status 0 and 1.
        return !this.menuOptions.isEmpty();
    }
}
