/*
 * Builds one parameter object from five inputs. The kind selects LoadParameter (0),
 * MembershipParameter (1) or BenefitParameter (any other). invoke copies the five arguments into a
 * fresh instance's fields and at once runs invokeSuspend on it with Unit. invokeSuspend reads the
 * fields back and builds the result without suspending. Each kind stores its arguments in
 * different field slots but reads them back so that the parameter receives them in call order.
 */
package com.cylador.foodproapp.syvavia.ui.menu.pager.group;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.order.MembershipParameter;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.BenefitParameter;
import kotlin.ResultKt;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import menu.MenuTab;

import app.model.Config2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Function6 takes five values plus the Continuation as the last argument.
 */
public final class MenuLoadSuspend extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int kind;
    /**
     * Every kind reuses these five slots with different types, so the names only fit kind 0.
     */
    public Object tab;
    public List totalLikes;
    public List totalReleases;
    public Object recommends;
    public Object mines;

    public MenuLoadSuspend(final int kind, final Continuation continu) {
        // Arity 6 matches the five values plus the continuation.
        super(6, continu);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object one, final Object two, final Object three, final Object four, final Object five, final Object six) {
        switch (kind) {
            case 0: {
                final var a = (MenuTab) one;
                final var b = (List) two;
                final var c = (List) three;
                final var d = (List) four;
                final var e = (List) five;
                final var f = (Continuation) six;
                // A new instance per call keeps concurrent invocations from sharing the field
                // slots; the receiver serves only as a factory.
                var cont = new MenuLoadSuspend(0, f);
                cont.tab = a;
                cont.totalLikes = b;
                cont.totalReleases = c;
                cont.recommends = d;
                cont.mines = e;
                // Runs synchronously: invoke returns the finished parameter object, never
                // COROUTINE_SUSPENDED.
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                final var a = (List) one;
                final var b = (List) two;
                final var c = (List) three;
                final var d = (List) four;
                final var e = (List) five;
                final var f = (Continuation) six;
                var cont = new MenuLoadSuspend(1, f);
                cont.totalLikes = a;
                cont.totalReleases = b;
                cont.recommends = c;
                cont.mines = d;
                // Kind 1 rotates the slots: the fifth argument goes into tab, and invokeSuspend
                // reads tab back last, so MembershipParameter still gets arguments one through
                // five in order.
                cont.tab = e;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
            // Any kind other than 0 or 1 lands here and builds a kind 2 instance, so kinds 3 and
            // up behave like 2.
            default: {
                final var a = (Config2) one;
                final var b = (List) two;
                // A mismatched argument type throws ClassCastException here, before any field is
                // set.
                final var c = (Coupon) three;
                final var d = (RcpBenefit) four;
                final var e = (List) five;
                final var f = (Continuation) six;
                var cont = new MenuLoadSuspend(2, f);
                cont.tab = a;
                cont.totalLikes = b;
                cont.recommends = c;
                // Coupon and RcpBenefit go into the Object-typed slots recommends and mines; both
                // Lists take the List-typed slots.
                cont.mines = d;
                cont.totalReleases = e;
                return cont.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object v) {
        switch (kind) {
            case 0: {
                final var a = (MenuTab) tab;
                final var b = totalLikes;
                final var c = totalReleases;
                final var d = (List) recommends;
                final var e = (List) mines;
                final var f = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if v carries a failed Result; the Unit passed from invoke is not a
                // failure, so it passes.
                ResultKt.throwOnFailure(v);
                return new LoadParameter(a, b, c, d, e);
            }
            case 1: {
                final var a = totalLikes;
                final var b = totalReleases;
                final var c = (List) recommends;
                final var d = (List) mines;
                final var e = (List) tab;
                final var f = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(v);
                return new MembershipParameter(a, b, c, d, e);
            }
            default: {
                final var a = (Config2) tab;
                final var b = totalLikes;
                final var c = (Coupon) recommends;
                final var d = (RcpBenefit) mines;
                final var e = totalReleases;
                final var f = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(v);
                return new BenefitParameter(a, b, c, d, e);
            }
        }
    }
}
