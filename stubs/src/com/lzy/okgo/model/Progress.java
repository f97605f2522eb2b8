// Stand-in for OkGo's com.lzy.okgo.model.Progress: how far a file download has come.
package com.lzy.okgo.model;

public class Progress {
    public String filePath;
    public long currentSize;
    /** -1 when the server does not say. */
    public long totalSize;
    public float fraction;

    @Override
    public String toString() {
        return "Progress{filePath=" + filePath + ", currentSize=" + currentSize + ", totalSize=" + totalSize
                + ", fraction=" + fraction + "}";
    }
}
