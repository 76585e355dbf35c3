/*
 * One-argument function that copies a field of a CashRequest into the view model's live data,
 * chosen by mode. Mode 0 turns accountType into a BusinessType for mutableAccountType, and any
 * other mode copies accountNumber into mutableAccountNumber. Each write is skipped when the stored
 * value already matches, so observers are not notified again for an unchanged value.
 */
package com.cylador.foodproapp.syvavia.ui.order.cash;

import data.BusinessTypeCompanion;

import androidx.lifecycle.MediatorLiveData;

import receipt.CashRequest;

import z6.BusinessType;

import kotlin.Unit;

public final class CashStatusCollector implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final CashSettingViewModel viewModel;

    public CashStatusCollector(final CashSettingViewModel viewModel, final int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        // setValue on LiveData must run on the main thread, so this function has to be invoked
        // there.
        switch (this.mode) {

            case 0:
                final MediatorLiveData accountType = this.viewModel.mutableAccountType;
                final CashRequest cashRequest = (CashRequest) o;
                BusinessType businessType;
                try {
                    BusinessTypeCompanion companion = BusinessType.Companion;
                    int code = cashRequest.accountType;
                    companion.getClass();
                    businessType = BusinessTypeCompanion.fromCode(code);
                } catch (final Throwable ignored) {
                    // Unknown codes fall back to no business type.
                    businessType = BusinessType.None;
                }

                if (accountType.getValue() != businessType) {
                    accountType.setValue(businessType);
                }

                return Unit.INSTANCE;
        }

        final CashRequest cashRequest = (CashRequest) o;
        final CashSettingViewModel viewModel = this.viewModel;
        // areEqual is null-safe, so replacing a null number with null counts as unchanged.
        if (!(kotlin.jvm.internal.Intrinsics.areEqual(viewModel.mutableAccountNumber.getValue(), cashRequest.accountNumber))) {
            viewModel.mutableAccountNumber.setValue(cashRequest.accountNumber);
        }
        return Unit.INSTANCE;
    }
}
