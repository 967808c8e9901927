package com.norvarix.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES encryption of stored passwords; the cipher text is kept as Base64 text.
 */
public class DES {
	private static final String ALGORITHM = "DES/ECB/PKCS5Padding";

	private final SecretKeySpec key;

	/**
	 * @param keyText the key; its first 8 bytes, padded with zeros when shorter
	 */
	public DES(String keyText) {
		key = new SecretKeySpec(Arrays.copyOf(keyText.getBytes(StandardCharsets.UTF_8), 8), "DES");
	}

	public String encrypt(String plain) {
		return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)),
				Base64.NO_WRAP);
	}

	public String decrypt(String encrypted) {
		return new String(crypt(Cipher.DECRYPT_MODE, Base64.decode(encrypted, Base64.NO_WRAP)),
				StandardCharsets.UTF_8);
	}

	private byte[] crypt(int mode, byte[] input) {
		try {
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(mode, key);
			return cipher.doFinal(input);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
