/*
 * Declares a source of Compose Painter objects through one factory method.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public interface PainterProvider {
   Painter createPainter();
}
