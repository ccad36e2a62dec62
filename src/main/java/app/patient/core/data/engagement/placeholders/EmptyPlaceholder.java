/*
 * An empty class that holds no data and defines no behaviour.
 */
package app.patient.core.data.engagement.placeholders;

public class EmptyPlaceholder {
}
