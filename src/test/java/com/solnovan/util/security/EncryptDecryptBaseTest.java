/*
 * Checks that getInstance returns the AES or RC4 implementation by name and that each one's
 * encrypt output decrypts back to the plaintext. AES output is line-wrapped, and its decrypt also
 * accepts the text with the separators removed. Bad keys, the wrong key, non-base-64 text and an
 * unknown algorithm name all throw.
 */
package com.solnovan.util.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.Callable;

import org.junit.Test;

public class EncryptDecryptBaseTest {

	/**
	 * Plaintext in the bracketed layout that generated tokens use.
	 */
	private static final String TEXT = "[7][3][user][request][Thu Dec 17 10:00:00 UTC 2026][Sat Jan 16 10:00:00 UTC 2027]{READ}{WRITE}";

	@Test
	public void aesRoundTrip() throws Exception {
		EncryptDecryptBase aes = EncryptDecryptBase.getInstance("SYMETRIC_AES");
		assertTrue(aes instanceof AESSymmentricAlgorithm);
		String encrypted = aes.encrypt("0123456789abcdef", TEXT);
		assertNotEquals(TEXT, encrypted);
		// The wrapping is why the token test requires newline-free tokens from generateToken.
		assertTrue("wrapped like the base-64 encoder the tokens expect", encrypted.contains(System.lineSeparator()));
		assertEquals(TEXT, aes.decrypt("0123456789abcdef", encrypted));
		assertEquals(TEXT, aes.decrypt("0123456789abcdef", encrypted.replace(System.lineSeparator(), "")));
	}

	@Test
	public void rc4RoundTrip() throws Exception {
		EncryptDecryptBase rc4 = EncryptDecryptBase.getInstance("SYMETRIC_RC4");
		assertTrue(rc4 instanceof RC4SymmentricAlgorithm);
		String encrypted = rc4.encrypt("a pre-shared key", TEXT);
		assertNotEquals(TEXT, encrypted);
		assertEquals(TEXT, rc4.decrypt("a pre-shared key", encrypted));
	}

	@Test
	public void badKeyTextOrNameFails() throws Exception {
		EncryptDecryptBase aes = EncryptDecryptBase.getInstance("SYMETRIC_AES");
		EncryptDecryptBase rc4 = EncryptDecryptBase.getInstance("SYMETRIC_RC4");
		String encrypted = aes.encrypt("0123456789abcdef", TEXT);
		// keys of a length the cipher refuses, the wrong key, text that is no base-64
		Callable<?>[] refused = { () -> aes.encrypt("short", TEXT), () -> rc4.encrypt("key", TEXT),
				() -> aes.decrypt("fedcba9876543210", encrypted), () -> rc4.decrypt("a pre-shared key", "A") };
		// fail throws AssertionError, which is not an Exception, so a call that returns fails the
		// test instead of being caught below.
		for (Callable<?> call : refused) {
			try {
				fail("answered " + call.call());
			} catch (Exception expected) {
				// the failure reaches the caller
			}
		}
		try {
			EncryptDecryptBase.getInstance("SYMETRIC_DES");
			fail("unknown algorithm accepted");
		} catch (Exception expected) {
			// The message must name the rejected algorithm.
			assertTrue(expected.getMessage().contains("SYMETRIC_DES"));
		}
	}
}
