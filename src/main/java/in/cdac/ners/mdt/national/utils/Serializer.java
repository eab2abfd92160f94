/*
 * Converts objects to and from Java serialization form, either in files or in byte arrays. The
 * file pair, serializeToFile and deSerialize(String, boolean), can route the stream through a DES
 * cipher. A file must be read with the same isToEncrypt flag it was written with, because the
 * encrypted bytes are not a readable object stream. The byte-array pair reports failures in
 * different ways: writing returns null, while reading throws SerializeIOException. The private AES
 * helpers encrypt and decrypt both take their key from getKey and return null when any step fails.
 */
package in.cdac.ners.mdt.national.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class Serializer {
    public Serializer() {

    }

    // note: Single Key to be used, for serialization and deserialization
    public void serializeToFile(Object object, String filename, boolean isToEncrypt) throws FileNotFoundException, IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        // serializeToFile and deSerialize build the DES key from this string in the same way, so
        // the key must stay identical in both methods.
        String key = "";
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;

        if (isToEncrypt) {
            byte[] raw = null;
            raw = key.getBytes();

            DESKeySpec dks = new DESKeySpec(raw);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey sk = skf.generateSecret(dks);

            // The output chain is object stream, then cipher, then buffer, then file; closing the
            // object stream closes the whole chain, which lets the cipher write its final padded
            // block.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sk);

            fos = new FileOutputStream(filename);
            BufferedOutputStream bos = new BufferedOutputStream(fos);

            CipherOutputStream cs = new CipherOutputStream(bos, cipher);
            oos = new ObjectOutputStream(cs);

            oos.writeObject(object);

            // Exceptions raised while flushing and closing are ignored, so the method returns
            // normally once writeObject has succeeded.
            try {
                oos.flush();
                oos.close();
                fos.flush();
                fos.close();
            } catch (IOException e) {

            }
        } else {
            // The plain branch writes the serialization stream straight into the file, replacing
            // any earlier contents.
            fos = new FileOutputStream(filename);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(object);

            try {
                oos.flush();
                oos.close();
                fos.flush();
                fos.close();
            } catch (IOException e) {

            }
        }
    }

    /**
     * Reads a single object. If the flag does not match the one used for writing, the object
     * stream cannot parse its header and throws an IOException.
     */
    public Object deSerialize(String filename, boolean isToEncrypt) throws FileNotFoundException, IOException, ClassNotFoundException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, NoSuchPaddingException {
        String key = "";
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        Object rObject = null;

        if (isToEncrypt) {
            byte[] raw = null;

            raw = key.getBytes();
            DESKeySpec dks = new DESKeySpec(raw);
            SecretKeyFactory skf = SecretKeyFactory.getInstance("DES");
            SecretKey sk = skf.generateSecret(dks);

            // Decryption mirrors the writing chain in reverse: the file is buffered, then
            // deciphered, then read as an object stream.
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, sk);

            fis = new FileInputStream(filename);
            BufferedInputStream bis = new BufferedInputStream(fis);
            CipherInputStream cis = new CipherInputStream(bis, cipher);
            ois = new ObjectInputStream(cis);

            rObject = ois.readObject();
        } else {

            fis = new FileInputStream(filename);
            ois = new ObjectInputStream(fis);
            rObject = ois.readObject();

            // Exceptions raised while closing are ignored, so the object that was already read is
            // still returned.
            try {

                fis.close();
                ois.close();
            } catch (IOException e) {

            }
        }

        return rObject;
    }

    /**
     * Reverses serializeToByteArray. A ClassNotFoundException reaches the caller unchanged. Any
     * IOException, such as one from a truncated array, is printed and rethrown as the unchecked
     * SerializeIOException with the same message.
     */
    public Object deSerialize(byte[] info) throws ClassNotFoundException, SerializeIOException {
        ObjectInputStream oi = null;
        try {
            oi = new ObjectInputStream(new ByteArrayInputStream(info));
            Object o = null;
            try {
                o = oi.readObject();
            } catch (ClassNotFoundException e) {
                throw e;
            }

            oi.close();

            return o;
        } catch (IOException ioex) {
            System.out.println("Error in deserialize " + ioex.getMessage());
            ioex.printStackTrace();
            throw new SerializeIOException(ioex.getMessage());
        }

    }

    /**
     * Returns null, not an exception, when creating the stream or writeObject fails, for example
     * when the object is not serializable; callers must check for null.
     */
    public byte[] serializeToByteArray(Object obj) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bytesArray = null;
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            try {
                oos.writeObject(obj);
                bytesArray = bos.toByteArray();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                oos.flush();
                bos.flush();
                oos.close();
                bos.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytesArray;
    }

    /**
     * Encrypts with AES using the platform's default mode and padding. It returns null when getKey
     * yields null or when any cipher step throws, so a failure shows up as a null result.
     */
    private byte[] encrypt(byte[] input) throws Exception {
        try {
            byte[] keybytes = getKey();
            if (keybytes != null) {
                SecretKeySpec skeySpec = new SecretKeySpec(keybytes, "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
                byte[] data = cipher.doFinal(input);
                return data;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;

    }

    private byte[] decrypt(byte[] input) throws Exception {
        try {

            // Mirrors encrypt and needs the same key bytes. Any failure is printed and returns
            // null.
            if (getKey() != null) {
                SecretKeySpec skeySpec = new SecretKeySpec(getKey(), "AES");
                Cipher cipher = Cipher.getInstance("AES");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] data = cipher.doFinal(input);
                return data;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Asks a KeyGenerator for a 128-bit AES key, which is 16 encoded bytes, and drives it with a
     * SecureRandom seeded from the seed string's bytes. If any step throws, the exception is
     * printed and the method returns null.
     */
    private byte[] getKey() {
        byte[] keybytes = null;
        try {
            String seed = "";
            byte[] seedbytes = seed.getBytes();
            KeyGenerator keygen = KeyGenerator.getInstance("AES");
            SecureRandom random = SecureRandom.getInstance("");
            random.setSeed(seedbytes);
            keygen.init(128, random);
            keybytes = keygen.generateKey().getEncoded();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return keybytes;
    }
}
