package app.interop;

/* library names (Kotlin's collections, minified) of OkHttp's cookie jar copy: imports aside
import aj.t_2;
import aj.u_2;
import aj.z_2;
*/

import android.content.ClipData;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaCodec;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
/* library copy (androidx.datastore protobuf: toString case 19): imports aside
import androidx.datastore.preferences.protobuf.f_2;
*/
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/* library copy (CameraX core, minified): imports aside
import b0.c0_2;
import b0.j1_2;
*/

/* library copy (the Play Services binder proxy's wrapped RemoteException): imports aside
import ba.f0_2;
*/

import app.hilt.internal.ActivityComponentHolder;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
/* library copy (Play measurement names of assertEmpty, resolveFeatures and E): imports aside
import com.google.android.gms.internal.measurement.b6_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.i4_2;
*/
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lantevik.utils.LLog;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.OAuthLoginCallback;
import kotlin.jvm.internal.Intrinsics;

/* library copy (CameraX, minified): imports aside
import d1.v_2;
*/

/* library copy (RecyclerView's LayoutManager and LayoutParams, minified): imports aside
import e4.e1_2;
import e4.f1_2;
import e4.f2_2;
*/

/* library copy (CameraX camera2, minified): imports aside
import h0.d0_2;
import h0.o1_2;
import h0.p1_2;
import h0.t0_2;
*/

/* library copy (Play Services' UI-thread handler's argument, under an app package name): imports aside
import app.address.m1_2;
*/

/* library copy (OkHttp internals and CameraX, minified): imports aside
import in.d_2;
*/

/* library copy (AndroidX's MenuHost listeners of the Toolbar role, minified): imports aside
import j3.j0_2;
*/

import app.syvavia.auth.LogoutCallback;

import java.io.IOException;
import java.net.CookieManager;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/* library copy (CameraX's futures, minified): imports aside
import l0.c_2;
*/

/* library copy (CameraX's futures and Naver's error reader, under app package names; kind 16 reads NaverIdLoginSDK's last error): imports aside
import app.core2.ce_2;
import app.core2.dd_2;
import app.core2.lg_2;
*/

/* library copy (AppCompat's menu, minified): imports aside
import m.i;
*/

/* library copy (concurrent-futures' getFuture under an app package name): imports aside
import app.binding.adapters.g6_2;
*/

/* library copy (AppCompat's Toolbar menu callback, minified): imports aside
import n.b1_2;
*/

/* library copy (a library role's interface under an app package name): imports aside
import app.coroutines.n_2;
*/

/* library copy (androidx.core's insets and ContentInfoCompat, minified): imports aside
import o2.e_2;
import o2.h_2;
import o2.o_2;
import o2.r1_2;
*/

/* library copy (concurrent-futures' Resolver and ListenableFuture, minified): imports aside
import p1.j;
import p1.l_2;
*/

/* library copy (Glide's Option.CacheKeyUpdater, minified): imports aside
import s9.g_2;
*/

/* library copy (OkHttp's CookieJar and HttpUrl, minified): imports aside
import ym.k_2;
import ym.p_2;
*/

/**
 * One holder serves many roles. Each method casts target to the type its role expects, so calling
 * a method from another role throws ClassCastException. kind picks branches only in f, B and
 * toString.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public class DispatchHolder implements c_2, g_2, o_2, p2.o_2, ee.c_2, h_2, f2_2, b1_2, pb.h_2, n_2, j, i, e_2, k_2, c0_2 {
*/
// Kind 16 is Naver's OAuthLoginCallback (the SNS link's sign-in answer)
public class DispatchHolder implements OAuthLoginCallback {
    public Object target;
    public final int kind;

    public DispatchHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rejects a null format before storing it, so target is never null for this form.
     */
    /* library copy (a minified library's format holder, vm.p_2, kind 0; its other members are nowhere in the tree): aside
    public DispatchHolder(vm.p_2 format) {
        kind = 0;
        oj.k_2.f("format", format);
        target = format;
    }
    */

