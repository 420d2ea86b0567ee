package app.uri;

/** Builds the loader of one model and data type from the loaders registered. */
public interface ModelLoaderFactory<T, Y> {
    ModelLoader<T, Y> build(LoaderRegistry loaderRegistry);

    void teardown();
}
