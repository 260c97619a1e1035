package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable text span that forwards clicks to a listener and paints its text in a fixed color.
 */
public final class ColorClickableSpan extends ClickableSpan implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final int color;

    public ColorClickableSpan(int color, View.OnClickListener listener) {
        this.listener = listener;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
        // Turns off the underline that ClickableSpan draws by default.
        tp.setUnderlineText(false);
    }

}