    /**
     * target stays null, so any method that uses it throws NullPointerException.
     */
    public DispatchHolder(int size, boolean dynamic) {
        kind = size;
    }

    /** Kind 16, the Naver sign-in's answer for the SNS link (ActivityComponentHolder.startLogin, NaverAuthHandler). */
    public DispatchHolder(ActivityComponentHolder unused, ConfigLambda extLogger) {
        kind = 16;
        target = extLogger;
    }

    public DispatchHolder(ContentInfo info) {
        kind = 21;
        // Throws on null before anything is stored.
        info.getClass();
        target = (ContentInfo) info;
    }

    /**
     * kind 5 gets an empty set, 27 gets p1_2.b() and 28 gets a bare Object. Every other kind gets
     * the 8-byte buffer that j uses for one long.
     */
    /* library copy (the buffers of Glide's cache-key updater j and of CameraX's p1_2 for kinds 5, 27, 28): aside
    public DispatchHolder(final int _int) {
        this.kind = _int;
        if (_int == 5) {
            target = new LinkedHashSet<>();
            return;
        }
        if (_int == 27) {
            target = p1_2.b();
            return;
        }
        if (_int == 28) {
            target = new Object();
            return;
        }
        target = ByteBuffer.allocate(8);
    }
    */

    /* library copy (CameraX's FutureChain completer, concurrent-futures' Resolver): aside
    @Override
    public Object n(p1.i completer) {
        l0.d_2 future = (l0.d_2) target;
        // The completer can be set only once; a second call fails this check.
        mc.v_2.f("The result can only set once!", future.b == null);
        future.b = completer;
        return "FutureChain[" + future + "]";
    }
    */

    /**
     * An empty list passes; otherwise the first element is turned into the thrown exception.
     */
    /* library copy (a minified library's assertion over b6_2, a Play measurement name): aside
    public static void assertEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw b6_2.g(iterator);
        }
    }
    */

    /* library copy (ViewPager2's accessibility page-forward action; its r flag is the user-input flag): aside
    @Override
    public boolean e(View shouldGoRight) {
        ViewPager2 view = (ViewPager2) shouldGoRight;
        o5.j delegate = (o5.j) target;
        // Moves to the next page; the move runs only while the pager's r flag is set. The event
        // counts as handled either way.
        int offset = view.getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) delegate.d;
        if (viewPager2.r)
            viewPager2.e(offset, true);
        return true;
    }
    */

    /* library copy (Material's CollapsingToolbarLayout window insets listener): aside
    @Override
    public r1_2 J(View view, r1_2 windowInsets) {
        CollapsingToolbarLayout baseOnLevel = (CollapsingToolbarLayout) target;
        r1_2 windowInsets2 = null;
        // Insets are kept only while the layout fits system windows; otherwise null is stored.
        if (baseOnLevel.getFitsSystemWindows()) {
            windowInsets2 = windowInsets;
        }
        // Layout is requested only when the stored insets change, so repeated identical insets
        // cost no layout pass.
        if (!Objects.equals(baseOnLevel.E, windowInsets2)) {
            baseOnLevel.E = windowInsets2;
            baseOnLevel.requestLayout();
        }
        return windowInsets.a.c();
    }
    */

    /* library copy (a CallbackToFutureAdapter future under app/core2 and binding names, ce_2 and g6_2): aside
    public l_2 createFuture(Object orNull) {
        ce_2.a();
        return g6_2.a(new a0.h_2(this, orNull, 11));
    }
    */

    /* library copy (AppCompat's Toolbar menu callback): aside
    @Override
    public boolean d(m.k_2 appMenu, MenuItem menuItem) {
        Toolbar baseControl = (Toolbar) target;
        baseControl.getClass();
        return false;
    }
    */

    /* library copy (Play Services' UI-thread handler, ic/nb/pb under minified names): aside
    @Override
    public void E(Object rect) {
        m1_2 contextProvider = (m1_2) rect;
        i4_2 uiThreadHandler = ((ic.i) target).b;
        pb.g_2 uiThread2;
        // The flag is reset and b is read under the same lock so they stay paired. The callback
        // then runs outside the lock.
        synchronized (uiThreadHandler) {
            uiThreadHandler.a = false;
            uiThread2 = (pb.g_2) ((nb.i) uiThreadHandler.b).b;
        }
        if (uiThread2 != null) {
            ((ic.b_2) uiThreadHandler.c).b(uiThread2, 2441);
        }
    }
    */

