package app.history;

import oj.k_2;

import u.y_2;

/**
 * Evaluation entry with a resource id; EMPTY uses resId 0 and empty strings as a placeholder.
 */
public final class EvaluationCoffee {
    public static final EvaluationCoffee EMPTY = new EvaluationCoffee(0, "", "", "");
    public final String evaluation;
    public final String title;
    public final String extra;
    public final int resId;

    public EvaluationCoffee(int resId, String evaluation, String title, String extra) {
        // Only title is checked; evaluation is dereferenced in hashCode, so a null evaluation
        // fails there.
        k_2.f("title", title);
        this.evaluation = evaluation;
        this.title = title;
        this.extra = extra;
        this.resId = resId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvaluationCoffee)) {
            return false;
        }
        EvaluationCoffee evaluationCoffee = (EvaluationCoffee) obj;
        return k_2.a(this.evaluation, evaluationCoffee.evaluation) && k_2.a(this.title, evaluationCoffee.title) && k_2.a(this.extra, evaluationCoffee.extra) && this.resId == evaluationCoffee.resId;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31, matching the fields compared in
        // equals.
        return Integer.hashCode(this.resId) + p6.f_2.d(this.extra, p6.f_2.d(this.title, this.evaluation.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String evaluation = this.evaluation;
        String title = this.title;
        String extra = this.extra;
        int resId = this.resId;
        StringBuilder builder = y_2.k("EvaluationCoffee(evaluation=", evaluation, ", title=", title, ", extra=");
        builder.append(extra);
        builder.append(", resId=");
        builder.append(resId);
        builder.append(")");
        return builder.toString();
    }
}
