/*
 * Declares an empty type with no fields or behaviour of its own.
 */
package app.model;

public class CategoryItem {
}