    /* library copy (RecyclerView's internals: its minified r0, stopScroll): aside
    @Override
    public void C() {
        ((RecyclerView) target).r0();
    }
    */

    /* library copy (AppCompat's Toolbar menu presenter callback and its MenuHost listeners): aside
    @Override
    public void k(m.k_2 appMenu) {
        Toolbar actionBar = (Toolbar) target;
        n.j actionMenuView = actionBar.a.t;
        // Listeners are told only when there is no action menu view or its f() is false. The
        // copy-on-write list lets listeners change during the loop.
        if (actionMenuView == null || !actionMenuView.f()) {
            Iterator<j0_2> iterator = ((CopyOnWriteArrayList<j0_2>) actionBar.G.c).iterator();
            while (iterator.hasNext()) {
                iterator.next().a.t();
            }
        }
    }
    */

    /* library copy (RecyclerView's LayoutManager ViewBoundsCheck callback, e1_2): aside
    @Override
    public View N(int index) {
        return ((e1_2) target).v(index);
    }
    */

    /* library copy (RecyclerView's LayoutManager ViewBoundsCheck callback, e1_2): aside
    @Override
    public int O() {
        return ((e1_2) target).L();
    }
    */

    private void ignoreError(Throwable throwable) {
    }

    /** Kind 16's error: the Naver token is deleted (ActivityComponentHolder.runSafely), then config gets null. */
    @Override
    public void onError(int statusCode, String message) {
        Intrinsics.checkNotNullParameter(message, "message");

        LLog.d("error_code = " + statusCode + ", error_desc = " + message);
        ConfigLambda extLogger = (ConfigLambda) target;
        // Every status code leads to the same logout callback; the code is only logged.
        ActivityComponentHolder.runSafely(new LogoutCallback(5, extLogger));
    }

    /** Kind 16's failure (a cancelled sign-in): config gets null. */
    @Override
    public void onFailure(int httpStatus, String msg) {
        Intrinsics.checkNotNullParameter(msg, "message");

        // msg is only null-checked; the logged code and text are the SDK's last error.
        LLog.d("error_code = " + NaverIdLoginSDK.getLastErrorCode().getCode() + ", error_desc = " + NaverIdLoginSDK.getLastErrorDescription());
        ConfigLambda dh = (ConfigLambda) target;
        dh.invoke(null);
    }

    /** Kind 16's success: the signed-in account's profile goes to config. */
    @Override
    public void onSuccess() {
        ConfigLambda extLogger = (ConfigLambda) target;
        ActivityComponentHolder.requestConfig(extLogger);
    }

    /* library copy (androidx.core's ContentInfoCompat.Compat31Impl; its Compat interface is private there): aside
    @Override
    public ClipData b() {
        return ((ContentInfo) target).getClip();
    }
    */

    /* library copy (RecyclerView's internals: the rotary scroll's scale factors): aside
    @Override
    public float A() {
        RecyclerView recyclerView = (RecyclerView) target;
        float verticalScrollbarRange;
        // f() takes priority over e(); the value is negated, and neither case gives 0.
        if (recyclerView.n.f())
            verticalScrollbarRange = recyclerView.m1;
        else if (recyclerView.n.e())
            verticalScrollbarRange = recyclerView.l1;
        else
            return 0.0f;
        return -verticalScrollbarRange;
    }
    */

    /* library copy (a Dagger provider, de.e_2): aside
    @Override
    public Object a() {
        return ((de.e_2) target).a;
    }
    */

    /* library copy (RecyclerView's LayoutManager ViewBoundsCheck callback, e1_2): aside
    @Override
    public int u() {
        e1_2 layoutManager = (e1_2) target;
        return layoutManager.p - layoutManager.I();
    }
    */

