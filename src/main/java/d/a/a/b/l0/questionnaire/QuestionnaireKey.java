/*
 * Immutable key carrying a questionnaire id; the constructor's second argument is not stored.
 */
package d.a.a.b.l0.questionnaire;

public final class QuestionnaireKey {

	public final String questionnaireId;

	public QuestionnaireKey(String questionnaireId, String globalQuestionnaireId) {
		this.questionnaireId = questionnaireId;
	}
}
