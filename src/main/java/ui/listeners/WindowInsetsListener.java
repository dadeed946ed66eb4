/*
 * Lets the view apply the insets as usual, then returns them with the top system-window inset set
 * to zero, keeping left, right and bottom unchanged.
 */
package ui.listeners;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsets originalInsets = v.onApplyWindowInsets(insets);
        return originalInsets.replaceSystemWindowInsets(
                originalInsets.getSystemWindowInsetLeft(),
                0,
                originalInsets.getSystemWindowInsetRight(),
                originalInsets.getSystemWindowInsetBottom()
        );
    }
}
