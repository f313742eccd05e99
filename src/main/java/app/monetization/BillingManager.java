/*
 * Wraps a Play Billing client for one in-app product. startConnection creates the client and binds
 * to the Play Store billing service, reporting setup through a BillingSetupHandler, which sets
 * isReady. queryProductDetails and handlePurchase2 build requests against the stored client and
 * route replies to a PurchasesResponseCallback, while onPurchasesUpdated2 feeds each purchase of a
 * successful update into handlePurchase2. Outcomes reach the listener, cast to ActivityMenu,
 * through enablePremium or disablePremium, and some are also shown in a non-cancelable dialog.
 * startConnection must run first, because the query, acknowledge and end paths throw while
 * billingClient is null.
 */
package app.monetization;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belveren.kidsenglishwordreading.ActivityMenu;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.ne;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.v1_2;

import e.v0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import k.d1_2;

public final class BillingManager {
    /**
     * Null until startConnection runs; the query, acknowledge and endConnection paths end in a
     * throw when it is still unset.
     */
    public s1.a_2 billingClient;
    public final BillingListener listener;
    public final Context context;
    /**
     * The single product id that queryProductDetails requests; a null value makes that query throw
     * before any request is sent.
     */
    public String productId;
    /**
     * Written by BillingSetupHandler from the setup result; queryProductDetails builds a request
     * only when this is true and otherwise shows a toast.
     */
    public boolean isReady;

    //REGION: BillingManager() Constructor
    public BillingManager(BillingListener myInterface, Context myCtx) {
        super();
        a2_2.e(myInterface, "myInterface");
        a2_2.e(myCtx, "myCtx");
        listener = myInterface;
        context = myCtx;
        productId = "";
        productId = "com.example.kidsenglishwordreading.removeads";
    }
    // END BillingManager() Constructor

