package com.cylador.foodproapp.syvavia.ui.gift.card.detail;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.lantevik.utils.LLog;
// The store search screen (case 2)
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordRunnable;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import app.databinding.StoreSearchBinding;
/* Cases 0 and 1 and library copy (appcompat): imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordAction;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.GiftCardDetailBinding;
import app.databinding.HomeBinding;
import app.databinding.StoreSearchBinding;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;

import m.b0_2;

import n.a2_2;
import n.i0_2;
import n.l0_2;
*/

import kotlin.jvm.internal.Intrinsics;

/**
 * One layout listener shared by several screens; kind selects the target type and the cast applied
 * to target, so a mismatched pair throws ClassCastException.
 */
public final class GiftCardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GiftCardLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        int i;
        switch (kind) {
            /* Cases 0 and 1 aside: nothing constructs them; the built GiftCardDetailActivity measures its card's
               width with its own layout listener (viewModel.maxColumnWidth, on its ActivityGiftCardDetailBinding, which has no
               cardLayout), and the built HomeFragment sizes its sheet itself (LayoutReadyListener 1 and the dp_113 height)
            case 0: {
                GiftCardDetailActivity activity = (GiftCardDetailActivity) target;
                try {
                    GiftCardDetailBinding binding = activity.binding;
                    if (binding != null) {
                        // Removed first so the work runs once, even if a later step throws.
                        binding.cardLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        GiftCardDetailBinding binding2 = activity.binding;
                        if (binding2 != null) {
                            int width = binding2.cardLayout.getWidth();
                            // A width of zero means not yet measured, so nothing is published.
                            if (width > 0) {
                                // Publishes the measured width to the view model's state flow.
                                MutableStateFlow cardWidth = activity.getViewModel().cardWidth;
                                Object current;
                                int newWidth;
                                // Compare-and-set loop retries until it writes against the value
                                // it read, so a concurrent update is not lost.
                                do {
                                    current = cardWidth.getValue();
                                    newWidth = ((Number) current).intValue();
                                    // The loop always stores the measured width; the comparison
                                    // changes no outcome.
                                    if (newWidth != width) {
                                        newWidth = width;
                                    }
                                } while (!cardWidth.h(current, newWidth));
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return;
            }
            case 1: {
                HomeFragment homeFragment2 = (HomeFragment) target;
                try {
                    HomeBinding binding = homeFragment2.binding;
                    if (binding != null) {
                        binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        HomeBinding binding2 = homeFragment2.binding;
                        if (binding2 != null) {
                            int coordinatorLayoutHeight = binding2.coordinatorLayout.getHeight();
                            Resources resource = com.cylador.foodproapp.syvavia.R();
                            int screenHeightDefault = resource.getDimensionPixelSize(R.dimen.dp_113);
                            // Card height is the coordinator height minus a fixed dimension, e.g.
                            // 1800 px minus 339 px gives 1461 px.
                            int screenHeight = coordinatorLayoutHeight - screenHeightDefault;
                            HomeBinding binding3 = homeFragment2.binding;
                            if (binding3 != null) {
                                ViewGroup.LayoutParams layoutParams = binding3.cardView.getLayoutParams();
                                // Non-positive results are skipped, and an unchanged height avoids
                                // a redundant layout pass.
                                if (layoutParams.height != screenHeight && screenHeight > 0) {
                                    layoutParams.height = screenHeight;
                                    HomeBinding binding4 = homeFragment2.binding;
                                    if (binding4 != null) {
                                        View cardView = binding4.cardView;
                                        cardView.setLayoutParams(layoutParams);
                                        cardView.requestLayout();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                } finally {
                    // Runs even when sizing failed, so the bottom sheet flag is always set; a
                    // missing behavior still throws from here.
                    BottomSheetBehavior<View> bottomSheetBehavior3 = homeFragment2.bottomSheetBehavior;
                    if (bottomSheetBehavior3 != null) {
                        bottomSheetBehavior3.K = true;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                }
                return;
            }
            */
            // Case 2, the store search screen's reveal
            case 2: {
                StoreSearchWordActivity searchActivity = (StoreSearchWordActivity) target;
                StoreSearchBinding overlayView = searchActivity.binding;
                if (overlayView != null) {
                    // Detached before animating so the reveal starts only once.
                    overlayView.animationContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    StoreSearchBinding binding5 = searchActivity.binding;
                    if (binding5 != null) {
                        ConstraintLayout animationContainer = binding5.animationContainer;
                        Intrinsics.checkNotNullExpressionValue(animationContainer, "animationContainer");
                        searchActivity.animateReveal(animationContainer, true, new StoreSearchWordRunnable(searchActivity, 3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            /* library copy (appcompat: the menu popups' and AppCompatSpinner's anchor listeners, m.e_2, m.b0_2, n.l0_2, n.i0_2)
            case 3: {
                m.e_2 menuPopup = (m.e_2) target;
                ArrayList option = menuPopup.h;
                boolean isShowing = menuPopup.a();
                // Acts only while showing and when the first entry's flag is off; an empty list is
                // left alone.
                if (isShowing && option.size() > 0 && !((m.d_2) option.get(0)).a.y) {
                    View view = menuPopup.o;
                    boolean z = view != null && view.isShown();
                    // A hidden or absent anchor dismisses the popup instead of refreshing its
                    // entries.
                    if (!z) {
                        menuPopup.dismiss();
                        return;
                    }
                    for (m.d_2 optionList : (ArrayList<m.d_2>) option) {
                        optionList.a.d();
                    }
                    return;
                }
                return;
            }
            case 4: {
                b0_2 categories = (b0_2) target;
                a2_2 drinkCategories = categories.h;
                boolean isShowing2 = categories.a();
                // Same rule for a single popup: dismiss when the anchor is gone, otherwise refresh
                // it.
                if (isShowing2 && !drinkCategories.y) {
                    View view2 = categories.m_3;
                    boolean z = view2 != null && view2.isShown();
                    if (!z) {
                        categories.dismiss();
                        return;
                    } else {
                        drinkCategories.d();
                        return;
                    }
                }
                return;
            }
            case 5: {
                l0_2 homeSettingActivity = (l0_2) target;
                // Text direction and alignment are pushed only while the internal popup is not
                // showing.
                if (!homeSettingActivity.getInternalPopup().a()) {
                    int direction = homeSettingActivity.getTextDirection();
                    i = homeSettingActivity.getTextAlignment();
                    homeSettingActivity.f.l(direction, i);
                }
                // Unlike the other kinds, removal happens after the work and tolerates a null
                // observer.
                ViewTreeObserver view = homeSettingActivity.getViewTreeObserver();
                if (view != null) {
                    view.removeOnGlobalLayoutListener(this);
                }
                return;
            }
            case 6: {
                i0_2 historyBinding = (i0_2) target;
                View view3 = historyBinding.G;
                boolean z2 = view3.isAttachedToWindow();
                // The popup stays only while its anchor is attached and partly visible; otherwise
                // it is dismissed.
                if (z2 && view3.getGlobalVisibleRect(historyBinding.E)) {
                    historyBinding.s();
                    historyBinding.d();
                    return;
                } else {
                    historyBinding.dismiss();
                    return;
                }
            }
            */
            default: {
                DropdownSpinner spinner = (DropdownSpinner) target;
                try {
                    // Removed before showing so the popup opens only once; errors are logged, not
                    // thrown.
                    spinner.anchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    spinner.showPopup();
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
            }
        }
    }
}
