package com.evratix.common.utils;

import java.io.File;

/**
 * Files on the device.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return filePath != null && new File(filePath).exists();
    }
}
