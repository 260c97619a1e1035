/*
 * A pair of callbacks, told when a Glide LifecycleListener is added or removed.
 */
package unnamed;

import com.bumptech.glide.manager.LifecycleListener;

public interface ItemListener {
    void onAdd(LifecycleListener listener);

    void onRemove(LifecycleListener listener);
}
