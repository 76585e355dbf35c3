package app.delegate;

/* Kotlin stdlib's CollectionsKt under minified names (plus, emptyList, firstOrNull), named only by the decompiled onPick and the kotlin-reflect copy, both aside below: imports aside
import aj.CollectionUtils;
import aj.EmptyLists;
import aj.ArrayUtils;
*/

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/* library copy (protobuf's RopeByteString balancer, below): import aside
import androidx.datastore.preferences.protobuf.f_2;
*/
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

/* library copy (CameraX ImageReaderProxy and focus metering, below): imports aside
import b0.ContinuationT;
import b0.ImageBundle;
import b0.ImageProxy;
*/

/* library copy (Glide DefaultImageHeaderParser's Reader, a supertype in the supertypes block): import aside
import ba.AgreeDialog;
*/

/* library copy (OkHttp's cache, below; DetailViewModel is a supertype in the supertypes block): imports aside
import cn.AccountRecord;
import cn.DetailViewModel;
import cn.ReadStream;
import cn.RequestPattern;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
/* library copy (CameraX ImageReaderProxy under a Play measurement name, below): import aside
import com.google.android.gms.internal.measurement.i4_2;
*/
import com.google.android.gms.location.LocationResult;
import com.google.android.material.appbar.AppBarLayout;
import com.lantevik.utils.LLog;

/* library copy (protobuf's RopeByteString balancer, below): imports aside
import dl.ByteSequence;
import dl.ConcatNode;
*/

/* library copy (RecyclerView's LayoutManager bounds callbacks and item animator, below): imports aside
import e4.LayoutCallback;
import e4.HolderInfo;
import e4.RecyclerViewHolder;
import e4.LayoutManager;
import e4.LayoutParams;
import e4.ItemAnimator;
*/

/* library copy (AppCompat's AppCompatDelegateImpl: its status guard on insets, below): import aside
import h.CollapsingLayoutHelper;
*/

/* library copy (CameraX capture callbacks and continuations, below): imports aside
import h0.CaptureCallback;
import h0.FillRegionContinuation;
import h0.SearchFallbackContinuation;
import h0.NoOpTransform;
import h0.ContinuationU;
*/

/* Imports of the cases aside below
import app.address.AddressResult;
*/

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/* kotlinx's MutableStateFlow under an invented name, named only by the location batch aside below: import aside
import km.AddressStateFlow;
*/

/* library copy (Play location settings' result and a library main-looper handler, below): imports aside
import lc.ScreenAnalyticsRepository;
import lc.ItemHistoryDetailChargeBinding;
*/

/* library copy (kotlin-reflect, below): import aside
import ml.MemberScope;
*/

/* library copy (AppCompat's ViewUtils, in the insets copy below): imports aside
import n.ViewUtilsApi29;
import n.ViewUtilsReflection;
import n.ViewDrawListener;
*/

/* library copy (androidx.core's WindowInsetsCompat and insets dispatch, below): imports aside
import o2.WindowInsetsImplApi20;
import o2.WindowInsetsImplApi29;
import o2.WindowInsetsImplApi30;
import o2.WindowInsetsImplApi31;
import o2.WindowInsetsImplApi34;
import o2.WindowInsetsBuilder;
import o2.InsetsDispatch;
import o2.ViewCompatTags;
import o2.RootInsets;
import o2.WindowInsetsCompat;
import o2.SaveOrderBlock;
import o2.InsetsConsumer;
*/

/* androidx.lifecycle's MutableLiveData under a minified name, named only by the decompiled onPick aside below: import aside
import o3.ObservableBoolean;
*/

/* Kotlin's Intrinsics under a minified name, named only by the asides below (onPick and pick, kotlin-reflect, OkHttp): import aside
import oj.Intrinsics;
*/

/* library copy (androidx concurrent-futures' CallbackToFutureAdapter.Completer of the CameraX copies below): import aside
import p1.Completer;
*/

/* a supertype, written nowhere, of the roles aside below (the supertypes block) and of the outside app/parcel/DispatchHolder; the one method both hold is onFailure, in this file's CameraX library copy: import aside
import app.lifecycle.LifecycleListener;
*/

import app.menu.VisibleItem;

import app.dialog.MenuSelectionListener;
import app.dialog.DialogHelper;

/* library copy (Glide's LazyBitmapDrawableResource, below): import aside
import u9.DrawableHolder;
*/

/* library copy (Lottie: LottieComposition and LottieCompositionFactory under app names, as the network fetch's parseAnimation below and TaskCallable's default use them): imports aside
import app.drawing.AnimationComposition;
import app.drawing.StreamDecoder;
*/

/* library copy (Play Services, a supertype in the supertypes block): import aside
import zc.FragmentInjector;
*/

