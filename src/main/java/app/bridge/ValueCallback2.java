package app.bridge;

import com.google.crypto.tink.internal.PermissionRequester;

import functions.UnaryAction;

import java.util.Map;

import lang.Checks;

import result.ResolutionCallback;

/**
 * Callback for a permission or result request; kind picks how the result is cast and where it
 * goes.
 */
public final class ValueCallback2 implements ResolutionCallback {
    public final int kind;
    public final PermissionRequester target;

    public ValueCallback2(PermissionRequester target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        // Kinds 0 and 1 both forward a Boolean to the result callback; kind 0 unboxes it, so a
        // null result throws there instead of at the named parameter check.
        switch (kind) {
            case 0: {
                Boolean b = (Boolean) result;
                b.booleanValue();
                ((UnaryAction) target.resultCallback).invoke(b);
                return;
            }
            case 1: {
                Boolean b = (Boolean) result;
                Checks.checkParameterNotNull("it", b);
                ((UnaryAction) target.resultCallback).invoke(b);
                return;
            }
            // Kind 2 and any other kind behave the same: a non-null map is passed to handleMap.
            case 2: {
                Map map = (Map) result;
                Checks.checkParameterNotNull("it", map);
                target.handleMap(map);
                return;
            }
            default: {
                Map map = (Map) result;
                Checks.checkParameterNotNull("it", map);
                target.handleMap(map);
                return;
            }
        }
    }
}
