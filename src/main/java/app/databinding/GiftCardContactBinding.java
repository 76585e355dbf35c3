/*
 * Binds one contact row of the gift-card order screen: two text fields for name and phone plus a
 * clear icon. Edits come back through onItemTextChanged, which writes the text into contactForm
 * and stamps the fragment's contact view model with the edit time. A click on the clear icon goes
 * through onItemClick, which removes this contact from the view model's selected list. A
 * synchronized dirtyFlags bit set drives executeBindings. It pushes contactForm's text into the
 * fields and, on a full invalidate, attaches the watchers and the click listener.
 */
package app.databinding;

import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.callback.ItemTextListener;
import app.binding.callback.TextChangeListener;
import app.model.Contact;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GiftCardContactBinding extends androidx.databinding.ViewDataBinding implements ItemTextListener, ItemClickCallback {
    public static final int DEFAULT_ID = 0;
    public GiftCardOrderFragment fragment;
    /**
     * Pending-change bits, guarded by synchronizing on this. 0x4 asks for a full pass and is set
     * by invalidateAll; 0x1 is set by setFragment. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    public long dirtyFlags = -1;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final ImageView clearButton;
    public final TextChangeListener nameChangedListener;
    public final TextChangeListener phoneChangedListener;
    public final ItemClickListener clearClickListener;
    /**
     * Contact shown by this row, read by executeBindings. Once a fragment is set, the text
     * callbacks and onItemClick need it non-null, because checkNotNullParameter throws on null.
     */
    public Contact contactForm;

    public GiftCardContactBinding(View v) {
        super(null, v, DEFAULT_ID);
        // Collects the four tagged views of the layout: slot 0 is the root LinearLayout, 1 the
        // name field, 2 the phone field and 3 the clear icon.
        final Object[] bindings = mapBindings(null, v, 4, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameInput = (EditText) bindings[1];
        this.nameInput.setTag(null);
        this.phoneInput = (EditText) bindings[2];
        this.phoneInput.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        setRootTag(v);

        // Ids 1 and 2 pick the name or phone case in onItemTextChanged.
        this.nameChangedListener = new TextChangeListener(1, 0, this);
        this.phoneChangedListener = new TextChangeListener(2, 0, this);
        this.clearClickListener = new ItemClickListener(this, 3);
        // Sets bit 0x4 and schedules a pass, so the first executeBindings attaches the watchers
        // and the click listener.
        invalidateAll();
    }

    public final void setFragment(GiftCardOrderFragment fragment) {
        this.fragment = fragment;
        final int bitflagUpdateRequired = 0x01;
        synchronized (this) {
            // Only bit 0x1 is raised, and executeBindings never tests it, so a fragment change
            // alone clears the flag without touching any view.
            dirtyFlags |= bitflagUpdateRequired;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemTextChanged(int id, Editable editable) {
        // Nothing is written until a fragment is attached and the Editable is non-null.
        switch (id) {
            case 1:
                GiftCardOrderFragment fragment = this.fragment;
                if (fragment != null) {
                    Contact contact = this.contactForm;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
                    if (editable != null) {
                        String text = editable.toString();
                        if (text != null) {
                            // The model is written only when the text differs, but the edit time
                            // below is stamped on every such callback. For example, typing "Al"
                            // sets name to "Al" and contactEditedAt to the current uptime in
                            // milliseconds.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(contact.name, text)) {
                                contact.name = text;
                            }
                            fragment.getContactViewModel().contactEditedAt.setValue(SystemClock.uptimeMillis());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                GiftCardOrderFragment fragment2 = this.fragment;
                if (fragment2 != null) {
                    Contact contact2 = this.contactForm;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact2, "contact");
                    if (editable != null) {
                        String text2 = editable.toString();
                        if (text2 != null) {
                            // Same steps as the name case, applied to the phone field.
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(contact2.phone, text2)) {
                                contact2.phone = text2;
                            }
                            fragment2.getContactViewModel().contactEditedAt.setValue(SystemClock.uptimeMillis());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onItemClick(int position) {
        GiftCardOrderFragment fragment = this.fragment;
        if (fragment != null) {
            Contact contact = this.contactForm;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
            // Filters the fragment's selected contacts by id, so every entry sharing this
            // contact's id is dropped, duplicates included.
            androidx.lifecycle.MutableLiveData contacts2 = fragment.getContactViewModel().getSelectedItemsView();
            List list2 = (List) contacts2.getValue();
            if (list2 != null) {
                // keep every contact except the one of this row
                ArrayList arrayList = new ArrayList();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    if (((Contact) obj).id != contact.id) {
                        arrayList.add(obj);
                    }
                }
                // List equality compares elements in order, so when no entry had this id the copy
                // equals the current list and no value is posted, leaving observers quiet. For
                // example, ids [1, 2] with contact 2 post [1], but with contact 3 nothing is
                // posted.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(contacts2.getValue(), arrayList)) {
                    contacts2.setValue(arrayList);
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 4 requests the full pass in executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so bits raised while the views are updated stay
            // pending for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String contactName = null;
        String contactPhone = null;
        Contact contact = this.contactForm;

        // Mask 0x6 tests bits 0x2 and 0x4. With no contact, both fields receive null text.
        if ((dirtyFlags & 0x6L) != 0) {

            if (contact != null) {
                // read contactForm.name
                contactName = contact.name;
                // read contactForm.phone
                contactPhone = contact.phone;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, contactName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, contactPhone);
        }
        // Watchers are attached only on a full invalidate and after the text above is set, so the
        // first fill of the fields does not reach onItemTextChanged.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, this.nameChangedListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, this.phoneChangedListener, null);
            this.clearButton.setOnClickListener(this.clearClickListener);
        }
    }
    /**
     * No variable is accepted by id; the fragment and contact are assigned through setFragment and
     * the public field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The list adapter (GiftCardHistoryAdapter type 1) asks for the rebind after it sets the receiver. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
