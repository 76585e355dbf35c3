/*
 * A dropdown list shown in a ListPopupWindow below a CheckedTextView, which is checked while the
 * list is open. The constructor hooks a layout listener and a click listener onto the anchor.
 * showPopup builds the adapter and window, showPopupSized fits the height and shows the window,
 * and dismissPopup closes it; the latter two do nothing until showPopup has run. setItems and
 * setSelectedItem keep items, selectedItem and selectedIndex in step and redraw once an adapter
 * exists. getItemText labels rows from the screen recorded in source. The popup and selection
 * methods log failures instead of throwing.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.history;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;

import bank.BankSelection;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment; // The gallery's album chooser
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardLayoutListener;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.type.RefundTypeFragment;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawFragment;
import com.lantevik.utils.LLog;

import app.dialog.CouponHistoryAdapter;
import app.dialog.CouponHistoryItemClickListener;
import app.dialog.ValueListener;

import app.media.AlbumItem; // The gallery's albums
import giftcard.GiftCardFilter;

import app.animation.SwitchClickListener;

import java.util.ArrayList;
import java.util.List;

import app.membership2.MembershipFranchise;

import androidx.appcompat.widget.ListPopupWindow;

import types.OrderState;

import app.membership.PointHistoryType;
import app.membership.PointUiState;

import app.bridge.AppUtils;

/**
 * T only types select; the stored items and selection are plain Object.
 */
public final class DropdownSpinner<T> {
    public final CheckedTextView anchor;
    /**
     * The drawable resource used for the popup background when showPopup builds the window.
     */
    public final int backgroundRes;
    /**
     * The callback handed in by the owner; the screen constructors pass the screen itself.
     */
    public final ValueListener listener;
    /**
     * The current choice, which may be absent from items, in which case selectedIndex is -1.
     */
    private volatile Object selectedItem;
    /**
     * The position of selectedItem in items, or -1 when nothing is chosen or the item is not in
     * the list.
     */
    public volatile int selectedIndex = -1;
    /**
     * showPopup sets this to 70% of a screen dimension, and showPopupSized uses it as the height
     * budget for the list rather than as a width; it stays 0 until then.
     */
    public int popupWidth = 0;
    /**
     * The pixel height of one row, read from R.dimen.spinner_height by showPopup.
     */
    public int popupHeight = 0;
    /**
     * Null until showPopup runs; each call to showPopup replaces both the window and the adapter.
     */
    public ListPopupWindow window = null;
    public CouponHistoryAdapter adapter = null;
    /**
     * The owned backing list, handed to the adapter by showPopup; setItems refills it in place.
     */
    public final ArrayList items = new ArrayList();
    public final int layoutRes = R.layout.item_spinner_dropdown;
    /**
     * The screen that getItemText reads labels from; sourceType names its kind: 0 gift card
     * history, 1 order history, 2 coupon adapter, 3 point history, 4 refund type, 5 withdraw, 6
     * gallery.
     */
    public Object source = null;
    public int sourceType;

    /**
     * The layout listener is added only while the tree observer is alive. If adding it fails, the
     * failure is logged and the click listener is still set.
     */
    public DropdownSpinner(CheckedTextView view, int backgroundRes, ValueListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "_anchor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "_listener");
        this.anchor = view;
        this.backgroundRes = backgroundRes;
        this.listener = listener;
        try {
            ViewTreeObserver vto = view.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new GiftCardLayoutListener(7, this));
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
        view.setOnClickListener(new SwitchClickListener(28, this));
    }

    /** Selects [item] (the history list's state spinner calls it so); see setSelectedItem. */
    public final void select(T item) {
        setSelectedItem(item);
    }

