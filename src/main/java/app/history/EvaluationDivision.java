/*
 * Immutable wrapper around one non-null evaluation text. Equality, hash and string form all depend
 * only on that text.
 */
package app.history;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationDivision {
    public final String evaluation;

    public EvaluationDivision(String evaluation) {
        Intrinsics.checkNotNullParameter(evaluation, "evaluation");
        this.evaluation = evaluation;
    }

    /** The division's text, as the evaluation is sent with it. */
    public final String getName() {
        return this.evaluation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of any other type, including null, is unequal.
        return (obj instanceof EvaluationDivision) && Intrinsics.areEqual(this.evaluation, ((EvaluationDivision) obj).evaluation);
    }

    @Override
    public final int hashCode() {
        return this.evaluation.hashCode();
    }

    @Override
    public final String toString() {
        return "EvaluationDivision(evaluation=" + this.evaluation + ")";
    }
}
