/*
 * Binds one menu item card. executeBindings reads the card, release, config, like and charge
 * models, derives texts and visibility flags, and writes them into the views. Two click listeners
 * send taps back through onItemClick to the toggle model's listener. Bits in dirtyFlags gate the
 * work: low bits mark changed inputs, and 0x40 marks a full invalidation and appears in every
 * input mask. Higher bits are set during executeBindings to record which side of a condition was
 * taken, so later steps compute only what that side needs. Flags are read and cleared under the
 * lock in one step, and the constructor calls invalidateAll before the first pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.MenuActionListener;
import app.image.ImageLoader;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.MenuItem;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;

import java.util.Arrays;

public final class MenuItemListBinding extends ProductCardBinding implements ItemClickCallback {
    /**
     * Maps three view ids to slots 26, 27 and 28 of the 29-slot array that mapBindings fills. Slot
     * 27 is one of the TextViews passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with id 2 and attached to the root view, so a tap there reaches onMenuRefresh.
     */
    public final ItemClickListener mOnCheckClick;
    /**
     * Built with id 1 and attached to mContainer, so a tap there reaches onMenuSelected.
     */
    public final ItemClickListener mOnContainerClick;
    public final ConstraintLayout mSoldOutContainer;
    public final ConstraintLayout mBadgeContainer;
    public final TextView mBadgeLabel;
    public final ConstraintLayout mPriceRow;
    public final ConstraintLayout mNewBadgeContainer;
    public final TextView mStatusText;
    public final TextView mStockCountText;
    public final ConstraintLayout mContainer;
    public final TextView mReleaseDate;
    public final Group mOptionGroup;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every input mask tested in executeBindings, so this one bit makes
            // every output branch run.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int localFieldId) {
        // Returns false because no observable fields are tracked here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic variable path never sets a model.
        return false;
    }

    /**
     * Id 1 selects the current card and id 2 refreshes it through the toggle listener. Any other
     * id, or a null listener, does nothing, and the card passed on may be null.
     */
    @Override
    public void onItemClick(int id) {
        if (id != 1) {
            if (id == 2) {
                VisibleItem visibleItem = cardModel;
                MenuActionListener menuActionListener = toggleModel;
                if (menuActionListener != null) {
                    menuActionListener.onMenuRefresh(visibleItem);
                    return;
                }
            }
        } else {
            VisibleItem visibleItem = cardModel;
            MenuActionListener menuActionListener = toggleModel;
            if (menuActionListener != null) {
                menuActionListener.onMenuSelected(visibleItem);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits raised during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VisibleItem card = cardModel;
        ItemRelease release = bannerModel;
        Config2 config = productModel;
        ItemLike like = listModel;
        PlaceCharge charge = couponModel;
        boolean hidden = false;
        boolean priceVisible;
        boolean oldPriceVisible;
        String priceText;
        boolean selected;
        String oldPriceText;
        String reviewText;
        String nameText;
        boolean subtitleVisible;
        String subtitleText;
        boolean titleVisible;
        String titleText;
        String stockCountText;
        boolean stockCountVisible;
        boolean newBadgeVisible;
        String imageUrl;
        boolean upcoming;
        String releaseDateText;
        MenuItem item;
        boolean hasReview;
        // 0x59 spans the card bit 0x1, bits 0x8 and 0x10, and the full-invalidation bit. Only the
        // 0x41 part reads the card's own fields.
        if ((dirtyFlags & 0x59L) != 0L) {
            if ((dirtyFlags & 0x41L) != 0L) {
                if (card != null) {
                    nameText = card.getName();
                    imageUrl = card.getImageUrl();
                    selected = card.fixedIce;
                    // card.item is dereferenced without a null check, so a non-null card must
                    // carry an item. A non-empty gift badge makes the review view visible.
                    hasReview = card.item.giftMenuBadge.length() > 0;
                } else {
                    selected = false;
                    hasReview = false;
                    nameText = null;
                    imageUrl = null;
                }
                // Records whether the card is selected. 0x10000 later allows card.ice to be read
                // as the option index; 0x8000 leaves that index at 0.
                if ((dirtyFlags & 0x241L) != 0L) {
                    if (selected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                selected = false;
                hasReview = false;
                nameText = null;
                imageUrl = null;
            }
            if (card != null) {
                item = card.item;
            } else {
                item = null;
            }
            long itemDirty = dirtyFlags & 0x41L;
            // When item is null, every flag is false and stockCount is 0. Both format strings
            // still run, and the release date gets a null argument.
            if (itemDirty != 0L) {
                String releaseDate;
                int stockCount;
                if (item != null) {
                    titleVisible = item.hasMenuBadge1();
                    priceText = item.menuBadge3;
                    reviewText = item.giftMenuBadge;
                    subtitleVisible = item.hasMenuBadge2();
                    newBadgeVisible = item.hasIceHotOption();
                    stockCount = item.getStockCount();
                    oldPriceText = item.menuBadge4;
                    priceVisible = item.hasMenuBadge3();
                    titleText = item.menuBadge1;
                    stockCountVisible = item.isTop10Ranked();
                    oldPriceVisible = item.hasMenuBadge4();
                    releaseDate = item.getReleaseDateShort();
                    subtitleText = item.menuBadge2;
                } else {
                    stockCountVisible = false;
                    titleVisible = false;
                    subtitleVisible = false;
                    newBadgeVisible = false;
                    stockCount = 0;
                    priceVisible = false;
                    oldPriceVisible = false;
                    subtitleText = null;
                    oldPriceText = null;
                    reviewText = null;
                    priceText = null;
                    releaseDate = null;
                    titleText = null;
                }
                stockCountText = mStockCountText.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.word_item_menu_list_stock_count,
                        Integer.valueOf(stockCount));
                releaseDateText = mReleaseDate.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.word_item_menu_list_release_date,
                        releaseDate);
            } else {
                stockCountVisible = false;
                titleVisible = false;
                subtitleVisible = false;
                newBadgeVisible = false;
                priceVisible = false;
                oldPriceVisible = false;
                releaseDateText = null;
                subtitleText = null;
                oldPriceText = null;
                reviewText = null;
                priceText = null;
                titleText = null;
                stockCountText = null;
            }
            if (item != null) {
                upcoming = item.releaseMenu;
            } else {
                upcoming = false;
            }
            // An upcoming (releaseMenu) item adds 0x40000000 and 0x400, which gate the
            // release-date check. Any other item adds 0x20000000 and 0x200, which gate the
            // sold-out and status work.
            if (itemDirty != 0L) {
                dirtyFlags |= upcoming ? 1073742848L : 536871424L;
            }
            // 0x80000000 marks a non-upcoming item and later gates the item-id and option-group
            // tests. 0x100000000 marks an upcoming one.
            if ((dirtyFlags & 0x59L) != 0L) {
                if (upcoming) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            newBadgeVisible = false;
            upcoming = false;
            stockCountVisible = false;
            titleVisible = false;
            subtitleVisible = false;
            selected = false;
            hasReview = false;
            priceVisible = false;
            oldPriceVisible = false;
            imageUrl = null;
            releaseDateText = null;
            subtitleText = null;
            titleText = null;
            stockCountText = null;
            item = null;
            nameText = null;
            reviewText = null;
            oldPriceText = null;
            priceText = null;
        }
        boolean releaseChecked;
        String releaseLabel;
        // Release text and checked state are read only when bit 0x2 or a full invalidation is
        // dirty and a release exists. Otherwise checkSecond gets false and a null label.
        if ((dirtyFlags & 0x42L) != 0L && release != null) {
            releaseLabel = release.formatCouponCount();
            releaseChecked = release.releaseCouponMy;
        } else {
            releaseChecked = false;
            releaseLabel = null;
        }
        long configDirty = dirtyFlags & 0x4bL;
        int countPositive;
        int count;
        // Whether fcode is greater than 0 decides three derived bits: 0x40000 lets the release
        // match run, 0x400000 lets the review check run, and 0x10000000 lets the item id be read.
        // A null config counts as 0.
        if (configDirty != 0L) {
            if (config != null) {
                count = config.fcode;
            } else {
                count = 0;
            }
            if (count > 0) {
                countPositive = 1;
            } else {
                countPositive = 0;
            }
            if (configDirty != 0L) {
                if (countPositive != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                if (countPositive != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // Applies only to non-upcoming items, whose 0x80000000 bit was set in the card block.
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (countPositive != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            count = 0;
            countPositive = 0;
        }
        boolean likeChecked;
        String likeLabel;
        // A null like model leaves checkFirst unchecked with a null label.
        if ((dirtyFlags & 0x50L) != 0L && like != null) {
            likeLabel = like.likeCountToString;
            likeChecked = like.myLike;
        } else {
            likeChecked = false;
            likeLabel = null;
        }
        long chargeDirty = dirtyFlags & 0x60L;
        boolean badgeVisible;
        String chargeText;
        boolean fixedCharge;
        boolean highlightedCharge;
        String chargeDescription;
        String amountHtml;
        String minAmountHtml;
        // isTakeoutDifferent chooses the highlighted layout. hasSeparatePrices shows the price row
        // and hides the badge container. The takeout and store prices are wrapped in bold colored
        // markup with a fixed suffix inside the font tag; example: takeout 3000 gives a bold
        // "3000" followed by that suffix.
        if (chargeDirty != 0L) {
            String chargeName;
            if (charge != null) {
                highlightedCharge = charge.isTakeoutDifferent();
                chargeName = charge.cost;
                fixedCharge = charge.hasSeparatePrices();
                amountHtml = String.format("<b><font color=\"#f1658a\">%s\uc6d0</font></b>",
                        Arrays.copyOf(new Object[]{charge.takeout}, 1));
                minAmountHtml = String.format("<b><font color=\"#f1658a\">%s\uc6d0</font></b>",
                        Arrays.copyOf(new Object[]{charge.store}, 1));
                chargeDescription = charge.getTakeout();
            } else {
                highlightedCharge = false;
                fixedCharge = false;
                minAmountHtml = null;
                chargeDescription = null;
                amountHtml = null;
                chargeName = null;
            }
            dirtyFlags = chargeDirty != 0L ? dirtyFlags | (highlightedCharge ? 67108864L : 33554432L) : dirtyFlags;
            // With a null charge the format string still runs, with a null cost.
            chargeText = ratingView.getResources()
                    .getString(com.cylador.foodproapp.syvavia.R.string.word_format_charge, chargeName);
            badgeVisible = !fixedCharge;
        } else {
            fixedCharge = false;
            highlightedCharge = false;
            badgeVisible = false;
            chargeText = null;
            minAmountHtml = null;
            chargeDescription = null;
            amountHtml = null;
        }
        int optionIndex;
        boolean hasReleaseAt;
        // Under 0x40000000 (upcoming), hasReleaseAt comes from a non-empty dateRelease. Under
        // 0x10000 (selected), card.ice becomes the option index.
        if ((dirtyFlags & 0x40010200L) != 0L) {
            if ((dirtyFlags & 0x40000200L) != 0L) {
                if (card != null) {
                    item = card.item;
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    hasReleaseAt = !TextUtils.isEmpty(item != null ? item.dateRelease : null);
                } else {
                    hasReleaseAt = false;
                }
            } else {
                hasReleaseAt = false;
            }
            if ((dirtyFlags & 0x10000L) != 0L && card != null) {
                optionIndex = card.ice;
            } else {
                optionIndex = 0;
            }
        } else {
            hasReleaseAt = false;
            optionIndex = 0;
        }
        // Repeats the config test for non-upcoming items, reading config directly. This keeps
        // countPositive right even when only bit 0x10 started the card block and the config block
        // above was skipped.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if ((config != null ? config.fcode : count) > 0) {
                countPositive = 1;
            } else {
                countPositive = 0;
            }
            if ((dirtyFlags & 0x4bL) != 0L) {
                if (countPositive != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                dirtyFlags = countPositive != 0 ? dirtyFlags | 0x400000L : dirtyFlags | 0x200000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (countPositive != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }
        long maxLinesDirty = dirtyFlags & 0x60L;
        int maxLines;
        // The limit is 1 when the charge is highlighted or has separate prices, else 2. Example:
        // isTakeoutDifferent false and hasSeparatePrices true gives 1. discountView, which also
        // shows the item name, takes this limit.
        if (maxLinesDirty != 0L) {
            boolean singleLine;
            if (highlightedCharge) {
                singleLine = true;
            } else {
                singleLine = fixedCharge;
            }
            if (maxLinesDirty != 0L) {
                dirtyFlags |= singleLine ? 256L : 128L;
            }
            maxLines = singleLine ? 1 : 2;
        } else {
            maxLines = 0;
        }
        boolean soldOut;
        // The item is tested for the chosen option. Not sold out sets 0x800 (card change) or
        // 0x80000 (non-upcoming), and each of these later lets the on-sale status text be chosen.
        if ((dirtyFlags & 0x241L) != 0L) {
            // -1 when no option is selected
            int option = !selected ? -1 : optionIndex;
            if (item != null) {
                soldOut = item.isSoldOut(option);
            } else {
                soldOut = false;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                if (soldOut) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= soldOut ? 1048576L : 524288L;
            }
        } else {
            soldOut = false;
        }
        boolean releaseDateVisible;
        if ((dirtyFlags & 0x41L) != 0L) {
            // The release date shows only for an upcoming item with a non-empty dateRelease.
            releaseDateVisible = !upcoming ? false : hasReleaseAt;
        } else {
            releaseDateVisible = false;
        }
        boolean closedToday;
        boolean noReview;
        int itemId;
        String statusText;
        // Runs when any of the derived bits 0x800, 0x40000, 0x80000, 0x400000 or 0x10000000 is
        // set. itemId is read only under 0x10000000, and the status string is chosen only under
        // 0x800.
        if ((dirtyFlags & 0x104c0800L) != 0L) {
            if ((dirtyFlags & 0x100c0800L) != 0L) {
                if (card != null) {
                    item = card.item;
                }
                if ((dirtyFlags & 0x10000000L) != 0L && item != null) {
                    itemId = item.id;
                } else {
                    itemId = 0;
                }
                if ((dirtyFlags & 0x80800L) != 0L) {
                    if (item != null) {
                        // closedToday holds isOnSale(). True picks the today_close string and
                        // false the today_ready string.
                        closedToday = item.isOnSale();
                    } else {
                        closedToday = false;
                    }
                    if ((dirtyFlags & 0x800L) != 0L) {
                        dirtyFlags |= closedToday ? 16384L : 8192L;
                    }
                    if ((dirtyFlags & 0x800L) != 0L) {
                        Resources resources;
                        int statusRes;
                        if (closedToday) {
                            resources = mStatusText.getResources();
                            statusRes = com.cylador.foodproapp.syvavia.R.string.word_item_menu_list_today_close;
                        } else {
                            resources = mStatusText.getResources();
                            statusRes = com.cylador.foodproapp.syvavia.R.string.word_item_menu_list_today_ready;
                        }
                        statusText = resources.getString(statusRes);
                    } else {
                        statusText = null;
                    }
                } else {
                    closedToday = false;
                    statusText = null;
                }
            } else {
                itemId = 0;
                statusText = null;
                closedToday = false;
            }
            // Recomputes hasReview from the gift badge for a positive count. With a null card, the
            // value from the card block stays.
            if ((dirtyFlags & 0x400000L) != 0L) {
                if (card != null) {
                    if (card.item.giftMenuBadge.length() > 0) {
                        hasReview = true;
                    } else {
                        hasReview = false;
                    }
                }
                noReview = !hasReview;
            } else {
                noReview = false;
            }
        } else {
            itemId = 0;
            statusText = null;
            closedToday = false;
            noReview = false;
        }
        // The second check box can show only for a positive count and a non-null item that
        // matchesPackageItem the release. The count test a few steps below clears it otherwise.
        boolean releaseVisible = (dirtyFlags & 0x40000L) != 0L && item != null ? item.matchesPackageItem(release) : false;
        // Compares the item id with the like model's id, using 0 when like is null. Later steps
        // clear the result for upcoming items or a non-positive count. Example: count 2, not
        // upcoming, item id 7 and like id 7 shows the group; like id 8 hides it.
        boolean optionGroupShown = (dirtyFlags & 0x10000000L) != 0L && itemId == (like != null ? like.id : 0);
        // A sold-out item replaces the on-sale text with the sold-out string. Without a card
        // change, statusText is null.
        if ((dirtyFlags & 0x41L) != 0L) {
            if (soldOut) {
                statusText = mStatusText.getResources()
                        .getString(com.cylador.foodproapp.syvavia.R.string.word_item_menu_list_sold_out);
            }
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x4bL) == 0L || countPositive == 0) {
            releaseVisible = false;
        }
        long statusDirty = dirtyFlags & 0x200L;
        // For non-upcoming items, a sold-out item counts as closedToday. 0x800000 (not closed)
        // then lets hasTodayStatus decide the status flag.
        if (statusDirty != 0L) {
            if (soldOut) {
                closedToday = true;
            }
            if (statusDirty != 0L) {
                if (closedToday) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            closedToday = false;
        }
        long frameDirty = dirtyFlags & 0x49L;
        // The 0x49 mask has no sign bit, so this is 0 or 1 and only tests whether the frame must
        // be rebound. The frame shows only for a positive count with an empty gift badge.
        int frameDirtySign = frameDirty < 0L ? -1 : frameDirty == 0L ? 0 : 1;
        boolean frameVisible;
        if (frameDirtySign != 0) {
            frameVisible = countPositive == 0 ? false : noReview;
        } else {
            frameVisible = false;
        }
        if ((dirtyFlags & 0x80000000L) == 0L || countPositive == 0) {
            optionGroupShown = false;
        }
        long groupDirty = dirtyFlags & 0x59L;
        // groupDirty uses the card block's mask, so the group is cleared whenever that block did
        // not run or the item is upcoming.
        if (groupDirty == 0L || upcoming) {
            optionGroupShown = false;
        }
        boolean statusFlag = (dirtyFlags & 0x800000L) != 0L && item != null ? item.hasTodayStatus() : false;
        if ((dirtyFlags & 0x200L) != 0L) {
            if (closedToday) {
                statusFlag = true;
            }
        } else {
            statusFlag = false;
        }
        long itemBindDirty = dirtyFlags & 0x41L;
        // Status is visible only for a non-upcoming item that is sold out, on sale or has a today
        // status; hidden stays false. Example: not upcoming, not sold out, isOnSale false and
        // hasTodayStatus true gives a visible today_ready text.
        boolean statusVisible = itemBindDirty != 0L && !upcoming ? statusFlag : hidden;
        // Listeners are attached only on a full invalidation, not on each model change.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.root.setOnClickListener(mOnCheckClick);
            mContainer.setOnClickListener(mOnContainerClick);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            checkFirst.setChecked(likeChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkFirst, likeLabel);
        }
        if ((dirtyFlags & 0x4bL) != 0L) {
            BindingAdaptersKt.setVisible(checkSecond, releaseVisible);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            checkSecond.setChecked(releaseChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkSecond, releaseLabel);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            BindingAdaptersKt.setShown(group, highlightedCharge);
            BindingAdaptersKt.setVisible(mBadgeContainer, badgeVisible);
            BindingAdaptersKt.setHtmlText(mBadgeLabel, chargeDescription);
            BindingAdaptersKt.setVisible(mPriceRow, fixedCharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ratingView, chargeText);
            discountView.setMaxLines(maxLines);
            BindingAdaptersKt.setHtmlText(badgeView, minAmountHtml);
            BindingAdaptersKt.setHtmlText(footerView, amountHtml);
        }
        if (itemBindDirty != 0L) {
            ImageView imageView = image;
            // ImageLoader gets the placeholder resource and the card's image URL, which is null
            // when no card is bound.
            ImageLoader.load(imageView, com.cylador.foodproapp.syvavia.R.drawable.no_img_thumb_s, imageView, imageUrl, null);
            BindingAdaptersKt.setVisible(mReleaseDate, releaseDateVisible);
            BindingAdaptersKt.setHtmlText(mReleaseDate, releaseDateText);
            // mSoldOutContainer is shown exactly when the item is upcoming (releaseMenu).
            BindingAdaptersKt.setVisible(mSoldOutContainer, upcoming);
            BindingAdaptersKt.setVisible(mNewBadgeContainer, newBadgeVisible);
            BindingAdaptersKt.setVisible(mStatusText, statusVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mStatusText, statusText);
            BindingAdaptersKt.setVisible(mStockCountText, stockCountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mStockCountText, stockCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleText);
            BindingAdaptersKt.setVisible(titleView, titleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleText);
            BindingAdaptersKt.setVisible(subtitleView, subtitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceView, priceText);
            BindingAdaptersKt.setVisible(priceView, priceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(oldPriceView, oldPriceText);
            BindingAdaptersKt.setVisible(oldPriceView, oldPriceVisible);
            BindingAdaptersKt.setVisible(reviewView, hasReview);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reviewView, reviewText);
            // discountView shows the card name, with the line limit set in the charge block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountView, nameText);
        }
        if (frameDirtySign != 0) {
            BindingAdaptersKt.setVisible(frame, frameVisible);
        }
        if (groupDirty != 0L) {
            BindingAdaptersKt.setShown(mOptionGroup, optionGroupShown);
        }
    }

    static {
        SparseIntArray mView0 = new SparseIntArray();
        sViewsWithIds = mView0;

        mView0.put(com.cylador.foodproapp.syvavia.R.id.guide_image_thumbnail, 26);
        mView0.put(com.cylador.foodproapp.syvavia.R.id.text_tag, 27);
        mView0.put(com.cylador.foodproapp.syvavia.R.id.line_cost, 28);
    }

    public MenuItemListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 29, null, sViewsWithIds));
    }

    /**
     * Slots 0, 1, 3, 8, 9, 10, 13, 14, 19, 21 and 23 become fields of this class; the other listed
     * slots go to the superclass constructor in its argument order.
     */
    private MenuItemListBinding(View root, Object[] bindings) {
        super(null, root,
                (View) bindings[12],
                (CheckedTextView) bindings[11],
                (CheckedTextView) bindings[15],
                (Group) bindings[22],
                (ImageView) bindings[2],
                (FrameLayout) bindings[18],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[20],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[25],
                (TextView) bindings[27],
                (TextView) bindings[24]);

        this.root.setTag(null);
        checkFirst.setTag(null);
        checkSecond.setTag(null);
        group.setTag(null);
        image.setTag(null);
        frame.setTag(null);

        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);

        mContainer = (ConstraintLayout) bindings[1];
        mContainer.setTag(null);

        mReleaseDate = (TextView) bindings[10];
        mReleaseDate.setTag(null);

        mOptionGroup = (Group) bindings[13];
        mOptionGroup.setTag(null);

        mSoldOutContainer = (ConstraintLayout) bindings[14];
        mSoldOutContainer.setTag(null);

        mBadgeContainer = (ConstraintLayout) bindings[19];
        mBadgeContainer.setTag(null);

        mBadgeLabel = (TextView) bindings[21];
        mBadgeLabel.setTag(null);

        mPriceRow = (ConstraintLayout) bindings[23];
        mPriceRow.setTag(null);

        mNewBadgeContainer = (ConstraintLayout) bindings[3];
        mNewBadgeContainer.setTag(null);

        mStatusText = (TextView) bindings[8];
        mStatusText.setTag(null);

        mStockCountText = (TextView) bindings[9];
        mStockCountText.setTag(null);

        titleView.setTag(null);
        subtitleView.setTag(null);
        priceView.setTag(null);
        oldPriceView.setTag(null);
        ratingView.setTag(null);
        reviewView.setTag(null);
        discountView.setTag(null);
        badgeView.setTag(null);
        footerView.setTag(null);

        setRootTag(root);
        mOnContainerClick = new ItemClickListener(this, 1);
        mOnCheckClick = new ItemClickListener(this, 2);
        // invalidateAll runs last, after both listeners exist, so the first pass can attach them.
        invalidateAll();
    }
}
