/*
 * Checks helper rules with fixed inputs and no server. register builds a RegisterViewModel on the
 * Robolectric application and fills its registerData with a RegisterDataBind. chcek then validates
 * that form and leaves per-field error messages in uiEvents. The zip test writes its own archive
 * and text file in the application's cache directory and unpacks into its files directory.
 */
package com.solmerio.jimu.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solmerio.jimu.databinding.RegisterDataBind;
import com.solmerio.jimu.ui.login.viewmodel.RegisterViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The rules the login, register and splash jobs rest on: when the login button is enabled, what
 * the register form accepts, and how the downloaded web bundle is checked and unpacked.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void loginNeedsPhoneAndPasswordOrCode() {
        // canEnable accepts a phone with either a password or a code. A null code is fine when a
        // password is given.
        assertTrue(VerificationUtils.canEnable("13812345678", "secret12", null));
        assertTrue(VerificationUtils.canEnable("13812345678", "", "1234"));
        assertFalse(VerificationUtils.canEnable("13812345678", "", ""));
        // An empty phone disables login even with both password and code set.
        assertFalse(VerificationUtils.canEnable("", "secret12", "1234"));
    }

    @Test
    public void registerAcceptsAValidForm() {
        // Twelve characters in both password fields, which match.
        RegisterViewModel vm = register("13812345678", "ann@example.com", "Ann", "abc123456789", "abc123456789");
        assertTrue(vm.chcek());
        assertNull(vm.uiEvents.mobileError.getValue());
        assertNull(vm.uiEvents.passwordError.getValue());
    }

    @Test
    public void registerRejectsBadMobileEmailAndPassword() {
        // Five-character passwords fail the length rule and set its message, while the mobile and
        // email each set their own message.
        RegisterViewModel vm = register("12812345678", "ann@", "Ann", "abc12", "abc12");
        assertFalse(vm.chcek());
        assertEquals("手机格式不正确", vm.uiEvents.mobileError.getValue());
        assertEquals("email格式不正确", vm.uiEvents.emailError.getValue());
        assertEquals("请设置6-18位登录密码", vm.uiEvents.passwordError.getValue());

        // Both are nine characters, so the length passes, but they differ in the last character
        // and the mismatch message replaces the length message.
        vm = register("13812345678", "ann@example.com", "Ann", "abc123456", "abc123457");
        assertFalse(vm.chcek());
        assertEquals("2次密码输入不一致", vm.uiEvents.passwordError.getValue());
    }

    @Test
    public void webBundleIsCheckedAndUnpackedOverTheOldOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File zip = new File(app.getCacheDir(), "web.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
            out.write("<html>v2</html>".getBytes(StandardCharsets.UTF_8));
            // A nested entry, so unZipFolder must create the js directory itself.
            out.putNextEntry(new ZipEntry("js/app.js"));
            out.write("run()".getBytes(StandardCharsets.UTF_8));
        }
        File abc = new File(app.getCacheDir(), "abc.txt");
        Files.write(abc.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The file holds the three bytes abc, the same input whose digest TimeUtilsTest pins for
        // Md5Utils, and the same digest is expected.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ZipUtils.md5file(abc));

        // As SplashActivity does: the old bundle goes, the new one is unpacked in its place.
        File webDir = new File(app.getFilesDir(), "web");
        new File(webDir, "old").mkdirs();
        Files.write(new File(webDir, "old/stale.html").toPath(), new byte[]{1});
        // The whole old tree must go, nested stale.html included, for the assertion on old below
        // to hold.
        ZipUtils.deleteFile(webDir);
        ZipUtils.unZipFolder(zip.getAbsolutePath(), webDir.getAbsolutePath());

        assertFalse(new File(webDir, "old").exists());
        assertEquals("<html>v2</html>", new String(Files.readAllBytes(new File(webDir, "index.html").toPath()), StandardCharsets.UTF_8));
        assertEquals("run()", new String(Files.readAllBytes(new File(webDir, "js/app.js").toPath()), StandardCharsets.UTF_8));
    }

    /**
     * Fills a RegisterDataBind field by field and sets it on registerData, the form that chcek
     * reads.
     */
    private static RegisterViewModel register(String mobile, String email, String name, String password, String password2) {
        RegisterViewModel vm = new RegisterViewModel(RuntimeEnvironment.getApplication());
        RegisterDataBind data = new RegisterDataBind();
        data.setMobile(mobile);
        data.setEmail(email);
        data.setName(name);
        data.setPassword(password);
        data.setPassword2(password2);
        vm.registerData.set(data);
        return vm;
    }
}
