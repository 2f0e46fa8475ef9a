package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates: the app's own mapper, which hands on to the
 * libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quavivel.shromikseba.DataBinderMapperImpl());
  }
}
