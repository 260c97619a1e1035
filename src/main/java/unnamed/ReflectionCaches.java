/*
 * Provides one shared DEFAULT_ENTRY, built in the static initializer from Object.class types and a
 * single DecodePath with a UnitTranscoder. Each instance also owns an ArrayMap cache and
 * an AtomicReference, both empty when the instance is created.
 */
package unnamed;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectionCaches {
    public static final LoadPath DEFAULT_ENTRY;

    static {
        DecodePath targetDesc = new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(),
                new UnitTranscoder(), null);
        List descList = Collections.singletonList(targetDesc);
        DEFAULT_ENTRY = new LoadPath(Object.class, Object.class, Object.class, descList, null);
    }

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastRef = new AtomicReference();

}
