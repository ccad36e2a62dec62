/*
 * Maps each question kind to the label used to look it up. fromLabel scans the values in
 * declaration order and returns the first whose label equals the argument, and UNKNOWN when none
 * does. A null argument matches no label and so also yields UNKNOWN, because equals with null is
 * false.
 */
package d.a.a.b.l0.questionnaire;

public enum QuestionType {

    DATE_TIME("DatePicker"),
    HEADING("Heading"),
    LABEL("Label"),
    NRS_SCALE("NRSScale"),
    VRS_SCALE("VRSScale"),
    NUMERIC("NumericTextbox"),
    SELECT("Select"),
    TEXT("Textbox"),
    TEXT_AREA("TextArea"),
    VAS_SCALE("VASScale"),
    BOOLEAN("YesNo"), // Yes/No
    SELECT_DROPDOWN("DropDown"),
    SPLASH("Splash"),
    SELECT_RADIO_BUTTON("RadioButton"),
    SELECT_MULTIPLE_CHOICE("MultipleChoice"),
    TEMPERATURE("Temperature"),
    DIMENSION("Dimension"),
    UNKNOWN("");


    public String label;
    QuestionType(String label) {
        this.label = label;
    }

    public static QuestionType fromLabel(String label) {
        for (QuestionType type : values()) {
            if (!type.label.equals(label)) {
                continue;
            }
            return type;
        }
        return UNKNOWN;
    }
}
