package core.model.questionnaire.config;

/**
 * Display settings of a question, as its configuration JSON or a display entry carries them.
 * style picks how a choice question shows its options: 1 dropdown, 2 radio buttons, -1 none,
 * any other value multiple choice.
 */
public class QuestionConfig {
    public int style;
}
