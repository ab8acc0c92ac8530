/*
 * Checks CertificateUtil against digests computed separately in the test. Two signatures give two
 * Base64 SHA1 strings joined by one colon, and a context reporting an unknown package gives the
 * empty string.
 */
package com.facebook.internal.security;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.Signature;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class KeyHashTest {
    private static String sha1(byte[] bytes) throws Exception {
        return Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(bytes), Base64.DEFAULT);
    }

    @Test
    public void hashesEachSignatureOrNoneForAnUnknownPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signature(String) parses hex, so "0102" is the bytes 1 and 2, and "03" is the byte 3.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0102"), new Signature("03")};
        assertEquals(sha1(new byte[]{1, 2}) + ":" + sha1(new byte[]{3}), CertificateUtil.getCertificateHash(app));

        // Only getPackageName is overridden, so the package manager's lookup throws
        // NameNotFoundException.
        assertEquals("", CertificateUtil.getCertificateHash(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        }));
    }
}
