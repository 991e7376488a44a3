/*
 * Runs one of four jobs on a worker thread, chosen by the mode field set at construction; the four
 * Object fields hold inputs that each mode casts to its own types. Mode 0 queries product details
 * from the billing service over binder in batches and reports a status and list to a callback.
 * Mode 1 chains an ad request through build, proxy and pre-process stages on the pipeline's task
 * graph and returns the final future. Mode 2 stamps a response-ready time and assembles a result
 * from three providers. Any other mode, which the four-argument constructor sets as 3, passes the
 * owner to each provider's listener and records signal timing.
 */
package app.billing2;

import app.dispatch.RequestPipeline;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.Db;
import com.google.android.gms.internal.ads.Hj;
import com.google.android.gms.internal.ads.Nw;
import com.google.android.gms.internal.ads.Ok;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.Ow;
import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.Rq;
import com.google.android.gms.internal.ads.Rs;
import com.google.android.gms.internal.ads.Rw;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.Yb;
import com.google.android.gms.internal.ads.Zs;
import com.google.android.gms.internal.ads.ah;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.h7_2;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.jn;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.ka;
import com.google.android.gms.internal.ads.kn;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.uw;
import com.google.android.gms.internal.ads.v9;
import com.google.android.gms.internal.ads.zzfln;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.play_billing.A0_2;
import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.gms.internal.play_billing.y0_2;

