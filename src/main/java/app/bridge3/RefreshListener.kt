package app.bridge3

import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

/* library copy (the Kakao SDK's Retrofit callback type, minified): import aside
import ch.f_2
*/

/* library copy (kotlin-reflect's supertypes, b): import aside
import ck.o_2
*/

import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment
import com.cylador.foodproapp.syvavia.ui.membership.coupon.menu.MenuListener
/* library copy (Kakao SDK's AgtResponse of the agt call, i; the Kakao stand-in does not hold it): import aside
import com.kakao.sdk.auth.model.AgtResponse
*/
import com.lantevik.utils.LLog
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.OAuthLoginCallback

/* nowhere: the decompiled names of the coupon page's menus dialog, whose onItemClicked and onQueryChanged are back on app.menu.MenuItem and a division: imports aside
import couponmenu.CouponMenuClickAction
import couponmenu.CouponMenuItem
*/

import dialog.DialogUtils

/* library copy (RecyclerView's AdapterHelper callback and AsyncListDiffer, minified): imports aside
import e4.f1_2
import e4.r_2
import e4.v1_2
*/

/* library copy (kotlin-reflect's class finder): import aside
import em.t_2
*/

/* library copy (kotlinx.coroutines' flow collector, minified): import aside
import f4.l0_2
*/

/* library copy (AppCompat's delegate panel callback): import aside
import h.u_2
*/

/* library copy (the Naver SDK's error description reader, minified): import aside
import h0.l_2
*/

/* library copy (AndroidX's MenuHost and FragmentManager result callbacks, minified): imports aside
import j3.j0_2
import j3.m0_2
import j3.r0_2
*/

import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArrayList

/* library copy (kotlinx.coroutines and Room's invalidation tracker, minified): import aside
import km.q0_2
*/

/* library copies under app package names (Naver's last error code lg_2, AppCompat's menu ug_2, ML Kit's barcode source ve_2, kotlin-reflect's xd_2 and yd_2): imports aside
import app.core2.ee_2
import app.core2.lg_2
import app.core2.ug_2
import app.core2.ve_2
import app.core2.xd_2
import app.core2.yd_2
*/

/* library copy (AppCompat's menu, minified): import aside
import m.v_2
*/

/* library copy (AppCompat's action menu, minified): import aside
import n.b2_2
*/

import navigation.MainNavigator

/* library copy (a Retrofit callback's interface under an app package name): import aside
import app.coroutines.n_2
*/

/* library copy (androidx.core's accessibility node provider, minified): import aside
import p2.e_2
*/

/* library copy (kotlin-reflect, minified): import aside
import qk.j
*/

/* no case left names it (the decompiled coupon menu selection): import aside
import selection.SelectedItem
*/

/* library copy (kotlin-reflect, minified): import aside
import tl.x_2
*/

// The order type of onItemClicked (types.OrderType) and the action of onQueryChanged (z6.MainTab), under the decompiled names
import types.DialogType
import types.MainTab

/* library copy (RecyclerView and kotlin-reflect, minified): import aside
import u4.i
*/

/* library copy (minified library names of the Dagger chain, the differ and the Kakao call): imports aside
import xn.d_2
import xn.g_2
import xn.o0_2
*/

/**
 * One class serves many callback roles. Each method casts delegate to the type its role expects,
 * so calling a method on an instance built for another role throws ClassCastException.
 */
