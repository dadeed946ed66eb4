package ui.listeners;

import android.content.DialogInterface;

/**
 * A simple dialog listener that just closes (cancels) the dialog.
 */
public final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
