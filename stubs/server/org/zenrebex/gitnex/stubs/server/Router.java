/*
 * Matches each HTTP request to a registered route, checks its token, runs its handler under the
 * store's lock, and writes the reply or the error as the forge's JSON. Call gives handlers the
 * path parameters, query, body and paging.
 */
package org.zenrebex.gitnex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes (method, path pattern) to a handler. A pattern is literal segments and {name}
 * placeholders (one segment each); a last {name*} takes the rest of the path. A handler returns
 * the object to send as JSON with 200, a {@link Reply} for another status, a {@link Raw} for
 * bytes, or throws {@link ApiError}. Handlers run one at a time, holding the store's lock.
 */
public final class Router {

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** An error answer, sent as the forge sends it: {"message": ..., "url": ...}. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An answer with another status than 200; a null body sends no content. */
    public record Reply(int status, Object body) {}

    /** An answer of raw bytes. */
    public record Raw(String contentType, byte[] bytes) {}

    private record ErrorBody(String message, String url) {}

    private record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Gson gson;
    private final String baseUrl;

    Router(Store store, Gson gson, String baseUrl) {
        this.store = store;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    /** Adds a route that needs {@code Authorization: token <t>}. */
    public Router on(String method, String pattern, Handler handler) {
        return add(method, pattern, true, handler);
    }

    /** Adds a route open to anyone. */
    public Router open(String method, String pattern, Handler handler) {
        return add(method, pattern, false, handler);
    }

    private Router add(String method, String pattern, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}|[^{]+").matcher(pattern);
        StringBuilder regex = new StringBuilder();
        while (m.find()) {
            if (m.group(1) == null) {
                regex.append(Pattern.quote(m.group()));
            } else {
                names.add(m.group(1));
                regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            }
        }
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
        return this;
    }

    void dispatch(HttpExchange exchange) throws IOException {
        int status = 200;
        Object result;
        Call call = new Call(exchange);
        try {
            result = route(call);
            if (result instanceof Reply reply) {
                status = reply.status();
                result = reply.body();
            }
        } catch (ApiError e) {
            status = e.status;
            result = new ErrorBody(e.getMessage(), baseUrl + "api/swagger");
        } catch (JsonParseException e) {
            status = 422;
            result = new ErrorBody(e.getMessage(), baseUrl + "api/swagger");
        } catch (Exception e) {
            status = 500;
            result = new ErrorBody(String.valueOf(e), baseUrl + "api/swagger");
        }
        try {
            byte[] bytes;
            if (result instanceof Raw raw) {
                exchange.getResponseHeaders().set("Content-Type", raw.contentType());
                bytes = raw.bytes();
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
                bytes = result == null ? new byte[0] : gson.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
            boolean empty = status == 204 || bytes.length == 0;
            exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Object route(Call call) throws Exception {
        String path = call.exchange.getRequestURI().getRawPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(call.exchange.getRequestMethod())) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.params.put(route.names.get(i), decode(m.group(i + 1)));
            }
            synchronized (store) {
                if (route.auth) call.user = authenticate(call.exchange.getRequestHeaders().getFirst("Authorization"));
                return route.handler.handle(call);
            }
        }
        if (pathKnown) throw new ApiError(405, "method not allowed");
        throw new ApiError(404, "not found");
    }

    private Store.User authenticate(String header) {
        if (header == null || header.isBlank()) throw new ApiError(401, "token is required");
        // Only a token or bearer scheme in the header is read, so basic authentication gets 401
        // here, though the forge accepts it.
        String[] parts = header.trim().split("\\s+", 2);
        boolean scheme = parts[0].equalsIgnoreCase("token") || parts[0].equalsIgnoreCase("bearer");
        Store.User user = scheme && parts.length == 2 ? store.userByToken(parts[1]) : null;
        if (user == null) throw new ApiError(401, "invalid token");
        return user;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** One request: its path parameters, query, body and authenticated user. */
    public final class Call {
        final HttpExchange exchange;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        Store.User user;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.putIfAbsent(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A {name} from the route's pattern. */
        public String param(String name) {
            return params.get(name);
        }

        public String query(String name) {
            return query.get(name);
        }

        public int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query.getOrDefault(name, ""));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The request body read as JSON into {@code type} (snake_case names). */
        public <T> T body(Class<T> type) throws IOException {
            try (InputStreamReader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                T value = gson.fromJson(in, type);
                if (value == null) throw new ApiError(422, "request body is empty");
                return value;
            }
        }

        /** The user of the request's token (null on an open route). */
        public Store.User user() {
            return user;
        }

        public void header(String name, String value) {
            exchange.getResponseHeaders().set(name, value);
        }

        /**
         * The page of {@code all} that {@code page} and {@code limit} ask for, as the forge pages:
         * limit defaults to default_paging_num and is capped at max_response_items; sets
         * X-Total-Count and a Link header with next/last.
         */
        public <T> List<T> page(List<T> all) {
            int limit = intQuery("limit", 0);
            if (limit <= 0) limit = store.api.defaultPagingNum;
            limit = Math.min(limit, store.api.maxResponseItems);
            int page = Math.max(1, intQuery("page", 1));
            int last = Math.max(1, (all.size() + limit - 1) / limit);
            header("X-Total-Count", String.valueOf(all.size()));
            StringBuilder self = new StringBuilder(baseUrl + exchange.getRequestURI().getRawPath().substring(1) + "?");
            query.forEach((k, v) -> {
                if (!k.equals("page") && !k.equals("limit")) self.append(encode(k)).append('=').append(encode(v)).append('&');
            });
            self.append("limit=").append(limit).append("&page=");
            List<String> links = new ArrayList<>();
            // Only next and last links are sent, while the forge also sends first and prev once
            // the page is past the first.
            if (page < last) links.add("<" + self + (page + 1) + ">; rel=\"next\"");
            if (page != last) links.add("<" + self + last + ">; rel=\"last\"");
            if (!links.isEmpty()) header("Link", String.join(",", links));
            long from = Math.min((long) (page - 1) * limit, all.size());
            return new ArrayList<>(all.subList((int) from, (int) Math.min(from + limit, all.size())));
        }
    }
}
