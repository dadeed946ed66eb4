package ui.listeners;

import android.content.DialogInterface;

/**
 * A simple dialog listener that just cancels the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * cancel() rather than dismiss(), so any cancel listener set on the dialog also runs before it
     * closes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
