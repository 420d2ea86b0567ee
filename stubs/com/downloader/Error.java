// Stand-in for the PRDownloader library (com.downloader), which no registry here serves.
package com.downloader;

public class Error {
    private final Exception connectionException;
    private final int responseCode;

    public Error(Exception connectionException, int responseCode) {
        this.connectionException = connectionException;
        this.responseCode = responseCode;
    }

    public Exception getConnectionException() { return connectionException; }

    public int getResponseCode() { return responseCode; }
}
