package com.solnovan.util.security;

/**
 * Base of the symmetric ciphers that encrypt and decrypt tokens with a pre-shared key. The
 * algorithm is chosen by name, as the AlgorithmName setting gives it.
 */
public abstract class EncryptDecryptBase {

	public static final String SYMETRIC_AES = "SYMETRIC_AES";
	public static final String SYMETRIC_RC4 = "SYMETRIC_RC4";

	/**
	 * @param algorithmName SYMETRIC_AES or SYMETRIC_RC4
	 * @return a new instance of the named algorithm
	 * @throws Exception for any other name
	 */
	public static EncryptDecryptBase getInstance(String algorithmName) throws Exception {
		if (SYMETRIC_AES.equals(algorithmName)) {
			return new AESSymmentricAlgorithm();
		}
		if (SYMETRIC_RC4.equals(algorithmName)) {
			return new RC4SymmentricAlgorithm();
		}
		throw new Exception("Unsupported algorithm " + algorithmName);
	}

	/** Encrypts originalData with the key and returns it as base-64 text. */
	public abstract String encrypt(String preSharedKey, String originalData) throws Exception;

	/** Decodes and decrypts the base-64 text made by encrypt. */
	public abstract String decrypt(String preSharedKey, String encryptedDataString) throws Exception;
}
