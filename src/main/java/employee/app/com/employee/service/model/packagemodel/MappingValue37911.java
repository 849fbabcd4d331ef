package employee.app.com.employee.service.model.packagemodel;

import java.io.Serializable;

/**
 * The value under "3_7,9,11" in PackageMappingList. Serializable so that PackageMappingList can write
 * it to a Parcel.
 */
public class MappingValue37911 implements Serializable {
}
