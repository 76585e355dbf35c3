/*
 * Reports an SDK call's outcome to a ConfigLambda as a Boolean that is true when the Throwable is
 * null.
 */
package app.syvavia.auth;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;

import com.kakao.sdk.user.UserApiClient;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RetryCallback implements Function1 {
    public final int kind;
    public final ConfigLambda callback;

    public RetryCallback(int i, ConfigLambda configLambda) {
        this.kind = i;
        this.callback = configLambda;
    }

    @Override // nj.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        Throwable th = (Throwable) result;
        ConfigLambda configLambda = this.callback;
        switch (this.kind) {
            // On failure, kind 0 unlinks and lets a kind 1 instance report that unlink's outcome.
            // So a failed first call can still end in TRUE.
            case 0:
                if (th == null) {
                    configLambda.onResult(Boolean.TRUE);
                    break;
                } else {
                    UserApiClient.getInstance().unlink(new RetryCallback(1, configLambda));
                    break;
                }
            default:
                configLambda.onResult(Boolean.valueOf(th == null));
                break;
        }
        return unit;
    }
}
