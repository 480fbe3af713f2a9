package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: it hands each layout to the
 * app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each layout lookup is handed to the app module's mapper added here.
    addMapper(new com.renbera.general.DataBinderMapperImpl());
  }
}
