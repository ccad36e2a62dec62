package app.questionnaire.question.choice;

/**
 * Orders the options of a choice question by their position, lowest first.
 */
public final class ChoiceOptionComparator {

    private ChoiceOptionComparator() {
    }

    public static int compareOptions(ChoiceOption first, ChoiceOption second) {
        return Integer.compare(first.position, second.position);
    }
}
