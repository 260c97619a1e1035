/*
 * Exposes class loader resources as a read-only file store. Incoming keys are resolved against the
 * root SEPARATOR and turned into a relative path string. openSource reads through
 * ClassLoader.getResource directly, while list, metadataOrNull and source walk the roots list of
 * store-and-base pairs and either merge the results or take the first hit. Every write operation
 * throws IOException and changes nothing. Keys that fail the CoroutineIntrinsics.e0 check take the
 * not-found path, which returns null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassLoaderFileSystem extends FileStore {
    public static final FileKey SEPARATOR;
    public final ClassLoader classLoader;
    public final FileStore delegate;
    /**
     * Read through getValue by list, metadataOrNull and source. Each entry is a Pair whose first
     * item is a FileStore and second is the base FileKey that resource paths are appended to.
     */
    public final LazyHolder roots = new LazyHolder(new ActionDispatcher(this, 24));

    static {
        String separator = FileKey.b;
        // Every lookup resolves and relativises keys against this root.
        SEPARATOR = Converter.l("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        // The class loader is the only source openSource consults.
        FileStore fileStore = FileStore.SYSTEM;
        fileStore.getClass();
        this.classLoader = classLoader;
        this.delegate = fileStore;
    }

    @Override // unnamed.FileStore
    public final Source openSource(FileKey fileKey) {
        InputStream inputStream;
        fileKey.getClass();
        if (!CoroutineIntrinsics.e0(fileKey)) {
            DebugUtils.x(fileKey, "file not found: ");
            return null;
        }
        FileKey root = SEPARATOR;
        root.getClass();
        // Resolves the key against the root and takes it relative to the root to form the resource
        // name, since ClassLoader.getResource expects names without a leading slash.
        URL resource = this.classLoader.getResource(PathResolver.a(root, fileKey, false).d(root).a.q());
        if (resource != null) {
            try {
                URLConnection connection = resource.openConnection();
                if (connection instanceof JarURLConnection) {
                    ((JarURLConnection) connection).setUseCaches(false);
                }
                inputStream = connection.getInputStream();
            } catch (IOException e) {
                // The IOException is rethrown unchecked because this override declares no checked
                // exceptions.
                throw sneakyThrow(e);
            }
            inputStream.getClass();
        } else {
            inputStream = null;
        }
        if (inputStream == null) {
            DebugUtils.x(fileKey, "file not found: ");
            return null;
        }
        // Wraps the raw stream in a Source that the caller must close.
        return AnnotationConverter.n(inputStream);
    }

    @Override // unnamed.FileStore
    public final Sink sink(FileKey fileKey) {
        // Every mutating operation fails the same way, naming this store in the message.
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override // unnamed.FileStore
    public final void rename(FileKey fileKey, FileKey fileKey2) {
        fileKey2.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override // unnamed.FileStore
    public final void delete(FileKey fileKey) {
        fileKey.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override // unnamed.FileStore
    public final void createDirectories(FileKey fileKey) {
        fileKey.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override // unnamed.FileStore
    public final List list(FileKey fileKey) {
        FileKey root = SEPARATOR;
        root.getClass();
        String relativePath = PathResolver.a(root, fileKey, true).d(root).a.q();
        // A LinkedHashSet merges children across roots, dropping duplicates while keeping the
        // order they were first seen.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        boolean found = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileStore fileStore = (FileStore) pair.a;
            FileKey base = (FileKey) pair.b;
            try {
                List children = fileStore.list(base.e(relativePath));
                ArrayList matching = new ArrayList();
                for (Object child : children) {
                    // Keeps only children that pass the same path check applied to incoming keys.
                    if (CoroutineIntrinsics.e0((FileKey) child)) {
                        matching.add(child);
                    }
                }
                ArrayList arrayList = new ArrayList(ArrayUtils.p(matching, 10));
                Iterator it = matching.iterator();
                while (it.hasNext()) {
                    FileKey entry = (FileKey) it.next();
                    entry.getClass();
                    String basePath = base.a.q();
                    // Derives each entry's path relative to its base with StringUtils.Z and turns
                    // backslashes into forward slashes, so results from every root are rebased
                    // under the single virtual root.
                    String replace = StringUtils.Z(entry.a.q(), basePath).replace('\\', '/');
                    replace.getClass();
                    arrayList.add(root.e(replace));
                }
                Iterables.b0(linkedHashSet, arrayList);
                // Set once any root lists without an IOException, so an existing but empty
                // directory still yields an empty list.
                found = true;
            } catch (Exception e) {
                // roots that cannot be listed are skipped
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
        }
        // When every root threw IOException, the key is treated as missing.
        if (found) {
            return Iterables.a1(linkedHashSet);
        }
        DebugUtils.x(fileKey, "file not found: ");
        return null;
    }

    @Override // unnamed.FileStore
    public final FileMetadata metadataOrNull(FileKey fileKey) {
        fileKey.getClass();
        if (!CoroutineIntrinsics.e0(fileKey)) {
            return null;
        }
        FileKey root = SEPARATOR;
        root.getClass();
        String relativePath = PathResolver.a(root, fileKey, true).d(root).a.q();
        // Roots are tried in order; the first non-null metadata is returned and later roots are
        // not queried.
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileMetadata metadataOrNull = ((FileStore) pair.a).metadataOrNull(((FileKey) pair.b).e(relativePath));
            if (metadataOrNull != null) {
                return metadataOrNull;
            }
        }
        return null;
    }

    @Override // unnamed.FileStore
    public final FileSource source(FileKey fileKey) {
        if (!CoroutineIntrinsics.e0(fileKey)) {
            DebugUtils.x(fileKey, "file not found: ");
            return null;
        }
        FileKey root = SEPARATOR;
        root.getClass();
        String relativePath = PathResolver.a(root, fileKey, true).d(root).a.q();
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileStore fileStore = (FileStore) pair.a;
            try {
                // Returns from the first root that opens the file; only FileNotFoundException
                // moves on to the next root.
                return fileStore.source(((FileKey) pair.b).e(relativePath));
            } catch (Exception e) {
                // a missing file in one root falls through to the next
                if (!(e instanceof FileNotFoundException)) {
                    throw e;
                }
            }
        }
        DebugUtils.x(fileKey, "file not found: ");
        return null;
    }

    @Override // unnamed.FileStore
    public final Sink appendingSink(FileKey fileKey, boolean z) {
        fileKey.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original exception object is thrown
        // unchanged. The RuntimeException return type is never produced and only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
