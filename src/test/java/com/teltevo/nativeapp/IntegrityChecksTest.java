/*
 * Checks ArrayUtils' emulator and root detection and SignatureChecker's signature check, each with
 * one outcome and then the other, by changing what Robolectric reports about the build and the
 * installed packages. Before every test, TestHost signs the package and a new SignatureVerifier
 * holding the Keys signature becomes the shared instance. That way the signature one test puts
 * into the instance does not carry over to the next.
 */
package com.teltevo.nativeapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import app.security.SignatureChecker;

import com.teltevo.nativeapp.utils.constants.Keys;

import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import signature.SignatureVerifier;
import support.ArrayUtils;

/** The emulator, root and signature checks, each way. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IntegrityChecksTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signature() throws Exception {
        // The package is signed first, so the package manager has a signing certificate for
        // signatureCheck to read.
        TestHost.signPackage();
        SignatureVerifier verifier = new SignatureVerifier();
        verifier.signature = Keys.INSTANCE.getSignature();
        SignatureVerifier.instance = verifier;
    }

    @Test
    public void emulator() {
        // The default Robolectric build is not taken for an emulator; the fingerprint and hardware
        // set next make it one.
        assertFalse(ArrayUtils.isEmulator());
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1.201013.001/6903271:userdebug/dev-keys");
        ShadowBuild.setHardware("ranchu");
        assertTrue(ArrayUtils.isEmulator());
    }

    @Test
    public void root() {
        // Test tags alone make the device count as rooted.
        assertFalse(ArrayUtils.isRooted(app));
        ShadowBuild.setTags("test-keys");
        assertTrue(ArrayUtils.isRooted(app));
        // Tags go back to release keys, so the last assertion rests only on the package installed
        // next.
        ShadowBuild.setTags("release-keys");
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(app.getPackageManager()).installPackage(magisk);
        assertTrue(ArrayUtils.isRooted(app));
    }

    /** The installed package's certificate against the Keys digest (here none, so it fails), then against its own digest. */
    @Test
    public void signatureCheck() throws Exception {
        // The Keys signature does not match the certificate TestHost signed the package with.
        assertFalse(SignatureChecker.INSTANCE.check(app));
        Signature signer = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners()[0];
        // The digest is SHA-256 of the first signer's certificate bytes, Base64 with DEFAULT
        // flags, which end it with a line break; the check accepts it in this form.
        SignatureVerifier.instance.signature = Base64.encodeToString(
                MessageDigest.getInstance("SHA-256").digest(signer.toByteArray()), Base64.DEFAULT);
        assertTrue(SignatureChecker.INSTANCE.check(app));
    }
}
