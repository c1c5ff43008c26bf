package com.evrovik.xlxh.util.tbsReader;

import android.content.Context;

import java.io.File;

/**
 * Where downloaded documents go, and a file's type as TbsReaderView names it.
 */
public class FileUtil {

    /** The app's own folder for downloaded documents. */
    public static String getCachePath(Context context) {
        // Inside the app's internal files folder, so no storage permission is needed.
        return new File(context.getFilesDir(), "download").getAbsolutePath();
    }

    /**
     * The extension of a path or URL, lower case and without the dot ("pdf", "docx"); "" if it has
     * none. A URL's query is not part of it.
     */
    public static String getFileType(String path) {
        if (path == null) {
            return "";
        }
        // The query is cut first, so "a.pdf?v=1.2" gives "pdf", not "2".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Only the last segment is searched, so "/x.y/readme" gives "".
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