class RefreshListener(
    @JvmField var delegate: Any?,
/* library copies (the other roles): supertypes aside
) : g_2, i, cm.a_2, MenuListener, ee.c_2, v_2, hd.b_2,
    e.b_2, n_2, l0.c_2, b2_2, m.i, td.a_2, pg.a_2 {
*/
// The coupon page's menus dialog (MenuListener: onItemClicked, onQueryChanged); Naver's OAuthLoginCallback
) : MenuListener, OAuthLoginCallback {
    companion object {
        @JvmField
        @Volatile
        var sharedInstance: RefreshListener? = null
    }

    constructor() : this(null as Any?)

    /**
     * The providers are built in this order because each one is created from those before it.
     */
    /* library copies (Dagger provider chain of de.e_2, c7, p2, o2/b0 view holders): constructors aside
    constructor(component: de.e_2) : this(null as Any?) {
        val contextProvider = ah.b_2(8, component)
        val firstProvider = ee.b_2.b(b0.a_2(8, contextProvider))
        val secondProvider = ee.b_2.b(x6.s_2(contextProvider, firstProvider, 2))
        val thirdProvider = ee.b_2.b(o5.v_2(secondProvider, ee.b_2.b(RefreshListener(contextProvider)), contextProvider, 4))
        delegate = ee.b_2.b(e6.d_2(10, thirdProvider))
    }

    constructor(source: c7.e_2, kind: Int) : this(source as Any?)

    constructor(type: Int, flag: Boolean) : this(null as Any?) {
        when (type) {
            // Type 25 picks p2.g_2 on API 26 and up and p2.f_2 below that. Any other type gets an
            // empty HashSet.
            25 -> delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) p2.g_2(this) else p2.f_2(this)
            else -> delegate = HashSet<Any>()
        }
    }

    constructor(view: View) : this(null as Any?) {
        // API 30 and up stores the view in the created object as well.
        delegate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            o2.v_2(21, view).apply { this.c = view }
        } else {
            b0.a_2(21, view)
        }
    }
    */

    /* library copy (concurrent-futures' completer): B, aside
    override fun B(throwable: Throwable) {
        (delegate as p1.i).d(throwable)
    }
    */

    /* library copy (the Kakao SDK's agt call: its Retrofit failure): D, aside
    override fun D(call: d_2, throwable: Throwable) {
        (delegate as f_2).invoke(null, throwable)
    }
    */

    /* library copy (a Dagger provider, de.e_2): a, aside
    override fun a(): Any {
        val context = ((delegate as ah.b_2).b as de.e_2).a
        return de.c_2(context)
    }
    */

    /**
     * Only supertypes whose classifier is a dk.e_2 that the resolver maps to a non-null link are
     * kept. The result may be empty.
     */
    /* library copy (kotlin-reflect's supertypes): b, aside
    override fun b(o: Any?): Iterable<Any> {
        val resolver = delegate as o_2
        val supertypes = (o as dk.e_2).D().d()
        val derivedLinks = arrayListOf<j>()
        for (supertype in supertypes as Iterable<x_2>) {
            val descriptor = supertype.X().c()
            val classifier = descriptor?.a()
            val classDescriptor = classifier as? dk.e_2
            val link = if (classDescriptor != null) resolver.f(classDescriptor) else null
            if (link != null) {
                derivedLinks.add(link)
            }
        }
        return derivedLinks
    }
    */

    /**
     * Closing a submenu closes the panel of its root menu with true. Otherwise the caller's flag
     * is passed on. When no panel holds the menu, nothing happens.
     */
    /* library copy (AppCompat's delegate panel menu callback): c, aside
    override fun c(menu: m.k_2, allMenusAreClosing: Boolean) {
        val appDelegate = delegate as h.v_2
        val rootMenu: m.k_2 = menu.k()
        val isSubMenu = rootMenu !== menu
        val closedMenu = if (isSubMenu) rootMenu else menu

        val panels = appDelegate.Q
        // A null panel list is treated as empty.
        val count = panels?.size ?: 0
        var panel: u_2? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.h === closedMenu) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                appDelegate.p(panel.a, panel, rootMenu)
                appDelegate.r(panel, true)
                return
            }
            appDelegate.r(panel, allMenusAreClosing)
        }
    }
    */

    /**
     * Returns true at the first provider whose p() is true, and false when no listener is set.
     */
    /* library copy (AppCompat's ActionMenuView item click): d, aside
    override fun d(menu: m.k_2, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).z
        if (listener != null) {
            val toolbar = (listener as e6.d_2).b as Toolbar
            for (provider in toolbar.G.c as CopyOnWriteArrayList<j0_2>) {
                if (provider.a.p()) {
                    return true
                }
            }
        }
        return false
    }
    */

    /* library copy (AppCompat's cascading menu hover): e, aside
    override fun e(menu: m.k_2, item: m.m_2) {
        val popup = delegate as m.e_2
        val handler: Handler = popup.f
        // Clears every pending callback on the handler, not only this menu's, before the new one
        // is posted.
        handler.removeCallbacksAndMessages(null)
        val infos = popup.h as ArrayList<*>
        val size = infos.size
        var position = -1
        for (index in 0 until size) {
            if (menu === (infos[index] as m.d_2).b) {
                position = index
                break
            }
        }
        if (position == -1) {
            return
        }
        val nextPosition = position + 1
        val nextInfo = if (nextPosition < infos.size) infos[nextPosition] as m.d_2 else null
        // The menu is the message token, so n() can cancel this post for that menu alone. nextInfo
        // is null when the menu is the last entry.
        handler.postAtTime(
            ug_2(this, nextInfo, item, menu),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }
    */

    /**
     * Errors thrown by b are passed to d, not thrown to the caller.
     */
    /* library copy (concurrent-futures' completer): f, aside
    override fun f(value: Any?) {
        (delegate as p1.i).run {
            try {
                b(value)
            } catch (t: Throwable) {
                d(t)
            }
        }
    }
    */

    /**
     * Logs the current error details, then reports false.
     */
    // The Naver token's deletion answered to a Function1 as a Boolean (ActivityComponentHolder.runSafely)
    override fun onFailure(httpStatus: Int, message: String) {
        val errorCode = NaverIdLoginSDK.getLastErrorCode().code
        val errorDesc = NaverIdLoginSDK.getLastErrorDescription()
        LLog.d("error_code = $errorCode, error_desc = $errorDesc")
        (delegate as Function1<Any?, Any?>).invoke(java.lang.Boolean.FALSE)
    }

    /* library copy (ML Kit barcode's BarcodeSource): getFormat, aside
    override fun getFormat(): Int {
        return (delegate as ve_2).a
    }
    */

    /**
     * Null when no url is set.
     */
    /* library copy (ML Kit barcode's BarcodeSource): getUrl, aside
    override fun getUrl(): og.a_2? {
        val url = (delegate as ve_2).j
        return if (url != null) {
            og.a_2(url.a, url.b, 0)
        } else null
    }
    */

    /* library copy (androidx.fragment's FragmentManager launched-result callback): h, aside
    override fun h(value: Any?) {
        val result = value as e.a_2
        val fragmentManager = delegate as r0_2
        // Results are paired with the oldest pending request. With an empty queue the result is
        // dropped after a warning.
        val info = fragmentManager.F.pollFirst() as m0_2?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = info.a
        val requestCode = info.b
        val fragment = fragmentManager.c.o(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        fragment.c0(requestCode, result.a, result.b)
    }
    */

    /**
     * A null body is reported as an error built from the whole response.
     */
    /* library copy (the Kakao SDK's agt call: its Retrofit answer, AgtResponse): i, aside
    override fun i(call: d_2, response: o0_2) {
        val callback = delegate as f_2
        val body = response.b as AgtResponse?
        if (body != null) {
            callback.invoke(body.a(), null)
            return
        }
        callback.invoke(null, xd.a_2.e(xn.n_2(response)))
    }
    */

    /**
     * refresh() runs before the selection is read. A missing entity gives an empty dialog title.
     */
    // A menu picked in the coupon page's menus dialog (CouponMenuFragment.menuListener), under the
    // name its interface (coupon.menu.MenuListener) gives: the selection is the chosen store (the order
    // setting's fcode), and the menu card's click (MenuDetailActivity.handleMenuClick: the menu's
    // availability at that store, then its detail) runs for the basic order type, the menu as a VisibleItem
    override fun onItemClicked(item: app.menu.MenuItem) {
        val fragment = delegate as CouponFragment
        val viewModel = fragment.mainViewModel.value
        viewModel.refresh()
        val selected = viewModel.repository.configFlow.value
        val activity = fragment.requireActivity()
        val dialogType = DialogType.Basic
        val entity = viewModel.repository.findStore(selected.fcode)
        val title = entity?.name ?: ""
        com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity.handleMenuClick(activity, dialogType, title, app.menu.VisibleItem(item))
    }

    /* library copy (AppCompat's ActionMenuView presenter): k, aside
    override fun k(menu: m.k_2) {
        val menuView = delegate as ActionMenuView
        menuView.u?.k(menu)
    }
    */

    // A division picked in the coupon page's menus dialog (CouponMenuFragment.factoryCache), under
    // the name its interface gives: the menu screen opens on the division (MainActivity's action Menu)
    override fun onQueryChanged(division: String) {
        MainNavigator.open(
            (delegate as com.cylador.foodproapp.syvavia.ui.membership.coupon.CouponFragment).requireActivity(),
            MainTab.Menu,
            androidx.core.os.bundleOf("ValueKey_STRING" to division)
        )
    }

    /* library copy (ML Kit barcode's BarcodeSource): m, aside
    override fun m(): String {
        return (delegate as ve_2).c
    }
    */

    /* library copy (AppCompat's cascading menu hover): n, aside
    override fun n(menu: m.k_2, item: MenuItem) {
        val popup = delegate as m.e_2
        popup.f.removeCallbacksAndMessages(menu)
    }
    */

    /**
     * Both null counts as equal, and both non-null goes to the item callback. Exactly one null
     * throws AssertionError, whereas areItemsTheSame just returns false in that case.
     */
    /* library copy (RecyclerView's AsyncListDiffer diff callback): areContentsTheSame, aside
    fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val differ = delegate as e4.d_2
        val oldItem = (differ.c as List<*>)[oldPosition]
        val newItem = (differ.d as List<*>)[newPosition]
        if (oldItem != null && newItem != null) {
            return ((differ.e as e4.f_2).b.c as r_2).a(oldItem, newItem)
        }
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }
    */

    /**
     * Bounding box of the points. Example: (2,5) and (8,1) give Rect(2,1,8,5). An empty array
     * returns the start values unchanged, with left and top MAX_VALUE and right and bottom
     * MIN_VALUE.
     */
    /* library copy (ML Kit barcode's BarcodeSource): p, aside
    override fun p(): Rect? {
        val barcode = delegate as ve_2
        if (barcode.e == null) {
            return null
        }
        val points = barcode.e
        var l = Int.MAX_VALUE
        var r = Int.MIN_VALUE
        var t = Int.MAX_VALUE
        var b = Int.MIN_VALUE
        for (i in 0 until points!!.size) {
            val point = points[i]
            l = Math.min(l, point.x)
            r = Math.max(r, point.x)
            t = Math.min(t, point.y)
            b = Math.max(b, point.y)
        }
        return Rect(l, t, r, b)
    }
    */

    /* library copy (ML Kit barcode's BarcodeSource): q, aside
    override fun q(): String {
        return (delegate as ve_2).b
    }
    */

    /* library copy (ML Kit barcode's BarcodeSource): r, aside
    override fun r(): Int {
        return (delegate as ve_2).d
    }
    */

    /* library copy (ML Kit barcode's BarcodeSource): s, aside
    override fun s(): Array<Point>? {
        return (delegate as ve_2).e
    }
    */

    /* library copy (RecyclerView's AsyncListDiffer diff callback): areItemsTheSame, aside
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val differ = delegate as e4.d_2
        val oldItem = (differ.c as List<*>)[oldPosition]
        val newItem = (differ.d as List<*>)[newPosition]
        if (oldItem != null && newItem != null) {
            return ((differ.e as e4.f_2).b.c as r_2).b(oldItem, newItem)
        }
        return oldItem == null && newItem == null
    }
    */

    /* library copy (AppCompat's delegate panel menu callback): u, aside
    override fun u(menu: m.k_2): Boolean {
        val appDelegate = delegate as h.v_2
        // Only the root menu notifies the window callback, and only while F is set and X is not.
        // The method always returns true.
        if (menu === menu.k() && appDelegate.F) {
            val callback: Window.Callback? = appDelegate.l.callback
            if (callback != null && !appDelegate.X) {
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }
    */

    // The Naver token's deletion answered to a Function1 as a Boolean (ActivityComponentHolder.runSafely)
    override fun onError(errorCode: Int, message: String) {
        LLog.d("error_code = $errorCode, error_desc = $message")
        (delegate as Function1<Any?, Any?>).invoke(java.lang.Boolean.FALSE)
    }

    /**
     * Reports true, and v reports false after logging.
     */
    // The Naver token's deletion answered to a Function1 as a Boolean (ActivityComponentHolder.runSafely)
    override fun onSuccess() {
        (delegate as Function1<Any?, Any?>).invoke(java.lang.Boolean.TRUE)
    }

    /**
     * Null when no details are set.
     */
    /* library copy (ML Kit barcode's BarcodeSource): x, aside
    override fun x(): c2.d_2? {
        val details = (delegate as ve_2).i
        return if (details != null) {
            c2.d_2(details.a, details.b, details.c, 6)
        } else null
    }
    */

    /**
     * l(false) runs only when z accepts the typeface.
     */
    /* library copy (Material's font callback): y, aside
    override fun y(typeface: Typeface?) {
        (delegate as qd.b_2).run {
            if (z(typeface)) {
                l(false)
            }
        }
    }
    */

    /* library copy (kotlinx.coroutines' flow): collect, aside
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(collector: l0_2<Any?>): Nothing =
        (delegate as q0_2<Any?>).b(collector)
    */

    /**
     * A holder whose view is not hidden wins at once. If only hidden holders match, the result is
     * null, not the hidden holder. Holders with l() set never match.
     */
    /* library copy (RecyclerView's AdapterHelper callback): findViewHolderForPosition, aside
    fun findViewHolderForPosition(position: Int): v1_2? {
        var found: v1_2? = null
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.f.z()
        for (i in 0 until childCount) {
            val child = recyclerView.f.y(i)
            val holder = RecyclerView.N(child)
            if (holder != null && !holder.l() && holder.c == position) {
                // prefer a holder whose view is not hidden
                if (!(recyclerView.f.e as ArrayList<*>).contains(holder.a)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found != null) {
            if (!(recyclerView.f.e as ArrayList<*>).contains(found.a)) {
                return found
            }
            if (RecyclerView.N1) {
                Log.d(
                    "RecyclerView",
                    "assuming view holder cannot be find because it is hidden"
                )
            }
        }
        return null
    }
    */

    /**
     * Affects positions in [positionStart, positionStart + itemCount). Example: start 3 and count
     * 2 touch positions 3 and 4 only.
     */
    /* library copy (RecyclerView's AdapterHelper callback): invalidatePositionRange, aside
    fun invalidatePositionRange(positionStart: Int, itemCount: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.f.z()
        val positionEnd = itemCount + positionStart
        for (i in 0 until childCount) {
            val child = recyclerView.f.y(i)
            val holder = RecyclerView.N(child)
            if (holder != null && !holder.s() && holder.c >= positionStart && holder.c < positionEnd) {
                holder.d(2)
                holder.d(1024)
                (child.layoutParams as f1_2).c = true
            }
        }
        val recycler = recyclerView.c
        val cachedViews = recycler.e as ArrayList<*>
        // Walked from the end so that entries not yet visited keep their index if h(i) drops entry
        // i.
        for (i in cachedViews.size - 1 downTo 0) {
            val holder = cachedViews[i] as v1_2?
            if (holder != null && holder.c >= positionStart && holder.c < positionEnd) {
                holder.d(2)
                recycler.h(i)
            }
        }
        recyclerView.v1 = true
    }
    */

    /**
     * Every holder at or after positionStart moves down by itemCount. Example: inserting 2 at 5
     * moves a holder at 7 to 9. Attached holders with s() set are skipped, but cached ones are
     * not.
     */
    /* library copy (RecyclerView's AdapterHelper callback): offsetPositionRecordsForInsert, aside
    fun offsetPositionRecordsForInsert(positionStart: Int, itemCount: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.f.z()
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(recyclerView.f.y(i))
            if (holder != null && !holder.s() && holder.c >= positionStart) {
                if (RecyclerView.N1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert attached child " + i +
                                " holder " + holder + " now at position " + (holder.c + itemCount)
                    )
                }
                holder.p(itemCount, false)
                recyclerView.r1.f = true
            }
        }
        val cachedViews = recyclerView.c.e as ArrayList<*>
        val cachedCount = cachedViews.size
        for (i in 0 until cachedCount) {
            val holder = cachedViews[i] as v1_2?
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.N1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForInsert cached " + i +
                                " holder " + holder + " now at position " + (holder.c + itemCount)
                    )
                }
                holder.p(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.u1 = true
    }
    */

    /**
     * The moved holder jumps by to - from, and holders strictly between the two positions shift
     * one step back toward the gap. Example: from 2 to 5 moves 2 to 5 and 3..5 to 2..4. From 5 to
     * 2 moves 5 to 2 and 2..4 to 3..5.
     */
    /* library copy (RecyclerView's AdapterHelper callback): offsetPositionRecordsForMove, aside
    fun offsetPositionRecordsForMove(from: Int, to: Int) {
        val recyclerView = delegate as RecyclerView
        val childCount = recyclerView.f.z()
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            start = to
            end = from
            inBetweenOffset = 1
        }
        for (i in 0 until childCount) {
            val holder = RecyclerView.N(recyclerView.f.y(i))
            if (holder != null && holder.c >= start && holder.c <= end) {
                if (RecyclerView.N1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForMove attached child $i holder $holder"
                    )
                }
                if (holder.c == from) {
                    holder.p(to - from, false)
                } else {
                    holder.p(inBetweenOffset, false)
                }
                recyclerView.r1.f = true
            }
        }
        val cachedViews = recyclerView.c.e as ArrayList<*>
        val applyTo: Int
        val moveTo: Int
        val cachedOffset: Int
        if (from < to) {
            applyTo = from
            moveTo = to
            cachedOffset = -1
        } else {
            moveTo = from
            applyTo = to
            cachedOffset = 1
        }
        val cachedCount = cachedViews.size
        for (i in 0 until cachedCount) {
            val holder = cachedViews[i] as v1_2?
            if (holder != null && holder.c >= applyTo && holder.c <= moveTo) {
                if (holder.c == from) {
                    holder.p(to - from, false)
                } else {
                    holder.p(cachedOffset, false)
                }
                if (RecyclerView.N1) {
                    Log.d(
                        "RecyclerView",
                        "offsetPositionRecordsForMove cached child $i holder $holder"
                    )
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.u1 = true
    }
    */

    /**
     * Op codes other than 1, 2, 4 and 8 are ignored.
     */
    /* library copy (RecyclerView's AdapterHelper callback): dispatchUpdate, aside
    fun dispatchUpdate(op: e4.a_2) {
        val recyclerView = delegate as RecyclerView
        when (op.a) {
            1 -> recyclerView.n.g0(op.b, op.c)
            2 -> recyclerView.n.j0(op.b, op.c)
            4 -> recyclerView.n.l0(recyclerView, op.b, op.c)
            8 -> recyclerView.n.i0(op.b, op.c)
        }
    }
    */

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /* library copy (androidx.core's AccessibilityNodeProviderCompat): findFocus, aside
    fun findFocus(focusType: Int): e_2? {
        return null
    }
    */

    /* library copy (androidx.core's AccessibilityNodeProviderCompat): createAccessibilityNodeInfo, aside
    fun createAccessibilityNodeInfo(virtualViewId: Int): e_2? {
        return null
    }
    */

    /**
     * The class is loaded through the delegate class loader. Null is returned when the load or the
     * Kotlin class lookup yields null.
     */
    /* library copy (kotlin-reflect's class finder): findKotlinClass, aside
    fun findKotlinClass(classId: cl.b_2, jvmMetadataVersion: bl.f_2): ua.i? {
        val relativeName = t_2.l(classId.h().b(), '.', '$')
        val packageName = classId.g()
        val name =
            if (!packageName.d()) "${packageName}.${relativeName}" else relativeName
        val klass = xd_2.a(delegate as ClassLoader, name)
        if (klass != null) {
            val kotlinClass = yd_2.a(klass)
            if (kotlinClass != null) {
                return ua.i(5, kotlinClass)
            }
        }
        return null
    }
    */

    /**
     * Throws AssertionError unless both items are non-null. The cast fails with ClassCastException
     * if the callback is of another type.
     */
    /* library copy (RecyclerView's AsyncListDiffer diff callback): checkChangePayload, aside
    fun checkChangePayload(oldPosition: Int, newPosition: Int) {
        val differ = delegate as e4.d_2
        val oldItem = (differ.c as List<*>)[oldPosition]
        val newItem = (differ.d as List<*>)[newPosition]
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        // the item callback has to be present
        (differ.e as e4.f_2).b.c as r_2
    }
    */

    /**
     * Lock-free update: a fresh array is built from a snapshot and swapped in only if the value is
     * still that snapshot, otherwise the loop retries. The shared array is never written in place.
     * Example: versions [3,0,7] with ids {0,2} become [4,0,8]. Ids outside the array are ignored,
     * and an empty set does nothing.
     */
    /* library copy (Room's InvalidationTracker): incrementTableVersions, aside
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val versions = delegate as q0_2<Any?>
            var previous: Any?
            var updated: IntArray
            do {
                previous = versions.value
                val current = previous as IntArray
                val length = current.size
                updated = IntArray(length)
                // bump the version of every table in the set, keep the others
                for (index in 0 until length) {
                    updated[index] = if (tableIds.contains(index)) current[index] + 1 else current[index]
                }
            } while (!versions.h(previous, updated))
        }
    }
    */
}
