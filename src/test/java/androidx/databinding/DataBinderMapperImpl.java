package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Test-only stand-in for the merged mapper that DataBindingUtil loads. The generated one
 * (src/main/java/androidx/databinding/DataBinderMapperImpl.java with com.caldavan.tango's mapper)
 * names every area's binding classes and stays out of the build until they are all in; this one
 * finds the app's binding of a layout by its name, as the generated switch does, and hands the
 * library layouts to lib_mvvm's mapper. Delete it once the generated mapper is in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cydefen.lib_mvvm.DataBinderMapperImpl());
        addMapper(new AppLayouts());
    }

    static class AppLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + name + "_0").equals(view.getTag())) return null;
            StringBuilder cls = new StringBuilder("com.caldavan.tango.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class)
                        .newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }

        @Override
        public List<DataBinderMapper> collectDependencies() {
            return Collections.emptyList();
        }
    }
}
