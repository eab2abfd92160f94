/*
 * Stand-in replacement for the PRDownloader library (com.downloader), which no package registry
 * serves here. Written from the calls the app makes (AppController, DownloadTask); it is not the
 * library's code and provides only those calls.
 */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
