package com.evrovik.xlxh.util.tbsReader;

import java.io.File;

/**
 * A document download: the file once it has arrived.
 */
public class FileVo {
    private File file;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /** The download's progress, 0..100: complete once the file is here. */
    public int getProgress() {
        // Only 0 or 100; no partial progress is kept here.
        return file == null ? 0 : 100;
    }
}
