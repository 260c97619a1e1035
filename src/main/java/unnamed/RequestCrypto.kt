/*
 * The request encryption of the account server's protocol (QueryEncryptInterceptor): AES-128 in CBC mode with
 * PKCS#5 padding and a fresh random IV written before the cipher text. The key is the setting
 * R.string.account_server_encrypt_key, which sits beside the server address (account_server_base_url).
 * SdkUtils.encryptToHex gives the bytes as lower-case hex (the encData field), AesCrypto.encrypt as Base64
 * (the enData field).
 */
package unnamed

import android.util.Base64
import com.norletor.petNotic.R
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCrypto {
    @JvmField
    val keyBytes: ByteArray = AccountHolder.getInstance().initializer.holder.application!!
        .getString(R.string.account_server_encrypt_key).toByteArray(Charsets.UTF_8)

    /** IV followed by the cipher text of the UTF-8 text. */
    @JvmStatic
    fun encryptBytes(text: String): ByteArray {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        return iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8))
    }

    @JvmStatic
    fun encrypt(text: String): String = Base64.encodeToString(encryptBytes(text), Base64.NO_WRAP)
}

object SdkUtils {
    @JvmStatic
    fun encryptToHex(text: String): String = AesCrypto.encryptBytes(text).joinToString("") { "%02x".format(it) }
}