/**
 * Adapts one wrapped target to many callback interfaces; each method casts target to the type it
 * expects, so only methods matching the kind and target given at construction may be called, and
 * others fail with ClassCastException.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public class DelegateAdapter implements CaptureCallback, l0.Callback, AgreeDialog, SaveOrderBlock, DetailViewModel, MenuSelectionListener, appupdate.service.TaskProvider, LayoutCallback, SearchFallbackContinuation, ga.Handler, LifecycleListener, ViewDrawListener, InsetsConsumer, FragmentInjector {
*/
public class DelegateAdapter implements MenuSelectionListener {
    public final Object target;
    // Selects which of the adapted behaviours this instance provides.
    public final int kind;

    /**
     * Wraps a frame with its current width and height and an empty transform; a null frame yields
     * null so callers can pass through "no image available" unchanged.
     */
    /* library copy (CameraX ImageReaderProxy): aside
    public static ImageBundle wrapImage(ImageProxy image) {
        if (image == null) {
            return null;
        }
        NoOpTransform transform = NoOpTransform.EMPTY;
        return new ImageBundle(image, new Size(image.getWidth(), image.getHeight()), new m0.ConfigWrapper(new u0.Holder(null, transform, image.s().c())));
    }
    */

    /* library copy (CameraX focus metering and image proxy): aside
    @Override
    public void onFailure(Throwable error) {
        // Kind 2 closes its target on failure; every other kind completes a Completer, reporting a
        // timeout as an error and any other failure as an empty result.
        switch (this.kind) {
            case 2:
                ContinuationT continuationT = (ContinuationT) this.target;
                continuationT.close();
                break;
            default:
                if (error instanceof TimeoutException) {
                    ((Completer) this.target).d(error);
                } else {
                    ((Completer) this.target).b(Collections.EMPTY_LIST);
                }
                break;
        }
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public void release() {
        ((com.google.android.gms.internal.measurement.i4_2) this.target).D();
    }
    */

    /**
     * Publishes the newest fix from a location batch, or null when the batch is empty, so
     * observers also see the absence of a fix.
     */
    /* A location batch into AddressResult.owner.locationFlow, both nowhere (the location service's second decompile, see LocationServiceTask); LocationRepository.lastLocationState takes the fixes in the build: aside
    @Override
    public void onLocationResult(Object listener) {
        AddressResult addressResult = (AddressResult) listener;
        LocationResult result = (LocationResult) this.target;
        AddressStateFlow locationFlow = addressResult.owner.locationFlow;
        List locations = result.a;
        int size = locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            // the most recent location is the last one
            location = (Location) locations.get(size - 1);
        }
        locationFlow.setValue(location);
    }
    */

    /* library copy (Glide DefaultImageHeaderParser reader): aside
    @Override
    public int readUnsignedShort() throws IOException {
        // Combines two reads, the first as the high byte; with reads 0x12 then 0x34 this returns
        // 0x1234. Order matters because the first call must supply the high byte.
        return readShort() << 8 | readShort();
    }
    */

    /* library copy (OkHttp cache): aside
    @Override
    public aj.Source getSource() {
        return ((AccountRecord) this.target).source;
    }
    */

    /* library copy (OkHttp cache): aside
    @Override
    public ReadStream open() throws IOException {
        return ((AccountRecord) this.target).openStream();
    }
    */

