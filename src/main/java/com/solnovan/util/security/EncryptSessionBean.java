/*
 * Computes MD5 and SHA-1 digests of strings with plain int arithmetic, plus HMAC-SHA-1, and
 * renders them as hex, Base64 or raw character strings. encryptData picks a path from an algorithm
 * name and, for SHA-1, an output format name, and returns null for any pair it does not handle.
 * Each digest path packs characters into int words (little-endian for MD5, big-endian for SHA-1),
 * pads to 16-word blocks, runs the compression steps over each block and passes the final state
 * words to an encoder. The digest methods use only locals and constant-valued fields, so calls do
 * not affect one another.
 */
package com.solnovan.util.security;

import javax.ejb.EJBException;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.naming.Context;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class EncryptSessionBean {

	private static final Logger mLog = LoggerFactory.getLogger(EncryptSessionBean.class);
	private SessionContext ctx;
	private Context initialContext = null;

	public void setSessionContext(SessionContext context) throws EJBException {
		this.ctx = context;
	}

	/**
	 * Both names are matched ignoring case. encAlgorithm must be non-null, and so must encryptTo
	 * on the sha-1 path, or equalsIgnoreCase throws. The md5 path ignores encryptTo and yields 32
	 * lowercase hex characters. Unlike the SHA-1 helpers, calcMD5 does not map a null encData to
	 * empty.
	 */
	public String encryptData(String encAlgorithm, String encData, String encryptTo) {

		mLog.debug("inside encryptData algorithm--" + encAlgorithm + " data--" + encData + "type--" + encryptTo);
		String returnVal = null;
		if (encAlgorithm.equalsIgnoreCase("md5")) {
			mLog.debug("inside MD5 before calcMD5");

			returnVal = calcMD5(encData);
		} else if (encAlgorithm.equalsIgnoreCase("md4")) {
			// md4 is not supported; null is returned
		} else if (encAlgorithm.equalsIgnoreCase("sha-1")) {

			mLog.debug("inside sha-1");
			if (encryptTo.equalsIgnoreCase("hex")) {
				mLog.debug("inside hex before hex_sha1");
				returnVal = hex_sha1(encData);
				mLog.debug("after hex_sha1(" + encData + ")--" + returnVal);
			} else if (encryptTo.equalsIgnoreCase("base-64")) {
				mLog.debug("inside base-64 before b64_sha1");
				returnVal = b64_sha1(encData);
				mLog.debug("after b64_sha1(" + encData + ")--" + returnVal);
			} else if (encryptTo.equalsIgnoreCase("string")) {
				mLog.debug("inside string before str_sha1");
				returnVal = str_sha1(encData);
				mLog.debug("after str_sha1(" + encData + ")--" + returnVal);
			}

		}
		return returnVal;
	}

	// ===== MD5 ========================
	String MD5_hex_chr = "0123456789abcdef";

	/**
	 * Emits the four bytes of num least significant first, each as two hex digits (high nibble,
	 * then low), which is MD5's output byte order; e.g. 0x01020304 becomes "04030201".
	 */
	private String MD5_rhex(int num) {
		String str = "";

		for (int j = 0; j <= 3; j++)
			str += "" + MD5_hex_chr.charAt((num >> (j * 8 + 4)) & 0x0F) + MD5_hex_chr.charAt((num >> (j * 8)) & 0x0F);
		return str;
	}

	/**
	 * Each block is 16 words (64 bytes). The count leaves room for the 0x80 marker and the 8-byte
	 * length: 55 chars give ((55+8)>>6)+1 = 1 block, 56 chars give 2. Only the low 8 bits of each
	 * char are kept, four per word, little-endian.
	 */
	private int[] MD5_str2blks(String str) {
		int nblk = ((str.length() + 8) >> 6) + 1;
		int[] blks = new int[nblk * 16];
		int i = 0;
		for (i = 0; i < nblk * 16; i++)
			blks[i] = 0;
		for (i = 0; i < str.length(); i++)
			blks[i >> 2] |= (str.charAt(i) & 0xFF) << ((i % 4) * 8);
		// After the loop i equals the string length, so the marker lands in the byte right after
		// the last character.
		blks[i >> 2] |= 0x80 << ((i % 4) * 8);
		// The bit length goes in the second-to-last word of the final block; the last word stays
		// 0, so only 32 bits of length are stored.
		blks[nblk * 16 - 2] = str.length() * 8;
		return blks;
	}

	private int MD5_add(int x, int y) {
		// Adds the low 31 bits of each operand, then XORs both sign bits into bit 31; the result
		// equals ordinary wrap-around 32-bit addition.
		return ((x & 0x7FFFFFFF) + (y & 0x7FFFFFFF)) ^ (x & 0x80000000) ^ (y & 0x80000000);
	}

	private int MD5_rol(int num, int cnt) {
		// Unsigned shift right keeps sign bits from smearing into the rotated-in bits.
		return (num << cnt) | (num >>> (32 - cnt));
	}

	/**
	 * The step shared by all four round kinds: a + q + x + t, rotated left by s, plus b. ff, gg,
	 * hh and ii differ only in the boolean function they pass as q.
	 */
	private int MD5_cmn(int q, int a, int b, int x, int s, int t) {
		return MD5_add(MD5_rol(MD5_add(MD5_add(a, q), MD5_add(x, t)), s), b);

	}

	private int MD5_ff(int a, int b, int c, int d, int x, int s, int t) {
		return MD5_cmn((b & c) | ((~b) & d), a, b, x, s, t);

	}

	private int MD5_gg(int a, int b, int c, int d, int x, int s, int t) {
		return MD5_cmn((b & d) | (c & (~d)), a, b, x, s, t);
	}

	private int MD5_hh(int a, int b, int c, int d, int x, int s, int t) {
		return MD5_cmn(b ^ c ^ d, a, b, x, s, t);
	}

	private int MD5_ii(int a, int b, int c, int d, int x, int s, int t) {
		return MD5_cmn(c ^ (b | (~d)), a, b, x, s, t);
	}

	/**
	 * Runs 64 steps per 16-word block in four groups of 16 (ff, gg, hh, ii), each with its own
	 * word order, shift and additive constant. It then adds the block's starting state back in.
	 * The state after the last block, written via MD5_rhex in a, b, c, d order, is the digest.
	 */
	private String calcMD5(String str) {

		int[] x = MD5_str2blks(str);
		int a = 1732584193;
		int b = -271733879;
		int c = -1732584194;
		int d = 271733878;

		for (int i = 0; i < x.length; i += 16) {
			// Kept for the feed-forward additions after the 64 steps; without them each block's
			// result would not depend on the previous state additively.
			int olda = a;
			int oldb = b;
			int oldc = c;
			int oldd = d;

			a = MD5_ff(a, b, c, d, x[i + 0], 7, -680876936);
			d = MD5_ff(d, a, b, c, x[i + 1], 12, -389564586);
			c = MD5_ff(c, d, a, b, x[i + 2], 17, 606105819);
			b = MD5_ff(b, c, d, a, x[i + 3], 22, -1044525330);
			a = MD5_ff(a, b, c, d, x[i + 4], 7, -176418897);
			d = MD5_ff(d, a, b, c, x[i + 5], 12, 1200080426);
			c = MD5_ff(c, d, a, b, x[i + 6], 17, -1473231341);
			b = MD5_ff(b, c, d, a, x[i + 7], 22, -45705983);
			a = MD5_ff(a, b, c, d, x[i + 8], 7, 1770035416);
			d = MD5_ff(d, a, b, c, x[i + 9], 12, -1958414417);
			c = MD5_ff(c, d, a, b, x[i + 10], 17, -42063);
			b = MD5_ff(b, c, d, a, x[i + 11], 22, -1990404162);
			a = MD5_ff(a, b, c, d, x[i + 12], 7, 1804603682);
			d = MD5_ff(d, a, b, c, x[i + 13], 12, -40341101);
			c = MD5_ff(c, d, a, b, x[i + 14], 17, -1502002290);
			b = MD5_ff(b, c, d, a, x[i + 15], 22, 1236535329);
			a = MD5_gg(a, b, c, d, x[i + 1], 5, -165796510);
			d = MD5_gg(d, a, b, c, x[i + 6], 9, -1069501632);
			c = MD5_gg(c, d, a, b, x[i + 11], 14, 643717713);
			b = MD5_gg(b, c, d, a, x[i + 0], 20, -373897302);
			a = MD5_gg(a, b, c, d, x[i + 5], 5, -701558691);
			d = MD5_gg(d, a, b, c, x[i + 10], 9, 38016083);
			c = MD5_gg(c, d, a, b, x[i + 15], 14, -660478335);
			b = MD5_gg(b, c, d, a, x[i + 4], 20, -405537848);
			a = MD5_gg(a, b, c, d, x[i + 9], 5, 568446438);
			d = MD5_gg(d, a, b, c, x[i + 14], 9, -1019803690);
			c = MD5_gg(c, d, a, b, x[i + 3], 14, -187363961);
			b = MD5_gg(b, c, d, a, x[i + 8], 20, 1163531501);
			a = MD5_gg(a, b, c, d, x[i + 13], 5, -1444681467);
			d = MD5_gg(d, a, b, c, x[i + 2], 9, -51403784);
			c = MD5_gg(c, d, a, b, x[i + 7], 14, 1735328473);
			b = MD5_gg(b, c, d, a, x[i + 12], 20, -1926607734);

			a = MD5_hh(a, b, c, d, x[i + 5], 4, -378558);
			d = MD5_hh(d, a, b, c, x[i + 8], 11, -2022574463);
			c = MD5_hh(c, d, a, b, x[i + 11], 16, 1839030562);
			b = MD5_hh(b, c, d, a, x[i + 14], 23, -35309556);
			a = MD5_hh(a, b, c, d, x[i + 1], 4, -1530992060);
			d = MD5_hh(d, a, b, c, x[i + 4], 11, 1272893353);
			c = MD5_hh(c, d, a, b, x[i + 7], 16, -155497632);
			b = MD5_hh(b, c, d, a, x[i + 10], 23, -1094730640);
			a = MD5_hh(a, b, c, d, x[i + 13], 4, 681279174);
			d = MD5_hh(d, a, b, c, x[i + 0], 11, -358537222);
			c = MD5_hh(c, d, a, b, x[i + 3], 16, -722521979);
			b = MD5_hh(b, c, d, a, x[i + 6], 23, 76029189);
			a = MD5_hh(a, b, c, d, x[i + 9], 4, -640364487);
			d = MD5_hh(d, a, b, c, x[i + 12], 11, -421815835);
			c = MD5_hh(c, d, a, b, x[i + 15], 16, 530742520);
			b = MD5_hh(b, c, d, a, x[i + 2], 23, -995338651);
			a = MD5_ii(a, b, c, d, x[i + 0], 6, -198630844);
			d = MD5_ii(d, a, b, c, x[i + 7], 10, 1126891415);
			c = MD5_ii(c, d, a, b, x[i + 14], 15, -1416354905);
			b = MD5_ii(b, c, d, a, x[i + 5], 21, -57434055);
			a = MD5_ii(a, b, c, d, x[i + 12], 6, 1700485571);
			d = MD5_ii(d, a, b, c, x[i + 3], 10, -1894986606);
			c = MD5_ii(c, d, a, b, x[i + 10], 15, -1051523);
			b = MD5_ii(b, c, d, a, x[i + 1], 21, -2054922799);
			a = MD5_ii(a, b, c, d, x[i + 8], 6, 1873313359);
			d = MD5_ii(d, a, b, c, x[i + 15], 10, -30611744);
			c = MD5_ii(c, d, a, b, x[i + 6], 15, -1560198380);
			b = MD5_ii(b, c, d, a, x[i + 13], 21, 1309151649);
			a = MD5_ii(a, b, c, d, x[i + 4], 6, -145523070);
			d = MD5_ii(d, a, b, c, x[i + 11], 10, -1120210379);
			c = MD5_ii(c, d, a, b, x[i + 2], 15, 718787259);
			b = MD5_ii(b, c, d, a, x[i + 9], 21, -343485551);
			a = MD5_add(a, olda);
			b = MD5_add(b, oldb);
			c = MD5_add(c, oldc);
			d = MD5_add(d, oldd);
		}
		return MD5_rhex(a) + MD5_rhex(b) + MD5_rhex(c) + MD5_rhex(d);

	}

	// ============ SHA1 ============

	/* hex output case: true for uppercase, false for lowercase */
	private final boolean sha1_hexcase = false;
	/* Base-64 pad character */
	private final String sha1_b64pad = "=";
	/* Bits per input character */
	private final int sha1_chrsz = 8;

	public String b64_hmac_sha1(String key, String data) {
		return sha1_binb2b64(core_hmac_sha1(key, data));
	}

	/**
	 * Null becomes empty. The length passed on is chars times 8 bits, matching the packing in
	 * sha1_str2binb.
	 */
	public String b64_sha1(String s) {
		s = s == null ? "" : s;
		return sha1_binb2b64(core_sha1(sha1_str2binb(s), (s.length() * sha1_chrsz)));
	}

	/**
	 * Reads bytes big-endian from the words three at a time and maps each 6-bit group to the
	 * alphabet. A 5-word SHA-1 result is 20 bytes, so the last triplet reaches index 20. That is
	 * why the array is first stretched by a zero word.
	 */
	private String sha1_binb2b64(int[] binarray) {
		String tab = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
		String str = "";
		int triplet;
		int bits = binarray.length * 32;
		binarray = sha1_strechBinArray(binarray, binarray.length);

		for (int i = 0; i < bits / 8; i += 3) {
			triplet = (((binarray[i >> 2] >> 8 * (3 - i % 4)) & 0xFF) << 16)
					| (((binarray[i + 1 >> 2] >> 8 * (3 - (i + 1) % 4)) & 0xFF) << 8)
					| ((binarray[i + 2 >> 2] >> 8 * (3 - (i + 2) % 4)) & 0xFF);
			for (int j = 0; j < 4; j++) {
				// For 160 bits the last triplet starts at bit 144, so j = 3 tests 162 > 160 and
				// emits one pad character, which sha1_cleanB64Str then removes.
				if (i * 8 + j * 6 > bits)
					str += sha1_b64pad;
				else
					str += tab.charAt((triplet >> 6 * (3 - j)) & 0x3F);
			}
		}
		return sha1_cleanB64Str(str);
	}

	/**
	 * Writes each word's bytes most significant first, two hex digits per byte. A 5-word digest
	 * gives 40 characters, lowercase because sha1_hexcase is false.
	 */
	private String sha1_binb2hex(int[] binarray) {

		String hex_tab = sha1_hexcase ? "0123456789ABCDEF" : "0123456789abcdef";
		String str = "";
		char a, b;
		for (int i = 0; i < binarray.length * 4; i++) {
			a = hex_tab.charAt((binarray[i >> 2] >> ((3 - i % 4) * 8 + 4)) & 0xF);
			b = hex_tab.charAt((binarray[i >> 2] >> ((3 - i % 4) * 8)) & 0xF);
			str += new Character(a).toString() + new Character(b).toString();
		}
		return str;

	}

	/**
	 * Turns every 8 bits, read big-endian, into one char in 0-255. The string holds the raw digest
	 * bytes, 20 chars for SHA-1.
	 */
	private String sha1_binb2str(int[] bin) {
		String str = "";
		int mask = (1 << sha1_chrsz) - 1;
		for (int i = 0; i < bin.length * 32; i += sha1_chrsz)
			str += (char) ((bin[i >> 5] >>> (24 - i % 32)) & mask);
		return str;
	}

	private int sha1_bit_rol(int num, int cnt) {
		return (num << cnt) | (num >>> (32 - cnt));
	}

	/**
	 * Collects the run of characters equal to the last one, then cuts the string at the first
	 * index where that run occurs. Strings of length 0 or 1 come back unchanged. E.g. "abc=" gives
	 * trailStr "=" at index 3 and returns "abc".
	 */
	private String sha1_cleanB64Str(String str) {
		str = str == null ? "" : str;

		int len = str.length();
		if (len <= 1) return str;

		char trailChar = str.charAt(len - 1);
		String trailStr = "";
		for (int i = len - 1; i >= 0; i--) {
			if (str.charAt(i) == trailChar) trailStr += str.charAt(i);
			else break;
		}

		// strip the trailing run of the last character (the padding)
		return str.substring(0, str.indexOf(trailStr));
	}

	/**
	 * Zero-extends an array shorter than 16 words to exactly 16, one 512-bit block. Longer arrays
	 * are returned as they are.
	 */
	private int[] sha1_complete216(int[] oldbin) {
		if (oldbin.length >= 16) return oldbin;

		int[] newbin = new int[16 - oldbin.length];
		for (int i = 0; i < newbin.length; i++) newbin[i] = 0;

		return sha1_concat(oldbin, newbin);
	}

	private int[] sha1_concat(int[] oldbin, int[] newbin) {
		int[] retval = new int[oldbin.length + newbin.length];
		for (int i = 0; i < oldbin.length + newbin.length; i++) {
			if (i < oldbin.length) retval[i] = oldbin[i];
			else retval[i] = newbin[i - oldbin.length];
		}
		return retval;
	}

	/**
	 * Builds HMAC over a 64-byte block. The key is zero-padded to 16 words, or hashed first if
	 * longer. It is then XORed with the inner and outer pad bytes. The outer hash covers opad plus
	 * the 160-bit inner hash, hence 512 + 160.
	 */
	private int[] core_hmac_sha1(String key, String data) {
		key = key == null ? "" : key;
		data = data == null ? "" : data;

		int[] bkey = sha1_complete216(sha1_str2binb(key));
		// A long key is replaced by its 5-word SHA-1 hash, then zero-padded back to 16 words.
		if (bkey.length > 16) bkey = sha1_complete216(core_sha1(bkey, key.length() * sha1_chrsz));

		int[] ipad = new int[16];
		int[] opad = new int[16];

		for (int i = 0; i < 16; i++) {
			ipad[i] = 0;
			opad[i] = 0;
		}// end for

		for (int i = 0; i < 16; i++) {
			ipad[i] = bkey[i] ^ 0x36363636;
			opad[i] = bkey[i] ^ 0x5C5C5C5C;
		}
		// The length counts the 512-bit ipad block plus 8 bits per data char.
		int[] hash = core_sha1(sha1_concat(ipad, sha1_str2binb(data)), 512 + data.length() * sha1_chrsz);
		return core_sha1(sha1_concat(opad, hash), 512 + 160);
	}

	/**
	 * x holds big-endian words of a message len bits long. The array is grown as needed and the
	 * 0x80 marker is set just after the last bit. len goes in the last word of the final 16-word
	 * block.
	 */
	private int[] core_sha1(int[] x, int len) {
		/* append padding */
		int size = len >> 5;

		// Stretching to size + 1 words guarantees index len >> 5 exists before the marker is OR-ed
		// in.
		x = sha1_strechBinArray(x, size);
		x[len >> 5] |= 0x80 << (24 - len % 32);
		// ((len + 64) >> 9) << 4 is the first word of the last block. len 24 gives 0, so the
		// length goes in word 15. len 448 gives 16, so it goes in word 31 and a second block is
		// needed.
		size = (((len + 64 >> 9) << 4) + 15);
		x = sha1_strechBinArray(x, size);
		x[((len + 64 >> 9) << 4) + 15] = len;

		int[] w = new int[80];
		int a = 1732584193;
		int b = -271733879;
		int c = -1732584194;
		int d = 271733878;
		int e = -1009589776;

		for (int i = 0; i < x.length; i += 16) {
			int olda = a;
			int oldb = b;
			int oldc = c;
			int oldd = d;
			int olde = e;

			// Builds the message schedule in the same pass as the 80 steps. The first 16 words
			// come from the block; later ones are the XOR of four earlier words rotated by one.
			for (int j = 0; j < 80; j++) {
				if (j < 16)
					w[j] = x[i + j];
				else
					w[j] = sha1_rol(w[j - 3] ^ w[j - 8] ^ w[j - 14] ^ w[j - 16], 1);

				int t = sha1_safe_add(sha1_safe_add(sha1_rol(a, 5), sha1_ft(j, b, c, d)), sha1_safe_add(
						sha1_safe_add(e, w[j]), sha1_kt(j)));
				e = d;
				d = c;
				c = sha1_rol(b, 30);
				b = a;
				a = t;
			}

			// Feed-forward: the block's output is added to its input state.
			a = sha1_safe_add(a, olda);
			b = sha1_safe_add(b, oldb);
			c = sha1_safe_add(c, oldc);
			d = sha1_safe_add(d, oldd);
			e = sha1_safe_add(e, olde);
		}

		int[] retval = new int[5];

		retval[0] = a;
		retval[1] = b;
		retval[2] = c;
		retval[3] = d;
		retval[4] = e;
		return retval;
	}

	/**
	 * Logs each public SHA-1 and HMAC variant on fixed sample inputs at debug level; the results
	 * are only logged, not compared.
	 */
	private void sha1_doTest() {

		String key = "key";
		String data = "data";
		mLog.debug("hex_sha1(" + data + ")=" + hex_sha1(data));

		mLog.debug("b64_sha1(" + data + ")=" + b64_sha1(data));

		mLog.debug("str_sha1(" + data + ")=" + str_sha1(data));
		mLog.debug("hex_hmac_sha1(" + key + "," + data + ")=" + hex_hmac_sha1(key, data));

		mLog.debug("b64_hmac_sha1(" + key + "," + data + ")=" + b64_hmac_sha1(key, data));

		mLog.debug("str_hmac_sha1(" + key + "," + data + ")=" + str_hmac_sha1(key, data));
	}

	public String hex_hmac_sha1(String key, String data) {
		return sha1_binb2hex(core_hmac_sha1(key, data));
	}

	public String hex_sha1(String s) {
		s = s == null ? "" : s;

		return sha1_binb2hex(core_sha1(sha1_str2binb(s), s.length() * sha1_chrsz));
	}

	private int sha1_rol(int num, int cnt) {
		return (num << cnt) | (num >>> (32 - cnt));
	}

	/**
	 * Adds the 16-bit halves separately and folds the low-half carry into the high half. Bits
	 * above 32 are dropped, so the result matches plain int addition.
	 */
	private int sha1_safe_add(int x, int y) {
		int lsw = (x & 0xFFFF) + (y & 0xFFFF);
		int msw = (x >> 16) + (y >> 16) + (lsw >> 16);
		return (msw << 16) | (lsw & 0xFFFF);
	}

	/**
	 * Chooses the step's boolean function: choose for steps 0-19, parity for 20-39 and 60-79,
	 * majority for 40-59.
	 */
	private int sha1_ft(int t, int b, int c, int d) {
		if (t < 20) return (b & c) | ((~b) & d);
		if (t < 40) return b ^ c ^ d;
		if (t < 60) return (b & c) | (b & d) | (c & d);
		return b ^ c ^ d;
	}

	/**
	 * One additive constant per 20-step range, using the same boundaries as sha1_ft.
	 */
	private int sha1_kt(int t) {
		return (t < 20) ? 1518500249 : (t < 40) ? 1859775393 : (t < 60) ? -1894007588 : -899497514;
	}

	/**
	 * Compares hex_sha1 of a fixed input with a fixed expected digest and returns false on
	 * mismatch.
	 */
	private boolean sha1_vm_test() {
		return hex_sha1("abc").equals("a9993e364706816aba3e25717850c26c9cd0d89d");
	}

	public String str_hmac_sha1(String key, String data) {
		return sha1_binb2str(core_hmac_sha1(key, data));
	}

	public String str_sha1(String s) {
		s = s == null ? "" : s;
		return sha1_binb2str(core_sha1(sha1_str2binb(s), (s.length() * sha1_chrsz)));
	}

	/**
	 * Packs each char's low 8 bits big-endian, four per word, into a scratch array of 8 ints per
	 * char. It then copies out the words before the first all-zero word. The empty string yields
	 * an empty array.
	 */
	private int[] sha1_str2binb(String str) {

		str = str == null ? "" : str;

		int[] tmp = new int[str.length() * sha1_chrsz];
		int mask = (1 << sha1_chrsz) - 1;
		for (int i = 0; i < str.length() * sha1_chrsz; i += sha1_chrsz)
			tmp[i >> 5] |= (str.charAt(i / sha1_chrsz) & mask) << (24 - i % 32);
		int len = 0;
		for (int i = 0; i < tmp.length; i++) {
			if (tmp[i] == 0) break;
			len++;
		}
		int[] bin = new int[len];
		for (int i = 0; i < len; i++)
			bin[i] = tmp[i];

		return bin;
	}

	/**
	 * Returns an array with at least size + 1 words. When oldbin is shorter it is copied into a
	 * new zeroed array; callers rely on index size being valid afterwards.
	 */
	private int[] sha1_strechBinArray(int[] oldbin, int size) {
		int currlen = oldbin.length;
		if (currlen >= size + 1) return oldbin;

		int[] newbin = new int[size + 1];
		for (int i = 0; i < size; i++)
			newbin[i] = 0;

		for (int i = 0; i < currlen; i++)
			newbin[i] = oldbin[i];
		return newbin;
	}

}
