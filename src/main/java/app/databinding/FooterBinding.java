package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import giftcard.GiftCardPresenter;
import giftcard.GiftCardTab;

/**
 * Binding of the gift card tab strip (Order, Received, History): the tab shown and the screen that
 * is told of tab changes.
 */
public abstract class FooterBinding extends ViewDataBinding {
    public GiftCardPresenter presenter;
    public GiftCardTab tabType;

    public FooterBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(GiftCardPresenter presenter);

    public abstract void setTabType(GiftCardTab tabType);

    /** {@link #setTabType}, as the gift card history's binding (GiftCardHistoryBinding2) names it. */
    public final void setTab(GiftCardTab tab) {
        setTabType(tab);
    }

    /** {@link #setPresenter}, as the gift card history's binding names it (its fragment). */
    public final void setFragment(GiftCardPresenter presenter) {
        setPresenter(presenter);
    }
}
