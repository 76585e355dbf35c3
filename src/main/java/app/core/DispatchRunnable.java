package app.core;

import com.cylador.foodproapp.syvavia.ui.main.MainActivity;

/* library copy (Material's text-field end-icon internals, whose app/animation copies are outside): imports of cases 1 and 2, aside
import app.animation.AnimatedView;
import app.animation.DropdownMenu;
*/

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.SystemClock;
import android.text.Editable;
import android.view.Choreographer;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

/* library copy (case 5: CameraX's ImageAnalysisNonBlockingAnalyzer; 6 and 27 name the same invented package, written nowhere); nothing in the tree constructs kinds 5, 6, 27 (it constructs 9-17, 19 and 20): imports of cases 5, 6 and 27, aside
import pipeline.OutputHolder;
import pipeline.QueuedRequest;
import pipeline.Refresher;
import pipeline.RequestQueue;
*/

/* library copy (androidx.activity: ComponentActivity's ReportFullyDrawnExecutorImpl and FullyDrawnReporter): imports of cases 7 and 8, aside
import component.PendingTask;
import component.ReportDispatcher;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.history.HistoryItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeBannerViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
/* the home's paging holder is ui.home.ActivityConfigBinding, as case 11 names it (a second name nowhere in the tree): import aside
import com.cylador.foodproapp.syvavia.ui.home.HomePagingHolder;
*/
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupViewHolder;
// Case 17
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailAdapter;
import com.cylador.foodproapp.syvavia.ui.more.MoreFragment;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity;
import com.cylador.foodproapp.syvavia.ui.more.password.PasswordActivity;
import com.cylador.foodproapp.syvavia.ui.order.point.PointFragment;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;
/* library copy (CameraX view's CameraController: the default's tap-to-focus reset): import aside
import com.google.android.gms.internal.measurement.i4_2;
*/
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
/* library copy (androidx.dynamicanimation's spring state, case 24): import aside
import com.google.ar.sceneform.rendering.i0_2;
*/
import com.lantevik.utils.LLog;

/* invented names (Kotlin's StringsKt trim, replace, toIntOrNull) of case 21 (another decompile, aside): imports aside
import text.StringUtils;
import text.StringUtils2;
*/

/* library copy (CameraX view's CameraController: the default's reset request): import aside
import focus.DrinkCategories;
*/

/* library copy (concurrent-futures' Completer under an invented name, case 25): import aside
import async.ResultSink;
*/

import java.util.ArrayList;
import java.util.List;

/* kotlinx's MutableStateFlow under an invented name (flow.AddressStateFlow), named by no case left: import aside
import flow.AddressStateFlow;
*/

/* library copy (androidx.dynamicanimation: case 24's frame source) and written nowhere and named in no other decompiled file, and nothing in the tree constructs its kind (it constructs 9-17, 19 and 20) (NameDialogBinding, OrderParams: cases 26, 27): imports aside
import support.ChoreographerHolder;
import support.FrameSource;
import support.NameDialogBinding;
import support.OrderParams;
*/

/* library copy (concurrent-futures' Completer under an invented name, case 0): import aside
import futures.ResultCompleter;
*/
import app.membership2.Point;

import app.databinding.AddressSearchBinding;
// Case 17
import app.databinding.MenuSearchBinding;
import app.databinding.HomeBinding;
import app.databinding.HomePagerBinding;
import app.databinding.MoreFragmentBinding;
import app.databinding.PagingIndicatorBinding;

