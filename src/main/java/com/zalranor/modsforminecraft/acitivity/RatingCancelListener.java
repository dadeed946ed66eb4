/*
 * Closes a dialog by cancelling it, whichever button was pressed.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.content.DialogInterface;

public final class RatingCancelListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
