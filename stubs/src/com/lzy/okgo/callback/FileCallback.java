// Stand-in for OkGo's com.lzy.okgo.callback.FileCallback: saves the answer as the file
// destFileDir/destFileName (name taken from the URL when none is given), reporting downloadProgress
// on the main thread, and hands the File on to onSuccess.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() || segments.get(segments.size() - 1).isEmpty()
                    ? "download" : segments.get(segments.size() - 1);
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dir);
        }
        File file = new File(dir, name);
        ResponseBody body = response.body();
        long total = body == null ? -1 : body.contentLength();
        long done = 0;
        long reported = 0;
        try (InputStream in = body == null ? null : body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (done - reported >= 65536) {
                    report(file, done, total, false);
                    reported = done;
                }
            }
        }
        report(file, done, total, true);
        return file;
    }

    private void report(File file, long done, long total, boolean finished) {
        final Progress progress = new Progress();
        progress.filePath = file.getPath();
        progress.currentSize = done;
        progress.totalSize = total;
        progress.fraction = finished ? 1f : total > 0 ? (float) done / total : 0f;
        OkGo.getInstance().runOnUiThread(() -> downloadProgress(progress));
    }
}
