/* STAND-IN for the Kakao Local REST API (address search): NOT the real service; see the class comment. */
package standin.kakao;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Kakao Local REST API (network/KakaoLocalService.kt); not the real service. It
 * listens on 127.0.0.1 only and answers the keyword and address searches and the address at a
 * coordinate (coord2address) and its region codes (coord2regioncode) over a small list of places, in the JSON form that the app's Kakao models read. A request without the "KakaoAK" authorization scheme gets
 * 401, as the real service answers. Start it for a run with
 * {@code java -cp target/classes standin.kakao.KakaoLocalStandInServer [port]} (default 18681, the
 * port of the kakao_local_url setting), with Gson's jar (pom.xml's version) on the class path too.
 */
public final class KakaoLocalStandInServer implements Closeable {

    /** One place: name, lot-number address, road address, longitude, latitude. */
    public static final class Place {
        public final String name, address, roadAddress;
        public final double x, y;
        public Place(String name, String address, String roadAddress, double x, double y) {
            this.name = name; this.address = address; this.roadAddress = roadAddress; this.x = x; this.y = y;
        }
    }

    public final List<Place> places = new ArrayList<>();
    private HttpServer server;

    public KakaoLocalStandInServer() {
        places.add(new Place("강남역", "서울 강남구 역삼동 858", "서울 강남구 강남대로 396", 127.0276, 37.4979));
        places.add(new Place("역삼역", "서울 강남구 역삼동 804", "서울 강남구 테헤란로 156", 127.0364, 37.5006));
        places.add(new Place("선릉역", "서울 강남구 대치동 509", "서울 강남구 테헤란로 340", 127.0490, 37.5045));
        places.add(new Place("강남구청", "서울 강남구 삼성동 16-1", "서울 강남구 학동로 426", 127.0473, 37.5172));
        places.add(new Place("해운대해수욕장", "부산 해운대구 우동 1411-1", "부산 해운대구 해운대해변로 264", 129.1588, 35.1631));
    }

    /** Listens on 127.0.0.1:[port] (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/v2/local/search/keyword.json", exchange -> answer(exchange, true));
        server.createContext("/v2/local/search/address.json", exchange -> answer(exchange, false));
        server.createContext("/v2/local/geo/coord2address.json", exchange -> answerCoordinate(exchange, false));
        server.createContext("/v2/local/geo/coord2regioncode.json", exchange -> answerCoordinate(exchange, true));
        server.start();
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void answer(HttpExchange exchange, boolean keyword) throws IOException {
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("KakaoAK")) {
                send(exchange, 401, "{\"errorType\":\"AccessDeniedError\",\"message\":\"wrong appKey\"}");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String word = query.getOrDefault("query", "").trim();
            if (word.isEmpty()) {
                send(exchange, 400, "{\"errorType\":\"MissingParameter\",\"message\":\"query parameter required\"}");
                return;
            }
            List<Place> found = new ArrayList<>();
            for (Place place : places) {
                boolean match = keyword
                        ? place.name.contains(word) || place.address.contains(word) || place.roadAddress.contains(word)
                        : place.address.startsWith(word) || place.roadAddress.startsWith(word);
                if (match) found.add(place);
            }
            int size = Math.max(1, parse(query.get("size"), keyword ? 15 : 10));
            int page = Math.max(1, parse(query.get("page"), 1));
            int from = Math.min(found.size(), (page - 1) * size);
            int to = Math.min(found.size(), from + size);
            List<Map<String, Object>> documents = new ArrayList<>();
            for (Place place : found.subList(from, to)) {
                Map<String, Object> document = new LinkedHashMap<>();
                if (keyword) {
                    document.put("place_name", place.name);
                    document.put("address_name", place.address);
                    document.put("road_address_name", place.roadAddress);
                } else {
                    document.put("address_name", place.roadAddress.startsWith(word) ? place.roadAddress : place.address);
                    document.put("address", addressPart(place.address, place));
                    document.put("road_address", addressPart(place.roadAddress, place));
                }
                document.put("x", String.valueOf(place.x));
                document.put("y", String.valueOf(place.y));
                documents.add(document);
            }
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("total_count", found.size());
            meta.put("pageable_count", found.size());
            meta.put("is_end", to >= found.size());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("meta", meta);
            body.put("documents", documents);
            send(exchange, 200, new Gson().toJson(body));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"errorType\":\"InternalServerError\"}");
        }
    }

    /** How near a place must stand to a coordinate to be the address there (the stand-in knows only its places). */
    static final double NEAR_METRES = 100;