    /* library copy (RecyclerView's LayoutManager ViewBoundsCheck callback, e1_2): aside
    @Override
    public int T(View decorChild) {
        ViewGroup.MarginLayoutParams layoutParams = (f1_2) decorChild.getLayoutParams();
        // The child's bottom margin is added to the size.
        return e1_2.A(decorChild) + layoutParams.bottomMargin;
    }
    */

    /* library copy (androidx.core's ContentInfoCompat.Compat31Impl): aside
    @Override
    public int i() {
        return ((ContentInfo) target).getFlags();
    }
    */

    /* library copy (androidx.core's ContentInfoCompat.Compat31Impl): aside
    @Override
    public int c() {
        return ((ContentInfo) target).getSource();
    }
    */

    /* library copy (RecyclerView's LayoutManager ViewBoundsCheck callback, e1_2): aside
    @Override
    public int z(View decorChild) {
        ViewGroup.MarginLayoutParams layoutParams = (f1_2) decorChild.getLayoutParams();
        // The child's top margin is subtracted.
        return e1_2.G(decorChild) - layoutParams.topMargin;
    }
    */

    /* library copy (OkHttp's JavaNetCookieJar: saveFromResponse): aside
    @Override
    public void h(p_2 httpUrl, List list) {
        oj.k_2.f("url", httpUrl);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ym.j cookie = (ym.j) iterator.next();
            oj.k_2.f("cookie", cookie);
            // All cookies go under one Set-Cookie key in a single put.
            arrayList.add(cookie.a(true));
        }
        Map m = z_2.c(new zi.j("Set-Cookie", arrayList));
        // On IOException the cookies are logged at level 5 and dropped; nothing is thrown.
        try {
            ((CookieManager) target).put(httpUrl.i(), m);
        } catch (IOException e) {
            d_2 $ = d_2.a;
            d_2 discount = d_2.a;
            p_2 h = httpUrl.h("/...");
            oj.k_2.c(h);
            String av = "Saving cookies failed for " + h;
            discount.h(5, av, e);
        }
    }
    */

