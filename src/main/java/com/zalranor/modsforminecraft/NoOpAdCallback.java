/*
 * Ad callback that ignores both notifications, for callers needing no follow-up.
 */
package com.zalranor.modsforminecraft;

public final class NoOpAdCallback implements MyApplication.AdCallback {
    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdSkipped() {
    }
}
