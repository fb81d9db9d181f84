package cyrera.membershipapps.orders;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cyrera.membershipapps.TestSupport;
import stubserver.StubServer;

/** A fresh stand-in server per test, with the shopping member siti signed in; a tall screen so lists lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public abstract class StoreTestBase {

    protected StubServer server;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn("siti", "belanja22");
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
