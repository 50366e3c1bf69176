package androidx.databinding;

/**
 * The app's merged binder mapper, which DataBindingUtil instantiates: it holds the app module's
 * mapper, which in turn collects every package's mapper. The home package's mapper is named rather
 * than referenced (addMapper appends ".DataBinderMapperImpl"), so it is loaded on the first lookup
 * that no other mapper answers, and skipped while it is not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.m3.mya.DataBinderMapperImpl());
    addMapper("com.m3.mya.ui.home");
  }
}
