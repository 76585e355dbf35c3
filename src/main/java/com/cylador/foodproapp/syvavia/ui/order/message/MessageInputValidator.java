/*
 * Checks a label message entry for one of three label types and returns whether it may be
 * confirmed. As a side effect it sets the confirm button text in the holder's state flow. Each
 * invoke builds a fresh instance that carries the three arguments and runs the body at once, so an
 * instance is never reused across calls.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import errors.InvalidOrderTypeException;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import app.creators.MessageModel;

import model.LabelType;

import kotlin.Unit;

// 메시지 유형과 입력 상태에 따라 확인 버튼 문구를 갱신하고 입력이 유효한지 반환
public final class MessageInputValidator extends SuspendLambda
        implements Function4<Object, Object, Object, Object, Object> {

    public final LabelMessageViewModel holder;

    public MessageInputValidator(LabelMessageViewModel holder, Continuation continuation) {
        // The 4 is the function arity: type, input, state and continuation.
        super(4, continuation);
        this.holder = holder;
    }

    public LabelType type;
    public String input;
    public MessageModel state;

    @Override
    public Object invokeSuspend(Object outcome) {
        kotlinx.coroutines.flow.MutableStateFlow confirmTextState = holder.confirmTextState;
        var currentType = type;
        var currentInput = input;
        var currentState = state;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(outcome);

        int ordinal = currentType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Any ordinal past 2 ends in InvalidOrderTypeException, so a new LabelType
                // constant needs its own branch here.
                if (ordinal != 2) throw new InvalidOrderTypeException(0);

                // 문구 선택 여부 확인
                Object current;
                // The read and compareAndSet repeat until no other writer changed the value in
                // between, so this text is still written when another writer races it.
                do {
                    current = confirmTextState.getValue();
                } while (!confirmTextState.compareAndSet(
                        current, currentState.isSelected() ? "확인" : "문구를 선택하세요."));
                return currentState.isSelected();
            }

            // 문구 입력 여부 확인
            Object current;
            do {
                current = confirmTextState.getValue();
            } while (!confirmTextState.compareAndSet(
                    current, currentInput.length() > 0 ? "확인" : "문구를 입력하세요."));
            // Input must be non-null here. An empty string sets "문구를 입력하세요." and returns false,
            // while "a" sets "확인" and returns true.
            return currentInput.length() > 0;
        }
        // 항상 유효
        Object current;
        do {
            current = confirmTextState.getValue();
        } while (!confirmTextState.compareAndSet(current, "확인"));
        return true;
    }

    @Override
    public Object invoke(Object typeValue, Object inputValue, Object stateValue, Object continuationValue) {
        LabelType typeArg = (LabelType) typeValue;
        String funcTypeValue = (String) inputValue;
        MessageModel stateArg = (MessageModel) stateValue;
        Continuation funcContinuationValue = (Continuation) continuationValue;

        var instance = new MessageInputValidator(holder, funcContinuationValue);
        instance.type = typeArg;
        instance.input = funcTypeValue;
        instance.state = stateArg;
        return instance.invokeSuspend(Unit.INSTANCE);
    }
}
