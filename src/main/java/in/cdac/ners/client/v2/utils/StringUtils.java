package in.cdac.ners.client.v2.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.apache.log4j.Logger;

public class StringUtils {
	private static final Logger log = Logger.getLogger(StringUtils.class);

	public static boolean isEmpty(Collection collection) {
		return (collection == null || collection.isEmpty());
	}

	/**
	 * Check String is empty or not
	 * 
	 * @param string
	 * @return true if object is <code>null</code> or the representative string is
	 *         empty
	 */
	public static boolean isEmpty(String string) {
		return (string == null || string.trim().isEmpty());
	}

	/**
	 * Check Object is empty or not
	 * 
	 * @param obj
	 * @return true if object <code>null</code> or the representative string is
	 *         empty
	 */
	public static boolean isEmpty(Object obj) {

		return obj == null || obj.toString().trim().isEmpty();
	}

	/**
	 * Split the String at end of line
	 * 
	 * @param string
	 * @return String array
	 */
	public static String[] splitStringByLine(String string) {
		return string.split(System.getProperty("line.separator"));
	}

	/**
	 * Remove the Character/Symbol from the telephone no, which is not number and
	 * +sign
	 * 
	 * @param string
	 * @return PhoneNumber without a leading +91 country code, 0 if the string is null
	 */
	public static Long getPhoneNo(String string) {
		if (string != null) {
			String tmpContactNo = string.replaceAll("[^0-9+]", "");
			long contactNo;
			if (tmpContactNo.length() == 13 && tmpContactNo.startsWith("+91"))
				tmpContactNo = tmpContactNo.substring(3, tmpContactNo.length());
			contactNo = Long.valueOf(tmpContactNo);
			return contactNo;
		}
		return 0l;
	}

	/**
	 * return the String from given hex string
	 * 
	 * @param hexString
	 * @return decoded string
	 * @throws Exception
	 */
	public static String convertHexToString(String hexString) throws Exception {
		if (isEmpty(hexString)) {
			return null;
		}
		try {
			hexString.matches("[0-9A-F]+");
		} catch (NumberFormatException ex) {
			throw new Exception(ex);
		}

		// every 4 hex digits form one character
		StringBuilder output = new StringBuilder();
		for (int i = 0; i < hexString.length() - 1; i = i + 4) {
			String entity = hexString.substring(i, (i + 4));
			output.append((char) Integer.parseInt(entity, 16));
		}
		return output.toString();
	}

	/**
	 * Take the GIScoordinate and split into string array, input HYD|N17.512751
	 * E078.510749
	 * 
	 * @param giscoordinate
	 * @return if string Array is valid then return else null
	 */
	public static String[] parseGISCoordinate(String giscoordinate) {

		List<String> match = new ArrayList<String>();
		Matcher m = Pattern.compile("\\d+\\.\\d++|N+|E+").matcher(giscoordinate);
		while (m.find()) {
			match.add(m.group());
		}
		if (match.size() == 4) {
			return match.toArray(new String[match.size()]);
		} else
			return null;
	}

	public static String strArrayToString(String[] strArray) {
		StringBuffer sBuffer = new StringBuffer();
		for (int i = 0; i < strArray.length; i++) {
			String str = strArray[i];
			if (null != str) {
				sBuffer.append(str);
			}
			if (i != strArray.length - 1)
				sBuffer.append(",");
		}
		return sBuffer.toString();
	}

	public static String strArrayToString(GeoResponse.Result[] strArray) {
		StringBuffer sBuffer = new StringBuffer();
		for (int i = 0; i < strArray.length; i++) {
			GeoResponse.Result str = strArray[i];
			if (null != str) {
				sBuffer.append(str);
			}
			if (i != strArray.length - 1)
				sBuffer.append(",");
		}
		return sBuffer.toString();
	}

	/***
	 * return boolean is number or not
	 * 
	 * @param phNo
	 * @return
	 */
	public static boolean isValidPhoneNo(String phNo) {

		if (isEmpty(phNo) || (3 > phNo.length())) {
			return false;
		}
		try {
			Long.parseLong(phNo);
		} catch (NumberFormatException ex) {
			return false;
		}
		return true;
	}

