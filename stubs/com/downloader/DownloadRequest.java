/*
 * Stand-in replacement for the PRDownloader library (com.downloader), which no package registry
 * serves here. Written from the calls the app makes (AppController, DownloadTask); it is not the
 * library's code and provides only those calls.
 */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download over HttpURLConnection on its own thread. Every listener is called on the main
 * thread: start, then progress after each block written, then completion or an error. A failed
 * download removes the partly written file.
 */
public class DownloadRequest {
    private final String url;
    private final String dirPath;
    private final String fileName;
    private final PRDownloaderConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName, PRDownloaderConfig config) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.config = config;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener onStartOrResumeListener) {
        this.onStartOrResumeListener = onStartOrResumeListener;
        return this;
    }

    /**
     * This replacement cannot pause, so the listener is never called.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener onPauseListener) {
        return this;
    }

    /**
     * This replacement cannot cancel, so the listener is never called.
     */
    public DownloadRequest setOnCancelListener(OnCancelListener onCancelListener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    public void start(final OnDownloadListener onDownloadListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(onDownloadListener);
            }
        }).start();
    }

    private void download(final OnDownloadListener onDownloadListener) {
        if (onStartOrResumeListener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onStartOrResumeListener.onStartOrResume();
                }
            });
        }

        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            new File(dirPath).mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());

            int responseCode = connection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                postError(onDownloadListener, new Error(true, false));
                return;
            }

            final long totalBytes = connection.getContentLength();
            long currentBytes = 0;
            InputStream inputStream = connection.getInputStream();
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                    currentBytes += bytesRead;
                    if (onProgressListener != null) {
                        final Progress progress = new Progress(currentBytes, totalBytes);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgressListener.onProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                outputStream.close();
                inputStream.close();
            }

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            file.delete();
            postError(onDownloadListener, new Error(false, true));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postError(final OnDownloadListener onDownloadListener, final Error error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onDownloadListener.onError(error);
            }
        });
    }
}
