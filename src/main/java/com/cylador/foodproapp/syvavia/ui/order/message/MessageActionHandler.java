/*
 * Sends a result callback from the label message dialog to one of three actions, chosen by the
 * index fixed at construction. Index 0 forwards a chosen message to the label view model. Index 1
 * loads pay state items into the message adapter. Any other index replaces the history adapter's
 * list.
 */
package com.cylador.foodproapp.syvavia.ui.order.message;

import com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter;

import app.creators.MessageModel;
import app.creators.PayState;

import java.util.List;

import nj.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// OrderLabelMessageDialogFragment 의 상태 콜백을 처리하는 핸들러 클래스
public final class MessageActionHandler implements ResultCallback {

    // 콜백 대상 프래그먼트
    public final OrderLabelMessageDialogFragment owner;

    // switch 분기 선택 인덱스
    public final int caseIndex;

    public MessageActionHandler(OrderLabelMessageDialogFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object input) {
        switch (caseIndex) {
            // 라벨 메시지 뷰모델에 메시지 전달
            case 0:
                var messageModel = (MessageModel) input;
                var labelViewModel = owner.getLabelViewModel();
                // A null message throws here, before the view model sees it.
                Intrinsics.checkNotNull(messageModel);
                labelViewModel.selectLabelMessage(messageModel);
                return Unit.INSTANCE;

            // 메시지 어댑터 목록 갱신
            case 1:
                var payState = (PayState) input;
                HomeItemAdapter.setItemsAndSelection(owner.messageAdapter, (List) payState.items, null, 2);
                return Unit.INSTANCE;

            // 목록이 바뀐 경우에만 히스토리 어댑터 갱신
            default:
                var items = (List) input;
                var adapter = owner.historyAdapter;
                Intrinsics.checkNotNull(items);
                adapter.getClass();

                var adapterItems = (List) adapter.items;
                // areEqual compares with null-safe equals, so a new list holding equal items in
                // the same order skips the update. For example, two lists of three equal entries
                // leave the adapter untouched and nothing redraws.
                if (!Intrinsics.areEqual(adapterItems, items)) {
                    adapter.items = items;
                    synchronized (adapter) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
