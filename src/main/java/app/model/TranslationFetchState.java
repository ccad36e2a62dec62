package app.model;

import java.util.Date;

/**
 * When the translations of a language were last fetched, and the group that records it.
 */
public class TranslationFetchState {
    public Date lastFetched;
    public TranslationGroup group;
}
