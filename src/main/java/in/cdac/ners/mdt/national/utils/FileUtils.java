/*
 * File helpers for an Android app: one pair of methods writes an object's serialized bytes to a
 * file and reads a file back whole into a ByteBuffer, and the rest keep text logs in the app's
 * private files directory. Each log file is named from a prefix plus the formatted date of a
 * timestamp, so writing, reading and clearing all meet at the same name through getLogFileName.
 * The readers join several such files in date order, and clearOldLogFile walks the whole files
 * tree and deletes log files whose last-modified time is older than an aging interval.
 */
package in.cdac.ners.mdt.national.utils;

import android.content.Context;

import in.cdac.ners.mdt.national.constants.GeneralConstants;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Stack;

public class FileUtils {
    /**
     * Serializes obj and writes the bytes to parent/fileName, replacing any earlier contents
     * because the stream is not opened in append mode; returns true only when the write and close
     * finish, and false on any exception.
     */
    public static boolean writeSerializableObj(File parent, String fileName, Object obj) {

        try {
            FileOutputStream fos = null;
            try {
                Serializer serializer = new Serializer();
                byte[] b = serializer.serializeToByteArray(obj);
                File file = new File(parent, fileName);
                fos = new FileOutputStream(file);
                fos.write(b);
                fos.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                try {
                    if (fos != null)
                        fos.close();
                }catch (Exception e){

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Returns null when the file cannot be opened, because byteBuffer is assigned only after the
     * open and size calls succeed.
     */
    public static ByteBuffer readSerializableObj(File parent, String fileName) {

        ByteBuffer byteBuffer = null;
        try {
            FileInputStream fis = null;
            FileChannel fileChannel = null;
            try {
                File file = new File(parent, fileName);
                fis = new FileInputStream(file);
                fileChannel = fis.getChannel();
                // The buffer is sized to the whole file, so one read is expected to load all of
                // it.
                byteBuffer = ByteBuffer.allocate((int) fileChannel.size());
                fileChannel.read(byteBuffer);
                // Flipping sets the limit to the bytes read and the position to zero, so the
                // caller reads from the start.
                byteBuffer.flip();
                fileChannel.close();
                fis.close();
            } catch (Exception e) {
                // read failures are silently ignored; whatever was allocated is returned
            }finally {
                try {
                    if (fileChannel != null)
                        fileChannel.close();
                    if (fis != null)
                        fis.close();
                }catch (Exception e){

                }
            }
        } catch (Exception ex) {

        }
        return byteBuffer;
    }

    /**
     * Appends one line, a timestamp and then the text, to the log file for the day of time,
     * creating the file if it does not exist yet.
     */
    public static void createOrAppendLogFile(String text,String prefixName, Context context,long time){
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;

        try {
            String s  = GeneralConstants.datePrint.format(new Date(time));
            File file = new File(context.getFilesDir(),getLogFileName(prefixName,time));
            if (!file.exists()) {
                file.createNewFile();
            }
            // The second argument true opens the writer in append mode, so earlier entries are
            // kept.
            fileWriter = new FileWriter(file, true);
            bufferedWriter = new BufferedWriter(fileWriter);
            // The leading newline starts each entry on its own line, for example "\n <formatted
            // time>   text".
            bufferedWriter.write("\n "+s+"   "+text);
            bufferedWriter.close();
            fileWriter.close();
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            try {
                if (bufferedWriter != null)
                    bufferedWriter.close();
                if (fileWriter != null)
                    fileWriter.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }


    }

    /**
     * Builds the name from the current time minus i whole days and counts i down, so the oldest
     * file comes first; for noOfDays 3 it reads now-48h, now-24h, then now, and for noOfDays of 0
     * or less it returns an empty string.
     */
    public static String readFromLogFile(Context context,String prefixName,int noOfDays){
        String log = new String();
        try {
            for (int i = noOfDays-1; i >= 0; i--) {
                File file = new File(context.getFilesDir(), getLogFileName(prefixName, System.currentTimeMillis() - (i * 24L * 60 * 60 * 1000)));

                FileInputStream fis = null;
                FileChannel fileChannel = null;

                try {
                    if (file.exists()) {

                        fis = new FileInputStream(file);
                        fileChannel = fis.getChannel();
                        ByteBuffer byteBuffer = ByteBuffer.allocate((int) fileChannel.size());
                        fileChannel.read(byteBuffer);
                        byteBuffer.flip();
                        // new String(byte[]) decodes with the platform default charset, and a
                        // newline is added after each file's text.
                        log = log.concat(new String(byteBuffer.array()) + "\n");
                        fileChannel.close();
                        fis.close();
                    }
                } catch (Exception e) {
                    // an unreadable day's log is skipped
                }finally {
                    try {
                        if (fileChannel != null)
                            fileChannel.close();
                        if (fis != null)
                            fis.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return log;
    }

    /**
     * The name is prefix plus the formatted date plus ".txt"; if formatting throws, an empty
     * string is returned.
     */
    public static String getLogFileName(String prefix,long time){
        String logName = "";
        try {
            logName = prefix + GeneralConstants.dateFormat.format(new Date(time)) + ".txt";
        }catch (Exception e){
            e.printStackTrace();
        }

        return logName;
    }

    /**
     * Deletes only the log file whose name matches the current time; files for other dates are
     * left alone.
     */
    public static void clearLogFile(Context context,String prefixName){
        try {
            File file = new File(context.getFilesDir(), getLogFileName(prefixName,System.currentTimeMillis()));
            boolean deleted = file.delete();
            if (deleted) {
                System.out.println("File cleared!!!");
            } else {
                System.out.println("File clearing failed!!!");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Works like readFromLogFile but takes the exact dates to read, in list order, and skips dates
     * with no file.
     */
    public static String readLogFile(Context context,String prefixName,ArrayList<Date> arrayListDates){
        String log = new String();

        try {
            for(int cntr=0;cntr < arrayListDates.size();cntr++) {
                Date date = arrayListDates.get(cntr);
                File file = new File(context.getFilesDir(), getLogFileName(prefixName, date.getTime()));
                FileInputStream fis = null;
                FileChannel fileChannel = null;

                try {
                    if (file.exists()) {

                        fis = new FileInputStream(file);
                        fileChannel = fis.getChannel();
                        ByteBuffer byteBuffer = ByteBuffer.allocate((int) fileChannel.size());
                        fileChannel.read(byteBuffer);
                        byteBuffer.flip();
                        log = log.concat(new String(byteBuffer.array()) + "\n");
                        fileChannel.close();
                        fis.close();
                    }
                } catch (Exception e) {
                    // an unreadable day's log is skipped
                }finally {
                    try {
                        if (fileChannel != null)
                            fileChannel.close();
                        if (fis != null)
                            fis.close();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return log;
    }

    /**
     * Checks every file under the files directory, subdirectories included, and judges age by
     * last-modified time, not by the date in the name; files without either prefix are never
     * touched.
     */
    public static void clearOldLogFile(Context context){

        try {
            ArrayList<File> allFiles = getAllFilesInDir(context.getFilesDir());

            for(int cntr=0;cntr< allFiles.size();cntr++) {
                File file = allFiles.get(cntr);
                // A fresh Calendar is made for each file, so the day offset below is applied once
                // and does not pile up over the loop.
                Calendar calendar  = Calendar.getInstance();

                if(file.getName().startsWith("sp_user_log_")) {
                    // Moves the cutoff back by the user-log aging interval from now; a file
                    // modified before that cutoff is deleted.
                    calendar.add(Calendar.DAY_OF_YEAR,-GeneralConstants.USER_LOGS_AGING_INTERVAL);
                    Date lastModified = new Date(file.lastModified());

                    if(lastModified.before(calendar.getTime())) {
                        boolean deleted = file.delete();
                        if (deleted) {
                            System.out.println("User Logs File cleared!!!");
                        } else {
                            System.out.println("User Logs File clearing failed!!!");
                        }
                    }
                }else if(file.getName().startsWith("admin_log_")) {
                    // Admin logs use their own aging interval for the cutoff.
                    calendar.add(Calendar.DAY_OF_YEAR,-GeneralConstants.ADMIN_LOGS_AGING_INTERVAL);
                    Date lastModified = new Date(file.lastModified());

                    if(lastModified.before(calendar.getTime())) {
                        boolean deleted = file.delete();
                        if (deleted) {
                            System.out.println("Admin Logs File cleared!!!");
                        } else {
                            System.out.println("Admin Logs File clearing failed!!!");
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Deletes path/fileName, and if it still exists afterwards tries again through its canonical
     * path; IOException from resolving that path is ignored.
     */
    public static void deleteFile(String path, String fileName, Context context) {
        File wflocaldir = new File(path, fileName);
        wflocaldir.delete();
        if (wflocaldir.exists()) {
            try {
                wflocaldir.getCanonicalFile().delete();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Returns every regular file under dir at any depth, without the directories themselves, or
     * null when dir is null.
     */
    public static ArrayList<File> getAllFilesInDir(File dir) {
        if(dir == null)
            return null;
        ArrayList<File> fileTree = new ArrayList<>();
        // An explicit stack gives an iterative depth-first walk: each directory popped has its
        // subdirectories pushed and its files collected, so deep trees need no recursion.
        Stack<File> stack = new Stack<>();

        stack.clear();
        stack.push(dir);

        while(!stack.isEmpty()){
            File child = stack.pop();
            for(File file:child.listFiles()) {
                if(file.isDirectory())
                    stack.push(file);
                else
                    fileTree.add(file);
            }
        }
        return fileTree;
    }
}
