/*
 * Binds the AR entry screen: the constructor places the inflated views in binding slots, clears
 * their layout tags and creates four click listeners that call back into this binding with ids 1
 * to 4. invalidateAll sets dirty bit 2, and executeBindings attaches the listeners to the close
 * view and the three cards only while that bit is set. onItemClick turns each id into an action on
 * the inherited activity field: finishing it, or starting the fortune cookie, stamp or dessert
 * screen.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.ar.cookie.ARFortuneCookieActivity;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertIntroActivity;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.google.android.material.card.MaterialCardView;
import com.lantevik.utils.LLog;

import java.util.List;

public final class ArEntryBinding extends ARMainActivityBinding implements ItemClickCallback {

	/**
	 * Gives the toolbar, back icon and title ids the binding slots 5, 6 and 7, so mapBindings
	 * finds those views by id.
	 */
	public static final SparseIntArray idToViewMap;

	static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.toolbar, 5);
        idToViewMap.put(R.id.icon_back, 6);
        idToViewMap.put(R.id.text_title, 7);
    }

	public ArEntryBinding(View view) {
		// Eight slots: the private constructor casts slots 0 to 4, and idToViewMap fills 5 to 7.
		this(view, mapBindings(null, view, 8, null, idToViewMap));
	}

	private ArEntryBinding(View view, Object[] bindings) {
		// Slot 1 becomes the close view and slots 2, 4 and 3 become the first, second and third
		// cards, in that order. A cast fails if the layout puts another view type in a slot.
		super(null, view, (View) bindings[1],
				(MaterialCardView) bindings[2],
				(MaterialCardView) bindings[4],
				(MaterialCardView) bindings[3]);
		ImageView iconBack = (ImageView) bindings[6];
		TextView textTitle = (TextView) bindings[7];
		ConstraintLayout toolbar = (ConstraintLayout) bindings[5];

        this.cameraView.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(view);

        // The number given to each listener is the id that onItemClick switches on: 1 close, 2
        // cookie, 3 stamp, 4 dessert. Changing one without the other rewires the click.
        dessertListener = new ItemClickListener(this, 4);

        closeListener = new ItemClickListener(this, 1);

        stampListener = new ItemClickListener(this, 3);

        cookieListener = new ItemClickListener(this, 2);

        // Replaces the initial -1 flags with 2 and requests a rebind, so the listeners are
        // attached on the first executeBindings.
        invalidateAll();
	}

	@Override    public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
            // Flags are read and cleared under the lock so a concurrent invalidateAll is not lost.
            // Bit 2 is the only one this binding acts on.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
		if ((dirtyFlags & 2L) != 0L) {
	        cameraView.setOnClickListener(closeListener);
	        cardFirst.setOnClickListener(cookieListener);
	        cardSecond.setOnClickListener(dessertListener);
	        cardThird.setOnClickListener(stampListener);
		}
	}

	@Override    public final boolean hasPendingBindings() {
		synchronized (this) {
		if (mDirtyFlags != 0) {
			return true;
		}
	}
	return false;
	}

	@Override    public final void invalidateAll() {
		synchronized (this) {
		mDirtyFlags = 2;
		}
		requestRebind();

	}

    /**
     * No observable fields are registered, so every change notification is ignored.
     */
    @Override    public final boolean onFieldChange(int index, Object obj, int i2) {
		switch (index) {
		default: return false;
		}
	}

	@Override
	public final void onItemClick(int itemId) {
		switch (itemId) {
		case 1: {
			// Each case does nothing while the inherited activity is null. Start failures are
			// caught and logged instead of escaping the click handler.
			Activity activity = this.activity;
			if (activity != null) {
				activity.finish();
			}
			break;
		}
		case 2: {
			Context context = this.activity;
			if (context != null) {
				try {
					Intent intent = new Intent(context, ARFortuneCookieActivity.class);
					intent.setFlags(603979776);
                    context.startActivity(intent);
                } catch (Throwable t) {
                    LLog.e(t);
                }
			}
			break;
		}
		case 3: {
			Context context = this.activity;
			if (context != null) {
				try {
					List stamps = ValsaTraActivity.STAMP_LIST;
					Intent intent = new Intent(context, ValsaTraActivity.class);
					intent.setFlags(603979776);
                    context.startActivity(intent);
                } catch (Throwable t) {
                    LLog.e(t);
                }
			}
			break;
		}
		case 4: {
			Context context = this.activity;
			if (context != null) {
				try {
					Intent intent = new Intent(context, ARDessertIntroActivity.class);
					intent.setFlags(603979776);
                    context.startActivity(intent);
                } catch (Throwable t) {
                    LLog.e(t);
                }
			}
			break;
		}
		}
	}

	/** The binding's dirty flags and its rebind, as the AR main screen sets its activity. */
	public final long getDirtyFlags() {
		return mDirtyFlags;
	}

	/**
	 * Stores flags without requesting a rebind, so they only take effect on the next
	 * executeBindings.
	 */
	public final void setDirtyFlags(long flags) {
		mDirtyFlags = flags;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// This layout has no variables, so every variable id is refused.
		return false;
	}

	@Override
	public final void requestRebind() {
		super.requestRebind();
	}

	public final ItemClickListener closeListener;

	public final ItemClickListener cookieListener;

	public final ItemClickListener dessertListener;

	public final ItemClickListener stampListener;

	public long mDirtyFlags = -1L;

}
