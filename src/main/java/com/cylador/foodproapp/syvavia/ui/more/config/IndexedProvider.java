package com.cylador.foodproapp.syvavia.ui.more.config;

import o3.j0_2;

/**
 * Every branch keyed on index does the same thing, so the slot value never changes behaviour; it
 * only tells instances apart at construction.
 */
public final class IndexedProvider implements j0_2, oj.g_2 {
    public final int index;
    public final nj.b_2 delegate;

    /**
     * The argument order is callback first, then slot, while the fields are listed index first;
     * callers must pass them in this order.
     */
    public IndexedProvider(nj.b_2 callback, int slot) {
        this.index = slot;
        this.delegate = callback;
    }

    @Override
    public final zi.c_2 a() {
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
    public final void b(Object fragment) {
        // A new index value needs no new case here, because the default branch already forwards
        // the same way.
        switch (index) {
            case 0:
                {
                    delegate.f(fragment);
                    return;
                }
            case 1:
                {
                    delegate.f(fragment);
                    return;
                }
            case 2:
                {
                    delegate.f(fragment);
                    return;
                }
            case 3:
                {
                    delegate.f(fragment);
                    return;
                }
            case 4:
                {
                    delegate.f(fragment);
                    return;
                }
            case 5:
                {
                    delegate.f(fragment);
                    return;
                }
            case 6:
                {
                    delegate.f(fragment);
                    return;
                }
            case 7:
                {
                    delegate.f(fragment);
                    return;
                }
            case 8:
                {
                    delegate.f(fragment);
                    return;
                }
            case 9:
                {
                    delegate.f(fragment);
                    return;
                }
            case 10:
                {
                    delegate.f(fragment);
                    return;
                }
            case 11:
                {
                    delegate.f(fragment);
                    return;
                }
            case 12:
                {
                    delegate.f(fragment);
                    return;
                }
            case 13:
                {
                    delegate.f(fragment);
                    return;
                }
            case 14:
                {
                    delegate.f(fragment);
                    return;
                }
            case 15:
                {
                    delegate.f(fragment);
                    return;
                }
            case 16:
                {
                    delegate.f(fragment);
                    return;
                }
            case 17:
                {
                    delegate.f(fragment);
                    return;
                }
            case 18:
                {
                    delegate.f(fragment);
                    return;
                }
            case 19:
                {
                    delegate.f(fragment);
                    return;
                }
            case 20:
                {
                    delegate.f(fragment);
                    return;
                }
            case 21:
                {
                    delegate.f(fragment);
                    return;
                }
            case 22:
                {
                    delegate.f(fragment);
                    return;
                }
            case 23:
                {
                    delegate.f(fragment);
                    return;
                }
            case 24:
                {
                    delegate.f(fragment);
                    return;
                }
            case 25:
                {
                    delegate.f(fragment);
                    return;
                }
            case 26:
                {
                    delegate.f(fragment);
                    return;
                }
            case 27:
                {
                    delegate.f(fragment);
                    return;
                }
            case 28:
                {
                    delegate.f(fragment);
                    return;
                }
            default:
                {
                    delegate.f(fragment);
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
                    if (obj instanceof j0_2) {
                        // An object that is a j0_2 but not an oj.g_2 has no a() to compare, so it
                        // is treated as unequal.
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
                    if (obj instanceof j0_2) {
                        if (obj instanceof oj.g_2) {
                            zi.c_2 componentSupplier = ((oj.g_2) obj).a();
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
