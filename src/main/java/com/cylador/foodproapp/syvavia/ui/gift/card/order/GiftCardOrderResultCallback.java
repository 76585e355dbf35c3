/*
 * Activity-result handlers for GiftCardOrderFragment, with four behaviours picked by kind. Kind 0
 * switches to the History tab, kind 1 turns a picked phone-book entry into a recipient Contact,
 * and kind 2 stamps the contact view model's openedAt with the current uptime. Any other kind
 * handles a payment result: it stores the returned oid as the order's card id, then launches the
 * order or calls loadContactsAsync. Each branch acts only on result code -1, Activity.RESULT_OK.
 */
package com.cylador.foodproapp.syvavia.ui.gift.card.order;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.lantevik.utils.LLog;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.callback.DialogCallback;

import b8.CompatUtils;

import app.model.Contact;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.dialog.DialogHelper;

import kotlinx.coroutines.flow.MutableStateFlow;

import giftcard.GiftCardTab;

import kotlin.io.CloseableKt;

import androidx.lifecycle.ViewModelKt;

import app.coroutine2.ActionCoroutine;

import app.bridge.AppUtils;

public final class GiftCardOrderResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Any value other than 0, 1 and 2 selects the payment-result branch.
     */
    public final int kind;
    public final GiftCardOrderFragment fragment;

    public GiftCardOrderResultCallback(GiftCardOrderFragment giftCardOrderFragment, int kind) {
        this.kind = kind;
        this.fragment = giftCardOrderFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult res) {
        int kind = this.kind;
        GiftCardOrderFragment giftCardOrderFragment = this.fragment;
        switch (kind) {
            case 0: {
                ActivityResult result = res;

                // On a cancelled result the current tab stays as it is.
                if (result.getResultCode() == -1) {
                    giftCardOrderFragment.onItemClick(GiftCardTab.History);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // A contact was picked from the phone book: add it as a recipient
                ActivityResult result = res;
                try {
                    // A non-OK result, a missing intent, URI or cursor each end the handler
                    // quietly.
                    if (result.getResultCode() != -1) {
                        return;
                    }
                    Intent intent = result.getData();
                    if (intent == null) {
                        return;
                    }
                    Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }
                    Cursor cursor = giftCardOrderFragment.requireContext().getContentResolver()
                            .query(uri, new String[]{"display_name", "data1"}, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    try {
                        // Only the first row is read; an empty cursor adds no contact.
                        if (cursor.moveToFirst()) {
                            GiftOrderPaymentViewModel contactViewModel = giftCardOrderFragment.getContactViewModel();
                            // Next id from the fragment's counter. With counter 4, the contact
                            // gets 5 and the counter stores 5; if the new id reaches
                            // Integer.MAX_VALUE, the contact still gets MAX_VALUE but the counter
                            // restarts at 1.
                            int contactId = giftCardOrderFragment.contactSequence + 1;
                            giftCardOrderFragment.contactSequence = contactId == Integer.MAX_VALUE ? 1 : contactId;
                            // Null columns become empty strings before the Contact is built, and
                            // the number goes through normalizePhoneNumber.
                            String name = cursor.isNull(0) ? null : cursor.getString(0);
                            String phone = cursor.isNull(1) ? null : cursor.getString(1);
                            contactViewModel.addContact(new Contact(contactId, name == null ? "" : name,
                                    AppUtils.normalizePhoneNumber(phone != null ? phone : "")));
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the cursor while keeping the original exception,
                        // which is rethrown to the outer catch and logged.
                        CloseableKt.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return;
            }
            case 2: {
                ActivityResult result = res;
                if (result.getResultCode() == -1) {
                    // uptimeMillis is monotonic and stops during deep sleep, so the stored value
                    // orders events but is not wall-clock time.
                    giftCardOrderFragment.getContactViewModel().openedAt.setValue(SystemClock.uptimeMillis());
                }
                return;
            }
            default: {
                ActivityResult result = res;
                Intent intent = result.getData();
                try {
                    if (result.getResultCode() == -1) {
                        // A missing intent or extra counts as not confirmed.
                        boolean confirmed = false;
                        if (intent != null) {
                            confirmed = intent.getBooleanExtra("ValueKey_BOOLEAN", false);
                        }
                        NiceGiftPayment payment;
                        // From API 33 the payment is read through CompatUtils; below it, the
                        // untyped getParcelableExtra, deprecated there, is used.
                        if (Build.VERSION.SDK_INT >= 33) {
                            payment = intent != null ? (NiceGiftPayment) CompatUtils.getNiceGiftPayment(intent) : null;
                        } else {
                            // On older releases a missing intent or payment ends the handler; on
                            // API 33 and later a null payment is skipped by the check below.
                            if (intent == null) {
                                return;
                            }
                            payment = (NiceGiftPayment) intent.getParcelableExtra("NICE_GIFT_PAYMENT");
                            if (payment == null) {
                                return;
                            }
                        }

                        if (payment != null) {
                            if (confirmed) {
                                GiftOrderPaymentViewModel contactViewModel = giftCardOrderFragment.getContactViewModel();
                                // The payment's oid goes into the order's eighth constructor
                                // argument, the value read back later by getCardId.
                                int productId = payment.getOid();
                                MutableStateFlow orderInput = contactViewModel.orderInput;
                                Object current;
                                GiftOrderInsert insert;
                                // Compare-and-set loop that copies the current order with every
                                // field kept except the card id, and retries if orderInput changed
                                // in between.
                                do {
                                    current = orderInput.getValue();
                                    insert = (GiftOrderInsert) current;
                                } while (!orderInput.compareAndSet(current,
                                        new GiftOrderInsert(insert, insert.getOrderType(), insert.getMessageId(), insert.getMessage(), insert.getGiftAmount(), insert.getGiftCount(), insert.getPayAmount(), productId, insert.getSendName(), insert.getJoinReceiveNames(),
                                                insert.getJoinReceivePhones())));
                                // Re-reads the order through getOrderInputFlow; if its card id
                                // still differs from oid, a local copy with oid is built, and that
                                // copy is not written back to the flow.
                                GiftOrderInsert giftOrderInsert = giftCardOrderFragment.getContactViewModel().getOrderInputFlow().getValue();
                                if (giftOrderInsert.getCardId() != payment.getOid()) {
                                    giftOrderInsert = new GiftOrderInsert(giftOrderInsert, giftOrderInsert.getOrderType(), giftOrderInsert.getMessageId(), giftOrderInsert.getMessage(), giftOrderInsert.getGiftAmount(), giftOrderInsert.getGiftCount(), giftOrderInsert.getPayAmount(), payment.getOid(), giftOrderInsert.getSendName(), giftOrderInsert.getJoinReceiveNames(), giftOrderInsert.getJoinReceivePhones());
                                }
                                // An available order cancels the previous loadJob and launches an
                                // ActionCoroutine (last argument 12); otherwise loadContactsAsync
                                // is called with the oid.
                                if (giftOrderInsert.getAvailable()) {
                                    Job job = giftCardOrderFragment.loadJob;
                                    if (job != null) {
                                        job.cancel(null);
                                    }
                                    giftCardOrderFragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(giftCardOrderFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(giftCardOrderFragment, giftOrderInsert, null, 12));
                                } else {
                                    giftCardOrderFragment.loadContactsAsync(payment.getOid());
                                }
                            } else if (payment.getResultMessage().length() > 0) {
                                // An unconfirmed payment with a non-empty result message shows
                                // that message in a confirm dialog; an empty message shows
                                // nothing.
                                DialogHelper.showConfirmDialog(giftCardOrderFragment.requireContext(), null, payment.getResultMessage(), null, null, true, false, new DialogCallback(5), 218);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Any exception in this branch, including a failing cast, is logged and
                    // swallowed.
                    LLog.e(e);
                }
                return;
            }
        }
    }
}
