package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil instantiates: it holds the app module's
 * mapper, which in turn collects every package's mapper. The module mapper is named rather than
 * referenced, so MergedDataBinderMapper loads it on first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.m3.mya.DataBinderMapperImpl");
  }
}
