/*
 * Binds one order-history row. From the bound item (a HistoryRcp with its Rcp) and the selected
 * flag, it derives the row's state label, text color and border, the price and store name, a guide
 * message for pickup orders, and which action buttons and separators show. executeBindings takes
 * and clears the dirty bitmask under a lock, computes each value only when its bits are set, then
 * pushes the values through BindingAdapters and TextViewBindingAdapter. Bit 1 marks an item
 * change, 2 the listener, 4 the selection and 8 a full rebind. Taps reach onItemClick through
 * ItemClickListener instances built with fixed ids, which forward the item's Rcp to the current
 * ItemActionListener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge.AppUtils;
import app.dialog.ItemActionListener;
import app.history.HistoryRcp;
import app.menu.VisibleItem;
import app.order.Rcp;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import com.lantevik.utils.LLog;
import common.DateFormats;
import types.OrderState;
import image.ImageLoader;
import mapper.OrderStateMapper;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class OrderItemBinding6 extends ExpandableItemBinding3 implements ItemClickCallback {

    /**
     * Views that mapBindings finds by resource id rather than by binding tag, each paired with its
     * slot in the 29-entry bindings array (slots 25 to 28).
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    /**
     * Pending-change bitmask, read and cleared under the lock in executeBindings. It starts at -1,
     * but the constructor's invalidateAll replaces it with 8 before any binding runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Its click goes to the listener built with id 1.
     */
    public final ConstraintLayout containerLayout;

    /**
     * Shown under the same guideVisible condition as the guide text.
     */
    public final LinearLayout makingLayout;

    public final View separatorTop;

    public final View separatorMiddle;

    /**
     * Shown only when the order is pickup and completed today; see completedOnlyVisible.
     */
    public final View separatorBottom;

    /**
     * Selection-driven; shown by the paymentVisible rule worked out in executeBindings.
     */
    public final LinearLayout paymentLayout;

    public final TextView cancelButton;

    public final View reorderSeparator;

    public final TextView reorderButton;

    public final View completeSeparator;

    public final TextView reorderLabel;

    public final TextView menuNameText;

    public final TextView menuStatusText;

    /**
     * The seven listeners are created once in the constructor and attached only on a full rebind
     * (bit 8), because they never change.
     */
    public final ItemClickListener clickListenerReorder;

    public final ItemClickListener clickListenerCancel;

    public final ItemClickListener clickListenerDetail;

    public final ItemClickListener clickListenerReorderText;

    public final ItemClickListener clickListenerMenu;

    public final ItemClickListener clickListenerPayment;

    public final ItemClickListener clickListenerRoot;

    static {
        idIndexMap.put(R.id.view_guide_rcp_content, 25);
        idIndexMap.put(R.id.layout_payment_amount, 26);
        idIndexMap.put(R.id.expandable_making, 27);
        idIndexMap.put(R.id.recycler_making, 28);
    }

    /**
     * Maps the 29 views under the row's root; slots without an id entry are located through the
     * layout's binding tags.
     */
    public OrderItemBinding6(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 29, null, idIndexMap));
    }

    private OrderItemBinding6(View view, Object[] bindings) {
        // The superclass keeps the views at these array slots as its own fields (headerLayout,
        // guideTextView and the rest), which the setTag calls below then use.
        super(null, view, (LinearLayout) bindings[16], (LinearLayout) bindings[18], (LinearLayout) bindings[14],
                (View) bindings[11], (CheckedTextView) bindings[9], (ExpandableLayout) bindings[27],
                (ImageView) bindings[4], (LinearLayout) bindings[13], (RecyclerView) bindings[28],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7]);
        // Clears the tags mapBindings used to locate each bound view, so those tags are not
        // mistaken for bindings later.
        headerLayout.setTag(null);
        completedLayout.setTag(null);
        pickupLayout.setTag(null);
        guideDivider.setTag(null);
        guideTextView.setTag(null);
        thumbnailImage.setTag(null);
        actionLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.makingLayout = (LinearLayout) bindings[10];
        this.makingLayout.setTag(null);
        this.separatorTop = (View) bindings[12];
        this.separatorTop.setTag(null);
        this.separatorMiddle = (View) bindings[15];
        this.separatorMiddle.setTag(null);
        this.separatorBottom = (View) bindings[17];
        this.separatorBottom.setTag(null);
        this.paymentLayout = (LinearLayout) bindings[19];
        this.paymentLayout.setTag(null);
        this.cancelButton = (TextView) bindings[20];
        this.cancelButton.setTag(null);
        this.reorderSeparator = (View) bindings[21];
        this.reorderSeparator.setTag(null);
        this.reorderButton = (TextView) bindings[22];
        this.reorderButton.setTag(null);
        this.completeSeparator = (View) bindings[23];
        this.completeSeparator.setTag(null);
        this.reorderLabel = (TextView) bindings[24];
        this.reorderLabel.setTag(null);
        this.menuNameText = (TextView) bindings[3];
        this.menuNameText.setTag(null);
        this.menuStatusText = (TextView) bindings[8];
        this.menuStatusText.setTag(null);
        this.headerTitle.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerPrice.setTag(null);
        this.headerCount.setTag(null);
        // Attaches this binding to its root view so the binding can be found again from that view.
        this.setRootTag(view);
        // Each listener carries the id that onItemClick switches on; the id, not the view, picks
        // the ItemActionListener method.
        this.clickListenerReorder = new ItemClickListener(this, 2);
        this.clickListenerCancel = new ItemClickListener(this, 6);
        this.clickListenerDetail = new ItemClickListener(this, 3);
        this.clickListenerReorderText = new ItemClickListener(this, 7);
        this.clickListenerMenu = new ItemClickListener(this, 4);
        this.clickListenerPayment = new ItemClickListener(this, 5);
        this.clickListenerRoot = new ItemClickListener(this, 1);
        // Schedules the first bind with bit 8, so every view is set once and the click listeners
        // get attached.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        HistoryRcp historyRcp;
        ItemActionListener actionListener;
        switch (sourceId) {
            case 1:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemSelect(historyRcp.rcp);
                }
                break;
            case 2:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemCancel(historyRcp.rcp);
                }
                break;
            case 3:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemRemove(historyRcp.rcp);
                }
                break;
            case 4:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemUpdate(historyRcp.rcp);
                }
                break;
            case 5:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemShare(historyRcp.rcp);
                }
                break;
            case 6:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemOpen(historyRcp.rcp);
                }
                break;
            case 7:
                historyRcp = item;
                actionListener = listener;
                if (actionListener != null && historyRcp != null) {
                    actionListener.onItemMove(historyRcp.rcp);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Local copies, so the whole pass works from one consistent item and selection.
        HistoryRcp item = this.item;
        Boolean selected = this.selected;
        // bits 1 and 8: the item changed or everything is rebound
        long itemDirty = dirty & 9L;
        boolean delivery;
        boolean storeNameVisible;
        boolean guideVisible;
        String typeText;
        String priceText;
        String guideMessage;
        String storeName;
        boolean completedToday;
        String imageUrl;
        int stateColor;
        String titleText;
        int typeBackground;
        boolean pickupVisible;
        String countText;
        String stateText;
        Rcp rcp;
        int stateBackground;
        boolean pickup;
        // When neither bit 1 nor bit 8 is set, the else branch further down nulls every
        // item-derived value. The views they feed are guarded by the same mask at the end, so they
        // are left untouched.
        if (itemDirty != 0L) {
            if (item != null) {
                Rcp colorRcp = item.rcp;
                // The enum ordinal of the mapped state selects the text color. The background and
                // label switches below repeat this lookup on the same Rcp.
                int colorOrdinal = OrderStateMapper.fromCode(colorRcp.state).ordinal();
                // This default stays for ordinal 4 and for delivery orders at ordinal 3. A pickup
                // order at ordinal 3 falls through to case 5.
                stateColor = R.color.c_31bf8c;
                switch (colorOrdinal) {
                    case 1:
                    case 2:
                        // Ordinals 1 and 2 get a separate color only for delivery orders whose
                        // spidorState is above 0. For example, a delivery with spidorState 0 at
                        // ordinal 2 takes the other color.
                        stateColor = colorRcp.isDelivery() && colorRcp.spidorState > 0 ? R.color.c_8f65ea
                                : R.color.c_f4a155;
                        break;
                    case 3:
                        if (colorRcp.isDelivery()) {
                            break;
                        }
                    case 5:
                        stateColor = R.color.c_6582ea;
                        break;
                    case 4:
                        break;
                    case 6:
                        stateColor = R.color.c_f1658a;
                        break;
                    case 7:
                        stateColor = R.color.c_888888;
                        break;
                    default:
                        // Ordinal 0 and any ordinal above 7 end up transparent.
                        stateColor = R.color.transparent;
                        break;
                }
                titleText = item.titleText();
                Rcp backgroundRcp = item.rcp;
                int backgroundOrdinal = OrderStateMapper.fromCode(backgroundRcp.state).ordinal();
                // This switch has exactly the same shape as the color switch, so the border
                // drawable and text color always come from the same branch.
                stateBackground = R.drawable.b_white_s_31bf8c_1_r_200;
                switch (backgroundOrdinal) {
                    case 1:
                    case 2:
                        stateBackground = backgroundRcp.isDelivery() && backgroundRcp.spidorState > 0
                                ? R.drawable.b_white_s_8f65ea_1_r_200
                                : R.drawable.b_white_s_f4a154_1_r_200;
                        break;
                    case 3:
                        if (backgroundRcp.isDelivery()) {
                            break;
                        }
                    case 5:
                        stateBackground = R.drawable.b_white_s_6582ea_1_r_200;
                        break;
                    case 4:
                        break;
                    case 6:
                        stateBackground = R.drawable.b_white_s_f1658a_1_r_200;
                        break;
                    case 7:
                        stateBackground = R.drawable.b_white_s_888888_1_r_200;
                        break;
                    default:
                        stateBackground = R.drawable.transparent;
                        break;
                }
                typeText = item.typeText();
                Rcp guideRcp = item.rcp;
                // Set to false before the try block, so a failure while reading or formatting
                // dates leaves the guide hidden; the exception is only logged.
                guideVisible = false;
                try {
                    DateFormat dayFormat = DateFormats.dayFormat;
                    // Uses the date recorded for the current state when there is one, otherwise
                    // the parsed order date. If both are null, orderDay is empty and cannot match
                    // today.
                    Date date = guideRcp.dateForState(guideRcp.state);
                    if (date == null) {
                        date = AppUtils.parseDate(guideRcp.dateRcp);
                    }
                    String orderDay;
                    if (date != null) {
                        orderDay = dayFormat.format(date);
                        if (orderDay == null) {
                            orderDay = "";
                        }
                    } else {
                        orderDay = "";
                    }
                    // Both dates go through the same dayFormat, so "today" means equal formatted
                    // strings. Beyond state and day, the guide also needs an image URL or at least
                    // one visible item.
                    String today = dayFormat.format(new Date());
                    // today's pickup order that is still waiting in the store
                    guideVisible = !guideRcp.isDelivery() && orderDay.equals(today)
                            && kotlin.collections.CollectionsKt.listOf(new OrderState[]{OrderState.Ready, OrderState.Confirm,
                                    OrderState.Complete}).contains(OrderStateMapper.fromCode(guideRcp.state))
                            && (item.imageUrl().length() > 0 || !item.visibleItems.isEmpty());
                } catch (Throwable e) {
                    LLog.e(e);
                }
                // The preset label is kept for ordinal 3 and for delivery orders at ordinal 4,
                // which differs from how the color switch treats those ordinals.
                stateText = "\uba54\ub274\uc900\ube44\uc911";
                Rcp textRcp = item.rcp;
                switch (OrderStateMapper.fromCode(textRcp.state).ordinal()) {
                    case 1:
                    case 2:
                        stateText = textRcp.isDelivery() && textRcp.spidorState > 0 ? "\uae30\uc0ac\ubc30\uc815\uc911"
                                : "\uc8fc\ubb38\uc694\uccad";
                        break;
                    case 3:
                        break;
                    case 4:
                        if (textRcp.isDelivery()) {
                            break;
                        }
                        stateText = "\uc81c\uc870\uc644\ub8cc";
                        break;
                    case 5:
                        stateText = "\ubc30\ub2ec\uc911";
                        break;
                    case 6:
                        // Ordinal 6 has separate labels for delivery and for pickup.
                        stateText = textRcp.isDelivery() ? "\ubc30\ub2ec\uc644\ub8cc" : "\ud53d\uc5c5\uc644\ub8cc";
                        break;
                    case 7:
                        stateText = "\uacb0\uc81c\ucde8\uc18c";
                        break;
                    default:
                        // Unmapped ordinals show an empty label rather than the preset.
                        stateText = "";
                        break;
                }
                Rcp completedRcp = item.rcp;
                // True only when the raw state code is exactly 40 and the order day, found the
                // same way as above, is today. Any exception leaves it false.
                completedToday = false;
                try {
                    DateFormat dayFormat = DateFormats.dayFormat;
                    Date date = completedRcp.dateForState(completedRcp.state);
                    if (date == null) {
                        date = AppUtils.parseDate(completedRcp.dateRcp);
                    }
                    String orderDay;
                    if (date != null) {
                        orderDay = dayFormat.format(date);
                        if (orderDay == null) {
                            orderDay = "";
                        }
                    } else {
                        orderDay = "";
                    }
                    String today = dayFormat.format(new Date());
                    completedToday = completedRcp.state == 40 && orderDay.equals(today);
                } catch (Throwable e) {
                    LLog.e(e);
                }
                countText = item.countText();
                rcp = item.rcp;
                // Picks one of two pill drawables, depending only on delivery versus pickup.
                typeBackground = rcp.isDelivery() ? R.drawable.b_8f65ea_r_200 : R.drawable.b_f1658a_r_200;
                imageUrl = item.imageUrl();
                Rcp messageRcp = item.rcp;
                OrderState messageState = OrderStateMapper.fromCode(messageRcp.state);
                // A message is built only for pickup orders in Ready, Confirm or Complete.
                // guideVisible uses the same state set but also requires today's date and some
                // content, so a message can be built and still stay hidden.
                if (!messageRcp.isDelivery() && kotlin.collections.CollectionsKt.listOf(new OrderState[]{OrderState.Ready, OrderState.Confirm,
                        OrderState.Complete}).contains(messageState)) {
                    List visibleItems = item.visibleItems;
                    // Counts the visible items whose item reports isMaking.
                    int makingCount = 0;
                    Iterator iterator = visibleItems.iterator();
                    while (iterator.hasNext()) {
                        if (((VisibleItem) iterator.next()).item.isMaking()) {
                            makingCount++;
                        }
                    }
                    // With a count above zero, the count is spliced into fixed HTML. For example,
                    // 3 items still being made puts 3 inside the colored font span, and setHtml
                    // renders it later.
                    if (makingCount > 0) {
                        guideMessage = "\uace0\uac1d\ub2d8 \uc55e <font color=\"#f1658a\">\uc74c\ub8cc " + makingCount
                                + "\uc794\uc774 </font> \uc81c\uc870 \uc911\uc785\ub2c8\ub2e4.";
                    } else {
                        // With nothing being made, ordinal 3 and ordinal 4 each have their own
                        // message, and every other state in the set shares a third one.
                        int stateOrdinal = messageState.ordinal();
                        guideMessage = stateOrdinal != 3
                                ? stateOrdinal != 4 ? "\uc8fc\ubb38 \ud655\uc778 \uc911\uc785\ub2c8\ub2e4."
                                : "\ud53d\uc5c5\ub300\uc5d0\uc11c <font color=\"#f1658a\">\ud53d\uc5c5\ud574 \uc8fc\uc138\uc694. </font>"
                                : "\uace0\uac1d\ub2d8\uc758 \uba54\ub274\uac00 <font color=\"#f1658a\">\ub098\uc62c \ucc28\ub840\uc785\ub2c8\ub2e4. </font>";
                    }
                } else {
                    // Delivery orders and other states get an empty message, so setHtml clears the
                    // text.
                    guideMessage = "";
                }
            } else {
                // With no item, every derived value is null, false or 0. The price below is still
                // formatted from charge 0, so priceText is never null on this path.
                guideMessage = null;
                typeText = null;
                stateText = null;
                countText = null;
                rcp = null;
                titleText = null;
                imageUrl = null;
                completedToday = false;
                stateBackground = 0;
                guideVisible = false;
                typeBackground = 0;
                stateColor = 0;
            }
            int charge;
            if (rcp != null) {
                charge = rcp.charge;
                storeName = rcp.storeName;
                delivery = rcp.isDelivery();
            } else {
                storeName = null;
                charge = 0;
                delivery = false;
            }
            priceText = AppUtils.formatPrice(charge);
            // TextUtils.isEmpty treats both null and "" as empty, so the store name is hidden in
            // both cases.
            boolean empty = TextUtils.isEmpty(storeName);
            pickup = !delivery;
            if (itemDirty != 0L) {
                dirty |= !delivery ? 8390656L : 4195328L;
            }
            storeNameVisible = !empty;
            pickupVisible = pickup;
        } else {
            storeName = null;
            guideMessage = null;
            priceText = null;
            typeText = null;
            imageUrl = null;
            stateText = null;
            countText = null;
            titleText = null;
            rcp = null;
            completedToday = false;
            stateBackground = 0;
            guideVisible = false;
            storeNameVisible = false;
            pickupVisible = false;
            typeBackground = 0;
            stateColor = 0;
            delivery = false;
            pickup = false;
        }
        // bits 1, 4 and 8: the item, the selection or everything changed
        long selectedDirty = dirty & 0xdL;
        boolean selectedValue;
        String reorderText;
        if (selectedDirty != 0L) {
            // safeUnbox turns a null selection into false, so an unset flag behaves like an
            // unselected row.
            selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (selectedValue) {
                    dirty |= 0x2000220L;
                } else {
                    dirty |= 0x1000110L;
                }
            }
            // The reorder label text is computed only for selection changes or a full rebind. An
            // item-only change (bit 1) leaves reorderText null, and its view update at the end is
            // skipped.
            if ((dirty & 0xcL) != 0L) {
                dirty |= selectedValue ? 128L : 64L;
            }
            reorderText = (dirty & 0xcL) != 0L
                    ? selectedValue ? "\uadf8\ub300\ub85c \uc7ac\uc8fc\ubb38" : "\uadf8\ub300\ub85c \uc7ac\uc8fc\ubb38\ud558\uae30"
                    : null;
        } else {
            reorderText = null;
            selectedValue = false;
        }
        // The steps from here to paymentVisible pass intermediate bits through dirty, so each Rcp
        // check runs only when its result is needed. Traced out, a selected row shows the cancel
        // button if canCancel and the reorder button if canReorder. It shows the reorder separator
        // if canCancel and either canReorder or pickup, the complete separator if canReorder and
        // pickup, and the payment layout if any of canCancel, canReorder or pickup holds. An
        // unselected row hides all of these except the payment layout, which then shows for pickup
        // orders only.
        boolean cancelable;
        boolean reorderable;
        if ((dirty & 0x2000220L) != 0L) {
            // The item's Rcp is reloaded here because rcp stays null when only the selection
            // changed.
            if (item != null) {
                rcp = item.rcp;
            }
            if ((dirty & 0x200L) != 0L && rcp != null) {
                cancelable = rcp.canCancel();
            } else {
                cancelable = false;
            }
            if ((dirty & 0x2000020L) != 0L) {
                if (rcp != null) {
                    reorderable = rcp.canReorder();
                } else {
                    reorderable = false;
                }
                if ((dirty & 0x20L) != 0L) {
                    if (reorderable) {
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
                if ((dirty & 0x200000L) != 0L) {
                    if (reorderable) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            } else {
                reorderable = false;
            }
        } else {
            cancelable = false;
            reorderable = false;
        }
        boolean actionVisible;
        boolean completedOnlyVisible;
        // The action area shows for pickup orders or for any order completed today. The bottom
        // separator needs both. For example, a delivery order completed today shows the action
        // area but not the bottom separator.
        if ((dirty & 9L) != 0L) {
            actionVisible = pickupVisible ? true : completedToday;
            completedOnlyVisible = pickupVisible ? completedToday : false;
        } else {
            actionVisible = false;
            completedOnlyVisible = false;
        }
        boolean cancelVisible;
        boolean reorderVisible;
        if (selectedDirty != 0L) {
            if (selectedValue) {
                cancelVisible = cancelable;
            } else {
                cancelVisible = false;
            }
            if (selectedValue) {
                reorderVisible = reorderable;
            } else {
                reorderVisible = false;
            }
            if (selectedDirty != 0L) {
                if (cancelVisible) {
                    // The bit recorded here (0x200000 for a visible cancel button) decides below
                    // whether the reorder separator is worked out at all.
                    dirty |= 0x200000L;
                } else {
                    dirty |= 0x100000L;
                }
            }
            if ((dirty & 0xdL) != 0L) {
                if (reorderVisible) {
                    dirty |= 0x20000L;
                } else {
                    dirty |= 0x10000L;
                }
            }
        } else {
            reorderVisible = false;
            cancelVisible = false;
        }
        // When the reorder or cancel button is visible, pickup and reorderable are recomputed from
        // the Rcp, since a selection-only pass never set them.
        if ((dirty & 0x220000L) != 0L) {
            if (item != null) {
                rcp = item.rcp;
            }
            if ((dirty & 0x20000L) != 0L) {
                if (rcp != null) {
                    delivery = rcp.isDelivery();
                }
                pickup = !delivery;
            }
            if ((dirty & 0x200000L) != 0L) {
                if (rcp != null) {
                    reorderable = rcp.canReorder();
                }
                if ((dirty & 0x20L) != 0L) {
                    if (reorderable) {
                        dirty |= 0x8000L;
                    } else {
                        dirty |= 0x4000L;
                    }
                }
                if ((dirty & 0x200000L) != 0L) {
                    if (reorderable) {
                        dirty |= 0x80000L;
                    } else {
                        dirty |= 0x40000L;
                    }
                }
            }
        }
        boolean completeSeparatorVisible;
        if (selectedDirty != 0L) {
            completeSeparatorVisible = reorderVisible ? pickup : false;
        } else {
            completeSeparatorVisible = false;
        }
        if ((dirty & 0x44000L) != 0L) {
            if (item != null) {
                rcp = item.rcp;
            }
            if ((dirty & 0x4000L) != 0L && rcp != null) {
                cancelable = rcp.canCancel();
            }
            if ((dirty & 0x40000L) != 0L) {
                if (rcp != null) {
                    delivery = rcp.isDelivery();
                }
                pickup = !delivery;
            }
        }
        // Past this point cancelable means "canCancel or canReorder", which is what the payment
        // rule uses.
        if ((dirty & 0x20L) != 0L) {
            if (reorderable) {
                cancelable = true;
            }
        } else {
            cancelable = false;
        }
        boolean reorderSeparatorVisible;
        if ((dirty & 0x200000L) != 0L) {
            if (reorderable) {
                reorderSeparatorVisible = true;
            } else {
                reorderSeparatorVisible = pickup;
            }
        } else {
            reorderSeparatorVisible = false;
        }
        // An unselected row clears cancelable, and a hidden cancel button hides the reorder
        // separator whatever was computed above.
        if (selectedDirty != 0L) {
            if (!selectedValue) {
                cancelable = false;
            }
            if (!cancelVisible) {
                reorderSeparatorVisible = false;
            }
            if (selectedDirty != 0L) {
                if (cancelable) {
                    dirty |= 0x2000L;
                } else {
                    dirty |= 0x1000L;
                }
            }
        } else {
            reorderSeparatorVisible = false;
            cancelable = false;
        }
        if ((dirty & 0x1000L) != 0L) {
            if (item != null) {
                rcp = item.rcp;
            }
            // Recomputes pickup for the payment rule when cancelable is false, because on a
            // selection-only pass it may still hold its initial false.
            pickup = !(rcp != null ? rcp.isDelivery() : delivery);
        }
        boolean paymentVisible;
        if (selectedDirty != 0L) {
            // Payment shows when cancelable is true, and otherwise only for pickup orders.
            paymentVisible = !cancelable ? pickup : true;
        } else {
            paymentVisible = false;
        }
        // Updates the item-driven views, only when the item changed or a full rebind is pending.
        if ((dirty & 9L) != 0L) {
            BindingAdapters.setVisible(headerLayout, pickupVisible);
            BindingAdapters.setVisible(completedLayout, completedToday);
            BindingAdapters.setVisible(pickupLayout, pickupVisible);
            BindingAdapters.setVisible(guideDivider, guideVisible);
            BindingAdapters.setHtml(guideTextView, guideMessage);
            BindingAdapters.setVisible(guideTextView, guideVisible);
            ImageView thumbnail = thumbnailImage;
            // Loads the thumbnail from imageUrl, with the no-image drawable passed in as the
            // placeholder.
            ImageLoader.load(thumbnail, R.drawable.no_img_thumb_s, thumbnail, imageUrl, null);
            BindingAdapters.setVisible(actionLayout, actionVisible);
            BindingAdapters.setVisible(makingLayout, guideVisible);
            BindingAdapters.setVisible(separatorTop, actionVisible);
            BindingAdapters.setVisible(separatorMiddle, pickupVisible);
            BindingAdapters.setVisible(separatorBottom, completedOnlyVisible);
            // The reorder label's visibility follows pickup, while its text is set separately
            // under the selection bits.
            BindingAdapters.setVisible(reorderLabel, pickup);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(menuNameText, storeName);
            BindingAdapters.setVisible(menuNameText, storeNameVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(menuStatusText, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerTitle, titleText);
            BindingAdapters.setBackgroundRes(headerSubtitle, typeBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerSubtitle, typeText);
            BindingAdapters.setBackgroundRes(headerPrice, stateBackground);
            BindingAdapters.setTextColorRes(headerPrice, stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerPrice, stateText);
            BindingAdapters.setHtml(headerCount, countText);
        }
        // Listeners are attached only on a full rebind, because they are final and never change
        // between binds.
        if ((dirty & 8L) != 0L) {
            headerLayout.setOnClickListener(clickListenerDetail);
            completedLayout.setOnClickListener(clickListenerMenu);
            pickupLayout.setOnClickListener(clickListenerReorder);
            containerLayout.setOnClickListener(clickListenerRoot);
            cancelButton.setOnClickListener(clickListenerPayment);
            reorderButton.setOnClickListener(clickListenerCancel);
            reorderLabel.setOnClickListener(clickListenerReorderText);
        }
        // Selection-driven views; an item change also reaches them through bit 1 in selectedDirty.
        if (selectedDirty != 0L) {
            BindingAdapters.setVisible(paymentLayout, paymentVisible);
            BindingAdapters.setVisible(cancelButton, cancelVisible);
            BindingAdapters.setVisible(reorderSeparator, reorderSeparatorVisible);
            BindingAdapters.setVisible(reorderButton, reorderVisible);
            BindingAdapters.setVisible(completeSeparator, completeSeparatorVisible);
        }
        if ((dirty & 0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reorderLabel, reorderText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(ItemActionListener actionListener) {
        listener = actionListener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }
    /**
     * No variable is accepted by id; every call returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
