package employee.app.com.employee.service.model.packagemodel;

import java.io.Serializable;

/**
 * The value under "2_3,6" in PackageMappingList. Serializable so that PackageMappingList can write
 * it to a Parcel.
 */
public class MappingValue236 implements Serializable {
}
