/*
 * Adapts Uri models to a UrlModel loader. handles accepts only the http and https schemes, and
 * buildLoadData wraps the Uri's string form in a UrlModel and passes it, with the same two ints
 * and options, to the delegate. Factory wraps the registry's UrlModel-to-InputStream loader.
 */
package app.uri;

import android.net.Uri;

import app.loading.Logger2;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    // Only URIs with these schemes are handled; they are passed on to the delegate as a UrlModel.
    public static final Set<String> schemes =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    public final ModelLoader<UrlModel, Data> delegate;

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            return new UriLoader<>(loaderRegistry.buildModelLoader(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }

    public UriLoader(ModelLoader<UrlModel, Data> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int i, int i2, Logger2 options) {
        return this.delegate.buildLoadData(new UrlModel(uri.toString()), i, i2, options);
    }

    @Override
    public boolean handles(Uri uri) {
        // The match is exact and case-sensitive; a relative Uri has a null scheme, for which the
        // backing HashSet simply returns false.
        return schemes.contains(uri.getScheme());
    }
}