    /* library copy (Material AppBarLayout; the default is AppCompat's AppCompatDelegateImpl status guard; androidx.core insets): aside
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result;
        switch (this.kind) {
            case 5:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WindowInsetsCompat appliedInsets = windowInsetsCompat;
                // A bar that does not fit system windows keeps null insets, so a later change to
                // fitsSystemWindows still compares unequal and triggers a relayout.
                if (!appBarLayout.getFitsSystemWindows()) {
                    appliedInsets = null;
                }
                if (!Objects.equals(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    // Drawing is needed only with a status bar foreground and a positive top
                    // inset; otherwise skipping draw avoids needless work.
                    appBarLayout.setWillNotDraw(!(appBarLayout.x != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                result = windowInsetsCompat;
                break;
            default:
                // The original top inset is kept to detect whether the insets must be rebuilt with
                // a new top.
                int d = windowInsetsCompat.d();
                CollapsingLayoutHelper helper = (CollapsingLayoutHelper) this.target;
                int b = windowInsetsCompat.d();
                boolean z = false;
                boolean showGuard = false;
                int guardRight = 0;
                if (helper.modeView != null && helper.modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) helper.modeView.getLayoutParams();
                    if (helper.modeView.isShown()) {
                        if (helper.tempRect == null) {
                            helper.tempRect = new Rect();
                            helper.tempRect2 = new Rect();
                        }
                        Rect rect = helper.tempRect;
                        Rect rect2 = helper.tempRect2;
                        rect.set(windowInsetsCompat.b(), windowInsetsCompat.d(), windowInsetsCompat.c(), windowInsetsCompat.a());
                        ViewGroup viewGroup = helper.subDecor;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // From API 29 the method is called directly; before that it is found once
                        // by reflection, and a missing or failing method only leaves the rect as
                        // is.
                        if (sdkInt >= 29) {
                            boolean initialized = ViewUtilsReflection.initialized;
                            ViewUtilsApi29.computeFitSystemWindows(viewGroup, rect, rect2);
                        } else {
                            // The flag is set before the lookup so a failed lookup is not retried
                            // on each insets pass.
                            if (!ViewUtilsReflection.initialized) {
                                ViewUtilsReflection.initialized = true;
                                try {
                                    ViewUtilsReflection.computeMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                                    if (!ViewUtilsReflection.computeMethod.isAccessible()) {
                                        ViewUtilsReflection.computeMethod.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException unused) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                                }
                            }
                            Method method = ViewUtilsReflection.computeMethod;
                            if (method != null) {
                                try {
                                    method.invoke(viewGroup, rect, rect2);
                                } catch (Exception e) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup viewGroup2 = helper.subDecor;
                        WeakHashMap weakHashMap = ViewCompatTags.viewMap;
                        WindowInsetsCompat rootInsets = RootInsets.getRootInsets(viewGroup2);
                        int guardLeft = rootInsets == null ? 0 : rootInsets.b();
                        if (rootInsets != null) {
                            guardRight = rootInsets.c();
                        }
                        // Margins are written only when they differ, so setLayoutParams and the
                        // relayout it causes run only on real change.
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                            z = true;
                        }
                        // A guard view is created only when there is a top inset and none exists
                        // yet; an existing guard is resized to the mode view's top margin and the
                        // root side insets.
                        if (top <= 0 || helper.statusGuard != null) {
                            View view = helper.statusGuard;
                            if (view != null) {
                                ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                                if (!(marginLayoutParams2.height == marginLayoutParams.topMargin && marginLayoutParams2.leftMargin == guardLeft && marginLayoutParams2.rightMargin == guardRight)) {
                                    marginLayoutParams2.height = marginLayoutParams.topMargin;
                                    marginLayoutParams2.leftMargin = guardLeft;
                                    marginLayoutParams2.rightMargin = guardRight;
                                    helper.statusGuard.setLayoutParams(marginLayoutParams2);
                                }
                            }
                        } else {
                            helper.statusGuard = new View(helper.context);
                            // A new guard starts hidden and is shown below only if the mode view
                            // is visible.
                            helper.statusGuard.setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = guardLeft;
                            layoutParams.rightMargin = guardRight;
                            helper.subDecor.addView(helper.statusGuard, -1, layoutParams);
                        }
                        View guard = helper.statusGuard;
                        showGuard = guard != null;
                        if (showGuard && guard.getVisibility() != 0) {
                            View view2 = helper.statusGuard;
                            // Light status bar mode, flag 8192, picks the light guard color so
                            // icons stay readable.
                            view2.setBackgroundColor((view2.getWindowSystemUiVisibility() & 8192) != 0 ? helper.context.getColor(R.color.abc_decor_view_status_guard_light) : helper.context.getColor(R.color.abc_decor_view_status_guard));
                        }
                        // Outside overlay mode the guard already covers the status bar, so the top
                        // inset is consumed and not passed on.
                        if (!helper.overlayMode && showGuard) {
                            b = 0;
                        }
                    } else {
                        // A hidden mode view drops its top margin so it does not reserve space.
                        if (marginLayoutParams.topMargin != 0) {
                            marginLayoutParams.topMargin = 0;
                            z = true;
                        }
                    }
                    if (z) {
                        helper.modeView.setLayoutParams(marginLayoutParams);
                    }
                }
                View view3 = helper.statusGuard;
                if (view3 != null) {
                    view3.setVisibility(showGuard ? 0 : 8);
                }
                // Insets are rebuilt only when the top changed; the builder matches the SDK level
                // so other inset types carry over.
                if (d != b) {
                    int insetLeft = windowInsetsCompat.b();
                    int insetRight = windowInsetsCompat.c();
                    int insetBottom = windowInsetsCompat.a();
                    int sdk = Build.VERSION.SDK_INT;
                    WindowInsetsBuilder windowInsetsBuilder;
                    if (sdk >= 34) {
                        windowInsetsBuilder = new WindowInsetsImplApi34(windowInsetsCompat);
                    } else if (sdk >= 31) {
                        windowInsetsBuilder = new WindowInsetsImplApi31(windowInsetsCompat);
                    } else if (sdk >= 30) {
                        windowInsetsBuilder = new WindowInsetsImplApi30(windowInsetsCompat);
                    } else if (sdk >= 29) {
                        windowInsetsBuilder = new WindowInsetsImplApi29(windowInsetsCompat);
                    } else {
                        windowInsetsBuilder = new WindowInsetsImplApi20(windowInsetsCompat);
                    }
                    windowInsetsBuilder.setSystemWindowInsets(d2.EdgeInsets.of(insetLeft, b, insetRight, insetBottom));
                    windowInsetsCompat = windowInsetsBuilder.build();
                }
                WeakHashMap weakHashMap2 = ViewCompatTags.viewMap;
                WindowInsets f = windowInsetsCompat.f();
                if (f != null) {
                    WindowInsets dispatched = InsetsDispatch.dispatch(v, f);
                    // Dispatch results are rewrapped only when the view changed them, which keeps
                    // the original object otherwise.
                    if (!dispatched.equals(f)) {
                        result = WindowInsetsCompat.g(v, dispatched);
                        break;
                    }
                }
                result = windowInsetsCompat;
                break;
        }
        return result;
    }
    */

