/*
 * An empty implementation of the window extensions Function interface, with no members of its own.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Function;

public final class WindowFunction implements Function {}
