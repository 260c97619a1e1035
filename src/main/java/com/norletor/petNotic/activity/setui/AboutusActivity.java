/*
 * Shows the about screen with a white status bar and dark status icons, and fills the text view
 * with a fixed version label.
 */
package com.norletor.petNotic.activity.setui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norletor.petNotic.R;

public class AboutusActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // The existing flags are read first and OR-ed, so other system UI settings are kept.
            int flags = decorView.getSystemUiVisibility();
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; // 将此flag置1 表示状态栏图标显示成深色
            decorView.setSystemUiVisibility(flags);
        }
        // 设置状态栏背景色为白色
        getWindow().setStatusBarColor(getColor(R.color.white));
        TextView text = findViewById(R.id.text);
        text.setText("V1.9");
    }
}