    /* library copy (Glide DefaultImageHeaderParser reader): aside
    @Override
    public int readFully(int length, byte[] buf) throws IOException {
        // Reads until length bytes or end of stream; a short count is returned and the exception
        // is thrown only when nothing was read before end of stream.
        int off = 0;
        int r = 0;
        while (off < length && (r = ((InputStream) this.target).read(buf, off, length - off)) != -1) {
            off += r;
        }
        if (off != 0 || r != -1) {
            return off;
        }
        throw new ba.EndOfStreamException();
    }
    */

    /* The decompiled onPick of the recommended cards (its MenuOptionHandler is CountableItemAdapter, as in onChange): it adds the item to the view model's options after the count limits by option id (messages 200, 201) and validateSelection; the built screen and view model have none of showUnavailable, validateSelection, storeCode, quantity.state, selectedOptions, options (the live onPick below takes one away instead: chooseRecommended): aside
    @Override
    public void onPick(VisibleItem item) {
        Intrinsics.f("item", item);
        final MenuDetailActivity menuDetailActivity = (MenuDetailActivity) ((com.cylador.foodproapp.syvavia.ui.menu.detail.MenuOptionHandler) this.target).activity;
        menuDetailActivity.getClass();
        List emptyList = EmptyLists.EMPTY;
        try {
            // A zero or negative quantity blocks option selection at once.
            if (((app.model.QuantityState) menuDetailActivity.getViewModel().quantity.state.getValue()).count <= 0) {
                menuDetailActivity.showUnavailable();
                return;
            }
            List selected = (List) menuDetailActivity.getViewModel().selectedOptions.getValue();
            if (selected == null) {
                selected = emptyList;
            }
            app.store.Store store = (app.store.Store) menuDetailActivity.getViewModel().store.getValue();
            String str;
            // Falls back to the activity's store code when the view model has no store or the
            // store has no code.
            if (store == null || (str = store.code) == null) {
                str = menuDetailActivity.storeCode;
            }
            int count = 0;
            if (!selected.isEmpty()) {
                Iterator it = selected.iterator();
                while (it.hasNext()) {
                    // Counts how many times this option is already selected; the overflow check
                    // stops the count from wrapping past Integer.MAX_VALUE.
                    if (((VisibleItem) it.next()).option.id == item.option.id && ++count < 0) {
                        ArrayUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String message;
            boolean z = true;
            // The maximum quantity is checked before the limit quantity, so the 200 message wins
            // when both are reached.
            if (count >= item.option.maxQuantity()) {
                List optionList = app.menu.MenuItem.OPTION_LIST;
                message = app.common.AppHelper.buildLimitMessage(menuDetailActivity, 200, item.option, str, item.getCount());
            } else if (count >= item.option.limitQuantity()) {
                List optionList = app.menu.MenuItem.OPTION_LIST;
                message = app.common.AppHelper.buildLimitMessage(menuDetailActivity, 201, item.option, str, item.getCount());
            } else {
                message = menuDetailActivity.validateSelection(item);
            }
            // An empty message means the selection is valid; anything else is shown in a dialog.
            if (message.length() != 0) {
                z = false;
            }
            if (z) {
                ObservableBoolean options = menuDetailActivity.getViewModel().options;
                List current = (List) options.getValue();
                ArrayList updated = CollectionUtils.plus(current != null ? current : emptyList, item);
                // The new list is stored only when it differs from the current value, to avoid a
                // needless emission.
                if (!Intrinsics.a(options.getValue(), updated)) {
                    options.setValue(updated);
                }
                return;
            }
            DialogHelper.show(menuDetailActivity, null, message, null, null, true, false, new app.bridge.ValueMapper(22), 154);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }
    */

    /* library copy (RecyclerView LayoutManager bounds callback): aside
    @Override
    public View getChildAt(int index) {
        return ((LayoutManager) this.target).v(index);
    }
    */

    /* library copy (RecyclerView LayoutManager bounds callback): aside
    @Override
    public int getChildCount() {
        return ((LayoutManager) this.target).J();
    }
    */

