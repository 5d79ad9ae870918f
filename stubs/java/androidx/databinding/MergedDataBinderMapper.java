/*
 * Stand-in for the data-binding runtime (androidx.databinding): a mapper that asks a list of
 * mappers in turn. Each added mapper brings its dependencies along, once per class. A mapper named
 * only by its package is loaded by reflection the first time a lookup finds nothing, so the
 * runtime does not need the app's mapper at compile time.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final List<String> mFeatureBindingMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String featureName) {
        mFeatureBindingMappers.add(featureName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadFeatures() ? getDataBinder(bindingComponent, view, layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return loadFeatures() ? getLayoutId(tag) : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return loadFeatures() ? convertBrIdToString(id) : null;
    }

    /**
     * Loads the mappers named by package that are on the class path; true when one was added.
     */
    private boolean loadFeatures() {
        boolean foundFeature = false;
        for (String featureName : new ArrayList<>(mFeatureBindingMappers)) {
            try {
                Class<?> featureMapper = Class.forName(featureName);
                if (DataBinderMapper.class.isAssignableFrom(featureMapper)) {
                    addMapper((DataBinderMapper) featureMapper.getDeclaredConstructor().newInstance());
                    mFeatureBindingMappers.remove(featureName);
                    foundFeature = true;
                }
            } catch (ReflectiveOperationException e) {
                // Not on the class path: this mapper's layouts have no bindings.
            }
        }
        return foundFeature;
    }
}
