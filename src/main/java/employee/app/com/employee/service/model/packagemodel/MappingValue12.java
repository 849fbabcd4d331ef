package employee.app.com.employee.service.model.packagemodel;

import java.io.Serializable;

/**
 * The value under "1_2" in PackageMappingList. Serializable so that PackageMappingList can write
 * it to a Parcel.
 */
public class MappingValue12 implements Serializable {
}
