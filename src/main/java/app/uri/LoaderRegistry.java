/*
 * Keeps loader factories in the order they were appended and builds a loader by scanning them. The
 * first entry wins when its model class is a supertype of the requested model class and its data
 * class is a subtype of the requested data class. The factory receives the registry itself, so it
 * can build further loaders from it. Both methods synchronize on the registry instance.
 */
package app.uri;

import java.util.ArrayList;
import java.util.List;

/** The loader factories registered, each for a model class and a data class. */
public class LoaderRegistry {

    private static final class Entry<T, Y> {
        final Class<T> modelClass;
        final Class<Y> dataClass;
        final ModelLoaderFactory<T, Y> factory;

        Entry(Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    private final List<Entry<?, ?>> entries = new ArrayList<>();

    public synchronized <T, Y> void append(Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> factory) {
        entries.add(new Entry<>(modelClass, dataClass, factory));
    }

    /** The loader of the first factory registered for these classes. */
    @SuppressWarnings("unchecked")
    public synchronized <Model, Data> ModelLoader<Model, Data> buildModelLoader(Class<Model> modelClass, Class<Data> dataClass) {
        for (Entry<?, ?> entry : entries) {
            // For example, an entry for (Object, String) matches a request for (UrlModel,
            // CharSequence).
            if (entry.modelClass.isAssignableFrom(modelClass) && dataClass.isAssignableFrom(entry.dataClass)) {
                return ((Entry<Model, Data>) entry).factory.build(this);
            }
        }
        // When no entry matches, the method throws instead of returning null.
        throw new IllegalArgumentException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
    }
}
