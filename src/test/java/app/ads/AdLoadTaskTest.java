/*
 * Tests AdLoadTask.run against a factory swapped into the shared ClientRegistry. The loader should
 * get orientation 1 by default, a callback holding the given callback and unit id, and a request
 * holding the details. With orientation 3 it should get no orientation but still the request. A
 * RemoteException from load and an exception from the factory should both be logged under the Ads
 * tag.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.RemoteException;
import app.client.ClientFactory;
import app.client.ClientRegistry;
import app.client.RemoteLoader;
import app.client.RequestDetails;
import app.client.RequestParcel;
import app.client.SizeParcel;
import app.request.LoadRequest;
import com.google.android.gms.internal.ads.dl;
import com.google.android.gms.internal.ads.gc0;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLoadTaskTest {
    final RequestDetails details = new RequestDetails();
    final gc0 callback = new gc0();
    /**
     * This field is read when each test instance is built, before use swaps the process-wide
     * factory, so restoreFactory can put the original back for later tests.
     */
    final ClientFactory saved = ClientRegistry.instance.factory;

    @After
    public void restoreFactory() {
        ClientRegistry.instance.factory = saved;
    }

    /** The factory hands out loader, or throws failure when there is one. */
    static void use(RemoteLoader loader, RuntimeException failure) {
        ClientRegistry.instance.factory = new ClientFactory() {
            @Override
            public RemoteLoader createLoader(Context context, SizeParcel size, String adUnitId, dl source) {
                if (failure != null) throw failure;
                return loader;
            }
        };
    }

    /**
     * Each call builds a fresh task with the same unit id, request and callback, so the scenarios
     * below differ only in factory and orientation.
     */
    AdLoadTask task() {
        return new AdLoadTask(RuntimeEnvironment.getApplication(), "unit-1", new LoadRequest(details), callback);
    }

    /**
     * Matches on the message text and on the identity of the throwable, so each check proves that
     * the very exception thrown was the one logged.
     */
    static boolean logged(String message, Throwable error) {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals(message) && item.throwable == error);
    }

    @Test
    public void setsOrientationUnlessThreeAndLogsFailures() throws Exception {
        RemoteLoader loader = new RemoteLoader();
        use(loader, null);
        task().run();
        assertEquals(1, loader.orientation.orientation);
        assertSame(callback, loader.callback.callback);
        assertEquals("unit-1", loader.callback.adUnitId);
        assertSame(details, loader.request.details);

        RemoteLoader unset = new RemoteLoader();
        use(unset, null);
        AdLoadTask three = task();
        // Sets orientation to 3 by reflection. The loader should then receive no orientation
        // object, while the request still reaches it.
        Field orientation = AdLoadTask.class.getField("orientation");
        orientation.setAccessible(true);
        orientation.setInt(three, 3);
        three.run();
        assertNull(unset.orientation);
        assertSame(details, unset.request.details);

        RemoteException remote = new RemoteException("gone");
        use(new RemoteLoader() {
            @Override
            public void load(RequestParcel request) throws RemoteException {
                throw remote;
            }
        }, null);
        task().run();
        assertTrue(logged("#007 Could not call remote method.", remote));

        IllegalStateException offMain = new IllegalStateException("off main");
        use(null, offMain);
        task().run();
        assertTrue(logged("Exception in AppOpenAd.load", offMain));
    }
}
