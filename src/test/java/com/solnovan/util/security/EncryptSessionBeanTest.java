/*
 * Checks EncryptSessionBean against the JDK: encryptData's MD5 and SHA-1 digests in hex, unpadded
 * base-64 and one-char-per-byte string form, and the HMAC-SHA1 helpers. Texts and keys are turned
 * into bytes as ISO-8859-1 on both sides. Unsupported algorithm or output names give null.
 */
package com.solnovan.util.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class EncryptSessionBeanTest {

	private final EncryptSessionBean bean = new EncryptSessionBean();

	private static byte[] digest(String algorithm, String text) throws Exception {
		// ISO-8859-1 gives one byte per char, matching the string output form below.
		return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.ISO_8859_1));
	}

	private static String hex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			// Two lowercase hex digits per byte, keeping the leading zero, so 0x0a becomes "0a".
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}

	@Test
	public void digestsMatchTheJdk() throws Exception {
		// About 86 chars, more than one 64-byte block.
		String text = "The quick brown fox jumps over the lazy dog, twice over to pass one block of sixty-four";
		// Algorithm names match regardless of case, and a null output format gives hex.
		assertEquals(hex(digest("MD5", text)), bean.encryptData("md5", text, null));
		assertEquals(hex(digest("SHA-1", text)), bean.encryptData("SHA-1", text, "hex"));
		// The base-64 form has no trailing padding.
		assertEquals(Base64.getEncoder().withoutPadding().encodeToString(digest("SHA-1", text)), bean.encryptData("sha-1", text, "base-64"));
		assertEquals("a digest whose base-64 ends in A", "rBZZBpzgfEiHsGkEPrJU7UdZ6ZA", bean.encryptData("sha-1", "quay-ledger-15", "base-64"));
		// Each digest byte becomes the char with the same ISO-8859-1 code.
		assertEquals(new String(digest("SHA-1", text), StandardCharsets.ISO_8859_1), bean.encryptData("sha-1", text, "string"));
	}

	@Test
	public void unsupportedAlgorithmOrOutputGivesNull() {
		// An unsupported algorithm or output format gives null instead of throwing.
		assertNull(bean.encryptData("md4", "abc", "hex"));
		assertNull(bean.encryptData("sha-256", "abc", "hex"));
		assertNull(bean.encryptData("sha-1", "abc", "octal"));
	}

	@Test
	public void hmacHelpersMatchTheJdk() throws Exception {
		// a short key, and one longer than a block whose base-64 result ends in A
		for (String key : new String[] { "secret-key", "long-key-39" + "x".repeat(62) }) {
			// The JDK's HMAC is the reference for each key. The second key has 11 + 62 = 73 bytes,
			// more than the 64-byte block, so HMAC hashes it before use.
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "HmacSHA1"));
			byte[] expected = mac.doFinal("message to sign".getBytes(StandardCharsets.ISO_8859_1));
			assertEquals(hex(expected), bean.hex_hmac_sha1(key, "message to sign"));
			assertEquals(Base64.getEncoder().withoutPadding().encodeToString(expected), bean.b64_hmac_sha1(key, "message to sign"));
		}
	}
}