	/**
	 * Validate Mobile number
	 * 
	 * @param phNo
	 * @return true if Mobile Number is valid
	 */
	public static boolean isValidMobileNo(Long phNo) {

		if (isEmpty(phNo))
			return false;
		boolean ret = false;
		String tmpStr = String.valueOf(phNo);
		// Mobile number with country code is handled
		if (tmpStr.length() > 10) {
			phNo = getPhoneNo("+" + tmpStr);
			tmpStr = String.valueOf(phNo);
		}

		try {
			ret = tmpStr.matches("^[6-9]\\d{9}$");
		} catch (NumberFormatException ne) {

		}
		System.out.println("TRACE --> StringUtils.isValidMobileNo(" + phNo + ")-> Valid:" + ret);
		return ret;
	}

	/**
	 * Returns Cyclic Redundancy Check value
	 * 
	 * @param message
	 * @return the generated CRC from the message
	 */
	public static String getCRC(String message) {
		Checksum crc = new CRC32();
		byte bytes[] = message.getBytes();
		crc.update(bytes, 0, bytes.length);
		return Long.toHexString(crc.getValue());

	}

	/**
	 * Method apply i given String and comma method will append the string
	 * 
	 * @param str1
	 * @param str2
	 * @param str3
	 * @return addition to string
	 */
	public static String commaCat(String str1, String str2, String str3) {
		if (null == str1) {
			str1 = "";
		}
		if (null != str2) {
			str1 = str1 + "," + str2;
		}
		if (null != str3) {
			str1 = str1 + "," + str3;
		}
		return str1;
	}

	/**
	 * Method apply i given String and comma method will append the string
	 * 
	 * @param str1
	 * @param str2
	 * @return addition to string
	 */
	public static String commaCat(String str1, String str2) {
		if (null == str1) {
			str1 = "";
		}
		if (null != str2) {
			str1 = str1 + "," + str2;
		}

		return str1;
	}

	/**
	 * Check IP is valid or not
	 * 
	 * @param ipAddress
	 * @return true if it is valid
	 */
	public static boolean isValidIp(String ipAddress) {
		boolean bValid = false;
		if (ipAddress != null && !"0.0.0.0".equals(ipAddress)) {
			if ("".equals(ipAddress.trim())) {
				bValid = false;
			} else {

				bValid = true;
			}
		}
		return bValid;
	}

	/**
	 * Comes in the format "yyyy"/"mm"/"dd"
	 * 
	 * @param eventTime
	 * @return
	 */
	public static String getVoicePathFromEventTime(Timestamp eventTime) {

		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(eventTime.getTime());
		int yyyy = c.get(Calendar.YEAR);
		int mm = c.get(Calendar.MONTH) + 1;
		int dd = c.get(Calendar.DAY_OF_MONTH);
		return yyyy + "/" + mm + "/" + dd;
	}

	/**
	 * Check weather Longitude and latitude valid or not
	 * 
	 * @param latitude
	 * @param longitude
	 * @return true if Longitude and latitude valid
	 */
	public static boolean isValidCoordinates(Double latitude, Double longitude) {
		if (latitude != null && longitude != null) {
			if (0 < latitude && 0 < longitude)
				return true;
		}
		return false;
	}

