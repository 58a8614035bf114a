package stubbackend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the servers the app talks to (shop API, Athena, analytics, push, Masterpass), which
 * can't be had here. It listens on 127.0.0.1 on a free port and keeps its state in memory; each
 * service registers its routes in {@link #start()}. The tests and the start command run it, and
 * the app reaches it through the development build's service-URL override. The JDK server can't
 * switch a connection to WebSocket, so the port is held by a front that hands the live agent's
 * chat ({@code /socket.io/} upgrades) to {@link LiveChatService} and passes every other connection
 * through to the HTTP server.
 */
public final class StubBackend implements AutoCloseable {

    /** One request as the server received it. */
    public record Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }
    }

    /** What a route answers, with any headers beside its content type. */
    public record Reply(int status, byte[] content, String contentType, Map<String, String> headers) {
        public static Reply json(int status, String body) {
            return new Reply(status, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", Map.of());
        }

        public static Reply ok(JsonObject body) {
            return json(200, body.toString());
        }

        public static Reply bytes(int status, String contentType, byte[] content) {
            return new Reply(status, content, contentType, Map.of());
        }

        public String body() {
            return new String(content, StandardCharsets.UTF_8);
        }

        public Reply withHeader(String name, String value) {
            Map<String, String> all = new HashMap<>(headers);
            all.put(name, value);
            return new Reply(status, content, contentType, all);
        }
    }

    public interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private record Route(String method, String prefix, Handler handler) {
    }

    private final HttpServer server;
    private final ServerSocket front;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Thread acceptor = new Thread(this::accept, "stand-in front");
    private final List<Route> routes = new ArrayList<>();
    private final List<Request> received = new CopyOnWriteArrayList<>();
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswer;

    public final AthenaService athena = new AthenaService();
    public final MasterpassService masterpass = new MasterpassService();
    public final TelnenixService telnenix = new TelnenixService();
    public final AnalyticsService analytics = new AnalyticsService();
    public final RecoEngineService recoEngine = new RecoEngineService();
    public final ObsalioService obsalio = new ObsalioService();
    public final MobileApiService mobileApi = new MobileApiService();
    public final Catalogue catalogue = Catalogue.load();
    public final OrderService orders = new OrderService();
    public final SellerService sellers = new SellerService();
    public final ReviewService reviews = new ReviewService();
    public final BasketService basket = new BasketService();
    public final PaymentService payment = new PaymentService();
    public final CatalogService catalog = new CatalogService(catalogue, mobileApi);
    public final HomeService homePage = new HomeService(catalogue, catalog);
    public final AccountService account = new AccountService(mobileApi);
    public final AddressService addresses = new AddressService(mobileApi);
    public final FavouriteService favourites = new FavouriteService(mobileApi, catalogue);
    public final CouponService coupons = new CouponService(mobileApi);
    public final MemberService memberSettings = new MemberService(mobileApi);
    public final PetService pets = new PetService(mobileApi, catalogue);
    public final QuestionService questions = new QuestionService();
    public final SupportService support = new SupportService();
    public final InfluencerService influencers = new InfluencerService();
    public final CampaignService campaigns = new CampaignService(catalogue, mobileApi);
    public final LiveChatService liveChat = new LiveChatService();
    public final PartnerCatalogService partnerCatalog = new PartnerCatalogService(catalogue);
    public final QuickCommerceService quickCommerce = new QuickCommerceService(mobileApi, addresses, catalogue, catalog);

    private StubBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(executor);
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
    }

    public static StubBackend start() throws IOException {
        return start(0);
    }

    /** Listens on {@code port} (0: a free one); the app keeps the address it started with. */
    public static StubBackend start(int port) throws IOException {
        StubBackend backend = new StubBackend(port);
        backend.athena.register(backend);
        backend.masterpass.register(backend);
        backend.telnenix.register(backend);
        backend.analytics.register(backend);
        backend.recoEngine.register(backend);
        backend.obsalio.register(backend);
        backend.mobileApi.register(backend);
        backend.catalogue.register(backend);
        backend.orders.register(backend);
        backend.sellers.register(backend);
        backend.reviews.register(backend);
        backend.basket.register(backend);
        backend.payment.register(backend);
        backend.questions.register(backend); // before the catalogue: both take a product's question
        backend.homePage.register(backend); // before the catalogue: the best sellers' search is the page's
        backend.catalog.register(backend);
        backend.account.register(backend);
        backend.addresses.register(backend);
        backend.favourites.register(backend);
        backend.coupons.register(backend);
        backend.memberSettings.register(backend);
        backend.support.register(backend);
        backend.pets.register(backend);
        backend.influencers.register(backend);
        backend.campaigns.register(backend);
        backend.liveChat.register(backend);
        backend.quickCommerce.register(backend);
        backend.partnerCatalog.register(backend);
        backend.server.start();
        backend.acceptor.start();
        return backend;
    }

    /**
     * Routes requests whose path starts with {@code prefix}; the longest matching prefix wins, and
     * a handler that answers null hands the request on to the next.
     */
    public void route(String method, String prefix, Handler handler) {
        routes.add(new Route(method, prefix, handler));
    }

    public int port() {
        return front.getLocalPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + front.getLocalPort() + path;
    }

    public List<Request> received() {
        return received;
    }

    /** Whether every request received has been answered, the last one at least {@code millis} ago. */
    public boolean quiet(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswer >= millis;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswer = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
        received.add(request);
        // The longest matching prefix first; a handler that answers null leaves the call to the next.
        List<Route> matching = new ArrayList<>();
        for (Route route : routes) {
            if (route.method.equals(request.method()) && request.path().startsWith(route.prefix)) {
                matching.add(route);
            }
        }
        matching.sort((a, b) -> b.prefix.length() - a.prefix.length());
        Reply reply = null;
        try {
            for (int i = 0; reply == null && i < matching.size(); i++) {
                reply = matching.get(i).handler.handle(request);
            }
            if (reply == null) {
                reply = Reply.json(404, "{\"message\":\"no route\",\"statusCode\":404}");
            }
        } catch (RuntimeException e) {
            reply = Reply.json(500, "{\"message\":\"" + e + "\",\"statusCode\":500}");
        }
        // A server's answer comes over the network, some milliseconds after the call; one sent in
        // no time could reach the app before its call had begun to wait for it.
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        byte[] bytes = reply.content();
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        reply.headers().forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> serve(client));
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** A connection: the chat's WebSocket upgrade, or bytes passed both ways to the HTTP server. */
    private void serve(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // The last four bytes read, to see the blank line that ends the head.
            for (int last = 0; last != 0x0d0a0d0a; ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.write(b);
                last = last << 8 | b;
            }
            String request = head.toString(StandardCharsets.ISO_8859_1);
            if (request.startsWith("GET /socket.io/") && request.toLowerCase().contains("upgrade: websocket")) {
                liveChat.connect(request, in, client.getOutputStream());
                return;
            }
            try (Socket inner = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
                inner.getOutputStream().write(head.toByteArray());
                executor.execute(() -> {
                    pass(inner, client);
                    close(client);
                });
                pass(client, inner);
            }
        } catch (IOException ended) {
            // the app or the server closed the connection
        }
    }

    private static void pass(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ended) {
            // either side closed
        }
    }

    private static void close(Closeable socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    @Override
    public void close() {
        close(front);
        // The port is free again only once the thread waiting in accept has left it.
        try {
            acceptor.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        liveChat.close();
        server.stop(0);
    }
}
