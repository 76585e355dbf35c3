/*
 * Resumes TodayFortuneViewModel.loadFortune: invokeSuspend stores the result, sets label's sign
 * bit to mark a resumed call, and re-enters loadFortune with this continuation.
 */
package com.cylador.foodproapp.syvavia.ui.fortune;

public final class FortuneContinuation extends fj.c_2 {
    public Object result;
    public int label;
    public final TodayFortuneViewModel viewModel;

    public FortuneContinuation(TodayFortuneViewModel todayFortuneViewModel, fj.c_2 continuation) {
        super(continuation);
        this.viewModel = todayFortuneViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadFortune(0, this);
    }
}
