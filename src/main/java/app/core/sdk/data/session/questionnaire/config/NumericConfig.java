package app.core.sdk.data.session.questionnaire.config;

/**
 * A question's numeric limits, read from its JSON configuration.
 */
public class NumericConfig {
    public Integer min;
    public Integer max;
}
