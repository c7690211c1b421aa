/*
 * Decides whether the device is fit for biometric use: fingerprint support must be available, a
 * secure lock screen must be set, and a keystore key must report that it lives in secure hardware.
 * The hardware check reads the RSA key under a fixed alias in the Android keystore and generates
 * that key only when the alias is absent, so repeat calls reuse one entry. Any failure inside that
 * check becomes false instead of an exception.
 */
package com.jaldara.cn.biosecu

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties

import com.mtramin.rxfingerprint.RxFingerprint

import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey

object BioSecurityUtil {

  private const val ANDROID_KEY_STORE = "AndroidKeyStore"

  private const val ASSESSMENT_RSA_KEY_NAME = "SBUX_DO_NOT_USE_IT_RSA"

  /**
   * The checks short-circuit from left to right, so the keystore is opened only after fingerprint
   * support and a secure lock screen are both confirmed.
   */
  fun isDeviceOk(ctx: Context): Boolean = RxFingerprint.isAvailable(ctx)
      && isDeviceSecure(ctx)
      && isInsideSecureHardware()

  @TargetApi(23)
  private fun isDeviceSecure(ctx: Context): Boolean =
      (ctx.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure

  @TargetApi(23)
  private fun getKeyGenParameterSpec(keyName: String,
                                     blockModes: String,
                                     encryptionPaddings: String): KeyGenParameterSpec = KeyGenParameterSpec.Builder(keyName,
      KeyProperties.PURPOSE_ENCRYPT
          or KeyProperties.PURPOSE_DECRYPT
  ).setKeySize(512)
      .setBlockModes(blockModes)
      .setEncryptionPaddings(encryptionPaddings)
      .build()

  @TargetApi(23)
  private fun isInsideSecureHardware(): Boolean {
    return try {
      val myPrivateKey = if (keyExists(ASSESSMENT_RSA_KEY_NAME)) {
        getPrivateKey(ASSESSMENT_RSA_KEY_NAME)
      } else {
        generateRsaKeyPair().private
      }

      // The KeyFactory must come from the AndroidKeyStore provider, because only that provider can
      // describe a keystore key as a KeyInfo.
      KeyFactory.getInstance(myPrivateKey.algorithm, ANDROID_KEY_STORE)
          .getKeySpec(myPrivateKey, KeyInfo::class.java).let {
            val keyInfo = it as KeyInfo
            keyInfo.isInsideSecureHardware
          }
    } catch (e: Exception) {
      false
    }
  }

  @TargetApi(23)
  private fun generateRsaKeyPair(): KeyPair = KeyPairGenerator.getInstance("RSA", ANDROID_KEY_STORE)
      .apply {
        initialize(
            getKeyGenParameterSpec(
                ASSESSMENT_RSA_KEY_NAME,
                KeyProperties.BLOCK_MODE_ECB,
                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1))
        generateKeyPair()
      }.genKeyPair()

  private fun getPrivateKey(keyName: String): PrivateKey = KeyStore.getInstance(ANDROID_KEY_STORE)
      .apply {
        // An AndroidKeyStore instance must be loaded with null before it can be read, and the key
        // is fetched with no password.
        load(null)
      }.getKey(keyName, null) as PrivateKey

  private fun keyExists(keyName: String): Boolean {
    KeyStore.getInstance(ANDROID_KEY_STORE)
        .apply { load(null) }
        .aliases()
        .apply {
          // Because apply is inline, this return leaves keyExists itself, so the scan stops at the
          // first alias equal to keyName; an empty keystore falls through to false.
          while (hasMoreElements()) {
            if (keyName == nextElement()) {
              return true
            }
          }
        }
    return false
  }

}
