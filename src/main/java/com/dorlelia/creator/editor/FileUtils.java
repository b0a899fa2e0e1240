/*
 * Static file helpers that work on plain path strings, most of them rooted at the device's shared
 * external storage directory. Writing and copying first create the parent folders and an empty
 * target file, then open the target in overwrite mode. I/O errors are caught and printed rather
 * than thrown. Deletion does not check the boolean results of File.delete.
 */
package com.dorlelia.creator.editor;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils
{
    /**
     * The absolute path has no trailing separator, so any suffix appended to it must supply its
     * own leading separator.
     */
    public static String getExternalStoragePath()
    {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Deletes a single file, or deletes a directory after emptying it depth first. A path that
     * does not exist is a no-op.
     */
    public static void deleteRecursively(String path)
    {
        File file = new File(path);
        if (file.exists())
        {
            if (file.isFile())
                file.delete();
            else
            {
                // listFiles returns null when the directory cannot be listed. In that case the
                // children are skipped and only the directory delete below is attempted.
                File[] subFiles = file.listFiles();
                if (subFiles != null)

                    for (File f : subFiles)
                    {
                        // Subdirectories are recursed into first. After the recursion the folder
                        // no longer exists, so the isFile check is false for it and each child is
                        // handled only once.
                        if (f.isDirectory())
                            deleteRecursively(f.getAbsolutePath());
                        if (f.isFile())
                            f.delete();
                    }
                // File.delete removes a directory only when it is empty, which is why this call
                // comes after the loop.
                file.delete();
            }
        }
    }

    /**
     * Replaces the file's whole content with text. The append flag is false, so any earlier
     * content is discarded.
     */
    public static void writeText(String path, String text)
    {
        ensureParentDirectory(path);
        FileWriter out = null;
        try
        {
            out = new FileWriter(new File(path), false);
            out.write(text);
            out.flush();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // The writer is closed in finally so it is released even when write or flush throws.
            if (out != null)
            {
                try
                {
                    out.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Byte-for-byte copy that overwrites the destination. A missing source returns early, before
     * any folders or files are created.
     */
    public static void copyFile(String source, String destination)
    {
        if (!FileUtils.fileExists(source))
            return;
        ensureParentDirectory(destination);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int i = 0;
        try
        {
            fis = new FileInputStream(source);
            fos = new FileOutputStream(destination, false);

            // Copies in 1024-byte chunks. For example, a 2500-byte file takes reads of 1024, 1024
            // and 452 bytes before read returns -1 and ends the loop.
            while ((i = fis.read(buf)) > 0)
            {
                fos.write(buf, 0, i);
            }

        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
            // Each stream is closed inside its own try, so an exception while closing the input
            // still lets the output close.
            if (fis != null)
            {
                try
                {
                    fis.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            if (fos != null)
            {
                try
                {
                    fos.close();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean fileExists(String path)
    {
        File check = new File(path);
        return check.exists();
    }

    /**
     * mkdirs also creates any missing ancestor folders. Its result is not checked.
     */
    public static void ensureDirectory(String path)
    {
        if (!FileUtils.fileExists(path))
        {
            File file = new File(path);
            file.mkdirs();
        }
    }

    /**
     * Creates every folder above path, then creates path itself as an empty file if it is missing.
     * For /sdcard/a/b.txt the last separator is at index 9, so the folder created is /sdcard/a.
     */
    private static void ensureParentDirectory(String path)
    {
        int end = path.lastIndexOf(File.separator);
        // end > 0 skips names that contain no separator and paths whose only separator is the
        // leading one, such as /x, because neither has a parent folder to create.
        if (end > 0)
        {
            String str = path.substring(0, end);
            ensureDirectory(str);
        }
        File f = new File(path);
        try
        {
            if (!f.exists())
            {
                f.createNewFile();
            }
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
