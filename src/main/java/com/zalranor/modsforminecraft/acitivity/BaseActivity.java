/*
 * Common base for the app's screens. It hooks window insets handling onto the decor view, colors
 * the status bar, and sets a full-screen window with no title.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.zalranor.modsforminecraft.R;

import ui.listeners.WindowInsetsListener;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener(new WindowInsetsListener());
        // Requests a new insets pass so the listener just attached runs at least once.
        ViewCompat.requestApplyInsets(decorView);
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.purple_500));
        // requestFeature must come before any content is added, which holds because subclasses
        // call setContentView only after super.onCreate returns.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }
}
