package employee.app.com.employee.service.model.packagemodel;

import java.io.Serializable;

/**
 * The value under "3_8,9,12" in PackageMappingList. Serializable so that PackageMappingList can write
 * it to a Parcel.
 */
public class MappingValue38912 implements Serializable {
}
