package app.history;

import oj.k_2;

/**
 * Value wrapper for one evaluation string; equality and hash depend on that string alone.
 */
public final class EvaluationDivision {
    public final String evaluation;

    public EvaluationDivision(String evaluation) {
        // Null is rejected here, so hashCode can call evaluation.hashCode() directly.
        k_2.f("evaluation", evaluation);
        this.evaluation = evaluation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof EvaluationDivision) && k_2.a(this.evaluation, ((EvaluationDivision) obj).evaluation);
    }

    @Override
    public final int hashCode() {
        return this.evaluation.hashCode();
    }

    @Override
    public final String toString() {
        return p6.f_2.g("EvaluationDivision(evaluation=", this.evaluation, ")");
    }
}
