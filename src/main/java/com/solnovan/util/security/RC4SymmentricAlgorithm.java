/*
 * Encrypts and decrypts strings with the JCE RC4 stream cipher, keyed by the UTF-8 bytes of a
 * shared secret string. Each string-level method builds a fresh instance and puts a newly
 * initialised Cipher in it. It then calls that instance's byte-array method. Ciphertext travels as
 * MIME Base64 in 76-character lines, and decrypting with the same key reverses encryption.
 */
package com.solnovan.util.security;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RC4SymmentricAlgorithm extends EncryptDecryptBase {
	/**
	 * 
	 * This is a RC4 Symmentric Algorithm Implimentation class.
	 */

	private static final String ALGORITHM = "RC4";
	private static final String className = "RC4SymmentricAlgorithm";

	private static final Logger mLog = LoggerFactory.getLogger(RC4SymmentricAlgorithm.class);

	/**
	 * Set only on instances built inside encrypt(String, String); on other instances it stays
	 * null, as does decryptCipher outside decrypt(String, String).
	 */
	private Cipher encryptCipher;

	private Cipher decryptCipher;

	/**
	 * Synchronized because a Cipher keeps internal state between calls. Any failure, including a
	 * null cipher, is rethrown wrapped with a fixed message.
	 */
	public synchronized byte[] encrypt(byte[] data) throws Exception {
		try {
			return encryptCipher.doFinal(data);

		} catch (Exception e) {
			throw new Exception("Problem encrypting string", e);
		}
	}

	public synchronized byte[] decrypt(byte[] encryptedBytes) throws Exception {
		/**
		 * 
		 * Method for Decryption the data.
		 */
		try {

			return decryptCipher.doFinal(encryptedBytes);

		} catch (Exception e) {
			throw new Exception("Problem decrypting string", e);
		}
	}

	@Override
	public String encrypt(String preSharedKey, String originalData) throws Exception {

		String methodName = "encrypt";
		String encodedString = "";

		try {
			mLog.debug("Entered the " + className + "::" + methodName);
			byte[] keyBytes = preSharedKey.getBytes("utf-8");
			// A new instance and a new Cipher per call, so concurrent callers never share
			// keystream state.
			RC4SymmentricAlgorithm encryptAgent = new RC4SymmentricAlgorithm();

			SecretKey secretKey = new SecretKeySpec(keyBytes, ALGORITHM);

			encryptAgent.encryptCipher = Cipher.getInstance(ALGORITHM);
			encryptAgent.encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey);

			byte[] encryptedDatabyte = encryptAgent.encrypt(originalData.getBytes("utf-8"));

			// The MIME encoder splits output into 76-char lines joined by the platform line
			// separator. The MIME decoder in decrypt skips those separators.
			encodedString = Base64.getMimeEncoder(76, System.lineSeparator().getBytes()).encodeToString(encryptedDatabyte);
			mLog.debug("Url generate is SSOLogin.go?agent_id=" + encodedString);
		} catch (Exception exception) {
			mLog.error("Exception in " + className + "::" + methodName + "Exception is " + exception.toString());
			// Logged, then rethrown unchanged so callers see the original exception.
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
			// The MIME decoder ignores line separators and any other characters outside the Base64
			// alphabet.
			byte decodeDataByte[] = Base64.getMimeDecoder().decode(encryptedDataString);

			RC4SymmentricAlgorithm decryptAgent = new RC4SymmentricAlgorithm();

			byte[] keyBytes = preSharedKey.getBytes("utf-8");

			SecretKey secretKey = new SecretKeySpec(keyBytes, ALGORITHM);

			decryptAgent.decryptCipher = Cipher.getInstance(ALGORITHM);
			decryptAgent.decryptCipher.init(Cipher.DECRYPT_MODE, secretKey);

			byte[] decryptedDatabyte = decryptAgent.decrypt(decodeDataByte);
			mLog.debug("original data " + new String(decryptedDatabyte));
			// Decoded as UTF-8 to match the encoding encrypt applied before encrypting.
			decodeString = new String(decryptedDatabyte, "utf-8");
		} catch (Exception exception) {

			mLog.error("Exception in " + className + "::" + methodName + "Exception is " + exception.toString());
			throw exception;
		}

		mLog.debug("Exited the " + className + "::" + methodName);
		return decodeString;
	}

}
