/*
 * A public, non-final static field holds a list of seven questionnaire identifier strings, built
 * from an array by Kotlin's ArraysKt.asList; this class neither reads nor changes it.
 */
package app.data.questionnaire.ids;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class BaselineQuestionnaireIds {
    public static List<String> ids  = ArraysKt.asList(new String[]{"be9936b1-c492-42ae-bd14-6bb344504663",
            "66827cb3-d811-4c97-93db-9cf302dfccf9",
            "082ba0e3-2a0c-4dba-aed5-a6cefba27e79",
            "c8a33106-1c0c-4eab-93e0-5d66e79a5211",
            "b44ca7fe-6590-4296-8050-6a3ab4037f1c",
            "39ad3af3-d426-4981-ab9a-79f0270514ab",
            "584e9fbc-dd9f-4edc-b157-858a40679937"});
}