    /* library copy (androidx.core ContentInfoCompat): aside
    @Override
    public void setLinkUri(Uri uri) {
        b1.ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.target, uri);
    }
    */

    /* library copy (OkHttp cache): aside
    @Override
    public boolean matches(RequestPattern pattern) {
        return ((AccountRecord) this.target).matches(pattern);
    }
    */

    // A recommended menu card tapped (kind 7, ItemMenuCardBinding's listener id 1): the detail screen
    // shows its menu. MenuOptionHandler is CountableItemAdapter, the one target of the
    // MenuSelectionListener role; its activity is the adapter's listener.
    @Override
    public void onChange(VisibleItem item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        MenuDetailActivity menuDetailActivity = (MenuDetailActivity) ((com.cylador.foodproapp.syvavia.ui.menu.detail.CountableItemAdapter) this.target).listener;
        menuDetailActivity.getClass();
        try {
            menuDetailActivity.getViewModel().changeItem(item);
        } catch (Throwable th) {
            LLog.e(th);
        }
    }

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public int getFreeSpace() {
        return ((com.google.android.gms.internal.measurement.i4_2) this.target).S();
    }
    */

    /**
     * The right edge includes the right margin; the left edge below subtracts the left margin.
     */
    /* library copy (RecyclerView LayoutManager bounds callback): aside
    @Override
    public int getDecoratedRight(final View view) {
        return LayoutManager.F(view) + ((LayoutParams) view.getLayoutParams()).rightMargin;
    }
    */

    /* library copy (OkHttp cache): aside
    @Override
    public ym.Cache getCache() {
        return ((AccountRecord) this.target).cache;
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public ImageProxy getImage() {
        return wrapImage(((i4_2) this.target).W());
    }
    */

    /* library copy (Play location settings): aside
    @Override
    public zc.LocationSettingsTask toResult(Object list) {
        return ScreenAnalyticsRepository.forResult((List) list);
    }
    */

    /* library copy (androidx.core ContentInfoCompat): aside
    @Override
    public void setFlags(int flags) {
        b1.ContentInfoHelper.setFlags((ContentInfo.Builder) this.target, flags);
    }
    */

    /* library copy (Play app-update Dagger provider): aside
    @Override
    public Object provide() {
        // A null from the wrapped provider is rejected here and not handed on to injection.
        final de.ProvidedService provide = (de.ProvidedService) ((appupdate.service.TaskProvider) this.target).provide();
        if (provide != null) {
            return provide;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    */

    /* A third pick of the recommended cards (MenuOptionHandler is CountableItemAdapter) on MenuDetailActivity.selectItem, written nowhere and named in no other file (nothing shows what it does); no MenuSelectionListener method is named pick (the card's id 3, the decompiled onImageClick, is the written onRemove): aside
    @Override
    public void pick(VisibleItem item) {
        Intrinsics.f("item", item);
        ((MenuDetailActivity) ((com.cylador.foodproapp.syvavia.ui.menu.detail.MenuOptionHandler) this.target).activity).selectItem(item);
    }
    */

    // Pushes a node onto the rope-balancing stack, merging smaller neighbours by depth.
    /* library copy (protobuf RopeByteString balancer): aside
    public void pushRope(ByteSequence node) {
        if (node.isBalanced()) {
            int length = node.size();
            int[] minLengths = ConcatNode.minLengthByDepth;
            // A miss in binarySearch returns -(insert point)-1; the fix maps it to the depth whose
            // minimum length does not exceed length, so length 10 between entries 8 and 13 gives
            // the index of 8.
            int binarySearch = Arrays.binarySearch(minLengths, length);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int i = minLengths[binarySearch + 1];
            Stack<ByteSequence> stack = (Stack) this.target;
            // An empty stack, or a top at least the next depth's minimum, takes the node as is.
            if (stack.isEmpty() || stack.peek().size() >= i) {
                stack.push(node);
                return;
            }
            int i2 = minLengths[binarySearch];
            ByteSequence pop = stack.pop();
            // Smaller nodes on top are merged first, so the concatenation keeps the original left
            // to right order.
            while (!stack.isEmpty() && stack.peek().size() < i2) {
                pop = new ConcatNode(stack.pop(), pop);
            }
            ConcatNode concat = new ConcatNode(pop, node);
            // The merged node keeps absorbing stack entries until the one below is long enough for
            // its new depth.
            while (!stack.isEmpty()) {
                int[] depthLengths = ConcatNode.minLengthByDepth;
                int depth = Arrays.binarySearch(depthLengths, concat.totalLength);
                if (depth < 0) {
                    depth = (-(depth + 1)) - 1;
                }
                int i3 = depthLengths[depth + 1];
                if (stack.peek().size() >= i3) {
                    break;
                }
                concat = new ConcatNode(stack.pop(), concat);
            }
            stack.push(concat);
        } else if (node instanceof ConcatNode) {
            ConcatNode concatNode = (ConcatNode) node;
            pushRope(concatNode.left);
            pushRope(concatNode.right);
        } else {
            // Only balanced nodes and concatenations are expected; any other sequence type is
            // rejected.
            final String valueOf = String.valueOf(node.getClass());
            int length2 = valueOf.length();
            String message = f_2.k(new StringBuilder(length2 + 49), "Has a new type of ByteString been created? Found ", valueOf);
            throw new IllegalArgumentException(message);
        }
    }
    */

