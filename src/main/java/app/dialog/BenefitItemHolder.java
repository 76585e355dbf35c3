/*
 * Binds one menu entry into a recycler row that is either a product card or a payment info row.
 * The constructor used fixes the kind, the binding type and the deferred task, and bindMenu
 * switches on that kind. Both branches run the same steps on their own binding: cancel the pending
 * task, look up the item's charge info for the configured place, and push six variables into the
 * binding. They then execute bindings, render the badge text and re-post the task.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import app.binding.BaseBinding;
import app.checks.NullChecks;
import app.databinding.PaymentInfoBinding;
import app.databinding.PaymentInfoBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProductCardBindingImpl;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;
import app.recycler.RecyclerViewHolder;
import app.task.DeferredAction;

public final class BenefitItemHolder extends RecyclerViewHolder implements MenuItemBinder {
    // 0 binds a product card, 1 binds a payment info row
    public final int kind;
    /**
     * Holds a ProductCardBinding for kind 0 and a PaymentInfoBinding for kind 1; bindMenu casts it
     * to the matching Impl class, so any other subclass fails with ClassCastException.
     */
    public final BaseBinding binding;
    /**
     * Created once per holder; bindMenu removes it before rebinding and posts it again 10 ms
     * after, so only the latest bind leaves it pending.
     */
    public final Runnable hideTask;

    /**
     * Kind 0 constructor; the card's root view becomes the holder's item view.
     */
    public BenefitItemHolder(ProductCardBinding productCardBinding) {
        super(productCardBinding.root);
        this.kind = 0;
        this.binding = productCardBinding;
        this.hideTask = new DeferredAction(21, this);
    }

    @Override
    public void bindMenu(Config2 config2, VisibleItem usagePopulation, ItemLike applySocialCoupon, ItemRelease shoppingStateReport, int discount, MenuActionListener menuActionListener) {
        switch (this.kind) {
            case 0:
                // Config, menu and listener are checked for null; the other arguments pass through
                // unchecked. Right after, any task still pending from an earlier bind of this
                // recycled row is cancelled before new data goes in.
                NullChecks.checkParameter("config", config2);
                NullChecks.checkParameter("menu", usagePopulation);
                NullChecks.checkParameter("listener", menuActionListener);
                ((ProductCardBinding) this.binding).root.removeCallbacks(this.hideTask);
                // Charge info for the config's place; it feeds the binding and the
                // cost-over-threshold flag for the badge below.
                PlaceCharge itemInfo = usagePopulation.getItemInfo(config2.place);
                ProductCardBindingImpl productCardBinding = (ProductCardBindingImpl) this.binding;
                // Each variable set follows one pattern: store the field, set its own dirty bit
                // under the binding's lock, announce the property and request a rebind. The six
                // bits 8, 1, 16, 2, 32 and 4 together make 63.
                productCardBinding.config = config2;
                synchronized (productCardBinding) {
                    productCardBinding.dirtyFlags |= 8;
                }
                productCardBinding.notifyChange(21);
                productCardBinding.requestRebind();
                productCardBinding.menu = usagePopulation;
                synchronized (productCardBinding) {
                    productCardBinding.dirtyFlags |= 1;
                }
                productCardBinding.notifyChange(61);
                productCardBinding.requestRebind();
                productCardBinding.itemLike = applySocialCoupon;
                synchronized (productCardBinding) {
                    productCardBinding.dirtyFlags |= 16;
                }
                productCardBinding.notifyChange(54);
                productCardBinding.requestRebind();
                productCardBinding.itemRelease = shoppingStateReport;
                synchronized (productCardBinding) {
                    productCardBinding.dirtyFlags |= 2;
                }
                productCardBinding.notifyChange(82);
                productCardBinding.requestRebind();
                productCardBinding.itemInfo = itemInfo;
                synchronized (productCardBinding) {
                    productCardBinding.dirtyFlags |= 32;
                }
                productCardBinding.notifyChange(19);
                productCardBinding.requestRebind();
                ProductCardBindingImpl productCardBinding2 = (ProductCardBindingImpl) this.binding;
                productCardBinding2.listener = menuActionListener;
                synchronized (productCardBinding2) {
                    productCardBinding2.dirtyFlags |= 4;
                }
                productCardBinding2.notifyChange(55);
                productCardBinding2.requestRebind();
                ((ProductCardBinding) this.binding).executeBindings();
                // Bindings were executed just above, so the views already hold the new values
                // before the badge writes into the stock text.
                Context context = ((ProductCardBinding) this.binding).root.getContext();
                NullChecks.checkValue("getContext(...)", context);
                TextView textView = ((ProductCardBinding) this.binding).stockView;
                NullChecks.checkValue("textTag", textView);
                // For product cards the badge goes into stockView; then the task is re-posted 10
                // ms later, and the remove at the top keeps one pending post per row.
                MenuBadgeRenderer.applyBadge(context, textView, config2, usagePopulation, itemInfo.isCostOverThreshold());
                ((ProductCardBinding) this.binding).root.postDelayed(this.hideTask, 10);
                return;
            // Any kind other than 0 takes this branch; the constructors set kind only to 0 or 1.
            default:
                NullChecks.checkParameter("config", config2);
                NullChecks.checkParameter("menu", usagePopulation);
                NullChecks.checkParameter("listener", menuActionListener);
                ((PaymentInfoBinding) this.binding).root.removeCallbacks(this.hideTask);
                // Same steps as the product branch, run against the payment info binding.
                PlaceCharge itemInfo2 = usagePopulation.getItemInfo(config2.place);
                PaymentInfoBindingImpl paymentInfoBinding = (PaymentInfoBindingImpl) this.binding;
                paymentInfoBinding.config = config2;
                synchronized (paymentInfoBinding) {
                    paymentInfoBinding.dirtyFlags |= 8;
                }
                paymentInfoBinding.notifyChange(21);
                paymentInfoBinding.requestRebind();
                paymentInfoBinding.menu = usagePopulation;
                synchronized (paymentInfoBinding) {
                    paymentInfoBinding.dirtyFlags |= 1;
                }
                paymentInfoBinding.notifyChange(61);
                paymentInfoBinding.requestRebind();
                paymentInfoBinding.itemLike = applySocialCoupon;
                synchronized (paymentInfoBinding) {
                    paymentInfoBinding.dirtyFlags |= 16;
                }
                paymentInfoBinding.notifyChange(54);
                paymentInfoBinding.requestRebind();
                paymentInfoBinding.itemRelease = shoppingStateReport;
                synchronized (paymentInfoBinding) {
                    paymentInfoBinding.dirtyFlags |= 2;
                }
                paymentInfoBinding.notifyChange(82);
                paymentInfoBinding.requestRebind();
                paymentInfoBinding.itemInfo = itemInfo2;
                synchronized (paymentInfoBinding) {
                    paymentInfoBinding.dirtyFlags |= 32;
                }
                paymentInfoBinding.notifyChange(19);
                paymentInfoBinding.requestRebind();
                PaymentInfoBindingImpl paymentInfoBinding2 = (PaymentInfoBindingImpl) this.binding;
                paymentInfoBinding2.listener = menuActionListener;
                synchronized (paymentInfoBinding2) {
                    paymentInfoBinding2.dirtyFlags |= 4;
                }
                paymentInfoBinding2.notifyChange(55);
                paymentInfoBinding2.requestRebind();
                ((PaymentInfoBinding) this.binding).executeBindings();
                Context context2 = ((PaymentInfoBinding) this.binding).root.getContext();
                NullChecks.checkValue("getContext(...)", context2);
                TextView textView2 = ((PaymentInfoBinding) this.binding).footnoteText;
                NullChecks.checkValue("textTag", textView2);
                // Here the badge text goes into footnoteText instead of a stock view.
                MenuBadgeRenderer.applyBadge(context2, textView2, config2, usagePopulation, itemInfo2.isCostOverThreshold());
                ((PaymentInfoBinding) this.binding).root.postDelayed(this.hideTask, 10);
                return;
        }
    }

    /**
     * Kind 1 constructor; its deferred task is created with a different code than the product one.
     */
    public BenefitItemHolder(PaymentInfoBinding paymentInfoBinding) {
        super(paymentInfoBinding.root);
        this.kind = 1;
        this.binding = paymentInfoBinding;
        this.hideTask = new DeferredAction(23, this);
    }
}
