/*
 * Tries to satisfy a load from resources that are already transformed and stored in the disk
 * cache. For each cache key, and for each resource class that can be decoded from the model's data
 * and transcoded to the requested type, it builds a resource cache key, looks up the cached file
 * and asks that file's model loaders to start fetching. Success and failure are reported to the
 * callback with data source 4. The index fields persist across calls, so each startNextLoad
 * resumes where the previous call stopped instead of restarting from the first key.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Generates {@link LoadData} instances from the cache by attempting to decode cached resource data.
 */
public final class ResourceLoadGenerator implements LoadGenerator,
        Callback {

    public final LoadHelper helper;
    public final FetchCallback callback;

    public int sourceIdIndex;
    public UploadRequest sourceId;
    public List modelLoaders;
    public int modelLoaderIndex;
    private volatile LoadData loadData;
    public File cacheFile;

    public int resourceClassIndex = -1;

    public CachedResourceKey currentKey;

    public ResourceLoadGenerator(LoadHelper helper, FetchCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNextLoad() {
        // With no cache keys nothing can be on disk, so no load can start.
        ArrayList sourceIds = helper.getCacheKeys();
        if (sourceIds.isEmpty()) {
            return false;
        }

        ComponentRegistry registry = helper.context.getRegistry();
        Class modelClass = helper.model.getClass();
        Class requestedResourceClass = helper.resourceClass;
        Class transcodeClass = helper.transcodeClass;

        // Look up the cached resource classes for this model/resource/transcode combination.
        RegistryHolder classCache = registry.resourceClassCache;
        // A reusable lookup key is taken out of the shared reference and refilled, which avoids an
        // allocation on each call. Because getAndSet(null) empties the reference, two threads
        // never mutate the same key, and a thread that finds it empty builds a fresh one.
        ClassKey classKey = (ClassKey) ((AtomicReference) classCache.reference).getAndSet(null);
        if (classKey == null) {
            classKey = new ClassKey(modelClass, requestedResourceClass, transcodeClass);
        } else {
            classKey.first = modelClass;
            classKey.second = requestedResourceClass;
            classKey.third = transcodeClass;
        }
        List resourceClasses;
        synchronized ((SimpleMap) classCache.cache) {
            resourceClasses = (List) ((SimpleMap) classCache.cache).get(classKey);
        }
        ((AtomicReference) classCache.reference).set(classKey);

        // On a cache miss, the resource classes are computed. For every data class the model can
        // be loaded as, each decodable resource class that has at least one transcoder to the
        // transcode class is added, in the order it is found.
        if (resourceClasses == null) {
            ArrayList registeredClasses = new ArrayList<>();
            resourceClasses = registeredClasses;
            RegistryHolder loaderRegistry = registry.modelLoaderRegistry;
            ArrayList dataClasses;
            synchronized (loaderRegistry) {
                dataClasses = ((GroupManager) loaderRegistry.reference).getDataClasses(modelClass);
            }
            int dataClassCount = dataClasses.size();
            for (int i = 0; i < dataClassCount; i++) {
                Class dataClass = (Class) dataClasses.get(i);
                ArrayList candidates = registry.decoderRegistry.getResourceClasses(dataClass, requestedResourceClass);
                int candidateCount = candidates.size();
                for (int j = 0; j < candidateCount; j++) {
                    Class candidate = (Class) candidates.get(j);
                    // The contains check prevents duplicates when several data classes decode to
                    // the same resource class.
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty()
                            && !registeredClasses.contains(candidate)) {
                        registeredClasses.add(candidate);
                    }
                }
            }
            // The stored list is unmodifiable and is keyed by a new ClassKey, because the reusable
            // key goes back into the shared reference and may be refilled later.
            List cachedClasses = Collections.unmodifiableList(resourceClasses);
            synchronized ((SimpleMap) classCache.cache) {
                ((SimpleMap) classCache.cache).put(new ClassKey(modelClass, requestedResourceClass, transcodeClass), cachedClasses);
            }
        }

        // When there is no path at all, a File transcode target is tolerated by returning false,
        // while any other target throws.
        if (resourceClasses.isEmpty()) {
            if (!File.class.equals(helper.transcodeClass)) {

                throw new IllegalStateException(
                        "Failed to find any load path from "
                                + helper.model.getClass()
                                + " to "
                                + helper.transcodeClass);
            } else {
                return false;
            }
        }

        // The null check must come first because hasNextModelLoader dereferences the list. Each
        // pass advances the resource class index, and rolls over to the next source key when the
        // classes run out. For example, with 2 keys and 3 classes the pairs visited are (0,0),
        // (0,1), (0,2), (1,0) and so on, and false is returned once the key index reaches 2.
        while (modelLoaders ==  null || !hasNextModelLoader()) {
            resourceClassIndex++;
            if (resourceClassIndex >= resourceClasses.size()) {
                sourceIdIndex++;
                if (sourceIdIndex >= sourceIds.size()) {
                    return false;
                }

                // the data set is changed now
                resourceClassIndex = 0;
            }

            UploadRequest sourceId = (UploadRequest) sourceIds.get(sourceIdIndex);
            Class resourceClass = (Class) resourceClasses.get(resourceClassIndex);
            ImageTransformation transformation = helper.getTransformation(resourceClass);
            // The key combines the source key, signature, target size, transformation, resource
            // class and options, so a cached transformed resource matches only an identical
            // request.
            currentKey = new CachedResourceKey(helper.context.arrayPool,
                    sourceId,
                    helper.signature,
                    helper.width,
                    helper.height,
                    transformation,
                    resourceClass,
                    helper.options);
            cacheFile = helper.diskCacheProvider.getDiskCache().f(currentKey);
            // When the file is missing, modelLoaders is left as it was, so the loop moves on to
            // the next combination.
            if (cacheFile != null) {
                this.sourceId = sourceId;
                modelLoaders = helper.context.getRegistry().getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }


        // Cleared before trying loaders so that load data from an earlier attempt is not kept.
        loadData = null;
        boolean started = false;
        // Each loader is used at most once. The first one whose load data has a load path gets its
        // fetcher started, with this generator as the callback. If none qualify, false is
        // returned, and the next call resumes with the next key and class pair.
        while (!started && hasNextModelLoader()) {
            ModelLoader modelLoader = (ModelLoader) modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.b(
                            cacheFile, helper.width, helper.height, helper.options);
            if (loadData != null
                    && helper.getLoadPath(loadData.b.a())
                    != null) {
                started = true;
                loadData.b.c(helper.priority, this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void onError(Exception e) {
        callback.onLoadFailed(currentKey, e, loadData.b, 4);
    }

    @Override
    public void cancel() {
        // Copied to a local so that a concurrent write to the volatile field between the null
        // check and cancel cannot swap the fetcher.
        LoadData local = loadData;
        if (local != null) {
            local.b.cancel();
        }
    }

    @Override
    public void onSuccess(Object data) {
        // Success reports the original source key together with the resource key used to find the
        // file.
        callback.onLoadReady(sourceId, data, loadData.b, 4, currentKey);
    }
}