    /* library copy (androidx.core ContentInfoCompat): aside
    @Override
    public o2.ContentInfoCompat build() {
        return new o2.ContentInfoCompat(new ah.ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }
    */

    /* library copy (Lottie network fetch): aside
    public AnimationComposition parseAnimation(Context context, String url, InputStream inputStream, String str, String cacheKey) throws IOException {
        ConnectionHandler connectionHandler = (ConnectionHandler) this.target;
        // A missing content type is treated as JSON.
        if (str == null) {
            str = "application/json";
        }
        CacheBlock extension;
        AnimationComposition composition;
        // Zip types or a .lottie path, ignoring any query string, are read as zip archives; gzip
        // types or a .tgs path as gzip JSON; everything else as plain JSON.
        if (!str.contains("application/zip") && !str.contains("application/x-zip") && !str.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            if (!str.contains("application/gzip") && !str.contains("application/x-gzip") && !url.split("\\?")[0].endsWith(".tgs")) {
                h6.ResourceLogger.trace();
                extension = CacheBlock.JSON;
                // With a cache key the body is first written to a temp file and parsed from there
                // so the file can become the cache entry.
                if (cacheKey != null) {
                    File file = connectionHandler.writeTempFile(url, inputStream, extension);
                    composition = StreamDecoder.fromJsonStream(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    composition = StreamDecoder.fromJsonStream(inputStream, null);
                }
            } else {
                h6.ResourceLogger.trace();
                extension = CacheBlock.GZIP;
                if (cacheKey != null) {
                    File file = connectionHandler.writeTempFile(url, inputStream, extension);
                    composition = StreamDecoder.fromJsonStream(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    composition = StreamDecoder.fromJsonStream(new GZIPInputStream(inputStream), null);
                }
            }
        } else {
            h6.ResourceLogger.trace();
            extension = CacheBlock.ZIP;
            if (cacheKey != null) {
                File file = connectionHandler.writeTempFile(url, inputStream, extension);
                composition = StreamDecoder.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                composition = StreamDecoder.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // The temp file is promoted by dropping ".temp" only after a parse that produced a value;
        // a failed rename is logged and the composition is still returned.
        if (cacheKey != null && composition.value != null) {
            File file = new File(connectionHandler.getCacheDir(), ConnectionHandler.fileName(url, extension, true));
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            h6.ResourceLogger.trace();
            if (!renameTo) {
                h6.ResourceLogger.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return composition;
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public void close() {
        ((com.google.android.gms.internal.measurement.i4_2) this.target).close();
    }
    */

    public void applySplashTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((IntroActivity) this.target).getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        // The animated icon drawable is loaded only when the attribute resolves.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    /* library copy (androidx.fragment/savedstate controller): aside
    public void refresh() {
        ((j3.ViewModelHolder) this.target).controller.refresh();
    }
    */

    /* library copy (CameraX focus metering completer): aside
    @Override
    public void onListLoaded(Object value) {
        switch (this.kind) {
            case 2:
                break;
            default:
                ((Completer) this.target).b(new ArrayList((List) value));
                break;
        }
    }
    */

    public void logInstallResult(final int i, final Object obj) {
        final ProfileInstallReceiver profileInstallReceiver = (ProfileInstallReceiver) this.target;
        String str = "";
        // Code 9 and unknown codes have no name and log an empty message.
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 are failures and are logged as errors with the given throwable; the rest go
        // to debug.
        switch (i) {
            case 6:
            case 7:
            case 8:
                Log.e("ProfileInstaller", str, (Throwable) obj);
                break;
            default:
                Log.d("ProfileInstaller", str);
                break;
        }
        profileInstallReceiver.setResultCode(i);
    }

    /* library copy (RecyclerView item animation): aside
    public void animateChange(final RecyclerViewHolder holder, final HolderInfo oldInfo, final HolderInfo newInfo) {
        final RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        // The holder must not be recycled while its change animation runs.
        holder.setIsRecyclable(false);
        final ItemAnimator itemAnimator = (ItemAnimator) com.cylador.foodproapp.syvavia.R;
        boolean g;
        animate: {
            if (oldInfo != null) {
                itemAnimator.getClass();
                final int oldLeft = oldInfo.left;
                final int newLeft = newInfo.left;
                // A moved holder gets a move animation; an unmoved or untracked one is faded in
                // from alpha 0.
                if (oldLeft != newLeft || oldInfo.top != newInfo.top) {
                    g = itemAnimator.g(holder, oldLeft, oldInfo.top, newLeft, newInfo.top);
                    break animate;
                }
            }
            itemAnimator.l(holder);
            holder.itemView.setAlpha(0.0f);
            itemAnimator.i.add(holder);
            g = true;
        }
        // Pending animations are scheduled only when an animation was queued.
        if (g) {
            recyclerView.X();
        }
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public int getHeight() {
        return ((i4_2) this.target).getHeight();
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public Surface getSurface() {
        return ((i4_2) this.target).getSurface();
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public int getWidth() {
        return ((i4_2) this.target).getWidth();
    }
    */

