/*
 * Turns the two Kakao SDK callbacks of a login into one result for a ConfigLambda. Kind 0 takes
 * the token result and, on success, calls KakaoLoginHelper.requestUserInfo, which creates a kind 1
 * instance for the me() call. So a successful login passes through both kinds in that order, and
 * the listener gets a Profile2 or null.
 */
package app.syvavia.auth;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.lantevik.utils.LLog;

import app.model.Profile2;

import com.kakao.sdk.user.UserApiClient;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LoginCallback implements Function2 {
    /**
     * 0 handles an OAuthToken result and 1 a User result; any other value acts like 1.
     */
    public final int kind;
    public final ConfigLambda callback;

    public LoginCallback(ConfigLambda configLambda) {
        this.kind = 1;
        this.callback = configLambda;
    }

    public LoginCallback(ConfigLambda configLambda, KakaoLoginHelper kakaoLoginHelper) {
        this.kind = 0;
        this.callback = configLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object result, Object error) {
        Unit unit = Unit.INSTANCE;
        Throwable th = (Throwable) error;
        ConfigLambda configLambda = this.callback;
        switch (this.kind) {
            case 0:
                OAuthToken oAuthToken = (OAuthToken) result;
                // Any login error ends the attempt with null and is not logged here.
                if (th != null) {
                    configLambda.onResult(null);
                } else if (oAuthToken != null) {
                    KakaoLoginHelper.requestUserInfo(configLambda);
                } else {
                    // With no error and no token, the link is dropped; LogoutCallback kind 4 then
                    // logs the outcome and reports null.
                    UserApiClient.getInstance().unlink(new LogoutCallback(4, configLambda));
                }
                return unit;
            default:
                User user = (User) result;
                if (th != null) {
                    LLog.e(th);
                    configLambda.onResult(null);
                } else {
                    // A user without an id counts as no login.
                    if ((user != null ? user.getId() : null) != null) {
                        String valueOf = String.valueOf(user.getId());
                        Account account = user.getKakaoAccount();
                        Profile profile;
                        String str;
                        // A missing account, profile or nickname all give an empty nickname. For
                        // example, user id 42 with no profile yields "42" and "".
                        if (account == null || (profile = account.getProfile()) == null || (str = profile.getNickname()) == null) {
                            str = "";
                        }
                        configLambda.onResult(new Profile2(2, 56, valueOf, str));
                    } else {
                        UserApiClient.getInstance().unlink(new LogoutCallback(0, configLambda));
                    }
                }
                return unit;
        }
    }
}
