/*
 * Gives each subclass a StubServer started before every test and stopped after it. It also gives
 * them a Session over the Robolectric application, so tests read the same stored login state the
 * app writes.
 */
package cyrera.membershipapps.auth;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import cyrera.membershipapps.TestSupport;
import cyrera.membershipapps.helper.Session;
import stubserver.StubServer;

/** A fresh stand-in server for each test, the app's Session, and Picasso's context. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected StubServer server;
    protected Session session;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
        session = new Session(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
