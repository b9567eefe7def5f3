/*
 * Shows a purchase screen for the single one-time item "com.velvatra.sdexplorer.premium", displays
 * its price and runs the Play purchase flow. On a verified purchase it stores that id in
 * PrefsManager and restarts into FileListActivity. onCreate builds the views and starts a billing
 * connection when a network is up. Tapping the purchase text sets purchaseRequested and calls
 * connectBillingClient, which leads to querySkuDetails; its listener sets the price and, only
 * while purchaseRequested is true, starts ProxyBillingActivity with the buy intent. Results return
 * through onPurchasesUpdated into handlePurchases, which checks the signature and acknowledges the
 * purchase. onDestroy tears down the billing connection field by field.
 */
package com.velvatra.sdexplorer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.velvatra.sdexplorer.filelist.FileListActivity;

import app.files.core.BillingSetupListener;
import app.files.core.utils.DialogDismissListener;
import app.files.core.utils.PrefsManager;
import app.files.core.utils.WakeLockHolder;
import app.shared.core.util.SignatureUtils;

import f.a.a.a.d0;
import f.a.a.a.e0;
import f.a.a.a.j_2;
import f.a.a.a.m_2;
import f.a.a.a.q_2;
import f.a.a.a.r_2;
import f.a.a.a.t_2;
import f.a.a.a.w;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each BillingClientImpl created here receives this activity twice as a constructor argument, and
 * the activity is also the click listener for the four views wired in onCreate.
 */
