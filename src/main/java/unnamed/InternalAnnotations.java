/*
 * Holds the fully qualified names kotlin.internal.NoInfer and kotlin.internal.Exact as a set.
 */
package unnamed;

import java.util.Set;

public abstract class InternalAnnotations {

	public static final Set FQ_NAMES = yb.z0(new dj0[]{new dj0("kotlin.internal.NoInfer"), new dj0("kotlin.internal.Exact")});
}
