/*
 * A value holder for a question, its answer and an order number, with equality, hashing and text
 * form over all three fields.
 */
package app.databinding;

import kotlin.jvm.internal.Intrinsics;

public final class StudyFAQModel {
    public final String question;
    public final String answer;
    public final int order;

    public StudyFAQModel(String question, String answer, int order) {
        this.question = question;
        this.answer = answer;
        this.order = order;
    }

    @Override
    public boolean equals(Object o) {
        // Equal when both are the same instance, or when both are StudyFAQModel with equal strings
        // (nulls compare equal) and the same order.
        if (this != o) {
            if (o instanceof StudyFAQModel) {
                StudyFAQModel other = (StudyFAQModel) o;
                if (Intrinsics.areEqual(question, other.question) && Intrinsics.areEqual(answer, other.answer) && order == other.order) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String question = this.question;
        // Computes (question × 31 + answer) × 31 + order, with null strings counting as 0.
        // Example: both null and order 2 gives 2.
        int result = (question != null ? question.hashCode() : 0) * 31;
        String answer = this.answer;
        return (result + (answer != null ? answer.hashCode() : 0)) * 31 + order;
    }

    @Override
    public String toString() {
        return "StudyFAQModel(question=" + question + ", answer=" + answer + ", order=" + order + ")";
    }
}
