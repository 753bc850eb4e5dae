package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil creates by this name. The app module's mapper
 * brings in its dependencies (base adapters, Epoxy, core) through collectDependencies, and
 * addMapper skips any mapper class it already holds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanrerix.enigma.whitelabel.mobile.DataBinderMapperImpl());
  }
}
