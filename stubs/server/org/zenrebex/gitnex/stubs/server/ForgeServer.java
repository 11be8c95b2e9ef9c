package org.zenrebex.gitnex.stubs.server;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * A stand-in for the forge's REST API ({@code <instance>/api/v1/}, as Gitea and Forgejo serve
 * it), for the tests and the start command, because no real forge can be had here. Its state is
 * in memory ({@link Store}): what a client creates or edits is what it reads back. It listens on
 * 127.0.0.1 on a free port, over plain HTTP or, on request, HTTPS with a freshly made self-signed
 * certificate (a client that does not trust it fails the handshake). Every /api/v1 endpoint but
 * {@code version} wants {@code Authorization: token <t>} and answers 401 without a known one.
 * Endpoints are grouped by area in the *Api classes, each adding its routes to the {@link Router}.
 */
public final class ForgeServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final X509Certificate certificate;
    private final String url;
    private final Store store;
    private final Router router;
    private final IssueApi issues;
    private final AtomicInteger answering = new AtomicInteger();

    /** A plain HTTP server, bound but not yet serving. */
    public ForgeServer() {
        this(false);
    }

    /** An HTTPS server with a new self-signed certificate if {@code https}, else plain HTTP. */
    public ForgeServer(boolean https) {
        try {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
            if (https) {
                HeldCertificate held = new HeldCertificate.Builder()
                        .commonName("127.0.0.1")
                        .addSubjectAlternativeName("127.0.0.1")
                        .addSubjectAlternativeName("localhost")
                        .build();
                HandshakeCertificates certs = new HandshakeCertificates.Builder().heldCertificate(held).build();
                HttpsServer s = HttpsServer.create(address, 0);
                s.setHttpsConfigurator(new HttpsConfigurator(certs.sslContext()));
                server = s;
                certificate = held.certificate();
            } else {
                server = HttpServer.create(address, 0);
                certificate = null;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        url = (https ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(url);
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .create();
        router = new Router(store, gson, url);
        SettingsApi.register(router, store);
        UserApi.register(router, store);
        NotificationApi.register(router, store);
        // Before the repository routes, whose repos/{owner}/{repo} would take repos/issues/search.
        ExploreApi.register(router, store);
        RepoApi.register(router, store);
        AccountApi.register(router, store);
        OrgApi.register(router, store);
        AdminApi.register(router, store);
        issues = IssueApi.register(router, store);
        PullApi.register(router, store, issues);
        WikiApi.register(router, store);
        ReleaseApi.register(router, store);
        RepoMoreApi.register(router, store);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "forge-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            answering.incrementAndGet();
            try {
                router.dispatch(exchange);
            } finally {
                answering.decrementAndGet();
            }
        });
    }

    public static ForgeServer http() {
        return new ForgeServer(false);
    }

    public static ForgeServer https() {
        return new ForgeServer(true);
    }

    public ForgeServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Whether a request is being answered now. */
    public boolean answering() {
        return answering.get() > 0;
    }

    /** The instance's address, e.g. {@code http://127.0.0.1:40123/}. */
    public String url() {
        return url;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The self-signed certificate a client must trust (null over plain HTTP). */
    public X509Certificate certificate() {
        return certificate;
    }

    /** The state, for tests to seed or check. */
    public Store store() {
        return store;
    }

    /** The issues' state, for tests to seed or check. */
    public IssueApi issues() {
        return issues;
    }

    /** Where further endpoints are added. */
    public Router router() {
        return router;
    }

    /** The version that GET /api/v1/version reports. */
    public void setVersion(String version) {
        synchronized (store) {
            store.version = version;
        }
    }

    /** Creates a user and returns a new token of theirs. */
    public String addUser(String login, String fullName, String email, boolean admin) {
        return store.addToken(store.addUser(login, fullName, email, admin));
    }

    /** A further new token of an existing user. */
    public String addToken(String login) {
        Store.User user = store.user(login);
        if (user == null) throw new IllegalArgumentException("no such user: " + login);
        return store.addToken(user);
    }

    /** Starts a server ({@code --https} for HTTPS) with one user, prints how to reach it, and runs until killed. */
    public static void main(String[] args) throws InterruptedException {
        ForgeServer server = new ForgeServer(Arrays.asList(args).contains("--https")).start();
        String token = server.addUser("tester", "Test User", "tester@example.org", true);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Forge stand-in at " + server.url());
        System.out.println("User: tester  Token: " + token);
        if (server.certificate() != null) {
            System.out.println("Self-signed certificate: " + server.certificate().getSubjectX500Principal());
        }
        new CountDownLatch(1).await();
    }
}
