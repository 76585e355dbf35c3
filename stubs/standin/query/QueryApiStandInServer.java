/*
 * STAND-IN for the app's query API (network.SyvaviaQueryApiService): NOT the real server. A small
 * HTTP server (the JDK's com.sun.net.httpserver) for tests and local runs on this machine; the
 * app reaches it through the syvavia_url setting. It answers each call from its own state:
 * - POST query: a screen-analytics log entry is stored and gets the next id;
 * - POST open_api (apiGroup "nice", apiQuery "cancel_req"): the NICE gift cancel. It knows the
 *   approved payments of the TLV stand-in (TID "T" + request number, Moid, amount): a known
 *   payment is cancelled once (ResultCode 2001); a second cancel, an unknown payment or another
 *   amount are refused with an error code and message; a partial cancel (partialCancelCode 1)
 *   takes at most what is left of the payment, which then only partial cancels may take;
 * - POST query/vroong/check_deveriy_ok: per branch code, SUCCESS when the branch is one of the
 *   delivery branches (data file: delivery_branch) and the address is not empty;
 * - POST delivery/barogo/{id}, delivery/baedalyo, delivery/vroong (the URLs the back end hands the
 *   app for a delivery agency's cancel): a known delivery (data file: delivery) is cancelled once,
 *   else refused;
 * - the image server (image_server_url, the profile picture): POST query (query
 *   X5GLS8NG1HDRO91KZWMY) issues an upload token to a member with a phone, GET upload_token_check
 *   hands back the upload headers for a token issued, POST upload05..upload100 keeps the form's
 *   upload_file sent with those headers, GET from_open_storage?file=<folder>/<name> hands it back;
 * - GET of a picture (.png, .jpg) whose path the TLV stand-in's data file names (the event
 *   banners' images under syvavia_admin_url): a plain grey placeholder PNG, as the image server's file.
 *
 * Run: java standin.query.QueryApiStandInServer [port] (default 18680, as in syvavia_url), with
 * target/classes and Gson's jar on the class path; it listens on 127.0.0.1 only.
 */
package standin.query;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.tlv.TlvStandInServer;

public final class QueryApiStandInServer implements Closeable {
    /** The TLV stand-in whose NICE payment requests are the approved payments here. */
    private final TlvStandInServer backEnd;
    /** Screen-analytics entries by id: main category, sub category, description, the insert id sent (0 for a first log), the member's number and phone. */
    public final Map<Integer, List<String>> screenLogs = new LinkedHashMap<>();
    /** TIDs of cancelled NICE payments. */
    public final Set<String> cancelledPayments = new HashSet<>();
    /** The amounts cancelled in part so far, by TID (a gift card order's cards cancelled one by one). */
    public final java.util.Map<String, Integer> partlyCancelled = new java.util.HashMap<>();
    /** Deliveries that an agency may cancel, as "agency/id"; removed once cancelled. */
    public final Set<String> deliveries = new HashSet<>();
    /** Branch codes of the delivery agency (vroong) that take deliveries. */
    public final Set<String> branches = new HashSet<>();
    /** The image server's upload tokens issued (query X5GLS8NG1HDRO91KZWMY), by token: the member's ano. */
    public final Map<String, String> uploadTokens = new LinkedHashMap<>();
    /** The files uploaded to the image server, by name: their bytes. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextLogId = 1;
    private HttpServer server;
    /** The back end's pictures' placeholder PNG, drawn at the first picture asked for. */
    private byte[] placeholderPng;

    /** Starts from the delivery and delivery_branch rows of the TLV stand-in's data file. */
    public QueryApiStandInServer(TlvStandInServer backEnd) {
        this.backEnd = backEnd;
        for (List<String> row : backEnd.rows("delivery")) deliveries.add(row.get(0).trim() + "/" + row.get(1).trim());
        for (List<String> row : backEnd.rows("delivery_branch")) branches.add(row.get(0).trim());
    }