    /* library copy (OkHttp's JavaNetCookieJar: loadForRequest): aside
    @Override
    public List x(p_2 httpUrl) {
        List list = t_2.a;
        oj.k_2.f("url", httpUrl);
        Map<String, List<String>> emptyMap;
        try {
            emptyMap = ((CookieManager) target).get(httpUrl.i(), u_2.a);
        } catch (IOException e) {
            d_2 $ = d_2.a;
            d_2 discount = d_2.a;
            p_2 h = httpUrl.h("/...");
            oj.k_2.c(h);
            String av = "Loading cookies failed for " + h;
            discount.h(5, av, e);
            // A load failure returns the shared empty list instead of throwing.
            return list;
        }
        oj.k_2.c(emptyMap);
        List baseOnXmlName = null;
        for (Map.Entry<String, List<String>> entry : emptyMap.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            // Only Cookie and Cookie2 headers count, in any letter case.
            if ("Cookie".equalsIgnoreCase(key) || "Cookie2".equalsIgnoreCase(key)) {
                oj.k_2.c(value);
                if (!value.isEmpty()) {
                    Iterator iterator = value.iterator();
                    while (iterator.hasNext()) {
                        String cookieHeader = (String) iterator.next();
                        // The list is created on the first header value. A header holding only '$'
                        // pairs therefore yields an empty unmodifiable list, not t_2.a.
                        if (baseOnXmlName == null) {
                            baseOnXmlName = new ArrayList();
                        }
                        oj.k_2.c(cookieHeader);

                        ArrayList buffer = new ArrayList();
                        int length = cookieHeader.length();
                        int i2 = 0;
                        // Splits on ';' or ','. For example "a=1; $Path=/; b" gives a=1 and b with
                        // an empty value.
                        while (i2 < length) {
                            int indexOf = zm.c_2.c(i2, length, cookieHeader, ";,");
                            int event = zm.c_2.d(cookieHeader, '=', i2, indexOf);
                            String value2 = zm.c_2.n(cookieHeader, i2, event);
                            // Attribute pairs starting with '$' are skipped
                            if (!em.t_2.o(value2, "$", false)) {
                                String eventGroup = "";
                                // A pair with no '=' keeps an empty value.
                                if (event < indexOf) {
                                    eventGroup = zm.c_2.n(cookieHeader, event + 1, indexOf);
                                }
                                // "\"x\"" becomes "x"; a lone quote (length 1) is kept as it is.
                                if (em.t_2.o(eventGroup, "\"", false) && em.t_2.g(eventGroup, "\"") && eventGroup.length() >= 2) {
                                    eventGroup = eventGroup.substring(1, eventGroup.length() - 1);
                                    oj.k_2.e("substring(...)", eventGroup);
                                }
                                if (!oj.k_2.a(em.l_2.X(value2).toString(), value2))
                                    throw new IllegalArgumentException("name is not trimmed");
                                if (!oj.k_2.a(em.l_2.X(eventGroup).toString(), eventGroup)) {
                                    throw new IllegalArgumentException("value is not trimmed");
                                }

                                // Each cookie is tied to the request host and the root path. A
                                // host that cannot be canonicalized throws.
                                String domain1 = httpUrl.d;
                                oj.k_2.f("domain", domain1);
                                String canonicalDomain = zm.b_2.b(domain1);
                                if (canonicalDomain == null)
                                    throw new IllegalArgumentException("unexpected domain: " + domain1);
                                // Expiry 253402300799999L is 9999-12-31T23:59:59.999Z
                                ym.j cookie = new ym.j(value2, eventGroup, 253402300799999L, canonicalDomain, "/", false, false, false, false, null);
                                buffer.add(cookie);
                            }
                            // Steps past the delimiter; the last pair ends at length.
                            i2 = indexOf + 1;
                        }
                        baseOnXmlName.addAll(buffer);
                    }
                }
            }
        }
        if (baseOnXmlName == null) return list;
        List unmodifiable = Collections.unmodifiableList(baseOnXmlName);
        oj.k_2.c(unmodifiable);
        return unmodifiable;
    }
    */

    /* library copy (CameraX camera2's config, o1_2): aside
    @Override
    public o1_2 r() {
        throw null;
    }
    */

    /* library copy (androidx.core's ContentInfoCompat.Compat31Impl): aside
    @Override
    public ContentInfo l() {
        return (ContentInfo) target;
    }
    */

    /* library copy (CameraX's future callbacks, q0.g_2): aside
    @Override
    public void f(Object output) {
        switch (kind) {
            case 1: {
                Void aVoid = (Void) output;
                ((q0.g_2) target).run();
                break;
            }
            default: {
                Void aVoid = (Void) output;
                break;
            }
        }
    }
    */

    /* library copy (CameraX video's encoder failure callback: MediaCodec.CodecException): aside
    @Override
    public void B(Throwable throwable) {
        switch (kind) {
            case 1: {
                break;
            }
            default: {
                v_2 payload = (v_2) ((b0.a_2) target).b;
                // Codec failures report code 1; any other throwable reports 0.
                if (throwable instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) throwable;
                    payload.a(1, codecException.getMessage(), codecException);
                    return;
                }
                payload.a(0, throwable.getMessage(), throwable);
            }
        }
    }
    */

    /* library copy (Glide's Option.CacheKeyUpdater for a Long option): aside
    @Override
    public void j(byte[] bytes, Object value, MessageDigest digest) {
        Long l2 = (Long) value;
        digest.update(bytes);
        // The buffer is shared by every call, so the reset and putLong must be done together under
        // its lock. At position 0, putLong fills all 8 bytes in big-endian order, so 1L adds 00 00
        // 00 00 00 00 00 01.
        synchronized (this.target) {
            ((Buffer) this.target).position(0);
            ByteBuffer lo = ((ByteBuffer) this.target).putLong(l2);
            digest.update(lo.array());
        }
    }
    */

