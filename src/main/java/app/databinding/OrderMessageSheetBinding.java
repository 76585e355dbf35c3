/*
 * Binds a sheet whose tabs, text input, groups and texts reflect a LabelMessageViewModel, and
 * whose clicks and edits write back to it or call into OrderLabelMessageDialogFragment. Seven
 * view-model sources are registered in executeBindings; each emission reaches onFieldChange, which
 * sets one dirty bit. executeBindings later consumes those bits and pushes the new values into the
 * views. Input runs the other way: listeners created in the constructor route clicks by id into
 * onItemClick, and edits into onItemTextChanged. Without a view model every bound value falls back
 * to null or false, and clicks that need one do nothing.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.creators.MessageModel;
import app.creators.PayState;
import model.LabelType;
import app.image.ImageLoader;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivityCallback;
import com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import com.lantevik.utils.LLog;

import java.util.List;

public final class OrderMessageSheetBinding extends OrderMessageBinding2 implements ItemClickCallback, ItemTextListener {

    /**
     * Views found by resource id rather than by binding tag, in slots 18 to 29; the constructor
     * only reads them into locals and keeps no field for them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 0x1 to 0x40 stand for the seven observed sources, in the order of their registration
     * ids 0 to 6. 0x80 marks the fragment, 0x100 the view model and 0x200 a full refresh. The
     * value starts with all bits set until the constructor's invalidateAll replaces it with 0x200.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mListLayout;
    public final Group mListGroup;
    public final TextView mHistoryText;
    public final LinearLayout mMessageLayout;
    public final TextView mUrlText;
    public final Group mHistoryGroup;
    public final ConstraintLayout mTitleLayout;

    /**
     * Each click listener is built with this binding and a fixed id; onItemClick switches on those
     * same ids, and executeBindings attaches the listeners to views only on a full refresh.
     */
    public final ItemClickListener mCloseListener;
    public final ItemClickListener mListCloseListener;
    public final ItemClickListener mHistoryListener;
    public final ItemClickListener mDragTopListener;
    public final ItemClickListener mCloseButtonListener;
    public final ItemClickListener mIconListener;
    /**
     * Text watcher for commentInput, built with this binding as its ItemTextListener, so edits
     * arrive in onItemTextChanged.
     */
    public final TextChangeListener mCheckedListener;
    public final ItemClickListener mUrlListener;
    public final ItemClickListener mTitleListener;
    public final ItemClickListener mListItemListener;

    static {
        sViewsWithIds.put(R.id.drag_ment_top, 18);
        sViewsWithIds.put(R.id.text_ment_title, 19);
        sViewsWithIds.put(R.id.icon_ment_close, 20);
        sViewsWithIds.put(R.id.barrier_ment_title_bottom, 21);
        sViewsWithIds.put(R.id.divider_ment_header_bottom, 22);
        sViewsWithIds.put(R.id.text_history, 23);
        sViewsWithIds.put(R.id.text_url, 24);
        sViewsWithIds.put(R.id.drag_list_top, 25);
        sViewsWithIds.put(R.id.text_list_title, 26);
        sViewsWithIds.put(R.id.icon_list_close, 27);
        sViewsWithIds.put(R.id.barrier_list_title_bottom, 28);
        sViewsWithIds.put(R.id.divider_list_header_bottom, 29);
    }

    public OrderMessageSheetBinding(View root) {
        // mapBindings fills a 30-slot array; slots 0 to 17 hold the tagged views and slots 18 to
        // 29 the views listed in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 30, null, sViewsWithIds));
    }

    private OrderMessageSheetBinding(View root, Object[] bindings) {
        super(null, root, (View) bindings[5], (View) bindings[15], (View) bindings[2], (View) bindings[10],
                (CheckedTextView) bindings[9], (CheckedTextView) bindings[4], (CheckedTextView) bindings[3],
                (EditText) bindings[7], (RecyclerView) bindings[12], (RecyclerView) bindings[16]);
        // The id-mapped views are only cast here; nothing in this class binds them afterwards.
        Barrier listTitleBarrier = (Barrier) bindings[28];
        Barrier messageTitleBarrier = (Barrier) bindings[21];
        View listHeaderDivider = (View) bindings[29];
        View messageHeaderDivider = (View) bindings[22];
        View listDragTop = (View) bindings[25];
        View messageDragTop = (View) bindings[18];
        ImageView listCloseIcon = (ImageView) bindings[27];
        ImageView messageCloseIcon = (ImageView) bindings[20];
        TextView historyLabel = (TextView) bindings[23];
        TextView listTitle = (TextView) bindings[26];
        TextView messageTitle = (TextView) bindings[19];
        TextView urlLabel = (TextView) bindings[24];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.dragView.setTag(null);
        this.listCloseView.setTag(null);
        this.closeView.setTag(null);
        this.dividerView.setTag(null);
        this.container.setTag(null);
        this.tabTaste.setTag(null);
        this.tabCalorie.setTag(null);
        this.commentInput.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mListLayout = (LinearLayout) bindings[1];
        this.mListLayout.setTag(null);
        this.mListGroup = (Group) bindings[11];
        this.mListGroup.setTag(null);
        this.mHistoryText = (TextView) bindings[13];
        this.mHistoryText.setTag(null);
        this.mMessageLayout = (LinearLayout) bindings[14];
        this.mMessageLayout.setTag(null);
        this.mUrlText = (TextView) bindings[17];
        this.mUrlText.setTag(null);
        this.mHistoryGroup = (Group) bindings[6];
        this.mHistoryGroup.setTag(null);
        this.mTitleLayout = (ConstraintLayout) bindings[8];
        this.mTitleLayout.setTag(null);
        this.historyList.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        this.mCloseListener = new ItemClickListener(this, 7);
        this.mListCloseListener = new ItemClickListener(this, 3);
        this.mHistoryListener = new ItemClickListener(this, 8);
        this.mDragTopListener = new ItemClickListener(this, 4);
        this.mCloseButtonListener = new ItemClickListener(this, 9);
        this.mIconListener = new ItemClickListener(this, 1);
        this.mCheckedListener = new TextChangeListener(5, 0, this);
        this.mUrlListener = new ItemClickListener(this, 10);
        this.mTitleListener = new ItemClickListener(this, 6);
        this.mListItemListener = new ItemClickListener(this, 2);
        // Called last so that the first full refresh (0x200) finds every listener already created
        // and ready to attach.
        this.invalidateAll();
    }

    /** The sheet's views over dialog_fragment_order_label_message (OrderLabelMessageDialogFragment). */
    public static OrderMessageSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_order_label_message, parent, attachToParent);
    }

    public final LabelMessageViewModel getViewModel() {
        return this.mMessageItem;
    }

    public final OrderLabelMessageDialogFragment getFragment() {
        return this.mMessageHandler;
    }

    /** The sheet's view model: bit 0x100 makes every state of it read again. */
    public final void setViewModel(LabelMessageViewModel viewModel) {
        this.mMessageItem = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        requestRebind();
    }

    /** The sheet itself, which the close, link and confirm clicks call (bit 0x80, read on click). */
    public final void setFragment(OrderLabelMessageDialogFragment fragment) {
        // No rebind is requested here, since no mask in executeBindings includes 0x80.
        this.mMessageHandler = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch goes by runtime type, not by variableId; a null or any other object sets
        // nothing and returns false.
        if (variable instanceof LabelMessageViewModel) {
            setViewModel((LabelMessageViewModel) variable);
        } else if (variable instanceof OrderLabelMessageDialogFragment) {
            setFragment((OrderLabelMessageDialogFragment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void onItemTextChanged(int position, Editable input) {
        LabelMessageViewModel messageItem = this.mMessageItem;
        if (messageItem != null && input != null) {
            String text = input.toString();
            if (text != null) {
                // Compare-and-set until the state flow accepts the new value.
                kotlinx.coroutines.flow.MutableStateFlow customTextState = messageItem.customTextState;
                Object value;
                do {
                    value = customTextState.getValue();
                } while (!customTextState.compareAndSet(value, text));
                // An empty input, such as a cleared field, only updates customTextState; non-empty
                // text also switches labelTypeFlow to TodayWord and clears a text-label message.
                if (text.length() > 0) {
                    kotlinx.coroutines.flow.MutableStateFlow labelTypeState = messageItem.labelTypeFlow;
                    do {
                        value = labelTypeState.getValue();
                    } while (!labelTypeState.compareAndSet(value, LabelType.TodayWord));
                    kotlinx.coroutines.flow.MutableStateFlow messageState = messageItem.messageState;
                    MessageModel messageModel;
                    do {
                        value = messageState.getValue();
                        // A text-label message picked earlier is replaced by MessageModel.EMPTY;
                        // any other message is written back unchanged, which still ends the retry
                        // loop.
                        messageModel = (MessageModel) value;
                        if (messageModel.isTextLabel()) {
                            messageModel = MessageModel.EMPTY;
                        }
                    } while (!messageState.compareAndSet(value, messageModel));
                }
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Ids map to views as follows: 1 closeView, 2 tabCalorie, 3 tabTaste, 4 dragView, 6
        // container, 7 dividerView, 8 mHistoryText, 9 listCloseView, 10 mUrlText. A case whose
        // fragment or view model is null does nothing, and so does an unknown id.
        switch (position) {
            case 1: {
                OrderLabelMessageDialogFragment messageHandler = this.mMessageHandler;
                if (messageHandler != null) {
                    messageHandler.E0();
                }
                break;
            }
            // Tab clicks set the label type: tabCalorie gives TodayFortune, tabTaste gives
            // TodayWord and container gives Event; the tabs' checked states in executeBindings
            // then follow that type.
            case 2: {
                LabelMessageViewModel messageItem2 = this.mMessageItem;
                if (messageItem2 != null) {
                    messageItem2.setLabelType(LabelType.TodayFortune);
                    return;
                }
                break;
            }
            case 3: {
                LabelMessageViewModel messageItem3 = this.mMessageItem;
                if (messageItem3 != null) {
                    messageItem3.setLabelType(LabelType.TodayWord);
                    return;
                }
                break;
            }
            case 4: {
                // dragView turns loading on, while listCloseView (9) and mUrlText (10) turn it
                // off; executeBindings then swaps the visibility of mListLayout and
                // mMessageLayout.
                LabelMessageViewModel messageItem4 = this.mMessageItem;
                if (messageItem4 != null) {
                    messageItem4.setLoading(true);
                    return;
                }
                break;
            }
            case 6: {
                LabelMessageViewModel messageItem6 = this.mMessageItem;
                if (messageItem6 != null) {
                    messageItem6.setLabelType(LabelType.Event);
                    return;
                }
                break;
            }
            case 7: {
                OrderLabelMessageDialogFragment messageHandler2 = this.mMessageHandler;
                LabelMessageViewModel messageItem7 = this.mMessageItem;
                if (messageHandler2 != null && messageItem7 != null) {
                    // The link is the button state's text; a missing state or an empty text opens
                    // nothing.
                    androidx.lifecycle.LiveData buttonStateLiveData = messageItem7.buttonStateLiveData;
                    if (buttonStateLiveData != null) {
                        PayState payState = (PayState) buttonStateLiveData.getValue();
                        if (payState != null) {
                            String text = payState.text;
                            // Anything thrown while parsing the text, building the intent or
                            // inside D0 is logged rather than passed on.
                            try {
                                if (text.length() == 0) {
                                    break;
                                }
                                messageHandler2.D0(new Intent("android.intent.action.VIEW", Uri.parse(text)));
                            } catch (Throwable t) {
                                LLog.e(t);
                            }
                        }
                    }
                }
                break;
            }
            case 8: {
                OrderLabelMessageDialogFragment messageHandler3 = this.mMessageHandler;
                if (messageHandler3 != null) {
                    try {
                        // The message confirmed is the current one of the fragment's view model,
                        // read at click time.
                        MessageModel currentMessage = messageHandler3.getLabelViewModel().getCurrentMessage();
                        LabelType labelType;
                        // Classification: a text label whose title equals the fixed string counts
                        // as TodayWord, any other text label as Event, and a non-text label as
                        // TodayFortune.
                        if (currentMessage.isTextLabel()) {
                            String title = currentMessage.title;
                            labelType = LabelType.TodayWord;
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(title, "\uc624\ub298\uc758\ud55c\ub9c8\ub514")) {
                                labelType = LabelType.Event;
                            }
                        } else {
                            labelType = LabelType.TodayFortune;
                        }
                        if (labelType != LabelType.TodayFortune && !currentMessage.isTextLabel()) {
                            break;
                        }
                        // A word the member typed is kept for the sheet's history list.
                        if (messageHandler3.getLabelViewModel().labelTypeFlow.getValue() == LabelType.TodayWord) {
                            com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageHistory.INSTANCE.add(currentMessage);
                        }
                        // The fragment's listener, if set, receives the message before E0 is
                        // called. A throw anywhere on this path is logged and skips the steps
                        // after it.
                        OrderActivityCallback listener = messageHandler3.listener;
                        if (listener != null) {
                            listener.onMessageSelected(currentMessage);
                        }
                        messageHandler3.E0();
                    } catch (Throwable t2) {
                        LLog.e(t2);
                    }
                }
                break;
            }
            case 9: {
                LabelMessageViewModel messageItem9 = this.mMessageItem;
                if (messageItem9 != null) {
                    messageItem9.setLoading(false);
                    return;
                }
                break;
            }
            case 10: {
                LabelMessageViewModel messageItem10 = this.mMessageItem;
                if (messageItem10 != null) {
                    messageItem10.setLoading(false);
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // a fresh bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LabelMessageViewModel messageItem = this.mMessageItem;
        boolean historyVisible = true;
        String confirmText;
        List list;
        boolean hasList;
        boolean typeTodayFortune;
        boolean typeEvent;
        boolean typeTodayWord;
        boolean confirmEnabled;
        boolean linkVisible;
        String eventTitle;
        boolean eventVisible;
        String customText;
        boolean loading;
        boolean notLoading;
        // 0x37f covers every source bit plus 0x100 and 0x200, but not 0x80, so a new fragment
        // alone recomputes nothing. Each inner mask is 0x300 plus one source bit, so a new view
        // model or a full refresh reads every source again.
        if ((dirtyFlags & 0x37fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                kotlinx.coroutines.flow.StateFlow confirmTextFlow = (messageItem != null) ? messageItem.confirmTextFlow : null;
                // Registration id 0 makes later emissions of this flow reach onFieldChange with
                // index 0, which sets bit 0x1. Passing null drops any earlier registration, so a
                // replaced view model stops being observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmTextFlow);
                confirmText = (confirmTextFlow != null) ? (String) confirmTextFlow.getValue() : null;
            } else {
                confirmText = null;
            }
            long eventFlags = dirtyFlags & 0x302L;
            if (eventFlags != 0L) {
                androidx.lifecycle.LiveData eventState = (messageItem != null) ? messageItem.eventState : null;
                // The other sources use the same scheme with ids 1 to 6, each tied to the bit 1
                // shifted left by its id.
                updateLiveDataRegistration(1, eventState);
                list = (eventState != null) ? (List) eventState.getValue() : null;
                hasList = list != null;
                // Bits 0x800 / 0x400 record whether the event list is present.
                if (eventFlags != 0L) {
                    if (hasList) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                list = null;
                hasList = false;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                // The tabs read labelTypeLive, while onItemTextChanged and the confirm click work
                // with labelTypeFlow.
                kotlinx.coroutines.flow.StateFlow labelTypeFlow = (messageItem != null) ? messageItem.labelTypeLive : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, labelTypeFlow);
                LabelType labelTypeValue = (labelTypeFlow != null) ? (LabelType) labelTypeFlow.getValue() : null;
                typeTodayFortune = labelTypeValue == LabelType.TodayFortune;
                typeEvent = labelTypeValue == LabelType.Event;
                typeTodayWord = labelTypeValue == LabelType.TodayWord;
            } else {
                typeTodayWord = false;
                typeTodayFortune = false;
                typeEvent = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                androidx.lifecycle.LiveData combinedState = (messageItem != null) ? messageItem.combinedState : null;
                updateLiveDataRegistration(3, combinedState);
                // safeUnbox turns a null value into false, so mHistoryText stays disabled until
                // combinedState holds true.
                confirmEnabled = androidx.databinding.ViewDataBinding.safeUnbox(combinedState != null ? (Boolean) combinedState.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.lifecycle.LiveData buttonStateLiveData = (messageItem != null) ? messageItem.buttonStateLiveData : null;
                updateLiveDataRegistration(4, buttonStateLiveData);
                PayState payState = (buttonStateLiveData != null) ? (PayState) buttonStateLiveData.getValue() : null;
                // Example: a PayState with a non-empty text, a title and an empty items list shows
                // mListGroup and the container title but hides mTitleLayout, because eventVisible
                // needs both the title and items.
                if (payState != null) {
                    linkVisible = payState.text.length() > 0;
                    eventTitle = payState.title;
                    eventVisible = eventTitle.length() > 0 && !payState.items.isEmpty();
                } else {
                    eventVisible = false;
                    linkVisible = false;
                    eventTitle = null;
                }
            } else {
                eventVisible = false;
                linkVisible = false;
                eventTitle = null;
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                kotlinx.coroutines.flow.StateFlow customTextFlow = (messageItem != null) ? messageItem.customTextFlow : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, customTextFlow);
                customText = (customTextFlow != null) ? (String) customTextFlow.getValue() : null;
            } else {
                customText = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.lifecycle.LiveData loadingLiveData = (messageItem != null) ? messageItem.loadingLiveData : null;
                updateLiveDataRegistration(6, loadingLiveData);
                // A null loading value counts as not loading, which shows mListLayout and hides
                // mMessageLayout.
                loading = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                notLoading = !loading;
            } else {
                notLoading = false;
                loading = false;
            }
        } else {
            notLoading = false;
            list = null;
            confirmText = null;
            typeTodayWord = false;
            typeTodayFortune = false;
            typeEvent = false;
            confirmEnabled = false;
            eventVisible = false;
            linkVisible = false;
            eventTitle = null;
            customText = null;
            loading = false;
            hasList = false;
        }
        // historyVisible stays true only when eventState was read in this pass and holds a
        // non-empty list. A null list sets 0x400 and fails both checks, an empty list fails the
        // size check, and a list of 3 keeps it true.
        if ((dirtyFlags & 0x800L) == 0L || (list != null ? list.size() : 0) <= 0) {
            historyVisible = false;
        }
        long eventFlags = dirtyFlags & 0x302L;
        if (eventFlags == 0L || !hasList) {
            historyVisible = false;
        }
        // Listeners, the text watcher and list item spacing are attached only on a full refresh
        // (0x200), which only invalidateAll sets.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.dragView.setOnClickListener(this.mDragTopListener);
            this.listCloseView.setOnClickListener(this.mCloseButtonListener);
            this.closeView.setOnClickListener(this.mIconListener);
            this.dividerView.setOnClickListener(this.mCloseListener);
            this.container.setOnClickListener(this.mTitleListener);
            this.tabTaste.setOnClickListener(this.mListCloseListener);
            this.tabCalorie.setOnClickListener(this.mListItemListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, this.mCheckedListener, null);
            this.mHistoryText.setOnClickListener(this.mHistoryListener);
            this.mUrlText.setOnClickListener(this.mUrlListener);
            ImageLoader.setItemSpacing(this.historyList, R.dimen.dp_10, this.historyList);
            ImageLoader.setItemSpacing(this.messageList, R.dimen.dp_10, this.messageList);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            // container both shows the event title and acts as the Event tab, checked below when
            // the label type is Event.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.container, eventTitle);
            BindingAdaptersKt.setGroupVisible(this.mListGroup, linkVisible);
            BindingAdaptersKt.setVisible(this.mTitleLayout, eventVisible);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // Each tab is checked only when the label type equals its value; a null type unchecks
            // all three.
            this.container.setChecked(typeEvent);
            this.tabTaste.setChecked(typeTodayWord);
            this.tabCalorie.setChecked(typeTodayFortune);
        }
        // TextViewBindingAdapter.setText skips unchanged content, so echoing the typed customText
        // back into commentInput does not rewrite the field.
        if ((dirtyFlags & 0x320L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, customText);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            BindingAdaptersKt.setVisible(this.mListLayout, notLoading);
            BindingAdaptersKt.setVisible(this.mMessageLayout, loading);
        }
        // mHistoryText serves as the confirm control: combinedState sets whether it is enabled,
        // confirmTextFlow sets its text, and its click (id 8) confirms the message.
        if ((dirtyFlags & 0x308L) != 0L) {
            BindingAdaptersKt.setEnabled(this.mHistoryText, confirmEnabled);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHistoryText, confirmText);
        }
        // mHistoryGroup is touched only when the event state was read in this pass; otherwise it
        // keeps its last visibility.
        if (eventFlags != 0L) {
            BindingAdaptersKt.setGroupVisible(this.mHistoryGroup, historyVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200: it reattaches the listeners and, because every source mask includes
            // 0x200, rereads every source.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object fieldObject, int fieldId) {
        // Indexes match the registration ids used in executeBindings, and each handler sets bit 1
        // shifted left by its index; for example, index 4 (buttonStateLiveData) sets 16, which is
        // 0x10.
        switch (fieldIndex) {
            case 0: {
                return this.onChangeMessageItemConfirmText((kotlinx.coroutines.flow.StateFlow) fieldObject, fieldId);
            }
            case 1: {
                return this.onChangeMessageItemEventState((androidx.lifecycle.LiveData) fieldObject, fieldId);
            }
            case 2: {
                return this.onChangeMessageItemLabelType((kotlinx.coroutines.flow.StateFlow) fieldObject, fieldId);
            }
            case 3: {
                return this.onChangeMessageItemCombinedState((androidx.lifecycle.LiveData) fieldObject, fieldId);
            }
            case 4: {
                return this.onChangeMessageItemButtonStateLiveData((androidx.lifecycle.LiveData) fieldObject, fieldId);
            }
            case 5: {
                return this.onChangeMessageItemCustomText((kotlinx.coroutines.flow.StateFlow) fieldObject, fieldId);
            }
            case 6: {
                return this.onChangeMessageItemLoadingLiveData((androidx.lifecycle.LiveData) fieldObject, fieldId);
            }
            default: {
                break;
            }
        }
        return false;
    }

    private boolean onChangeMessageItemConfirmText(kotlinx.coroutines.flow.StateFlow messageItemConfirmText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the bits alone.
        // Every handler below follows the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemEventState(androidx.lifecycle.LiveData messageItemEventState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemLabelType(kotlinx.coroutines.flow.StateFlow messageItemLabelType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemCombinedState(androidx.lifecycle.LiveData messageItemCombinedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemButtonStateLiveData(androidx.lifecycle.LiveData messageItemButtonStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemCustomText(kotlinx.coroutines.flow.StateFlow messageItemCustomText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMessageItemLoadingLiveData(androidx.lifecycle.LiveData messageItemLoadingLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
}
