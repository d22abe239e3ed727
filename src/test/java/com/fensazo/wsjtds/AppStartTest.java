/*
 * Checks the state the app is in after start-up: the saved update data comes from BackendServer,
 * and a fresh device has no membership.
 */
package com.fensazo.wsjtds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gtdev5.geetolsdk.mylibrary.beans.Swt;
import com.gtdev5.geetolsdk.mylibrary.beans.UpdateBean;
import com.gtdev5.geetolsdk.mylibrary.util.DataSaveUtils;
import com.fensazo.wsjtds.constant.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app start as Android makes it: the device registers, and the app data is fetched and saved. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsAndSavesTheAppData() {
        // Robolectric creates the application named in the manifest, so this confirms it is
        // HotCarApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof HotCarApplication);
        // Returns only when the update data's swt list is non-null, so every read below sees
        // fetched data.
        Backend.start();
        UpdateBean data = DataSaveUtils.getInstance().getUpdate();
        // These expected values are what BackendServer serves: a contract number, a share URL
        // ending in /share, and a first switch S0290001 with val1 1.
        assertEquals("800012345", data.getContract().getNum());
        assertTrue(data.getShare_url().endsWith("/share"));
        Swt share = data.getSwt().get(0);
        assertEquals("S0290001", share.getCode());
        assertEquals(1, share.getVal1());
        assertNotNull(Constants.updateBean);
        // No membership was granted, so Constants.vip stays null and isVip is false.
        assertNull(Constants.vip);
        assertFalse(DataSaveUtils.getInstance().isVip());
    }
}