    /** Listens on 127.0.0.1:[port] (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        // The image server (image_server_url: the profile picture's upload): a token checked hands
        // back the upload headers; a file is taken with those headers only
        if (path.equals("upload_token_check") || path.matches("upload\\d+")) {
            serveUpload(exchange, path);
            return;
        }
        // An uploaded picture at its address (from_open_storage?ws=..&file=<folder>/<name>)
        if (path.equals("from_open_storage")) {
            String query = exchange.getRequestURI().getQuery();
            byte[] file = uploads.get(query == null ? "" : query.replaceAll(".*(^|&)file=([^&]*/)?([^&/]*).*", "$3"));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        // The back end's pictures (the event banners' and stores' image paths of the data file, which the app
        // joins to syvavia_admin_url): each is a plain placeholder PNG, grey 720x400; a path no row names is not found
        if ("GET".equals(exchange.getRequestMethod()) && path.matches(".+\\.(png|jpg)")) {
            boolean named;
            synchronized (backEnd) { // the back end's answers change its tables under its lock
                named = backEnd.tables.values().stream().flatMap(List::stream).flatMap(List::stream).anyMatch(f -> f.trim().replaceAll("^/+", "").equals(path));
            }
            synchronized (this) { // drawn once, the same file for every picture
                if (named && placeholderPng == null) {
                    java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(720, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    for (int x = 0; x < 720; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, 0xDDDDDD);
                    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                    javax.imageio.ImageIO.write(image, "png", png);
                    placeholderPng = png.toByteArray();
                }
            }
            exchange.getResponseHeaders().set("content-type", "image/png");
            exchange.sendResponseHeaders(named ? 200 : 404, named ? placeholderPng.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (named) out.write(placeholderPng);
            }
            return;
        }
        int status = 200;
        JsonElement answer;
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject body = "POST".equals(exchange.getRequestMethod()) ? JsonParser.parseReader(reader).getAsJsonObject() : null;
            synchronized (this) {
                answer = body == null ? null : answer(path, body);
            }
        } catch (RuntimeException e) {
            answer = null;
        }
        if (answer == null) {
            status = 404;
            answer = new JsonObject();
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("content-type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * upload_token_check?token=T answers 200 with the headers mytoken/svrtoken for a token issued,
     * 404 else; uploadNN (multipart) keeps the file "upload_file" under its name when sent with them.
     */
    private void serveUpload(HttpExchange exchange, String path) throws IOException {
        int status = 404;
        if (path.equals("upload_token_check")) {
            String query = exchange.getRequestURI().getQuery();
            String token = query == null ? "" : query.replaceAll(".*(^|&)token=([^&]*).*", "$2");
            if (uploadTokens.containsKey(token)) {
                exchange.getResponseHeaders().set("mytoken", token);
                exchange.getResponseHeaders().set("svrtoken", "S" + token);
                status = 200;
            }
        } else if ("POST".equals(exchange.getRequestMethod())) {
            String token = exchange.getRequestHeaders().getFirst("mytoken");
            byte[] form = exchange.getRequestBody().readAllBytes();
            String text = new String(form, StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"upload_file\"; filename=\"([^\"]+)\"").matcher(text);
            if (token != null && uploadTokens.containsKey(token) && ("S" + token).equals(exchange.getRequestHeaders().getFirst("svrtoken")) && file.find()) {
                int start = text.indexOf("\r\n\r\n", file.end()) + 4;
                int end = text.indexOf("\r\n--", start);
                synchronized (this) {
                    uploads.put(file.group(1), Arrays.copyOfRange(form, start, end));
                }
                status = 200;
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private JsonElement answer(String path, JsonObject body) {
        switch (path) {
            case "query": {
                JsonObject params = body.getAsJsonObject("params");
                // The image server's upload token for the member (nANo) asking with its phone
                if ("X5GLS8NG1HDRO91KZWMY".equals(text(body, "query"))) {
                    if (text(params, "sPhone").isEmpty()) return null;
                    String token = "T" + (uploadTokens.size() + 1) + "-" + text(params, "nANo");
                    uploadTokens.put(token, text(params, "nANo"));
                    JsonObject result = new JsonObject();
                    JsonObject tokenParams = new JsonObject();
                    tokenParams.addProperty("sToken", token);
                    result.add("params", tokenParams);
                    return result;
                }
                int id = nextLogId++;
                screenLogs.put(id, Arrays.asList(text(params, "main_category"), text(params, "sub_category"), text(params, "description"), text(params, "insert_id"),
                        text(params, "nANo"), text(params, "sPhone")));
                JsonObject result = new JsonObject();
                JsonObject idParams = new JsonObject();
                idParams.addProperty("id", id);
                result.add("params", idParams);
                return result;
            }
            case "open_api":
                if (!"nice".equals(text(body, "apiGroup")) || !"cancel_req".equals(text(body, "apiQuery"))) return null;
                return cancelNiceGift(body.getAsJsonObject("params"));
            case "query/vroong/check_deveriy_ok": {
                JsonArray results = new JsonArray();
                boolean address = !text(body, "dest_address").isEmpty() || !text(body, "dest_address_road").isEmpty();
                for (JsonElement code : body.getAsJsonArray("branch_codes")) {
                    JsonObject result = new JsonObject();
                    result.addProperty("result", address && branches.contains(code.getAsString()) ? "SUCCESS" : "FAIL");
                    result.addProperty("branch_code", code.getAsString());
                    results.add(result);
                }
                return results;
            }
            case "delivery/baedalyo": {
                boolean done = deliveries.remove("baedalyo/" + text(body.getAsJsonObject("data"), "syvaviaOrderCode"));
                JsonObject header = new JsonObject();
                header.addProperty("result_code", done ? "0" : "1");
                header.addProperty("result_message", done ? "취소되었습니다" : "취소할 배달이 없습니다");
                JsonObject result = new JsonObject();
                result.add("header", header);
                return result;
            }
            case "delivery/vroong": {
                boolean done = deliveries.remove("vroong/" + text(body, "delivery_id"));
                JsonObject result = new JsonObject();
                result.addProperty("result", done ? "SUCCESS" : "FAIL");
                result.addProperty("error_message", done ? "" : "취소할 배달이 없습니다");
                return result;
            }
            default:
                if (path.startsWith("delivery/barogo/")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("success", deliveries.remove("barogo/" + path.substring("delivery/barogo/".length())));
                    JsonObject result = new JsonObject();
                    result.add("data", data);
                    return result;
                }
                return null;
        }
    }

    /** Cancels a payment known to the back end once; refuses an unknown one or another amount. */
    private JsonObject cancelNiceGift(JsonObject params) {
        String tid = text(params, "TID");
        String moid = text(params, "Moid");
        List<String> payment = null;
        synchronized (backEnd) {
            if (tid.equals("T" + moid) && moid.matches("\\d+")) payment = backEnd.paymentRequests.get(Integer.parseInt(moid));
        }
        JsonObject result = new JsonObject();
        result.addProperty("MID", text(params, "MID"));
        result.addProperty("TID", tid);
        result.addProperty("Moid", moid);
        String code;
        String message;
        if (payment == null) {
            code = "2012";
            message = "거래 내역이 없습니다";
        } else if (cancelledPayments.contains(tid)) {
            code = "2015";
            message = "이미 취소된 거래입니다";
        } else if ("1".equals(text(params, "partialCancelCode"))) {
            // A partial cancel (one card of a gift card order): at most what is left of the payment
            int left = Integer.parseInt(payment.get(1).trim()) - partlyCancelled.getOrDefault(tid, 0);
            int amount = Integer.parseInt(text(params, "cancelAmt").trim());
            if (amount <= 0 || amount > left) {
                code = "2032";
                message = "취소 금액이 남은 결제 금액보다 큽니다";
            } else {
                partlyCancelled.merge(tid, amount, Integer::sum);
                if (amount == left) cancelledPayments.add(tid);
                code = "2001";
                message = "부분 취소 성공";
                result.addProperty("CancelAmt", String.valueOf(amount));
                result.addProperty("RemainAmt", String.valueOf(left - amount));
            }
        } else if (partlyCancelled.containsKey(tid) || !payment.get(1).equals(text(params, "cancelAmt"))) {
            code = "2032";
            message = "취소 금액이 결제 금액과 다릅니다";
        } else {
            cancelledPayments.add(tid);
            code = "2001";
            message = "취소 성공";
            result.addProperty("CancelAmt", payment.get(1));
            result.addProperty("RemainAmt", "0");
        }
        result.addProperty("ResultCode", code);
        result.addProperty("ResultMsg", message);
        if (!code.equals("2001")) {
            result.addProperty("ErrorCD", code);
            result.addProperty("ErrorMsg", message);
        }
        return result;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18680;
        QueryApiStandInServer server = new QueryApiStandInServer(new TlvStandInServer());
        System.out.println("Query API stand-in (not the real server) on 127.0.0.1:" + server.start(port));
        Thread.currentThread().join();
    }
}
