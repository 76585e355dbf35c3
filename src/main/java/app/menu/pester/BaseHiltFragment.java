package app.menu.pester;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import bi.f_2;
import bi.k_2;

import lc.i1_2;
import lc.ma_2;

import o3.a1_2;

/**
 * Sets up the context wrapper and injection for PesterDialogFragment; both attach callbacks inject
 * at most once.
 */
public abstract class BaseHiltFragment extends k7.b_2 implements di.b_2 {
	public boolean contextReady = false;
	public volatile f_2 componentManager;
	public k_2 contextWrapper;
	public final Object componentLock = new Object();
	public boolean fragmentInjected = false;

	public final void initContextWrapper() {
		if (this.contextWrapper == null) {
			this.contextWrapper = new k_2(super.O(), this);
			this.contextReady = i1_2.b(super.O());
		}
		return;
	}

	@Override
	public final Context O() {
		// Returns null until the fragment has a host context.
		if (super.O() == null && !this.contextReady) {
			return null;
		}
		initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final void d0(Activity activity) {
		this.F = true;
		k_2 wrapper = this.contextWrapper;
		// A retained fragment reattached to a different activity would keep a stale wrapper, so
		// this check throws instead.
		ma_2.a(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!this.fragmentInjected) {
			this.fragmentInjected = true;
			// resolve the generated injector for this fragment
			PesterDialogFragmentInjector injector = (PesterDialogFragmentInjector) e();
			PesterDialogFragment fragment = (PesterDialogFragment) this;
			// Only triggers component creation; no members are injected.
			injector.getClass();
		}
	}

	@Override
	public final Object e() {
		// Double-checked locking; the volatile field makes the unlocked read see a fully built
		// manager.
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				if (this.componentManager == null) {
					this.componentManager = new f_2(this);
				}
			}
		}
		return this.componentManager.e();
	}

	@Override
	public final void e0(Context context) {
		super.e0(context);
		initContextWrapper();
		if (!this.fragmentInjected) {
			this.fragmentInjected = true;
			// resolve the generated injector for this fragment
			PesterDialogFragmentInjector injector = (PesterDialogFragmentInjector) e();
			PesterDialogFragment fragment = (PesterDialogFragment) this;
			injector.getClass();
		}
	}

	@Override
	public final a1_2 k() {
		return com.bumptech.glide.c_2.b(this, super.k());
	}

	@Override
	public final LayoutInflater k0(Bundle bundle) {
		LayoutInflater inflater = super.k0(bundle);
		// Inflated views get the wrapped context, so they can reach the fragment's component.
		return inflater.cloneInContext(new k_2(inflater, this));
	}
}
