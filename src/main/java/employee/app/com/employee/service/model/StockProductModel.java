package employee.app.com.employee.service.model;

/**
 * One stock product in StockProductMasterModel's list; no caller reads its fields.
 */
public class StockProductModel {
}
