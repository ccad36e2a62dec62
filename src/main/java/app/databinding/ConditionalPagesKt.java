package app.databinding;

import android.content.Context;

import d.a.a.b.l0.questionnaire.QuestionGroup;
import d.a.a.b.l0.questionnaire.QuestionItem;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalPagesKt {
    /**
     * The only rule: one page with one trigger page id, guarded by the shared condition singleton.
     */
    public static final List<ConditionalPage> conditionalPages = CollectionsKt.listOf(new ConditionalPage("ca317124-9d67-4974-ad6a-c0097ef0df2b", CollectionsKt.listOf("7a043226-2744-4df7-bb46-dc999321e152"), ConditionalPagesKt$conditionalPages$1.INSTANCE));

    /**
     * Returns a page id or null. Only the first entry whose triggerPages contains the group's
     * globalId is used; later matches are ignored.
     */
    public static final String findTargetPage(Context context, QuestionGroup questionGroup, List<? extends QuestionItem> list, String str) {
        ConditionalPage target;
        ConditionalPage candidate;
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        } else if (questionGroup == null) {
            Intrinsics.throwJavaNpe("page");
            throw null;
        } else if (list == null) {
            Intrinsics.throwJavaNpe("questionAnswers");
            throw null;
        } else if (str == null) {
            Intrinsics.throwJavaNpe("questionnaireGlobalId");
            throw null;
        } else {
            Iterator<ConditionalPage> it = getConditionalPages(str, context).iterator();
            while (true) {
                target = null;
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                List<String> list2 = candidate.triggerPages;
                boolean matched = false;
                // A null or empty triggerPages list never matches.
                if (list2 != null && (list2.isEmpty() ^ true)) {
                    Iterator<String> it2 = list2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (Intrinsics.areEqual((Object) it2.next(), (Object) questionGroup.source.info.globalId)) {
                                matched = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (matched) {
                    break;
                }
            }
            ConditionalPage conditionalPage = candidate;
            // The page is returned only when the condition is false. A true condition, or no
            // matching entry, gives null.
            if (!(conditionalPage == null || conditionalPage.condition.invoke(context, list).booleanValue())) {
                target = candidate;
            }
            ConditionalPage result = target;
            if (result != null) {
                return result.page;
            }
            return null;
        }
    }

    /**
     * True when the group itself is a listed page and its condition holds. Unlike findTargetPage,
     * this matches on page rather than triggerPages and checks every entry.
     */
    public static final boolean isConditionMet(Context context, QuestionGroup questionGroup, List<? extends QuestionItem> list, String str) {
        if (context == null) {
            Intrinsics.throwJavaNpe("context");
            throw null;
        } else if (questionGroup == null) {
            Intrinsics.throwJavaNpe("page");
            throw null;
        } else if (list == null) {
            Intrinsics.throwJavaNpe("questionAnswers");
            throw null;
        } else if (str != null) {
            for (ConditionalPage conditionalPage : getConditionalPages(str, context)) {
                // Because of short-circuit evaluation, the condition runs only for entries whose
                // page matches.
                if (Intrinsics.areEqual((Object) conditionalPage.page, (Object) questionGroup.source.info.globalId) && conditionalPage.condition.invoke(context, list).booleanValue()) {
                    return true;
                }
            }
            return false;
        } else {
            Intrinsics.throwJavaNpe("questionnaireGlobalId");
            throw null;
        }
    }

    // Only one questionnaire has conditional pages; every other one gets an empty list.
    public static final List<ConditionalPage> getConditionalPages(String str, Context context) {
        if (str == null) {
            Intrinsics.throwJavaNpe("globalId");
            throw null;
        } else if (context != null) {
            // The hash comparison is a quick reject, and equals still decides. context is required
            // but plays no part in the choice.
            return str.hashCode() == -608729308 && str.equals("c07d3eda-acf5-450d-bca2-883a717af28c") ? conditionalPages : EmptyList.INSTANCE;
        } else {
            Intrinsics.throwJavaNpe("context");
            throw null;
        }
    }
}