    /* library copy (RecyclerView item animator): aside
    public void animatePersistence(final RecyclerViewHolder holder, final HolderInfo oldInfo, final HolderInfo newInfo) {
        final RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.c.m(holder);
        recyclerView.h(holder);
        holder.setIsRecyclable(false);
        final ItemAnimator itemAnimator = (ItemAnimator) com.cylador.foodproapp.syvavia.R;
        itemAnimator.getClass();
        final int oldLeft = oldInfo.left;
        final int oldTop = oldInfo.top;
        final View itemView = holder.itemView;
        int newLeft;
        // A null new position falls back to the view's current layout position.
        if (newInfo == null) {
            newLeft = itemView.getLeft();
        }
        else {
            newLeft = newInfo.left;
        }
        int newTop;
        if (newInfo == null) {
            newTop = itemView.getTop();
        }
        else {
            newTop = newInfo.top;
        }
        final boolean removed = holder.isRemoved();
        boolean g;
        // Removed or unmoved holders get a queued change; moved ones are laid out at the new
        // position before the move animation.
        if (!removed && (oldLeft != newLeft || oldTop != newTop)) {
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            g = itemAnimator.g(holder, oldLeft, oldTop, newLeft, newTop);
        }
        else {
            itemAnimator.l(holder);
            itemAnimator.h.add(holder);
            g = true;
        }
        if (g) {
            recyclerView.X();
        }
    }
    */

    /* library copy (kotlin-reflect): aside
    public dk.ClassDescriptor getClassDescriptor(jk.JavaClass javaClass) {
        Intrinsics.f("javaClass", javaClass);
        final cl.FqName fqName = javaClass.c();
        // Nested classes are resolved through the outer class's member scope; top level classes
        // are looked up in the first package found for the class's package name.
        final Class<?> klass = javaClass.a;
        final Class<?> declaringClass = klass.getDeclaringClass();
        jk.JavaClass javaClass2;
        if (declaringClass != null) {
            javaClass2 = new jk.JavaClass(declaringClass);
        }
        else {
            javaClass2 = null;
        }
        if (javaClass2 != null) {
            final dk.ClassDescriptor classDescriptor = this.getClassDescriptor(javaClass2);
            MemberScope memberScope;
            if (classDescriptor != null) {
                memberScope = classDescriptor.w0();
            }
            else {
                memberScope = null;
            }
            dk.MemberDescriptor f;
            if (memberScope != null) {
                f = memberScope.f(cl.Name.e(klass.getSimpleName()), lk.LoadMode.FROM_JAVA_LOADER);
            }
            else {
                f = null;
            }
            if (f instanceof dk.ClassDescriptor) {
                return (dk.ClassDescriptor) f;
            }
        }
        else {
            qk.LazyPackage lazyPackage = (qk.LazyPackage) CollectionUtils.firstOrNull(ArrayUtils.listOfNotNull(((pk.PackageProvider) this.target).getPackages(fqName.e())));
            if (lazyPackage != null) {
                qk.PackageScope javaScope = lazyPackage.scope.javaScope;
                javaScope.getClass();
                return javaScope.findClass(cl.Name.e(klass.getSimpleName()), javaClass);
            }
        }
        return null;
    }
    */

