package app.model;

import java.util.Date;

/**
 * When the translations of a language were last fetched.
 */
public class TranslationFetchState {
    public Date lastFetched;
}
