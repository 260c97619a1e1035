/*
 * Renders the first screen of the app to a PNG file: the server is started first, the launcher
 * activity is built and settled, its window is drawn into a bitmap and, if a dialog is showing,
 * the screen is dimmed and the dialog is drawn centred on top.
 */
package com.norletor.petNotic.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norletor.petNotic.activity.setui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the stand-in server, creates App, launches
 * the launcher activity and writes the screen reached, with any dialog on it, to target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreenshot {
    @Test
    public void launch() throws Exception {
        // The server must be running before the activity starts, so that requests made during
        // startup get answers.
        standin.StandInServer.start();
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The bitmap has the size of the laid-out window; ARGB_8888 keeps transparency.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            // 0x99000000 is black at alpha 0x99, a translucent shade over the screen behind the
            // dialog.
            canvas.drawColor(0x99000000);
            // Moves the canvas so the dialog's window is centred. For example, a 1080-wide screen
            // and an 880-wide dialog give an x offset of 100.
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File out = new File("target/screenshots/launch.png");
        // Creates target/screenshots if it does not exist yet, so the stream can open.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 has no effect; the assertion fails if
            // encoding does not succeed.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("screen written to " + out.getAbsolutePath());
        standin.StandInServer.stop();
    }
}
