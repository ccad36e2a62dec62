/*
 * A dependency of a Step, naming another step by stepId.
 */
package app.core.sdk.storage.model;

public class Dependency {
    public String stepId;
}
