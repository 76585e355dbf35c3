package config

import android.os.SystemClock

/**
 * Refresh intervals of the app's timed reloads. Written for the build (the class is not in the
 * decompile): only the members that its callers in the build use. A reload is due once its interval
 * has passed since the last load (uptime milliseconds, 0 = never loaded).
 */
class TimerConfig(private val intervalMillis: Long) {

    /** Whether [lastUpdated] (SystemClock.uptimeMillis() of the last load) is older than the interval. */
    fun isExpired(lastUpdated: Long): Boolean =
        lastUpdated <= 0L || SystemClock.uptimeMillis() - lastUpdated >= intervalMillis

    /** The interval in milliseconds. */
    fun millis(): Long = intervalMillis

    /** The interval in milliseconds, as the main screen's back press names it ([millis]). */
    fun backPressDelay(): Int = intervalMillis.toInt()

    /** The interval in milliseconds, as the main screen names it ([millis]). */
    fun toMillis(): Long = intervalMillis

    /** The interval in milliseconds, as the point screen's notice names it ([millis]). */
    fun durationMillis(): Long = intervalMillis

    /** The interval in milliseconds, as the menu group page names it ([millis]). */
    fun delayMillis(): Long = intervalMillis

    /** The interval in milliseconds, as StoreFragmentCallback kind 0 names it ([millis]). */
    val delayMillis: Long
        get() = intervalMillis

    /** The interval in milliseconds, as the order detail screen names it ([millis]). */
    fun value(): Long = intervalMillis

    /** The interval in milliseconds, as the order screen names it ([millis]). */
    val millis: Long
        get() = intervalMillis

    /** The interval in milliseconds, as the authentication countdown names it ([millis]). */
    val timeoutMillis: Long
        get() = intervalMillis

    companion object {
        /** How long an authentication number sent to a phone may be typed: three minutes. */
        @JvmField val DEFAULT = TimerConfig(180_000L)

        /** How long a second back press on the main screen's first tab closes the app: two seconds, as long as its toast shows. */
        @JvmField val Default = TimerConfig(2_000L)

        /** The member's stamps: reloaded at most once a minute. */
        @JvmField val stamp = TimerConfig(60_000L)

        /** The member's own menu lists of the menu screen: loaded again at most once a minute, as the stamps. */
        @JvmField val stampTimer = stamp

        /** The main screen's order badge: looked up again every 30 seconds while the screen shows. */
        @JvmField val refreshInterval = TimerConfig(30_000L)

        /** The home tab's contents polled while it shows (HomeViewModel.startPollTimer): as the main screen's badge. */
        @JvmField val homeRefreshInterval = refreshInterval

        /** The store list's polling: 30000 ms, as StoreViewModel's ticker comment gives it. */
        @JvmField val interval = TimerConfig(30_000L)

        /**
         * How long the payment screen shows its success before the main screen opens on the
         * paid order (CouponOrPaymentCoroutine; no value in the tree: three seconds).
         */
        @JvmField val PAYMENT_TIMER = TimerConfig(3_000L)

        /** The password screen's vibration on a wrong entry. */
        @JvmField val VIBRATION = TimerConfig(200L)

        /** The password screen's pause before a wrong entry is cleared and the input starts over. */
        @JvmField val INPUT_RESET = TimerConfig(500L)

        /** The account owner checks of the refund form, once many are cached: one a minute. */
        @JvmField val search = TimerConfig(60_000L)

        /**
         * The web screen's scripts held while it was paused: run this long after it resumes, once
         * the page is drawn again (no value in the tree; half a second, as [INPUT_RESET]).
         */
        @JvmField val WEB_PENDING = TimerConfig(500L)

        /** The story screen's web pages held while it was paused: the same delay as the web screen's ([WEB_PENDING]). */
        @JvmField val STORY = WEB_PENDING

        /**
         * The menu group page's scroll of its list above the bottom card: run this long after the
         * page's view is made, once its rows are laid out (no value in the tree; as [INPUT_RESET]).
         */
        @JvmField val instance = INPUT_RESET

        // The store search screen's reveal delay, as long as the reveal (500 ms)
        @JvmField val shared = INPUT_RESET

        /**
         * StoreFragmentCallback kind 0 posts the "MY_STORE" page's work this long after the
         * arguments arrive, once the view is laid out (no value in the tree; as [INPUT_RESET]).
         */
        @JvmField val current = INPUT_RESET

        /** The menu search dialog's input gets the focus and the keyboard this long after it opens (no value in the tree; as [INPUT_RESET]). */
        @JvmField val delay = INPUT_RESET

        /** The total menu page's list settling before it is scrolled above the bottom card (no value in the tree; as [INPUT_RESET]). */
        @JvmField val LOADING = INPUT_RESET

        /** The home tab picked again: its delayed work runs this long after (no value in the tree; as [INPUT_RESET]). */
        @JvmField val homeDelay = INPUT_RESET

        /** The menu search result's list settling before a change of the member's menus may close its sort popup (no value in the tree; as [INPUT_RESET]). */
        @JvmField val SEARCH_RESULT = INPUT_RESET

        /** The home header's stamp popup: shown this long after the header with the stamps is bound (no value in the tree; one second). */
        @JvmField val stampPopupDelay = TimerConfig(1_000L)

        /** The home sheet's card pages: their indicator is refreshed this long after a change (no value in the tree; as [INPUT_RESET]). */
        @JvmField val REFRESH = INPUT_RESET

        /**
         * The order screen applies a coupon chosen on its coupon sheet this long after the
         * sheet closes (no value in the tree; as [INPUT_RESET]).
         */
        @JvmField val COUPON_DELAY = TimerConfig(500L)

        /**
         * How long the payment password that the order screen asked stays good for the
         * payment (no value in the tree; as [DEFAULT], three minutes).
         */
        @JvmField val PAYMENT_SECURITY = TimerConfig(180_000L)

        /**
         * The membership pager's stamp page shown again: its scroll hook and refresh
         * (StampScrollRunnable) run this long after (StampPageUpdater; no value in the tree; as [INPUT_RESET]).
         */
        @JvmField val REFRESH_DELAY = INPUT_RESET

        /**
         * The coupon page's posted work (SettingAdapter) runs this long after its list changed
         * (CouponCallback kind 2) or the membership pager showed it (kind 3) (no value in the tree; as [REFRESH_DELAY]).
         */
        @JvmField val itemsDelay = REFRESH_DELAY
        @JvmField val statusDelay = REFRESH_DELAY

        /**
         * The history tab's posted work (HistoryScrollRunnable) runs this long after the tab was picked
         * again or its list changed (HistoryObserver cases 0 and 4; no value in the tree; as [REFRESH_DELAY]).
         */
        @JvmField val tabResetDelay = REFRESH_DELAY
        @JvmField val listUpdateDelay = REFRESH_DELAY

        /** HistoryObserver case 1 refreshes the history on an observed time (uptime) less than this old (no value in the tree; as [stamp], a minute). */
        @JvmField val expiry = stamp

        /** The home header's banners: the next one slides in after this long (no value in the tree; three seconds). */
        @JvmField val AUTO_SCROLL = TimerConfig(3_000L)

        /** Whether an account owner check may be sent again, [lastSent] being the last one's uptime. */
        @JvmStatic
        fun isSearchTimer(lastSent: Long): Boolean = search.isExpired(lastSent)
    }
}
