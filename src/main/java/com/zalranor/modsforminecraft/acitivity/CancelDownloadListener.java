/*
 * Closes the download prompt by cancelling it when Cancel is pressed; the button index is ignored.
 */
package com.zalranor.modsforminecraft.acitivity;

import android.content.DialogInterface;

public final class CancelDownloadListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
