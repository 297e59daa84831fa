package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads. It adds the app's mapper, whose collectDependencies hands
 * on to the base adapters' and the code scanner's mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galdero.dashboardapp.DataBinderMapperImpl());
  }
}