import adsutil.VersionInfo;
import inject.Provider;
import runtime.AdsRuntime;
import signals.AdsConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Callable {
    /**
     * Selects the branch of call(): 0, 1, 2, or any other value for the signal-timing branch.
     */
    public final int mode;
    /**
     * Mode 0 casts this to BillingConnection, mode 1 to ah and mode 2 to Xb; the default branch
     * hands it to each listener and returns it.
     */
    public final Object owner;
    /**
     * Mode 0: the product type string; modes 1 and 2: a Provider; default branch: the Bundle that
     * receives timing entries, which may be null.
     */
    public final Object input;
    /**
     * Mode 0: the list of product ids; modes 1 and 2: a Provider of the request JSON; default
     * branch: a list of Providers.
     */
    public final Object items;
    /**
     * Mode 0: the SkuDetailsCallback; modes 1 and 2: a Provider; default branch: the Bundle stored
     * under the latency key.
     */
    public final Object listener;

    public BackgroundTask(Object owner, Object input, Object items, Object listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.input = input;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Fixes the mode at 3 so call() takes the default branch; the first bundle becomes the timing
     * target and the second is nested under the latency key.
     */
    public BackgroundTask(ArrayList items, Object owner, Bundle input, Bundle listener) {
        this.mode = 3;
        this.items = items;
        this.owner = owner;
        this.input = input;
        this.listener = listener;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.mode) {
            case 0:
                int responseCode;
                String message;
                BillingConnection client = (BillingConnection) this.owner;
                String skuType = (String) this.input;
                List<String> skuList = (List<String>) this.items;
                SkuDetailsCallback callback = (SkuDetailsCallback) this.listener;
                client.getClass();
                // Collects details across all batches; most failure paths set it to null so the
                // callback gets a null list along with the error status.
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                int skuListSize = skuList.size();
                int startIndex = 0;
                // Items are queried in batches of 20.
                while (true) {
                    // Reached only after every batch succeeded; an empty id list gets here at once
                    // and reports code 0 with an empty list.
                    if (startIndex >= skuListSize) {
                        message = "";
                        responseCode = 0;
                        break;
                    }
                    // Worked example: 45 ids give the sublists [0,20), [20,40) and [40,45),
                    // because the end index is clamped to the list size so subList never runs past
                    // the end.
                    int endIndex = startIndex + 20;
                    ArrayList<String> batchSkuList = new ArrayList<>(skuList.subList(startIndex, endIndex > skuListSize ? skuListSize : endIndex));
                    Bundle querySkuList = new Bundle();
                    querySkuList.putStringArrayList("ITEM_ID_LIST", batchSkuList);
                    querySkuList.putString("playBillingLibraryVersion", client.libraryVersion);
                    Bundle currentSkuDetailsBundle;
                    try {
                        // Picks between the newer call, which also sends a bundle of extra
                        // parameters, and the older call, which sends only the id bundle.
                        if (client.extraParamsSupported) {
                            A0_2 playBillingService = client.service;
                            String packageName = client.context.getPackageName();
                            int apiVersion = client.apiVersion;
                            client.config.getClass();
                            if (client.configEnabled) {
                                client.config.getClass();
                            }
                            String playBillingLibraryVersion = client.libraryVersion;

                            Bundle bundle = new Bundle();
                            // Both extra keys are added only when the service API version is 9 or
                            // higher; below that an empty extras bundle is sent.
                            if (apiVersion >= 9) {
                                bundle.putString("playBillingLibraryVersion", playBillingLibraryVersion);
                            }
                            if (apiVersion >= 9) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }
                            y0_2 stub = (y0_2) playBillingService;
                            // The parcel holds an int, the package name, the product type, then
                            // each bundle preceded by a 1 that marks it non-null, as AIDL parcels
                            // do; the service reads the fields in this order.
                            Parcel request = stub.T();
                            request.writeInt(10);
                            request.writeString(packageName);
                            request.writeString(skuType);
                            int parcelFlag = B0_2.a;
                            request.writeInt(1);
                            querySkuList.writeToParcel(request, 0);
                            request.writeInt(1);
                            bundle.writeToParcel(request, 0);
                            // Sends the transaction and reads the reply bundle, which may be null;
                            // the reply parcel is recycled once read.
                            Parcel reply = stub.a0(request, 901);
                            currentSkuDetailsBundle = (Bundle) B0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        } else {
                            A0_2 playBillingServiceWithOldApiVer = client.service;
                            String packageNameWithOldApiVer = client.context.getPackageName();
                            y0_2 stub = (y0_2) playBillingServiceWithOldApiVer;
                            Parcel request = stub.T();
                            request.writeInt(3);
                            request.writeString(packageNameWithOldApiVer);
                            request.writeString(skuType);
                            int parcelFlag = B0_2.a;
                            request.writeInt(1);
                            querySkuList.writeToParcel(request, 0);
                            Parcel reply = stub.a0(request, 2);
                            currentSkuDetailsBundle = (Bundle) B0_2.a(reply, Bundle.CREATOR);
                            reply.recycle();
                        }
                    } catch (Exception e) {
                        d_2.g("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
                        h0_2 remoteExceptionEntry = BillingLogs.createLogPayload(43, 8, BillingResults.SERVICE_DISCONNECTED);
                        client.logEvent(remoteExceptionEntry);
                        message = "Service connection is disconnected.";
                        responseCode = -1;
                        arrayList = null;
                        break;
                    }
                    // Defaults reported when this batch exits below with a null bundle or a null
                    // details list.
                    message = "Item is unavailable for purchase.";
                    responseCode = 4;

                    h0_2 logEntry;
                    if (currentSkuDetailsBundle == null) {
                        d_2.f("BillingClient", "querySkuDetailsAsync got null sku details list");
                        logEntry = BillingLogs.createLogPayload(44, 8, BillingResults.NULL_RESPONSE);
                    } else if (!currentSkuDetailsBundle.containsKey("DETAILS_LIST")) {
                        responseCode = d_2.a("BillingClient", currentSkuDetailsBundle);
                        message = d_2.c("BillingClient", currentSkuDetailsBundle);
                        if (responseCode != 0) {
                            d_2.f("BillingClient", "getSkuDetails() failed. Response code: " + responseCode);
                            client.logEvent(BillingLogs.createLogPayload(23, 8, BillingResults.create(responseCode, message)));
                            break;
                        }

                        d_2.f("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a detail list.");
                        client.logEvent(BillingLogs.createLogPayload(45, 8, BillingResults.create(6, message)));
                        responseCode = 6;
                        break;
                    } else {
                        ArrayList<String> skuDetailsJsonList = currentSkuDetailsBundle.getStringArrayList("DETAILS_LIST");
                        if (skuDetailsJsonList != null) {
                            // Parses each JSON string into a SkuDetails; one failed parse reports
                            // code 6 with a null list right away and drops details already
                            // gathered.
                            for (int index = 0; index < skuDetailsJsonList.size(); index++) {
                                String skuDetailsJson = skuDetailsJsonList.get(index);
                                SkuDetails skuDetails;
                                try {
                                    skuDetails = new SkuDetails(skuDetailsJson);
                                } catch (JSONException e) {
                                    d_2.g("BillingClient", "Got a JSON exception trying to decode SkuDetails.", e);
                                    h0_2 errorEntry = BillingLogs.createLogPayload(47, 8, BillingResults.create(6, "Error trying to decode SkuDetails."));
                                    client.logEvent(errorEntry);
                                    message = "Error trying to decode SkuDetails.";
                                    responseCode = 6;
                                    arrayList = null;
                                    callback.onSkuDetailsResponse(BillingResults.create(responseCode, message), arrayList);
                                    return null;
                                }
                                d_2.e("BillingClient", "Got sku details: ".concat(skuDetails.toString()));
                                arrayList.add(skuDetails);
                            }
                            // Moves to the next batch only when this batch returned a list.
                            startIndex = endIndex;
                            continue;
                        }
                        // The DETAILS_LIST key is present but holds no string list, so the query
                        // ends with code 4 and a null list.
                        d_2.f("BillingClient", "querySkuDetailsAsync got null response list");
                        logEntry = BillingLogs.createLogPayload(46, 8, BillingResults.NULL_RESPONSE);
                    }
                    // Shared exit for the null-bundle and null-list cases.
                    client.logEvent(logEntry);
                    arrayList = null;
                    break;
                }
                callback.onSkuDetailsResponse(BillingResults.create(responseCode, message), arrayList);
                return null;
            case 1:
                // Resolves the three providers first, then chains stages on the pipeline's task
                // graph and returns the final future rather than its value.
                ah loader = (ah) this.owner;
                loader.getClass();
                Xb xb = (Xb) ((Provider) this.input).get();
                JSONObject requestJson = (JSONObject) ((Provider) this.items).get();
                Yb yb = (Yb) ((Provider) this.listener).get();
                RequestPipeline pipeline = loader.n;
                ((ji) pipeline.listener).D(xb);
                zzfmu buildUrlStage = zzfmu.CUI_NAME_ADREQUEST_BUILDURL;
                Context context = (Context) pipeline.context;
                Ws tracker = fw.k(context, buildUrlStage);
                ln urlBuilder = new ln(xb.A, (Zs) pipeline.signalSource, tracker);
                zzfln prepareStep = zzfln.PREPARE_HTTP_REQUEST;
                kn requestInput = new kn(requestJson, yb);
                Qw preparedRequest = Ow.U(requestInput);
                Rs graph = (Rs) pipeline.taskGraph;
                // Each stage is labelled with a zzfln value and takes the previous stage's output,
                // so these assignments fix the order as build URL, proxy, then pre-process.
                Os builtRequest = graph.b(preparedRequest, prepareStep).p(urlBuilder).e();
                ia proxyStep = new ia(pipeline, 2, xb);
                Rw executor = (Rw) pipeline.executor;
                Os proxied = graph.b(Ow.a0(builtRequest, proxyStep, executor), zzfln.PROXY).r(new v9(12, (Db) pipeline.store)).e();
                pipeline.getClass();
                // Obtains the response normalizer from a runtime engine by the function name given
                // here; it is applied after the pre-process step.
                ha normalizer = AdsRuntime.INSTANCE.engines.createEngine(context, (VersionInfo) pipeline.versionInfo, (at) pipeline.settings).getFunction("google.afma.response.normalize", fn.d, ea.c);
                Os processed = graph.b(proxied, zzfln.PRE_PROCESS).p(new Hj(requestJson, yb, 7, false)).r(normalizer).e();
                uw result = Ow.b0(processed, new ka(pipeline, 8, xb), executor);
                Ok completion = new Ok(5, pipeline);
                // Adds a completion listener that runs on the same executor; the caller receives
                // result itself, not what the listener produces.
                result.a(new Nw(result, 0, completion), executor);
                return result;
            case 2:
                h7_2 responseFlag = k7_2.S1;
                AdsConfig config = AdsConfig.INSTANCE;
                // When the flag is on and Xb carries a bundle, records the current wall-clock time
                // under http-response-ready.
                if (((Boolean) config.flags.read(responseFlag)).booleanValue()) {
                    BaseBundle bundle2 = ((Xb) this.owner).H;
                    if (bundle2 != null) {
                        AdsRuntime.INSTANCE.clock.getClass();
                        bundle2.putLong("http-response-ready", System.currentTimeMillis());
                    }
                }
                jn response = (jn) ((Provider) this.input).get();
                // Builds the result from the provided response, the request JSON and the third
                // provider's value.
                return new fn(response, (JSONObject) ((Provider) this.items).get(), (Yb) ((Provider) this.listener).get());
            default:
                // Each provider whose value is non-null passes the owner to b(); providers that
                // yield null are skipped.
                for (Object provider : (List) this.items) {
                    Rq rq = (Rq) ((Provider) provider).get();
                    if (rq != null) {
                        rq.b(this.owner);
                    }
                }
                h7_2 signalsFlag = k7_2.S1;
                AdsConfig signalsConfig = AdsConfig.INSTANCE;
                // Timing is recorded only when the flag is on and a target bundle exists.
                if (((Boolean) signalsConfig.flags.read(signalsFlag)).booleanValue()) {
                    Bundle bundle3 = (Bundle) this.input;
                    if (bundle3 != null) {
                        AdsRuntime.INSTANCE.clock.getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        Object obj = this.owner;
                        String str = "gms_sig_latency_key";
                        // A Bundle owner counts as client signals and any other owner as GMS
                        // signals. For example, a Bundle owner writes client-signals-end and
                        // stores the listener bundle under client_sig_latency_key.
                        if (obj instanceof Bundle) {
                            bundle3.putLong("client-signals-end", currentTimeMillis);
                            str = "client_sig_latency_key";
                        } else {
                            bundle3.putLong("gms-signals-end", currentTimeMillis);
                        }
                        bundle3.putBundle(str, (Bundle) this.listener);
                    }
                }
                // Returns the owner unchanged, so the task passes its input through to the caller.
                return this.owner;
        }
    }
}
