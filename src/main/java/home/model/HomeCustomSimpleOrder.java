package home.model;

import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;

import aj.n_2;

import em.l_2;

import em.t_2;

import oj.k_2;

/**
 * Card for a simple order; count comes from ment6, so it is not fixed at 0 like the other custom
 * kinds.
 */
public final class HomeCustomSimpleOrder implements HomeCustom {

    public final HomeCustomData data;

    public final SimpleOrder simpleOrder;

    public HomeCustomSimpleOrder(HomeCustomData data, SimpleOrder simpleOrder) {
        k_2.f("data", data);
        this.data = data;
        this.simpleOrder = simpleOrder;
    }

    @Override
    public HomeCustomType getType() {
        return HomeCustomType.SimpleOrder;
    }

    @Override
    public HomeCustomData getData() {
        return data;
    }

    @Override
    public int count() {
        // number in front of the first "/" of ment6, 0 when missing or not a number
        String first = (String) n_2.H(l_2.N(data.ment6, new String[]{"/"}));
        if (first != null) {
            Integer parsed = t_2.q(first);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeCustomSimpleOrder)) return false;

        HomeCustomSimpleOrder other = (HomeCustomSimpleOrder)o;
        if (!k_2.a(data, other.data)) return false;
        if (!k_2.a(simpleOrder, other.simpleOrder)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = data.hashCode();
        result = 31 * result + simpleOrder.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "HomeCustomSimpleOrder(data=" + data + ", simpleOrder=" + simpleOrder + ")";
    }
}
