/*
 * STAND-IN for the app's TLV back end: NOT the real server. A small server for tests and local
 * runs on this machine. It speaks the framing of app.tlv.SocketClient (16-byte PacketHeader,
 * fragments of at most 1700 body bytes, the same byte order), decodes requests with the app's own
 * app.tlv.TlvBuffer and answers as TlvBuffer.load reads them: a record of column names, value
 * records, and (flag bit 0 of the frame's sessionId) a trailing child record with the OUT values.
 *
 * It serves only the procedures that repository members in the build send, over small in-memory
 * tables: bana_app_franchise_delay_state_1 (OrderRepository.fetchStoreStatuses),
 * d2md_syvavia_insert_cs_evaluate_3 (insertCsEvaluate), d2md_syvavia_insert_nice_payment_app_req_3
 * (insertNicePaymentAppReq), d2md_syvavia_select_nice_payment_info (selectNicePaymentInfo),
 * bana_bill_key_card_nick_update and d2md_delete_billkey (renameCard, deleteBillkey),
 * bana_app_customer_nickname_update (updateNickname),
 * bana_app_temp_coupon_to_syvavia_coupon_2 (fetchLsmCouponId) and
 * bana_app_cancel_pay_point_2 (OrderRepository.cancelPayPoint). Any other procedure gets an ERROR
 * answer, which the app reads as a failed call.
 *
 * Run: java standin.tlv.TlvStandInServer [port] (default 18600, R.integer.tlv_port); it listens
 * on 127.0.0.1 only.
 */
package standin.tlv;

