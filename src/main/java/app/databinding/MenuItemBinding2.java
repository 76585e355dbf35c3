/*
 * Binds one menu-list row. executeBindings reads five model fields inherited from
 * PaymentInfoBinding (the visible item with its menu item, a coupon release, a config, a like
 * record and a place charge) and writes text, checked state, HTML and visibility into the row's
 * views. The pass runs on a long of dirty bits: invalidateAll sets 0x40, a value is computed only
 * when its mask overlaps the dirty word, and intermediate results OR further bits in so that later
 * steps know which branch was taken. Taps on two views come back through onItemClick as ids 1 and
 * 2 and are handed to MenuActionListenerHolder.run.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import java.util.Arrays;
import app.binding.BindingAdapters;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuItem;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;

import com.cylador.foodproapp.syvavia.R;

public final class MenuItemBinding2 extends PaymentInfoBinding implements ItemClickCallback {

  /**
   * Gives slots 31 to 34 of the 35-slot array to four layout ids that carry no binding tag; the
   * constructor reads only slot 32, as the last view passed to the superclass.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  // Bit flags marking which bound values changed since the last binding pass.
  public long dirtyFlags = -1L;

  public final ConstraintLayout itemLayout;

  public final TextView releaseDateText;

  public final ConstraintLayout soldOutLayout;

  public final Group badgeGroup;

  public final TextView descriptionText2;

  public final LinearLayout priceLayout;

  public final TextView originalPriceText;

  public final ConstraintLayout optionLayout;

  public final TextView discountPriceText;

  public final TextView statusText2;

  public final TextView stockCountText;

  /**
   * Reports id 2 to onItemClick and is attached to dividerView, so a tap there runs the action
   * with false.
   */
  public final ItemClickListener firstClickListener;

  /**
   * Reports id 1 and is attached to itemLayout, so a tap on the row body runs the action with
   * true.
   */
  public final ItemClickListener secondClickListener;

  static {
    viewIdMap.put(R.id.layout_thumbnail, 31);
    viewIdMap.put(R.id.text_tag, 32);
    viewIdMap.put(R.id.view_guide_content, 33);
    viewIdMap.put(R.id.line_cost, 34);
  }

  public MenuItemBinding2(View root) {
    // mapBindings walks the tree under root and fills a 35-slot array: tagged views go in by their
    // layout tag index, and the four untagged ids go in through viewIdMap.
    this(root, ViewDataBinding.mapBindings(null, root, 35, null, viewIdMap));
  }

  private MenuItemBinding2(View root, Object[] bindings) {
    // The slot numbers follow the layout's tags. Shared views go to the superclass and the rest
    // are kept here, so a slot that moves in the layout has to move in both places.
    super(null, root, (View) bindings[14], (CheckedTextView) bindings[13], (CheckedTextView) bindings[16],
        (Group) bindings[27], (ImageView) bindings[2], (LinearLayout) bindings[24],
        (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[18],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[25],
        (TextView) bindings[22], (TextView) bindings[17], (TextView) bindings[32]);
    this.dividerView.setTag(null);
    this.checkedFirst.setTag(null);
    this.checkedSecond.setTag(null);
    this.group.setTag(null);
    this.logoImage.setTag(null);
    this.container.setTag(null);
    this.headerLayout.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.releaseDateText = (TextView) bindings[10];
    this.releaseDateText.setTag(null);
    this.soldOutLayout = (ConstraintLayout) bindings[11];
    this.soldOutLayout.setTag(null);
    this.badgeGroup = (Group) bindings[15];
    this.badgeGroup.setTag(null);
    this.descriptionText2 = (TextView) bindings[23];
    this.descriptionText2.setTag(null);
    this.priceLayout = (LinearLayout) bindings[28];
    this.priceLayout.setTag(null);
    this.originalPriceText = (TextView) bindings[29];
    this.originalPriceText.setTag(null);
    this.optionLayout = (ConstraintLayout) bindings[3];
    this.optionLayout.setTag(null);
    this.discountPriceText = (TextView) bindings[30];
    this.discountPriceText.setTag(null);
    this.statusText2 = (TextView) bindings[8];
    this.statusText2.setTag(null);
    this.stockCountText = (TextView) bindings[9];
    this.stockCountText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    this.priceText.setTag(null);
    this.descriptionText.setTag(null);
    this.statusText.setTag(null);
    this.noticeText.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    this.hintText.setTag(null);
    // Links root to this binding so the binding can be found again from the view.
    setRootTag(root);
    // Both listeners are created before invalidateAll, so they exist for the first pass, which
    // attaches them under bit 0x40.
    this.firstClickListener = new ItemClickListener(this, 2);
    this.secondClickListener = new ItemClickListener(this, 1);
    // Sets bit 0x40 and schedules a pass; every mask that reads a model includes 0x40, so the
    // first pass binds every view.
    invalidateAll();
  }

  @Override
  public final void onItemClick(int i) {
    // Only ids 1 and 2 act: id 1 (itemLayout) passes true and id 2 (dividerView) passes false,
    // each with the current item and storeViewModel. Any other id does nothing.
    if (i != 1) {
      if (i == 2) {
        VisibleItem part = this.paymentViewModel;
        MenuActionListenerHolder.run(part, this.storeViewModel, false);
      }
    } else {
      VisibleItem part = this.paymentViewModel;
      MenuActionListenerHolder.run(part, this.storeViewModel, true);
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    // The read and the reset happen under the same lock, so a concurrent invalidateAll either
    // lands before the snapshot or survives as a dirty word for the next pass.
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    VisibleItem visibleItem = this.paymentViewModel;
    ItemRelease itemRelease = this.mobileViewModel;
    Config2 config = this.orderViewModel;
    ItemLike itemLike = this.cardViewModel;
    PlaceCharge charge = this.placeCharge;
    boolean hasBadge3;
    boolean hasBadge1;
    boolean hasBadge4;
    String explanation;
    String badge2;
    String option1Label;
    String option0Label;
    boolean hasBadge2;
    boolean hasOption1Label;
    String badge4;
    boolean hasOption0Label;
    String badge3;
    boolean hasExplanation;
    boolean noGiftBadge;
    boolean fixedIce;
    String displayName;
    String badge1;
    String stockCountString;
    boolean showStockCount;
    boolean hasIceHotOption;
    String giftBadge;
    boolean hasGiftBadge;
    boolean top10;
    String releaseDateString;
    boolean releaseMenu;
    String imageUrl;
    MenuItem menuItem;
    // Masks pair a model with bit 0x40: 0x41 guards reads of the visible item, 0x42 the release,
    // 0x50 the like and 0x60 the charge. 0x59 covers the item, config and like values that the
    // badge group needs.
    if ((dirty & 0x59L) != 0L) {
      if ((dirty & 0x41L) != 0L) {
        if (visibleItem != null) {
          displayName = visibleItem.getSubName();
          imageUrl = visibleItem.getImageUrl();
          // A fixed ice choice blanks the other option's label. For example, fixedIce with ice 0
          // empties option1Label and keeps option0Label, so only the option 0 text view is shown
          // later.
          if (visibleItem.fixedIce && visibleItem.ice == 0) {
            option1Label = "";
          } else {
            option1Label = visibleItem.item.getOptionLabel(1);
          }
          if (visibleItem.fixedIce && visibleItem.ice == 1) {
            option0Label = "";
          } else {
            option0Label = visibleItem.item.getOptionLabel(0);
          }
          fixedIce = visibleItem.fixedIce;
          // The badge counts as present when its text is non-empty. This reads length() directly,
          // so the item's giftMenuBadge has to be non-null.
          if (visibleItem.item.giftMenuBadge.length() > 0) {
            hasGiftBadge = true;
          } else {
            hasGiftBadge = false;
          }
        } else {
          fixedIce = false;
          displayName = null;
          imageUrl = null;
          option1Label = null;
          option0Label = null;
          hasGiftBadge = false;
        }
        // When ice is fixed, bit 0x100000 makes the pass read visibleItem.ice as the option index
        // for the sold-out check. Otherwise that check is given -1.
        if ((dirty & 0x241L) != 0L) {
          if (fixedIce) {
            dirty |= 0x100000L;
          } else {
            dirty |= 0x80000L;
          }
        }
        boolean noOption1Label = TextUtils.isEmpty(option1Label);
        boolean noOption0Label = TextUtils.isEmpty(option0Label);
        noGiftBadge = !hasGiftBadge;
        if ((dirty & 0x41L) != 0L) {
          dirty |= !hasGiftBadge ? 16384L : 8192L;
        }
        hasOption1Label = !noOption1Label;
        hasOption0Label = !noOption0Label;
      } else {
        fixedIce = false;
        displayName = null;
        imageUrl = null;
        option1Label = null;
        option0Label = null;
        hasGiftBadge = false;
        hasOption1Label = false;
        hasOption0Label = false;
        noGiftBadge = false;
      }
      // The menu item is taken outside the 0x41 branch because the release-menu flag below is also
      // needed under config- or like-only changes.
      if (visibleItem != null) {
        menuItem = visibleItem.item;
      } else {
        menuItem = null;
      }
      long itemFlags = dirty & 0x41L;
      if (itemFlags != 0L) {
        String releaseDate;
        int stockCount;
        if (menuItem != null) {
          hasBadge1 = menuItem.hasMenuBadge1();
          badge3 = menuItem.menuBadge3;
          giftBadge = menuItem.giftMenuBadge;
          hasBadge2 = menuItem.hasMenuBadge2();
          hasIceHotOption = menuItem.hasIceHotOption();
          stockCount = menuItem.getStockCount();
          badge4 = menuItem.menuBadge4;
          explanation = menuItem.simpleMenuExplanation;
          hasBadge3 = menuItem.hasMenuBadge3();
          badge1 = menuItem.menuBadge1;
          showStockCount = menuItem.isTop10Ranked();
          hasBadge4 = menuItem.hasMenuBadge4();
          releaseDate = menuItem.getReleaseDateShort();
          badge2 = menuItem.menuBadge2;
          top10 = menuItem.isTop10Ranked();
        } else {
          badge2 = null;
          hasBadge2 = false;
          badge3 = null;
          hasBadge1 = false;
          hasIceHotOption = false;
          giftBadge = null;
          badge4 = null;
          stockCount = 0;
          hasBadge3 = false;
          showStockCount = false;
          hasBadge4 = false;
          releaseDate = null;
          badge1 = null;
          top10 = false;
          explanation = null;
        }
        // Formatted even with no item, in which case the count is 0. The string is shown only when
        // the item is top-10 ranked.
        stockCountString = this.stockCountText.getResources()
            .getString(R.string.word_item_menu_list_stock_count, Integer.valueOf(stockCount));
        boolean noExplanation = TextUtils.isEmpty(explanation);
        releaseDateString = this.releaseDateText.getResources()
            .getString(R.string.word_item_menu_list_release_date, releaseDate);
        hasExplanation = !noExplanation;
        // Records whether an explanation exists as bit 0x100 or 0x80; both come from the same
        // test, so exactly one is set.
        dirty = itemFlags != 0L ? dirty | (!noExplanation ? 256L : 128L) : dirty;
      } else {
        releaseDateString = null;
        hasExplanation = false;
        badge3 = null;
        hasBadge1 = false;
        hasIceHotOption = false;
        giftBadge = null;
        badge4 = null;
        hasBadge2 = false;
        hasBadge3 = false;
        showStockCount = false;
        hasBadge4 = false;
        badge1 = null;
        top10 = false;
        explanation = null;
        badge2 = null;
        stockCountString = null;
      }
      if (menuItem != null) {
        releaseMenu = menuItem.releaseMenu;
      } else {
        releaseMenu = false;
      }
      if ((dirty & 0x41L) != 0L) {
        // releaseMenu ORs in 0x100000400, whose 0x100000000 bit enables the release-date test.
        // Otherwise it ORs in 0x80000200, whose 0x200 bit enables the sold-out status steps
        // further down.
        dirty |= releaseMenu ? 4294968320L : 2147484160L;
      }
      // Bit 0x200000000 marks a non-release menu, which is what enables the like-candidate and
      // hasCount-derived bits below.
      if ((dirty & 0x59L) != 0L) {
        if (releaseMenu) {
          dirty |= 0x400000000L;
        } else {
          dirty |= 0x200000000L;
        }
      }
    } else {
      hasGiftBadge = false;
      giftBadge = null;
      releaseMenu = false;
      releaseDateString = null;
      top10 = false;
      badge1 = null;
      stockCountString = null;
      imageUrl = null;
      hasIceHotOption = false;
      showStockCount = false;
      menuItem = null;
      noGiftBadge = false;
      hasExplanation = false;
      fixedIce = false;
      displayName = null;
      option1Label = null;
      hasOption1Label = false;
      option0Label = null;
      hasOption0Label = false;
      badge4 = null;
      hasBadge3 = false;
      badge3 = null;
      hasBadge2 = false;
      hasBadge1 = false;
      hasBadge4 = false;
      explanation = null;
      badge2 = null;
    }
    boolean optionChecked;
    String optionText;
    if ((dirty & 0x42L) != 0L && itemRelease != null) {
      optionText = itemRelease.formatCouponCount();
      optionChecked = itemRelease.releaseCouponMy;
    } else {
      optionChecked = false;
      optionText = null;
    }
    long configFlags = dirty & 0x5bL;
    boolean hasCount;
    if (configFlags != 0L) {
      // hasCount is true only when config.fcode is positive. A null config counts as 0, so it is
      // false.
      if ((config != null ? config.fcode : 0) > 0) {
        hasCount = true;
      } else {
        hasCount = false;
      }
      if (configFlags != 0L) {
        // 0x1000 (hasCount) enables the item-id comparison and the supportsOption override. 0x800
        // marks no count.
        if (hasCount) {
          dirty |= 0x1000L;
        } else {
          dirty |= 0x800L;
        }
      }
      if ((dirty & 0x4bL) != 0L) {
        // 0x400000 lets the first matchesPackageItem call run, and only when hasCount holds.
        if (hasCount) {
          dirty |= 0x400000L;
        } else {
          dirty |= 0x200000L;
        }
      }
      if ((dirty & 0x200000000L) != 0L) {
        // 0x40000000 is another route into the item-id read at the 0x40001000 mask.
        dirty |= hasCount ? 1073741824L : 536870912L;
      }
    } else {
      hasCount = false;
    }
    boolean likeChecked;
    String likeText;
    if ((dirty & 0x50L) != 0L && itemLike != null) {
      likeText = itemLike.likeCountToString;
      likeChecked = itemLike.myLike;
    } else {
      likeChecked = false;
      likeText = null;
    }
    boolean singlePrice;
    String storePriceHtml;
    boolean separatePrices;
    boolean takeoutDifferent;
    String takeoutText;
    String takeoutPriceHtml;
    String chargeText;
    if ((dirty & 0x60L) != 0L) {
      String cost;
      if (charge != null) {
        takeoutDifferent = charge.isTakeoutDifferent();
        cost = charge.cost;
        separatePrices = charge.hasSeparatePrices();
        // Both prices are wrapped in the same fixed bold markup, and setHtmlText renders them.
        // Arrays.copyOf only copies the one-element argument array.
        takeoutPriceHtml = String.format("<b><font color=\"#f1658a\">%s\uc6d0</font></b>",
            Arrays.copyOf(new Object[]{charge.takeout}, 1));
        storePriceHtml = String.format("<b><font color=\"#f1658a\">%s\uc6d0</font></b>",
            Arrays.copyOf(new Object[]{charge.store}, 1));
        takeoutText = charge.getTakeout();
      } else {
        takeoutPriceHtml = null;
        takeoutText = null;
        cost = null;
        takeoutDifferent = false;
        separatePrices = false;
        storePriceHtml = null;
      }
      // Formatted even when there is no charge, with a null cost argument.
      chargeText = this.labelText.getResources().getString(R.string.word_format_charge, cost);
      // A single price shows the takeout notice text instead of the two-price layout.
      singlePrice = !separatePrices;
    } else {
      storePriceHtml = null;
      chargeText = null;
      takeoutText = null;
      takeoutDifferent = false;
      takeoutPriceHtml = null;
      separatePrices = false;
      singlePrice = false;
    }
    boolean hasReleaseDate;
    int itemId;
    int iceIndex;
    // Union of the derived bits that need the release date, the item id or the ice index. If none
    // was set, all three keep their defaults of false or 0.
    if ((dirty & 0x140501200L) != 0L) {
      if ((dirty & 0x140401200L) != 0L) {
        if (visibleItem != null) {
          menuItem = visibleItem.item;
        }
        if ((dirty & 0x100000000L) != 0L) {
          // Only a release menu (bit 0x100000000) checks dateRelease, and an empty or missing date
          // counts as none.
          hasReleaseDate = !TextUtils.isEmpty(menuItem != null ? menuItem.dateRelease : null);
        } else {
          hasReleaseDate = false;
        }
        if ((dirty & 0x40001000L) != 0L && menuItem != null) {
          itemId = menuItem.id;
        } else {
          itemId = 0;
        }
      } else {
        itemId = 0;
        hasReleaseDate = false;
      }
      if ((dirty & 0x100000L) != 0L && visibleItem != null) {
        iceIndex = visibleItem.ice;
      } else {
        iceIndex = 0;
      }
    } else {
      iceIndex = 0;
      itemId = 0;
      hasReleaseDate = false;
    }
    boolean supportsOption;
    if ((dirty & 0x400000L) != 0L && menuItem != null) {
      supportsOption = menuItem.matchesPackageItem(itemRelease);
    } else {
      supportsOption = false;
    }
    boolean showContent;
    boolean showExplanation;
    if ((dirty & 0x41L) != 0L) {
      // The content area shows when there is an explanation or a gift badge. The explanation text
      // itself shows only when there is no gift badge, so a gift badge hides it.
      showContent = hasExplanation ? true : hasGiftBadge;
      showExplanation = !noGiftBadge ? false : hasExplanation;
    } else {
      showContent = false;
      showExplanation = false;
    }
    boolean sameItem;
    if ((dirty & 0x40001000L) != 0L) {
      // With no like record the id compared is 0. If the menu item is also missing, itemId is 0 as
      // well and sameItem comes out true.
      if (itemId == (itemLike != null ? itemLike.id : 0)) {
        sameItem = true;
      } else {
        sameItem = false;
      }
      if ((dirty & 0x1000L) != 0L) {
        if (sameItem) {
          dirty |= 0x10000000L;
        } else {
          dirty |= 0x8000000L;
        }
      }
    } else {
      sameItem = false;
    }
    boolean soldOut;
    if ((dirty & 0x241L) != 0L) {
      // A fixed ice option checks stock for that option index, and a free choice passes -1.
      int optionIndex = fixedIce ? iceIndex : -1;
      if (menuItem != null) {
        soldOut = menuItem.isSoldOut(optionIndex);
      } else {
        soldOut = false;
      }
      if ((dirty & 0x41L) != 0L) {
        if (soldOut) {
          // 0x8000 (not sold out) enables the today-status lookup, and 0x10000 skips it.
          dirty |= 0x10000L;
        } else {
          dirty |= 0x8000L;
        }
      }
      if ((dirty & 0x200L) != 0L) {
        dirty |= soldOut ? 16777216L : 8388608L;
      }
    } else {
      soldOut = false;
    }
    boolean showOptionCheck;
    if ((dirty & 0x4bL) != 0L) {
      // The option check shows only when hasCount holds and the item matches the current release.
      showOptionCheck = hasCount ? supportsOption : false;
    } else {
      showOptionCheck = false;
    }
    // Parsed as (bit 0x200000000 set and hasCount) ? sameItem : false.
    boolean showLikeCandidate = (dirty & 0x200000000L) != 0L && hasCount ? sameItem : false;
    boolean showReleaseDate;
    if ((dirty & 0x41L) != 0L) {
      showReleaseDate = !releaseMenu ? false : hasReleaseDate;
    } else {
      showReleaseDate = false;
    }
    // The badge group uses setVisibleOrInvisible below, so a release menu or a mismatch keeps its
    // space while hiding it.
    boolean showBadgeGroup = (dirty & 0x59L) != 0L ? releaseMenu ? false : showLikeCandidate : false;
    // Bit 0x8000000 (hasCount but not the same item) re-runs the package match, so supportsOption
    // ends up as sameItem or matchesPackageItem.
    if ((dirty & 0x8000000L) != 0L && menuItem != null) {
      supportsOption = menuItem.matchesPackageItem(itemRelease);
    }
    boolean closedToday;
    String statusString;
    if ((dirty & 0x808000L) != 0L) {
      if (menuItem != null) {
        // A true isOnSale() selects the today-close string and false selects today-ready. The
        // status string is built only when the item is not sold out.
        closedToday = menuItem.isOnSale();
      } else {
        closedToday = false;
      }
      if ((dirty & 0x8000L) != 0L) {
        dirty |= closedToday ? 262144L : 131072L;
      }
      if ((dirty & 0x8000L) != 0L) {
        Resources resources;
        int stringId;
        if (closedToday) {
          resources = this.statusText2.getResources();
          stringId = R.string.word_item_menu_list_today_close;
        } else {
          resources = this.statusText2.getResources();
          stringId = R.string.word_item_menu_list_today_ready;
        }
        statusString = resources.getString(stringId);
      } else {
        statusString = null;
      }
    } else {
      statusString = null;
      closedToday = false;
    }
    if ((dirty & 0x41L) != 0L) {
      // Being sold out overrides the today string with the sold-out text.
      if (soldOut) {
        statusString = this.statusText2.getResources().getString(R.string.word_item_menu_list_sold_out);
      }
    } else {
      statusString = null;
    }
    long statusFlags = dirty & 0x200L;
    if (statusFlags != 0L) {
      // Under bit 0x200 (not a release menu), sold out forces closedToday true. That selects
      // 0x4000000 and skips the hasTodayStatus lookup.
      if (soldOut) {
        closedToday = true;
      }
      if (statusFlags != 0L) {
        if (closedToday) {
          dirty |= 0x4000000L;
        } else {
          dirty |= 0x2000000L;
        }
      }
    } else {
      closedToday = false;
    }
    if ((dirty & 0x1000L) != 0L) {
      // hasCount with a matching like id makes supportsOption true. Without hasCount it is false,
      // whatever the earlier match returned.
      if (sameItem) {
        supportsOption = true;
      }
    } else {
      supportsOption = false;
    }
    long countFlags = dirty & 0x5bL;
    // The mask is positive, so countDirty is only 0 or 1 and means the same as countFlags != 0.
    int countDirty = countFlags < 0L ? -1 : countFlags == 0L ? 0 : 1;
    boolean showLikeCheck;
    if (countDirty != 0) {
      showLikeCheck = !hasCount ? false : supportsOption;
    } else {
      showLikeCheck = false;
    }
    // The status shows if the item is sold out, if isOnSale() is true, or if hasTodayStatus()
    // holds. For example, a sold-out non-release item sets closedToday, and showStatus is true
    // with the sold-out text.
    boolean showStatusCandidate = (dirty & 0x2000000L) != 0L && menuItem != null ? menuItem.hasTodayStatus() : false;
    if ((dirty & 0x200L) != 0L) {
      if (closedToday) {
        showStatusCandidate = true;
      }
    } else {
      showStatusCandidate = false;
    }
    long itemChanged = dirty & 0x41L;
    boolean showStatus;
    if (itemChanged != 0L) {
      // A release menu never shows the status line.
      showStatus = releaseMenu ? false : showStatusCandidate;
    } else {
      showStatus = false;
    }
    // Listeners are set only under 0x40, so once per invalidateAll and not on each model change.
    if ((dirty & 0x40L) != 0L) {
      this.dividerView.setOnClickListener(this.firstClickListener);
      this.itemLayout.setOnClickListener(this.secondClickListener);
    }
    if ((dirty & 0x50L) != 0L) {
      this.checkedFirst.setChecked(likeChecked);
      BindingAdapters.setText(this.checkedFirst, likeText);
    }
    if ((dirty & 0x4bL) != 0L) {
      BindingAdaptersKt.setVisibleOrGone(this.checkedSecond, showOptionCheck);
    }
    if ((dirty & 0x42L) != 0L) {
      this.checkedSecond.setChecked(optionChecked);
      BindingAdapters.setText(this.checkedSecond, optionText);
    }
    if ((dirty & 0x60L) != 0L) {
      // Invisible keeps the group's space when takeout and store prices are the same, while the
      // price rows use gone.
      BindingAdaptersKt.setVisibleOrInvisible(this.group, takeoutDifferent);
      BindingAdaptersKt.setVisibleOrGone(this.priceLayout, separatePrices);
      BindingAdaptersKt.setHtmlText(this.originalPriceText, takeoutPriceHtml);
      BindingAdaptersKt.setHtmlText(this.discountPriceText, storePriceHtml);
      BindingAdaptersKt.setHtmlText(this.noticeText, takeoutText);
      BindingAdaptersKt.setVisibleOrGone(this.noticeText, singlePrice);
      BindingAdapters.setText(this.labelText, chargeText);
    }
    if (itemChanged != 0L) {
      ImageView thumbnail = this.logoImage;
      // The placeholder drawable is used while the image URL loads or when it is missing.
      ImageLoader.load(thumbnail, R.drawable.no_img_thumb_s, thumbnail, imageUrl, null);
      BindingAdaptersKt.setVisibleOrGone(this.contentLayout, showContent);
      BindingAdaptersKt.setVisibleOrGone(this.footerLayout, top10);
      BindingAdaptersKt.setVisibleOrGone(this.releaseDateText, showReleaseDate);
      BindingAdaptersKt.setHtmlText(this.releaseDateText, releaseDateString);
      // The layout is shown exactly when the item is a release menu.
      BindingAdaptersKt.setVisibleOrGone(this.soldOutLayout, releaseMenu);
      BindingAdaptersKt.setVisibleOrGone(this.descriptionText2, hasGiftBadge);
      BindingAdapters.setText(this.descriptionText2, giftBadge);
      BindingAdaptersKt.setVisibleOrGone(this.optionLayout, hasIceHotOption);
      BindingAdaptersKt.setVisibleOrGone(this.statusText2, showStatus);
      BindingAdapters.setText(this.statusText2, statusString);
      BindingAdaptersKt.setVisibleOrGone(this.stockCountText, showStockCount);
      BindingAdapters.setText(this.stockCountText, stockCountString);
      BindingAdapters.setText(this.titleText, badge1);
      BindingAdaptersKt.setVisibleOrGone(this.titleText, hasBadge1);
      BindingAdapters.setText(this.subtitleText, badge2);
      BindingAdaptersKt.setVisibleOrGone(this.subtitleText, hasBadge2);
      BindingAdapters.setText(this.amountText, badge3);
      BindingAdaptersKt.setVisibleOrGone(this.amountText, hasBadge3);
      BindingAdapters.setText(this.priceText, badge4);
      BindingAdaptersKt.setVisibleOrGone(this.priceText, hasBadge4);
      BindingAdaptersKt.setVisibleOrGone(this.descriptionText, hasOption0Label);
      BindingAdapters.setText(this.descriptionText, option0Label);
      BindingAdaptersKt.setVisibleOrGone(this.statusText, hasOption1Label);
      BindingAdapters.setText(this.statusText, option1Label);
      BindingAdaptersKt.setVisibleOrGone(this.valueText, showExplanation);
      BindingAdapters.setText(this.valueText, explanation);
      BindingAdapters.setText(this.hintText, displayName);
    }
    if ((dirty & 0x48L) != 0L) {
      // The container tracks hasCount directly, so it appears whenever config.fcode is positive.
      BindingAdaptersKt.setVisibleOrGone(this.container, hasCount);
    }
    if (countDirty != 0) {
      BindingAdaptersKt.setVisibleOrGone(this.headerLayout, showLikeCheck);
    }
    if ((dirty & 0x59L) != 0L) {
      BindingAdaptersKt.setVisibleOrInvisible(this.badgeGroup, showBadgeGroup);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any remaining bit, derived ones included, counts as pending.
      if (this.dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, so earlier bits are dropped; 0x40 alone enables every read
      // because each model mask includes it.
      this.dirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is recognised; the inherited model fields are assigned directly.
    return false;
  }
}