    /**
     * The regions of the places' legal dongs (a lot-number address up to its dong): the legal dong's
     * code, and the administrative dong the stand-in counts it in (one for each legal dong) with its code.
     */
    static final Map<String, String[]> REGIONS = Map.of(
            "서울 강남구 역삼동", new String[] {"1168010100", "역삼1동", "1168064000"},
            "서울 강남구 대치동", new String[] {"1168010600", "대치4동", "1168063000"},
            "서울 강남구 삼성동", new String[] {"1168010500", "삼성2동", "1168059000"},
            "부산 해운대구 우동", new String[] {"2635010500", "우1동", "2635051000"});

    /**
     * coord2address: the address of the place standing at the coordinate (x longitude, y latitude),
     * its name as the road address's building; none where no place stands within [NEAR_METRES].
     * coord2regioncode ([region]): that place's legal (B) and administrative (H) dong with their
     * codes ([REGIONS]); none where no place stands there or its dong has no region.
     */
    private void answerCoordinate(HttpExchange exchange, boolean region) throws IOException {
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (authorization == null || !authorization.startsWith("KakaoAK")) {
                send(exchange, 401, "{\"errorType\":\"AccessDeniedError\",\"message\":\"wrong appKey\"}");
                return;
            }
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            double x, y;
            try {
                x = Double.parseDouble(query.get("x"));
                y = Double.parseDouble(query.get("y"));
            } catch (NullPointerException | NumberFormatException e) {
                send(exchange, 400, "{\"errorType\":\"MissingParameter\",\"message\":\"x and y required\"}");
                return;
            }
            Place nearest = null;
            double best = NEAR_METRES;
            for (Place place : places) {
                double dx = (place.x - x) * Math.cos(Math.toRadians(y)) * 111320;
                double dy = (place.y - y) * 110540;
                double metres = Math.sqrt(dx * dx + dy * dy);
                if (metres <= best) {
                    best = metres;
                    nearest = place;
                }
            }
            List<Map<String, Object>> documents = new ArrayList<>();
            if (nearest != null && region) {
                String[] parts = nearest.address.split(" ");
                String legal = parts.length > 3 ? parts[0] + " " + parts[1] + " " + parts[2] : "";
                String[] codes = REGIONS.get(legal);
                if (codes != null) {
                    documents.add(regionDocument("B", parts, parts[2], codes[0], nearest));
                    documents.add(regionDocument("H", parts, codes[1], codes[2], nearest));
                }
            } else if (nearest != null) {
                Map<String, Object> address = new LinkedHashMap<>();
                address.put("address_name", nearest.address);
                Map<String, Object> road = new LinkedHashMap<>();
                road.put("address_name", nearest.roadAddress);
                road.put("building_name", nearest.name);
                Map<String, Object> document = new LinkedHashMap<>();
                document.put("address", address);
                document.put("road_address", road);
                documents.add(document);
            }
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("total_count", documents.size());
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("meta", meta);
            body.put("documents", documents);
            send(exchange, 200, new Gson().toJson(body));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"errorType\":\"InternalServerError\"}");
        }
    }

    /** One coord2regioncode document: the region of [type] with its dong and code, at [place]. */
    private static Map<String, Object> regionDocument(String type, String[] parts, String dong, String code, Place place) {
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("region_type", type);
        document.put("code", code);
        document.put("address_name", parts[0] + " " + parts[1] + " " + dong);
        document.put("region_1depth_name", parts[0]);
        document.put("region_2depth_name", parts[1]);
        document.put("region_3depth_name", dong);
        document.put("x", place.x);
        document.put("y", place.y);
        return document;
    }

    private static Map<String, Object> addressPart(String name, Place place) {
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("address_name", name);
        part.put("x", String.valueOf(place.x));
        part.put("y", String.valueOf(place.y));
        return part;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18681;
        KakaoLocalStandInServer server = new KakaoLocalStandInServer();
        System.out.println("Kakao Local stand-in (not the real service) on 127.0.0.1:" + server.start(port));
        Thread.currentThread().join();
    }
}
