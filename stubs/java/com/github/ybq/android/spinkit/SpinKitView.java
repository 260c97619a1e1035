/*
 * Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, JitPack only, not served here):
 * a plain indeterminate ProgressBar, which is all the SDK's loading dialog uses it as.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
