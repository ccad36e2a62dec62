package app.data.model;

import java.util.List;

public class Rule {
    public String name;
    /** True when one matching condition is enough, false when all must match. */
    public boolean anyOf;
    public List<Condition> conditions;
}
