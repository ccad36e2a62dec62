package app.databinding;

import android.content.Context;

import app.model.Answer;
import d.a.a.b.l0.questionnaire.QuestionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Condition: the answer to a specific question equals "0".
public final class ConditionalPagesKt$conditionalPages$1 extends Lambda implements Function2 {
    /**
     * This object is stateless, so one shared instance serves every use and keeps ConditionalPage
     * equality stable.
     */
    public static final ConditionalPagesKt$conditionalPages$1 INSTANCE = new ConditionalPagesKt$conditionalPages$1();

    @Override
    public Object invoke(Object o, Object o1) {
        Context context = (Context) o;
        Iterable iterable = (List) o1;
        String value = null;
        if (context == null) {
            Intrinsics.throwJavaNpe("<anonymous parameter 0>");
            throw null;
        }
        if (iterable == null) {
            Intrinsics.throwJavaNpe("answers");
            throw null;
        }
        Iterator iterator = iterable.iterator();
        Object candidate;
        // Stops at the first item with the given question id, so later items with the same id are
        // ignored.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Intrinsics.areEqual((Object) ((QuestionItem) candidate).getQuestionId(), (Object) "9ef2f9c5-0f7a-4ffa-8b49-10f9e03dbd56"));
        QuestionItem questionItem = (QuestionItem) candidate;
        // A missing question, a null answer or a null value each compare unequal to "0" and give
        // false.
        if (questionItem != null) {
            Answer answer = questionItem.answer;
            if (answer != null) {
                value = answer.value;
            }
        }
        return Intrinsics.areEqual((Object) value, (Object) "0");
    }

    public ConditionalPagesKt$conditionalPages$1() {
        // Arity 2, matching Function2.
        super(2);
    }
}
