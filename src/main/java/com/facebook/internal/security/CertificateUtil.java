/*
 * Builds a text fingerprint of the app's signing certificates. Each signature is SHA1-hashed,
 * encoded as Base64 and joined with colons.
 */
package com.facebook.internal.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CertificateUtil {

    public final static String getCertificateHash(Context ctx) {
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            StringBuilder sb = new StringBuilder();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // Each digest() call also resets md, so every signature is hashed on its own rather
            // than added to the previous ones.
            for (Signature signature : signatures) {
                md.update(signature.toByteArray());
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT));
                sb.append(":");
            }
            // Drops the trailing colon. For two signatures the text goes from A:B: to A:B, and
            // with no signatures it stays empty.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