    public void applyPostSplashTheme(final Resources.Theme theme, final TypedValue typedValue) {
        // A resource id of 0 means no theme, so setTheme is skipped.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((IntroActivity) this.target).setTheme(typedValue.resourceId);
        }
    }

    /* library copy (OkHttp cache): aside
    @Override
    public boolean isEmpty() {
        return ((AccountRecord) this.target).entries.isEmpty();
    }
    */

    /* library copy (OkHttp cache): aside
    @Override
    public boolean hasUrl(ym.UrlValue s) {
        Intrinsics.f("url", s);
        return ((AccountRecord) this.target).hasUrl(s);
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public void addListener(FillRegionContinuation listener, Executor executor) {
        ((i4_2) this.target).o(new app.core.CallbackHandler(this, listener, 10), executor);
    }
    */

    /* library copy (androidx.core ContentInfoCompat): aside
    @Override
    public void setExtras(Bundle bundle) {
        b1.ContentInfoHelper.setExtras((ContentInfo.Builder) this.target, bundle);
    }
    */

    /* library copy (Glide DefaultImageHeaderParser reader): aside
    @Override
    public long skip(long n) throws IOException {
        final InputStream inputStream = (InputStream) this.target;
        long n2 = 0L;
        // A negative count skips nothing.
        if (n < 0L) {
            return 0L;
        }
        long i = n;
        while (true) {
            while (i > 0L) {
                n2 = inputStream.skip(i);
                if (n2 <= 0L) {
                    // skip() made no progress; probe for end of stream with a single read
                    if (inputStream.read() == -1) {
                        break;
                    }
                    n2 = 1L;
                }
                i -= n2;
            }
            return n - i;
        }
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public ImageProxy getNextImage() {
        return wrapImage(((i4_2) this.target).t());
    }
    */

    /* library copy (RecyclerView LayoutManager bounds callback): aside
    @Override
    public int getParentEnd() {
        LayoutManager layoutManager = (LayoutManager) this.target;
        return layoutManager.o - layoutManager.K();
    }
    */

    /* library copy (Glide LazyBitmapDrawableResource): aside
    @Override
    public DrawableHolder wrap(DrawableHolder drawableHolder, s9.ResourceOptions resourceOptions) {
        Resources resources = (Resources) this.target;
        if (drawableHolder == null) {
            return null;
        }
        return new ba.LazyDrawableResource(resources, drawableHolder);
    }
    */

    /* library copy (Glide DefaultImageHeaderParser reader): aside
    @Override
    public short readShort() throws IOException {
        int c = ((InputStream) this.target).read();
        if (c != -1) {
            return (short) c;
        }
        throw new ba.EndOfStreamException();
    }
    */

    /* library copy (CameraX ImageReaderProxy): aside
    @Override
    public int getLength() {
        return ((i4_2) this.target).x();
    }
    */

    /* library copy (CameraX): aside
    @Override
    public ContinuationU getHolder() {
        return (ContinuationU) this.target;
    }
    */

    /* library copy (RecyclerView LayoutManager bounds callback): aside
    @Override
    public int getDecoratedLeft(final View view) {
        return LayoutManager.C(view) - ((LayoutParams) view.getLayoutParams()).leftMargin;
    }
    */

    public DelegateAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The recommended menu cards' count buttons (kind 7, target CountableItemAdapter, on
    // ItemMenuCardBinding's listener ids 2 and 3) choose one less (id 2) or one more (id 3) of the card's
    // menu; the card's own tap (id 1) is onChange above. (The decompiled onPick, aside above, adds one
    // after count limits instead.)
    private com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity recommendHost() {
        return (com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity)
                ((com.cylador.foodproapp.syvavia.ui.menu.detail.CountableItemAdapter) this.target).listener;
    }

    @Override
    public void onPick(VisibleItem item) {
        recommendHost().getViewModel().chooseRecommended(item, false);
    }

    @Override
    public void onRemove(VisibleItem item) {
        recommendHost().getViewModel().chooseRecommended(item, true);
    }

    /* library copy (a library holder; no app role): aside
    public DelegateAdapter(final qg.Holder holder, final int i1, final int i2) {
        this.kind = 29;
        // The two int arguments are not stored.
        this.target = holder;
    }
    */

    /* library copy (Play Services): aside
    public DelegateAdapter(final zb.Wrapper zb) {
        this.kind = 28;
        app.parcel2.Preconditions.h(zb);
        this.target = zb;
    }
    */

    /* library copy (Lottie network fetch): aside
    public DelegateAdapter(final ConnectionHandler connectionHandler, final ql.FetchOptions fetchOptions) {
        this.kind = 0;
        this.target = connectionHandler;
    }
    */

    /* library copy (androidx.core InputContentInfoCompat): aside
    public DelegateAdapter(final Uri uri, final ClipDescription clipDescription, final Uri uri2) {
        this.kind = 27;
        // API 25 and later use the platform wrapper.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new q2.UriGrant(uri, clipDescription, uri2);
        }
        else {
            this.target = new app.bridge2.DatabaseHolder(12, uri, clipDescription, uri2, false);
        }
    }
    */

    public DelegateAdapter(final int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 15 holds a main looper handler; every other kind here holds a fresh stack for
            // rope balancing.
            /* library copy (a library's main-looper handler, on ItemHistoryDetailChargeBinding.newHandler, written nowhere; nothing constructs kind 15): case 15 of switch (kind), aside
            case 15:
                this.target = ItemHistoryDetailChargeBinding.newHandler(Looper.getMainLooper());
                return;
            */
            default:
                this.target = new Stack();
                return;
        }
    }

    /* library copy (androidx.core ContentInfoCompat): aside
    public DelegateAdapter(final ClipData clipData, final int n) {
        this.kind = 25;
        this.target = b1.ContentInfoHelper.newBuilder(clipData, n);
    }
    */
}
