// Stand-in for the voice-ad SDK's bitmap helper: saveToFile writes the bitmap as a JPEG and returns
// the file's path, or null when there is no bitmap or the write fails.
package com.meltara.speech.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtil {

    public static String saveToFile(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
