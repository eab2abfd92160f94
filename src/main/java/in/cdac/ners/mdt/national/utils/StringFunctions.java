/*
 * Null-tolerant helpers for strings, collections, maps, numbers and objects. Most checks return
 * false instead of throwing: a null or unparsable string, for example, raises an exception inside
 * a try block, and the catch turns it into false. The numeric validity checks count only strictly
 * positive values.
 */
package in.cdac.ners.mdt.national.utils;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Map;

public class StringFunctions {
    public static String toEmptyString(String s){
        // Trims non-null input, so "  a " becomes "a" and null becomes "".
        return (s == null)? "" : s.trim();
    }

    /**
     * Blank input collapses to null: "   " becomes null and " a " becomes "a".
     */
    public static String toNullString(String s){
        return (s == null || s.trim().isEmpty()) ? null : s.trim();
    }

    public static boolean isNullOrEmpty(String s){
        return (s == null || s.trim().isEmpty());
    }

    public static boolean isEmptyOrNullCollection(Collection collection){
        return (collection == null || collection.isEmpty());
    }

    public static boolean isEmptyOrNullMap(Map inputMap){
        return (inputMap == null || inputMap.isEmpty());
    }

    /**
     * Passes only when the trimmed text parses as a long: " 42 " is true, while "4.2" and null are
     * false.
     */
    public static boolean isValidLong(String tStr){
        boolean result = false;
        try{
            Long.parseLong(tStr.trim());
            result = true;
        }catch(Exception ex){

        }
        return result;
    }

    /**
     * Checks positivity only, so 0 and negative values are false.
     */
    public static boolean isValidLong(Long tLong){
        boolean result = false;
        try{
            result = (tLong != null && tLong > 0);
        }catch(Exception ex){

        }
        return result;
    }

    public static boolean isValidInteger(String tStr){
        boolean result = false;
        try{
            Integer.parseInt(tStr.trim());
            result = true;
        }catch(Exception ex){

        }
        return result;
    }

    public static boolean isValidInteger(Integer tInt){
        boolean result = false;
        try{
            result = (tInt != null && tInt > 0);
        }catch(Exception ex){

        }
        return result;
    }

    /**
     * Turns null or non-positive values into "", so 0 prints as an empty field.
     */
    public static String toValidLong(Long tLong){
        try {
            return (tLong != null && tLong > 0L) ? String.valueOf(tLong) : "";
        }catch (Exception e){
            return " ";
        }
    }

    public static String toValidInteger(Integer tInt){
        try {
            return (tInt != null && tInt > 0) ? String.valueOf(tInt) : "";
        }catch (Exception e){
            return " ";
        }
    }

    /**
     * Page numbers start at 0, so 0 is accepted here, whereas page sizes must be at least 1.
     */
    public static boolean isValidPageNumber(Integer pageNumber){
        boolean result = false;

        if(pageNumber != null && pageNumber > -1){
            result = true;
        }

        return result;
    }

    public static boolean isValidPageSize(Integer pageSize){
        boolean result = false;

        if(pageSize != null && pageSize > 0){
            result = true;
        }

        return result;
    }

    public static boolean isValidDouble(Double tDouble){
        boolean result = false;
        try{
            result = (tDouble != null && tDouble > 0);
        }catch(Exception ex){

        }
        return result;
    }

    /**
     * Anything Double.parseDouble accepts after trimming passes, including "1e3" and "NaN".
     */
    public static boolean isValidDouble(String tStr){
        boolean result = false;
        try{
            Double.parseDouble(tStr.trim());
            result = true;
        }catch(Exception ex){

        }
        return result;
    }

    /** Method to make the line length fixed */
    public static String getMultiLinedString(String line, int number) {
        /** Create StringBuilder object */
        final StringBuilder sb = new StringBuilder();
        /** String length*/
        final int length = line.length();

        /** Set the starting point */
        int start = 0;

        // Cuts the line into chunks of the given width and ends each chunk with a newline,
        // including the last one. With "abcdefg" and a width of 3, the result is "abc\ndef\ng\n";
        // an empty line gives "". The width must be positive for start to advance.
        while (start < length) {
            final int begin = start + number;
            sb.append(line.substring(start, Math.min(begin, line.length())));
            sb.append("\n");

            start = begin;
        }
        return sb.toString();
    }

    /**
     * True only for a non-null array that holds at least one byte.
     */
    public static boolean isValidByteArray(byte[] tBArr){
        boolean result = false;
        try{
            result = (tBArr != null && tBArr.length >0);
        }catch(Exception ex){

        }
        return result;
    }

    public static boolean isValidObject(Object tObj){
        boolean result = false;
        result = tObj != null;
        return result;
    }

    public static boolean isValidTimestamp(Timestamp tTS){
        boolean result = false;
        result = tTS != null;
        return result;
    }

}
