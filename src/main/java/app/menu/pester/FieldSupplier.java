package app.menu.pester;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies a value chosen by action: 0, 1 and 2 read fields from the activity, any other value returns the
 * fragment itself.
 */
public final /* synthetic */ class FieldSupplier extends Lambda implements Function0 {
	public final /* synthetic */ int action;
	public final /* synthetic */ PesterDialogFragment fragment;

	public FieldSupplier(PesterDialogFragment dialogFragment, int action) {
		// 0 is the lambda arity, meaning no arguments.
		super(0);
		this.action = action;
		this.fragment = dialogFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.action) {
			case 0:
				return fragment.requireActivity().getViewModelStore();
			case 1:
				return fragment.requireActivity().getDefaultViewModelCreationExtras();
			case 2:
				return fragment.requireActivity().getDefaultViewModelProviderFactory();
			default:
				return this.fragment;
		}
	}
}