    /**
     * indexOf uses equals, so with items [A, B, C] choosing B gives index 1. Choosing an absent D
     * keeps D as selectedItem with index -1, and null clears both.
     */
    public final void setSelectedItem(Object item) {
        int selectedIndex = -1;
        if (item != null) {
            selectedIndex = this.items.indexOf(item);
        }

        try {
            // When both the item and its index are unchanged nothing happens, which avoids a
            // redundant redraw.
            if (this.selectedIndex != selectedIndex || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItem, item)) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItem, item)) {
                    this.selectedItem = item;
                }
                if (this.selectedIndex != selectedIndex) {
                    this.selectedIndex = selectedIndex;
                }
                // Before showPopup has built the adapter, only the fields change.
                if (this.adapter == null) {
                    return;
                }
                // The redraw runs while holding the adapter's monitor, the same lock that setItems
                // takes.
                synchronized (this.adapter) {
                    CouponHistoryAdapter adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    /**
     * Sets the window height from the row count, then shows the window and checks the anchor. It
     * returns quietly before showPopup has run, and an empty list closes the popup instead.
     */
    public final void showPopupSized() {
        ArrayList items = this.items;
        try {
            if (this.window == null) {
                return;
            }
            if (items.isEmpty()) {
                dismissPopup();
                return;
            }
            // Example: with 48 px rows, a 1000 px budget and 30 items, the list needs 1440 px, so
            // rows = 1000 / 48 = 20, clamped to 10, and the height is 480. A budget under two rows
            // still gives one row.
            if (this.popupHeight > 0 && this.popupWidth > 0 && items.size() * this.popupHeight > this.popupWidth) {
                // The list is taller than allowed: show at most 10 rows
                int rowHeight = this.popupHeight;
                int rows = this.popupWidth / rowHeight;
                // Despite its name, width holds a row count here, kept within 1 to 10.
                int width = rows > 10 ? 10 : rows < 2 ? 1 : rows;
                ListPopupWindow popupWindow = this.window;
                if (popupWindow != null) {
                    int height = width * rowHeight;
                    if (height < 0 && -2 != height && -1 != height) {
                        throw new IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.");
                    }
                    popupWindow.setHeight(height);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
            } else {
                ListPopupWindow popupWindow = this.window;
                if (popupWindow != null) {
                    // -2 is WRAP_CONTENT, so lists within the budget, or shown before any sizing,
                    // take their natural height.
                    popupWindow.setHeight(-2);
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
            }
            ListPopupWindow popupWindow = this.window;
            if (popupWindow != null) {
                popupWindow.show();
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                throw null;
            }
            // The checked anchor marks the open state, and dismissPopup clears it.
            this.anchor.setChecked(true);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /**
     * Refills items only when the content differs, keeping the selection and finding it again. For
     * example, a selected B with the new list [B, C] becomes index 0, and the index drops to -1 if
     * B is gone.
     */
    public final void setItems(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "objects");
        try {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, list)) {
                ArrayList arrayList = this.items;
                // The list is cleared and refilled in place because the adapter holds this same
                // list object.
                arrayList.clear();
                if (!list.isEmpty()) {
                    arrayList.addAll(list);
                }
                this.selectedIndex = this.selectedItem != null ? list.indexOf(this.selectedItem) : -1;
                if (this.adapter == null) {
                    return;
                }
                synchronized (this.adapter) {
                    CouponHistoryAdapter adapter = this.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    /**
     * Builds a fresh adapter and window on each call without showing them; showPopupSized does the
     * showing.
     */
    public final void showPopup() {
        CheckedTextView spinner = this.anchor;
        try {
            Context context = spinner.getContext();
            if (context == null) {
                return;
            }
            // Takes 70% of the second value from getScreenSize, truncated: 2000 gives 1400.
            this.popupWidth = (int) (((Number) AppUtils.getScreenSize(context).getSecond()).intValue() * 0.7);
            this.popupHeight = context.getResources().getDimensionPixelSize(R.dimen.spinner_height);
            this.adapter = new CouponHistoryAdapter(this, context, this.layoutRes, this.items);
            ListPopupWindow simpleWindow = new ListPopupWindow(context);
            CouponHistoryAdapter adapter = this.adapter;
            if (adapter != null) {
                simpleWindow.setAdapter(adapter);
                // The window takes the anchor's current width, which is 0 if the anchor has not
                // been laid out yet.
                simpleWindow.setWidth(spinner.getWidth());
                simpleWindow.setAnchorView(spinner);
                simpleWindow.setBackgroundDrawable(context.getDrawable(this.backgroundRes));
                // The negated dp_1 dimension moves the popup up by that many pixels.
                simpleWindow.setVerticalOffset(context.getResources().getDimensionPixelSize(R.dimen.dp_1) * -1);
                // Modal: the popup takes focus, so outside touches dismiss it.
                simpleWindow.setModal(true);
                this.window = simpleWindow;
                // Closing by any route, including an outside touch, calls dismissPopup.
                simpleWindow.setOnDismissListener(this::dismissPopup);
                ListPopupWindow popupWindow = this.window;
                if (popupWindow != null) {
                    popupWindow.setOnItemClickListener(new CouponHistoryItemClickListener(this));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
    }

    /**
     * Closes the window if it is showing and unchecks the anchor. Before showPopup has run it
     * returns at once and leaves the anchor as it is.
     */
    public final void dismissPopup() {
        try {
            ListPopupWindow popupWindow = this.window;
            if (popupWindow == null) {
                return;
            }
            if (popupWindow.isShowing()) {
                ListPopupWindow popupWindow2 = this.window;
                if (popupWindow2 != null) {
                    // dismiss fires the listener set in showPopup, which enters this method again;
                    // that second pass finds the window closed and only unchecks the anchor.
                    popupWindow2.dismiss();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("window");
                    throw null;
                }
            }
            this.anchor.setChecked(false);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /** Builds the popup on the first click (SwitchClickListener case 28); see showPopup. */
    public final void createWindow() {
        showPopup();
    }

    /** Sizes and shows the built popup (SwitchClickListener case 28); see showPopupSized. */
    public final void showWindow() {
        showPopupSized();
    }

    /** Closes the popup (SwitchClickListener case 28); see dismissPopup. */
    public final void dismissWindow() {
        dismissPopup();
    }

    /**
     * Example: defaults 6 (refund, withdraw, point and order history) has the 2 bit set and gets
     * spinner_popup_window, while 4 (gallery) lacks it and gets b_white_s_e4e4e4_1_r_3.
     */
    public DropdownSpinner(CheckedTextView view, ValueListener listener, int defaults) {
        // Bit 2 of the defaults mask selects the standard popup background
        this(view, (defaults & 2) != 0 ? R.drawable.spinner_popup_window : R.drawable.b_white_s_e4e4e4_1_r_3, listener);
    }

    /**
     * Uses the standard popup background; the gift card history and coupon constructors go through
     * here.
     */
    public DropdownSpinner(CheckedTextView view, ValueListener listener) {
        this(view, R.drawable.spinner_popup_window, listener);
    }

    /**
     * Each screen constructor passes the screen as the listener, then records it in source with
     * the sourceType that getItemText switches on.
     */
    public DropdownSpinner(RefundTypeFragment fragment, CheckedTextView view) {
        this(view, fragment, 6);
        sourceType = 4;
        source = fragment;
    }

    public DropdownSpinner(WithdrawFragment fragment, CheckedTextView view) {
        this(view, fragment, 6);
        sourceType = 5;
        source = fragment;
    }

    public DropdownSpinner(PointHistoryActivity activity, CheckedTextView view) {
        this(view, activity, 6);
        sourceType = 3;
        source = activity;
    }

    public DropdownSpinner(GiftCardHistoryFragment fragment, CheckedTextView view) {
        this(view, fragment);
        sourceType = 0;
        source = fragment;
    }

    /**
     * The coupon list brings its own listener, so the adapter is recorded only as the label
     * source.
     */
    public DropdownSpinner(com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponAdapter couponAdapter, CheckedTextView view,
            ValueListener couponSpinnerListener) {
        this(view, couponSpinnerListener);
        sourceType = 2;
        source = couponAdapter;
    }

    // The gallery's album chooser
    public DropdownSpinner(GalleryImageAlbumFragment fragment, CheckedTextView view) {
        this(view, fragment, 4);
        sourceType = 6;
        source = fragment;
    }

    public DropdownSpinner(HistoryFragment fragment, CheckedTextView view) {
        this(view, fragment, 6);
        sourceType = 1;
        source = fragment;
    }

    /**
     * Returns a row's label from the recorded screen's own list. Except for the coupon kind, a
     * position outside that list gives an empty string. Any sourceType not listed, including 0,
     * uses the gift card history statuses.
     */
    public final String getItemText(int position) {
        int sourceType = this.sourceType;
        String str = "";
        switch (sourceType) {
            case 3:
                PointHistoryActivity pointHistoryActivity = (PointHistoryActivity) this.source;
                int defaultValue = PointHistoryActivity.DEFAULT_VALUE;
                // The history types come from the view model's current value, and a null value
                // gives an empty label.
                List<PointHistoryType> list = (List) pointHistoryActivity.getViewModel().historyTypes.getValue();
                return list != null && position >= 0 && position < list.size() ? list.get(position).title : "";
            case 1:
                HistoryFragment historyFragment = (HistoryFragment) this.source;
                if (position >= 0 && position < historyFragment.orderStates.size()) {
                    return historyFragment.orderStates.get(position).getTitle();
                }
                return str;
            case 2:
                com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponAdapter couponAdapter = (com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponAdapter) this.source;
                // A null entry, or one whose name is null, gives an empty label.
                MembershipFranchise membershipFranchise = (MembershipFranchise) couponAdapter.comboBoxes.get(position);
                if (membershipFranchise != null) {
                    str = membershipFranchise.name;
                    if (str == null) {
                        return "";
                    }
                }
                return str;
            case 4:
                RefundTypeFragment refundTypeFragment = (RefundTypeFragment) this.source;
                return position >= 0 && position < refundTypeFragment.types.size() ? refundTypeFragment.types.get(position).text : "";
            case 5:
                List<BankSelection> list2 = (List) ((WithdrawFragment) this.source).getWithdrawViewModel().getBankList().getValue();
                return list2 != null && position >= 0 && position < list2.size() ? list2.get(position).name : "";
            // The gallery's albums, each with its count
            case 6:
                GalleryImageAlbumFragment galleryImageAlbumFragment = (GalleryImageAlbumFragment) this.source;
                List<AlbumItem> list3 = (List) galleryImageAlbumFragment.getViewModel().getAlbums().getValue();
                if (list3 == null) {
                    // A null album value counts as an empty list, so every position gets an empty
                    // label.
                    list3 = (List) EmptyList.INSTANCE;
                }
                if (position >= 0) {
                    if (position < list3.size()) {
                        // Fills word_format_gallery_album with the album's name and count.
                        String text = galleryImageAlbumFragment.getString(R.string.word_format_gallery_album, list3.get(position).name, list3.get(position).count);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        return text;
                    }
                    return str;
                }
                return str;
            default:
                GiftCardHistoryFragment giftCardHistoryFragment = (GiftCardHistoryFragment) this.source;
                if (position >= 0 && position < giftCardHistoryFragment.statuses.size()) {
                    return giftCardHistoryFragment.statuses.get(position).title;
                }
                break;
        }
        return str;
    }

    /**
     * The item chosen; with this getter a Kotlin caller's {@code spinner.selectedItem = item} (the point
     * history's kind) goes through {@link #setSelectedItem}, which also marks its row, as written.
     */
    public final Object getSelectedItem() {
        return this.selectedItem;
    }

    /** {@link #setSelectedItem}, as the gift card history screen names it. */
    public final void setSelected(Object item) {
        setSelectedItem(item);
    }
}
