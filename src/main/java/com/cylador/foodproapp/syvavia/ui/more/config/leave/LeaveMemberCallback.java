package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import android.app.Activity;
import android.content.Intent;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;

import java.util.List;

import e.ActivityResultLauncher;

import config.RemoteConfigValue;

import nj.Function1;

import oj.Intrinsics;

import z6.MainTab;
import z6.NavigationMode;

import zi.Unit;

/**
 * Activity callback picked by kind: 0 starts identification, 1 handles leave confirmation, any
 * other value refreshes the adapter list.
 */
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
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LeaveMemberActivity leaveMemberActivity = this.activity;
                // True launches WebActivity with the identification title and URL through the
                // result launcher; false does nothing.
                if (booleanValue) {
                    ActivityResultLauncher activityResultLauncher = leaveMemberActivity.launcher;
                    NavigationMode navigationMode = NavigationMode.Normal;
                    String string = leaveMemberActivity.getString(R.string.word_identification);
                    Intrinsics.e("getString(...)", string);
                    String string2 = leaveMemberActivity.getString(R.string.nice_auth_url);
                    Intrinsics.e("getString(...)", string2);
                    Intent intent = new Intent(leaveMemberActivity, (Class<?>) WebActivity.class);
                    // The extra keys KIND, TITLE and URL must match the names WebActivity reads.
                    intent.putExtra("KIND", "NiceIdentification");
                    intent.putExtra("TITLE", string);
                    intent.putExtra("URL", string2);
                    activityResultLauncher.a(intent);
                } else {
                    int stable = LeaveMemberActivity.$stable;
                }
                return Unit.a;
            case 1:
                Activity activity = this.activity;
                boolean confirmed = ((Boolean) obj).booleanValue();
                int stable = LeaveMemberActivity.$stable;
                // Only a confirmed result navigates to the LeaveMember tab and closes this
                // activity.
                if (confirmed) {
                    activity.getClass();
                    RemoteConfigValue.navigate(activity, MainTab.LeaveMember, 4);
                    activity.finish();
                }
                return Unit.a;
            default:
                LeaveMemberActivity leaveMemberActivity2 = this.activity;
                List list = (List) obj;
                DetailListAdapter detailListAdapter = leaveMemberActivity2.adapter;
                // The list must be non-null here; Intrinsics.c fails on null before the adapter is
                // touched.
                Intrinsics.c(list);
                detailListAdapter.getClass();
                // The adapter is redrawn only when the new list differs by equals, so an equal
                // list is ignored.
                if (!Intrinsics.a((List) detailListAdapter.items, list)) {
                    detailListAdapter.items = list;
                    synchronized (detailListAdapter) {
                        detailListAdapter.d();
                    }
                }
                return Unit.a;
        }
    }
}