	/**
	 * The String encryption
	 * 
	 * @param data
	 * @return
	 */
	public static String encryptText(String data) {

		try {
			return Crypter.encrypt(data, "<AES_SECRET_KEY>");
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchAlgorithmException
				| NoSuchPaddingException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * The String decryption
	 * 
	 * @param data
	 * @return
	 */
	public static String decryptText(String data) {

		try {
			return Crypter.decrypt(data, "<AES_SECRET_KEY>");
		} catch (InvalidKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchAlgorithmException
				| NoSuchPaddingException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * check for whether a long is valid
	 * 
	 * @param id
	 * @return
	 */
	public static boolean isValidLong(Long id) {

		try {
			if (id != null && id > 0) {
				return true;
			}
		} catch (Exception e) {

		}

		return false;
	}

	/**
	 * check for whether an int is valid
	 * 
	 * @param val
	 * @return
	 */
	public static boolean isValidInt(Integer val) {

		try {
			if (val != null && val > 0) {
				return true;
			}
		} catch (Exception e) {

		}

		return false;
	}

	/**
	 * Check for timestamp validation (Milliseconds)
	 * 
	 * @param time
	 * @return
	 */
	public static boolean isValidTime(Long time) {
		if (isEmpty(time))
			return false;
		try {
			Timestamp ts = new Timestamp(time);
			return true;
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * Checks for whether a timestamp pair is valid
	 * 
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static boolean isValidStartAndEndTime(Long startTime, Long endTime) {
		if (isEmpty(startTime) || isEmpty(endTime))
			return false;
		try {
			Timestamp sTime = new Timestamp(startTime);
			Timestamp eTime = new Timestamp(endTime);

			if (eTime.after(sTime))
				return true;
		} catch (Exception e) {

		}
		return false;
	}

	public static int calculateAge(Date dateOfBirth) {
		int age = 0;
		Calendar birthDay = Calendar.getInstance();
		birthDay.setTime(dateOfBirth);
		int dobDay = birthDay.get(Calendar.DAY_OF_MONTH);
		int dobMonth = birthDay.get(Calendar.MONTH) + 1;
		int dobYear = birthDay.get(Calendar.YEAR);

		LocalDate past = LocalDate.of(dobYear, dobMonth, dobDay);
		Period p = Period.between(past, LocalDate.now());

		age = p.getYears();
		return age;
	}

	public static String getValidCallerName(String name, String fallback) {
		if (isEmpty(name))
			name = fallback;
		if (isEmpty(name) || name.equalsIgnoreCase("Not Available"))
			return "Caller";
		else
			return name;
	}

	public static long getValidPhoneNo(Long phoneNo, Long altNo, Long altNo1, Long imsi) {
		long ret = 0;
		if (isValidMobileNo(phoneNo))
			ret = phoneNo;
		else if (isValidMobileNo(altNo))
			ret = altNo;
		else if (isValidMobileNo(altNo1))
			ret = altNo1;
		else if (isValidMobileNo(imsi))
			ret = imsi;
		System.out.println("TRACE --> StringUtils.getValidPhoneNo(" + phoneNo + "," + altNo + "," + altNo1 + "," + imsi
				+ ")-> Returning:" + ret);
		return ret;
	}

	public static String returnNoNull(String bloodGroup, String def) {
		if (isEmpty(bloodGroup)) {
			return def;
		}
		return bloodGroup;
	}

	public static String blankIfNull(String value) {
		if (isEmpty(value) || value.equalsIgnoreCase("null")) {
			return "";
		}
		return value;
	}

	public static Timestamp dateStringToTimestamp_yyyyMMdd_hh_mm_ss(String date) {
		try {
			Date resultDate = (Date) new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date);
			return new Timestamp(resultDate.getTime());
		} catch (Exception e) {
			return null;

		}
	}

	public static boolean isJSONValid(String jsonInString) {
		Gson gson = new Gson();
		try {
			gson.fromJson(jsonInString, Object.class);
			return true;
		} catch (JsonSyntaxException ex) {
			return false;
		}
	}

	public static List<java.sql.Date> getDailyPartitionList(Long startTime, Long endTime) {
		List<java.sql.Date> dateList = new ArrayList<>();
		long DAY_IN_MS = 1000 * 60 * 60 * 24;

		while (startTime <= endTime) {
			dateList.add(new java.sql.Date((Long) startTime));
			startTime = startTime + (DAY_IN_MS);
		}

		return dateList;

	}

	/***
	 * Return empty string if there is any problem in decoding.
	 * 
	 * @param base64Encoded_String
	 * @return
	 */
	public static String decodeBase64String(String base64Encoded_String) {
		byte[] decodedByteArray;
		String decodedString;
		try {
			decodedByteArray = Base64.getDecoder().decode(base64Encoded_String);
			decodedString = new String(decodedByteArray);
		} catch (Exception e) {
			e.printStackTrace();
			decodedString = "";
		}
		return decodedString;
	}

	public static List<Date> getDates(Date stDate, Date endDate) {
		try {

			DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

			Date startingDate = sdf.parse(sdf.format(stDate));

			List<Date> dates = new ArrayList<Date>();

			long interval = 24 * 1000 * 60 * 60; // 1 day in millis

			long startTimems = startingDate.getTime();
			if (endDate == null) {
				dates.add(new Date(startTimems));
			} else {
				Date endingDate = sdf.parse(sdf.format(endDate));
				long endtimems = endingDate.getTime();
				while (startTimems <= endtimems) {
					dates.add(new Date(startTimems));
					startTimems = startTimems + interval; // Increase time by
															// required interval
				}
			}

			return dates;
		} catch (Exception e) {
			return null;
		}
	}
	public static String getValueFromJson(String json, String element) {
	  JsonParser parser = new JsonParser();
	  JsonObject jsonObj = parser.parse(json).getAsJsonObject();
	  String reqValue = jsonObj.has(element) ? jsonObj.get(element).getAsString() : null;
	  if (reqValue==null)
		reqValue="";
	 return reqValue;
	}
}
