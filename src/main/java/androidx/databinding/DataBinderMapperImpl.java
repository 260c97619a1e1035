/*
 * What the data-binding compiler generates in the app module: the mapper DataBindingUtil loads by name,
 * merging the app's com.norletor.petNotic.DataBinderMapperImpl (whose collectDependencies brings in the
 * libraries' mappers).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norletor.petNotic.DataBinderMapperImpl());
    }
}
