/*
 * Function1 callback bound to a LeaveMemberViewModel that starts a coroutine job for one of two
 * actions. It first calls d(null) on the job already stored for that action, if there is one, and
 * then stores the new job, so each field keeps only the latest launch.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.leave;

import app.coroutine2.CoroutineTask;

import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;

import hm.Dispatchers;
import hm.Job;
import hm.x_2;

import nj.Function1;

import o3.t0_2;

import oj.Intrinsics;

import zi.Unit;

public final class LeaveMemberLaunchHandler implements Function1 {
    public final int kind;
    public final LeaveMemberViewModel owner;

    public LeaveMemberLaunchHandler(LeaveMemberViewModel leaveMemberViewModel, int kind) {
        this.kind = kind;
        this.owner = leaveMemberViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        LeaveMemberViewModel leaveMemberViewModel = this.owner;
        switch (this.kind) {
            case 0:
                Long value = (Long) obj;
                Job job = leaveMemberViewModel.saveJob;
                if (job != null) {
                    job.d(null);
                }
                // Kind 0 replaces saveJob with the result of x_2.u on the view model's t0_2.h
                // scope, launching CoroutineTask(25, null, view model).
                leaveMemberViewModel.saveJob = x_2.u(t0_2.h(leaveMemberViewModel), null, null, new CoroutineTask(25, null, leaveMemberViewModel), 3);
                return unit;
            default:
                MembershipParameter membershipParameter = (MembershipParameter) obj;
                // Intrinsics.c is applied to the parameter first; the parameter and the view model
                // then go to MultiCaseSuspendLambda as case 1, and om.d_2.c is passed as the
                // second argument of x_2.u.
                Intrinsics.c(membershipParameter);
                Job job2 = leaveMemberViewModel.withdrawJob;
                if (job2 != null) {
                    job2.d(null);
                }
                r3.a_2 scope = t0_2.h(leaveMemberViewModel);
                om.e_2 defaultDispatcher = Dispatchers.a;
                leaveMemberViewModel.withdrawJob = x_2.u(scope, om.d_2.c, null, new MultiCaseSuspendLambda(membershipParameter, leaveMemberViewModel, null, 1), 2);
                return unit;
        }
    }
}
