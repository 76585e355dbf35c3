/*
 * Binds one menu card's views from the menuItem, price, quantity, cart, option and discount fields
 * of the OrderItemBinding base, and sends two click listeners back to orderItem. setOrderItem or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, recomputes only the sections whose masks overlap the dirty
 * bits, and sets only the affected views. Facts derived along the way, such as release menu, cart
 * present and option available, are ORed in as higher bits so that later sections can branch on
 * them. Clicks read menuItem and orderItem when they happen.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.dialog.MenuActionListener;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuItem;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public final class MenuItemBinding extends OrderItemBinding implements ItemClickCallback {

	/**
	 * Views found by id rather than by binding tag, each with its slot in the 26-entry array that
	 * mapBindings returns.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.card_image, 23);
		sViewsWithIds.put(R.id.text_tag, 24);
		sViewsWithIds.put(R.id.line_cost, 25);
	}

	public final ConstraintLayout containerLayout;
	public final TextView cartCountView;
	public final ConstraintLayout stockLayout;
	public final TextView releaseDateView;
	public final androidx.constraintlayout.widget.Group detailGroup2;
	public final ConstraintLayout tagLayout;
	public final TextView todayStatusView;
	public final TextView stockCountView;
	public final ItemClickListener cardClickListener;
	public final ItemClickListener rootClickListener;
	public long mDirtyFlags;

	public MenuItemBinding(View root) {
		// mapBindings walks the root and fills 26 slots. The private constructor then hands the
		// slots out by index.
		this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 26, null, sViewsWithIds));
	}

	private MenuItemBinding(View root, Object[] bindings) {
		// Fifteen slots go to the base's view fields. The last of them, slot 24 (text_tag), is one
		// of the id-mapped views.
		super(null, root, (View) bindings[15], (CheckedTextView) bindings[14], (CheckedTextView) bindings[17], (Group) bindings[22],
			(CheckableImageView) bindings[10], (ImageView) bindings[2], (ConstraintLayout) bindings[19], (TextView) bindings[4],
			(TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[21],
			(TextView) bindings[20], (TextView) bindings[18], (TextView) bindings[24]);
		// -1 marks everything dirty while the fields are being assigned. invalidateAll at the end
		// replaces it with 0x80.
		this.mDirtyFlags = -1L;
		// Clearing each bound view's tag removes the marker that mapBindings used to find it.
		this.divider.setTag(null);
		this.checkedOptionOne.setTag(null);
		this.checkedOptionTwo.setTag(null);
		this.detailGroup.setTag(null);
		this.favoriteButton.setTag(null);
		this.productImage.setTag(null);
		this.rootLayout.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.containerLayout = (ConstraintLayout) bindings[1];
		this.containerLayout.setTag(null);
		this.cartCountView = (TextView) bindings[11];
		this.cartCountView.setTag(null);
		this.stockLayout = (ConstraintLayout) bindings[12];
		this.stockLayout.setTag(null);
		this.releaseDateView = (TextView) bindings[13];
		this.releaseDateView.setTag(null);
		this.detailGroup2 = (Group) bindings[16];
		this.detailGroup2.setTag(null);
		this.tagLayout = (ConstraintLayout) bindings[3];
		this.tagLayout.setTag(null);
		this.todayStatusView = (TextView) bindings[8];
		this.todayStatusView.setTag(null);
		this.stockCountView = (TextView) bindings[9];
		this.stockCountView.setTag(null);
		this.nameText.setTag(null);
		this.descriptionText.setTag(null);
		this.priceText.setTag(null);
		this.originalPriceText.setTag(null);
		this.badgeText.setTag(null);
		this.statusText.setTag(null);
		this.countText.setTag(null);
		// Stores this binding on the root view.
		this.setRootTag(root);
		// Ids 2 and 1 are the cases onItemClick switches on: 2 comes from the divider and 1 from
		// the container, both wired when 0x80 is dirty.
		this.cardClickListener = new ItemClickListener(this, 2);
		this.rootClickListener = new ItemClickListener(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void onItemClick(int position) {
		// position carries the listener id, not an adapter position.
		switch (position) {
		case 2:
		{

			VisibleItem item = this.menuItem;
			MenuActionListener viewModel = this.orderItem;

			// A click that arrives before an orderItem is set is ignored. menuItem may be null and
			// is passed through unchanged.
			if (viewModel != null) {

				viewModel.onMenuRefresh(item);
			}
		}
		break;
		case 1:
		{

			VisibleItem item = this.menuItem;
			MenuActionListener viewModel = this.orderItem;

			if (viewModel != null) {

				viewModel.onMenuSelected(item);
			}
		}
		break;
		}

	}

	// Each bit of mDirtyFlags marks a changed variable; the higher bits record which side of a condition was taken.
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Reads and clears the flags under the lock, so a change that arrives while views are
		// being set marks bits for the next pass.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		VisibleItem visibleItem = this.menuItem;
		ItemRelease purchasePrice = this.price;
		int quantityValue = this.quantity;
		Config2 selectedProduct = this.cart;
		ItemLike optionItem = this.option;
		PlaceCharge priceItem = this.discount;
		boolean noStatus = false;
		boolean hasMenuBadge4;
		String menuBadge4;
		String menuBadge2;
		String menuBadge3;
		boolean hasMenuBadge2;
		boolean hasMenuBadge3;
		String subName;
		boolean fixedIce;
		String displayName;
		boolean hasMenuBadge1;
		String menuBadge1;
		String stockCountText;
		boolean isTop10Ranked;
		boolean hasMenuBadge;
		String releaseDateText;
		boolean hasReleaseDate;
		boolean releaseMenu;
		MenuItem menu;
		// Runs when any of 0x1, 0x4, 0x10, 0x20 or 0x80 is dirty. These are the bits of every
		// later section that depends on the menu item or on releaseMenu.
		if ((0xb5L & dirtyFlags) != 0L) {
			if ((dirtyFlags & 0x81L) != 0L) {
				if (visibleItem != null) {
					subName = visibleItem.getSubName();
					fixedIce = visibleItem.fixedIce;
					displayName = visibleItem.getDisplayName();
				} else {
					fixedIce = false;
					subName = null;
					displayName = null;
				}
				// This test always passes when 0x81 does. For fixed-ice items, 0x8000000 is
				// recorded so that the ice value is read later.
				if ((dirtyFlags & 0x1081L) != 0L) {
					if (fixedIce) {
						dirtyFlags |= 0x8000000L;
					} else {
						dirtyFlags |= 0x4000000L;
					}
				}
			} else {
				fixedIce = false;
				subName = null;
				displayName = null;
			}
			if (visibleItem != null) {
				menu = visibleItem.item;
			} else {
				menu = null;
			}
			// Badge and text values come only from a menuItem change. A null menu hides every
			// badge, and an availableStock of 0 still formats a stock string.
			long itemDirty = dirtyFlags & 0x81L;
			if (itemDirty != 0L) {
				int availableStock;
				String releaseDateShort;
				String dateRelease;
				if (menu != null) {
					hasMenuBadge1 = menu.hasMenuBadge1();
					dateRelease = menu.dateRelease;
					hasMenuBadge3 = menu.hasMenuBadge3();
					menuBadge3 = menu.menuBadge3;
					menuBadge1 = menu.menuBadge1;
					isTop10Ranked = menu.isTop10Ranked();
					hasMenuBadge2 = menu.hasMenuBadge2();
					hasMenuBadge = menu.hasMenuBadge();
					hasMenuBadge4 = menu.hasMenuBadge4();
					releaseDateShort = menu.getReleaseDateShort();
					availableStock = menu.getAvailableStock();
					menuBadge4 = menu.menuBadge4;
					menuBadge2 = menu.menuBadge2;
				} else {
					isTop10Ranked = false;
					hasMenuBadge1 = false;
					hasMenuBadge3 = false;
					hasMenuBadge2 = false;
					hasMenuBadge = false;
					hasMenuBadge4 = false;
					availableStock = 0;
					menuBadge1 = null;
					menuBadge2 = null;
					menuBadge3 = null;
					dateRelease = null;
					releaseDateShort = null;
					menuBadge4 = null;
				}
				// The release date view is shown whenever dateRelease is non-empty, but its text
				// is formatted from getReleaseDateShort.
				boolean releaseDateEmpty = TextUtils.isEmpty(dateRelease);
				releaseDateText = releaseDateView.getResources()
						.getString(R.string.word_item_menu_list_release_date, releaseDateShort);
				stockCountText = stockCountView.getResources()
						.getString(R.string.word_item_menu_list_stock_count, availableStock);
				hasReleaseDate = !releaseDateEmpty;
			} else {
				hasReleaseDate = false;
				hasMenuBadge1 = false;
				hasMenuBadge3 = false;
				hasMenuBadge2 = false;
				hasMenuBadge = false;
				hasMenuBadge4 = false;
				isTop10Ranked = false;
				releaseDateText = null;
				stockCountText = null;
				menuBadge3 = null;
				menuBadge4 = null;
				menuBadge1 = null;
				menuBadge2 = null;
			}
			if (menu != null) {
				releaseMenu = menu.releaseMenu;
			} else {
				releaseMenu = false;
			}
			// 0x2000 and 0x1000 record releaseMenu as true or false. 0x1000 later gates the ice,
			// option and today-status logic, so that logic runs only for non-release menus.
			if (itemDirty != 0L) {
				if (releaseMenu) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			// 0x10000 (not a release menu, with the item or quantity changed) makes the quantity
			// be re-read below, even when only menuItem was dirty.
			if ((dirtyFlags & 0x85L) != 0L) {
				if (releaseMenu) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
			// 0x10000000 (not a release menu, with the item, cart or option changed) lets the
			// option group compare ids. A release menu gets 0x20000000 instead, and the group
			// stays hidden.
			if ((dirtyFlags & 0xb1L) != 0L) {
				if (releaseMenu) {
					dirtyFlags |= 0x20000000L;
				} else {
					dirtyFlags |= 0x10000000L;
				}
			}
		} else {
			hasMenuBadge1 = false;
			releaseMenu = false;
			hasReleaseDate = false;
			isTop10Ranked = false;
			hasMenuBadge = false;
			fixedIce = false;
			hasMenuBadge3 = false;
			hasMenuBadge2 = false;
			hasMenuBadge4 = false;
			displayName = null;
			releaseDateText = null;
			stockCountText = null;
			menuBadge1 = null;
			menu = null;
			subName = null;
			menuBadge3 = null;
			menuBadge2 = null;
			menuBadge4 = null;
		}
		boolean releaseCouponMy;
		String couponCountText;
		// A null price leaves the coupon checkbox unchecked and its text null.
		if ((dirtyFlags & 0x82L) != 0L && purchasePrice != null) {
			couponCountText = purchasePrice.formatCouponCount();
			releaseCouponMy = purchasePrice.releaseCouponMy;
		} else {
			releaseCouponMy = false;
			couponCountText = null;
		}
		long quantityDirty = dirtyFlags & 0x84L;
		boolean hasQuantity;
		boolean quantityIsOne;
		if (quantityDirty != 0L) {
			// A quantity of 1 gives a checked image. Any positive value sets 0x200000 so the count
			// is formatted, while zero or a negative value sets 0x100000 and later blanks the
			// text.
			quantityIsOne = quantityValue == 1;
			if (quantityValue > 0) {
				hasQuantity = true;
			} else {
				hasQuantity = false;
			}
			if (quantityDirty != 0L) {
				if (hasQuantity) {
					dirtyFlags |= 0x200000L;
				} else {
					dirtyFlags |= 0x100000L;
				}
			}
		} else {
			quantityIsOne = false;
			hasQuantity = false;
		}
		// The cart counts as present when fcode > 0, and a null cart gives code 0. 0x200 then
		// enables the price match, and 0x800000 enables the menu-id read for the option group.
		long cartDirty = dirtyFlags & 0x93L;
		int cartCode;
		boolean hasCart;
		if (cartDirty != 0L) {
			if (selectedProduct != null) {
				cartCode = selectedProduct.fcode;
			} else {
				cartCode = 0;
			}
			if (cartCode > 0) {
				hasCart = true;
			} else {
				hasCart = false;
			}
			if (cartDirty != 0L) {
				if (hasCart) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			if ((dirtyFlags & 0x10000000L) != 0L) {
				if (hasCart) {
					dirtyFlags |= 0x800000L;
				} else {
					dirtyFlags |= 0x400000L;
				}
			}
		} else {
			cartCode = 0;
			hasCart = false;
		}
		boolean optionLiked;
		String likeCountText;
		// A null option leaves the first checkbox unchecked and its text null.
		if ((dirtyFlags & 0xa0L) != 0L && optionItem != null) {
			likeCountText = optionItem.likeCountToString;
			optionLiked = optionItem.myLike;
		} else {
			optionLiked = false;
			likeCountText = null;
		}
		String chargeText;
		boolean overThreshold;
		String costHtml;
		if ((dirtyFlags & 0xc0L) != 0L) {
			String cost;
			if (priceItem != null) {
				overThreshold = priceItem.isCostOverThreshold();
				cost = priceItem.cost;
				costHtml = priceItem.buildCostHtml();
			} else {
				overThreshold = false;
				cost = null;
				costHtml = null;
			}
			// The charge string is formatted even for a null discount, with a null cost as its
			// argument.
			chargeText = statusText.getResources().getString(R.string.word_format_charge, cost);
		} else {
			overThreshold = false;
			chargeText = null;
			costHtml = null;
		}
		int iceValue;
		// Ice is read only when fixedIce has set 0x8000000. Every other item sends -1 to the
		// option check.
		if ((dirtyFlags & 0x8001000L) != 0L) {
			if ((dirtyFlags & 0x8000000L) != 0L && visibleItem != null) {
				iceValue = visibleItem.ice;
			} else {
				iceValue = 0;
			}
			if ((dirtyFlags & 0x1000L) != 0L && visibleItem != null) {
				menu = visibleItem.item;
			}
		} else {
			iceValue = 0;
		}
		// When only menuItem changed, the quantity section was skipped and hasQuantity is false,
		// so it is recomputed here. Example: quantity 3, dirty bit 0x1, non-release menu gives
		// hasQuantity true, and the count stays visible.
		if ((dirtyFlags & 0x10000L) != 0L) {
			if (quantityValue > 0) {
				hasQuantity = true;
			} else {
				hasQuantity = false;
			}
			if ((dirtyFlags & 0x84L) != 0L) {
				if (hasQuantity) {
					dirtyFlags |= 0x200000L;
				} else {
					dirtyFlags |= 0x100000L;
				}
			}
		}
		// Recomputes hasCart for the option group when the cart section was skipped. Example: only
		// the option changed (0x20) and fcode is 2, which sets 0x800000 so that menuId is read.
		if ((dirtyFlags & 0x10000000L) != 0L) {
			if ((selectedProduct != null ? selectedProduct.fcode : cartCode) > 0) {
				hasCart = true;
			} else {
				hasCart = false;
			}
			if ((dirtyFlags & 0x93L) != 0L) {
				if (hasCart) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			if ((dirtyFlags & 0x10000000L) != 0L) {
				if (hasCart) {
					dirtyFlags |= 0x800000L;
				} else {
					dirtyFlags |= 0x400000L;
				}
			}
		}
		boolean showQuantity;
		// Example: a non-release menu with quantity 2 shows the count. A release menu hides it
		// whatever the quantity.
		if ((dirtyFlags & 0x85L) != 0L) {
			showQuantity = releaseMenu ? false : hasQuantity;
		} else {
			showQuantity = false;
		}
		boolean optionAvailable;
		if ((dirtyFlags & 0x1081L) != 0L) {
			// fixedIce false sends -1 and fixedIce true sends the item's ice value. The result is
			// stored as 0x80000 (available) or 0x40000 (not available).
			int iceOption = !fixedIce ? -1 : iceValue;
			if (menu != null) {
				optionAvailable = menu.isOptionAvailable(iceOption);
			} else {
				optionAvailable = false;
			}
			if ((dirtyFlags & 0x1000L) != 0L) {
				dirtyFlags |= optionAvailable ? 2048L : 1024L;
			}
			if ((dirtyFlags & 0x81L) != 0L) {
				if (optionAvailable) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
		} else {
			optionAvailable = false;
		}
		boolean onSale;
		int menuId;
		String todayStatusText;
		// Re-reads menu because the 0xb5 block may have been skipped. Example: a price-only change
		// (0x2) with a cart present sets 0x200, and the price match needs the menu.
		if ((dirtyFlags & 0x840600L) != 0L) {
			if (visibleItem != null) {
				menu = visibleItem.item;
			}
			if ((dirtyFlags & 0x800000L) != 0L && menu != null) {
				menuId = menu.id;
			} else {
				menuId = 0;
			}
			if ((dirtyFlags & 0x40400L) != 0L) {
				if (menu != null) {
					onSale = menu.isOnSale();
				} else {
					onSale = false;
				}
				if ((dirtyFlags & 0x40000L) != 0L) {
					dirtyFlags |= onSale ? 33554432L : 16777216L;
				}
				if ((dirtyFlags & 0x40000L) != 0L) {
					Resources resources;
					int statusRes;
					// While the option is unavailable, the status text is today_close when
					// isOnSale is true and today_ready otherwise.
					if (onSale) {
						resources = todayStatusView.getResources();
						statusRes = R.string.word_item_menu_list_today_close;
					} else {
						resources = todayStatusView.getResources();
						statusRes = R.string.word_item_menu_list_today_ready;
					}
					todayStatusText = resources.getString(statusRes);
				} else {
					todayStatusText = null;
				}
			} else {
				onSale = false;
				todayStatusText = null;
			}
		} else {
			menuId = 0;
			onSale = false;
			todayStatusText = null;
		}
		boolean matchesPrice;
		// The menu is compared with the price only when the cart is present (0x200). Otherwise the
		// coupon checkbox stays hidden.
		if ((dirtyFlags & 0x200L) != 0L && menu != null) {
			matchesPrice = menu.matchesPackageItem(purchasePrice);
		} else {
			matchesPrice = false;
		}
		String quantityText;
		// Example: a quantity of 4 formats word_format_integer with 4.
		if ((dirtyFlags & 0x200000L) != 0L) {
			quantityText = cartCountView.getResources()
					.getString(R.string.word_format_integer, quantityValue);
		} else {
			quantityText = null;
		}
		boolean sameOption;
		// A null option counts as id 0. Example: menu id 42 and option id 42, with the cart
		// present, make sameOption true.
		if ((dirtyFlags & 0x800000L) != 0L && menuId == (optionItem != null ? optionItem.id : 0)) {
			sameOption = true;
		} else {
			sameOption = false;
		}
		// The second checkbox shows only when cart-related bits changed, the cart is present and
		// the menu matches the price.
		boolean showReleaseCoupon = (dirtyFlags & 0x93L) != 0L && hasCart ? matchesPrice : false;
		long notReleaseFlag = dirtyFlags & 0x1000L;
		// For non-release menus, an available option forces onSale to true. 0x4000 (still not on
		// sale) later lets hasTodayStatus decide whether the status shows.
		if (notReleaseFlag != 0L) {
			if (optionAvailable) {
				onSale = true;
			}
			if (notReleaseFlag != 0L) {
				if (onSale) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}
		} else {
			onSale = false;
		}
		long itemFlags = dirtyFlags & 0x81L;
		// The mask is positive, so itemChanged is 1 when 0x1 or 0x80 is dirty and never -1.
		int itemChanged = itemFlags < 0L ? -1 : itemFlags == 0L ? 0 : 1;
		if (itemChanged != 0) {
			if (optionAvailable) {
				// An available option replaces the close/ready text with the sold-out string.
				todayStatusText = todayStatusView.getResources()
						.getString(R.string.word_item_menu_list_sold_out);
			}
		} else {
			todayStatusText = null;
		}
		long quantityFlags = dirtyFlags & 0x84L;
		int quantityChanged = quantityFlags < 0L ? -1 : quantityFlags == 0L ? 0 : 1;
		if (quantityChanged != 0) {
			if (!hasQuantity) {
				// A quantity that is not positive blanks the count text instead of showing 0.
				quantityText = "";
			}
		} else {
			quantityText = null;
		}
		// The option group needs both a non-release menu and a present cart. Otherwise sameOption
		// is cleared.
		if ((dirtyFlags & 0x10000000L) == 0L || !hasCart) {
			sameOption = false;
		}
		long optionGroupFlags = dirtyFlags & 0xb1L;
		boolean showOptionGroup;
		if (optionGroupFlags != 0L) {
			showOptionGroup = releaseMenu ? false : sameOption;
		} else {
			showOptionGroup = false;
		}
		boolean hasTodayStatus = (dirtyFlags & 0x4000L) != 0L && menu != null ? menu.hasTodayStatus() : false;
		// A release menu never shows the status. Otherwise it shows when onSale (including the
		// forced case) is true, and else only if hasTodayStatus is true. noStatus (false) applies
		// when the item is not dirty.
		boolean showTodayStatus = itemChanged != 0 && !releaseMenu ? (dirtyFlags & 0x1000L) != 0L ? onSale ? true : hasTodayStatus : false : noStatus;
		// Listeners are attached only on a full invalidation (0x80), because the listener objects
		// never change.
		if ((dirtyFlags & 0x80L) != 0L) {
			divider.setOnClickListener(cardClickListener);
			containerLayout.setOnClickListener(rootClickListener);
		}
		if ((dirtyFlags & 0xa0L) != 0L) {
			checkedOptionOne.setChecked(optionLiked);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(checkedOptionOne, likeCountText);
		}
		if ((dirtyFlags & 0x93L) != 0L) {
			BindingAdaptersKt.setVisible(checkedOptionTwo, showReleaseCoupon);
		}
		if ((dirtyFlags & 0x82L) != 0L) {
			checkedOptionTwo.setChecked(releaseCouponMy);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(checkedOptionTwo, couponCountText);
		}
		if ((dirtyFlags & 0xc0L) != 0L) {
			BindingAdaptersKt.setGroupVisible(detailGroup, overThreshold);
			BindingAdaptersKt.setHtmlText(badgeText, costHtml);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, chargeText);
		}
		if ((dirtyFlags & 0x85L) != 0L) {
			BindingAdaptersKt.setVisible(favoriteButton, showQuantity);
			BindingAdaptersKt.setVisible(cartCountView, showQuantity);
		}
		if (quantityChanged != 0) {
			BindingAdaptersKt.setCheckedImage(favoriteButton, quantityIsOne);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(cartCountView, quantityText);
		}
		// Every item-derived view is set in one pass. The stock layout shows for release menus,
		// the stock count for top-10 items, and each badge text with its own has-flag.
		if (itemChanged != 0) {
			ImageView productImage = this.productImage;
			ImageLoader.loadImage(productImage, R.drawable.no_img_thumb_s, productImage, displayName, null);
			BindingAdaptersKt.setVisible(stockLayout, releaseMenu);
			BindingAdaptersKt.setVisible(releaseDateView, hasReleaseDate);
			BindingAdaptersKt.setHtmlText(releaseDateView, releaseDateText);
			BindingAdaptersKt.setVisible(tagLayout, hasMenuBadge);
			BindingAdaptersKt.setVisible(todayStatusView, showTodayStatus);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(todayStatusView, todayStatusText);
			BindingAdaptersKt.setVisible(stockCountView, isTop10Ranked);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(stockCountView, stockCountText);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, menuBadge1);
			BindingAdaptersKt.setVisible(nameText, hasMenuBadge1);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, menuBadge2);
			BindingAdaptersKt.setVisible(descriptionText, hasMenuBadge2);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, menuBadge3);
			BindingAdaptersKt.setVisible(priceText, hasMenuBadge3);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(originalPriceText, menuBadge4);
			BindingAdaptersKt.setVisible(originalPriceText, hasMenuBadge4);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, subName);
		}
		// 0x90 lies within 0x93, so hasCart has been computed whenever this runs.
		if ((dirtyFlags & 0x90L) != 0L) {
			BindingAdaptersKt.setVisible(this.rootLayout, hasCart);
		}
		if (optionGroupFlags != 0L) {
			BindingAdaptersKt.setGroupVisible(detailGroup2, showOptionGroup);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including the 0x8 bit from setOrderItem.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void setOrderItem(MenuActionListener OrderItem) {
		this.orderItem = OrderItem;
		synchronized(this) {

			// Marks bit 0x8. The click handlers read orderItem directly when a click arrives.
			this.mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(55);
		requestRebind();
	}
	/** The card's variables are set as fields (HorizontalMenuCardHolder); none is set by id. */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means no observed field change ever marks this binding dirty. Updates
		// come from setOrderItem, invalidateAll or any code that sets the public mDirtyFlags.
		return false;
	}
	@Override
	public final void invalidateAll() {synchronized(this) {
				// Replaces the flags with 0x80 rather than ORing it in. Because 0x80 is in every
				// mask, the next pass recomputes and sets every view.
				this.mDirtyFlags = 0x80L;
		}
		requestRebind();
	}
}
