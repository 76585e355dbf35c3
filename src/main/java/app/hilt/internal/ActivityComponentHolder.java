package app.hilt.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.widget.Toast;

/* Settings and library copy: imports of the cases aside below
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.google.android.gms.internal.measurement.n4_2;
*/
import com.lantevik.utils.LLog;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.navercorp.nid.NaverIdLoginSDK;
import com.navercorp.nid.oauth.NidOAuthLogin;
import app.delegate.ConnectionHandler;
import app.interop.DispatchHolder;
import kotlin.jvm.functions.Function1;
import com.navercorp.nid.oauth.NidOAuthBridgeActivity;

/* imports of the cases aside below (library copies; ConfigLambda's launches on names written nowhere)
import app.auth.LoginResultCallback;
import app.checks.NullChecks;
*/
import app.common.AppHelper;
/* imports of the cases aside below (library copies; ConfigLambda's launches on names written nowhere)
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineDispatchers;
import app.dispatch.DefaultDispatcher;
import app.json.JsonEscapes;
import app.lifecycle.extras.MutableCreationData;
import app.login.LoginState;
import app.coroutines.SuspendLambdaDispatcher;
import app.login.TokenStore;
import app.mainthread.MainDispatcherHolder;
import app.messaging.QueuedTask;
import app.preview.PreviewHolder;
*/
import app.bridge3.RefreshListener;
/* imports of the cases aside below (library copies; ConfigLambda's launches on names written nowhere)
import app.result.ResultCallback;
import app.shared.Checks;
import app.shared.OAuthBridgeState;
import app.text.DirectionAlgorithm;
import app.text.TextDirections;
*/
import app.binding.callback.TextChangeListener;

/**
 * One class used for several roles. The type of sink depends on the constructor or setter used:
 * Uri, CancellationSignal, DirectionAlgorithm, Handler, Context, MutableCreationData or
 * TextChangeListener. Each method casts sink to the type it expects.
 */
public class ActivityComponentHolder {
    /**
     * Its meaning depends on the role: cancellation flag, busy flag in runOrPost, fallback
     * direction in isRtl, or the precondition for setExtras.
     */
    public boolean cancelled;
    public Object sink;

    public ActivityComponentHolder(Uri uri, boolean cancelled, boolean extra) {
        this.sink = uri;
        this.cancelled = cancelled;
    }

    /**
     * Starts with cancelled set, which setExtras requires.
     */
    public ActivityComponentHolder(Object obj) {
        this.cancelled = true;
        this.sink = obj;
    }

    /* library copy (androidx.core's TextDirectionHeuristicsCompat: its algorithm and default): aside
    public ActivityComponentHolder(DirectionAlgorithm algorithm, boolean cancelled) {
        this.sink = algorithm;
        this.cancelled = cancelled;
    }
    */

    public ActivityComponentHolder() {}

    /**
     * Failures while launching are logged, not rethrown. Failures inside the launched coroutine
     * are not caught here.
     */
    /* app kind of ConfigLambda's launches on names written nowhere (SuspendLambdaDispatcher, ResultCallback) and kotlinx's launch
       under invented names (CoroutineBuilders, CoroutineDispatchers, MainDispatcherHolder); nothing calls it: aside
    public static void runRequest(ResultCallback callback) {
        try {
            AppHelper helper = new AppHelper(14);
            RefreshListener listener = new RefreshListener(callback);
            DefaultDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
            CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), null, null, new SuspendLambdaDispatcher(helper, listener, null, 0), 3);
        } catch (Throwable error) {
            LLog.e(error);
        }
    }
    */

    /**
     * Unlike runRequest, launch failures propagate to the caller.
     */
    /* app kind of ConfigLambda's launches on names written nowhere (SuspendLambdaDispatcher, PreviewHolder) and kotlinx's launch
       under invented names; nothing calls it: aside
    public static void startConfig(ConfigLambda config) {
        AppHelper helper = new AppHelper(14);
        PreviewHolder holder = new PreviewHolder(17, config);
        DefaultDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
        CoroutineBuilders.launch(CoroutineBuilders.scopeOf(MainDispatcherHolder.dispatcher), null, null, new SuspendLambdaDispatcher(helper, holder, null, 1), 3);
    }
    */

