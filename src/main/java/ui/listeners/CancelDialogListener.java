package ui.listeners;

import android.content.DialogInterface;

/**
 * Cancels any dialog when the button is clicked.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