public class Subscription_Activity extends AppCompatActivity implements PurchasesUpdatedListener, View.OnClickListener {
    public static final int defaultFlag = 0;
    /**
     * Read from the "Ad_Remove_Count" preference in onCreate. onClick refuses to start a purchase
     * while it is true, and updatePurchasedUi changes the button text only when it is true.
     */
    public boolean adsRemoved = false;
    /**
     * Can be replaced by connectBillingClient, so the listeners below read the field at callback
     * time rather than holding a copy.
     */
    public BillingClient billingClient;
    public AppCompatImageView closeImage;
    public AppCompatTextView tapHereText;
    public LinearLayout lifetimeCardView;
    public AppCompatTextView purchaseText;
    public AppCompatTextView priceText, lifetimeLabel;
    public PrefsManager prefs;
    public AppCompatImageView removeAdsImage;
    /**
     * Null until handlePurchases stores a verified id. onCreate restyles the screen only when it
     * equals the premium id, while the tap-here path only needs it to be non-null.
     */
    public String subscriptionProductId;
    /**
     * One-shot timer used by the tap-here branch of onClick. It is cancelled before a new one is
     * made, so at most one delayed redirect is pending.
     */
    public Timer timer;
    public TimerTask timerTask;
    public String TAG = Subscription_Activity.class.getSimpleName();
    /**
     * Runs after acknowledgePurchase in handlePurchases. On an OK code it toasts and opens
     * FileListActivity with NEW_TASK plus CLEAR_TASK, which empties the back stack so Back cannot
     * return here. Any other code only calls refreshAdStatus and leaves the user on this screen.
     */
    public AcknowledgePurchaseResponseListener purchaseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.a == BillingClient.BillingResponseCode.OK) {
                Toast.makeText(getApplicationContext(), getString(R.string.item_purchased), Toast.LENGTH_SHORT).show();
                refreshAdStatus();
                Intent intent = new Intent(Subscription_Activity.this, FileListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                refreshAdStatus();
            }
        }
    };
    /**
     * Set by a tap on the purchase text and cleared after a launch attempt. A sku-details response
     * that arrives while it is false only updates the price and does not open the purchase flow.
     */
    public boolean purchaseRequested = false;

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscription_activity);
        // Both -1 values are MATCH_PARENT, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        this.prefs = PrefsManager.getInstance(this);
        this.adsRemoved = prefs.getBoolean("Ad_Remove_Count", false);
        this.subscriptionProductId = prefs.getString("Subscription_Product_id", null);
        getSupportActionBar().hide();
        this.adsRemoved = prefs.getBoolean("Ad_Remove_Count", false);
        this.subscriptionProductId = prefs.getString("Subscription_Product_id", null);
        // The client exists from here on, but a connection is started below only when a network is
        // connected.
        this.billingClient = new BillingClientImpl(null, this, this);
        this.priceText = (AppCompatTextView) findViewById(R.id.txt_lifetime_value);
        this.lifetimeLabel = (AppCompatTextView) findViewById(R.id.lifetime_label);
        this.lifetimeCardView = (LinearLayout) findViewById(R.id.lifetime_card_view);
        this.closeImage = (AppCompatImageView) findViewById(R.id.imgClose);
        this.purchaseText = (AppCompatTextView) findViewById(R.id.txtPurchase);
        this.tapHereText = (AppCompatTextView) findViewById(R.id.txt_tap_here);
        this.removeAdsImage = (AppCompatImageView) findViewById(R.id.imgRemoveAds);
        String preText = getString(R.string.already_paid);
        String tapText = getString(R.string.tap_here);
        // Colours the tap-here words inside the already-paid sentence. For "Already paid? Tap
        // here" with "Tap here", the start index is 14 and the end is 22. If the phrase is absent,
        // indexOf gives -1, setSpan throws, and the empty catch leaves the text uncoloured.
        SpannableString s = new SpannableString(preText);
        int startIndexOfLink = preText.indexOf(tapText);
        int endIndexOfLink = startIndexOfLink + tapText.length();
        try {
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), startIndexOfLink, endIndexOfLink, 33);
        } catch (Exception e) {
        }
        this.tapHereText.setText(s);
        this.closeImage.setOnClickListener(this);
        this.purchaseText.setOnClickListener(this);
        this.tapHereText.setOnClickListener(this);
        this.lifetimeCardView.setOnClickListener(this);
        // Reading the holder's static field makes sure that class is initialised.
        PowerManager.WakeLock wakeLock = WakeLockHolder.wakeLock;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. With no connected network only
        // the dialog appears and no connection is started here; a later purchase tap still goes
        // through connectBillingClient.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            this.billingClient.startConnection(new BillingSetupListener(this));
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme).create();
            alertDialog.setTitle(getString(R.string.dialog_Title_No_InternetConncetion));
            alertDialog.setMessage(getString(R.string.dialog_check_internet_connection));
            alertDialog.setButton(-1, getString(R.string.str_dialog_ok), new DialogDismissListener());
            alertDialog.show();
        }
        // The id that handlePurchases stores after a verified purchase is what switches the screen
        // to its purchased colours on the next launch.
        if (this.subscriptionProductId != null && this.subscriptionProductId.equals("com.velvatra.sdexplorer.premium")) {
            updatePurchasedUi();
        }
        // The early return keeps the purchase text hidden and the lock icon shown. Without it, the
        // two lines after the block would make the text visible again.
        if (this.prefs.getBoolean("Ad_Remove_Count", false)) {
            this.purchaseText.setVisibility(View.GONE);
            this.removeAdsImage.setImageResource(R.mipmap.info_add_lock_black);
            return;
        }
        this.purchaseText.setVisibility(View.VISIBLE);
        this.removeAdsImage.setImageResource(R.mipmap.info_add_lock_cross_black);
    }

    @Override
    public
    void onDestroy() {
        // Ends the connection by hand, in order: calls d.a(), then clears c and sets b on the
        // connection object under its a_4 lock. It unbinds only when both h and g are set, then
        // nulls g and shuts the executor down at once. The finally block sets a_4 to 3 even when a
        // step throws, and the exception is only logged.
        super.onDestroy();
        if (this.billingClient != null) {
            // Ends the billing service connection.
            BillingClientImpl billingClientImpl = (BillingClientImpl) this.billingClient;
            Objects.requireNonNull(billingClientImpl);
            try {
                billingClientImpl.d.a();
                if (billingClientImpl.h != null) {
                    q_2 serviceConnection = billingClientImpl.h;
                    synchronized (serviceConnection.a_4) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }
                if (billingClientImpl.h != null && billingClientImpl.g != null) {
                    f.h.a.b.d.d.a.a("BillingClient", "Unbinding from service.");
                    billingClientImpl.f_4.unbindService(billingClientImpl.h);
                    billingClientImpl.h = null;
                }
                billingClientImpl.g = null;
                ExecutorService executorService = billingClientImpl.s;
                if (executorService != null) {
                    executorService.shutdownNow();
                    billingClientImpl.s = null;
                }
            } catch (Exception e) {
                String valueOf = String.valueOf(e);
                f.h.a.b.d.d.a.b("BillingClient", new StringBuilder(valueOf.length() + 48).append("There was an exception while ending connection: ").append(valueOf).toString());
            } finally {
                billingClientImpl.a_4 = 3;
            }
        }
    }

    @Override
    public
    void onPause() {
        super.onPause();
    }

    @Override
    public
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // OK with a list hands the purchases to handlePurchases. ITEM_ALREADY_OWNED re-queries
        // owned INAPP purchases, so an owner who taps buy again still gets the purchase recorded.
        // Any other case, including OK with a null list, shows an error built from b, or the
        // cancel message for USER_CANCELED.
        int responseCode = billingResult.a;
        if (responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            handlePurchases(list);
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            List<Purchase> purchasesList = this.billingClient.queryPurchases(BillingClient.SkuType.INAPP).a;
            if (purchasesList != null) {
                handlePurchases(purchasesList);
            }
        } else {
            showError(responseCode == BillingClient.BillingResponseCode.USER_CANCELED ? getString(R.string.purchase_canceled) : getString(R.string.error_title) + ": " + billingResult.b);
        }
    }

    @Override
    public
    void onResume() {
        super.onResume();
    }

    public final
    void querySkuDetails() {
        // Only one id is requested, so the listener below never sees more than the first entry it
        // uses.
        ArrayList arrayList = new ArrayList();
        arrayList.add("com.velvatra.sdexplorer.premium");
        List<String> arrayList2 = new ArrayList<>(arrayList);
        BillingClient billingClient2 = this.billingClient;
        SkuDetailsResponseListener skuDetailsResponseListener = new SkuDetailsResponseListener() {
            @Override
            @SuppressLint("LongLogTag")
            public
            void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // A non-OK code shows an error with b appended, and an OK code with an empty or
                // null list shows the not-found message.
                if (billingResult.a == BillingClient.BillingResponseCode.OK) {
                    if (list != null && list.size() > 0) {
                        SkuDetails skuDetails = list.get(0);
                        try {
                            // The logging and the price update share one try block, so an
                            // exception from any log line also skips setting the price.
                            Log.e("handlePurchases skuDetails getDescription ", skuDetails.b.optString("description") + " ");
                            Log.e("handlePurchases skuDetails getPrice ", skuDetails.a() + " ");
                            Log.e("handlePurchases skuDetails getFreeTrialPeriod ", skuDetails.b.optString("freeTrialPeriod") + " ");
                            // Falls back to a() when the details carry no "original_price" key.
                            Log.e("handlePurchases skuDetails getOriginalPrice ", (skuDetails.b.has("original_price") ? skuDetails.b.optString("original_price") : skuDetails.a()) + " ");
                            Log.e("handlePurchases skuDetails getSubscriptionPeriod ", skuDetails.b.optString("subscriptionPeriod") + " ");
                            priceText.setText(skuDetails.a());
                        } catch (Exception e) {
                            Log.e("handlePurchases  ", e.toString() + " ");
                        }
                        // The launch runs only after a tap, and purchaseRequested is reset once
                        // the launch attempt has been reported.
                        if (purchaseRequested) {
                            ArrayList<SkuDetails> arrayList = new ArrayList<>();
                            arrayList.add(skuDetails);
                            String str = null;
                            // With the single entry built above, the null check passes and the
                            // size-1 break skips both consistency loops. The type and package
                            // checks run only when two or more entries are present, and
                            // play_pass_subs entries are exempt from them.
                            if (!arrayList.isEmpty()) {
                                int i = 0;
                                int size = arrayList.size();
                                while (true) {
                                    if (i >= size) {
                                        if (arrayList.size() <= 1) {
                                            break;
                                        }
                                        SkuDetails skuDetails2 = arrayList.get(0);
                                        String c = skuDetails2.c();
                                        int size2 = arrayList.size();
                                        for (int i2 = 0; i2 < size2; i2++) {
                                            SkuDetails skuDetails3 = arrayList.get(i2);
                                            if (!c.equals("play_pass_subs") && !skuDetails3.c().equals("play_pass_subs") && !c.equals(skuDetails3.c())) {
                                                throw new IllegalArgumentException("SKUs should have the same type.");
                                            }
                                        }
                                        String d = skuDetails2.d();
                                        int size3 = arrayList.size();
                                        for (int i3 = 0; i3 < size3; i3++) {
                                            SkuDetails skuDetails4 = arrayList.get(i3);
                                            if (!c.equals("play_pass_subs") && !skuDetails4.c().equals("play_pass_subs") && !d.equals(skuDetails4.d())) {
                                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                                            }
                                        }
                                        break;
                                    } else if (arrayList.get(i) == null) {
                                        throw new IllegalArgumentException("SKU cannot be null.");
                                    } else {
                                        i++;
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException("SkuDetails must be provided.");
                            }
                            BillingFlowParams billingFlowParams = new BillingFlowParams();
                            // a is true when the first item's d() is non-empty. Every other extra
                            // parameter is cleared just below, so a alone decides whether the
                            // extra-params check that follows requires billingClientImpl.l.
                            billingFlowParams.a = !arrayList.get(0).d().isEmpty();
                            billingFlowParams.b = null;
                            billingFlowParams.e = null;
                            billingFlowParams.c = null;
                            billingFlowParams.d = null;
                            billingFlowParams.f = 0;
                            billingFlowParams.g = arrayList;
                            billingFlowParams.h = false;
                            // Starts the Play purchase flow for the fetched item.
                            BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                            launchFlow:
                            {
                                // Each failure inside this labeled block is reported to the
                                // listener at d.b.a_4 with a null list, rather than thrown, before
                                // the block is left.
                                if (!billingClientImpl.isReady()) {
                                    billingResult = r_2.l;
                                    billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult, null);
                                } else {
                                    ArrayList arrayList2 = new ArrayList();
                                    arrayList2.addAll(billingFlowParams.g);
                                    SkuDetails skuDetails5 = (SkuDetails) arrayList2.get(0);
                                    String c2 = skuDetails5.c();
                                    // The subscription check only applies when the item's c() is
                                    // SUBS; the details here were queried as INAPP.
                                    if (c2.equals(BillingClient.SkuType.SUBS) && !billingClientImpl.i) {
                                        f.h.a.b.d.d.a.b("BillingClient", "Current client doesn't support subscriptions.");
                                        billingResult = r_2.n;
                                        billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult, null);
                                    } else {
                                        String str2 = billingFlowParams.c;
                                        // c was set to null above, so this branch is always
                                        // entered and the subscriptions-update error below is not
                                        // reached.
                                        if (str2 == null || billingClientImpl.j) {
                                            boolean z = false;
                                            // z is true when any extra parameter is set. With the
                                            // values assigned above, only a can make it true.
                                            if (billingFlowParams.h || billingFlowParams.b != null || billingFlowParams.e != null || billingFlowParams.f != 0 || billingFlowParams.a) {
                                                z = true;
                                            }
                                            if (!z || billingClientImpl.l) {
                                                // A single item always passes. Two or more items
                                                // need q.
                                                if (arrayList2.size() <= 1 || billingClientImpl.q) {
                                                    String str3 = "";
                                                    // Joins the items' string forms with ", " for the
                                                    // log. For items A and B it yields "A, B"; one item
                                                    // gets no separator.
                                                    for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                                        String valueOf = String.valueOf(str3);
                                                        String valueOf2 = String.valueOf(arrayList2.get(i4));
                                                        str3 = new StringBuilder(valueOf.length() + valueOf2.length()).append(valueOf).append(valueOf2).toString();
                                                        if (i4 < arrayList2.size() - 1) {
                                                            str3 = String.valueOf(str3).concat(", ");
                                                        }
                                                    }
                                                    f.h.a.b.d.d.a.a("BillingClient", new StringBuilder(String.valueOf(str3).length() + 41 + c2.length()).append("Constructing buy intent for ").append(str3).append(", item type: ").append(c2).toString());
                                                    boolean z2 = billingClientImpl.m;
                                                    buyIntent:
                                                    {
                                                        Callable basicBuyCallable;
                                                        // When l is set, the extras bundle is built and d0
                                                        // is used. Otherwise e0 is chosen when str2 is
                                                        // non-null, and j_2 when it is null.
                                                        if (billingClientImpl.l) {
                                                            boolean z3 = billingClientImpl.r;
                                                            String str4 = billingClientImpl.b;
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("playBillingLibraryVersion", str4);
                                                            // Proration is added only when f is non-zero; f is 0
                                                            // here, so it is skipped.
                                                            int i5 = billingFlowParams.f;
                                                            if (i5 != 0) {
                                                                bundle.putInt("prorationMode", i5);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.b)) {
                                                                bundle.putString("accountId", billingFlowParams.b);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.e)) {
                                                                bundle.putString("obfuscatedProfileId", billingFlowParams.e);
                                                            }
                                                            if (billingFlowParams.h) {
                                                                bundle.putBoolean("vr", true);
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.c)) {
                                                                bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(billingFlowParams.c)));
                                                            }
                                                            if (!TextUtils.isEmpty(billingFlowParams.d)) {
                                                                bundle.putString("oldSkuPurchaseToken", billingFlowParams.d);
                                                            }
                                                            if (!TextUtils.isEmpty(str)) {
                                                                bundle.putString("oldSkuPurchaseId", null);
                                                            }
                                                            if (!TextUtils.isEmpty(str)) {
                                                                bundle.putString("paymentsPurchaseParams", null);
                                                            }
                                                            // enablePendingPurchases is sent only when both m
                                                            // and r are set on the client.
                                                            if (z2 && z3) {
                                                                bundle.putBoolean("enablePendingPurchases", true);
                                                            }
                                                            ArrayList<String> arrayList3 = new ArrayList<>();
                                                            ArrayList<String> arrayList4 = new ArrayList<>();
                                                            ArrayList<String> arrayList5 = new ArrayList<>();
                                                            ArrayList<Integer> arrayList6 = new ArrayList<>();
                                                            int size4 = arrayList2.size();
                                                            boolean z4 = false;
                                                            boolean z5 = false;
                                                            boolean z6 = false;
                                                            // Every item adds one entry to each of the offer
                                                            // token, offer id and offer type lists, even when
                                                            // the value is empty or zero, so the three lists
                                                            // stay aligned by index. The flags record whether
                                                            // any entry is non-empty or non-zero, and only then
                                                            // is the matching list put in the bundle.
                                                            for (int i6 = 0; i6 < size4; i6++) {
                                                                SkuDetails skuDetails6 = (SkuDetails) arrayList2.get(i6);
                                                                if (!skuDetails6.b.optString("skuDetailsToken").isEmpty()) {
                                                                    arrayList3.add(skuDetails6.b.optString("skuDetailsToken"));
                                                                }
                                                                String originalJson = skuDetails6.a;
                                                                String offerIdToken;
                                                                try {
                                                                    // A malformed a string gives an empty offer token
                                                                    // instead of aborting the launch.
                                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                                } catch (JSONException unused) {
                                                                    offerIdToken = "";
                                                                }
                                                                String optString = skuDetails6.b.optString("offer_id");
                                                                int optInt = skuDetails6.b.optInt("offer_type");
                                                                arrayList4.add(offerIdToken);
                                                                z5 |= !TextUtils.isEmpty(offerIdToken);
                                                                arrayList5.add(optString);
                                                                z6 |= !TextUtils.isEmpty(optString);
                                                                arrayList6.add(Integer.valueOf(optInt));
                                                                z4 |= optInt != 0;
                                                            }
                                                            if (!arrayList3.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens", arrayList3);
                                                            }
                                                            // Offer tokens with o unset give r_2.h, and break
                                                            // buyIntent jumps straight to the shared report
                                                            // after the block.
                                                            if (z5) {
                                                                if (!billingClientImpl.o) {
                                                                    billingResult = r_2.h;
                                                                    break buyIntent;
                                                                }
                                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", arrayList4);
                                                            }
                                                            if (z6) {
                                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", arrayList5);
                                                            }
                                                            if (z4) {
                                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", arrayList6);
                                                            }
                                                            boolean z7 = false;
                                                            // z7 records that a package name was added; it feeds
                                                            // the choice of the int passed to d0.
                                                            if (!TextUtils.isEmpty(skuDetails5.d())) {
                                                                bundle.putString("skuPackageName", skuDetails5.d());
                                                                z7 = true;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("accountName", null);
                                                            }
                                                            // Items after the first go in as two parallel lists
                                                            // of their b() and c() values, each sized to the
                                                            // item count minus one.
                                                            if (arrayList2.size() > 1) {
                                                                ArrayList<String> arrayList7 = new ArrayList<>(arrayList2.size() - 1);
                                                                ArrayList<String> arrayList8 = new ArrayList<>(arrayList2.size() - 1);
                                                                for (int i7 = 1; i7 < arrayList2.size(); i7++) {
                                                                    arrayList7.add(((SkuDetails) arrayList2.get(i7)).b());
                                                                    arrayList8.add(((SkuDetails) arrayList2.get(i7)).c());
                                                                }
                                                                bundle.putStringArrayList("additionalSkus", arrayList7);
                                                                bundle.putStringArrayList("additionalSkuTypes", arrayList8);
                                                            }
                                                            // Forwards a PROXY_PACKAGE extra from the intent
                                                            // that opened this activity, plus that package's
                                                            // versionName, or "package not found" when the
                                                            // package manager cannot find it.
                                                            if (!TextUtils.isEmpty(getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                                                String stringExtra = getIntent().getStringExtra("PROXY_PACKAGE");
                                                                bundle.putString("proxyPackage", stringExtra);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion", billingClientImpl.f_4.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                                                } catch (PackageManager.NameNotFoundException unused2) {
                                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                                }
                                                            }
                                                            // Picks the int passed to d0: 15 when p is set and a
                                                            // package name was added, else 9 when m is set, else
                                                            // 7 when h is set, else 6. For example, with p unset
                                                            // and m set the value is 9; h is false here, so 7 is
                                                            // never chosen.
                                                            int i8 = billingClientImpl.p && z7 ? 15 : billingClientImpl.m ? 9 : billingFlowParams.h ? 7 : 6;
                                                            basicBuyCallable = new d0(billingClientImpl, i8, skuDetails5, c2, billingFlowParams, bundle);
                                                        } else if (str2 != null) {
                                                            basicBuyCallable = new e0(billingClientImpl, billingFlowParams, skuDetails5);
                                                        } else {
                                                            basicBuyCallable = new j_2(billingClientImpl, skuDetails5, c2);
                                                        }
                                                        // The task is submitted with a 5000 ms limit and
                                                        // then waited on for up to 5000 ms. If g returns
                                                        // null, get throws, and the generic catch turns that
                                                        // into r_2.l.
                                                        Future submitWithTimeout = billingClientImpl.g(basicBuyCallable, 5000L, null);
                                                        try {
                                                            Bundle bundle2 = (Bundle) submitWithTimeout.get(5000L, TimeUnit.MILLISECONDS);
                                                            int responseCode = f.h.a.b.d.d.a.d(bundle2, "BillingClient");
                                                            String debugMessage = f.h.a.b.d.d.a.e(bundle2, "BillingClient");
                                                            // A non-zero value from d becomes the result's a,
                                                            // with e's value as b. It is reported, and the
                                                            // launch is skipped.
                                                            if (responseCode != 0) {
                                                                f.h.a.b.d.d.a.b("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                                                BillingResult billingResult2 = new BillingResult();
                                                                billingResult2.a = responseCode;
                                                                billingResult2.b = debugMessage;
                                                                billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult2, null);
                                                                break launchFlow;
                                                            }
                                                            // A zero value starts ProxyBillingActivity carrying
                                                            // the BUY_INTENT pending intent taken from the
                                                            // returned bundle.
                                                            Intent intent = new Intent(Subscription_Activity.this, ProxyBillingActivity.class);
                                                            intent.putExtra("BUY_INTENT", (PendingIntent) bundle2.getParcelable("BUY_INTENT"));
                                                            startActivity(intent);
                                                            break launchFlow;
                                                        } catch (TimeoutException | CancellationException e) {
                                                            billingResult = r_2.m;
                                                            int length = String.valueOf(str3).length();
                                                            f.h.a.b.d.d.a.b("BillingClient", new StringBuilder(length + 68).append("Time out while launching billing flow: ; for sku: ").append(str3).append("; try to reconnect").toString());
                                                        } catch (Exception unused3) {
                                                            int length2 = String.valueOf(str3).length();
                                                            f.h.a.b.d.d.a.b("BillingClient", new StringBuilder(length2 + 69).append("Exception while launching billing flow: ; for sku: ").append(str3).append("; try to reconnect").toString());
                                                            billingResult = r_2.l;
                                                        }
                                                    }
                                                    // Shared report point for the break from the
                                                    // offer-token check and for both caught exception
                                                    // types.
                                                    billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult, null);
                                                    break launchFlow;
                                                }
                                                // Reached only when there is more than one item and
                                                // q is unset.
                                                f.h.a.b.d.d.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
                                                billingResult = r_2.p;
                                            } else {
                                                f.h.a.b.d.d.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
                                                billingResult = r_2.g;
                                            }
                                            // Common report for the multi-item and extra-params
                                            // rejections above.
                                            billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult, null);
                                            break launchFlow;
                                        }
                                        f.h.a.b.d.d.a.b("BillingClient", "Current client doesn't support subscriptions update.");
                                        billingResult = r_2.o;
                                        billingClientImpl.d.b.a_4.onPurchasesUpdated(billingResult, null);
                                    }
                                }
                            }
                            // Resetting here means a later sku-details response from another
                            // connection does not start a second purchase flow without a fresh
                            // tap.
                            purchaseRequested = false;
                        }
                    } else {
                        showError(getString(R.string.purchase_item_not_found));
                    }
                } else {
                    showError(getString(R.string.error_title) + ": " + billingResult.b);
                }
            }
        };
        // A client that is not ready skips the request. r_2.l is handed to the listener with a
        // null list, which lands in its error branch and shows b.
        BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient2;
        BillingResult billingResult;
        if (!billingClientImpl.isReady()) {
            billingResult = r_2.l;
        } else if (TextUtils.isEmpty(BillingClient.SkuType.INAPP)) {
            f.h.a.b.d.d.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
            billingResult = r_2.f;
        } else {
            ArrayList skuItems = new ArrayList();
            for (String sku : arrayList2) {
                // An empty id throws instead of being sent.
                if (TextUtils.isEmpty(sku)) {
                    throw new IllegalArgumentException("SKU must be set.");
                }
                skuItems.add(new t_2(sku));
            }
            // Waits up to 30000 ms and passes a w built around the listener. A non-null future
            // means the request is in flight and the listener will be called later, so the method
            // returns. A null one falls through to report e().
            if (billingClientImpl.g(new m_2(billingClientImpl, BillingClient.SkuType.INAPP, skuItems, skuDetailsResponseListener), 30000L, new w(skuDetailsResponseListener)) != null) {
                return;
            }
            billingResult = billingClientImpl.e();
        }
        // Every path that did not start a request ends here with a null list, which the listener
        // treats as an error or not-found case.
        skuDetailsResponseListener.onSkuDetailsResponse(billingResult, null);
    }

    public final
    void refreshAdStatus() {
        this.prefs.getBoolean("Ad_Remove_Count", false);
    }

    public final
    void updatePurchasedUi() {
        // The price and label turn white every time, but the purchase text changes only when
        // adsRemoved was true at creation.
        this.priceText.setTextColor(getResources().getColor(R.color.white));
        this.lifetimeLabel.setTextColor(getResources().getColor(R.color.white));
        if (this.adsRemoved) {
            this.purchaseText.setText(getResources().getString(R.string.already_purchased));
        }
    }

    @Override
    public
    void onClick(View view) {
        // A card tap only restyles the screen and does not start a purchase.
        if (view.getId() == R.id.lifetime_card_view) {
            updatePurchasedUi();
        } else if (view.getId() == R.id.txtPurchase) {
            // The chain is connectBillingClient, then querySkuDetails, then its listener, which
            // launches the flow because this flag is now true.
            this.purchaseRequested = true;
            if (!this.adsRemoved) {
                connectBillingClient();
                return;
            }
            showError(getResources().getString(R.string.finished_sub));
        } else if (view.getId() != R.id.txt_tap_here) {
            if (view.getId() == R.id.imgClose) {
                onBackPressed();
            }
        } else {
            // The preference is re-read on each tap, so an id stored by handlePurchases earlier in
            // this session is seen without reopening the screen.
            this.subscriptionProductId = prefs.getString("Subscription_Product_id", null);
            if (this.subscriptionProductId != null) {
                // Cancelling the previous timer restarts the delay on each tap. For taps at 0 ms
                // and 1000 ms, a single redirect fires near 2500 ms.
                Timer timer2 = this.timer;
                if (timer2 != null) {
                    timer2.cancel();
                }
                this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // The timer is cancelled from inside its own task because it is one-shot.
                        // The redirect is then posted to the UI thread, since TimerTask runs on
                        // the timer's own thread.
                        Timer timer = Subscription_Activity.this.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        Subscription_Activity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshAdStatus();
                                Intent intent = new Intent(Subscription_Activity.this, FileListActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
                    }
                };
                this.timer = new Timer();
                // The 1500 ms delay lets the tap register before the task is cleared and
                // FileListActivity opens.
                this.timer.schedule(this.timerTask, 1500L);
                return;
            }
            showError(getResources().getString(R.string.finished_sub));
        }
    }

    public
    void showError(String str) {
        Log.e(this.TAG, "**** Error: " + str);
        String str2 = "Error: " + str;
        try {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            // Any failure to build or show the dialog is swallowed, so errors only reach the log
            // then.
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(str2);
            builder.setPositiveButton(getString(R.string.str_dialog_ok), null);
            Log.e(this.TAG, "Showing alert dialog: " + str2);
            builder.create().show();
        } catch (Exception e) {
        }
    }

    @SuppressLint("LongLogTag")
    public final
    void handlePurchases(List<Purchase> list) {
        // Each purchase is logged inside its own try block, so a getter that throws while logging
        // does not stop the loop; the same getters are called again below.
        for (Purchase next : list) {
            try {
                Log.e("handlePurchases productId ", next.c() + " ");
                Log.e("handlePurchases purchaseState ", next.a() + " ");
                Log.e("handlePurchases acknowledged ", next.d() + " ");
            } catch (Exception e) {
                Log.e("handlePurchases  ", e.toString() + " ");
            }
            // Only the premium id with a() equal to 1 is verified. An IOException from the check
            // leaves z false, so it is treated like a failed signature. Such a failure shows an
            // error and returns, skipping any purchases later in the list.
            if ("com.velvatra.sdexplorer.premium".equals(next.c()) && next.a() == 1) {
                boolean z = false;
                try {
                    z = SignatureUtils.verifyValidSignature("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAieQaaEeKMRLi6XW0ZbQFhrCsvuoodHikD+gXLTaZ+r7alWOgOt49nIFZuN/62EP3Ozs+xs1TNqRgzI+xow+Bm2BFejcEuX6hSqlfv/zTt1UDulqrNkkWeASXE1dKjLkOXJhZwjy5XVp7iUSHN8P2CrlGcZST9x7HalcjNuBxJQEh9kt1U2beUoE3bKsZje/FKPCu/pEKADGvz8TmwQg8DTurDYY6E7jG8s/g7Dgp2X8SOCJ32dA4jXOLeuXM57ahKeCpfFKI/fQP+pWPsI0K6esk6OaBqSf0dsl0GbVX1BQ6dTIH9zzE921BSUDdxnHgG42K9oVt/i0ZxQe8mFShAwIDAQAB", next.a, next.b);
                } catch (IOException unused) {
                }
                if (!z) {
                    showError(getString(R.string.error_title) + ": " + getString(R.string.invalid_purchase));
                    return;
                }
                // The id is stored before acknowledgment, so onCreate's purchased styling and the
                // tap-here redirect both see it even if the acknowledgment fails.
                prefs.putString("Subscription_Product_id", next.c());
                // An unacknowledged purchase is acknowledged with its b() token, and
                // purchaseListener does the redirect. A null token throws out of handlePurchases.
                // An already acknowledged purchase redirects here directly, but only while the
                // "Ad_Remove_Count" preference is false.
                if (!next.d()) {
                    String b = next.b();
                    if (b != null) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = new AcknowledgePurchaseParams();
                        acknowledgePurchaseParams.a = b;
                        this.billingClient.acknowledgePurchase(acknowledgePurchaseParams, this.purchaseListener);
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                } else if (!prefs.getBoolean("Ad_Remove_Count", false)) {
                    Toast.makeText(getApplicationContext(), getString(R.string.item_purchased), Toast.LENGTH_SHORT).show();
                    refreshAdStatus();
                    Intent intent = new Intent(this, FileListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                // a() equal to 2 only shows the pending message. a() equal to 0 clears the stored
                // id, shows the purchase text again and reports an unknown status. Purchases for
                // other ids fall through untouched.
                if ("com.velvatra.sdexplorer.premium".equals(next.c()) && next.a() == 2) {
                    showError(getString(R.string.purchase_pending_please_complete_transaction));
                } else if ("com.velvatra.sdexplorer.premium".equals(next.c()) && next.a() == 0) {
                    prefs.putString("Subscription_Product_id", null);
                    refreshAdStatus();
                    this.purchaseText.setVisibility(View.VISIBLE);
                    showError(getString(R.string.purchase_status_unknown));
                }
            }
        }
    }

    public
    void connectBillingClient() {
        // A ready client is queried at once. Otherwise a new client replaces the field and the
        // query waits for setup to finish with an OK code; any other setup code shows
        // error_details followed by b.
        if (this.billingClient.isReady()) {
            querySkuDetails();
            return;
        }
        this.billingClient = new BillingClientImpl(null, this, this);
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public
            void onBillingServiceDisconnected() {
            }

            @Override
            public
            void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.a == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails();
                    return;
                }
                showError(getString(R.string.error_details) + ": " + billingResult.b);
            }
        });
    }
}
