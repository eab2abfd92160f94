/*
 * Encrypts strings with AES and returns Base64 text, and decrypts such text back. Each call
 * rebuilds the key and cipher from the given key string and stores them in the static fields, so a
 * round trip works only when both calls get the same key string.
 */
package in.cdac.ners.client.v2.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Crypter {
	private static SecretKey secretKey;
	private static Base64.Encoder encoder = Base64.getEncoder();
	private static Base64.Decoder decoder = Base64.getDecoder();
	private static Cipher cipher;

	public static String encrypt(String data, String SECRET_KEY_STRING)
			throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {

		// Key bytes use the platform default charset; their count must be 16, 24 or 32, or
		// cipher.init throws InvalidKeyException.
		secretKey = new SecretKeySpec(SECRET_KEY_STRING.getBytes(), 0, SECRET_KEY_STRING.getBytes().length, "AES");
		cipher = Cipher.getInstance("AES");

		byte[] data_byte_array = data.getBytes();

		cipher.init(Cipher.ENCRYPT_MODE, secretKey);

		byte[] encrypted_data_byte_array = cipher.doFinal(data_byte_array);

		return encoder.encodeToString(encrypted_data_byte_array);
	}

	public static String decrypt(String encrypted_string, String SECRET_KEY_STRING)
			throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, NoSuchAlgorithmException,
			NoSuchPaddingException {

		secretKey = new SecretKeySpec(SECRET_KEY_STRING.getBytes(), 0, SECRET_KEY_STRING.getBytes().length, "AES");
		cipher = Cipher.getInstance("AES");

		// Input that is not valid Base64 throws IllegalArgumentException here, before any cipher
		// work.
		byte[] decodedEncryptedData = decoder.decode(encrypted_string);

		cipher.init(Cipher.DECRYPT_MODE, secretKey);

		// A different key or altered ciphertext usually surfaces here as BadPaddingException.
		byte[] decrypted = cipher.doFinal(decodedEncryptedData);
		return new String(decrypted);

	}

}
