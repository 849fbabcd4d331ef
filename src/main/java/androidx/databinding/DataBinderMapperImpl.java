package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges this app's mapper, which brings in the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new employee.app.com.employee.DataBinderMapperImpl());
  }
}
