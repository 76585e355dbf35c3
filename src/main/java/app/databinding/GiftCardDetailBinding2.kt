/*
 * Binds a gift card detail screen's views to its view model and sends their clicks back to the
 * hosting activity. mapBindings gathers the layout's views into one array, and the constructor
 * takes the base class views and this class's fields from fixed slots in it. Changes to the gift
 * order, message list, count text and received-state flow each set a bit in mDirtyFlags.
 * executeBindings then reads and clears those bits under a lock, works out derived values and
 * writes only to the views whose bits are set. Clicks arrive in onItemClick with an id from 1 to
 * 6, which picks the action.
 */
package app.databinding

import adapter.BindingAdapters
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.callback.ItemClickCallback
import app.binding.callback.ItemClickListener
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.membership.point.register.PointRegisterActivity
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout
import com.lantevik.utils.LLog
import format.DateFormats
import kotlinx.coroutines.flow.StateFlow
import app.membership2.GiftOrder
import app.bridge.AppUtils
import java.util.Date

/**
 * The indices passed to the base constructor are slots in the array built by mapBindings, so they
 * must stay in step with sViewsWithIds and with the plain field assignments in init.
 */
class GiftCardDetailBinding2 private constructor(
    view: View?, objects: Array<Any?>) : GiftCardDetailBinding(null, view, objects[1] as View?, objects[23] as LinearLayout?, objects[15] as CheckedTextView?, objects[4] as View?, objects[35] as View?, objects[26] as ImageView?, objects[28] as ExpandableLayout?, objects[7] as RecyclerView?, objects[5] as TextView?), ItemClickCallback {

    companion object {
        /**
         * Maps the layout's view ids to their fixed slots, from 20 to 35, in the binding array.
         * The views at slots 0 to 19 are not listed here and are found by other means.
         */
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.toolbar, 20)
            sViewsWithIds.put(R.id.icon_back, 21)
            sViewsWithIds.put(R.id.text_title, 22)
            sViewsWithIds.put(R.id.card_capture, 23)
            sViewsWithIds.put(R.id.gift_card, 24)
            sViewsWithIds.put(R.id.card_message_image, 25)
            sViewsWithIds.put(R.id.image_qr, 26)
            sViewsWithIds.put(R.id.text_guide_use_and_expiration, 27)
            sViewsWithIds.put(R.id.layout_expandable_notice, 28)
            sViewsWithIds.put(R.id.text_dot_01, 29)
            sViewsWithIds.put(R.id.text_dot_02, 30)
            sViewsWithIds.put(R.id.text_dot_03, 31)
            sViewsWithIds.put(R.id.text_dot_04, 32)
            sViewsWithIds.put(R.id.text_dot_05, 33)
            sViewsWithIds.put(R.id.text_dot_06, 34)
            sViewsWithIds.put(R.id.guide_message_box, 35)
        }
    }

    /**
     * The 36 passed to mapBindings is the size of the view array, so it must cover the highest
     * slot, which is 35.
     */
    constructor(view: View?) : this(view, ViewDataBinding.mapBindings(null, view, 36, null, sViewsWithIds))

    /**
     * Holds one bit per pending change: 0x1 gift order, 0x2 message list, 0x4 count text, 0x8
     * received state and 0x40 full rebind. executeBindings also uses 0x80 through 0x1000 as
     * derived branch bits. The starting value is replaced in init.
     */
    var mDirtyFlags: Long = -1L

    val textCode: TextView
    val textProductName: TextView
    val textCount: TextView
    val textOrderNumber: TextView
    val layoutDate: LinearLayout
    val layoutNotice: LinearLayout
    val buttonCopy: TextView
    val buttonRegister: TextView
    val buttonRefund: TextView
    val textDate: TextView
    val imageQr: ImageView
    val layoutUsage: LinearLayout
    val textDateLabel: TextView
    val textExpiration: TextView

    /**
     * Each listener carries the id that onItemClick switches on. executeBindings attaches them to
     * the buttons only when a full rebind runs.
     */
    val mCallback4: ItemClickListener
    val mCallback5: ItemClickListener
    val mCallback1: ItemClickListener
    val mCallback6: ItemClickListener
    val mCallback2: ItemClickListener
    val mCallback3: ItemClickListener

    /**
     * Clearing the tags of the bound views lets data binding treat them as handled. setRootTag
     * then links the root view back to this binding.
     */
    init {
        this.buttonBack.tag = null
        (objects[0] as LinearLayout).tag = null

        this.textCode = objects[10] as TextView
        this.textCode.tag = null
        this.textProductName = objects[11] as TextView
        this.textProductName.tag = null
        this.textCount = objects[12] as TextView
        this.textCount.tag = null
        this.textOrderNumber = objects[13] as TextView
        this.textOrderNumber.tag = null
        this.layoutDate = objects[14] as LinearLayout
        this.layoutDate.tag = null
        this.layoutNotice = objects[16] as LinearLayout
        this.layoutNotice.tag = null
        this.buttonCopy = objects[17] as TextView
        this.buttonCopy.tag = null
        this.buttonRegister = objects[18] as TextView
        this.buttonRegister.tag = null
        this.buttonRefund = objects[19] as TextView
        this.buttonRefund.tag = null
        this.textDate = objects[2] as TextView
        this.textDate.tag = null
        this.imageQr = objects[3] as ImageView
        this.imageQr.tag = null
        this.layoutUsage = objects[6] as LinearLayout
        this.layoutUsage.tag = null
        this.textDateLabel = objects[8] as TextView
        this.textDateLabel.tag = null
        this.textExpiration = objects[9] as TextView
        this.textExpiration.tag = null
        this.checkbox.tag = null
        this.dividerTop.tag = null
        this.list.tag = null
        this.label.tag = null

        this.setRootTag(view)

        mCallback4 = ItemClickListener(this, 4)
        this.mCallback5 = ItemClickListener(this, 5)
        this.mCallback1 = ItemClickListener(this, 1)
        this.mCallback6 = ItemClickListener(this, 6)
        this.mCallback2 = ItemClickListener(this, 2)
        this.mCallback3 = ItemClickListener(this, 3)
        // Sets only the 0x40 bit. Because every group mask in executeBindings includes 0x40, the
        // first pass computes every value and attaches the listeners.
        invalidateAll()
    }

    /**
     * The click id picks the action. 1 closes the activity, 2 copies the gift code, 3 toggles the
     * expandable notice, 4 and 6 save the QR image, and 5 opens point registration. Each branch
     * does nothing when no activity is set.
     */
    override fun onItemClick(flag: Int) {
        when (flag) {
            1 -> {
                val activity = activity
                activity?.finish()
            }
            2 -> {
                val activity = activity
                val viewModel = viewModel
                if (activity != null && viewModel != null) {
                    val field = viewModel.giftOrder
                    if (field != null && field.value != null) {
                        try {
                            // Reads the order again through the activity's own view model and
                            // stops quietly if there is none. Any failure in this branch is logged
                            // rather than thrown.
                            val order = activity.viewModel.giftOrder.value as GiftOrder? ?: return
                            // An empty gift code leaves the clipboard as it was.
                            if (order.giftCode.isEmpty()) return
                            val systemService = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                            val clipboardManager = systemService as ClipboardManager
                            val clip: ClipData = ClipData.newPlainText(activity.getString(R.string.app_name), order.giftCode)
                            clipboardManager.setPrimaryClip(clip)
                        } catch (e: Throwable) {
                            LLog.e(e)
                        }
                    }
                }
            }
            3 -> {
                val activity = activity
                if (activity != null) {
                    try {
                        activity.binding.expandable.toggle()
                        // Sets the checkbox from the expandable's state after toggling, so the two
                        // cannot drift apart.
                        activity.binding.checkbox.isChecked = activity.binding.expandable.isExpanded
                    } catch (e: Throwable) {
                        LLog.e(e)
                    }
                }
            }
            4 -> {
                val activity = activity
                activity?.saveQrImage()

            }
            5 -> {
                val activity = activity
                if (activity != null) {
                    try {
                        val order = activity.viewModel.giftOrder.value as GiftOrder? ?: return
                        val launcher = activity.permissionLauncher
                        val giftCode = order.giftCode
                        val intent = Intent(activity, PointRegisterActivity::class.java)
                        // The registration screen gets a false flag and the gift code as extras.
                        // It is launched through the activity's launcher, so the activity receives
                        // any result.
                        intent.putExtra("ValueKey_BOOLEAN", false)
                        intent.putExtra("ValueKey_STRING", giftCode)
                        launcher.launch(intent)
                    } catch (e: Throwable) {
                        LLog.e(e)
                    }
                }
            }
            6 -> {
                val activity = activity
                activity?.saveQrImage()
            }
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so a change that arrives
     * during this pass sets fresh bits and schedules another pass. It works out values group by
     * group, then writes them to the views.
     */
    override fun executeBindings() {

        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        var message: String? = null
        var recyclable: Boolean = false
        var count: String? = null
        var name: String? = null
        var matched: Boolean = false
        var showFirstMessage: Boolean = false
        var showListMessage: Boolean = false
        var hasMessageList: Boolean = false
        var messageList: List<*>? = null
        var labelValue: String? = null
        var receivedState: Boolean = false
        var receiveNameValue: String? = null
        var imageUrl: String? = null
        var productName: String? = null
        val viewModel = viewModel

        // 0x6f covers the four field bits plus 0x20 and 0x40, so a full rebind recomputes every
        // group.
        if ((dirtyFlags and 0x6fL) != 0L) {

            var fieldMessageList: LiveData<*>? = null
            var newDirtyFlags1: Long = dirtyFlags and 0x61
            if (newDirtyFlags1 != 0L) {

                var fieldGiftOrder: LiveData<GiftOrder>? = null
                if (viewModel != null) {
                    fieldGiftOrder = viewModel.giftOrder
                }
                // Registering at id 0 makes a later change to the gift order come back through
                // onFieldChange as localFieldId 0, which sets bit 0x1.
                updateLiveDataRegistration(0, fieldGiftOrder)

                var objectGiftOrder: GiftOrder? = null
                if (fieldGiftOrder != null) {
                    objectGiftOrder = fieldGiftOrder.value as GiftOrder?
                }
                var amount = 0
                if (objectGiftOrder != null) {
                    imageUrl = objectGiftOrder.imageUrl
                    receiveNameValue = objectGiftOrder.sendName
                    labelValue = objectGiftOrder.giftCode
                    productName = objectGiftOrder.productName
                    amount = objectGiftOrder.giftAmount
                    // Compares against a fixed status name. The result enables the register button
                    // and, when false, shows the top divider.
                    matched = objectGiftOrder.matchesStatusName("사용가능")
                }
                name = AppUtils.formatPoints(amount)
                // Without an order, matched stays false, so the divider is shown and the register
                // button is disabled. The amount stays 0 before it is passed to formatPoints.
                recyclable = (matched == false)
            }
            newDirtyFlags1 = dirtyFlags and 0x62
            if (newDirtyFlags1 != 0L) {

                if (viewModel != null) {
                    fieldMessageList = viewModel.messageList
                }
                updateLiveDataRegistration(1, fieldMessageList)

                if (fieldMessageList != null) {
                    messageList = fieldMessageList.value as List<*>?
                }
                // Records whether the list is null in bit 0x100 (present) or 0x80 (null).
                // showExpanded reads this later.
                hasMessageList = (messageList != null)
                if (newDirtyFlags1 != 0L) {
                    if (hasMessageList) {
                        dirtyFlags = dirtyFlags or 0x100
                    } else {
                        dirtyFlags = dirtyFlags or 0x80
                    }
                }
            }
            newDirtyFlags1 = dirtyFlags and 0x64
            if (newDirtyFlags1 != 0L) {

                var fieldCount: LiveData<String>? = null
                if (viewModel != null) {
                    fieldCount = viewModel.countText
                }
                updateLiveDataRegistration(2, fieldCount)

                if (fieldCount != null) {
                    count = fieldCount.value as String?
                }
            }
            newDirtyFlags1 = dirtyFlags and 0x69
            if (newDirtyFlags1 != 0L) {

                var fieldReceivedState: StateFlow<Boolean>? = null
                if (viewModel != null) {
                    fieldReceivedState = viewModel.receivedState
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, fieldReceivedState)

                // safeUnbox turns a missing flow or a null value into false, so an unknown state
                // is handled as not received.
                val isReceived = ViewDataBinding.safeUnbox(if (fieldReceivedState != null) fieldReceivedState.value as Boolean? else null)
                // Under mask 0x68, which is a received-state change or a full rebind, bit 0x400 or
                // 0x200 selects the label and visibility branch.
                if ((dirtyFlags and 0x68) != 0L) {
                    if (isReceived) {
                        dirtyFlags = dirtyFlags or 0x400
                    } else {
                        dirtyFlags = dirtyFlags or 0x200
                    }
                }

                // Mask 0x69 also includes a gift order change (0x1). So a new order alone
                // re-derives the date through bit 0x1000 (received) or 0x800 (not received).
                if ((dirtyFlags and 0x69) != 0L) {
                    if (isReceived) {
                        dirtyFlags = dirtyFlags or 0x1000
                    } else {
                        dirtyFlags = dirtyFlags or 0x800
                    }
                }
                // When received, the label reads as the received date and the notice layout is
                // shown. Otherwise it reads as the order date and the refund button is shown.
                if ((dirtyFlags and 0x68) != 0L) {
                    showFirstMessage = (isReceived == false)
                    message = textDateLabel.resources.getString(
                        if (isReceived) R.string.word_received_date else R.string.word_order_date
                    )
                    showListMessage = isReceived
                }
                receivedState = isReceived
            }
        }

        var dateValue: String? = null
        var dateText: String? = null
        // Reached only when bit 0x800 or 0x1000 was set above. Registering id 0 again points to
        // the same gift order source.
        if ((dirtyFlags and 0x1800L) != 0L) {

            var fieldOrder: LiveData<GiftOrder>? = null
            if (viewModel != null) {
                fieldOrder = viewModel.giftOrder
            }
            updateLiveDataRegistration(0, fieldOrder)

            var order: GiftOrder? = null
            if (fieldOrder != null) {
                order = fieldOrder.value as GiftOrder?
            }

            if ((dirtyFlags and 0x1000L) != 0L && order != null) {
                // Starts from an empty string, so a receive date that is missing or does not parse
                // shows as blank instead of keeping old text. Parse errors are logged.
                dateValue = ""
                try {
                    val date: Date? = AppUtils.parseDate(order.receiveDate)
                    date?.let {
                        val formatDate = DateFormats.formatter.format(it)
                        formatDate?.let { dateValue = it }
                    }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }

            if ((dirtyFlags and 0x800) != 0L && order != null) {
                // Not received: the date text comes from the order's own formatted order date.
                dateText = order.formatOrderDate()
            }
        }

        // True only when the list exists (bit 0x100) and has at least one item. For example, a
        // non-null empty list gives false.
        val showExpanded = (dirtyFlags and 0x100 != 0L) && ((messageList?.size ?: 0) > 0)

        var showCount: Boolean = false
        if ((dirtyFlags and 0x62) != 0L) {
            // The usage layout shows only when a message list is present and not empty.
            showCount = hasMessageList && showExpanded
        }

        // When received, the received date replaces the order date. When not received, dateText
        // keeps the value set from formatOrderDate.
        if ((dirtyFlags and 0x69L) != 0L) {
                if (receivedState) {
                    dateText = dateValue
                }
        }else{
                dateText = null
        }

        // Runs only on a full rebind. It attaches the six click listeners once and adds a 1dp
        // divider in the given color to the list.
        if ((dirtyFlags and 0x40) != 0L) {

            buttonBack.setOnClickListener(mCallback1)
            checkbox.setOnClickListener(mCallback3)
            // The date layout gets listener 2 (copy code) and the copy button gets listener 4
            // (save QR). The view and action pairings follow these assignments, not the view
            // names.
            layoutDate.setOnClickListener(mCallback2)
            buttonCopy.setOnClickListener(mCallback4)
            buttonRegister.setOnClickListener(mCallback5)
            buttonRefund.setOnClickListener(mCallback6)
            val context = list.resources
            val spaceSize: Float = context.getDimension(R.dimen.dp_1)
            val color: Int = ViewDataBinding.getColorFromResource(list, R.color.c_ded7c5)
            BindingAdapters.addSpacingDecoration(list, spaceSize, null, color)
        }

        if ((dirtyFlags and 0x61) != 0L) {
            BindingAdapters.setVisible(dividerTop, recyclable)
            TextViewBindingAdapter.setText(textCode, receiveNameValue)
            TextViewBindingAdapter.setText(textProductName, productName)
            TextViewBindingAdapter.setText(textOrderNumber, labelValue)
            BindingAdapters.setEnabledState(buttonRegister, matched)
            TextViewBindingAdapter.setText(textDate, name)
            val imageView = imageQr
            // Loads the order image into the QR view. It shows a placeholder drawable while
            // loading or when the URL is missing, and passes a 15dp dimension to the adapter.
            BindingAdapters.loadImage(imageView, imageUrl, AppCompatResources.getDrawable(imageQr.context, R.drawable.no_img_thumb_s), imageQr.resources.getDimension(R.dimen.dp_15))
            // The order number text and the label both show the gift code.
            TextViewBindingAdapter.setText(label, labelValue)
        }
        if ((dirtyFlags and 0x64) != 0L) {
            BindingAdapters.setHtmlText(textCount, count)
        }
        if ((dirtyFlags and 0x68) != 0L) {
            BindingAdapters.setVisible(layoutNotice, showListMessage)
            BindingAdapters.setVisible(buttonRefund, showFirstMessage)
            TextViewBindingAdapter.setText(textDateLabel, message)
        }
        if ((dirtyFlags and 0x62) != 0L) {
            BindingAdapters.setVisible(layoutUsage, showCount)
        }
        if ((dirtyFlags and 0x69L) != 0L) {
            // Because of the mask, this updates whenever the gift order or received state changes.
            // It shows either the received date or the order date.
            TextViewBindingAdapter.setText(textExpiration, dateText)
        }
    }

    /**
     * Reads the bits under the same lock that executeBindings uses to clear them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll(): Unit {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Sends each registered source id, 0 to 3, to its change handler. An unknown id returns false,
     * which means no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, variableId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeGiftOrder(`object` as LiveData<*>, variableId)
            }
            1 -> {
                return onChangeMessageList(`object` as LiveData<*>, variableId)
            }
            2 -> {
                return onChangeCountText(`object` as LiveData<*>, variableId)
            }
            3 -> {
                return onChangeReceivedState(`object` as StateFlow<*>, variableId)
            }
        }
        return false
    }

    /**
     * Only field id 0, a change to the value itself, marks bit 0x1 and asks for a rebind. Other
     * ids are ignored.
     */
    private fun onChangeGiftOrder(fieldGiftOrder: LiveData<*>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x2, so the next pass re-reads the list and the usage layout's visibility.
     */
    private fun onChangeMessageList(fieldMessageList: LiveData<*>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x4, so the next pass rewrites only the count text.
     */
    private fun onChangeCountText(fieldCountText: LiveData<*>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks bit 0x8. That bit falls within masks 0x68 and 0x69, so the label, the visibility of
     * the notice and refund views, and the date text are all recomputed.
     */
    private fun onChangeReceivedState(receivedState: StateFlow<*>, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
}
