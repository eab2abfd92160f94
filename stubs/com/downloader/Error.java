/*
 * Stand-in replacement for the PRDownloader library (com.downloader), which no package registry
 * serves here. Written from the calls the app makes (AppController, DownloadTask); it is not the
 * library's code and provides only those calls.
 */
package com.downloader;

/**
 * Why a download failed: the server answered with a status other than 2xx (server error), or the
 * connection or the file failed (connection error).
 */
public class Error {
    private final boolean isServerError;
    private final boolean isConnectionError;

    Error(boolean isServerError, boolean isConnectionError) {
        this.isServerError = isServerError;
        this.isConnectionError = isConnectionError;
    }

    public boolean isServerError() {
        return isServerError;
    }

    public boolean isConnectionError() {
        return isConnectionError;
    }
}
