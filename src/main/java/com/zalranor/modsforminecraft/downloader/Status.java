package com.zalranor.modsforminecraft.downloader;

/**
 * The states a download request moves through.
 */
public enum Status {
    QUEUED,
    RUNNING,
    COMPLETED,
    FAILED
}
