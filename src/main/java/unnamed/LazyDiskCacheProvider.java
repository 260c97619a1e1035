/*
 * Lazily creates a single object under double-checked locking on this and keeps it in one volatile
 * field shared by both getters. getDiskCache builds a PdsRegistry over an image_manager_disk_cache
 * directory inside the context's cache directory, and falls back to an AccountServicesHelper when
 * that directory is unusable. get takes its value from the wrapped ObjectProvider instead. Once
 * either getter has set the field, the other returns that same value.
 */
package unnamed;

import java.io.File;

/**
 * 延迟加载磁盘缓存的提供者
 */
public final class LazyDiskCacheProvider implements ObjectProvider {
    /**
     * Volatile so the unlocked first check sees a fully published value.
     */
    public volatile Object instance;
    public final Object holder;

    public LazyDiskCacheProvider(Object holder) {
        this.holder = holder;
    }

    public FileResolver getDiskCache() {
        if ((FileResolver) this.instance == null) {
            synchronized (this) {
                if ((FileResolver) this.instance == null) {
                    File file = null;
                    File cacheDir =
                            ((ContextServiceProvider) ((MultiHandler) this.holder).delegate).context.getCacheDir();
                    if (cacheDir != null) {
                        file = new File(cacheDir, "image_manager_disk_cache");
                    }

                    // A null cache directory, or a path that is neither an existing directory nor
                    // creatable, leaves file null.
                    if (file == null || !file.isDirectory() && !file.mkdirs()) {
                        file = null;
                    }

                    PdsRegistry builder;
                    if (file == null) {
                        builder = null;
                    } else {
                        builder = new PdsRegistry();
                        builder.roleHolder = new MultiRoleHolder(17);
                        builder.directory = file;
                        builder.digestHelper = new DigestHelper();
                    }

                    this.instance = builder;
                }

                // Also runs after a null builder, so getDiskCache never returns null.
                if ((FileResolver) this.instance == null) {
                    this.instance = new AccountServicesHelper(25);
                }
            }
        }

        return (FileResolver) this.instance;
    }

    @Override
    public Object get() {
        if (this.instance == null) {
            synchronized (this) {
                if (this.instance == null) {
                    Object value = ((ObjectProvider) this.holder).get();
                    // The provider's value is checked before it is cached.
                    MessageToaster.checkNotNull(value, "Argument must not be null");
                    this.instance = value;
                }
            }
        }

        return this.instance;
    }
}
