package androidx.databinding;

/**
 * The app's merged data-binding mapper, as the data-binding compiler generates it:
 * DataBindingUtil creates it by this name and it hands each layout to the module that owns it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixmeto.sdk.DataBinderMapperImpl());
  }
}
