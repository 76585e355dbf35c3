/*
 * Function1 callback bound to an AutoIssueCashViewModel. Its kind picks which LiveData it updates
 * from an incoming CashRequest: kind 0 writes a BusinessType to statusLiveData, and any other kind
 * writes the request's name to nameLiveData.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.cash;

import nj.Function1;

import o3.h0_2;

import oj.Intrinsics;

import s6.CashRequest;

import vc.CashTypeConverter;

import z6.BusinessType;

import zi.Unit;

public final class CashStateHandler implements Function1 {
    public final int kind;
    public final AutoIssueCashViewModel owner;

    public CashStateHandler(AutoIssueCashViewModel autoIssueCashViewModel, int kind) {
        this.kind = kind;
        this.owner = autoIssueCashViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CashRequest cashRequest = (CashRequest) obj;
                h0_2 observableText = this.owner.statusLiveData;
                BusinessType businessType;
                // Any Throwable thrown while converting typeCode is caught, and BusinessType.None
                // is used in its place, so the callback never fails here.
                try {
                    CashTypeConverter converter = BusinessType.Companion;
                    int typeCode = cashRequest.typeCode;
                    converter.getClass();
                    businessType = CashTypeConverter.fromCode(typeCode);
                } catch (Throwable unused) {
                    businessType = BusinessType.None;
                }
                // k is called only when d() returns a different type, so repeated requests with
                // the same type skip the write.
                if (observableText.d() != businessType) {
                    observableText.k(businessType);
                }
                return Unit.a;
            default:
                CashRequest cashRequest2 = (CashRequest) obj;
                AutoIssueCashViewModel autoIssueCashViewModel = this.owner;
                // The same guard applies to the name: k runs only when Intrinsics.a returns false
                // for the current value and the new name.
                if (!Intrinsics.a(autoIssueCashViewModel.nameLiveData.d(), cashRequest2.name)) {
                    autoIssueCashViewModel.nameLiveData.k(cashRequest2.name);
                }
                return Unit.a;
        }
    }
}
