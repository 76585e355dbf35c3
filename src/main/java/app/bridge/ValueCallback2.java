/*
 * Forwards an activity result to a PermissionRequester, chosen by kind: kinds 0 and 1 take a
 * single Boolean and hand it to its resultCallback, and every other kind takes a Map and passes it
 * to handleMap.
 */
package app.bridge;

import com.google.crypto.tink.internal.PermissionRequester;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

public final class ValueCallback2 implements ActivityResultCallback {
    public final int kind;
    public final PermissionRequester target;

    public ValueCallback2(PermissionRequester target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                Boolean b = (Boolean) result;
                // Unboxing throws a NullPointerException on a null result before the callback
                // runs.
                b.booleanValue();
                ((Function1) target.resultCallback).invoke(b);
                return;
            }
            case 1: {
                Boolean b = (Boolean) result;
                // A null result fails here and never reaches the callback.
                Intrinsics.checkNotNullParameter(b, "it");
                ((Function1) target.resultCallback).invoke(b);
                return;
            }
            case 2: {
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(map, "it");
                target.handleMap(map);
                return;
            }
            // Any kind other than 0 and 1 treats the result the same way as kind 2.
            default: {
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(map, "it");
                target.handleMap(map);
                return;
            }
        }
    }
}
