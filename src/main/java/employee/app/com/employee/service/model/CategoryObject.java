package employee.app.com.employee.service.model;

import java.io.Serializable;

/**
 * The "object" of packagemodel.AllCategories. Serializable so that AllCategories can write it to a
 * Parcel.
 */
public class CategoryObject implements Serializable {
}
