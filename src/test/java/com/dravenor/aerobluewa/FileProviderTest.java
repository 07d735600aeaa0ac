/*
 * Writes a small file into the app's files folder and reads it back through a content URI from the
 * provider registered under AUTHORITY. It checks the name, size and MIME type the provider
 * reports, then checks that a file in the cache folder gets no URI.
 */
package com.dravenor.aerobluewa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Files under the app's files folder are served through GenericFileProvider. */
@RunWith(RobolectricTestRunner.class)
public class FileProviderTest {
    /**
     * Must equal the authority the manifest declares for the provider, or getUriForFile fails.
     */
    private static final String AUTHORITY = "com.dravenor.aerobluewa.provider";

    @Test
    public void sharesFilesFolderAndRefusesOthers() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] bytes = "a shared note".getBytes(StandardCharsets.UTF_8);
        File file = new File(context.getFilesDir(), "note.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }

        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        ContentResolver resolver = context.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("note.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // SIZE is the file length in bytes, here 13.
            assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The type comes from the .txt extension.
        assertEquals("text/plain", resolver.getType(uri));

        File outside = new File(context.getCacheDir(), "secret.txt");
        // The cache folder lies outside the paths the provider shares, so no URI is built and
        // getUriForFile throws.
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, outside));
    }
}
