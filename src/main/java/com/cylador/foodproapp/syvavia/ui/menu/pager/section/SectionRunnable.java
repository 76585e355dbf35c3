/*
 * Four Runnable behaviours, selected by type, that all act on a MenuListSectionFragment's grid,
 * snap list and card adapter. Type 0 picks a representative visible grid item and makes its label
 * the card adapter's selection. Type 1 scrolls the snap list to the selected label, and type 2
 * resets the grid, snap list and expandable layout to the top. Any other type first checks that
 * the section is the pager's current tab, then adjusts scrolling for the bottom area, syncs the
 * selected label and scrolls the snap list if that label changed. Every branch catches any
 * throwable and logs it.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.section;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel;
import com.lantevik.utils.LLog;

import app.binding.adapters.LayoutUtilsKt;

import app.databinding.MenuPagerBindingBase;

import java.util.List;

public final class SectionRunnable implements Runnable {
    /**
     * Selects the switch branch: 0, 1 and 2 each have their own behaviour, and every other value
     * shares the default branch.
     */
    public final int type;
    /**
     * Source of the layoutManager, gridAdapter, cardAdapter and binding used by every branch; the
     * fragment must have set these up before any branch runs.
     */
    public final MenuListSectionFragment fragment;

    public SectionRunnable(MenuListSectionFragment menuSectionFragment, int i) {
        this.type = i;
        this.fragment = menuSectionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MenuListSectionFragment menuSectionFragment = this.fragment;
                try {
                    GridLayoutManager gridLayoutManager = menuSectionFragment.layoutManager;
                    if (gridLayoutManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    // Fully visible positions are preferred. A negative result, meaning no item is
                    // fully shown, falls back to the first partly visible item, and the last
                    // position below is found the same way.
                    int firstPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition < 0) {
                        GridLayoutManager gridLayoutManager2 = menuSectionFragment.layoutManager;
                        if (gridLayoutManager2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                            throw null;
                        }
                        firstPosition = gridLayoutManager2.findFirstVisibleItemPosition();
                    }
                    GridLayoutManager gridLayoutManager3 = menuSectionFragment.layoutManager;
                    if (gridLayoutManager3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                        throw null;
                    }
                    int lastPosition = gridLayoutManager3.findLastCompletelyVisibleItemPosition();
                    if (lastPosition < 0) {
                        GridLayoutManager gridLayoutManager4 = menuSectionFragment.layoutManager;
                        if (gridLayoutManager4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                            throw null;
                        }
                        lastPosition = gridLayoutManager4.findLastVisibleItemPosition();
                    }
                    // Number of visible items, kept at zero or more; for example, first 4 and last
                    // 9 give 6.
                    int max = Math.max(0, (lastPosition - firstPosition) + 1);
                    // At the very top the first item's label is used, at the very end the last
                    // item's, and otherwise the middle of the visible range. Example: first 4 and
                    // last 9 in a list of 20 items is neither case, so the position becomes 4 +
                    // 6/2 = 7.
                    if (firstPosition == 0) {
                        lastPosition = 0;
                    } else {
                        GridLayoutManager gridLayoutManager5 = menuSectionFragment.layoutManager;
                        if (gridLayoutManager5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                            throw null;
                        }
                        if (lastPosition != gridLayoutManager5.getItemCount() - 1) {
                            lastPosition = firstPosition + (max / 2);
                        }
                    }
                    String itemLabel = menuSectionFragment.gridAdapter.getItemLabel(lastPosition);
                    // An empty label leaves the current selection untouched.
                    if (itemLabel.length() > 0) {
                        // Mask 1 keeps the first (divisions) argument at its default and passes
                        // only the label as the new selection.
                        GiftCardOrderAdapter.updateDivisionsAndSelected$default(menuSectionFragment.cardAdapter, null, itemLabel, 1);
                    }
                    return;
                } catch (Throwable th) {
                    LLog.e(th);
                    return;
                }
            case 1:
                MenuListSectionFragment menuSectionFragment2 = this.fragment;
                try {
                    GiftCardOrderAdapter giftCardOrderAdapter = menuSectionFragment2.cardAdapter;
                    // Finds the selected label's position in the adapter's items; the result is -1
                    // when the selection is not among the items, and then nothing scrolls.
                    int indexOf = ((List) giftCardOrderAdapter.items).indexOf((String) giftCardOrderAdapter.selection);
                    if (indexOf >= 0) {
                        MenuPagerBindingBase menuPagerBindingBase = menuSectionFragment2.binding;
                        if (menuPagerBindingBase == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Scrolls only when the snap list is not already at that index, so no
                        // repeat animation starts.
                        if (menuPagerBindingBase.gravitySnapList.getCurrentSnappedPosition() != indexOf) {
                            MenuPagerBindingBase menuPagerBindingBase2 = menuSectionFragment2.binding;
                            if (menuPagerBindingBase2 != null) {
                                menuPagerBindingBase2.gravitySnapList.smoothScrollToPosition(indexOf);
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return;
                }
            case 2:
                MenuListSectionFragment menuSectionFragment3 = this.fragment;
                try {
                    MenuPagerBindingBase menuPagerBindingBase3 = menuSectionFragment3.binding;
                    if (menuPagerBindingBase3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The snap list jumps to index 0 without a smooth scroll, and only if it is
                    // not already there.
                    if (menuPagerBindingBase3.gravitySnapList.getCurrentSnappedPosition() != 0) {
                        menuPagerBindingBase3.gravitySnapList.scrollToPosition(0);
                    }
                    // canScrollVertically(-1) is true only when the grid is not at the top.
                    // isPendingRefresh is therefore set only when the grid really has to move
                    // back.
                    if (menuPagerBindingBase3.recyclerView.canScrollVertically(-1)) {
                        menuSectionFragment3.isPendingRefresh = true;
                        menuPagerBindingBase3.recyclerView.scrollToPosition(0);
                    }
                    // The expandable layout is opened, whether or not either list had to move.
                    menuPagerBindingBase3.expandableLayout.setExpanded(true, false);
                    // The label at position 0 becomes the selection, to match the grid's top.
                    String itemLabel2 = menuSectionFragment3.gridAdapter.getItemLabel(0);
                    if (itemLabel2.length() > 0) {
                        GiftCardOrderAdapter.updateDivisionsAndSelected$default(menuSectionFragment3.cardAdapter, null, itemLabel2, 1);
                    }
                    // The menu view model is told about the reset only after all view changes have
                    // been made.
                    menuSectionFragment3.getMenuViewModel().onScrollReset();
                    return;
                } catch (Throwable th3) {
                    LLog.e(th3);
                    return;
                }
            default:
                MenuListSectionFragment menuSectionFragment4 = this.fragment;
                try {
                    // Runs only when the pager's current tab index equals this section's selected
                    // index; a null tab index makes the run do nothing.
                    Integer currentTab = menuSectionFragment4.pagerViewModel.getValue().tabIndex.getValue();
                    int intValue = ((Number) menuSectionFragment4.getSectionViewModel().getSelectedIndex().getValue()).intValue();
                    if (currentTab != null && currentTab.intValue() == intValue) {
                        MenuPagerBindingBase menuPagerBindingBase4 = menuSectionFragment4.binding;
                        if (menuPagerBindingBase4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = menuPagerBindingBase4.recyclerView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recycler");
                        // scrollOnLayout receives two dimension resources converted to pixel
                        // sizes, for the bottom scroll height and the bottom scroll offset.
                        LayoutUtilsKt.scrollOnLayout(recyclerView, menuSectionFragment4.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_height), menuSectionFragment4.getResources().getDimensionPixelSize(R.dimen.menu_card_bottom_scroll_offset));
                        GridLayoutManager gridLayoutManager6 = menuSectionFragment4.layoutManager;
                        if (gridLayoutManager6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                            throw null;
                        }
                        // A fully visible item's position is used as is. Otherwise the middle of
                        // the partly visible range is used, with none of type 0's top or end
                        // handling. Example: first visible 3 and last visible 8 give 3 + 6/2 = 6.
                        int position = gridLayoutManager6.findFirstCompletelyVisibleItemPosition();
                        if (position < 0) {
                            GridLayoutManager gridLayoutManager7 = menuSectionFragment4.layoutManager;
                            if (gridLayoutManager7 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                                throw null;
                            }
                            int firstVisible = gridLayoutManager7.findFirstVisibleItemPosition();
                            GridLayoutManager gridLayoutManager8 = menuSectionFragment4.layoutManager;
                            if (gridLayoutManager8 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("gridLayoutManager");
                                throw null;
                            }
                            position = firstVisible + (Math.max(0, (gridLayoutManager8.findLastVisibleItemPosition() - firstVisible) + 1) / 2);
                        }
                        String itemLabel3 = menuSectionFragment4.gridAdapter.getItemLabel(position);
                        // alreadySelected is read before the update so it reflects the old
                        // selection; only a changed label leads to the snap-list scroll below.
                        boolean alreadySelected = kotlin.jvm.internal.Intrinsics.areEqual(itemLabel3, (String) menuSectionFragment4.cardAdapter.selection);
                        if (itemLabel3.length() > 0) {
                            GiftCardOrderAdapter.updateDivisionsAndSelected$default(menuSectionFragment4.cardAdapter, null, itemLabel3, 1);
                            if (!alreadySelected) {
                                GiftCardOrderAdapter giftCardOrderAdapter2 = menuSectionFragment4.cardAdapter;
                                // Same lookup and scroll-to-selection steps as type 1, run inline.
                                int indexOf2 = ((List) giftCardOrderAdapter2.items).indexOf((String) giftCardOrderAdapter2.selection);
                                if (indexOf2 >= 0) {
                                    MenuPagerBindingBase menuPagerBindingBase5 = menuSectionFragment4.binding;
                                    if (menuPagerBindingBase5 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (menuPagerBindingBase5.gravitySnapList.getCurrentSnappedPosition() != indexOf2) {
                                        MenuPagerBindingBase menuPagerBindingBase6 = menuSectionFragment4.binding;
                                        if (menuPagerBindingBase6 != null) {
                                            menuPagerBindingBase6.gravitySnapList.smoothScrollToPosition(indexOf2);
                                            return;
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Throwable th4) {
                    LLog.e(th4);
                    return;
                }
        }
    }
}
