package app.delegate;

import app.hilt.internal.ActivityComponentHolder;
import app.model.Profile2;

import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.lantevik.utils.LLog;
import com.navercorp.nid.profile.NidProfileCallback;
import com.navercorp.nid.profile.data.NidProfile;
import com.navercorp.nid.profile.data.NidProfileResponse;

/**
 * The Naver profile's answer for the SNS link (ActivityComponentHolder.requestConfig, after the sign-in
 * that DispatchHolder kind 16 answers): the account's profile reaches onResult as the member's Naver
 * profile (type 3, the account's id and nickname); a profile that can't be read reaches it as null, as
 * the Kakao path answers.
 */
public final class ConnectionHandler implements NidProfileCallback<NidProfileResponse> {
    public final ActivityComponentHolder holder;
    public final ConfigLambda onResult;

    public ConnectionHandler(ActivityComponentHolder holder, ConfigLambda onResult) {
        this.holder = holder;
        this.onResult = onResult;
    }

    @Override
    public void onSuccess(NidProfileResponse result) {
        NidProfile profile = result.getProfile();
        String id = profile != null ? profile.getId() : null;
        if (id == null || id.length() == 0) {
            onResult.deliver(null);
            return;
        }
        String nickname = profile.getNickname();
        onResult.deliver(new Profile2(3, 56, id, nickname == null ? "" : nickname));
    }

    @Override
    public void onFailure(int httpStatus, String message) {
        LLog.d("Naver profile failed: " + httpStatus + " " + message);
        onResult.deliver(null);
    }

    @Override
    public void onError(int errorCode, String message) {
        onFailure(errorCode, message);
    }
}
