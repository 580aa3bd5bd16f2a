/*
 * Declares static native entry points for text and UID encryption, signing and token generation.
 * None of them can be called until the static initializer has run, which loads the native library
 * through Seq.touch and then runs _init.
 */
package BelvaRia;

import go.Seq;

public abstract class BelvaRia_2  {
	static {
		Seq.touch(); // for loading the native library
		// _init runs after Seq.touch because the native library must already be loaded when its
		// setup code is called.
		_init();
	}

	private BelvaRia_2() {} // uninstantiable

	// touch is called from other bound packages to initialize this package
	public static void touch() {}
	
	private static native void _init();
	
	public static native String decryptCipherText(String cipherText, String key);
	public static native long decryptUID(String encryptedUid, String key);
	public static native String encryptPlainText(String plainText, String key);
	public static native String encryptUID(String key, long uid);
	public static native String generateSignKey(String first, String second, String third, String fourth, String fifth);
	public static native String zaldeviaDecrypt(String cipherText);
	public static native String zaldeviaEncrypt(String plainText);
	public static native String genDeviceToken(String deviceId,String appKey,String appSecret,String nonce);
	public static native String signApiRequest(String params,String salt,String payload);

}
