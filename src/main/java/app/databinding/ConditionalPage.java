package app.databinding;

import android.content.Context;

import d.a.a.b.l0.questionnaire.QuestionItem;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a page id with trigger page ids and a condition over context and answers. page and
 * condition must be non-null; triggerPages may be null.
 */
public final class ConditionalPage {
    public final Function2<Context, List<? extends QuestionItem>, Boolean> condition;
    public final String page;
    public final List<String> triggerPages;

    public ConditionalPage(String page, List<String> triggerPages, Function2<? super Context, ? super List<? extends QuestionItem>, Boolean> condition) {
        if (page == null) {
            Intrinsics.checkParameterIsNotNull(page, "page");
            throw null;
        } else if (condition != null) {
            this.page = page;
            this.triggerPages = triggerPages;
            // The cast only narrows the declared generic types; the same function object is
            // stored.
            this.condition = (Function2<Context, List<? extends QuestionItem>, Boolean>) (Function2) condition;
        } else {
            Intrinsics.checkParameterIsNotNull(condition, "condition");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConditionalPage) {
                ConditionalPage conditionalPage = (ConditionalPage) obj;
                // Conditions are compared with their own equals, so entries that share the
                // INSTANCE singleton match on condition.
                if (Intrinsics.areEqual((Object) this.page, (Object) conditionalPage.page) && Intrinsics.areEqual(this.triggerPages, conditionalPage.triggerPages) && Intrinsics.areEqual(this.condition, conditionalPage.condition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.page;
        int i = 0;
        // Combines page, triggerPages and condition with multiplier 31, matching the fields
        // compared in equals. A null field counts as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<String> list = this.triggerPages;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        Function2<Context, List<? extends QuestionItem>, Boolean> function = this.condition;
        if (function != null) {
            i = function.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConditionalPage(page=");
        builder.append(this.page);
        builder.append(", triggerPage=");
        builder.append(this.triggerPages);
        builder.append(", condition=");
        builder.append(this.condition);
        builder.append(")");
        return builder.toString();
    }
}