import app.tlv.PacketHeader;
import app.tlv.TlvBuffer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TlvStandInServer implements Closeable {
    /** SocketClient.sendFragmented splits bodies above this size; answers are split the same way. */
    static final int FRAGMENT = 1700;
    /** Subtype (header mode) of requests and of their answers. */
    static final int MODE_REQUEST = 18;
    /** Stores within this distance (metres) of the asked position are listed. */
    static final double STORE_RADIUS_M = 5000;

    /** One store: position in micro-degrees as app Position (x = longitude, y = latitude). */
    public static final class Store {
        public final int fcode; public final String name; public final int x, y;
        public boolean open = true; public boolean labelPrinter = true; public String etc = "";
        public Store(int fcode, String name, int x, int y) { this.fcode = fcode; this.name = name; this.x = x; this.y = y; }
    }

    /** One order; state 0 waits for its label, 1 is being made, 2 is done. */
    public static final class Order {
        public final int id; public final int fcode; public int state;
        public Order(int id, int fcode, int state) { this.id = id; this.fcode = fcode; this.state = state; }
    }

    public final Map<Integer, Store> stores = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Evaluations by order id: quality, division, memo, coffee, authorize. */
    public final Map<Integer, List<String>> evaluations = new HashMap<>();
    /** NICE payment requests by number: goods name, amount, email, device, goods type. */
    public final Map<Integer, List<String>> paymentRequests = new LinkedHashMap<>();
    /** Temporary (LSM) coupons by "id/type": the coupon names they turn into; removed once turned. */
    public final Map<String, List<String>> tempCoupons = new HashMap<>();
    /** Coupons of this app by id: their names. */
    public final Map<Integer, String> coupons = new LinkedHashMap<>();
    /** Pay-point uses by id: the amount; the id is in cancelledPayPoints once cancelled. */
    public final Map<Integer, Integer> payPoints = new HashMap<>();
    /** Registered cards: bill key -> nickname. */
    public final Map<Integer, String> billKeys = new HashMap<>();
    public final List<Integer> cancelledPayPoints = new ArrayList<>();
    /** The signed-in member's nickname. */
    public String nickname = "시바비아";
    private int nextPaymentNo = 5001;
    private int nextCouponId = 30001;

    private ServerSocket serverSocket;
    private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());

    public TlvStandInServer() {
        addStore(new Store(1001, "강남역점", 127027600, 37497900));
        addStore(new Store(1002, "역삼점", 127036400, 37500600));
        addStore(new Store(1003, "선릉점", 127049000, 37504500));
        Store samsung = addStore(new Store(1004, "삼성점", 127063000, 37508800));
        samsung.open = false;
        samsung.etc = "임시 휴업";
        addStore(new Store(2001, "해운대점", 129158800, 35163100)).labelPrinter = false;
        int[][] seed = {{7001, 1001, 0}, {7002, 1001, 0}, {7003, 1001, 1}, {7004, 1002, 1}, {7005, 1002, 2}, {7006, 2001, 1}};
        for (int[] o : seed) orders.put(o[0], new Order(o[0], o[1], o[2]));
        tempCoupons.put("41/1", Arrays.asList("아메리카노 1잔", "케이크 1000원 할인"));
        tempCoupons.put("42/2", Collections.singletonList("사이즈 업"));
        payPoints.put(801, 3000);
        billKeys.put(7, "개인카드");
        payPoints.put(802, 1500);
    }

    public Store addStore(Store store) {
        stores.put(store.fcode, store);
        return store;
    }

    /** Listens on 127.0.0.1:[port] (0 = any free port) and returns the port. */
    public synchronized int start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "tlv-standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        return serverSocket.getLocalPort();
    }

    public int getPort() {
        return serverSocket == null ? 0 : serverSocket.getLocalPort();
    }

    @Override
    public void close() {
        try { if (serverSocket != null) serverSocket.close(); } catch (IOException ignored) { }
        synchronized (sockets) {
            for (Socket s : sockets) try { s.close(); } catch (IOException ignored) { }
            sockets.clear();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                sockets.add(socket);
                Thread t = new Thread(() -> serve(socket), "tlv-standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** Reads frames as SocketClient.readPacket does; joins fragments per channel (transaction slot). */
    private void serve(Socket socket) {
        Map<Integer, ByteArrayOutputStream> partial = new HashMap<>();
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] head = new byte[16];
            while (true) {
                in.readFully(head);
                if (head[0] != PacketHeader.magic[0] || head[1] != PacketHeader.magic[1]) return;
                ByteBuffer header = ByteBuffer.wrap(head);
                int length = PacketHeader.reverseBytes(header.getInt(2)) - 16;
                byte kind = head[6];
                byte mode = head[7];
                int status = header.getInt(12);
                if (length < 0 || length > (16 << 20)) return;
                byte[] body = new byte[length];
                in.readFully(body);
                if (kind == 8 && length == 0) continue; // keep-alive
                int channel = (status >> 24) & 63;
                boolean hasMore = (status & 0x40000000) != 0;
                int sequence = PacketHeader.reverseBytes(status) >> 8;
                if (hasMore || sequence > 1) {
                    ByteArrayOutputStream joined = partial.computeIfAbsent(channel, c -> new ByteArrayOutputStream());
                    joined.write(body, 0, body.length);
                    if (hasMore) continue;
                    body = joined.toByteArray();
                    partial.remove(channel);
                }
                if (mode != MODE_REQUEST) continue;
                Answer answer = handle(body);
                writeAnswer(out, kind, channel, answer);
            }
        } catch (IOException e) {
            // connection closed
        } finally {
            sockets.remove(socket);
        }
    }

    /** An answer: column names, value rows, and the OUT values (child record) or null. */
    static final class Answer {
        final List<String> columns; final List<List<String>> rows = new ArrayList<>();
        List<String> out; boolean rejected;
        Answer(String... columns) { this.columns = Arrays.asList(columns); }
        Answer row(Object... values) { List<String> r = new ArrayList<>(); for (Object v : values) r.add(String.valueOf(v)); rows.add(r); return this; }
        Answer out(String... values) { this.out = Arrays.asList(values); return this; }
        static Answer error(String message) { return new Answer("ERROR").row(message); }
    }

    /** Decodes a request with the app's TlvBuffer: record 0 = procedure, then one record per parameter. */
    Answer handle(byte[] body) {
        String procedure;
        List<String> in = new ArrayList<>();
        try {
            TlvBuffer request = new TlvBuffer(body.length, body);
            procedure = request.getString(0, "");
            while (request.parseFields()) {
                if (request.fieldCount >= 3 && "IN".equals(request.getString(0, ""))) {
                    in.add(request.getString(2, ""));
                }
            }
        } catch (Throwable e) {
            return Answer.error("BAD REQUEST");
        }
        try {
            synchronized (this) {
                return run(procedure, in);
            }
        } catch (RuntimeException e) {
            return Answer.error("BAD PARAMETERS " + procedure);
        }
    }

    private Answer run(String procedure, List<String> in) {
        switch (procedure) {
            case "bana_app_franchise_delay_state_1":
                return storeStates(Integer.parseInt(in.get(0)), Integer.parseInt(in.get(1)));
            case "d2md_syvavia_insert_cs_evaluate_3": {
                int orderId = Integer.parseInt(in.get(0));
                int stored = 0;
                if (orders.containsKey(orderId) && orders.get(orderId).state == 2 && !evaluations.containsKey(orderId)) {
                    evaluations.put(orderId, new ArrayList<>(in.subList(1, 6)));
                    stored = 1;
                }
                return new Answer("nResult").row(stored);
            }
            case "d2md_syvavia_insert_nice_payment_app_req_3": {
                String goodsName = in.get(0);
                int amount = Integer.parseInt(in.get(1));
                boolean agree = "1".equals(in.get(2));
                int number = 0;
                if (!goodsName.isEmpty() && amount > 0 && agree) {
                    number = nextPaymentNo++;
                    paymentRequests.put(number, Arrays.asList(goodsName, in.get(1), in.get(3), in.get(4), in.get(5)));
                }
                return new Answer("nReqNo").row(number);
            }
            case "d2md_syvavia_select_nice_payment_info": {
                // the approval of a stored payment request: no row for an unknown request
                int number = Integer.parseInt(in.get(0));
                List<String> request = paymentRequests.get(number);
                Answer answer = new Answer("MID", "TID", "Moid", "nAmt");
                return request == null ? answer : answer.row("STANDIN", "T" + number, number, request.get(1));
            }
            case "bana_bill_key_card_nick_update": {
                int billKey = Integer.parseInt(in.get(0));
                if (!billKeys.containsKey(billKey)) return reject(new Answer("nResult"), "등록된 카드가 없습니다");
                billKeys.put(billKey, in.get(1));
                return new Answer("nResult").row(1);
            }
            case "bana_app_customer_nickname_update": {
                // the member's nickname: 1 to 10 characters, else refused and kept
                String name = in.get(0).trim();
                if (name.isEmpty() || name.length() > 10) return reject(new Answer("nResult"), "닉네임은 1~10자로 입력해 주세요");
                nickname = name;
                return new Answer("nResult").row(1);
            }
            case "d2md_delete_billkey": {
                int billKey = Integer.parseInt(in.get(0));
                if (billKeys.remove(billKey) == null) return reject(new Answer("nResult"), "등록된 카드가 없습니다");
                return new Answer("nResult").row(1);
            }
            case "bana_app_temp_coupon_to_syvavia_coupon_2": {
                List<String> names = tempCoupons.remove(in.get(0).trim() + "/" + in.get(1).trim());
                if (names == null) return new Answer("nResult").row(0).out("", "전환할 쿠폰이 없습니다");
                StringBuilder ids = new StringBuilder();
                for (String name : names) {
                    int id = nextCouponId++;
                    coupons.put(id, name);
                    ids.append(ids.length() == 0 ? "" : ",").append(id);
                }
                return new Answer("nResult").row(names.size()).out(ids.toString(), "쿠폰 " + names.size() + "장이 발급되었습니다");
            }
            case "bana_app_cancel_pay_point_2": {
                int id = Integer.parseInt(in.get(0));
                Answer answer = new Answer("nResult");
                if (!payPoints.containsKey(id)) return reject(answer, "사용 내역이 없습니다");
                if (cancelledPayPoints.contains(id)) return reject(answer, "이미 취소된 사용입니다");
                cancelledPayPoints.add(id);
                return answer.row(1).out("");
            }
            default:
                return Answer.error("UNKNOWN PROCEDURE " + procedure);
        }
    }

    private static Answer reject(Answer answer, String message) {
        answer.row(0).out(message).rejected = true;
        return answer;
    }

    /** Open or closed stores within STORE_RADIUS_M of (x, y), nearest first; all stores for (0, 0). */
    private Answer storeStates(int x, int y) {
        List<Store> near = new ArrayList<>();
        for (Store store : stores.values()) {
            if ((x == 0 && y == 0) || distance(x, y, store.x, store.y) <= STORE_RADIUS_M) near.add(store);
        }
        if (x != 0 || y != 0) near.sort((a, b) -> Double.compare(distance(x, y, a.x, a.y), distance(x, y, b.x, b.y)));
        Answer answer = new Answer("fcode", "label_wait_count", "make_wait_count", "state", "etc");
        for (Store store : near) {
            int label = 0, make = 0;
            for (Order order : orders.values()) {
                if (order.fcode != store.fcode) continue;
                if (order.state == 0) label++;
                else if (order.state == 1) make++;
            }
            answer.row(store.fcode, store.labelPrinter ? label : 1000, make, store.open ? 1 : 0, store.etc.isEmpty() ? "NULL" : store.etc);
        }
        return answer;
    }

    /** Metres between two micro-degree positions (equirectangular; fine at city scale). */
    static double distance(int x1, int y1, int x2, int y2) {
        double lat = Math.toRadians((y1 + y2) / 2e6);
        double dx = Math.toRadians((x2 - x1) / 1e6) * Math.cos(lat);
        double dy = Math.toRadians((y2 - y1) / 1e6);
        return Math.sqrt(dx * dx + dy * dy) * 6371000;
    }

    /** Encodes with the app's TlvBuffer writer; the frame's sessionId carries the flags awaitReply reads. */
    private void writeAnswer(OutputStream out, byte kind, int channel, Answer answer) throws IOException {
        TlvBuffer buffer = new TlvBuffer();
        record(buffer, answer.columns);
        for (List<String> row : answer.rows) record(buffer, row);
        if (answer.out != null) record(buffer, answer.out);
        byte[] body = Arrays.copyOf(buffer.data, buffer.writePos);
        int flags = (answer.out != null ? 1 : 0) | (answer.rejected ? 0x100 : 0);
        int offset = 0;
        int sequence = 1;
        do {
            int size = Math.min(body.length - offset, FRAGMENT);
            boolean more = offset + size < body.length;
            PacketHeader frame = new PacketHeader();
            frame.serial = size + 16;
            frame.kind = kind;
            frame.mode = (byte) MODE_REQUEST;
            frame.sessionId = flags;
            frame.statusCode = channel << 24;
            if (body.length > FRAGMENT) frame.statusCode |= sequence | (more ? 0x40000000 : 0);
            frame.body = Arrays.copyOfRange(body, offset, offset + size);
            out.write(frame.toBytes());
            offset += size;
            sequence++;
        } while (offset < body.length);
        out.flush();
    }

    /** One record; control bytes in values (the tags) become spaces. */
    private static void record(TlvBuffer buffer, List<String> values) {
        for (String value : values) {
            StringBuilder clean = new StringBuilder(value);
            for (int i = 0; i < clean.length(); i++) if (clean.charAt(i) < 0x20) clean.setCharAt(i, ' ');
            buffer.writeString(clean.toString());
        }
        buffer.endRecord();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18600;
        TlvStandInServer server = new TlvStandInServer();
        System.out.println("TLV stand-in (not the real back end) on 127.0.0.1:" + server.start(port));
        Thread.currentThread().join();
    }
}
