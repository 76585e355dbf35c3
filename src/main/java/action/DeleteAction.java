package action;

import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;

/**
 * The app's posted runnables (R8 merged them into one class; its callers name it so): [kind] picks
 * the work, run on the main thread after the delay its caller posts it with. The tree does not
 * hold the class; each kind is written as its callers show it.
 */
public final class DeleteAction implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DeleteAction(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10:
                // The coupon chosen on the order's alliance and store coupon sheet
                // (OrderActivityCallback case 12) is applied once the sheet has closed.
                ((OrderActivity) second).selectCoupon((Coupon) first);
                return;
            case 11: {
                // The card picked from the mobile pay sheet (PayResultCallback case 0)
                // becomes the sheet's card, paid as the registered card.
                com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment fragment =
                        (com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayFragment) first;
                fragment.getViewModel().setCreditCard((com.cylador.foodproapp.syvavia.data.payment.CreditCard) second);
                fragment.selectMobilePay(model.PayType.Syvavia);
                return;
            }
            case 9:
                // The menu pager opens on the tab a division asked for (MenuPagerHandler
                // kind 1), once the pager has settled.
                ((com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment) first).getPagerViewModel()
                        .selectTab(((Integer) second).intValue());
                return;
            case 7: {
                // The picture page's pick mark on a chosen picture (ImagePagerBinding click 3):
                // the picture is let go, its edit (crop) with it.
                com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment fragment =
                        (com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment) first;
                String id = ((app.media.GalleryImage) second).id;
                fragment.getGalleryViewModel().replaceImage(null, id);
                fragment.getGalleryViewModel().removeSelection(id);
                return;
            }
            case 12:
                // The store tab opened for the member's own stores ("MY_STORE", StoreFragmentCallback
                // kind 0) shows their page (its pager's page 1) once the view is laid out.
                ((com.cylador.foodproapp.syvavia.ui.store.StoreFragment) first).binding.pager
                        .setCurrentItem(((android.os.Bundle) second).getBoolean("MY_STORE") ? 1 : 0, false);
                return;
            default:
                throw new IllegalStateException("posted action " + kind + " is not written yet");
        }
    }
}
