package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil instantiates: it holds the app module's
 * mapper, which in turn collects every package's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.m3.mya.DataBinderMapperImpl());
  }
}