    //REGION: startConnection()
    /*
     * en_US: To ensure that your app functions properly, the Google Play Billing Library must
     * successfully establish a connection to Google Play, while your app is in the foreground,
     * before it attempts to make any other requests.
     */
    public final void startConnection() {
        // A null context is rejected before any client is built, so billingClient keeps its
        // earlier value.
        final Context ctx = context;
        if (ctx == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        s1.a_2 client = new s1.a_2(ctx, this);
        // Each call replaces any earlier client in billingClient without ending it.
        billingClient = client;
        final BillingSetupHandler setupHandler = new BillingSetupHandler(this);
        // When the new client already reports a valid connection, setup completes at once with
        // s1.n_2.i and no binding is attempted.
        if (client.a()) {
            com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                    "Service connection is valid. No need to re-initialize.");
            client.f.n(w5.s_2.H(6));
            setupHandler.onBillingSetupFinished2(s1.n_2.i);
        } else {
            // client.a is the connection state: 1 means connecting, 3 means closed, and 0 is
            // written after a failed bind; any state other than 1 or 3 goes on to bind.
            int state = client.a;
            // Stays 1 only when the first resolved service has a null ServiceInfo; every other
            // failure branch below overwrites it.
            int reason = 1;
            m3_2 logger;
            s1.f_2 result;
            v1_2 event;
            if (state == 1) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                        "Client is already in the process of connecting to billing service.");
                logger = client.f;
                result = s1.n_2.d;
                event = w5.s_2.C(37, 6, result);
            } else if (client.a != 3) {
                // Marked as connecting before binding, so a second call on this same client while
                // the bind is pending takes the state-1 branch.
                client.a = 1;
                m3_2 broadcastManager = client.d;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                s1.p_2 receiver = (s1.p_2) broadcastManager.y;
                Context receiverContext = (Context) broadcastManager.x;
                // Registers the purchase update receiver only once.
                if (!receiver.c) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    m3_2 receiverOwner = receiver.d;
                    // On API 33 and above registration goes through d1_2.x; older versions call
                    // Context.registerReceiver directly with the same receiver and filter.
                    if (sdkInt >= 33) {
                        d1_2.x(receiverContext, (s1.p_2) receiverOwner.y, filter);
                    } else {
                        receiverContext.registerReceiver((s1.p_2) receiverOwner.y, filter);
                    }
                    receiver.c = true;
                }
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Starting in-app billing setup.");
                // The setup handler is handed to the service connection stored in client.h; after
                // a successful bind this method returns without calling the handler itself.
                client.h = new s1.m_2(client, setupHandler);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    // Only the first resolved service is examined, and it must belong to the
                    // com.android.vending package and have a non-null class name.
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // The flag 1 is Context.BIND_AUTO_CREATE; a false return means the
                            // bind was refused and falls through to the failure path with reason
                            // 39.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                                        "Service was bonded successfully.");
                                return;
                            }
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                    "Connection to Billing service is blocked.");
                            reason = 39;
                        } else {
                            com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                    "The device doesn't have valid Play Store.");
                            reason = 40;
                        }
                    }
                } else {
                    // Reason values traced: a null or empty service list gives 41, a refused bind
                    // gives 39, and a foreign package or missing class name gives 40.
                    reason = 41;
                }
                // Every failed bind path ends here: the state returns to 0, so it is not treated
                // as connecting or closed, and the handler receives s1.n_2.c.
                client.a = 0;
                com.google.android.gms.internal.play_billing.p_2.d("BillingClient",
                        "Billing service unavailable on device.");
                logger = client.f;
                result = s1.n_2.c;
                event = w5.s_2.C(reason, 6, result);
            } else {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                logger = client.f;
                result = s1.n_2.j;
                event = w5.s_2.C(38, 6, result);
            }
            // Every outcome except a successful bind logs exactly one event and reports to the
            // setup handler synchronously, on the calling thread.
            logger.m(event);
            setupHandler.onBillingSetupFinished2(result);
        }
    }
    // END startConnection()

    //REGION: onPurchasesUpdated2()
    public final void onPurchasesUpdated2(s1.f_2 billingResult, List purchases) {
        a2_2.e(billingResult, "billingResult");
        // A response code of 0 with a non-null list processes each purchase in turn; a code of 0
        // with a null list drops to the else branch like any failure.
        if (billingResult.b == 0 && purchases != null) {
            for (Object o : purchases) {
                final Purchase purchase = (Purchase) o;
                handlePurchase2(purchase);
            }
        } else {
            final BillingListener ver = listener;
            // Response code 7 shows the upgrade dialog and calls disablePremium, the same listener
            // call as an acknowledged purchase in handlePurchase2; every other code, including 0
            // with a null list, is logged with its value and calls enablePremium.
            if (billingResult.b == 7) {
                showMessageDialog("Application upgraded to premium version!");
                ((ActivityMenu)ver).disablePremium();
            } else {
                String logMsg = "onPurchasesUpdated(ResponseCode):" + billingResult.b;
                Log.e("BILLING_LIBRARY_FAILED", logMsg.toString());
                ((ActivityMenu)ver).enablePremium();
            }
        }
    }
    // END onPurchasesUpdated2()

    //REGION: queryProductDetails()
    public final void queryProductDetails() {
        // Without a successful setup only a toast is shown, and no request is built.
        if (!isReady) {
            Toast.makeText(context, "Looks like Google Billing is not supported on your device.", Toast.LENGTH_SHORT).show();
        } else {
            final ne productBuilder = new ne();
            String productId = this.productId;
            productBuilder.w = productId;
            productBuilder.x = "inapp";
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            } else {
                // The list holds exactly one product, so the empty-list check and the single-type
                // check below always pass for it; a type of inapp gives a set of size 1.
                List productList = Collections.singletonList(new s1.k_2(productBuilder));
                a2_2.d(productList, "singletonList(element)");
                v0_2 paramsBuilder = new v0_2((androidx.activity.result.i_2) null);

                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                } else {
                    Set productTypes = new HashSet<String>();
                    Iterator iterator = productList.iterator();

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        s1.k_2 product = (s1.k_2) next;
                        // Entries of type play_pass_subs are left out when checking that all
                        // products share one type.
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }

                    paramsBuilder.x = r2_2.m(productList);
                    final o4.c_2 params = new o4.c_2(paramsBuilder);
                    final s1.a_2 queryBillingClient = billingClient;
                    if (queryBillingClient == null) {
                        a2_2.p("billingClient");
                        throw null;
                    }
                    // Every reply, both the immediate failures and the scheduled request, reaches
                    // this callback through its b method.
                    final var m = new PurchasesResponseCallback(this);
                    s1.f_2 result;
                    ArrayList detailsList;
                    // A client without a live connection gets s1.n_2.j together with an empty list
                    // at once, and no request is made.
                    if (!queryBillingClient.a()) {
                        final m3_2 logger = queryBillingClient.f;
                        result = s1.n_2.j;
                        logger.m(w5.s_2.C(2, 7, result));
                        detailsList = new ArrayList<>();
                    } else {
                        // The flag queryBillingClient.p gates product detail queries; when it is
                        // false the callback gets s1.n_2.o with an empty list.
                        if (queryBillingClient.p) {
                            // A null return from client.e counts as not scheduled: the error from
                            // client.c() is logged with reason 25 and passed to the callback with
                            // an empty list.
                            if (queryBillingClient.e(new s1.q_2(queryBillingClient, params, m, 0), 30000L,
                                    new k.j_2(queryBillingClient, m, 11), queryBillingClient.b()) == null) {
                                s1.f_2 error = queryBillingClient.c();
                                queryBillingClient.f.m(w5.s_2.C(25, 7, error));
                                m.b(error, new ArrayList<>());
                            }
                            // Whether it was scheduled or failed, this path returns here and skips
                            // the shared m.b call below.
                            return;
                        }
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Querying product details is not supported.");
                        final m3_2 logger = queryBillingClient.f;
                        result = s1.n_2.o;
                        logger.m(w5.s_2.C(20, 7, result));
                        detailsList = new ArrayList<>();
                    }
                    // Reached only from the disconnected branch and the unsupported branch, each
                    // of which sets result and an empty detailsList.
                    m.b(result, detailsList);
                }
            }
        }
    }


    // END queryProductDetails()

    //REGION: handlePurchase2()
    public final void handlePurchase2(Purchase purchase) {
        // The raw purchaseState maps to 2 when it equals 4 and to 1 otherwise, so a missing key
        // (default 1) also gives 1; only a mapped state of 1 goes on to acknowledge or confirm.
        int purchaseState = purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
        final BillingListener listener;

        if (purchaseState != 1) {
            listener = this.listener;
            Log.e("BILLING_LIBRARY_FAILED", "handlePurchase(PurchaseState):" + (purchase.c.optInt("purchaseState", 1) == 4 ? 2 : 1));
            ((ActivityMenu) listener).enablePremium();
            return;
        } else {
            // A missing acknowledged flag counts as acknowledged because of the true default;
            // acknowledged purchases show the thank-you dialog and call disablePremium, and the
            // rest are sent for acknowledgement.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                // The token is read from token, falling back to purchaseToken; an empty token is
                // reported below with reason 26 rather than here.
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                p2.b0_2 params = new p2.b0_2(0);
                params.a = purchaseToken;

                s1.a_2 billingClient = this.billingClient;
                if (billingClient == null) {
                    a2_2.p("billingClient");
                    throw null;
                }
                // The same callback type as the product query, but here it receives the
                // acknowledge result through its a method.
                var m = new PurchasesResponseCallback(this);

                // Acknowledge the purchase.

                m3_2 logger;
                s1.f_2 result;
                int reason = 2;
                // Failure outcomes, in order: no live connection gives reason 2, an empty token
                // gives 26, billingClient.l false gives 27, and an unscheduled request gives 25;
                // each is logged with event type 3 and passed to m.a.
                if (!billingClient.a()) {
                    logger = billingClient.f;
                    result = s1.n_2.j;
                } else {
                    if (TextUtils.isEmpty(params.a)) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Please provide a valid purchase token.");
                        logger = billingClient.f;
                        result = s1.n_2.g;
                        reason = 26;
                    } else if (!billingClient.l) {
                        logger = billingClient.f;
                        result = s1.n_2.b;
                        reason = 27;
                    } else {
                        // A scheduled acknowledge returns here without calling m.a in this method.
                        if (billingClient.e(new s1.q_2(billingClient, params, m, 1),
                                30000L, new k.j_2(billingClient, m, 12), billingClient.b()) != null) {
                            return;
                        }
                        result = billingClient.c();
                        logger = billingClient.f;
                        reason = 25;
                    }
                }
                logger.m(w5.s_2.C(reason, 3, result));
                m.a(result);
            } else {
                showMessageDialog("Thank you for upgrading to Premium Version!");

                //disable premium ...
                listener = this.listener;
                ((ActivityMenu)listener).disablePremium();
            }
        }
    }
    // END handlePurchase2()

    //REGION: showMessageDialog()
    public final void showMessageDialog(String msg) {
        Context ctx = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(msg);
        builder.setNeutralButton("OK",null);
        // With cancel disabled, back presses and outside touches do not close the dialog; only the
        // OK button does, and it has no listener, so it just dismisses.
        builder.setCancelable(false);
        AlertDialog showDiag = builder.create();
        showDiag.show();
    }
    // END showMessageDialog()

    //REGION: endConnection()
    public final void endConnection() {
        // The method throws when startConnection has never created a client; otherwise only a
        // client that reports a live connection is torn down, and any other client is left
        // untouched.
        final s1.a_2 currentClient = billingClient;
        if (currentClient == null) {
            a2_2.p("billingClient");
            throw null;
        }
        if (currentClient.a()) {
            final s1.a_2 client = billingClient;
            if (client != null) {
                client.f.n(w5.s_2.H(12));

                try {
                    // Teardown order: client.d.p() runs first, then the service connection is
                    // marked and its y cleared, and the service is unbound only when both h and g
                    // are set.
                    client.d.p();
                    if (client.h != null) {
                        s1.m_2 connection = client.h;
                        // The flag and the cleared field change together under connection.w, so
                        // code that takes the same lock sees both changes or neither.
                        synchronized(connection.w) {
                            connection.y = null;
                            connection.x = true;
                        }
                    }

                    if (client.h != null && client.g != null) {
                        com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.");
                        client.e.unbindService(client.h);
                        client.h = null;
                    }

                    client.g = null;
                    // Any executor is stopped with shutdownNow, which interrupts running tasks and
                    // drops queued ones, and the field is cleared.
                    ExecutorService executor = client.t;
                    if (executor != null) {
                        executor.shutdownNow();
                        client.t = null;
                    }

                } catch (Exception exception) {
                    String errMsg = "There was an exception while ending connection!";
                    com.google.android.gms.internal.play_billing.p_2.f("BillingClient", errMsg, exception);
                } finally {
                    // State 3 is written even when teardown throws, so the client is always left
                    // marked closed.
                    client.a = 3;
                }

            } else {
                a2_2.p("billingClient");
                throw null;
            }
        }
    }
    // END endConnection()
}
