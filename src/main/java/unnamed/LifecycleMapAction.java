/*
 * Adapts a lifecycle registry callback to a one-argument function. invoke casts its argument to
 * Map.Entry and passes it, together with the captured registry and owner, to one of two registry
 * helpers chosen by kind.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

public final class LifecycleMapAction implements Function1 {
    public final LifecycleOwner owner;
    public final LifecycleRegistry registry;
    public final int kind;

    public LifecycleMapAction(LifecycleRegistry lifecycleRegistry, LifecycleOwner lifecycleOwner,int kind) {
        this.kind = kind;
        this.registry = lifecycleRegistry;
        this.owner = lifecycleOwner;
    }

    @Override
    public Object invoke(Object o) {
        Map.Entry it = (Map.Entry) o;
        switch(this.kind){
            case 0:
            return LifecycleRegistry.b(registry, owner, it);
            // Every kind other than 0 takes this branch.
            default:
            return LifecycleRegistry.c(registry, owner, it);
        }

    }
}
