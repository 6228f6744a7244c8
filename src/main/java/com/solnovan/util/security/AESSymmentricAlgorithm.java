/*
 * Encrypts and decrypts text with AES under a pre-shared key, returning and taking base-64 text.
 * Both methods build the key from the key text's UTF-8 bytes and get a fresh Cipher for each call.
 * The class keeps no state between calls. Any failure is logged with the method name and rethrown
 * unchanged to the caller.
 */
package com.solnovan.util.security;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AESSymmentricAlgorithm extends EncryptDecryptBase {
	/**
	 * 
	 * This is an AES Symmentric Algorithm Implimentation class, chosen by the name SYMETRIC_AES.
	 * The key is the UTF-8 bytes of the pre-shared key: 16, 24 or 32 of them.
	 */

	private static final String ALGORITHM = "AES";
	private static final String className = "AESSymmentricAlgorithm";

	private static final Logger mLog = LoggerFactory.getLogger(AESSymmentricAlgorithm.class);

	@Override
	public String encrypt(String preSharedKey, String originalData) throws Exception {

		String methodName = "encrypt";
		String encodedString = "";

		try {
			mLog.debug("Entered the " + className + "::" + methodName);
			// Cipher.init rejects keys whose UTF-8 length is not 16, 24 or 32 bytes. A
			// 16-character ASCII key gives 16 bytes, but a non-ASCII character takes more than one
			// byte.
			SecretKey secretKey = new SecretKeySpec(preSharedKey.getBytes("utf-8"), ALGORITHM);

			Cipher encryptCipher = Cipher.getInstance(ALGORITHM);
			encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);

			byte[] encryptedDatabyte = encryptCipher.doFinal(originalData.getBytes("utf-8"));

			// MIME base-64 breaks the output into 76-character lines joined by the platform line
			// separator; decrypt's MIME decoder skips those separators.
			encodedString = Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(encryptedDatabyte);
		} catch (Exception exception) {
			mLog.error("Exception in " + className + "::" + methodName + "Exception is " + exception.toString());
			throw exception;
		}

		mLog.debug("Exited the " + className + "::" + methodName);
		return encodedString;
	}

	@Override
	public String decrypt(String preSharedKey, String encryptedDataString) throws Exception {
		String methodName = "decrypt";
		String decodeString = "";
		try {
			mLog.debug("Entered the " + className + "::" + methodName);
			byte decodeDataByte[] = Base64.getMimeDecoder().decode(encryptedDataString);

			SecretKey secretKey = new SecretKeySpec(preSharedKey.getBytes("utf-8"), ALGORITHM);

			Cipher decryptCipher = Cipher.getInstance(ALGORITHM);
			decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);

			decodeString = new String(decryptCipher.doFinal(decodeDataByte), "utf-8");
		} catch (Exception exception) {
			mLog.error("Exception in " + className + "::" + methodName + "Exception is " + exception.toString());
			throw exception;
		}

		mLog.debug("Exited the " + className + "::" + methodName);
		return decodeString;
	}

}
