/*
 * Declares an empty final class with no fields or methods.
 */
package employee.app.com.employee.components.activities;

public final class UnusedPlaceholderOne {
}
