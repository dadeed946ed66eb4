/*
 * Keeps the search screen's query field equal to the field's text after every edit, while the
 * before and during callbacks do nothing.
 */
package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalranor.modsforminecraft.acitivity.Seach_Activity;

public final class SearchTextWatcher implements TextWatcher {
    public final Seach_Activity activity;

    public SearchTextWatcher(Seach_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No operation
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No operation
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A String copy is stored because the Editable keeps changing with later edits.
        activity.query = s.toString();
    }
}
