/*
 * Tests Subscription_Activity, whose owned purchases PlayStoreStandIn.setOwned sets and the After
 * method clears. Billing answers arrive from an executor, so until polls a condition while idling
 * the main looper. purchase taps Purchase, waits for purchaseRequested to clear and runs a started
 * ProxyBillingActivity. Messages are read from the latest dialog. The tests cover the remove-ads
 * entry, signature checks, price display online and offline, the tap-here path, purchase states
 * and teardown.
 */
package com.velvatra.sdexplorer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.velvatra.sdexplorer.filelist.FileListActivity;

import app.shared.core.util.SignatureUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Subscription_ActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void ownNothing() {
        // Calling setOwned with no purchases resets what the store reports, so one test's
        // purchases don't carry into the next.
        PlayStoreStandIn.setOwned();
    }

    private Subscription_Activity start() {
        return Robolectric.buildActivity(Subscription_Activity.class).setup().get();
    }

    /** Idles the main thread until the billing executor's answer has landed there. */
    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds, before the final assert fails.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown; otherwise the text of the dialog's
        // android.R.id.message view.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps Purchase and answers the store's purchase screen, as the user would. */
    private static void purchase(Subscription_Activity activity) throws InterruptedException {
        activity.findViewById(R.id.txtPurchase).performClick();
        until(() -> activity.purchaseRequested == false);
        Intent flow = shadowOf(activity).getNextStartedActivity();
        // Only a started ProxyBillingActivity is driven through setup; with no flow or another
        // activity, nothing is answered.
        if (flow != null && ProxyBillingActivity.class.getName().equals(flow.getComponent().getClassName())) {
            Robolectric.buildActivity(ProxyBillingActivity.class, flow).setup();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fileListRemoveAdsImageOpensThisScreen() {
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class).setup().get();
        list.findViewById(R.id.imv_remove_ad).performClick();
        assertEquals(Subscription_Activity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signatureCheckStaysInForce() throws Exception {
        // A fresh RSA pair signs "data" with SHA1withRSA, the algorithm verifyValidSignature uses,
        // so the three checks cover a match, changed data and empty data.
        java.security.KeyPair pair = java.security.KeyPairGenerator.getInstance("RSA").generateKeyPair();
        java.security.Signature signer = java.security.Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update("data".getBytes());
        String key = android.util.Base64.encodeToString(pair.getPublic().getEncoded(), 0);
        String signature = android.util.Base64.encodeToString(signer.sign(), 0);
        assertTrue(SignatureUtils.verifyValidSignature(key, "data", signature));
        assertFalse(SignatureUtils.verifyValidSignature(key, "other data", signature));
        assertFalse(SignatureUtils.verifyValidSignature(key, "", signature));
        try {
            // This key string must make the method throw IOException; returning normally reaches
            // fail.
            SignatureUtils.verifyValidSignature("bm90IGEga2V5", "data", signature);
            org.junit.Assert.fail("a key that can't be read");
        } catch (java.io.IOException expected) {
        }
    }

    @Test
    public void onlineShowsPriceAndPurchaseEndsCanceled() throws Exception {
        Subscription_Activity activity = start();
        // Setup must finish and product details arrive before the price is set, hence the wait.
        until(() -> "$2.99".contentEquals(activity.priceText.getText()));
        assertEquals(View.VISIBLE, activity.purchaseText.getVisibility());
        purchase(activity);
        assertEquals("Error: Purchase canceled", dialogMessage());
        activity.findViewById(R.id.lifetime_card_view).performClick();
        assertEquals(0xFFFFFFFF, activity.priceText.getCurrentTextColor());
    }

    @Test
    public void offlineAsksForInternetAndPurchaseConnectsWhenBack() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the activity shows the no-internet dialog and its client is not
        // ready after start.
        shadowOf(cm).setActiveNetworkInfo(null);
        Subscription_Activity activity = start();
        assertEquals(app.getString(R.string.dialog_Title_No_InternetConncetion), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(activity.billingClient.isReady());
        // Purchasing then connects, and once connected the price arrives as well.
        purchase(activity);
        assertEquals("$2.99", activity.priceText.getText().toString());
        assertEquals("Error: Purchase canceled", dialogMessage());
    }

    @Test
    public void tapHereOpensTheFileListOnlyWithAStoredPurchase() throws Exception {
        Subscription_Activity activity = start();
        // Without a stored product id the tap shows the finished_sub error.
        activity.tapHereText.performClick();
        assertEquals("Error: " + app.getString(R.string.finished_sub), dialogMessage());
        activity.prefs.putString("Subscription_Product_id", "com.velvatra.sdexplorer.premium");
        activity.tapHereText.performClick();
        // The file list opens after a delay, so the test sleeps 1600 ms and idles the looper
        // before checking the started activity.
        Thread.sleep(1600);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileListActivity.class.getName(), next.getComponent().getClassName());
        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void handedBackPurchasesAreCheckedByState() throws Exception {
        // JSON prefix of a premium purchase; each case appends a purchaseState value and the
        // closing brace.
        String premium = "{\"productId\":\"com.velvatra.sdexplorer.premium\",\"purchaseToken\":\"t\",\"purchaseState\":";
        // State 0 with a signature that doesn't verify: the purchase is rejected as invalid and no
        // product id is stored.
        PlayStoreStandIn.setOwned(new Purchase(premium + "0}", "bm90IGEgc2lnbmF0dXJl"));
        Subscription_Activity activity = start();
        purchase(activity);
        assertEquals("Error: Error: " + app.getString(R.string.invalid_purchase), dialogMessage());
        assertNull(activity.prefs.getString("Subscription_Product_id", null));

        PlayStoreStandIn.setOwned(new Purchase(premium + "4}", ""));
        purchase(activity);
        assertEquals("Error: " + app.getString(R.string.purchase_pending_please_complete_transaction), dialogMessage());

        // With a stored product id and Purchase hidden, state 2 is reported as unknown, clears the
        // stored id and shows Purchase again.
        activity.prefs.putString("Subscription_Product_id", "com.velvatra.sdexplorer.premium");
        activity.purchaseText.setVisibility(View.GONE);
        PlayStoreStandIn.setOwned(new Purchase(premium + "2}", ""));
        purchase(activity);
        assertEquals("Error: " + app.getString(R.string.purchase_status_unknown), dialogMessage());
        assertNull(activity.prefs.getString("Subscription_Product_id", null));
        assertEquals(View.VISIBLE, activity.purchaseText.getVisibility());
    }

    @Test
    public void adRemovedFlagHidesPurchaseAndDestroyEndsTheConnection() {
        // commit writes synchronously, so the flag is set before the activity reads it during
        // setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("Ad_Remove_Count", true).commit();
        ActivityController<Subscription_Activity> controller = Robolectric.buildActivity(Subscription_Activity.class).setup();
        Subscription_Activity activity = controller.get();
        assertEquals(View.GONE, activity.purchaseText.getVisibility());
        assertNotNull(activity.removeAdsImage.getDrawable());
        BillingClientImpl client = (BillingClientImpl) activity.billingClient;
        assertTrue(client.isReady());
        // Destroy runs the activity's teardown; the assertions then read the client's own fields.
        controller.pause().stop().destroy();
        assertEquals(3, client.a_4);
        assertNull(client.g);
    }
}
