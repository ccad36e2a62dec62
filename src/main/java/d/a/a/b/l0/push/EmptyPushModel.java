/*
 * An empty class that stores no data and defines no behaviour.
 */
package d.a.a.b.l0.push;

public class EmptyPushModel {
}
