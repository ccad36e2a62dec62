/*
 * Plain empty class; instances carry no data of their own.
 */
package d.a.a.b.l0.flags;

public class PlainFlag {
}
