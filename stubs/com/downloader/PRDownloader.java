/*
 * Stand-in replacement for the PRDownloader library (com.downloader), which no package registry
 * serves here. Written from the calls the app makes (AppController, DownloadTask); it is not the
 * library's code and provides only those calls.
 */
package com.downloader;

import android.content.Context;

public class PRDownloader {

    private static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /**
     * The file is written to dirPath/fileName; dirPath is created when missing.
     */
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName, config);
    }
}
