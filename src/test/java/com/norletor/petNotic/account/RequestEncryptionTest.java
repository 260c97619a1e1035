/*
 * Checks that the phone-code request leaves the app as an encrypted form and still gets an answer:
 * the login screen is driven with LoginTest's helpers, while EncryptedForms keeps every request
 * body the server receives.
 */
package com.norletor.petNotic.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norletor.petNotic.R;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.EncryptedForms;
import standin.StandInServer;

/** The account requests leave encrypted (encData) and the stand-in, decrypting them, answers. */
@RunWith(RobolectricTestRunner.class)
public class RequestEncryptionTest {
    static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theCodeRequestGoesEncryptedAndIsAnswered() throws Exception {
        // Both stores are cleared, so the last body recorded below is this test's code request.
        server.accounts.reset();
        EncryptedForms.received.clear();
        LoginTemplateActivity activity = LoginTest.open();
        LoginTest.type(activity, R.id.et_phone, LoginTest.PHONE);
        LoginTest.touch(activity.findViewById(R.id.login_code_button));
        // Waiting for the issued code also proves the server could decrypt and read the request.
        LoginTest.waitFor(() -> server.accounts.codeFor(LoginTest.PHONE) != null);
        String sent = EncryptedForms.received.get(EncryptedForms.received.size() - 1);
        // The whole body must be encData= followed only by lowercase hex digits. The body is the
        // failure message, so a mismatch shows what was sent.
        assertTrue(sent, sent.matches("encData=[0-9a-f]+"));
        // The plain phone number must not appear anywhere in what was sent.
        assertFalse(sent.contains(LoginTest.PHONE));
    }
}
