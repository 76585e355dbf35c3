/*
 * Ends a login or unlink attempt by reporting null to the ConfigLambda, whatever happened. Kinds 0
 * to 4 take the SDK's Throwable, which is null on success, and log a success or failure line
 * before reporting. Every other kind takes a Boolean and only checks its type.
 */
package app.syvavia.auth;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.lantevik.utils.LLog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LogoutCallback implements Function1 {
    /**
     * The value only selects one of two groups, and the branches within each group act alike.
     */
    public final int kind;
    public final ConfigLambda callback;

    public LogoutCallback(int i, ConfigLambda configLambda) {
        this.kind = i;
        this.callback = configLambda;
    }

    @Override // nj.Function1
    public final Object invoke(Object result) {
        String str;
        Unit unit = Unit.INSTANCE;
        ConfigLambda configLambda = this.callback;
        switch (this.kind) {
            // A null argument means the unlink succeeded. Either way the listener gets null, so
            // the outcome shows only in the log.
            case 0:
                Throwable th = (Throwable) result;
                if (th != null) {
                    str = "연결 끊기 실패";
                } else {
                    str = "연결 끊기 성공";
                }
                LLog.d(str);
                configLambda.onResult(null);
                break;
            case 1:
                Throwable th2 = (Throwable) result;
                if (th2 != null) {
                    str = "연결 끊기 실패";
                } else {
                    str = "연결 끊기 성공";
                }
                LLog.d(str);
                configLambda.onResult(null);
                break;
            case 2:
                Throwable th3 = (Throwable) result;
                if (th3 != null) {
                    str = "연결 끊기 실패";
                } else {
                    str = "연결 끊기 성공";
                }
                LLog.d(str);
                configLambda.onResult(null);
                break;
            case 3:
                Throwable th4 = (Throwable) result;
                if (th4 != null) {
                    str = "연결 끊기 실패";
                } else {
                    str = "연결 끊기 성공";
                }
                LLog.d(str);
                configLambda.onResult(null);
                break;
            case 4:
                Throwable th5 = (Throwable) result;
                if (th5 != null) {
                    str = "연결 끊기 실패";
                } else {
                    str = "연결 끊기 성공";
                }
                LLog.d(str);
                configLambda.onResult(null);
                break;
            // getClass() forces the cast. A null or non-Boolean argument throws here, before the
            // listener is called.
            case 5:
                ((Boolean) result).getClass();
                configLambda.onResult(null);
                break;
            default:
                ((Boolean) result).getClass();
                configLambda.onResult(null);
                break;
        }
        return unit;
    }
}
