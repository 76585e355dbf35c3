/*
 * Shows one row per PayType in a RecyclerView, with the selected card, the selected method and the
 * enabled flag shared by every row. Callers change this state through update$default, which
 * compares the old and new values and calls notifyDataSetChanged on any difference, so every
 * visible row rebinds. onBindViewHolder copies the row's PayType and the shared state into the
 * row's data binding and applies them at once.
 */
package com.cylador.foodproapp.syvavia.ui.order.pay.mobile;

import kotlin.collections.EmptyList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;

import app.databinding.CardPaymentItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.PayType;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ViewDataBinding;

public final class PaymentItemAdapter extends RecyclerView.Adapter {

    public final MobilePayFragment fragment;
    public volatile List items;
    public volatile CreditCard selectedCard;
    public volatile PayType selectedMethod;
    public volatile boolean enabled;

    /**
     * The adapter starts with no rows, an empty CreditCard, PayType.None and enabled set to false.
     */
    public PaymentItemAdapter(MobilePayFragment fragment) {
        this.fragment = fragment;
        this.items = EmptyList.INSTANCE;
        this.selectedCard = new CreditCard();
        this.selectedMethod = PayType.None;
    }

    // Bits of mask mark the arguments that keep the adapter's current value.
    public static void update$default(PaymentItemAdapter adapter, List items, CreditCard credit, PayType selected, boolean enabled, int mask) {
        // For example, mask 13 (1+4+8) keeps the items, method and enabled values, so only credit
        // takes the value passed in.
        if ((mask & 1) != 0) {
            items = adapter.items;
        }
        if ((mask & 2) != 0) {
            credit = adapter.selectedCard;
        }
        if ((mask & 4) != 0) {
            selected = adapter.selectedMethod;
        }
        if ((mask & 8) != 0) {
            enabled = adapter.enabled;
        }
        adapter.getClass();
        // Any null still left after the mask substitution throws, so null may only be passed for
        // an argument whose bit is set.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(credit, "credit");
        Intrinsics.checkNotNullParameter(selected, "selected");
        // An update where all four values are equal does nothing, so repeated emissions do not
        // trigger a full redraw.
        if (!Intrinsics.areEqual(adapter.items, items) || !Intrinsics.areEqual(adapter.selectedCard, credit) || adapter.selectedMethod != selected || adapter.enabled != enabled) {
            if (!Intrinsics.areEqual(adapter.items, items)) {
                adapter.items = items;
            }

            if (!Intrinsics.areEqual(adapter.selectedCard, credit)) {
                adapter.selectedCard = credit;
            }

            if (adapter.selectedMethod != selected) {
                adapter.selectedMethod = selected;
            }

            if (adapter.enabled != enabled) {
                adapter.enabled = enabled;
            }

            // notifyDataSetChanged runs under the adapter's lock after all changed fields are
            // assigned, so the rebind it triggers reads the complete new state.
            synchronized(adapter) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentItemHolder holderIn = (PaymentItemHolder)holder;
        PayType item = (PayType) this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        CardPaymentItemBinding binding = holderIn.binding;
        PaymentItemAdapter adapter = holderIn.adapter;
        // Each binding variable is stored, its dirty bit is set under the binding's lock, and a
        // property change is raised before a rebind is requested.
        binding.mPaymentType = item;
        synchronized(binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(51);
        binding.requestRebind();
        binding.mCard = adapter.selectedCard;
        synchronized(binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(25);
        binding.requestRebind();
        binding.mSelectedType = adapter.selectedMethod;
        synchronized(binding) {
            binding.mDirtyFlags |= 8L;
        }
        binding.notifyPropertyChanged(86);
        binding.requestRebind();
        binding.mCheckedState = adapter.enabled;
        synchronized(binding) {
            binding.mDirtyFlags |= 16L;
        }
        binding.notifyPropertyChanged(97);
        binding.requestRebind();
        binding.setPresenter(adapter.fragment);
        // executePendingBindings applies the values now instead of on the next frame, so a
        // recycled row does not keep showing its previous item.
        holderIn.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int i = CardPaymentItemBinding.sNoFlags;
        // The row is inflated with attachToParent set to false because the RecyclerView attaches
        // the row itself.
        CardPaymentItemBinding binding = (CardPaymentItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_order_mobile_pay, parent, false, null);
        binding.setPresenter(this.fragment);
        return new PaymentItemHolder(this, binding);
    }
}
