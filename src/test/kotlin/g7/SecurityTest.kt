/*
 * Checks two things the start leaves set up for security. The first is an AES-CMAC Tink key
 * manager that can generate keys and compute and verify MACs. The second is a DeviceTokens
 * provider whose token is the same one ServiceLocator's token manager holds. The app key system
 * property is set once, before any test in the class runs.
 */
package g7

import app.security.DeviceTokens
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.Mac
import com.google.crypto.tink.proto.AesCmacKeyFormat
import com.google.crypto.tink.proto.AesCmacParams
import crypto.cmac.AesCmacKeyManager
import fb.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.GeneralSecurityException

/** What the app's start sets up for security: the Tink MAC key managers and the device token. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun setUpKey() {
            System.setProperty(DeviceTokens.APP_KEY_PROPERTY, "test-key")
        }
    }

    /**
     * A 32-byte AES key with the TINK output prefix, so every tag starts with a 5-byte prefix
     * ahead of the tag bytes.
     */
    private fun aesCmacTemplate(tagSize: Int) = KeyTemplate.create(
        AesCmacKeyManager().keyType,
        AesCmacKeyFormat.newBuilder().setKeySize(32).setParams(AesCmacParams.newBuilder().setTagSize(tagSize)).build().toByteArray(),
        KeyTemplate.OutputPrefixType.TINK
    )

    @Test
    fun macKeysMadeAfterStartSignAndVerify() {
        val mac = KeysetHandle.generateNew(aesCmacTemplate(16)).getPrimitive(Mac::class.java)
        val tag = mac.computeMac("hello".toByteArray())
        // 16 tag bytes plus the 5-byte prefix give 21.
        assertEquals(5 + 16, tag.size)
        mac.verifyMac(tag, "hello".toByteArray())
        // Changing the case of a single letter must make verification throw.
        assertThrows(GeneralSecurityException::class.java) { mac.verifyMac(tag, "hellO".toByteArray()) }
        // Tags under 10 bytes are refused when the key is made.
        assertThrows(GeneralSecurityException::class.java) { KeysetHandle.generateNew(aesCmacTemplate(9)) }
    }

    @Test
    fun theDeviceTokenStartedAtLaunchReachesTheNetworkLayer() {
        // provider is dereferenced with !!, so a start that left it null fails here with a
        // NullPointerException.
        val token = DeviceTokens.provider!!.requireToken(10_000, "test")
        assertTrue(token.isNotEmpty())
        assertEquals(token, ServiceLocator.tokenManager.token)
    }
}
