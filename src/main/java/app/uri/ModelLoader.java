package app.uri;

import app.loading.Logger2;

/** Turns a model (a URL, a URI...) into the data to load for it at a given size. */
public interface ModelLoader<Model, Data> {

    /** What to load for one model: its cache key and where the data comes from. */
    class LoadData<Data> {
        public final Object sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(Object sourceKey, DataFetcher<Data> fetcher) {
            this.sourceKey = sourceKey;
            this.fetcher = fetcher;
        }
    }

    /** Fetches the data of one load. */
    interface DataFetcher<Data> {
        Data loadData() throws Exception;
    }

    LoadData<Data> buildLoadData(Model model, int width, int height, Logger2 options);

    boolean handles(Model model);
}
