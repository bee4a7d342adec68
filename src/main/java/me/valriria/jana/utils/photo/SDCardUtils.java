/*
 * Helpers for external storage. The static methods check whether storage is mounted, measure the
 * free space at a path and delete files or whole folder trees. The instance methods work relative
 * to the storage root, captured with a trailing slash when the object is constructed: they create
 * files and folders there and copy an InputStream into a new file.
 */
package me.valriria.jana.utils.photo;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SDCardUtils {
    private String SDPATH;

    public SDCardUtils() {
        SDPATH = Environment.getExternalStorageDirectory() + "/";//得到当前外部存储设备的目录
    }
    /**
     * 判断SDCard是否存在 [当没有外挂SD卡时，内置ROM也被识别为存在sd卡]
     *
     * @return
     */
    public static boolean isSDCardEnable() {
        // Only MEDIA_MOUNTED counts. A read-only mount returns false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);

    }

    /**
     * 判断SD卡是否存在.
     *
     * @return boolean
     */
    public static boolean existSdcard() {
        if (android.os.Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 判断sdcard是否存在
            return true;
        } else {
            return false;
        }
    }

    /**
     * 返回SD卡路径
     *
     * @return
     */
    public static String getSDCardPath() {
        File sdcardDir = Environment.getExternalStorageDirectory();
        return sdcardDir.getAbsolutePath() + File.separator;

    }

    /**
     * 返回SD卡上的空间
     *
     * @return
     */
    public static long getSDCardAllSize() {
        if (isSDCardEnable()) {
            StatFs stat = new StatFs(getSDCardPath());
            // 获取空闲的数据块的数量
            long availableBlocks = (long) stat.getAvailableBlocks() - 4;
            // 获取单个数据块的大小（byte）
            long freeBytes = availableBlocks * stat.getBlockSize();
            return freeBytes;
        } else {
            return 0;
        }
    }

    /**
     * 获取指定路径所在空间的剩余可用容量字节数 返回单位Byte
     *
     * @param filePath
     * @return 容量字节
     */
    public static long getFreeBytes(String filePath) {
        // 如果是sd卡的下的路径
        if (filePath.startsWith(getSDCardPath())) {
            filePath = getSDCardPath();
        } else {// 系统下的路径
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }
        StatFs stat = new StatFs(filePath);
        // 获取空闲的数据块的数量
        long availableBlocks = (long) stat.getAvailableBlocks() - 4;
        // 获取单个数据块的大小（byte）
        long freeBytes = availableBlocks * stat.getBlockSize();
        return freeBytes;
    }

    /**
     * 获取系统存储路径
     *
     * @return
     */
    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public String getSDPATH() {
        return SDPATH;
    }

    /**
     * 在SD卡上创建文件
     *
     * @throws IOException
     */
    public File creatSDFile(String fileName) throws IOException {
        // The createNewFile result is ignored, so the file is returned even when it already
        // existed. Missing parent folders make it throw IOException.
        File file = new File(SDPATH + fileName);//得到根目录文件路径
        file.createNewFile();
        return file;
    }

    /**
     * 在SD卡上创建目录
     *
     * @return
     */
    public File creatSDDir(String dirName) {
        File dir = new File(SDPATH + dirName);
        // mkdir creates only the last level, so every parent folder must already exist.
        dir.mkdir();
        return dir;
    }

    /**
     * 创建指定要求的目录
     *
     * @return
     */
    public File creatFileDir(String dirPath, String dirName) {
        File dir = new File(dirPath + "/" + dirName);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 判断SD卡上的文件是否存在 [参数为路径]
     */
    public boolean fileExit(String path) {
        java.io.File file = new java.io.File(path);
        return file.exists();
    }

    /**
     * 判断SD卡上的文件夹是否存在
     */
    public boolean isFileExist(String fileName) {
        File file = new File(SDPATH + fileName);
        return file.exists();
    }

    /**
     * 将一个InputStream里面的数据写入到SD卡中
     */
    public File write2SDFromInput(String path, String fileName, InputStream input) {
        // path is joined directly with fileName, so it needs a trailing slash: "pics/" plus
        // "a.jpg" gives root + "pics/a.jpg". The stream is copied in 4 KB chunks and is not closed
        // here. Errors are only printed, and the file is still returned, so a null or partly
        // written file is possible.
        File file = null;
        OutputStream output = null;
        try {
            creatSDDir(path);//调用上面写好的在SD卡上创建目录的方法
            file = creatSDFile(path + fileName);
            output = new FileOutputStream(file);
            byte buffer[] = new byte[4 * 1024];
            int length;
            while ((length = input.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                output.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    /**
     * 删除文件
     */
    public static boolean deleteFile(String fileName) {
        File file = new File(fileName);
        // Only regular files are deleted. For a folder or a missing path it returns false without
        // doing anything.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除目录及其下面所有得文件
     */
    public static boolean deleteDirectory(String path) {
        // The tree is removed depth first. The first failed delete stops the walk and returns
        // false, and the entries already deleted stay deleted. The folder itself is removed last,
        // once it is empty.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 删除文件
     *
     * @param filePath
     * @return
     */
    public static boolean deleteFolder(String filePath) {
        // Dispatches on type: a missing path returns false, a file goes to deleteFile and a folder
        // goes to deleteDirectory.
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(filePath);
        } else {
            return deleteDirectory(filePath);
        }
    }
}
