/*
 * Walks the views yielded by a dm.k_2 iterator, whose d field must be filled from the o2.p0_2
 * create call before the first hasNext. Each view is made to carry an s2.a_2 holder under the
 * pooling_container_listener_holder_tag tag.
 */
package app.binding.adapters;

import android.view.View;

import com.cylador.foodproapp.syvavia.R;

import java.util.ArrayList;

import oj.Intrinsics;

public abstract class PoolingListeners {
    public static final void checkPoolingListeners(View view) {
        Intrinsics.f("<this>", view);
        fj.a_2 coroutineScope = new o2.p0_2(view, null);
        dm.k_2 customDispatcherChannel = new dm.k_2();

        customDispatcherChannel.d = coroutineScope.create(customDispatcherChannel, customDispatcherChannel);

        while (customDispatcherChannel.hasNext()) {
            Object obj = customDispatcherChannel.next();
            View view2 = (View) obj;

            // The holder is created only when the tag is empty and is stored back, so later calls
            // on the same view reuse one holder.
            s2.a_2 viewDisposalListeners = (s2.a_2) view2.getTag(R.id.pooling_container_listener_holder_tag);
            if (viewDisposalListeners == null) {
                viewDisposalListeners = new s2.a_2();
                view2.setTag(R.id.pooling_container_listener_holder_tag, viewDisposalListeners);
            }

            ArrayList listeners = viewDisposalListeners.a;
            int index = aj.o_2.e(listeners);
            if (-1 < index) {
                listeners.get(index).getClass();
                throw new ClassCastException();
            }
        }
    }
}
