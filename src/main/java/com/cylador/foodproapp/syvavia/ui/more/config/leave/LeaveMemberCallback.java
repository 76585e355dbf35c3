/*
 * Function1 callback for LeaveMemberActivity, where kind selects one of three reactions. Kind 0
 * takes a Boolean and, when it is true, starts WebActivity through the activity's result launcher
 * with KIND, TITLE and URL extras taken from string resources. Kind 1 takes a Boolean confirmation
 * and, when it is true, navigates to the MainTab.LeaveMember tab and finishes the activity. Any
 * other kind takes a List and swaps it into the activity's DetailListAdapter.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import android.app.Activity;
import android.content.Intent;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import config.RemoteConfigValue;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import z6.MainTab;
import z6.NavigationMode;

import kotlin.Unit;

public final class LeaveMemberCallback implements Function1 {
    public final int kind;
    public final LeaveMemberActivity activity;

    public LeaveMemberCallback(LeaveMemberActivity leaveMemberActivity, int kind) {
        this.kind = kind;
        this.activity = leaveMemberActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A false value does nothing, and the callback still returns Unit.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LeaveMemberActivity leaveMemberActivity = this.activity;
                if (booleanValue) {
                    ActivityResultLauncher activityResultLauncher = leaveMemberActivity.getResultLauncher();
                    NavigationMode navigationMode = NavigationMode.Normal;
                    String string = leaveMemberActivity.getString(R.string.word_identification);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = leaveMemberActivity.getString(R.string.nice_auth_url);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    Intent intent = new Intent(leaveMemberActivity, (Class<?>) WebActivity.class);
                    intent.putExtra("KIND", "NiceIdentification");
                    intent.putExtra("TITLE", string);
                    intent.putExtra("URL", string2);
                    // Launching through the ActivityResultLauncher instead of startActivity means
                    // the WebActivity result comes back to the callback that was registered with
                    // that launcher.
                    activityResultLauncher.launch(intent);
                }
                return Unit.INSTANCE;
            case 1:
                Activity activity = this.activity;
                boolean confirmed = ((Boolean) obj).booleanValue();
                if (confirmed) {
                    activity.getClass();
                    // Navigation is requested first, and then this activity is finished so that it
                    // leaves the back stack; the 4 is passed through unchanged.
                    RemoteConfigValue.navigate(activity, MainTab.LeaveMember, 4);
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                LeaveMemberActivity leaveMemberActivity2 = this.activity;
                List list = (List) obj;
                DetailListAdapter detailListAdapter = leaveMemberActivity2.adapter;
                // Throws NullPointerException on a null list, so whatever delivers this value must
                // never send null.
                Intrinsics.checkNotNull(list);
                detailListAdapter.getClass();
                // A list equal to the current one skips the refresh; a changed list replaces items
                // wholesale, and notifyDataSetChanged then runs while holding the adapter's
                // monitor.
                if (!Intrinsics.areEqual((List) detailListAdapter.items, list)) {
                    detailListAdapter.items = list;
                    synchronized (detailListAdapter) {
                        detailListAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
