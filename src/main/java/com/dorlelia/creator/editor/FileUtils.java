package com.dorlelia.creator.editor;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class FileUtils
{
    public static String getExternalStoragePath()
    {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static void deleteRecursively(String path)
    {
        File file = new File(path);
        if (file.exists())
        {
            if (file.isFile())
                file.delete();
            else
            {
                File[] subFiles = file.listFiles();
                if (subFiles != null)

                    for (File f : subFiles)
                    {
                        if (f.isDirectory())
                            deleteRecursively(f.getAbsolutePath());
                        if (f.isFile())
                            f.delete();
                    }
                file.delete();
            }
        }
    }

    public static void writeText(String f, String t)
    {
        ensureParentDirectory(f);
        FileWriter out = null;
        try
        {
            out = new FileWriter(new File(f), false);
            out.write(t);
            out.flush();
        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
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

    public static void copyFile(String in, String out)
    {
        if (!FileUtils.fileExists(in))
            return;
        ensureParentDirectory(out);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        byte[] buf = new byte[1024];
        int i = 0;
        try
        {
            fis = new FileInputStream(in);
            fos = new FileOutputStream(out, false);

            while ((i = fis.read(buf)) > 0)
            {
                fos.write(buf, 0, i);
            }

        } catch (IOException e)
        {
            e.printStackTrace();
        } finally
        {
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

    public static void ensureDirectory(String f)
    {
        if (!FileUtils.fileExists(f))
        {
            File file = new File(f);
            file.mkdirs();
        }
    }

    private static void ensureParentDirectory(String path)
    {
        int end = path.lastIndexOf(File.separator);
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
