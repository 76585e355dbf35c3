/*
 * Click handler whose action is chosen by the mode given at construction. Mode 0 closes the AR
 * dessert screen and mode 1 toggles the activity's 3D display flag. Any other value reads the
 * current menu node, resolves its name to a dessert code and launches a SuspendTask coroutine in
 * the activity's lifecycle scope.
 */
package app.dessert;

import android.view.View;

import app.animation2.DessertType;

import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;
import com.lantevik.utils.LLog;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.LifecycleOwnerKt;

import io.github.sceneview.node.Node;

public final class DessertClickListener implements View.OnClickListener {
    public final int mode;
    public final ARDessertActivity activity;

    public DessertClickListener(ARDessertActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.closeScreen();
                return;
            case 1:
                // Reads the current flag and writes its negation, so each click flips it.
                activity.setShow3d(!activity.show3d);
                return;
            default:
                try {
                    // A null node or a null name makes the click end without any effect.
                    Node node = activity.getMenuNode();
                    if (node != null) {
                        String type = node.getName();
                        if (type != null) {
                            // The node type is the name of a DessertType constant
                            String dessertCode = DessertType.valueOf(type).code;
                            // Runs in the activity's lifecycle scope, so the coroutine is
                            // cancelled when that lifecycle is destroyed.
                            BuildersKt.launch(
                                    LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                    new SuspendTask(activity, dessertCode, null, 29));
                        }
                    }
                } catch (Throwable e) {
                    // Any failure during lookup or launch is logged and swallowed.
                    LLog.e(e);
                }
                return;
        }
    }
}
