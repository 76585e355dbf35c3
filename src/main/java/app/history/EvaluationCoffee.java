/*
 * Immutable value holding an evaluation text, a title, an extra text and an int resource id.
 * Equality, hashing and the string form cover all four fields.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;


public final class EvaluationCoffee {
    /**
     * Shared instance. Because equals compares values, any instance built with the same four
     * values is equal to it.
     */
    public static final EvaluationCoffee EMPTY = new EvaluationCoffee(0, "", "", "");
    public final String evaluation;
    public final String title;
    public final String extra;
    public final int resId;

    public EvaluationCoffee(int resId, String evaluation, String title, String extra) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.evaluation = evaluation;
        this.title = title;
        this.extra = extra;
        this.resId = resId;
    }

    /** The evaluation's full text, as it is sent (EvaluationViewModel.submitEvaluation). */
    public final String getName() {
        return this.evaluation;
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
        // Fields are compared one by one; resId is compared last, as a plain int.
        return Intrinsics.areEqual(this.evaluation, evaluationCoffee.evaluation) && Intrinsics.areEqual(this.title, evaluationCoffee.title) && Intrinsics.areEqual(this.extra, evaluationCoffee.extra) && this.resId == evaluationCoffee.resId;
    }

    @Override
    public final int hashCode() {
        // Kotlin data-class style hash, ((evaluation*31 + title)*31 + extra)*31 + resId, so
        // objects that are equal under equals hash alike.
        return Integer.hashCode(this.resId) + ((((this.evaluation.hashCode() * 31) + (this.title).hashCode()) * 31) + (this.extra).hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String evaluation = this.evaluation;
        String title = this.title;
        String extra = this.extra;
        int resId = this.resId;
        StringBuilder builder = new StringBuilder("EvaluationCoffee(evaluation=").append(evaluation).append(", title=").append(title).append(", extra=");
        builder.append(extra);
        builder.append(", resId=");
        builder.append(resId);
        builder.append(")");
        return builder.toString();
    }
}
