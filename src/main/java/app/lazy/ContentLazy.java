/*
 * Produces, on demand, either the view-model store or the default creation extras of a
 * ViewModelStoreOwner held inside a Kotlin Lazy, chosen by an integer kind fixed at construction.
 * invoke() is the single entry point: it reads the Lazy's value, which the Lazy computes on its
 * first read, casts it to ViewModelStoreOwner and branches on kind. Even kinds from 0 to 28 return
 * getViewModelStore(), while odd kinds from 1 to 27 and every kind outside 0..28 take the extras
 * path. That path substitutes CreationExtras.Empty when the owner offers no defaults. The object
 * keeps no mutable state of its own, so repeated calls only repeat the read of the same Lazy.
 */
package app.lazy;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

/**
 * A zero-argument Kotlin function object, so code expecting a Function0 can call invoke() to get
 * the store or extras lazily instead of computing them at construction.
 */
public final class ContentLazy extends Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Selects the branch in invoke(): 0..28 pick an explicit case, and any other value, negative
     * or above 28, takes the default extras path.
     */
    public final int kind;

    /**
     * Typed Object but only ever assigned from the constructor's Lazy parameter, which is why each
     * branch's cast back to Lazy cannot fail.
     */
    public final Object lazyValue;

    /**
     * The delegate is stored, not read, so the owner it wraps is not created here; creation waits
     * for the first invoke() that reaches getValue().
     */
    public ContentLazy(Lazy delegate, int kind) {
        // Arity 0 tells the Kotlin Lambda base class that invoke takes no arguments, matching
        // Function0.
        super(0);
        this.kind = kind;
        // Kept as the Lazy itself rather than its value, so nothing the Lazy would compute is
        // touched during construction.
        lazyValue = delegate;
    }

    /**
     * Each call goes back to the delegate rather than caching a result here, and a Kotlin Lazy
     * hands back the same value after its first computation, so repeated calls see the same owner.
     */
    @Override
    public final Object invoke() {
        // Example: kind 6 is even and lands on a store branch, kind 9 is odd and lands on an
        // extras branch, and kind 31 matches no case and also yields extras through default.
        switch (kind) {
            case 0: {
                // Reading the value here can trigger the Lazy's initializer, so the owner may be
                // built during this call.
                Lazy delegate = (Lazy) lazyValue;
                // If the Lazy's value is not a ViewModelStoreOwner the cast throws
                // ClassCastException; if it is null the cast passes and the call to
                // getViewModelStore() throws NullPointerException.
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 1: {
                Lazy delegate = (Lazy) lazyValue;
                // The cast comes before the capability test; a null value passes the cast and then
                // fails the instanceof check below, giving the empty extras rather than an
                // exception.
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                // Not every ViewModelStoreOwner supplies default creation extras, so the interface
                // is tested instead of assumed; casting an owner without it would raise
                // ClassCastException.
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                // When the owner has no defaults, callers get the shared empty extras object,
                // which carries no entries, instead of null.
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kind 2 repeats the store path of kind 0: the same delegate read and the same cast,
            // with no difference in result.
            case 2: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            // Kind 3 repeats the extras path of kind 1, so an owner lacking default extras yields
            // the empty extras here too.
            case 3: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 4: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 5: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 6: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 7: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 8: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 9: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kind 10, like every even kind up to 28, reads the owner's store; the kind number
            // picks only the branch, never which owner is read.
            case 10: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 11: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 12: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            // Kind 13 follows the odd-kind extras path; the result depends only on the owner held
            // by the Lazy, not on the kind value itself.
            case 13: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 14: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 15: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 16: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 17: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 18: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 19: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 20: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 21: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 22: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 23: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 24: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 25: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            case 26: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            case 27: {
                Lazy delegate = (Lazy) lazyValue;
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            // Kind 28 is the highest explicit case and the last store branch; kind 29 and above
            // are not listed and go to default.
            case 28: {
                Lazy delegate = (Lazy) lazyValue;
                return ((ViewModelStoreOwner) delegate.getValue()).getViewModelStore();
            }
            // Default catches every kind not listed above, including negatives, so an out-of-range
            // kind such as -1 or 40 still returns creation extras instead of failing.
            default: {
                Lazy delegate = (Lazy) lazyValue;
                // As in the odd cases, this read may run the Lazy's initializer, and a value that
                // is not a ViewModelStoreOwner throws ClassCastException before any extras are
                // looked at.
                ViewModelStoreOwner data = (ViewModelStoreOwner) delegate.getValue();
                HasDefaultViewModelProviderFactory provider = null;
                if (data instanceof HasDefaultViewModelProviderFactory) {
                    provider = (HasDefaultViewModelProviderFactory) data;
                }
                // Every branch of the switch returns, so invoke() ends either with a store, with
                // extras or with an exception from the casts or the Lazy.
                return provider != null ? provider.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
        }
    }
}
