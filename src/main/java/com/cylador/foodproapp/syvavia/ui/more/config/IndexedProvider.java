package com.cylador.foodproapp.syvavia.ui.more.config;

import androidx.lifecycle.Observer;

/**
 * Every branch keyed on index does the same thing, so the slot value never changes behaviour; it
 * only tells instances apart at construction.
 */
public final class IndexedProvider implements Observer, kotlin.jvm.internal.FunctionAdapter {
    public final int index;
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * The argument order is callback first, then slot, while the fields are listed index first;
     * callers must pass them in this order.
     */
    public IndexedProvider(kotlin.jvm.functions.Function1 callback, int slot) {
        this.index = slot;
        this.delegate = callback;
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Cases 0 through 28 and the default branch are identical, so any int, negative or large,
        // yields the same result.
        switch (index) {
            case 0:
                return delegate;
            case 1:
                return delegate;
            case 2:
                return delegate;
            case 3:
                return delegate;
            case 4:
                return delegate;
            case 5:
                return delegate;
            case 6:
                return delegate;
            case 7:
                return delegate;
            case 8:
                return delegate;
            case 9:
                return delegate;
            case 10:
                return delegate;
            case 11:
                return delegate;
            case 12:
                return delegate;
            case 13:
                return delegate;
            case 14:
                return delegate;
            case 15:
                return delegate;
            case 16:
                return delegate;
            case 17:
                return delegate;
            case 18:
                return delegate;
            case 19:
                return delegate;
            case 20:
                return delegate;
            case 21:
                return delegate;
            case 22:
                return delegate;
            case 23:
                return delegate;
            case 24:
                return delegate;
            case 25:
                return delegate;
            case 26:
                return delegate;
            case 27:
                return delegate;
            case 28:
                return delegate;
            default:
                return delegate;
        }
    }

    @Override
    public final void onChanged(Object fragment) {
        // A new index value needs no new case here, because the default branch already forwards
        // the same way.
        switch (index) {
            case 0:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 1:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 2:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 3:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 4:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 5:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 6:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 7:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 8:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 9:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 10:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 11:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 12:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 13:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 14:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 15:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 16:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 17:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 18:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 19:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 20:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 21:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 22:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 23:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 24:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 25:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 26:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 27:
                {
                    delegate.invoke(fragment);
                    return;
                }
            case 28:
                {
                    delegate.invoke(fragment);
                    return;
                }
            default:
                {
                    delegate.invoke(fragment);
                    return;
                }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // The index is ignored by the comparison, so providers built with different slots over one
        // delegate compare equal.
        switch (index) {
            case 0:
                {
                    // Null fails this instanceof test, so equals(null) returns false without
                    // calling a().
                    if (obj instanceof Observer) {
                        // An object that is a j0_2 but not an oj.g_2 has no a() to compare, so it
                        // is treated as unequal.
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            // Equality is decided by the delegate's own equals, so its rules carry
                            // over to this wrapper.
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 1:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 2:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 3:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 4:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 5:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 6:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 7:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 8:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 9:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 10:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 11:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 12:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 13:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 14:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 15:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 16:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 17:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 18:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 19:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 20:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 21:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 22:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 23:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 24:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 25:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 26:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 27:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            case 28:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            default:
                {
                    if (obj instanceof Observer) {
                        if (obj instanceof kotlin.jvm.internal.FunctionAdapter) {
                            kotlin.Function componentSupplier = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
                            return delegate.equals(componentSupplier);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
        }
    }

    @Override
    public final int hashCode() {
        // Every branch returns the same value; adding a case that hashes the index too would break
        // consistency with equals.
        switch (index) {
            case 0:
                return delegate.hashCode();
            case 1:
                return delegate.hashCode();
            case 2:
                return delegate.hashCode();
            case 3:
                return delegate.hashCode();
            case 4:
                return delegate.hashCode();
            case 5:
                return delegate.hashCode();
            case 6:
                return delegate.hashCode();
            case 7:
                return delegate.hashCode();
            case 8:
                return delegate.hashCode();
            case 9:
                return delegate.hashCode();
            case 10:
                return delegate.hashCode();
            case 11:
                return delegate.hashCode();
            case 12:
                return delegate.hashCode();
            case 13:
                return delegate.hashCode();
            case 14:
                return delegate.hashCode();
            case 15:
                return delegate.hashCode();
            case 16:
                return delegate.hashCode();
            case 17:
                return delegate.hashCode();
            case 18:
                return delegate.hashCode();
            case 19:
                return delegate.hashCode();
            case 20:
                return delegate.hashCode();
            case 21:
                return delegate.hashCode();
            case 22:
                return delegate.hashCode();
            case 23:
                return delegate.hashCode();
            case 24:
                return delegate.hashCode();
            case 25:
                return delegate.hashCode();
            case 26:
                return delegate.hashCode();
            case 27:
                return delegate.hashCode();
            case 28:
                return delegate.hashCode();
            default:
                return delegate.hashCode();
        }
    }
}
