/*
 * Runs LengthRequestTask against a local JDK HttpServer and records its ConnectCallback outcome as
 * a string. Only the app.apk context is served, so any other path gets the server's 404. Tests
 * call run() directly, so the result is already set when run returns.
 */
package cn.jpush.android.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LengthRequestTaskTest {
    private HttpServer server;
    /**
     * The last callback outcome, formatted so that one assertEquals covers both success values or
     * the error text.
     */
    private String result;

    private final LengthRequestTask.ConnectCallback callback = new LengthRequestTask.ConnectCallback() {
        @Override
        public void onConnectFailed(String error) {
            result = "failed " + error;
        }

        @Override
        public void onConnectSuccess(boolean rangeSupport, int length) {
            result = rangeSupport + " " + length;
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the server take a free port, which url() reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A server that honours ranges answers 206 with the total size after the slash.
        server.createContext("/app.apk", exchange -> {
            exchange.getResponseHeaders().add("Content-Range", "bytes 0-0/5000");
            // A 206 with a one-byte body: the task should read range support from the status and
            // the total of 5000 from Content-Range.
            exchange.sendResponseHeaders(206, 1);
            exchange.getResponseBody().write(0);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void learnsLengthAndRangeSupport() {
        LengthRequestTask task = new LengthRequestTask(url("/app.apk"), callback);
        // Called on the test thread, not on an executor, so the callback has fired by the next
        // line.
        task.run();
        assertEquals("true 5000", result);
        // The task must no longer report running once run has returned.
        assertFalse(task.isRunning());
    }

    @Test
    public void reportsServerError() {
        new LengthRequestTask(url("/missing.apk"), callback).run();
        // The server's default 404 for an unknown context is expected as an error string that ends
        // in the status code.
        assertEquals("failed server error:404", result);
    }
}
