/*
 * Declares a final class with no members, fields or behavior.
 */
package employee.app.com.employee.aa;

public final class EmptyPlaceholder {
}