    /**
     * Searches group subsets depth-first: first with the group at index, then without it. The
     * first supported result wins. For groups [A, B] the order is {A,B}, {A}, {B}, {}.
     */
    /* library copy (CameraX's feature combination resolver): aside
    public f0.e_2 resolveFeatures(j1_2 stateSpace, ArrayList featureGroupList, int index, List combined) {
        if (index >= featureGroupList.size()) {
            LinkedHashSet concreteGroup = c4_2.e(combined, stateSpace.d);

            kg.a_2.a("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + concreteGroup + ", useCases = " + stateSpace.f);

            d0_2 target = (d0_2) this.target;
            d0.c_2 resolvedFeatureGroup = new d0.c_2(concreteGroup);

            Iterator iterator = concreteGroup.iterator();
            while (true) {
                // All features passed, so the whole group is checked last. A failure there is
                // logged and treated as unsupported.
                if (!iterator.hasNext()) {
                    try {
                        dd_2.a(target, stateSpace, resolvedFeatureGroup);
                    } catch (IllegalArgumentException | m0.e_2 e) {
                        kg.a_2.b("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                        break;
                    }
                    return new f0.a_2(new d0.c_2(concreteGroup));
                }

                c0.a_2 next = (c0.a_2) iterator.next();
                // One unsupported feature rejects the combination.
                if (!next.b(stateSpace, target)) {
                    kg.a_2.a("CameraInfoInternal", next + " is not supported.");
                    break;
                }
            }
            return f0.b_2.a;
        }

        List withGroup = aj.n_2.P(combined, featureGroupList.get(index));
        index = index + 1;
        f0.e_2 e2 = resolveFeatures(stateSpace, featureGroupList, index, withGroup);

        // Only a supported result stops the search. Anything else falls through to the branch
        // without this group.
        if (e2 instanceof f0.a_2) {
            return e2;
        }
        return resolveFeatures(stateSpace, featureGroupList, index, combined);
    }
    */

    /* library copy (CameraX camera2's Camera2ImplConfig request options): aside
    public void setRequestOption(CaptureRequest.Key key, Object obj) {
        h0.g_2 option = t.a_2.k0(key);
        p1_2 holder = (p1_2) target;
        // The option is stored with REQUIRED priority.
        holder.l(option, t0_2.REQUIRED, obj);
    }
    */

    /* library copy (a Play Services binder proxy: transaction 18): aside
    public void requestTransaction() {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            rc.b_2 remote = (rc.b_2) this.target;
            Parcel obtain = remote.R();
            int i = jc.d_2.a;
            // Sends transaction 18 with a single int 0. A RemoteException is rethrown wrapped in
            // f0_2.
            obtain.writeInt(0);
            remote.T(18, obtain);
        } catch (RemoteException e) {
            throw new f0_2(e);
        }
    }
    */

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            /* library copy (androidx.datastore protobuf's TextFormat quoting, f_2.j): case 19, aside
            case 19: {
                // kind 19 wraps the string target in angle brackets; "abc" prints "<abc>".
                StringBuilder stringBuilder = new StringBuilder("<");
                return f_2.j(stringBuilder, (String) target, '>');
            }
            */
            case 21:
                StringBuilder stringBuilder2 = new StringBuilder("ContentInfoCompat{");
                stringBuilder2.append((ContentInfo) target);
                stringBuilder2.append("}");
                return stringBuilder2.toString();
        }
    }

    /* library copy (RecyclerView's internals: the rotary scroll's fling): aside
    @Override
    public boolean t(float f) {
        RecyclerView recyclerView = (RecyclerView) target;
        int x = 0;
        int y = 0;
        if (recyclerView.n.f()) {
            // Only one axis is used, with f() winning over e(). The cast truncates, so 0.7 becomes
            // 0 and nothing happens.
            x = (int) f;
        } else {
            if (recyclerView.n.e())
                y = (int) f;
        }
        if (x == 0) {
            if (y == 0)
                return false;
        }
        // r0() runs before the new motion starts.
        recyclerView.r0();
        return recyclerView.J(y, x, 0, Integer.MAX_VALUE);
    }
    */
}
