package content.model;

import core.model.questionnaire.config.QuestionConfig;

/**
 * One way of displaying a question; its settings win over the question's configuration JSON.
 */
public class QuestionDisplay {
    public QuestionConfig settings;
}