/* library copy (androidx.dynamicanimation's AnimationHandler and SpringAnimation: case 24; CameraX's CameraLog and request sink: the default), invented names of Kotlin's Intrinsics (checks.NullChecks) and the point row of case 21 (another decompile), and written nowhere and named in no other decompiled file, and nothing in the tree constructs its kind (it constructs 9-17, 19 and 20) (cases 22, 23, 26, 28): imports aside
import overlay.LazyViewModel;
import listing.RecyclerViewAdapter;
import collection.StringMap;
import rows.PointRow;
import records.AccountRecord;
import spring.AnimationScheduler;
import spring.DurationScaleListener;
import spring.PostedFrameCallback;
import spring.SpringAnimator;
import spring.SpringModel;
import listeners.AnimationEndListener;
import actions.ClickAction;
import sources.TaskSource;
import queues.TaskQueue;
import updates.Updatable;
import logging.CameraLog;
import observable.RequestSink;
import checks.NullChecks;
*/
import app.bridge.AppUtils;

/**
 * Runnable that performs one of several deferred actions, selected by its kind, on the given target.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * Each kind casts target to a different type, so a runnable built with the wrong kind for its
     * target fails with a ClassCastException when run.
     */
    @Override public void run() {
        switch (kind) {
            /* library copy (androidx concurrent-futures: a CallbackToFutureAdapter.Completer set once with null and cleared, under the invented futures.ResultCompleter, in a field R8 merged into GestureTracker); nothing in the tree constructs kind 0: case 0, aside
            case 0: {
                GestureTracker tracker = (GestureTracker) target;
                // The tracker's current event is read here as a completer; the handler is
                // completed with null once and then cleared, so running this again does nothing.
                ResultCompleter handler = (ResultCompleter) tracker.currentEvent;
                if (handler != null) {
                    handler.complete(null);
                    tracker.currentEvent = null;
                }
                break;
            }
            */
            /* library copy (Material's text-field end icon, AnimatedView): case 1, aside
            case 1: {
                ((AnimatedView) target).setShown(true);
                break;
            }
            */
            /* library copy (Material's dropdown menu end icon: its popup state): case 2, aside
            case 2: {
                DropdownMenu self = (DropdownMenu) target;
                boolean nowOpen = self.autoCompleteView.isPopupShowing();
                self.setShown(nowOpen);
                self.popupShown = nowOpen;
                break;
            }
            */
            /* library copy (Material's TextInputLayout internals, its minified field e): case 3, aside
            case 3:
                ((TextInputLayout) target).e.requestLayout();
                break;
            */
            case 4:
                // Raises the calling thread's priority before the wrapped runnable runs; the
                // change stays on the thread after it returns.
                android.os.Process.setThreadPriority(-3);
                ((Runnable) target).run();
                break;
            /* library copy (CameraX's ImageAnalysisNonBlockingAnalyzer.analyzeCachedImage: the cached image analysed once the posted one closes); nothing in the tree constructs kind 5: case 5, aside
            case 5: {
                RequestQueue self = (RequestQueue) target;
                // Clearing the current request and taking the pending one happen under the queue
                // lock, so a request queued concurrently is either taken here or seen as pending
                // afterwards, never lost.
                synchronized (self.lock) {
                    self.currentRequest = null;
                    QueuedRequest next = self.pendingRequest;
                    if (next != null) {
                        // The pending slot is cleared before processing so that process can queue
                        // a new pending request without it being overwritten.
                        self.pendingRequest = null;
                        self.process(next);
                    }
                }
                break;
            }
            */
            /* Refresher is written nowhere and named in no other decompiled file (in the invented package of case 5's CameraX copy); nothing in the tree constructs kind 6: case 6, aside
            case 6:
                ((Refresher) target).refresh();
                break;
            */
            /* library copy (androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl: its currentRunnable run once on the next frame); nothing in the tree constructs kind 7: case 7, aside
            case 7: {
                PendingTask self = (PendingTask) target;
                NullChecks.checkParameterNotNull("this$0", self);
                Runnable extra = self.pending;
                // The pending runnable is cleared only after it runs; if it throws, it stays set
                // and runs again next time.
                if (extra != null) {
                    extra.run();
                    self.pending = null;
                }
                break;
            }
            */
            /* library copy (androidx.activity's FullyDrawnReporter: its reportRunnable); nothing in the tree constructs kind 8: case 8, aside
            case 8:
                ReportDispatcher.dispatch((ReportDispatcher) target);
                break;
            */
            case 9: {
                AddressSearchActivity activity = (AddressSearchActivity) target;
                // move the cursor to the end of the search input, focus it and show the keyboard
                AddressSearchBinding binding = activity.binding;
                // The binding is re-read and re-checked before each use; an uninitialized binding
                // throws instead of running with a partial result.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText searchInput = binding.searchInput;
                // The cursor is placed after the last character so that typing appends to the
                // existing query.
                searchInput.setSelection(searchInput.getText().length());
                AddressSearchBinding focusBinding = activity.binding;
                if (focusBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                focusBinding.searchInput.requestFocus();
                AddressSearchBinding keyboardBinding = activity.binding;
                if (keyboardBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showKeyboard(activity, keyboardBinding.searchInput);
                break;
            }
            case 10: {
                HistoryItemViewHolder holder = (HistoryItemViewHolder) target;
                try {
                    View root = holder.binding.getRoot();
                    root.invalidate();
                    root.requestLayout();
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            case 11: {
                com.cylador.foodproapp.syvavia.ui.home.ActivityConfigBinding holder = (com.cylador.foodproapp.syvavia.ui.home.ActivityConfigBinding) target;
                try {
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = holder.adapter;
                    PagingIndicatorBinding binding = holder.binding;
                    adapter.notifyDataSetChanged();
                    binding.recyclerView.invalidate();
                    binding.recyclerView.requestLayout();
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            case 12: {
                HomeFragment binder = (HomeFragment) target;
                try {
                    // Stamping the refresh time comes first, so observers update even if a later
                    // step throws into the catch below.
                    binder.getHomeViewModel().refreshTime.setValue(SystemClock.uptimeMillis());
                    HomeBinding binding = binder.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.getLayoutHomeList().getRvHomeList().scrollToPosition(0);

                    BottomSheetBehavior bottomSheetBehavior = binder.bottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        // A sheet not in state 4 is moved to it; a sheet already there only gets
                        // its slide callback, with the offset recomputed from the sheet view's
                        // top.
                        if (bottomSheetBehavior.getState() != 4) {
                            bottomSheetBehavior.setState(4);
                        } else {
                            float offset = -1.0f;


                            // An offset outside 0..1 (including the -1 used when there is no sheet
                            // view) falls back to 1 for state 3 and 0 otherwise.
                            if (0.0f <= offset && offset <= 1.0f) {
                                // keep the computed offset
                            } else {
                                if (bottomSheetBehavior.getState() == 3) {
                                    offset = 1.0f;
                                } else {
                                    offset = 0.0f;
                                }
                            }
                            binder.updateSlideOffset(offset);
                        }
                    }

                    HideBottomViewOnScrollBehavior hideBottomViewBehavior = binder.getBottomBehavior();
                    if (hideBottomViewBehavior != null && !hideBottomViewBehavior.isScrolledUp()) {
                        HideBottomViewOnScrollBehavior behavior = binder.getBottomBehavior();
                        if (behavior == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                            throw null;
                        }
                        HomeBinding homeBinding = binder.binding;
                        if (homeBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        behavior.slideUp(homeBinding.getLayoutBottomMenu().getRoot());
                    }

                    if (!binder.isRefreshed) {
                        binder.loadHome();
                    }

                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    // The scroll-to-top flag is cleared in finally, so a throw in any step above
                    // still lets the next request run.
                    if (binder.scrollToTopPending) {
                        binder.scrollToTopPending = false;
                    }
                }
                break;
            }
            case 13: {
                HomeBannerViewHolder holder = (HomeBannerViewHolder) target;
                try {
                    HeaderFooterRecyclerAdapter adapter = holder.bannerAdapter;
                    HomePagerBinding binding = holder.binding;

                    final int size = adapter.getContentItemCount();
                    // With a single banner or none there is nothing to advance to, so the pager is
                    // left alone.
                    if (size > 1) {
                        int realPosition = binding.pager.getCurrentItem();
                        if (realPosition >= 0) {
                            // A position before the last advances by one with animation, for
                            // example 2 of 5 goes to 3; the last or any other position jumps back
                            // to 0 without animation.
                            boolean found = (realPosition >= 0) && (realPosition < size - 1);
                            if (found) {
                                binding.pager.setCurrentItem(realPosition + 1, true);
                            } else {
                                binding.pager.setCurrentItem(0);
                            }
                        }
                    }

                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            case 14:
                ((IntroActivity) target).state = 0;
                break;
            case 15:
                ((MainActivity) target).pendingCode = 0;
                break;
            case 16: {
                MenuGroupViewHolder holder = (MenuGroupViewHolder) target;
                try {
                    holder.binding.list.requestLayout();
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            // Case 17, the menu search dialog's input gets the focus and the keyboard
            case 17: {
                SearchFragment fragment = (SearchFragment) target;
                // move the cursor to the end of the search input, focus it and show the keyboard
                MenuSearchBinding binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.searchInput.setSelection(binding.searchInput.getText().length());
                binding.searchInput.requestFocus();
                AppUtils.showKeyboard(fragment.x0(), binding.searchInput);
                break;
            }
            // case 18, the more tab's scroll to the top: nothing in the build constructs kind 18 (MoreStateObserver,
            // which posts it on the tab picked again, is outside)
            case 18: {
                MoreFragment fragment = (MoreFragment) target;
                try {
                    MoreFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView scrollView = binding.scrollView;

                    if (fragment.scrollBehavior != null && !fragment.scrollBehavior.isScrolledUp()) {
                        HideBottomViewOnScrollBehavior behavior = fragment.scrollBehavior;
                        if (behavior == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("hideBottomViewBehavior");
                            throw null;
                        }
                        behavior.slideUp(binding.includeBinding.getRoot());
                    }


                    // Scrolling is skipped when already at the top, that is when the view cannot
                    // scroll up.
                    if (scrollView.canScrollVertically(-1)) scrollView.scrollTo(0, 0);
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            case 19: {
                PasswordActivity activity = (PasswordActivity) target;

                try {
                    kotlinx.coroutines.flow.MutableStateFlow log = activity.getViewModel().requestTime;
                    Object current;
                    // Retries until the swap succeeds, so a concurrent write between the read and
                    // the compare is not overwritten by a stale value.
                    do {
                        current = log.getValue();
                    } while (!log.compareAndSet(current, SystemClock.uptimeMillis()));
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            case 20: {
                StoryActivity activity = (StoryActivity) target;

                final ArrayList webViews = activity.pendingItems;
                final int baseTagId = StoryActivity.INITIAL_FLAG;
                try {
                    // Web views are taken from the end of the list and removed as they go, so the
                    // list is empty when the loop finishes normally.
                    while (!webViews.isEmpty()) {
                        Object removed = webViews.remove(webViews.size() - 1);
                        Intrinsics.checkNotNullExpressionValue(removed, "removeAt(...)");
                        WebView webView = (WebView) removed;

                        boolean isChild = false;
                        try {
                            // A missing tag counts as level 0; a tag that is not an Integer
                            // throws, is logged, and the view is then treated as a top-level one.
                            Object tag = webView.getTag(R.id.WebChild);
                            int level = 0;
                            if (tag != null) {
                                level = (int) tag;
                            }
                            isChild = level > 0;
                        } catch (Throwable e) {
                            LLog.e(e);
                        }

                        // A child view with no history is asked to close its window through
                        // script; a top-level view only goes back when it can.
                        if (isChild) {
                            if (webView.canGoBack()) {
                                webView.goBack();
                            } else {
                                webView.loadUrl("javascript:window.close();");
                            }
                        } else {
                            if (webView.canGoBack()) webView.goBack();
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            /* another decompile (case 21, the order point sheet's charge of the focused row): the built order PointFragment's pointAdapter is a
               PointListAdapter, its layoutAttached a private Runnable, chargePoint takes a PointItem; PointRow and the Kotlin string names are
               nowhere; nothing in the tree constructs kind 21: aside
            case 21: {
                PointFragment fragment = (PointFragment) target;
                try {
                    MenuDetailAdapter adapter = fragment.pointAdapter;

                    // 포인트의 충전값을 갱신한다.
                    if (!fragment.layoutAttached) {
                        ArrayList<PointRow> items = (ArrayList<PointRow>) adapter.callback;
                        for (PointRow row : items) {
                            if (row.input.hasFocus()) {
                                // 포인트 충전 아이템을 찾는다.
                                List<Point> chargeItems = (List<Point>) fragment.getViewModel().pointItems.d();
                                // A missing item list leaves the row loop, and the adapter is
                                // still refreshed below.
                                if (chargeItems == null) break;
                                final String key = row.key;
                                Point foundPoint = null;
                                for (Point item : chargeItems) {
                                    if (NullChecks.areEqual(item.describe(), key)) {
                                        foundPoint = item;
                                        break;
                                    }
                                }
                                // No charge item matching the focused row's key ends the run
                                // without refreshing the adapter.
                                if (foundPoint == null) return;

                                // 수량 값 가져오기
                                Editable editable = row.input.getText();
                                int amount;
                                if (editable != null) {
                                    String str = editable.toString();
                                    if (str != null) {
                                        // Thousands separators are dropped before parsing, so
                                        // "1,200" becomes 1200; text that is empty or not a number
                                        // gives 0.
                                        str = StringUtils.trim(StringUtils2.replace(str, ",", "")).toString();
                                        Integer intValue = StringUtils2.toIntOrNull(str);
                                        amount = intValue != null ? intValue : 0;
                                    } else {
                                        amount = 0;
                                    }
                                } else {
                                    amount = 0;
                                }

                                if (!fragment.layoutAttached) {
                                    // The amount is clamped to 0..balance; with a balance of 500,
                                    // input 800 charges 500 and input -3 charges 0.
                                    fragment.chargePoint(foundPoint, Math.max(0, Math.min(foundPoint.balance, amount)));
                                    return;
                                }
                                break;
                            }
                        }
                    }

                    if (!fragment.layoutAttached) {
                        fragment.pointAdapter.d();
                    } else {
                        return;
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;
            }
            */
            /* written nowhere, named in no other decompiled file, and nothing in the tree constructs kind 22: case 22, aside
            case 22: {
                LazyViewModel lazyViewModel = (LazyViewModel) target;
                View container = (FrameLayout) lazyViewModel.container;
                // The container is added only once, while it has no parent, and only when the
                // anchor is attached, since a detached anchor has no window to add to.
                if (container.getParent() == null && ((View) lazyViewModel.anchorView).isAttachedToWindow()) {
                    ((WindowManager) lazyViewModel.windowManager).addView(container, (WindowManager.LayoutParams) lazyViewModel.layoutParams);
                }
                break;
            }
            */
            /* records.AccountRecord is written nowhere; the one other decompiled file naming it, config.RemoteConfigValue, lists it among the supertypes of its library roles (aside there), none of which has a refresh; nothing in the tree constructs kind 23: case 23, aside
            case 23:
                ((AccountRecord) target).refresh();
                break;
            */
            /* library copy (androidx.dynamicanimation's AnimationHandler frame loop over SpringAnimation): case 24, aside
            case 24: {
                AnimationScheduler self = (AnimationScheduler) ((AnimationScheduler) target).owner.scheduler;
                // t and currentTime are read separately; delayed starts are compared with
                // currentTime, while frame deltas use t.
                long t = SystemClock.uptimeMillis();

                ArrayList sas = self.animations;
                final long currentTime = SystemClock.uptimeMillis();
                for (int i = 0; i < sas.size(); ++i) {
                    SpringAnimator sa = (SpringAnimator) sas.get(i);
                    if (sa == null) continue;

                    StringMap startTimes = self.delayedStartTimes;
                    Long sat = (Long) startTimes.get(sa);
                    if (sat != null) {
                        // still waiting for its delayed start
                        if (sat >= currentTime) continue;
                        startTimes.remove(sa);
                    }

                    long lastFrameTime = sa.lastFrameTime;
                    // On its first frame an animator only records the time and publishes its
                    // current value, since there is no earlier frame to measure a delta from.
                    if (lastFrameTime == 0) {
                        sa.lastFrameTime = t;
                        float v = sa.value;
                        sa.setAnimationValue(v);
                        continue;
                    }
                    sa.lastFrameTime = t;
                    float speedUpFactor = SpringAnimator.getScheduler().durationScale;
                    // A duration scale of 0 turns the step into Integer.MAX_VALUE milliseconds so
                    // the spring settles in one frame; otherwise the elapsed time is divided by
                    // the scale, so a scale of 0.5 doubles a 16 ms frame to 32 ms.
                    long deltaT = speedUpFactor == 0f ? 2147483647L : (long) ((t - lastFrameTime) / speedUpFactor);

                    boolean finish = false;
                    // A requested end snaps to the target, first taking any pending target, with
                    // velocity zero, and finishes on this frame.
                    if (sa.endRequested) {
                        float bounceStartValue = sa.pendingPosition;
                        if (bounceStartValue != Float.MAX_VALUE) {
                            sa.spring.targetValue = bounceStartValue;
                            sa.pendingPosition = Float.MAX_VALUE;
                        }
                        sa.value = (float) sa.spring.targetValue;
                        sa.velocity = 0f;
                        finish = true;
                        sa.endRequested = false;
                    } else {
                        // A target changed mid-flight is applied halfway: the first half of the
                        // step runs toward the old target and the second half toward the new one.
                        if (sa.pendingPosition != Float.MAX_VALUE) {
                            SpringModel sm = sa.spring;
                            double ftl = sa.value;
                            float fts = sa.velocity;
                            long dTime2 = deltaT / 2;
                            i0_2 state = sm.updateValues(dTime2, ftl, fts);
                            sa.spring.targetValue = sa.pendingPosition;
                            sa.pendingPosition = Float.MAX_VALUE;
                            state = sa.spring.updateValues(dTime2, state.a, state.b);
                            sa.value = state.a;
                            sa.velocity = state.b;
                        } else {
                            i0_2 state = sa.spring.updateValues(deltaT, sa.value, sa.velocity);
                            sa.value = state.a;
                            sa.velocity = state.b;
                        }

                        // The value is clamped into minValue..maxValue before the settle check, so
                        // a spring whose target lies outside the range may never meet the value
                        // threshold.
                        sa.value = Math.max(sa.value, sa.minValue);
                        sa.value = Math.min(sa.value, sa.maxValue);
                        SpringModel model = sa.spring;
                        // The animation settles only when both speed and distance to the target
                        // are under the model's thresholds; it then snaps exactly to the target.
                        if (Math.abs(sa.velocity) < model.velocityThreshold
                                && Math.abs(sa.value - (float) model.targetValue) < model.valueThreshold) {
                            finish = true;
                            sa.value = (float) sa.spring.targetValue;
                            sa.velocity = 0f;
                        }
                    }
                    sa.value = Math.min(sa.value, sa.maxValue);
                    sa.value = Math.max(sa.value, sa.minValue);
                    sa.setAnimationValue(sa.value);
                    if (finish) {
                        ArrayList endListeners = sa.endListeners;
                        sa.running = false;
                        AnimationScheduler scheduler = SpringAnimator.getScheduler();
                        scheduler.delayedStartTimes.remove(sa);
                        ArrayList animations = scheduler.animations;
                        int index = animations.indexOf(sa);
                        if (index >= 0) {
                            // Finished entries are set to null rather than removed so the indices
                            // of the loop over the same list stay valid; the nulls are swept after
                            // the loop.
                            animations.set(index, null);
                            scheduler.listDirty = true;
                        }
                        sa.lastFrameTime = 0L;
                        sa.started = false;
                        for (int j = 0; j < endListeners.size(); j++) {
                            if (endListeners.get(j) != null) {
                                AnimationEndListener listener = (AnimationEndListener) endListeners.get(j);
                                float endValue = sa.value;
                                if (endValue < 1.0F) {
                                    throw null;
                                }
                                throw null;
                            }
                        }
                        // Null listeners are dropped from the end backwards so removal does not
                        // shift indices that are still to be checked.
                        for (int j = endListeners.size() - 1; j >= 0; j--) {
                            if (endListeners.get(j) == null) endListeners.remove(j);
                        }
                    }
                }
                if (self.listDirty) {
                    for (int i = sas.size() - 1; i >= 0; --i) {
                        if (sas.get(i) == null) sas.remove(i);
                    }
                    // When no animations remain on API 33 and later, the duration scale listener
                    // is unregistered and cleared so it is not registered twice later.
                    if (sas.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        FrameSource v = self.durationScaleSource;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) v.listener);
                        v.listener = null;
                    }
                    self.listDirty = false;
                }
                // A new frame callback is posted only while animations remain, so the loop stops
                // by itself once all have finished.
                if (sas.size() > 0) {
                    ChoreographerHolder holder = self.choreographerHolder;
                    DispatchRunnable frameRunnable = self.frameRunnable;
                    ((Choreographer) holder.choreographer).postFrameCallback(new PostedFrameCallback(frameRunnable));
                }
                break;
            }
            */
            /* library copy (androidx concurrent-futures: a Completer set with null, under the invented async.ResultSink); nothing in the tree constructs kind 25: case 25, aside
            case 25: {
                ResultSink v = (ResultSink) target;
                if (v != null) v.complete(null);
                break;
            }
            */
            /* written nowhere, named in no other decompiled file, and nothing in the tree constructs kind 26: case 26, aside
            case 26: {
                NameDialogBinding dialog = (NameDialogBinding) target;
                TaskSource source = (TaskSource) dialog.source;
                ClickAction action = new ClickAction(2, dialog);
                ((TaskQueue) source).enqueue(action);
                break;
            }
            */
            /* OutputHolder and OrderParams are written nowhere and named in no other decompiled file (OutputHolder in the invented package of case 5's CameraX copy); the case only casts; nothing in the tree constructs kind 27: case 27, aside
            case 27: {
                OrderParams params = (OrderParams) ((OutputHolder) target).output;
                break;
            }
            */
            /* written nowhere, named in no other decompiled file, and nothing in the tree constructs kind 28: case 28, aside
            case 28: {
                Updatable v = (Updatable) target;
                v.update();
                break;
            }
            */
            /* library copy (CameraX view's CameraController: the tap-to-focus reset): the default, aside
            default: {
                i4_2 self = (i4_2) target;
                // The flag is checked and set under the lock, so the reset is logged and submitted
                // at most once per target.
                synchronized (self.c) {
                    if (!self.a) {
                        CameraLog.write("CameraController", "Tap-to-focus reset.");
                        ((RequestSink) self.b).submit(new DrinkCategories(0));
                        self.a = true;
                    }
                }
                break;
            }
            */
            default:
                throw new IllegalArgumentException("DispatchRunnable case " + kind + " is not in the build");
        }
    }

    /**
     * kind picks the branch of run and must match the runtime type of target.
     */
    public DispatchRunnable(int typeCode, Object target) {
        this.kind = typeCode;
        this.target = target;
    }
}
