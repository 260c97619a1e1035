/*
 * Reports either a failure with its Exception or a success with its data.
 */
package unnamed;

public interface LoadCallback {
    public abstract void onError(lz0 loadType, Exception error, m00 loadState, int bridgeName);
    public abstract void onSuccess(lz0 loadType, Object data, m00 loadState, int bridgeName, lz0 targetScope);
}