    /**
     * The flag is set under the monitor, so only the first caller cancels the signal. The signal
     * is cancelled outside the lock. notifyAll runs in finally, so waiters wake even if cancel
     * throws.
     */
    public void cancel() {
        CancellationSignal cancellationSignal;
        synchronized (this) {
            if (isCancelled()) {
                return;
            }
            this.cancelled = true;
            cancellationSignal = (CancellationSignal) this.sink;
        }

        try {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        } finally {
            synchronized (this) {
                notifyAll();
            }
        }
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /* library copy (Hilt's SavedStateHandleHolder: its creation extras): aside
    public boolean hasNoExtras() {
        return ((MutableCreationData) this.sink) == null;
    }
    */

    /**
     * Decides direction from the first strong character among the first count characters. count
     * must lie in 0..length, otherwise IllegalArgumentException.
     */
    /* library copy (androidx.core's TextDirectionHeuristicsCompat.isRtl): aside
    public boolean isRtl(int count, CharSequence charSequence) {
        if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        DirectionAlgorithm algorithm = (DirectionAlgorithm) this.sink;
        // Without an algorithm, the cancelled flag is the answer.
        if (algorithm == null) {
            return isCancelled();
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not yet known
        int result = 2;
        // Stops at the first character that settles the direction. Example: "ab" sets 1 and
        // returns false, while "12" leaves 2 and falls back to the flag.
        for (int index = 0; index < count && result == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            ActivityComponentHolder defaultHeuristic = TextDirections.DEFAULT;
            // Directionality 0, 14 and 15 (left-to-right, LRE, LRO) give left-to-right. 1, 2, 16
            // and 17 give right-to-left.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    result = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        result = 0;
                        continue;
                    default:
                        result = 2;
                        continue;
                }
            }
            result = 1;
        }
        if (result != 0) {
            return result == 1 ? false : isCancelled();
        }
        return true;
    }
    */

    public void onStart() {
    }

    public void onStop() {
    }

    public void reset() {
        this.cancelled = false;
    }

    /**
     * Runs the task inline unless one is already running or posting is requested; cancelled acts
     * as the busy flag. A call made from inside task.execute() sees the flag and is sent as
     * message 1 to the Handler in sink.
     */
    /* library copy (Glide's ResourceRecycler: a recycle run now or posted to its handler): aside
    public void runOrPost(QueuedTask task, boolean post) {
        synchronized (this) {
            if (this.cancelled || post) {
                ((Handler) this.sink).obtainMessage(1, task).sendToTarget();
                return;
            }
            this.cancelled = true;
            task.execute();
            reset();
        }
    }
    */

    /* library copy (Play Services measurement's phenotype flag factory, n4_2): aside
    public n4_2 newBooleanField(String str, boolean z) {
        Boolean value = z;
        Object sharedState = n4_2.g;
        return new n4_2(this, str, value, 1);
    }
    */

    /* library copy (Play Services measurement's phenotype flag factory, n4_2): aside
    public n4_2 newLongField(String str, long j) {
        Long value = j;
        Object sharedState = n4_2.g;
        return new n4_2(this, str, value, 0);
    }
    */

    /* library copy (Play Services measurement's phenotype flag factory, n4_2): aside
    public n4_2 newStringField(String str, String str2) {
        Object sharedState = n4_2.g;
        return new n4_2(this, str, str2, 3);
    }
    */

    /**
     * Allowed only while cancelled is true. That holds for the one-argument constructor until
     * reset clears it.
     */
    /* library copy (Hilt's SavedStateHandleHolder.setExtras): aside
    public void setExtras(MutableCreationData extras) {
        Checks.checkState(this.cancelled, "setExtras should only be called for an Activity that extends ComponentActivity");
        this.sink = extras;
    }
    */

    /**
     * sink must be a Context. The application context is stored only once. The bridge activity
     * opens only when client id and secret are both non-empty; otherwise the toast is shown.
     */
    /**
     * The Naver sign-in of the SNS link: sink is the Context that opens the sign-in page; the
     * answer reaches config through DispatchHolder kind 16. The SDK's authenticate, inlined below
     * (aside), runs in its stand-in.
     */
    public void startLogin(ConfigLambda config) {
        NaverIdLoginSDK.authenticate((Context) this.sink, new DispatchHolder(this, config));
    }

    /** The signed-in Naver account's profile for config (ConnectionHandler answers it). */
    public static void requestConfig(ConfigLambda config) {
        new NidOAuthLogin().callProfileApi(new ConnectionHandler(null, config));
    }

    /**
     * Deletes the Naver sign-in's token (DispatchHolder kind 16's error, NaverAuthHandler's unlink that
     * failed); answer gets whether it was deleted (RefreshListener's Naver answer).
     */
    public static void runSafely(Function1 answer) {
        new NidOAuthLogin().callDeleteTokenApi(new RefreshListener(answer));
    }

    /* library copy (the Naver ID login SDK's authenticate, R8-inlined; startLogin above calls the stand-in's): aside
    public void startLogin(ConfigLambda config) {
        Context context = (Context) this.sink;
        LoginResultCallback loginCallback = new LoginResultCallback(this, config);
        NullChecks.checkParameter("context", context);
        if (OAuthBridgeState.appContext == null) {
            OAuthBridgeState.appContext = context.getApplicationContext();
        }
        LoginState state = LoginState.NEED_INIT;
        String clientId = TokenStore.getClientId();
        if (clientId != null && clientId.length() != 0) {
            String clientSecret = TokenStore.getClientSecret();
            if (clientSecret != null && clientSecret.length() != 0) {
                String accessToken = TokenStore.getAccessToken();
                String refreshToken = TokenStore.getRefreshToken();
                if (accessToken == null || accessToken.length() == 0) {
                    state = refreshToken != null && refreshToken.length() != 0 ? LoginState.NEED_REFRESH_TOKEN : LoginState.NEED_LOGIN;
                } else {
                    state = LoginState.OK;
                }
                // Every state reachable here (OK, NEED_REFRESH_TOKEN, NEED_LOGIN) launches the
                // bridge.
                if (state != LoginState.NEED_INIT) {
                    OAuthBridgeState.callback = loginCallback;
                    int orientation = context.getResources().getConfiguration().orientation;
                    Intent intent = new Intent(context, NidOAuthBridgeActivity.class);
                    // The caller's current orientation goes along as the "orientation" extra.
                    intent.putExtra("orientation", orientation);
                    context.startActivity(intent);
                    Activity activity = context instanceof Activity ? (Activity) context : null;
                    if (activity != null) {
                        // Turns off the transition animation when the context is an Activity.
                        activity.overridePendingTransition(0, 0);
                        return;
                    }
                    return;
                }
            }
        }
        Toast.makeText(context.getApplicationContext(), "SDK 초기화가 필요합니다.", 0).show();
    }
    */

    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeByte(byte b) {
        ((TextChangeListener) this.sink).append(String.valueOf(b));
    }
    */

    /**
     * Reserves one slot and writes directly into the buffer instead of calling append.
     */
    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeChar(char c) {
        TextChangeListener writer = (TextChangeListener) this.sink;
        writer.ensureCapacity(writer.size, 1);
        char[] chars = (char[]) writer.chars;
        int position = writer.size;
        writer.size = position + 1;
        chars[position] = c;
    }
    */

    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeInt(int i) {
        ((TextChangeListener) this.sink).append(String.valueOf(i));
    }
    */

    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeLong(long j) {
        ((TextChangeListener) this.sink).append(String.valueOf(j));
    }
    */

    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeShort(short s) {
        ((TextChangeListener) this.sink).append(String.valueOf(s));
    }
    */

    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeString(String str) {
        NullChecks.checkParameter("v", str);
        ((TextChangeListener) this.sink).append(str);
    }
    */

    /**
     * The fast path copies the text between quotes in one go; "abc" becomes "\"abc\"" and size
     * grows by 5. At the first character with a nonzero marker, it rewrites from that character
     * and escapes as it goes.
     */
    /* library copy (kotlinx.serialization's JSON string writer, JsonToStringWriter; the sink is its buffer): aside
    public void writeEscapedString(String str) {
        NullChecks.checkParameter("value", str);
        TextChangeListener writer = (TextChangeListener) this.sink;
        int length = str.length() + 2;
        // Reserves room for two quotes plus the raw text. Escapes may need more, which is reserved
        // later.
        writer.ensureCapacity(writer.size, length);
        char[] chars = (char[]) writer.chars;
        int quotePosition = writer.size;
        int begin = quotePosition + 1;
        chars[quotePosition] = '\"';
        int strLength = str.length();
        str.getChars(0, strLength, chars, begin);
        int end = strLength + begin;
        int index = begin;
        while (true) {
            if (index >= end) {
                break;
            }
            char c = chars[index];
            byte[] markers = JsonEscapes.ESCAPE_MARKERS;
            // Characters past the marker table, or with marker 0, are written unchanged.
            if (c >= markers.length || markers[c] == 0) {
                index++;
            } else {
                // rewrite from the first character that needs escaping
                int position = index;
                int inputLength = str.length();
                // index - begin maps the buffer position back into str. Characters copied before
                // it stay as they are.
                for (int inputIndex = index - begin; inputIndex < inputLength; inputIndex++) {
                    // Two slots cover a plain character or a backslash pair. Longer escapes
                    // reserve their own length.
                    writer.ensureCapacity(position, 2);
                    char charAt = str.charAt(inputIndex);
                    byte[] escapeMarkers = JsonEscapes.ESCAPE_MARKERS;
                    if (charAt >= escapeMarkers.length || escapeMarkers[charAt] == 0) {
                        char[] buffer = (char[]) writer.chars;
                        int next = position + 1;
                        buffer[position] = charAt;
                        position = next;
                    } else if (escapeMarkers[charAt] == 1) {
                        String escape = JsonEscapes.ESCAPE_STRINGS[charAt];
                        NullChecks.checkNotNull(escape);
                        writer.ensureCapacity(position, escape.length());
                        char[] buffer = (char[]) writer.chars;
                        escape.getChars(0, escape.length(), buffer, position);
                        position += escape.length();
                        writer.size = position;
                    } else {
                        char[] buffer = (char[]) writer.chars;
                        buffer[position] = '\\';
                        buffer[position + 1] = (char) escapeMarkers[charAt];
                        position += 2;
                        writer.size = position;
                    }
                }
                writer.ensureCapacity(position, 1);
                ((char[]) writer.chars)[position] = '\"';
                writer.size = position + 1;
                return;
            }
        }
        // No escaping was needed, so the closing quote goes right after the copied text.
        chars[end] = '\"';
        writer.size = end + 1;
    }
    */
}
