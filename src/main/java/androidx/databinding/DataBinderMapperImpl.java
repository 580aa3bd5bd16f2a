package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates by this name: it joins the app module's mapper,
 * and through its collectDependencies those of the libraries, into one lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenranex.mup004.DataBinderMapperImpl());
  }
}
