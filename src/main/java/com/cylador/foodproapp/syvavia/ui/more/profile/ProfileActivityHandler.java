/*
 * Single-argument callback over a ProfileActivity whose selector picks one of eight reactions to
 * an observed value. The reactions are: start an upload task, open the photo picker, mirror a flag
 * into the view model, refresh or select items in the image adapter, save a preference, or close
 * the screen. Each branch casts the argument to the type its source emits, so a handler must be
 * paired with a source of that type. Failures while launching work or the picker are logged, not
 * thrown.
 */
package com.cylador.foodproapp.syvavia.ui.more.profile;

import com.lantevik.utils.LLog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.List;

import prefs.AlertPrefs;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.model.EtiImage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;

import com.cylador.foodproapp.syvavia.ui.duration.SuspendTaskLambda;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;

public final class ProfileActivityHandler implements Function1<Object, Unit> {
    public final int selector;
    public final ProfileActivity activity;

    public ProfileActivityHandler(ProfileActivity profileActivity, int i) {
        this.selector = i;
        this.activity = profileActivity;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ProfileActivity.INITIAL_FLAG;
                // Only true triggers work. The previous uploadJob is cancelled first, so only the
                // newest task stays tracked.
                if (booleanValue) {
                    try {
                        Job job = profileActivity.uploadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        profileActivity.uploadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTaskLambda(9, null, profileActivity));
                    } catch (Throwable th) {
                        LLog.e(th);
                    }
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i3 = ProfileActivity.INITIAL_FLAG;
                if (booleanValue2) {
                    try {
                        ActivityResultLauncher launcher = profileActivity.getGalleryLauncher();
                        ImageOnly request = ImageOnly.INSTANCE;
                        // Requests images only. The picked Uri, or null on dismissal, goes to
                        // whatever callback the launcher was registered with.
                        PickVisualMediaRequest options = PickVisualMediaRequestKt.PickVisualMediaRequest(request);
                        launcher.launch(options);
                    } catch (Throwable th2) {
                        // Logging is itself wrapped, so an exception thrown while logging is
                        // logged too instead of escaping the callback.
                        try {
                            LLog.e(th2);
                        } catch (Throwable th3) {
                            LLog.e(th3);
                        }
                    }
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                int i4 = ProfileActivity.INITIAL_FLAG;
                MutableLiveData observableBoolean = profileActivity.getViewModel().enabledState;
                // Writes only on change, so enabledState observers are not re-notified with an
                // equal value. The earlier booleanValue call makes a null argument throw.
                if (!Intrinsics.areEqual(observableBoolean.getValue(), bool)) {
                    observableBoolean.setValue(bool);
                }
                return unit;
            case 3:
                List list = (List) obj;
                GiftCardOrderAdapter giftCardOrderAdapter = profileActivity.imageAdapter;
                Intrinsics.checkNotNull(list);
                // Replaces the item list. Mask 2 leaves the second argument, the selection, at its
                // default.
                GiftCardOrderAdapter.updateItemsAndSelectedOption$default(giftCardOrderAdapter, list, null, 2);
                return unit;
            case 4:
                EtiImage etiImage = (EtiImage) obj;
                GiftCardOrderAdapter giftCardOrderAdapter2 = profileActivity.imageAdapter;
                Intrinsics.checkNotNull(etiImage);
                // Mask 1 defaults the list argument, so only the selected image changes.
                GiftCardOrderAdapter.updateItemsAndSelectedOption$default(giftCardOrderAdapter2, null, etiImage, 1);
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                int i5 = ProfileActivity.INITIAL_FLAG;
                // The getClass call forces a null check before the flag is stored under this
                // settings key through AlertPrefs.
                AlertPrefs.put(profileActivity, "SettingKey_IS_SHOW_PROFILE_ELECTION_DURATION", (Boolean) obj);
                return unit;
            case 6:
                ((Boolean) obj).booleanValue();
                // Branch 6 and the default both close the activity for any non-null Boolean, true
                // or false.
                profileActivity.finish();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                profileActivity.finish();
                return unit;
        }
    }
}
