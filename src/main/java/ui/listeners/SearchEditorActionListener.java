/*
 * Handles the keyboard action key in the search field. Only the search action clears focus, hides
 * the soft keyboard, empties old results, hides the loading bar and runs the screen's search.
 */
package ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zalranor.modsforminecraft.acitivity.Seach_Activity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Seach_Activity activity;

    public SearchEditorActionListener(Seach_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Any other action returns false, so the system's default handling still applies to it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchInput.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the keyboard with no conditions, using the window token of the search
            // field it belongs to.
            imm.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
            
            // Clear previous results
            if (activity.results != null) {
                // The check guards against results being null, which would otherwise throw here
                // before search runs.
                activity.results.clear();
            }
            
            // Hide the loading bar
            activity.loadingBar.setVisibility(View.INVISIBLE);
            
            // Trigger search
            activity.search();
            handled = true;
        }
        return handled;
    }
}
