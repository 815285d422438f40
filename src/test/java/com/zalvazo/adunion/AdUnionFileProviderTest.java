/*
 * Checks the app's file provider under its authority. A file written to the files directory gets a
 * content URI whose stream gives back the same bytes. getUriForFile refuses a file in the cache
 * directory.
 */
package com.zalvazo.adunion;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AdUnionFileProviderTest {
    /**
     * Must match the authority the provider is registered under, or getUriForFile finds no
     * provider for it.
     */
    private static final String AUTHORITY = "com.zalvazo.adunion.fileprovider";

    @Test
    public void servesAFileUnderItsPathAndRefusesOthers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "ad.apk");
        Files.write(file.toPath(), "ad bytes".getBytes(UTF_8));
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("ad bytes", new String(in.readAllBytes(), UTF_8));
        }
        File outside = new File(context.getCacheDir(), "ad.apk");
        // FileProvider throws IllegalArgumentException for a file outside every root it is set to
        // share. The test expects the cache directory to be outside them.
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, outside));
    }
}
