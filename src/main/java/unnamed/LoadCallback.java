/*
 * Reports either a failure with its Exception or a success with its data.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.DataSource;

public interface LoadCallback {
    public abstract void onError(Key loadType, Exception error, DataSource loadState, int bridgeName);
    public abstract void onSuccess(Key loadType, Object data, DataSource loadState, int bridgeName, Key targetScope);
}
