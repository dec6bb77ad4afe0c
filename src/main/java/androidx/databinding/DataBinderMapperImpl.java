/*
 * Merged mapper whose constructor registers the application package's generated mapper, so binding
 * lookups also consult that mapper's layouts.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates in the app module: DataBindingUtil instantiates it.
 * The app's mapper brings in baselibrary's and the libraries' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garberel.dianshang.DataBinderMapperImpl());
    }
}
