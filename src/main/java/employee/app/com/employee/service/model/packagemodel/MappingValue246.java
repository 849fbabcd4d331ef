package employee.app.com.employee.service.model.packagemodel;

import java.io.Serializable;

/**
 * The value under "2_4,6" in PackageMappingList. Serializable so that PackageMappingList can write
 * it to a Parcel.
 */
public class MappingValue246 implements Serializable {
}
