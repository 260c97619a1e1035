/*
 * Factory that produces an o20 loader from the given lazy options.
 */
package unnamed;

public interface ModelLoaderFactory {
    o20 createLoader(qq2 lazyOptions);
}
