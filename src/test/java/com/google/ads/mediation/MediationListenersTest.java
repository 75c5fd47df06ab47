/*
 * Checks that the mediation event objects pass banner, interstitial and native events, in order,
 * to a listener wrapped around the Calls double. It also checks that a native mapping built over
 * the Assets double copies each asset it reads. Calls records the forwarded calls as short
 * strings. Assets lets any single read throw, so the test can show what a failing read leaves
 * behind.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adkit.AdRequestError;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.ll;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.ads.zh;
import dynamic.WrappedObject;
import interstitial.FullScreenAd;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationListenersTest {
    /** Remote listener double: the calls it got, in order. */
    static class Calls implements ll {
        final List<String> got = new ArrayList<>();
        public void G() { got.add("G"); }
        public void b() { got.add("b"); }
        public void n() { got.add("n"); }
        public void p() { got.add("p"); }
        public void o() { got.add("o"); }
        public void Y2(String name, String data) { got.add("Y2 " + name + "=" + data); }
        public void u(int code) { got.add("u" + code); }
    }

    /** Native assets double: each read answers its name plus "!", except the read named fail, which throws. */
    static class Assets implements zh {
        final String fail;
        final double rating;
        final Object video;

        Assets(String fail, double rating, Object video) {
            this.fail = fail;
            this.rating = rating;
            this.video = video;
        }

        /**
         * Every getter passes through this check, including the numeric and object ones, so any
         * one asset can be made to throw a RemoteException.
         */
        String read(String name) throws RemoteException {
            if (name.equals(fail)) throw new RemoteException(name);
            return name + "!";
        }

        public String r() throws RemoteException { return read("r"); }
        public String q() throws RemoteException { return read("q"); }
        public String n() throws RemoteException { return read("n"); }
        public String j() throws RemoteException { return read("j"); }
        public String B() throws RemoteException { return read("B"); }
        public String t() throws RemoteException { return read("t"); }
        public double e() throws RemoteException { read("e"); return rating; }
        public WrappedObject m() throws RemoteException { read("m"); return new WrappedObject("icon"); }
        public Object f() throws RemoteException { read("f"); return video; }
    }

    /**
     * Wraps the given assets with a one-image list. The resulting mapping's b field is expected to
     * hold that same list.
     */
    static a_2 mapping(zh assets) {
        jj0 ad = new jj0();
        ad.i = assets;
        ad.j = List.of("img");
        ad.k = new androidx.activity.result.e_2();
        return new a_2(ad);
    }

    /**
     * Each test gets a fresh Calls, so calls.got starts empty. The anonymous subclass provides a
     * concrete adapter whose mInterstitialAd the interstitial test reads.
     */
    final Calls calls = new Calls();
    final xn listener = new xn(calls);
    final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };

    @Test
    public void bannerEventsReachRemoteListener() {
        b_2 banner = new b_2(adapter, listener);
        banner.onAdLoaded();
        banner.onAdOpened();
        banner.onAdClicked();
        banner.onAppEvent("coins", "5");
        banner.onAdClosed();
        banner.onAdFailedToLoad(new AdRequestError(3, "no fill"));
        // Each event maps to one recorded call in order: loaded is G, opened is n, clicked is p,
        // the app event is Y2 with name=data, closed is b, and a failure is u plus its code, 3
        // here.
        assertEquals(List.of("G", "n", "p", "Y2 coins=5", "b", "u3"), calls.got);
    }

    @Test
    public void interstitialLoadHooksProxyAndDismissalReachesClose() {
        FullScreenAd.load(RuntimeEnvironment.getApplication(), new c_2(adapter, listener));
        // Idling the main looper lets the posted load finish before mInterstitialAd is read.
        shadowOf(Looper.getMainLooper()).idle();
        uj ad = (uj) adapter.mInterstitialAd;
        assertTrue(ad.c.contentCallback.callback instanceof d_2);
        ad.show(null);
        ad.c.contentCallback.onDismissed();
        // Load, show and dismissal arrive as G, n and b, the same codes the banner uses for
        // loaded, opened and closed.
        assertEquals(List.of("G", "n", "b"), calls.got);
    }

    @Test
    public void nativeEventsFollowMappingFlagsAndLoaderFailureKeepsString() {
        e_2 events = new e_2(adapter, listener);
        listener.j = mapping(new Assets("", 4.5, null));
        // While m is false, neither event reaches the listener. After m is set and n cleared, the
        // same two events yield p and then o.
        listener.j.m = false;
        events.onAdImpression();
        events.onAdClicked();
        listener.j.m = true;
        listener.j.n = false;
        events.onAdImpression();
        events.onAdClicked();
        assertEquals(List.of("p", "o"), calls.got);

        Object[] got = new Object[2];
        jc0 loader = new jc0() {
            @Override
            public void u3(Bundle error, String adUnitId) {
                got[0] = error;
                got[1] = adUnitId;
            }
        };
        // This constructor takes a loader and a unit id instead. The failure's code and message
        // arrive packed in a Bundle, together with the unit id.
        new e_2(loader, "unit-7").onAdFailedToLoad(new AdRequestError(2, "network"));
        assertEquals(2, ((Bundle) got[0]).getInt("code"));
        assertEquals("network", ((Bundle) got[0]).getString("message"));
        assertEquals("unit-7", got[1]);
    }

    @Test
    public void failingReadLeavesOnlyItsFieldNull() {
        Object video = new Object();
        a_2 m = mapping(new Assets("q", -1, video));
        // With q failing and a rating of -1, c and g stay null. Every other field holds its read's
        // answer, and the icon, image list and video object pass through.
        assertNull(m.c);
        assertNull(m.g);
        assertEquals("r!", m.a);
        assertEquals("n!", m.e);
        assertEquals("j!", m.f);
        assertEquals("B!", m.h);
        assertEquals("t!", m.i);
        assertEquals("icon", m.k);
        assertEquals(List.of("img"), m.b);
        assertSame(video, m.j.controller);
    }
}
