/*
 * Immutable grade entry pairing a non-null name with an integer grade, with value equality over
 * both fields.
 */
package app.menu.grade;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluationItem {
    /**
     * Kind 0 of RankingGrade: rows match by name and contents by equals.
     */
    public static final RankingGrade DIFF_CALLBACK = new RankingGrade(0);

    public final int grade;
    public final String name;

    public EvaluationItem(String name, int grade) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.grade = grade;
        // title and rating are copied from name and grade once, in the constructor, and are final,
        // so they always equal them.
        this.title = name;
        this.rating = grade;
    }

    // The name and grade under the names the new menu row's binding (EvaluationNewMenuBinding) reads
    public final String title;
    public final int rating;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EvaluationItem)) {
            return false;
        }

        EvaluationItem evaluationItem = (EvaluationItem) other;
        return Intrinsics.areEqual(this.name, evaluationItem.name) && this.grade == evaluationItem.grade;
    }

    @Override
    public final int hashCode() {
        // Example: name "A" (hash 65) and grade 2 give 65 * 31 + 2 = 2017.
        return Integer.hashCode(this.grade) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NewMenuGrade(name=" + this.name + ", grade=" + this.grade + ")";
    }
}
