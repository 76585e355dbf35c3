/*
 * STAND-IN for the app's TLV back end: NOT the real server. A small server for tests and local
 * runs on this machine. It speaks the framing of app.tlv.SocketClient (16-byte PacketHeader,
 * fragments of at most 1700 body bytes, the same byte order), decodes requests with the app's own
 * app.tlv.TlvBuffer and answers as TlvBuffer.load reads them: a record of column names, value
 * records, and (flag bit 0 of the frame's sessionId) a trailing child record with the OUT values.
 *
 * It starts from a small data file, standin-data.txt beside this class (stubs/standin/tlv/): a few
 * stores with menus and options, one member with coupons, stamps, points and a gift card, past
 * orders; see the file's head for its form. Each part adds the rows its jobs need.
 *
 * It serves only the procedures that repository members in the build send, over small in-memory
 * tables: bana_app_franchise_delay_state_1 (OrderRepository.fetchStoreStatuses),
 * d2md_syvavia_insert_cs_evaluate_3 (insertCsEvaluate), bana_app_cs_evaluate_new_menu_insert
 * (insertCsEvaluateNewMenu, named from its caller), d2md_syvavia_insert_nice_payment_app_req_3
 * (insertNicePaymentAppReq), d2md_syvavia_select_nice_payment_info (selectNicePaymentInfo),
 * bana_bill_key_card_nick_update and d2md_delete_billkey (renameCard, deleteBillkey),
 * bana_bill_key_card_select (the member's cards registered on the NICE bill key page, registerBillKey),
 * bana_app_temp_coupon_to_syvavia_coupon_2 (fetchLsmCouponId),
 * bana_app_cancel_pay_point_2 (OrderRepository.cancelPayPoint),
 * bana_app_franchisee_today_business_select_1 (checkDisableStore),
 * bana_app_nice_pay_req_auth_select (fetchNiceAuthResult), bana_app_withdraw_info_2 (the
 * refund state of the member's points, OrderRepository.loadWithdrawData),
 * bana_app_pay_point_insert_2 (points charged by a paid NICE payment, getSuccess),
 * bana_app_point_log_select_4 (the member's point log, AppRepository.fetchPointLogs), and the history and
 * membership procedures below, bana_app_customer_nickname_update (updateNickname), and phone
 * authentication: bana_app_auth_number_request, bana_app_auth_number_confirm and
 * bana_app_customer_check (OrderRepository.requestAuthNumber, confirmAuthNumber, checkMember;
 * named from their callers, the tree names none) and bana_app_customer_login (OrderRepository.login); for the points
 * bana_app_point_expire_select (fetchExpiredPoints), bana_app_bank_select (loadBanks),
 * d2md_insert_syvavia_app_client_nicecheck (checkIdentification) and bana_app_customer_withdraw_insert_2
 * (withdraw); for the gift cards bana_app_gift_order_receive_list (fetchReceivedGiftOrders), its
 * bana_app_gift_order_receive_delete (deleteReceivedGiftOrders) and
 * bana_app_gift_order_detail_select (fetchGiftOrderDetail), bana_app_gift_order_receipt_info
 * (fetchGiftOrderReceipts); for the account screens
 * bana_app_payment_password_select (loadPaymentPassword; named from its callers, the tree names none) and
 * bana_app_payment_password_update (updatePaymentPassword, named like it).
 * Any other procedure gets an ERROR
 * answer, which the app reads as a failed call.
 *
 * Payments: it also stands in for the payment service. A payment (a NICE gift payment request by
 * its number, a card payment by its moid) stays unpaid until a test's own call to setPaid marks
 * it paid; an unpaid one is answered as not approved.
 *
 * Run: java standin.tlv.TlvStandInServer [port] (default 18600, R.integer.tlv_port); it listens
 * on 127.0.0.1 only.
 */
package standin.tlv;

import app.tlv.PacketHeader;
import app.tlv.TlvBuffer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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
    /** The tables the stand-in starts from (stubs/standin/tlv/standin-data.txt, copied beside the class). */
    static final String DATA_FILE = "standin-data.txt";

    /** One store: position in micro-degrees as app Position (x = longitude, y = latitude). */
    public static final class Store {
        public final int fcode; public final String name; public final int x, y;
        public boolean open = true; public boolean labelPrinter = true; public String etc = "";
        /** Address line, whether it takes delivery orders and how far it delivers (metres). */
        public String location = ""; public boolean delivery; public int deliveryMeter;
        /** The store sells for take-out only today (no eating in). */
        public boolean onlyTakeOut = false;
        /** The store opens tomorrow (bBusinessTomorrow). */
        public boolean openTomorrow = true;
        /** The store's list and main image paths (sMainListImageUrl, sMainImageUrl; empty: none). */
        public String listImage = "", mainImage = "";
        /** The store's page on the map app (sNaverMapUrl; empty: none). */
        public String naverMapUrl = "";
        /** Today's business hours, from and to ("HH:mm"; empty: none given). */
        public String hoursFrom = "", hoursTo = "";
        public Store(int fcode, String name, int x, int y) { this.fcode = fcode; this.name = name; this.x = x; this.y = y; }
    }

    /** One order; state -1 waits for its payment, 0 waits for its label, 1 is being made, 2 is done, 50 was cancelled by the member. */
    public static final class Order {
        public final int id; public final int fcode; public int state;
        /** For the member's own orders: when it was taken ("yyyyMMdd HHmmss"; "" = not the member's), what, how many, the charge (without a delivery's charge), the cash receipt amount (0 = none) and the stamps it earns. */
        public String date = "", item = ""; public int count, charge, cashReceipt, stamps;
        /** An order delivered: where (address and its detail; "" = not delivered), its delivery charge and how it is paid (0 in the app, 1 card and 2 cash on delivery). */
        public String address = "", addressDetail = ""; public int deliveryCharge, deliveryPayType;
        /** A delivery order's request to its rider, a pickup order's to its store ("" = none). */
        public String deliveryMemo = "", pickupMessage = "";
        /** Its packing (nCarrier), the minutes until the member comes for it (nArriveMinute, 0 = at once) and no disposable cutlery (bNotDisposable 1). */
        public int carrier, arriveMinute, notDisposable;
        /** When the order's later steps were reached ("yyyyMMdd HHmmss"; "" = not yet): its making started, made, taken out or delivered, cancelled. */
        public String confirmed = "", completed = "", takenOut = "", cancelled = "";
        /** The card it was paid with, its company and number ("" = not by card), and its cash receipt's type (1 private, 2 business) and number. */
        public String cardCompany = "", cardNumber = "", receiptNumber = ""; public int receiptType;
        /** Eaten in the store (bEatInStore 1), and each menu's options (sItemOption: a menu's option ids joined by ";", the menus by ","). */
        public int eatInStore; public String itemOption = "";
        /** Each menu's temperature as the member chose it (sIce: 1 iced, 0 hot, -1 neither; the menus by ","; "" = not given). */
        public String ice = "";
        /** An order placed in the app: each menu's charge (sCharge) and its options' charges (sOptionCharge, a menu's joined by ";"), the menus by ","; "" = the menu table's prices, no options charged. */
        public String charges = "", optionCharges = "";
        /** An order placed in the app: the coupons that took off each menu (sChargeDisReason, "쿠폰_<type>_<value>;" a coupon) and their amounts (sChargeDisDetail, "1500;" a coupon), the menus by ","; "" = none. */
        public String discountReasons = "", discountDetails = "";
        /** The member's coupons it uses (sCouponID, sCouponBasketID), by id with their names once taken, and the points it took by kind: its cancel gives them back. */
        public final Map<Integer, String> coupons = new LinkedHashMap<>(); public final Map<Integer, Integer> points = new LinkedHashMap<>();
        /** The bonus points of kind 4 it took (of points), which its cancel gives back as bonus. */
        public int bonusTaken;
        public Order(int id, int fcode, int state) { this.id = id; this.fcode = fcode; this.state = state; }
    }

    /**
     * The order's state as the member's order lists send it (the app's order status codes):
     * waiting for its label 10 (received), being made 20, done 40 (taken out); cancelled 50 as it is.
     */
    static int memberState(Order order) {
        switch (order.state) {
            case 0: return 10;
            case 1: return 20;
            case 2: return 40;
            default: return order.state;
        }
    }

    /**
     * The signed-in member's points of one kind (a PointHistoryType code): the balance and the last
     * charge (its date and sum); bonus points are not refunded.
     */
    public static final class PointAccount {
        public int current; public int lastCharge; public String lastChargeDate; public int bonus;
        public PointAccount(int current, int lastCharge, String lastChargeDate, int bonus) {
            this.current = current; this.lastCharge = lastCharge; this.lastChargeDate = lastChargeDate; this.bonus = bonus;
        }
    }

    /** Transfer fee taken from a refund, in won. */
    public static final int WITHDRAW_FEE = 500;
    /** Share of the last charge that must be used before the rest can be refunded. */
    static final double REFUND_MIN_USE = 0.6;

    public final Map<Integer, Store> stores = new LinkedHashMap<>();
    /**
     * The member's point log, oldest first: date (yyyyMMdd HHmmss), state, points, balance after,
     * point kind (PointHistoryType code), the NICE payment of a charge (0 for none).
     */
    public final List<String[]> pointLogs = new ArrayList<>();
    /** The NICE identifications sent, and the point refunds asked for (their IN values). */
    public final List<List<String>> identifications = new ArrayList<>();
    public final List<List<String>> withdrawals = new ArrayList<>();
    /** NICE payment requests whose points were charged (bana_app_pay_point_insert_2). */
    public final List<Integer> chargedPayments = new ArrayList<>();
    /** The point charges cancelled (bana_app_cancel_pay_point_2), by their payment request. */
    public final List<Integer> cancelledCharges = new ArrayList<>();
    /** The last charge (amount, date) before each charge paid by card, by its moid: the last charge again once it is cancelled. */
    private final Map<Integer, Object[]> chargesBefore = new HashMap<>();
    /** The member's points by kind (4: paid points of the head office, charged in the app). */
    public final Map<Integer, PointAccount> points = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    /** Evaluations by order id: quality, division, memo, coffee, authorize. */
    public final Map<Integer, List<String>> evaluations = new HashMap<>();
    // The new-menu grades kept with an order's evaluation (bana_app_cs_evaluate_new_menu_insert): grades, opinion, quality
    public final Map<Integer, List<String>> newMenuGrades = new HashMap<>();
    /** NICE payment requests by number: goods name, amount, email, device, goods type. */
    public final Map<Integer, List<String>> paymentRequests = new LinkedHashMap<>();
    /** Temporary (LSM) coupons by "id/type": the coupon names they turn into; removed once turned. */
    public final Map<String, List<String>> tempCoupons = new HashMap<>();
    /** Coupons of this app by id: their names. */
    public final Map<Integer, String> coupons = new LinkedHashMap<>();
    /**
     * The expiry (dtExpiration, yyyyMMdd) of the member's coupons by id: the data file's coupon rows'; the coupons
     * a temporary coupon turns into keep its expiry (its temp_coupon row's), as a coupon given keeps its own
     * ("쿠폰의 유효기간은 그대로 유지돼요"); none ("") for a coupon without one.
     */
    public final Map<Integer, String> couponExpiries = new HashMap<>();
    /** The kind (nType) and value (nApplyValue) of a coupon by id, e.g. {4, 10} a 10% basket coupon; a coupon without one is a free menu coupon (0, 0). */
    public final Map<Integer, int[]> couponKinds = new HashMap<>();
    /** The coupons the member received as a gift, by id: the sender's nickname (bReceiveCoupon 1, sFromNickName). */
    public final Map<Integer, String> receivedCoupons = new HashMap<>();
    /** Pay-point uses by id: the amount; the id is in cancelledPayPoints once cancelled. */
    public final Map<Integer, Integer> payPoints = new HashMap<>();
    /** Registered cards: bill key -> nickname. */
    public final Map<Integer, String> billKeys = new HashMap<>();
    /** The cards registered on the NICE bill key page, by bill key: the member (ano), card company, masked number. */
    public final Map<Integer, List<String>> billKeyCards = new LinkedHashMap<>();
    /**
     * What the NICE bill key page (outside the app, not rebuilt) does when a member registers a
     * card there: the card gets the next bill key, without a name until the member names it, and
     * belongs to member [ano]; the page answers the app with that key.
     */
    public synchronized int registerBillKey(int ano, String company, String maskedNumber) {
        int key = 1;
        for (int k : billKeys.keySet()) key = Math.max(key, k + 1);
        billKeys.put(key, "");
        billKeyCards.put(key, Arrays.asList(String.valueOf(ano), company, maskedNumber));
        return key;
    }
    public final List<Integer> cancelledPayPoints = new ArrayList<>();
    /** Card payments waiting for their NICE authentication, by moid: the order they pay for. */
    public final Map<String, Integer> authRequests = new LinkedHashMap<>();
    /** The gift cards (detail ids) cancelled since the start, beyond the data file's cancelled counts. */
    public final java.util.Set<Integer> cancelledGiftCards = new java.util.HashSet<>();
    /** The received gift cards (detail ids) the member deleted from the received list. */
    public final java.util.Set<Integer> deletedReceivedGiftCards = new java.util.HashSet<>();
    /** Payments marked paid by setPaid (gift request numbers and card moids, as text). */
    private final java.util.Set<String> paid = new java.util.HashSet<>();
    /** Coupons given away by the member, by coupon id: receiver mobile, sender and receiver nicknames. */
    public final Map<Integer, List<String>> givenCoupons = new LinkedHashMap<>();
    /** The member's stamp log (the data file's stamp rows to start with), newest first: nCouponID, dtLog, bStamp (1 earned, 0 spent), sEtc, dtExpiration, dtCouponUse. */
    public final List<String[]> stampLogs = new ArrayList<>();
    /** The card and coupon numbers registered as points (bana_app_membership_point_add). */
    public final java.util.Set<String> registeredPointCards = new java.util.HashSet<>();
    /** The signed-in member's nickname (the member table's first row's name to start with). */
    public String nickname;
    private int nextPaymentNo = 5001;
    private int nextCouponId = 30001;

    private ServerSocket serverSocket;
    private final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());

    /**
     * Rows of the data file by table, as read (the first field, the table name, left out); the
     * tables below are filled from them, and the procedures of other tables read them here.
     */
    public final Map<String, List<List<String>>> tables = new LinkedHashMap<>();

    /** Starts from the data file next to this class (DATA_FILE). */
    public TlvStandInServer() {
        try (InputStream in = TlvStandInServer.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) throw new IllegalStateException("missing " + DATA_FILE);
            load(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the first member's nickname and its points (its member row's), last charged by the point log's last charge
        List<String> member = rows("member").get(0), lastCharge = null;
        nickname = member.get(1);
        for (List<String> r : rows("point")) if ("충전".equals(r.get(2))) lastCharge = r;
        points.put(4, new PointAccount(num(member, 2), num(lastCharge, 1), lastCharge.get(0).trim() + " 00:00:00", 0));
        // the member's past orders: one in December (with a cash receipt to the member's phone), one in November; their
        // menus by id (sItem), as the app reads an order's menus (Rcp.joinItemIds); each charge is its menus' prices (the menu table's, as the detail answers them) less the coupons used for it (below)
        Order december = new Order(7101, 1001, 2);
        december.date = "20261203 121000"; december.item = "101,102"; december.count = 2; december.stamps = 2;
        december.receiptType = 1; december.receiptNumber = member.get(0).trim();
        orders.put(december.id, december);
        Order november = new Order(7102, 1002, 2);
        november.date = "20261115 090500"; november.item = "102"; november.count = 1; november.stamps = 1;
        november.cardCompany = "신한카드"; november.cardNumber = "9410-****-****-1234";
        orders.put(november.id, november);
        // An order of October 2025, delivered (paid in the app)
        Order delivered = new Order(7104, 1001, 2);
        delivered.date = "20251021 183000"; delivered.item = "101,102"; delivered.count = 2; delivered.cardCompany = "신한카드"; delivered.cardNumber = "9410-****-****-1234";
        delivered.address = "서울 강남구 테헤란로 152"; delivered.addressDetail = "5층"; delivered.deliveryCharge = 2000;
        orders.put(delivered.id, delivered);
        for (Order past : Arrays.asList(december, november, delivered))
            for (String id : past.item.split(",")) {
                int price = 0;
                for (List<String> r : rows("menu")) if (r.get(1).equals(id) && (num(r, 0) == 0 || num(r, 0) == past.fcode)) price = num(r, 3);
                past.charge += price;
            }
        december.cashReceipt = december.charge;
        // the coupons the member's coupon history (coupon_log) used for these orders take their discount off them, as the
        // order screen takes an item coupon off a menu: off the first menu it applies to (coupon_menu), by its kind (0 free,
        // 2 won off, 3 % off); that menu earns no stamp, and a cash receipt covers what is left to pay
        for (List<String> log : rows("coupon_log")) {
            Order used = orders.get(num(log, 2));
            List<String> applies = rows("coupon_menu").stream().filter(r -> num(r, 0) == num(log, 0)).map(r -> Arrays.asList(r.get(1).split(","))).findFirst().orElse(null);
            if (used == null || applies == null) continue;
            String[] items = used.item.split(",");
            List<String> reasons = new ArrayList<>(Collections.nCopies(items.length, "")), details = new ArrayList<>(reasons);
            for (int i = 0; i < items.length; i++) {
                if (!applies.contains(items[i])) continue;
                int price = 0;
                for (List<String> r : rows("menu")) if (r.get(1).equals(items[i]) && (num(r, 0) == 0 || num(r, 0) == used.fcode)) price = num(r, 3);
                int[] kind = couponKinds.getOrDefault(num(log, 0), new int[]{0, 0});
                int discount = kind[0] == 0 ? price : kind[0] == 2 ? Math.min(price, kind[1]) : kind[0] == 3 ? price * kind[1] / 100 : 0;
                used.charge -= discount; used.stamps--;
                if (used.cashReceipt > 0) used.cashReceipt = used.charge;
                reasons.set(i, "쿠폰_" + kind[0] + "_" + kind[1] + ";"); details.set(i, discount + ";");
                used.discountReasons = String.join(",", reasons); used.discountDetails = String.join(",", details);
                break;
            }
        }
    }

    /**
     * Reads the data file: one row a line, fields separated by '|', the first field names the
     * table; empty lines and lines starting with '#' are skipped.
     */
    void load(BufferedReader reader) throws IOException {
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            List<String> fields = new ArrayList<>(Arrays.asList(line.split("\\|", -1)));
            String table = fields.remove(0).trim();
            tables.computeIfAbsent(table, t -> new ArrayList<>()).add(fields);
        }
        for (List<String> r : rows("store")) {
            Store store = addStore(new Store(num(r, 0), r.get(1), num(r, 2), num(r, 3)));
            store.open = num(r, 4) == 1;
            store.labelPrinter = num(r, 5) == 1;
            store.etc = r.get(6);
            if (r.size() > 7) store.location = r.get(7);
            if (r.size() > 8) store.delivery = num(r, 8) == 1;
            if (r.size() > 9) store.deliveryMeter = num(r, 9);
            if (r.size() > 10) store.onlyTakeOut = num(r, 10) == 1;
            if (r.size() > 11) store.openTomorrow = num(r, 11) == 1;
        }
        for (List<String> r : rows("store_image")) {
            Store store = stores.get(num(r, 0));
            if (store != null) { store.listImage = r.get(1); store.mainImage = r.get(2); }
        }
        for (List<String> r : rows("store_map")) {
            Store store = stores.get(num(r, 0));
            if (store != null) store.naverMapUrl = r.get(1);
        }
        for (List<String> r : rows("store_hours")) {
            Store store = stores.get(num(r, 0));
            if (store != null) { store.hoursFrom = r.get(1); store.hoursTo = r.get(2); }
        }
        for (List<String> r : rows("order")) orders.put(num(r, 0), new Order(num(r, 0), num(r, 1), num(r, 2)));
        for (List<String> r : rows("temp_coupon")) tempCoupons.put(r.get(0) + "/" + r.get(1), Arrays.asList(r.get(2).split(";")));
        for (List<String> r : rows("coupon")) {
            coupons.put(num(r, 0), r.get(1)); couponExpiries.put(num(r, 0), r.get(2).trim());
            if (r.size() > 3 && !r.get(3).trim().isEmpty()) couponKinds.put(num(r, 0), kindOf(r.get(3))); // Its kind, if given
        }
        for (List<String> r : rows("pay_point")) payPoints.put(num(r, 0), num(r, 1));
        for (List<String> r : rows("point")) {
            // point|date|amount|note: charges are paid points (4), the rest free ones (1)
            int balance = num(r, 1) + (pointLogs.isEmpty() ? 0 : Integer.parseInt(pointLogs.get(pointLogs.size() - 1)[3]));
            pointLogs.add(new String[]{r.get(0).replace("-", "") + " 000000", r.get(2), r.get(1).trim(), String.valueOf(balance), "충전".equals(r.get(2)) ? "4" : "1", "0"});
        }
        for (List<String> r : rows("stamp")) stampLogs.add(r.toArray(new String[0]));
        for (List<String> r : rows("bill_key")) billKeys.put(num(r, 0), r.get(1));
        for (List<String> r : rows("nice_payment")) {
            paymentRequests.put(num(r, 0), new ArrayList<>(r.subList(1, 6)));
            paid.add(r.get(0).trim()); // past payments of the data file, approved then
            nextPaymentNo = Math.max(nextPaymentNo, num(r, 0) + 1);
        }
        for (List<String> r : rows("auth_request")) authRequests.put(r.get(0), num(r, 1));
        for (int id : coupons.keySet()) nextCouponId = Math.max(nextCouponId, id + 1);
    }

    /** The rows of [table] in the data file (none when it has no such table). */
    public List<List<String>> rows(String table) {
        return tables.getOrDefault(table, Collections.emptyList());
    }

    /** The business a store's receipts name (table "business": company, owner, business number, main tel, phone, location); blanks for a store without one. */
    private List<String> business(int fcode) {
        for (List<String> r : rows("business")) if (num(r, 0) == fcode) return r.subList(1, 7);
        return Collections.nCopies(6, "");
    }

    /** A coupon's kind as the data file gives it, "<nType>_<nApplyValue>" (e.g. "2_700"). */
    static int[] kindOf(String kind) {
        String[] parts = kind.trim().split("_");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    static int num(List<String> row, int index) {
        return Integer.parseInt(row.get(index).trim());
    }

    /** Marks the payment [payment] (a gift request number or a card moid) paid: only a test calls this. */
    public synchronized void setPaid(Object payment) {
        paid.add(String.valueOf(payment));
    }

    /** The card a payment was paid with, by payment: company, number, approval number (setPaid with a card). */
    private final Map<String, String[]> paidCards = new java.util.HashMap<>();

    /** Marks [payment] paid by the card [company] [number], approved as [approval]: only a test calls this. */
    public synchronized void setPaid(Object payment, String company, String number, String approval) {
        setPaid(payment);
        paidCards.put(String.valueOf(payment), new String[]{company, number, approval});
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

    /** The next requests of a procedure that fail on the back end, by procedure: how many (only a test sets it). */
    public final Map<String, Integer> failing = new HashMap<>();

    /** Decodes a request with the app's TlvBuffer: record 0 = procedure, then one record per parameter. */
    Answer handle(byte[] body) {
        String procedure;
        List<String> in = new ArrayList<>();
        try {
            TlvBuffer request = new TlvBuffer(body.length, body);
            procedure = request.getString(0, "");
            while (request.parseFields()) {
                if (request.fieldCount >= 3 && "IN".equals(request.getString(0, ""))) {
                    // a value of spaces alone (which getString trims away) stays one space: a blank nickname is not an empty one
                    String value = request.getString(2, "");
                    for (int at = request.fieldOffsets[2]; value.isEmpty() && at < request.fieldOffsets[3]; at++) if (request.data[at] == ' ') value = " ";
                    in.add(value);
                }
            }
        } catch (Throwable e) {
            return Answer.error("BAD REQUEST");
        }
        try {
            synchronized (this) {
                // A back-end fault a test asks for ([failing]): the request fails as a server
                // error answers it
                int left = failing.getOrDefault(procedure, 0);
                if (left > 0) {
                    failing.put(procedure, left - 1);
                    return Answer.error("SERVER FAULT " + procedure);
                }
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
            case "bana_app_item_group_koean_select_1": {
                // the menu groups of one store, with their English and Korean names
                Answer answer = new Answer("sItemDivision", "english_item_division", "korean_item_division");
                for (List<String> r : rows("item_group")) {
                    if (num(r, 0) == Integer.parseInt(in.get(0).trim())) answer.row(r.get(1), r.get(2), r.get(3));
                }
                return answer;
            }
            case "d2md_syvavia_select_franchise_2": {
                // every store (the app orders them by distance itself); its hours are today's, dated
                // as the app parses them (AppUtils.parseDate's "yyyy-MM-dd HH:mm")
                Answer answer = new Answer("nFCode", "sName", "sLocation", "nPosX", "nPosY", "nUseDeliveryRcp", "nDeliveryMeter", "bBusiness", "bBusinessTomorrow", "sMainListImageUrl", "sMainImageUrl", "dtBusinessStart", "dtBusinessEnd", "sNaverMapUrl");
                String today = new java.text.SimpleDateFormat("yyyy-MM-dd ", java.util.Locale.KOREA).format(new java.util.Date());
                for (Store store : stores.values()) {
                    answer.row(store.fcode, store.name, store.location, store.x, store.y, store.delivery ? 1 : 0, store.deliveryMeter, store.open ? 1 : 0, store.openTomorrow ? 1 : 0, store.listImage, store.mainImage,
                            store.hoursFrom.isEmpty() ? "" : today + store.hoursFrom, store.hoursTo.isEmpty() ? "" : today + store.hoursTo, store.naverMapUrl);
                }
                return answer;
            }
            // An order's new-menu grades, kept once, for an order taken out and not evaluated yet
            case "bana_app_cs_evaluate_new_menu_insert": {
                int orderId = Integer.parseInt(in.get(0));
                int stored = 0;
                if (orders.containsKey(orderId) && orders.get(orderId).state == 2 && !evaluations.containsKey(orderId)
                        && !newMenuGrades.containsKey(orderId)) {
                    newMenuGrades.put(orderId, new ArrayList<>(in.subList(1, 4)));
                    stored = 1;
                }
                return new Answer("nResult").row(stored);
            }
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
                // the approval of a stored payment request: no row for an unknown request; request 0
                // lists every approval of the member, the latest last
                int number = Integer.parseInt(in.get(0));
                Answer answer = new Answer("MID", "TID", "Moid", "nAmt");
                for (Map.Entry<Integer, List<String>> request : paymentRequests.entrySet()) {
                    int no = request.getKey();
                    boolean isPaid = paid.contains(String.valueOf(no));
                    if (number == no && !isPaid) return answer.row("", "", 0, 0); // not paid: no approval
                    if ((number == 0 && isPaid) || number == no) answer.row("STANDIN", "T" + no, no, request.getValue().get(1));
                }
                return answer;
            }
            case "bana_bill_key_card_nick_update": {
                int billKey = Integer.parseInt(in.get(0));
                if (!billKeys.containsKey(billKey)) return reject(new Answer("nResult"), "등록된 카드가 없습니다");
                billKeys.put(billKey, in.get(1));
                return new Answer("nResult").row(1);
            }
            case "bana_app_payment_password_select": {
                // The member's payment password and where it is asked (app payments, kiosk);
                // a member without one gets an empty password
                List<List<String>> saved = rows("payment_password");
                Answer answer = new Answer("sPassword", "bAppUse", "bKioskUse");
                if (saved.isEmpty()) return answer.row("", 0, 0);
                List<String> r = saved.get(0);
                return answer.row(r.get(0).trim(), num(r, 1), num(r, 2));
            }
            case "bana_app_payment_password_update": {
                // The member's new payment password (six digits), kept in the payment_password row
                String password = in.get(0).trim();
                if (!password.matches("[0-9]{6}")) return reject(new Answer("nResult"), "비밀번호는 숫자 6자리로 입력해 주세요");
                List<List<String>> saved = tables.computeIfAbsent("payment_password", t -> new ArrayList<>());
                if (saved.isEmpty()) saved.add(new ArrayList<>(Arrays.asList("", "0", "0")));
                saved.get(0).set(0, password);
                return new Answer("nResult").row(1);
            }
            case "bana_app_customer_nickname_update": {
                // the member's nickname: 1 to 10 characters, else refused and kept; an empty one
                // (the dialog's delete button) clears it
                String name = in.get(0).trim();
                if (!in.get(0).isEmpty() && (name.isEmpty() || name.length() > 10)) return reject(new Answer("nResult"), "닉네임은 1~10자로 입력해 주세요");
                nickname = name;
                return new Answer("nResult").row(1);
            }
            case "bana_bill_key_card_select": {
                // The member's cards registered on the NICE bill key page (IN 0 the member's ano),
                // oldest first; a deleted one is gone
                String ano = in.get(0).trim();
                Answer answer = new Answer("nBillKey", "sCardName", "sCardNo", "sNickName");
                for (Map.Entry<Integer, List<String>> card : billKeyCards.entrySet()) {
                    if (card.getValue().get(0).equals(ano) && billKeys.containsKey(card.getKey()))
                        answer.row(card.getKey(), card.getValue().get(1), card.getValue().get(2), billKeys.get(card.getKey()));
                }
                return answer;
            }
            case "d2md_delete_billkey": {
                int billKey = Integer.parseInt(in.get(0));
                if (billKeys.remove(billKey) == null) return reject(new Answer("nResult"), "등록된 카드가 없습니다");
                return new Answer("nResult").row(1);
            }
            case "bana_app_temp_coupon_to_syvavia_coupon_2": {
                List<String> names = tempCoupons.remove(in.get(0).trim() + "/" + in.get(1).trim());
                if (names == null) return new Answer("nResult").row(0).out("", "전환할 쿠폰이 없습니다");
                // The coupons it turns into keep its expiry (its temp_coupon row's); each takes its kind from the row's kinds (none: a free menu coupon)
                List<String> row = rows("temp_coupon").stream().filter(r -> r.get(0).trim().equals(in.get(0).trim()) && r.get(1).trim().equals(in.get(1).trim()))
                        .findFirst().orElse(Collections.emptyList());
                String expiry = row.size() > 3 ? row.get(3).trim() : "";
                String[] kinds = row.size() > 4 ? row.get(4).split(";") : new String[0];
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < names.size(); i++) {
                    int id = nextCouponId++;
                    coupons.put(id, names.get(i));
                    couponExpiries.put(id, expiry);
                    if (i < kinds.length && !kinds[i].trim().isEmpty()) couponKinds.put(id, kindOf(kinds[i]));
                    ids.append(ids.length() == 0 ? "" : ",").append(id);
                }
                return new Answer("nResult").row(names.size()).out(ids.toString(), "쿠폰 " + names.size() + "장이 발급되었습니다");
            }
            case "bana_app_cancel_pay_point_2": {
                int id = Integer.parseInt(in.get(0));
                Answer answer = new Answer("nResult");
                // A point charge paid by card (its NICE payment request) is cancelled while its points
                // are held: they are taken back and the cancel is logged
                if (chargedPayments.contains(id)) {
                    if (cancelledCharges.contains(id)) return reject(answer, "이미 취소된 결제입니다");
                    PointAccount account = points.get(4);
                    int amount = Integer.parseInt(paymentRequests.get(id).get(1).trim());
                    // The charge's bonus (chargeBonus) goes back with it
                    int bonus = chargeBonus(amount);
                    if (account == null || account.current < amount + bonus) return reject(answer, "충전한 포인트를 사용하여 취소할 수 없습니다");
                    account.current -= amount + bonus;
                    account.bonus = Math.max(0, account.bonus - bonus);
                    // With no charge since, the charge before it is the last charge again (bana_app_withdraw_info_2)
                    Object[] before = chargesBefore.get(id);
                    if (chargedPayments.stream().noneMatch(m -> m > id && !cancelledCharges.contains(m))) { account.lastCharge = (int) before[0]; account.lastChargeDate = (String) before[1]; }
                    cancelledCharges.add(id);
                    pointLogs.add(new String[]{new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date()),
                            "취소", String.valueOf(-amount), String.valueOf(account.current), "4", "0"});
                    return answer.row(1).out("");
                }
                if (!payPoints.containsKey(id)) return reject(answer, "사용 내역이 없습니다");
                if (cancelledPayPoints.contains(id)) return reject(answer, "이미 취소된 사용입니다");
                cancelledPayPoints.add(id);
                return answer.row(1).out("");
            }
            case "bana_app_franchisee_today_business_select_1": {
                // today's business of a store: suspended (and why), open, take-out only; no row for an unknown store
                Store store = stores.get(Integer.parseInt(in.get(0)));
                Answer answer = new Answer("bSuspend", "sSuspendMsg", "bUseDeliveryRcp", "bBusiness", "only_take_out");
                if (store == null) return answer;
                return answer.row(store.open ? 0 : 1, store.etc.isEmpty() ? "NULL" : store.etc, 0, store.open ? 1 : 0, store.onlyTakeOut ? 1 : 0);
            }
            case "bana_app_nice_pay_req_auth_select": {
                // the NICE authentication of a card payment: approved only once paid, and the order
                // it pays for then waits for its label (state 0)
                String moid = in.get(0).trim();
                Integer orderId = authRequests.get(moid);
                Answer answer = new Answer("TID", "sTranType", "nTranType", "bSuccess", "sResultCode", "sRetCodeMsg", "OKNumber", "OrgTranDay", "nCardID", "nOrderID");
                if (orderId == null) return answer;
                if (!paid.contains(moid)) return answer.row("", "", 0, 0, "F100", "결제가 완료되지 않았습니다", "", "", 0, 0);
                Order order = orders.get(orderId);
                if (order != null && order.state < 0) order.state = 0;
                // The card a test paid it with (setPaid with a card)
                String[] paidCard = paidCards.get(moid);
                if (order != null && paidCard != null) { order.cardCompany = paidCard[0]; order.cardNumber = paidCard[1]; }
                if (order != null && placedAt.containsKey(orderId)) { order.date = placedAt.remove(orderId); usePoints(order, pendingPoints.getOrDefault(orderId, 0), pendingSplits.remove(orderId)); pendingPoints.remove(orderId);
                    useCoupons(order); pastOrder(order); } // Its coupons leave the member's coupons once it is taken
                return answer.row("T" + moid, "승인", 1, 1, "3001", "", "OK" + orderId, "", 0, orderId);
            }
            case "bana_app_rcp_insert_with_json_1":
                return placeOrder(in);
            case "d2md_syvavia_select_my_rcp_3": {
                // the member's orders taken between the two dates, newest first
                String from = in.get(0), to = in.get(1);
                List<Order> mine = new ArrayList<>();
                for (Order order : orders.values())
                    if (!order.date.isEmpty() && order.date.compareTo(from) >= 0 && order.date.compareTo(to) <= 0) mine.add(order);
                mine.sort((x, y) -> y.date.compareTo(x.date));
                // An order delivered sends its type (nRcpType 1), address and delivery charge, as the detail does
                Answer answer = new Answer("nOrderID", "sItem", "nCount", "nCharge", "nState", "dtRcp", "sIce", "nFCodeSub", "has_receipt", "has_cash_receipt", "bEatInStore", "sItemOption",
                        "nRcpType", "sAddress", "sAddressDetail", "nDeliveryCharge");
                for (Order o : mine) answer.row(o.id, o.item, o.count, o.charge, memberState(o), o.date, o.ice, o.fcode, 1, o.cashReceipt > 0 ? 1 : 0, o.eatInStore, o.itemOption,
                        o.address.isEmpty() ? 0 : 1, o.address, o.addressDetail, o.deliveryCharge);
                return answer;
            }
            case "bana_app_rcp_detail_select_5": {
                Order o = orders.get(Integer.parseInt(in.get(0)));
                if (o == null || o.date.isEmpty()) return reject(new Answer("nOrderID"), "주문 내역이 없습니다");
                // Each menu's charge (sCharge, as sItem joins the menus) at the store's price of the menu; an order placed in the app sends its own, with its options' (sOptionCharge)
                StringBuilder charges = new StringBuilder(), names = new StringBuilder();
                for (String id : o.item.split(",")) {
                    String price = "0", name = "";
                    for (List<String> r : rows("menu")) if (r.get(1).equals(id.trim()) && (num(r, 0) == 0 || num(r, 0) == o.fcode)) { price = r.get(3).trim(); name = r.get(2).trim(); }
                    charges.append(charges.length() > 0 ? "," : "").append(price);
                    names.append(names.length() > 0 ? "," : "").append(name); // The menus' names (sItemNm), which title the order
                }
                // An order paid by card: its company, number, approval number and amount (the order's charge with its delivery charge)
                boolean card = !o.cardCompany.isEmpty();
                // An order delivered sends its type (nRcpType 1), address, delivery charge and how it is paid
                Answer detail = new Answer("nOrderID", "sItem", "nCount", "nCharge", "nState", "dtRcp", "sIce", "nFCodeSub", "sCharge", "sCardCompany", "sCardNumber", "sCardOkNumber", "nCardCharge",
                        "nRcpType", "sAddress", "sAddressDetail", "nDeliveryCharge", "nDeliveryPayType", "bRecvPreMakeFcm", "dtConfirmation", "dtComplete", "dtTakeOut", "dtCancel", "bEatInStore", "sItemOption",
                        "sRequestEtc", "sPickupEtc", "nCarrier", "nArriveMinute", "bNotDisposable", "sItemNm", "sOptionCharge", "sChargeDisReason", "sChargeDisDetail", "company_name", "owner_name", "business_number", "main_tel", "phone", "location")
                        .row(o.id, o.item, o.count, o.charge, memberState(o), o.date, o.ice, o.fcode, o.charges.isEmpty() ? charges.toString() : o.charges, o.cardCompany, o.cardNumber, card ? "A" + o.id : "", card ? o.charge + o.deliveryCharge : 0,
                                o.address.isEmpty() ? 0 : 1, o.address, o.addressDetail, o.deliveryCharge, o.deliveryPayType,
                                preMakePush.getOrDefault(o.id, false) ? 1 : 0, o.confirmed, o.completed, o.takenOut, o.cancelled, o.eatInStore, o.itemOption,
                                o.deliveryMemo, o.pickupMessage, o.carrier, o.arriveMinute, o.notDisposable, names.toString(), o.optionCharges, o.discountReasons, o.discountDetails).out(String.valueOf(o.stamps)); // The pre-make push switch; when each later step was reached; the member's requests
                detail.rows.get(0).addAll(business(o.fcode)); // The store's business, which the order's receipts name
                return detail;
            }
            case "bana_app_cs_evaluate_division_select": {
                // What the evaluation of an order asks for, from its store's evaluate_division
                // row (fcode 0 = every store); the coffee can be evaluated until the order is.
                Order o = orders.get(Integer.parseInt(in.get(0)));
                if (o == null || o.date.isEmpty()) return reject(new Answer("nCheckCoffeeCnt"), "주문 내역이 없습니다");
                List<String> division = null;
                for (List<String> r : rows("evaluate_division"))
                    if (num(r, 0) == o.fcode || (division == null && num(r, 0) == 0)) division = r;
                if (division == null) return new Answer("nCheckCoffeeCnt");
                String survey = division.size() > 3 ? division.get(3) : "";
                return new Answer("nCheckCoffeeCnt", "nNewMenuSurvey", "sServiceDivision", "sCoffeeEvaluate", "sNewMenuSurvey")
                        .row(evaluations.containsKey(o.id) ? 0 : 1, survey.isEmpty() ? 0 : 1, division.get(1), division.get(2), survey);
            }
            case "bana_app_cash_receipt_info_select_3": {
                Order o = orders.get(Integer.parseInt(in.get(0)));
                int total = o == null ? 0 : o.cashReceipt;
                Answer answer = new Answer("nAmt", "nVat", "sType", "sIssueKey", "sOkNumber", "날짜", "company_name", "owner_name", "business_number", "main_tel", "phone", "location").out(String.valueOf(total));
                if (total > 0) answer.row(total, total / 11, o.receiptType == 2 ? "법인" : o.receiptType == 1 ? "개인" : "", o.receiptNumber, "C" + o.id, o.date).rows.get(0).addAll(business(o.fcode));
                return answer;
            }
            case "bana_app_my_coupon_select": {
                // sJoinApplyItem, the menus each coupon applies to (the data file's coupon_menu)
                // sJoinUnServiceFranchiseCode, the stores where each coupon may not be used (the data file's coupon_unservice)
                Answer answer = new Answer("nCouponID", "sTitle", "nType", "nApplyValue", "sEtc", "dtExpiration", "bReceiveCoupon", "sFromNickName", "sJoinApplyItem", "sJoinUnServiceFranchiseCode");
                for (Map.Entry<Integer, String> coupon : coupons.entrySet()) {
                    String menus = "";
                    for (List<String> r : rows("coupon_menu")) if (num(r, 0) == coupon.getKey()) menus = r.get(1).trim();
                    String unServiced = "";
                    for (List<String> r : rows("coupon_unservice")) if (num(r, 0) == coupon.getKey()) unServiced = r.get(1).trim();
                    int[] kind = couponKinds.getOrDefault(coupon.getKey(), new int[]{0, 0});
                    String from = receivedCoupons.get(coupon.getKey());
                    answer.row(coupon.getKey(), coupon.getValue(), kind[0], kind[1], "", couponExpiries.getOrDefault(coupon.getKey(), ""), from == null ? 0 : 1, from == null ? "" : from, menus, unServiced);
                }
                return answer;
            }
            case "d2md_syvavia_give_to_coupon_2": {
                // a coupon the member no longer holds (given or used) or never had is refused
                int couponId = Integer.parseInt(in.get(0));
                String given = coupons.remove(couponId);
                if (given == null) return new Answer("sError").row("선물할 수 없는 쿠폰입니다");
                givenCoupons.put(couponId, new ArrayList<>(in.subList(1, 4)));
                // The given coupon goes to the member's coupon history (order -2: given), newest first
                couponLogs().add(0, new String[]{String.valueOf(couponId), given, "-2",
                        new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date()), "", in.get(3)});
                return new Answer("sError").row("");
            }
            case "bana_app_coupon_use_able_franchise_select_1": {
                // The stores where coupon IN 1 may be used: those of its coupon_store row, else every store
                int couponId = Integer.parseInt(in.get(0).trim());
                List<String> only = null;
                for (List<String> r : rows("coupon_store")) if (num(r, 0) == couponId) only = Arrays.asList(r.get(1).split(","));
                Answer answer = new Answer("nFCode", "sName");
                for (Store store : stores.values())
                    if (only == null || only.contains(String.valueOf(store.fcode))) answer.row(store.fcode, store.name);
                return answer;
            }
            case "bana_app_my_coupon_log_select": {
                // The member's coupon history, newest first: used (the order), given (-2) or expired (0)
                Answer answer = new Answer("nCouponID", "sTitle", "nOrderID", "dtUse", "dtExpiration", "sToNickName");
                for (String[] log : couponLogs()) answer.row((Object[]) log);
                return answer;
            }
            case "bana_app_stamp_log_select": {
                Answer answer = new Answer("nCouponID", "dtLog", "bStamp", "sEtc", "dtExpiration", "dtCouponUse");
                for (String[] log : stampLogs) answer.row((Object[]) log);
                return answer;
            }
            case "bana_app_pay_point_insert_2": {
                // charges the paid points of NICE payment request moid: once, only once paid, and
                // for the amount that was paid; asked again (its reply lost), it answers what became
                // of the charge: done (""), or its cancel
                int amount = Integer.parseInt(in.get(0).trim());
                int moid = Integer.parseInt(in.get(1).trim());
                Answer answer = new Answer("sError");
                List<String> request = paymentRequests.get(moid);
                if (request == null) return answer.row("결제 정보가 없습니다");
                if (!paid.contains(String.valueOf(moid))) return answer.row("결제가 완료되지 않았습니다");
                if (Integer.parseInt(request.get(1)) != amount) return answer.row("결제 금액이 다릅니다");
                if (chargedPayments.contains(moid)) return answer.row(cancelledCharges.contains(moid) ? "취소된 결제입니다" : "");
                chargedPayments.add(moid);
                PointAccount account = points.computeIfAbsent(4, k -> new PointAccount(0, 0, "", 0));
                // The amount's bonus (chargeBonus) is charged with it
                int bonus = chargeBonus(amount);
                account.current += amount + bonus;
                account.bonus += bonus;
                chargesBefore.put(moid, new Object[]{account.lastCharge, account.lastChargeDate});
                account.lastCharge = amount;
                java.util.Date now = new java.util.Date();
                account.lastChargeDate = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA).format(now);
                pointLogs.add(new String[]{new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(now), "충전", String.valueOf(amount), String.valueOf(account.current), "4", String.valueOf(moid)});
                return answer.row("");
            }
            case "bana_app_point_log_select_4": {
                // the member's point log of kind in.get(0) (0: every kind) between two dates, newest first
                int kind = Integer.parseInt(in.get(0).trim());
                String from = in.get(1).trim(), to = in.get(2).trim();
                // nUsePoint is signed: a spend, a cancelled charge and a refund take points off (negative), as the
                // log's rows show it (+3,000P / -3,000P)
                // A log of an order (points earned or used on it) names it (nOrderID; a row's
                // optional seventh field)
                // A charge paid by card (its NICE payment request, nPayPointCardID) names the card: its
                // company, number, approval number and when it was paid (the point receipt shows them)
                Answer answer = new Answer("dtGenerate", "sState", "nUsePoint", "nPoint", "sEtc", "nTypePoint", "nPayPointCardID", "sStateType", "nOrderID",
                        "sCardName", "sCardNo", "sAuthCode", "dtLog");
                for (int i = pointLogs.size() - 1; i >= 0; i--) {
                    String[] log = pointLogs.get(i);
                    // Kind 2 is every paid point (PointHistoryType 2: the head office's 4 and the alliances' 5)
                    if (kind == 2 ? !log[4].equals("4") && !log[4].equals("5") : kind != 0 && !log[4].equals(String.valueOf(kind))) continue;
                    if (log[0].compareTo(from) < 0 || log[0].compareTo(to) > 0) continue;
                    String[] card = paidCards.getOrDefault(log[5], new String[]{"", "", ""});
                    // the state type (the history filter) is the state: 충전, 적립, 사용
                    answer.row(log[0], log[1], log[2], log[3], log[1], log[4], log[5], log[1], log.length > 6 ? log[6] : "0",
                            card[0], card[1], card[2], "0".equals(log[5]) ? "" : log[0]);
                }
                return answer;
            }
            case "bana_app_withdraw_info_2": {
                // refundable: the balance once REFUND_MIN_USE of the last charge is used, that is
                // at most the unused share of the last charge (a balance above it is refundable up to it)
                PointAccount account = points.get(Integer.parseInt(in.get(0).trim()));
                Answer answer = new Answer("sLastSaveDate", "nLastSumPoint", "nCurPoint", "nAbleWithdrawPoint", "nWithdrawFee", "bonus_point_minus");
                if (account == null) return answer.row("NULL", 0, 0, 0, WITHDRAW_FEE, 0);
                int able = Math.min(account.current, (int) Math.floor(account.lastCharge * (1 - REFUND_MIN_USE)));
                return answer.row(account.lastChargeDate, account.lastCharge, account.current, able, WITHDRAW_FEE, account.bonus);
            }
            case "bana_app_point_expire_select": {
                // The member's points that expire, soonest first
                List<List<String>> expiring = new ArrayList<>(rows("point_expire"));
                expiring.sort((a, b) -> a.get(1).trim().compareTo(b.get(1).trim()));
                Answer answer = new Answer("nTypePoint", "dtExpire", "nPoint");
                for (List<String> r : expiring) answer.row(r.get(0).trim(), r.get(1).trim(), r.get(2).trim());
                return answer;
            }
            case "d2md_insert_syvavia_app_client_nicecheck": {
                // The member's NICE identification; one without its DI is refused
                if (in.size() < 8 || in.get(7).trim().isEmpty()) return Answer.error("본인인증 정보가 없습니다");
                identifications.add(new ArrayList<>(in));
                return new Answer("nResult").row(1);
            }
            case "bana_app_customer_withdraw_insert_2": {
                // The refund of a kind's balance, less the fee, to a bank account: IN bank,
                // account, owner, amount, point kind; OUT the message ("" = taken). Refused for an
                // unknown bank, an empty account or owner, an account the bank doesn't hold for that
                // owner (table bank_account), or a balance that is not refundable (as
                // bana_app_withdraw_info_2 tells it); the balance is then paid out
                PointAccount account = points.get(Integer.parseInt(in.get(4).trim()));
                String bankCode = in.get(0).trim();
                Answer answer = new Answer("nResult").row(1);
                if (rows("bank").stream().noneMatch(r -> r.get(0).trim().equals(bankCode))) return answer.out("은행을 선택해 주세요");
                if (in.get(1).trim().isEmpty() || in.get(2).trim().isEmpty()) return answer.out("계좌 정보를 입력해 주세요");
                if (rows("bank_account").stream().noneMatch(r -> r.get(0).trim().equals(bankCode) && r.get(1).trim().equals(in.get(1).trim())
                        && r.get(2).trim().equals(in.get(2).trim()))) return answer.out("계좌 정보를 확인해 주세요");
                int able = account == null ? 0 : (int) Math.floor(account.lastCharge * (1 - REFUND_MIN_USE));
                if (account == null || able <= 0 || account.current <= WITHDRAW_FEE || account.current > able) return answer.out("환불이 불가능 합니다.");
                // The point log lists the refund (the balance paid out)
                pointLogs.add(new String[]{new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date()),
                        "환불", String.valueOf(-account.current), "0", in.get(4).trim(), "0"});
                account.current = 0;
                withdrawals.add(new ArrayList<>(in));
                return answer.out("");
            }
            // A card or coupon number registered as the member's points (table point_card:
            // number, points, kind 4 head office / 5 alliance; or a received gift card's code); refused
            // for a number of neither the kind asked nor the tables, and for one registered before;
            // its points are then the member's
            case "bana_app_membership_point_add": {
                String number = in.get(0).trim().replace("-", "");
                int kind = Integer.parseInt(in.get(1).trim());
                Answer answer = new Answer("sError");
                int amount = 0;
                for (List<String> r : rows("point_card")) if (r.get(0).trim().equals(number) && num(r, 2) == kind) amount = num(r, 1);
                // a usable gift card the member received (its gift code) registers its amount as head office points
                for (List<String> r : receivedGiftCards()) if (kind == 4 && r.get(10).trim().equals(number) && num(r, 7) == 1) amount = num(r, 6);
                if (amount == 0) return answer.row("등록할 수 없는 번호입니다.");
                if (!registeredPointCards.add(number)) return answer.row("이미 등록된 번호입니다.");
                PointAccount account = points.computeIfAbsent(kind, k -> new PointAccount(0, 0, "", 0));
                account.current += amount;
                pointLogs.add(new String[]{new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date()),
                        "적립", String.valueOf(amount), String.valueOf(account.current), String.valueOf(kind), "0"});
                return answer.row("");
            }
            case "bana_app_gift_order_receive_list": {
                // The gift cards the member received between two times (yyyy-MM-dd HH:mm:ss)
                String from = in.get(0).trim(), to = in.get(1).trim();
                Answer answer = new Answer("order_id", "order_d_id", "send_name", "goods_name", "msg", "receive_date",
                        "receiver_name", "receiver_phone", "order_type", "gift_amt", "send_msg_flag", "state", "state_name", "cancel_date");
                for (List<String> r : receivedGiftCards()) {
                    if (deletedReceivedGiftCards.contains(num(r, 1))) continue;
                    String date = r.get(5).trim();
                    if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
                    // A card registered as points (bana_app_membership_point_add) is used
                    boolean registered = registeredPointCards.contains(r.get(10).trim());
                    answer.row(r.get(0).trim(), r.get(1).trim(), r.get(2), r.get(3), r.get(4), date, r.get(11), r.get(12),
                            1, r.get(6).trim(), 1, registered ? "2" : r.get(7).trim(), registered ? "사용완료" : r.get(8), r.get(9).isEmpty() ? "NULL" : r.get(9));
                }
                return answer;
            }
            case "bana_app_gift_order_receive_delete": {
                // The member's received gift cards (detail ids, comma separated) taken off the
                // received list; only usable cards that are still listed, else none is deleted
                List<Integer> ids = new ArrayList<>();
                for (String id : in.get(0).split(",")) {
                    if (!id.trim().matches("[0-9]+")) return reject(new Answer("nResult"), "삭제할 선물을 선택해 주세요");
                    ids.add(Integer.parseInt(id.trim()));
                }
                for (int id : ids) {
                    // A card registered as points is used
                    if (deletedReceivedGiftCards.contains(id) || receivedGiftCards().stream()
                            .noneMatch(r -> num(r, 1) == id && r.get(8).trim().equals("사용가능") && !registeredPointCards.contains(r.get(10).trim())))
                        return reject(new Answer("nResult"), "사용가능한 선물만 삭제할 수 있습니다.");
                }
                deletedReceivedGiftCards.addAll(ids);
                return new Answer("nResult").row(1);
            }
            case "bana_app_gift_order_detail_select": {
                // One gift card the member received, or one of an order the member placed (gift_sent:
                // detail id = order id * 10 + its number, its receiver and state as the order's cards list
                // them), by its detail id; none for another id
                Answer answer = new Answer("order_id", "order_d_id", "goods_name", "gift_amt", "gift_code", "msg_image_url", "msg",
                        "send_name", "receiver_name", "receiver_phone", "order_type", "send_msg_flag", "state", "state_name",
                        "order_date", "receive_date", "cancel_date");
                for (List<String> r : rows("gift_received")) {
                    if (!r.get(1).trim().equals(in.get(0).trim())) continue;
                    // A card registered as points (bana_app_membership_point_add) is used
                    boolean registered = registeredPointCards.contains(r.get(10).trim());
                    return answer.row(r.get(0).trim(), r.get(1).trim(), r.get(3), r.get(6).trim(), r.get(10).trim(), "", r.get(4),
                            r.get(2), rows("member").get(0).get(1), rows("member").get(0).get(0), 1, 1, registered ? "2" : r.get(7).trim(), registered ? "사용완료" : r.get(8), r.get(5).trim(), r.get(5).trim(),
                            r.get(9).isEmpty() ? "NULL" : r.get(9));
                }
                for (List<String> r : rows("gift_sent")) {
                    int orderId = num(r, 0), number = Integer.parseInt(in.get(0).trim()) - orderId * 10;
                    if (number < 1 || number > num(r, 3)) continue;
                    String[] names = r.size() > 10 ? r.get(10).split(",") : new String[0];
                    String[] phones = r.size() > 11 ? r.get(11).split(",") : new String[0];
                    boolean cancelled = sentCardCancelled(r, number);
                    // A card of it registered as points (its receiver's, bana_app_membership_point_add) is used
                    boolean used = !cancelled && registeredPointCards.contains("9000" + (orderId * 10 + number));
                    // The order's design (its gift_message_card image), message and sender (fields 12-14) when it has them
                    String design = r.size() > 12 ? r.get(12) : "";
                    String image = rows("gift_message_card").stream().filter(c -> c.get(0).trim().equals(design)).map(c -> c.get(2).trim()).findFirst().orElse("");
                    return answer.row(orderId, orderId * 10 + number, r.get(1), r.get(2).trim(), "9000" + (orderId * 10 + number), image, r.size() > 13 ? r.get(13) : "",
                            r.size() > 14 ? r.get(14) : nickname, number <= names.length ? names[number - 1] : "받는 분 " + number, number <= phones.length ? phones[number - 1] : "",
                            1, 1, cancelled ? "3" : used ? "2" : r.get(6).trim(), cancelled ? "취소" : used ? "사용완료" : r.get(7), r.get(8).trim(), r.get(8).trim(),
                            cancelled && !r.get(9).isEmpty() ? r.get(9) : "NULL");
                }
                return Answer.error("NO GIFT CARD " + in.get(0));
            }
            case "bana_app_gift_order_select": {
                // The gift card orders the member placed between two times, newest first
                String from = in.get(0).trim(), to = in.get(1).trim();
                Answer answer = new Answer("order_id", "order_type", "goods_name", "gift_amt", "gift_cnt", "gift_cancel_cnt",
                        "card_oid", "status", "status_name", "insert_date", "last_cancel_date");
                List<List<String>> sent = new ArrayList<>(rows("gift_sent"));
                sent.sort((a, b) -> b.get(8).trim().compareTo(a.get(8).trim()));
                for (List<String> r : sent) {
                    String date = r.get(8).trim();
                    if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
                    answer.row(r.get(0).trim(), 1, r.get(1), r.get(2).trim(), r.get(3).trim(), r.get(4).trim(), r.get(5).trim(),
                            r.get(6).trim(), r.get(7), date, r.get(9).isEmpty() ? "NULL" : r.get(9));
                }
                return answer;
            }
            case "bana_app_gift_order_receipt_info": {
                // The receipt of one gift card order the member placed: a row a card (cancelled
                // ones flagged), each with the order's card payment (table gift_pay); none for another id
                Answer answer = new Answer("order_id", "order_d_id", "order_type", "goods_name", "gift_amt", "cancel_flag",
                        "nCardPay", "sCardName", "sCardNo", "sAuthCode", "dtLog");
                String orderId = in.get(0).trim();
                for (List<String> r : rows("gift_sent")) {
                    if (!r.get(0).trim().equals(orderId)) continue;
                    // An order placed in the app: the card a test paid it with (setPaid with a card), when it was placed
                    String[] card = paidCards.getOrDefault(r.get(5).trim(), new String[]{"", "", ""});
                    List<String> pay = rows("gift_pay").stream().filter(p -> p.get(0).trim().equals(r.get(5).trim())).findFirst()
                            .orElse(List.of("", card[0], card[1], card[2], card[0].isEmpty() ? "" : r.get(8).trim()));
                    int count = Integer.parseInt(r.get(3).trim()), cancelled = Integer.parseInt(r.get(4).trim());
                    for (int i = 0; i < count; i++) {
                        answer.row(orderId, Integer.parseInt(orderId) * 10 + i + 1, 1, r.get(1), r.get(2).trim(), i < cancelled ? 1 : 0,
                                r.get(2).trim(), pay.get(1).trim(), pay.get(2).trim(), pay.get(3).trim(), pay.get(4).trim());
                    }
                }
                return answer;
            }
            case "bana_app_gift_order_insert": {
                // A gift card order, placed once its card payment (the NICE request number) is
                // paid and for its amount, one order a payment; it joins the member's orders (gift_sent)
                int giftAmount = Integer.parseInt(in.get(3).trim()), count = Integer.parseInt(in.get(4).trim());
                int payAmount = Integer.parseInt(in.get(5).trim());
                String payment = in.get(6).trim();
                List<String> request = paymentRequests.get(Integer.parseInt(payment));
                Answer answer = new Answer("bSuccess", "sErrorMsg");
                if (request == null || !paid.contains(payment)) return answer.row(0, "결제가 완료되지 않았습니다");
                if (giftAmount <= 0 || count <= 0 || payAmount != giftAmount * count || payAmount != Integer.parseInt(request.get(1).trim()))
                    return answer.row(0, "결제 금액이 주문과 다릅니다");
                String[] phones = in.get(10).split(",");
                if (in.get(7).trim().isEmpty() || phones.length != count || in.get(9).split(",").length != count)
                    return answer.row(0, "받는 분을 확인해 주세요");
                List<List<String>> sent = tables.computeIfAbsent("gift_sent", t -> new ArrayList<>());
                if (sent.stream().anyMatch(r -> r.get(5).trim().equals(payment))) return answer.row(0, "이미 주문된 결제입니다");
                int orderId = 6101 + sent.stream().mapToInt(r -> num(r, 0) - 6100).max().orElse(0);
                String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA).format(new java.util.Date());
                // With its card design (IN 1), message (IN 2) and sender's name (IN 7)
                sent.add(new ArrayList<>(Arrays.asList(String.valueOf(orderId), request.get(0), String.valueOf(giftAmount),
                        String.valueOf(count), "0", payment, "1", "사용가능", now, "", in.get(9), in.get(10), in.get(1).trim(), in.get(2), in.get(7))));
                return answer.row(1, "");
            }
            case "bana_app_gift_order_detail_list": {
                // The cards of one gift card order the member placed (a row a card; detail id =
                // order id * 10 + its number): the first cancelled-count cards and those cancelled
                // since are cancelled, the others carry the order's state and may be cancelled while
                // usable; the receivers are the order's (fields 10 and 11, ','-joined) when it has them
                Answer answer = new Answer("order_id", "order_d_id", "receiver_name", "receiver_phone", "msg_id", "msg",
                        "order_type", "goods_name", "gift_amt", "gift_cnt", "gift_cancel_cnt", "card_oid", "send_msg_flag",
                        "state", "state_name", "cancel_able", "insert_date", "cancel_date");
                String orderId = in.get(0).trim();
                for (List<String> r : rows("gift_sent")) {
                    if (!r.get(0).trim().equals(orderId)) continue;
                    int count = num(r, 3), cancelled = num(r, 4);
                    String[] names = r.size() > 10 ? r.get(10).split(",") : new String[0];
                    String[] phones = r.size() > 11 ? r.get(11).split(",") : new String[0];
                    for (int i = 0; i < count; i++) {
                        int detailId = Integer.parseInt(orderId) * 10 + i + 1;
                        boolean isCancelled = sentCardCancelled(r, i + 1);
                        String stateName = isCancelled ? "취소" : r.get(7);
                        // The order's design and message (fields 12 and 13) when it has them
                        answer.row(orderId, detailId, i < names.length ? names[i] : "받는 분 " + (i + 1), i < phones.length ? phones[i] : "",
                                r.size() > 12 ? r.get(12) : 1, r.size() > 13 ? r.get(13) : "", 1, r.get(1), r.get(2).trim(), count, cancelled, r.get(5).trim(), 1,
                                isCancelled ? "3" : r.get(6).trim(), stateName, !isCancelled && "사용가능".equals(stateName) ? 1 : 0,
                                r.get(8).trim(), isCancelled && !r.get(9).isEmpty() ? r.get(9) : "NULL");
                    }
                }
                return answer;
            }
            case "bana_app_gift_order_cancel_check":
            case "bana_app_gift_order_cancel_update": {
                // Whether the member's gift card order (in 1) may be cancelled, whole (in 2 = 0)
                // or one card by its detail id (in 2), answered as the OUT message ("" = it may);
                // the update cancels them (they turn "취소" in the order's cards and receipt)
                int orderId = Integer.parseInt(in.get(1).trim()), detailId = Integer.parseInt(in.get(2).trim());
                List<String> order = rows("gift_sent").stream().filter(r -> num(r, 0) == orderId).findFirst().orElse(null);
                Answer answer = new Answer("nResult");
                if (order == null) return answer.row(0).out("주문 내역이 없습니다");
                int count = num(order, 3);
                List<Integer> cards = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    int id = orderId * 10 + i + 1;
                    boolean isCancelled = sentCardCancelled(order, i + 1);
                    if (detailId == 0 || detailId == id) {
                        if (isCancelled || !"사용가능".equals(order.get(7)) || registeredPointCards.contains("9000" + id)) return answer.row(0).out("취소할 수 없는 선물입니다");
                        cards.add(id);
                    }
                }
                if (cards.isEmpty()) return answer.row(0).out("취소할 수 없는 선물입니다");
                if (procedure.endsWith("_update")) {
                    cancelledGiftCards.addAll(cards);
                    order.set(4, String.valueOf(num(order, 4) + cards.size()));
                    order.set(9, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.KOREA).format(new java.util.Date()));
                    if (num(order, 4) == count) { order.set(6, "3"); order.set(7, "취소"); }
                }
                return answer.row(1).out("");
            }
            case "bana_app_gift_message_card_select": {
                // The card designs a gift card order can carry (table gift_message_card)
                Answer answer = new Answer("nMessageID", "sMessageName", "sImageUrl", "sCategory");
                for (List<String> r : rows("gift_message_card")) answer.row(r.get(0).trim(), r.get(1), r.get(2).trim(), r.get(3));
                return answer;
            }
            case "bana_app_gift_amount_select": {
                // The amounts a gift card can be bought for (table gift_amount)
                Answer answer = new Answer("nGiftAmt", "sGiftName");
                for (List<String> r : rows("gift_amount")) answer.row(r.get(0).trim(), r.get(1));
                return answer;
            }
            case "bana_app_gift_menu_select": {
                // The menus the gift shop offers (table gift_menu)
                Answer answer = new Answer("nAmount", "nImageIce", "sTitle", "sKakaoUrl", "sItemIDs");
                for (List<String> r : rows("gift_menu")) answer.row(r.get(0).trim(), r.get(1).trim(), r.get(2), r.get(3).trim(), r.get(4).trim());
                return answer;
            }
            case "bana_app_gift_link_log_insert":
                // A gift link opened: IN member, gift kind; kept in giftLinkLogs
                giftLinkLogs.add(Arrays.asList(in.get(0).trim(), in.get(1).trim()));
                return new Answer("nResult").row(1);
            case "bana_app_bank_select": {
                // The banks a point refund can be sent to
                Answer answer = new Answer("nBankID", "sBankName");
                for (List<String> r : rows("bank")) answer.row(r.get(0).trim(), r.get(1).trim());
                return answer;
            }
            case "bana_app_check_account_owner_1": {
                // The withdraw form's owner check, first step: IN bank, account; OUT the
                // bank's code at the bank service (0 and a message for a bank it doesn't know)
                String bank = in.get(0).trim();
                boolean known = rows("bank").stream().anyMatch(r -> r.get(0).trim().equals(bank));
                return new Answer("nResult").row(known ? 1 : 0).out(known ? bank : "0", known ? "" : "은행 정보를 확인할 수 없습니다");
            }
            case "bana_app_check_account_owner_result": {
                // The owner check's answer: IN account, bank code; OUT status (1 = done),
                // the owner the bank holds, verified (1 for an account the bank has)
                String account = in.get(0).trim(), bank = in.get(1).trim();
                for (List<String> r : rows("bank_account")) {
                    if (r.get(0).trim().equals(bank) && r.get(1).trim().equals(account)) return new Answer("nResult").row(1).out("1", r.get(2).trim(), "1");
                }
                return new Answer("nResult").row(1).out("1", "", "0");
            }
            case "bana_app_appclient_point_select_6": {
                // The member's point balances; OUT expiring, bonus, alliance, small changes,
                // store, total and charge points (the charge points are kind 4's balance less its bonus; the
                // expiring points are those of table point_expire, as bana_app_point_expire_select lists them)
                PointAccount charge = points.computeIfAbsent(4, k -> new PointAccount(0, 0, "", 0));
                int total = 0;
                for (PointAccount account : points.values()) total += account.current;
                int expiringPoints = 0;
                for (List<String> r : rows("point_expire")) expiringPoints += Integer.parseInt(r.get(2).trim());
                // The alliance points are kind 5's balance (bana_app_membership_point_add)
                int alliance = points.containsKey(5) ? points.get(5).current : 0;
                // The bonus, which kind 4's balance holds, is sent apart from the charge points
                int bonus = Math.min(charge.bonus, charge.current);
                return new Answer("nResult").row(1).out(String.valueOf(expiringPoints), String.valueOf(bonus), String.valueOf(alliance), "0", "0", String.valueOf(total), String.valueOf(charge.current - bonus));
            }
            case "bana_app_point_charge_amount_select": {
                // The amounts points can be charged by, with their bonus (table point_charge_amount)
                Answer answer = new Answer("nAmount", "nBonus");
                for (List<String> r : rows("point_charge_amount")) answer.row(r.get(0).trim(), r.get(1).trim());
                return answer;
            }
            case "bana_app_nice_pay_service_check": {
                // Whether the NICE payment service takes payments now (table nice_pay_service:
                // open 1/0 and the message shown while it is closed)
                List<List<String>> service = rows("nice_pay_service");
                if (service.isEmpty()) return new Answer("nOpen", "sMessage").row(1, "");
                return new Answer("nOpen", "sMessage").row(service.get(0).get(0).trim(), service.get(0).size() > 1 ? service.get(0).get(1).trim() : "");
            }
            case "bana_app_nice_pay_type_select": {
                // The pay methods the NICE payment page offers (PayType codes, table nice_pay_type)
                Answer answer = new Answer("nPayType");
                for (List<String> r : rows("nice_pay_type")) answer.row(r.get(0).trim());
                return answer;
            }
            // Phone authentication (see phoneAuth below)
            case "bana_app_auth_number_request":
            case "bana_app_auth_number_confirm":
            case "bana_app_customer_check":
                return phoneAuth(procedure, in);
            case "bana_app_customer_agreement_insert":
                return signUp(in.get(0).trim(), in.get(1).trim());
            case "bana_app_customer_login":
                return memberLogin(in.get(0).trim());
            // The push token of the member's device (named like the member's other updates):
            // kept for the member; an empty one is refused
            case "bana_app_customer_fcm_token_update": {
                String token = in.get(0).trim();
                if (token.isEmpty()) return reject(new Answer("nResult"), "토큰이 없습니다");
                pushToken = token;
                return new Answer("nResult").row(1);
            }
            // The main screen's order badge (see orderProgress below)
            case "bana_app_my_order_state_select":
                return orderProgress(Integer.parseInt(in.get(0).trim()));
            // The order check (see orderCheck below)
            case "bana_app_delevery_franchise_check_1":
            case "bana_app_alliance_coupon_check":
            case "bana_app_rcp_cart_check":
            case "bana_app_rcp_order_able_check":
            case "bana_app_franchise_order_notice_select":
            case "bana_app_rcp_menu_log_insert":
            case "bana_app_rcp_order_log_insert":
            case "bana_app_select_able_stamp_count_1":
            case "bana_app_order_recommend_menu_select":
            case "bana_app_delevery_franchise_list_2":
                return orderCheck(procedure, in);
            // A store's business hours, one "label - from - to" row each (table "business_hours")
            case "d2md_syvavia_select_business_hours_option_2": {
                Answer answer = new Answer("sTime");
                for (List<String> r : rows("business_hours")) {
                    if (num(r, 0) == Integer.parseInt(in.get(0).trim())) answer.row(r.get(1));
                }
                return answer;
            }
            // The menu screen (see menuAnswer and the helpers below)
            case "bana_app_menu_select_re_new_2":
            case "bana_app_delivery_fee_message_select_1":
            case "bana_app_menu_notice_select_1":
            case "bana_app_franchise_wait_select_1":
            case "bana_app_my_franchise_select_1":
            case "bana_app_my_menu_select_1":
            case "bana_app_visit_fcode_count_select":
            case "bana_app_recommend_menu_select":
            // A home store row's check (the member's own stores; see menuAnswer)
            case "bana_app_my_franchise_update":
                return menuAnswer(procedure, in);
            // The options the store's menus are offered with (table menu_option: option id|type|type
            // name|name|charge|type sort|most a menu takes), for store IN (AppRepository.loadMenuItems); a menu's own
            // options (table option) give its option types, sUserOption of bana_app_menu_select_re_new_2
            case "d2md_syvavia_select_menu_option_2": {
                Answer answer = new Answer("nOption", "nTypeSort", "nOptionType", "sOptionTypeName", "sOptionName", "sDupOption",
                        "nAddOptionCharge", "nTotalOptionCount", "bUnUseDelivery", "bRequired", "bFrontView");
                for (List<String> r : rows("menu_option"))
                    answer.row(r.get(0).trim(), r.get(5).trim(), r.get(1).trim(), r.get(2), r.get(3), "", r.get(4).trim(), r.get(6).trim(), 0, 0, 0);
                return answer;
            }
            // The order label sheet's event: its title, link and messages (table label_message)
            case "bana_app_label_message_select": {
                Answer answer = new Answer("sTitle", "sUrl", "sCode", "sMessage");
                for (List<String> r : rows("label_message")) answer.row(r.get(0), r.get(1), r.get(2), r.get(3));
                return answer;
            }
            // The member's quick-order presets (simple orders)
            case "d2md_syvavia_select_simple_order_3":
            case "d2md_syvavia_insert_simple_order_3":
            case "d2md_syvavia_delete_simple_order":
                return simpleOrderAnswer(procedure, in);
            // The home tab's contents (tables "home_top", "home_title", "home_bottom", "home_link")
            case "bana_app_top_content_item_select":
                return homeTop();
            case "bana_app_bottom_content_item_select_1":
                return homeBottom(in);
            case "bana_app_bottom_menu_type_2":
            case "bana_app_bottom_menu_type_3":
            case "bana_app_bottom_menu_type_4":
                return homeLinks(procedure);
            // The QR codes the web screen hands on (table "qr_event": code, kind, the label
            // event's page, the store, its menu ids, state): the kind of code IN 0, its label event's
            // page, its store's QR order; a code of no event answers no row
            case "bana_app_qr_type_select":
            case "bana_app_qr_label_event_select":
            case "bana_app_qr_store_event_select": {
                Answer answer = procedure.endsWith("type_select") ? new Answer("sType")
                        : procedure.contains("label") ? new Answer("sUrl") : new Answer("nFcode", "sQrcodes", "nState");
                for (List<String> r : rows("qr_event")) {
                    if (!r.get(0).trim().equals(in.get(0).trim())) continue;
                    if (procedure.endsWith("type_select")) answer.row(r.get(1).trim());
                    else if (procedure.contains("label")) { if (r.get(1).trim().equals("LABEL_QR_EVENT")) answer.row(r.get(2).trim()); }
                    else if (r.get(1).trim().equals("STORE_QR_EVENT")) answer.row(r.get(3).trim(), r.get(4).trim(), r.get(5).trim());
                }
                return answer;
            }
            // The popular menus' ranking (table "popular_ranking") for store IN 0, 0 for the
            // ranking of every store: the rows of that store and those of every store, in rank
            case "bana_app_select_popular_ranking_list": {
                Answer answer = new Answer("nItem", "nRank");
                int fcode = Integer.parseInt(in.get(0).trim());
                List<List<String>> ranked = new ArrayList<>();
                for (List<String> r : rows("popular_ranking")) if (num(r, 0) == 0 || num(r, 0) == fcode) ranked.add(r);
                ranked.sort(java.util.Comparator.comparingInt(r -> num(r, 2)));
                for (List<String> r : ranked) answer.row(r.get(1).trim(), r.get(2).trim());
                return answer;
            }
            // The event banners (table "event"), every one (the app keeps those with a main
            // image when it asks for IN 1); one view of event IN 0 counted
            case "d2md_syvavia_select_app_event_banner_list_1":
                return eventBanners();
            case "d2md_syvavia_update_app_event_view_count":
                eventViews.merge(Integer.parseInt(in.get(0).trim()), 1, Integer::sum);
                return new Answer("nResult").row(1);
            // The profile of member IN 0 (table "profile": its image code, whether it shows on the
            // pickup screen, its order count and badge level; none set for a member without a row) with the
            // ETI images (table "eti"), one row each: one is open once the member's orders (type 0) or
            // badge level (type 1) reach its condition
            case "bana_app_customer_profile_image_select": {
                Answer answer = new Answer("sImage", "nShow", "nOrderCount", "nBadgeLevel", "sEtiFile", "sEtiName", "nEtiCondition", "nEtiType", "nEtiOpen");
                List<String> profile = Arrays.asList(in.get(0).trim(), "", "0", "0", "0");
                for (List<String> r : rows("profile")) if (r.get(0).equals(in.get(0).trim())) profile = r;
                int orders = num(profile, 3), badge = num(profile, 4);
                answer.row(profile.get(1), num(profile, 2), orders, badge, "", "", 0, 0, 0);
                for (List<String> e : rows("eti")) {
                    int condition = num(e, 2), type = num(e, 3);
                    answer.row(profile.get(1), num(profile, 2), orders, badge, e.get(0), e.get(1), condition, type,
                            (type == 0 ? orders : badge) >= condition ? 1 : 0);
                }
                return answer;
            }
            // The delivery address kept for member IN 0 (table "delivery_address"); none for a member
            // without a row
            case "bana_app_customer_delivery_address_select": {
                Answer answer = new Answer("sJibunAddress", "sRoadAddress", "sPoi", "sDetail", "nX", "nY");
                for (List<String> r : rows("delivery_address")) {
                    if (r.get(0).equals(in.get(0).trim())) answer.row(r.get(1), r.get(2), r.get(3), r.get(4), num(r, 5), num(r, 6));
                }
                return answer;
            }
            // The profile of member IN 0 kept: its image code (IN 1) and whether it shows on the pickup
            // screen (IN 2), in its "profile" row (one added with no orders for a member without one)
            case "bana_app_customer_profile_image_update": {
                List<List<String>> profiles = tables.computeIfAbsent("profile", t -> new ArrayList<>());
                List<String> row = null;
                for (List<String> r : profiles) if (r.get(0).equals(in.get(0).trim())) row = r;
                if (row == null) profiles.add(row = new ArrayList<>(Arrays.asList(in.get(0).trim(), "", "0", "0", "0")));
                row.set(1, in.get(1).trim());
                row.set(2, in.get(2).trim());
                return new Answer("nResult").row(1);
            }
            // The member's analytics consents (IN 0 usage report, IN 1 location), kept in the
            // analytics_consent row
            case "bana_app_customer_analytics_update": {
                List<List<String>> saved = tables.computeIfAbsent("analytics_consent", t -> new ArrayList<>());
                saved.clear();
                saved.add(new ArrayList<>(Arrays.asList(in.get(0).trim(), in.get(1).trim())));
                return new Answer("nResult").row(1);
            }
            // The consents kept in the analytics_consent row (none given while there is none)
            case "bana_app_customer_analytics_select": {
                List<List<String>> saved = rows("analytics_consent");
                Answer answer = new Answer("bReport", "bLocation");
                return saved.isEmpty() ? answer.row(0, 0) : answer.row(num(saved.get(0), 0), num(saved.get(0), 1));
            }
            // The member's SNS account link (IN 0 type, 1 the account's id, 2 its name), kept in
            // the sns_link row; an empty id unlinks the account of that type
            case "bana_app_customer_sns_update": {
                List<List<String>> linked = tables.computeIfAbsent("sns_link", t -> new ArrayList<>());
                if (in.get(1).trim().isEmpty()) {
                    linked.removeIf(r -> r.get(0).equals(in.get(0).trim()));
                    return new Answer("nResult").row(1);
                }
                linked.clear();
                linked.add(new ArrayList<>(Arrays.asList(in.get(0).trim(), in.get(1).trim(), in.get(2).trim())));
                return new Answer("nResult").row(1);
            }
            // The groups of the group-order ranking, in their rank (table "group_rank"), for a
            // member (IN 0, the member's ano) only
            // The member's activity badge and its quests (tables "badge", "badge_quest")
            case "bana_app_customer_badge_select": {
                Answer answer = new Answer("badge", "badge_url", "level", "title", "image_url");
                String ano = in.get(0).trim();
                String badge = "", url = "";
                for (List<String> r : rows("badge")) {
                    if (r.get(0).trim().equals(ano)) { badge = r.get(1); url = r.size() > 2 ? r.get(2) : ""; }
                }
                for (List<String> r : rows("badge_quest")) {
                    if (r.get(0).trim().equals(ano)) answer.row(badge, url, r.get(1).trim(), r.get(2), r.size() > 3 ? r.get(3) : "");
                }
                return answer;
            }
            case "bana_app_group_rank_select": {
                Answer answer = new Answer("sGroupName");
                if (Integer.parseInt(in.get(0).trim()) <= 0) return answer;
                for (List<String> r : rows("group_rank")) answer.row(r.get(0).trim());
                return answer;
            }
            // A store's categories and options that take no order now (tables disable_category
            // and disable_option: fcode|id|name), for store IN 0
            case "bana_app_disable_category_select":
            case "bana_app_disable_option_select": {
                boolean category = procedure.equals("bana_app_disable_category_select");
                Answer answer = category ? new Answer("nCategoryID", "sCategoryName") : new Answer("nOptionID", "sOptionName");
                for (List<String> r : rows(category ? "disable_category" : "disable_option"))
                    if (num(r, 0) == Integer.parseInt(in.get(0).trim())) answer.row(r.get(1).trim(), r.get(2).trim());
                return answer;
            }
            // The first menu of IN 1 (ids, ',') that store IN 0 does not take now (table menu_state:
            // fcode|menu id|code, 203 sold out, 300/301 an option not served); IN 2 = 1: menu codes (< 300) only
            case "bana_app_menu_state_check": {
                int fcode = Integer.parseInt(in.get(0).trim());
                boolean menuOnly = in.get(2).trim().equals("1");
                List<String> ids = Arrays.asList(in.get(1).split(","));
                for (String id : ids)
                    for (List<String> r : rows("menu_state"))
                        if (num(r, 0) == fcode && r.get(1).trim().equals(id.trim()) && (!menuOnly || num(r, 2) < 300))
                            return new Answer("nResult", "nMenuID").row(num(r, 2), id.trim());
                return new Answer("nResult", "nMenuID").row(0, 0);
            }
            // The guide above the order (table order_guide: title, its lines separated by ';', link)
            case "bana_app_order_guide_select": {
                Answer answer = new Answer("sTitle", "sMessage", "sLinkUrl");
                for (List<String> r : rows("order_guide")) answer.row(r.get(0), r.get(1).replace(';', '|'), r.get(2));
                return answer;
            }
            // Whether a store takes alliance points (table alliance_point_store), as the order's checkout load asks
            case "bana_payspoint_use_fran_check": {
                boolean takes = false;
                for (List<String> r : rows("alliance_point_store")) if (num(r, 0) == Integer.parseInt(in.get(0).trim())) takes = true;
                return new Answer("nResult").out(takes ? "1" : "0");
            }
            // A store's drink wrapping and whether it hides the packing choice (table device_option; none: 0, 0)
            case "bana_app_device_option_info": {
                int fcode = Integer.parseInt(in.get(0).trim()), wrapping = 0, hide = 0;
                for (List<String> r : rows("device_option")) if (num(r, 0) == fcode) { wrapping = num(r, 1); hide = num(r, 2); }
                return new Answer("beverage_wrapping", "hide_order_package").row(wrapping, hide);
            }
            // The order's alliance coupon sheet. A store takes alliance coupons when table
            // "alliance_store" lists it; a number of table "alliance_number" (number|alliance id|title|
            // discount|fcode, 0 = every store) is usable at such a store (OUT code 0), any other
            // number is refused with a message (OUT code 1)
            case "bana_payscoupon_use_fran_check": {
                boolean takes = false;
                for (List<String> r : rows("alliance_store")) if (num(r, 0) == Integer.parseInt(in.get(0).trim())) takes = true;
                return new Answer("nResult").out(takes ? "1" : "0");
            }
            case "bana_fran_coupon_able_app_5": {
                int fcode = Integer.parseInt(in.get(0).trim());
                // A store's coupon number (a temp_coupon row's number): its temporary coupon while it is not turned, its type
                // (2, 3) the OUT code, with its first coupon's name and kind, the row's menus and expiry
                for (List<String> r : rows("temp_coupon")) {
                    if (r.size() < 6 || !r.get(5).trim().equals(in.get(1).trim())) continue;
                    if (!tempCoupons.containsKey(r.get(0).trim() + "/" + r.get(1).trim())) return new Answer("nResult").out("1", "이미 사용된 쿠폰입니다", "0", "0");
                    int[] kind = kindOf(r.get(4).split(";")[0]);
                    return new Answer("nCouponID", "nType", "nApply", "sTitle", "sApplyItem", "sExpiration", "fran_store")
                            .row(r.get(0).trim(), kind[0], kind[1], r.get(2).split(";")[0].trim(), r.size() > 6 ? r.get(6).trim() : "", r.get(3).trim(), 1)
                            .out(r.get(1).trim(), "", r.get(0).trim(), "0");
                }
                for (List<String> r : rows("alliance_number")) {
                    if (!r.get(0).trim().equals(in.get(1).trim())) continue;
                    if (num(r, 4) != 0 && num(r, 4) != fcode) return new Answer("nResult").out("1", "이 매장에서 사용할 수 없는 쿠폰입니다", "0", "0");
                    return new Answer("nResult").out("0", "", "0", "0");
                }
                return new Answer("nResult").out("1", "유효하지 않은 쿠폰번호입니다", "0", "0");
            }
            case "bana_app_alliance_coupon_select": {
                Answer answer = new Answer("sAllianceID", "sTitle", "nApplyValue", "nFcode");
                for (List<String> r : rows("alliance_number"))
                    if (r.get(0).trim().equals(in.get(0).trim())) answer.row(r.get(1).trim(), r.get(2).trim(), num(r, 3), num(r, 4));
                return answer;
            }
            // The order's promotion code sheet. Table "promotion_code" (code|fcode, 0 = every
            // store|menu id|discount|pay type codes, ','-separated, empty = any): one row per menu of the
            // order (IN 2, ids each followed by ',' from the sheet, by '|' from the checkout load's re-check) that the code (IN 1) applies to at the store (IN 0);
            // an unknown code, or one for none of the order's menus, answers a message only
            case "bana_app_promotion_code_check": {
                Answer answer = new Answer("sMsg", "nItemID", "nDiscount", "sPayType");
                int fcode = Integer.parseInt(in.get(0).trim());
                List<String> menus = Arrays.asList(in.get(2).split("[,|]"));
                boolean known = false;
                for (List<String> r : rows("promotion_code")) {
                    if (!r.get(0).trim().equals(in.get(1).trim())) continue;
                    known = true;
                    if ((num(r, 1) == 0 || num(r, 1) == fcode) && menus.contains(r.get(2).trim()))
                        answer.row("", r.get(2).trim(), num(r, 3), r.size() > 4 ? r.get(4).trim() : "");
                }
                if (!known) return answer.row("유효하지 않은 할인코드입니다", 0, 0, "");
                if (answer.rows.isEmpty()) return answer.row("이 주문에 할인코드를 적용할 메뉴가 없습니다", 0, 0, "");
                return answer;
            }
            // Where the payment password is asked (IN 0 "A" app payments, "K" the kiosk; IN 1 on/off),
            // kept in the payment_password row; a member without a password is refused
            case "bana_app_payment_password_use_update": {
                String type = in.get(0).trim();
                List<List<String>> saved = rows("payment_password");
                if (saved.isEmpty() || saved.get(0).get(0).trim().isEmpty()) return reject(new Answer("nResult"), "결제 비밀번호를 먼저 설정해 주세요");
                if (!type.equals("A") && !type.equals("K")) return reject(new Answer("nResult"), "알 수 없는 설정입니다");
                saved.get(0).set(type.equals("A") ? 1 : 2, in.get(1).trim());
                return new Answer("nResult").row(1);
            }
            // repo: the requests of the repository members filled from the tree's request classes
            // (SyvaviaApiCall cases 1, 5, 6, 7, 9, 10, 12; DeleteItemBlock 5, 11, 13, 14, 18, 21, 25, 26; CouponOrderCoroutine 2)
            case "d2md_syvavia_select_menu_nItem_2":
            case "d2md_syvavia_select_menu_ingredient":
            case "d2md_syvavia_select_franchise_app_avail_pay_info_1":
            case "d2md_syvavia_select_set_discount_menu_all_3":
            case "d2md_syvavia_select_time_sale_list":
            case "d2md_syvavia_is_cancel_able_4":
            case "bana_app_nice_card_payment_cancel":
            case "d2md_syvavia_update_rcp_cancel_customer_fail":
            case "bana_app_is_show_promote_1":
            case "bana_fran_coupon_able_delete":
            case "bana_app_menu_package_select":
            case "bana_app_delivery_api_cancel_select_1":
            case "bana_app_release_coupon_request":
            case "bana_app_menu_like_update":
            case "bana_app_plus_event_list":
            case "bana_menu_filter_select":
            // The menus that have every feature chosen in the menu search
            case "bana_app_menu_filter_select_item":
                return repoAnswer(procedure, in);
            // repo: whether the card payment IN 0 of a point charge can be cancelled (OUT 0 "" when it
            // can): only a charged payment whose points are still held; an unknown payment is refused
            case "bana_app_pay_point_cancel_check": {
                int moid = Integer.parseInt(in.get(0).trim());
                List<String> request = paymentRequests.get(moid);
                if (request == null) return reject(new Answer("nResult"), "결제 정보가 없습니다");
                if (!chargedPayments.contains(moid)) return new Answer("nResult").out("충전되지 않은 결제입니다");
                if (cancelledCharges.contains(moid)) return new Answer("nResult").out("취소된 결제입니다");
                PointAccount account = points.get(4);
                // Its points are the amount and its bonus (chargeBonus)
                int amount = Integer.parseInt(request.get(1).trim());
                if (account == null || account.current < amount + chargeBonus(amount)) return new Answer("nResult").out("충전한 포인트를 사용하여 취소할 수 없습니다");
                return new Answer("nResult").out("");
            }
            // repo: an alliance coupon number (IN 1, table alliance_number) for a delivery order at store
            // IN 0: OUT 0 "" when it pays for it, else why not
            case "bana_payscoupon_use_delivery_check_1": {
                Store store = stores.get(Integer.parseInt(in.get(0).trim()));
                if (store == null || !store.delivery) return new Answer("nResult").out("배달 주문을 받지 않는 매장입니다");
                for (List<String> r : rows("alliance_number")) {
                    if (!r.get(0).trim().equals(in.get(1).trim())) continue;
                    return new Answer("nResult").out(num(r, 4) == 0 || num(r, 4) == store.fcode ? "" : "이 매장에서 사용할 수 없는 쿠폰입니다");
                }
                return new Answer("nResult").out("유효하지 않은 쿠폰번호입니다");
            }
            // repo: a store's packing messages for the menus IN 1 ("id|" each; table packing_msg), joined
            case "d2md_syvavia_select_menu_packing_msg_1": {
                List<String> ids = Arrays.asList(in.get(1).split("\\|"));
                StringBuilder message = new StringBuilder();
                for (List<String> r : rows("packing_msg")) {
                    if (r.get(0).trim().equals(in.get(0).trim()) && ids.contains(r.get(1).trim())) message.append(message.length() == 0 ? "" : " ").append(r.get(2));
                }
                return new Answer("sMsg").row(message.toString());
            }
            // repo: cancels the NICE Pay request IN 1 of order IN 2 that was not paid: the order waiting for
            // its payment is dropped (OUT: the cancel number, 1 when cancelled, the message)
            case "bana_app_nice_pay_req_auth_cancel": {
                String moid = in.get(1).trim();
                int orderId = Integer.parseInt(in.get(2).trim());
                Integer waiting = authRequests.get(moid);
                if (waiting == null || waiting != orderId) return new Answer("nResult").out("", "0", "결제 요청 정보가 없습니다");
                if (paid.contains(moid)) return new Answer("nResult").out("", "0", "이미 결제된 주문입니다");
                authRequests.remove(moid);
                Order order = orders.get(orderId);
                if (order != null && order.state < 0) { orders.remove(orderId); placedAt.remove(orderId); pendingPoints.remove(orderId); pendingSplits.remove(orderId); }
                return new Answer("nResult").out("C" + moid, "1", "");
            }
            // repo: renames the member's simple order IN 1 to IN 2 (table simple_order); an unknown one is refused
            case "d2md_syvavia_update_simple_order_title": {
                for (List<String> r : rows("simple_order")) {
                    if (!r.get(0).trim().equals(in.get(1).trim())) continue;
                    r.set(6, in.get(2));
                    return new Answer("nResult").row(1);
                }
                return reject(new Answer("nResult"), "간편주문 정보를 찾을 수 없습니다");
            }
            // repo: whether the SNS account IN 2 of type IN 1 is linked to the member (table sns_link), IN 0
            // the device: OUT 1 when linked, else 0 with the message
            case "d2md_syvavia_check_sns_login_1": {
                for (List<String> r : rows("sns_link")) {
                    if (r.get(0).trim().equals(in.get(1).trim()) && r.get(1).trim().equals(in.get(2).trim())) return new Answer("nResult").out("1", "");
                }
                return new Answer("nResult").out("0", "연결된 회원이 없습니다");
            }
            // repo: the member's discounts between the two dates (table discount_log: date, reason, won)
            case "bana_my_discount_log_select": {
                Answer answer = new Answer("reason", "charge");
                for (List<String> r : rows("discount_log")) {
                    if (r.get(0).compareTo(in.get(0)) >= 0 && r.get(0).compareTo(in.get(1)) <= 0) answer.row(r.get(1), r.get(2));
                }
                return answer;
            }
            // The menus store IN 1 makes before order IN 0: the store's orders taken before it (a lower
            // id) that still wait for their label or are being made, with their menus by id (sItem)
            case "d2md_syvavia_select_pre_make_list": {
                int orderId = Integer.parseInt(in.get(0).trim()), fcode = Integer.parseInt(in.get(1).trim());
                Answer answer = new Answer("nOrderID", "nTempOrderID", "nCount", "sItem", "sIce");
                for (Order o : orders.values())
                    if (o.fcode == fcode && o.id < orderId && (o.state == 0 || o.state == 1) && !o.item.isEmpty())
                        answer.row(o.id, 0, o.count, o.item, o.ice);
                return answer;
            }
            // repo: whether the member is told by push when order IN 0 starts being made (IN 1); an unknown order is refused
            case "bana_app_rcp_recv_pre_make_fcm_update": {
                int orderId = Integer.parseInt(in.get(0).trim());
                if (!orders.containsKey(orderId)) return reject(new Answer("nResult"), "주문 정보를 찾을 수 없습니다");
                preMakePush.put(orderId, "1".equals(in.get(1).trim()));
                return new Answer("nResult").row(1);
            }
            // repo: the notice popup for the platform IN 0 (table notice_popup), "" when it has none
            case "bana_app_notice_popup_select": {
                String notice = "";
                for (List<String> r : rows("notice_popup")) if (r.get(0).trim().equals(in.get(0).trim())) notice = r.get(1);
                return new Answer("nResult").out(notice);
            }
            // The member's cancel of order IN 0 (AppSuspendTask case 3), once its payment is
            // cancelled or for an order not paid by card: sOutput why not ("" = cancelled); OUT 0 1
            // when the order's menus go back to the store's stock (it held menus), OUT 1 1 when a
            // cash receipt was issued for it (the app cancels it next); an order being made is refused
            case "bana_app_update_rcp_cancel_customer_1": {
                int orderId = Integer.parseInt(in.get(0).trim());
                Order order = orders.containsKey(orderId) ? orders.get(orderId) : paymentCancelled.get(orderId);
                Answer answer = new Answer("sOutput");
                if (order == null || order.date.isEmpty()) return answer.row("주문 정보를 찾을 수 없습니다").out("0", "0");
                if (order.state > 0) return answer.row("이미 제조가 시작된 주문은 취소할 수 없습니다").out("0", "0");
                // The order stays in the member's history, cancelled (state 50) at this time
                order.state = 50;
                order.cancelled = new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date());
                customerCancelled.add(orderId);
                cancelledByMember.put(orderId, order);
                // The coupons and points it took go back to the member (the points logged as cancelled,
                // the coupons' uses gone from the coupon history)
                order.coupons.forEach((coupon, name) -> { if (name != null) coupons.put(coupon, name); });
                couponLogs().removeIf(log -> log[2].equals(String.valueOf(orderId)) && order.coupons.get(Integer.parseInt(log[0])) != null);
                // The bonus it took back as bonus (kind 4's bonus, apart from its charge points)
                if (order.bonusTaken > 0) points.get(4).bonus += order.bonusTaken;
                order.points.forEach((kind, taken) -> {
                    points.get(kind).current += taken;
                    pointLogs.add(new String[]{order.cancelled, "취소", String.valueOf(taken), String.valueOf(points.get(kind).current), String.valueOf(kind), "0", String.valueOf(orderId)});
                });
                return answer.row("").out(order.count > 0 ? "1" : "0", order.cashReceipt > 0 ? "1" : "0");
            }
            // The store IN 0 told that order IN 1 left state IN 2, and that its menus changed
            // (OrderRepository.sendOrderStateChange, sendMenuChange); an unknown store is refused
            case "bana_app_store_rcp_state_send":
            case "bana_app_store_menu_change_send": {
                int fcode = Integer.parseInt(in.get(0).trim());
                if (!stores.containsKey(fcode)) return reject(new Answer("nResult"), "매장 정보를 찾을 수 없습니다");
                storeNotices.add(procedure.equals("bana_app_store_menu_change_send") ? "menu " + fcode
                        : "rcp " + fcode + " " + in.get(1).trim() + " " + in.get(2).trim());
                return new Answer("nResult").row(1);
            }
            // The cash receipt of order IN 1 at store IN 0 is cancelled: OUT 0 "" once it is, else why not
            case "bana_app_nice_cash_receipt_cancel": {
                int orderId = Integer.parseInt(in.get(1).trim());
                Order order = cancelledByMember.get(orderId);
                if (order == null || order.cashReceipt == 0 || order.fcode != Integer.parseInt(in.get(0).trim()) || cashReceiptsCancelled.contains(orderId)) return new Answer("nResult").out("현금영수증 정보가 없습니다");
                cashReceiptsCancelled.add(orderId);
                return new Answer("nResult").out("");
            }
            default:
                return Answer.error("UNKNOWN PROCEDURE " + procedure);
        }
    }

    private static Answer reject(Answer answer, String message) {
        answer.row(0).out(message).rejected = true;
        return answer;
    }

    /** The menus (ids) that the stores stop selling today, as a test sets them (bTodayNotSale of the menu list). */
    public final java.util.Set<Integer> notSoldToday = new java.util.HashSet<>();
    /** The menus (ids) whose hot cups the stores have sold out, as a test sets them (bSellOutHot of the menu list). */
    public final java.util.Set<Integer> soldOutHot = new java.util.HashSet<>();
    /** The menus (ids) whose iced cups the stores have sold out, as a test sets them (bSellOutIce of the menu list). */
    public final java.util.Set<Integer> soldOutIce = new java.util.HashSet<>();
    /** Orders placed by the app and not paid yet, by id: when they were placed ("yyyyMMdd HHmmss"). */
    private final Map<Integer, String> placedAt = new HashMap<>();
    /** The points that the orders not paid yet use, by id; taken once the order is paid. */
    private final Map<Integer, Integer> pendingPoints = new HashMap<>();
    /** The points that the orders not paid yet use by the order's point kind (IN 33), by id. */
    private final Map<Integer, String> pendingSplits = new HashMap<>();

    /**
     * bana_app_rcp_insert_with_json_1 (OrderRepository.insertRcp, AppSuspendTask case 1), one
     * order of the member at store IN 0 (items IN 1 as menu ids "101|102|", count IN 3, to pay IN 9,
     * the payment request IN 45 as JSON). OUT: the message (JSON with the pay page for a NICE Pay
     * order), the payment's moid and the order id (0 when nothing is placed). An unknown or closed
     * store places nothing, and so do points (IN 32) beyond what the member holds. A NICE Pay order
     * waits for its payment (its moid pays it, see bana_app_nice_pay_req_auth_select) and only
     * then joins the store's waiting orders and the member's history and takes its points; a
     * registered-card order is charged at once and refused, placing nothing, while the payment
     * service has not approved that card (setPaid of its bill key); an order with nothing to charge
     * by card (points alone, an approved gift payment) waits for its label at once.
     */
    private Answer placeOrder(List<String> in) {
        Answer answer = new Answer("nOrderID");
        Store store = stores.get(Integer.parseInt(in.get(0).trim()));
        if (store == null || !store.open) return answer.row(0).out("주문할 수 없는 매장입니다", "", "0", "0");
        String request = in.get(45);
        String billKey = jsonValue(request, "bill_key_id");
        if (!billKey.isEmpty() && !paid.contains(billKey)) return answer.row(0).out("카드 결제가 승인되지 않았습니다", "", "0", "0");
        int usePoint = Integer.parseInt(in.get(32).trim());
        int held = 0;
        for (PointAccount account : points.values()) held += account.current;
        if (usePoint > held) return answer.row(0).out("포인트가 부족합니다", "", "0", "0");
        int id = 1;
        for (int known : orders.keySet()) id = Math.max(id, known + 1);
        Order order = new Order(id, store.fcode, 0);
        // Its menus by id (sItem), as the data file's orders keep them
        order.item = String.join(",", Arrays.stream(in.get(1).split("\\|")).map(String::trim).filter(menu -> !menu.isEmpty()).toArray(String[]::new));
        order.count = Integer.parseInt(in.get(3).trim());
        // Eaten in the store (IN 34) and each menu's options (IN 2: "5,6,|" a menu, as the answers join them)
        order.eatInStore = Integer.parseInt(in.get(34).trim());
        order.itemOption = perMenu(in.get(2));
        // Each menu's charge (IN 28: "3500|" a menu) and its options' charges (IN 36: "500,|" a menu), joined as the detail answers them
        order.charges = perMenu(in.get(28)); order.optionCharges = perMenu(in.get(36));
        // each menu's temperature (IN 14: "1|0|" a menu each, as sItem), joined by "," as the answers send it (sIce)
        order.ice = String.join(",", Arrays.stream(in.get(14).split("\\|")).map(String::trim).filter(ice -> !ice.isEmpty()).toArray(String[]::new));
        order.charge = Integer.parseInt(in.get(9).trim());
        // The member's coupons it uses (IN 11 a menu's each, 0 none; IN 12 the basket's; IN 26 the delivery's), taken with the order
        for (String coupon : (in.get(11) + "|" + in.get(12) + "|" + in.get(26)).split("\\|")) if (!coupon.trim().isEmpty() && !coupon.trim().equals("0")) order.coupons.put(Integer.parseInt(coupon.trim()), null);
        // the stamps it earns: one for each menu not paid by a coupon, as bana_app_select_able_stamp_count_1 counts them
        String[] menus = in.get(1).split("\\|"), menuCoupons = in.get(11).split("\\|");
        for (int i = 0; i < menus.length; i++) if (!menus[i].trim().isEmpty() && (i >= menuCoupons.length || menuCoupons[i].trim().isEmpty() || menuCoupons[i].trim().equals("0"))) order.stamps++;
        // Each menu's coupons, as its detail answers them: its own coupon (IN 11, of its kind as bana_app_my_coupon_select
        // gives it) with the menu's discount (IN 29), and the alliance coupons on it (IN 37: their places in IN 13, the value of
        // table alliance_number; IN 38: their amounts)
        String[] menuDiscounts = in.get(29).split("\\|"), alliances = in.get(13).split("\\|"), places = in.get(37).split("\\|"), amounts = in.get(38).split("\\|");
        List<String> reasons = new ArrayList<>(), details = new ArrayList<>();
        for (int i = 0; i < menus.length; i++) {
            if (menus[i].trim().isEmpty()) continue;
            StringBuilder reason = new StringBuilder(), detail = new StringBuilder();
            if (i < menuCoupons.length && !menuCoupons[i].trim().isEmpty() && !menuCoupons[i].trim().equals("0")) {
                int[] kind = couponKinds.getOrDefault(Integer.parseInt(menuCoupons[i].trim()), new int[]{0, 0});
                reason.append("쿠폰_").append(kind[0]).append('_').append(kind[1]).append(';');
                detail.append(i < menuDiscounts.length ? menuDiscounts[i].trim() : "0").append(';');
            }
            String[] at = i < places.length ? places[i].split(",") : new String[0], paid = i < amounts.length ? amounts[i].split(",") : new String[0];
            for (int k = 0; k < at.length && k < paid.length; k++) {
                if (at[k].trim().isEmpty()) continue;
                int place = Integer.parseInt(at[k].trim()), value = 0;
                for (List<String> r : rows("alliance_number")) if (place >= 0 && place < alliances.length && r.get(1).trim().equals(alliances[place].trim())) value = num(r, 3);
                reason.append("쿠폰_5_").append(place).append('_').append(value).append(';');
                detail.append(paid[k].trim()).append(';');
            }
            reasons.add(reason.toString()); details.add(detail.toString());
        }
        order.discountReasons = String.join(",", reasons); order.discountDetails = String.join(",", details);
        // The cash receipt that the payment request asks for (its receipt_info's charge, type and number; none: 0)
        if ("1".equals(jsonValue(request, "cash_receipt"))) {
            order.cashReceipt = Integer.parseInt(jsonValue(request, "receipt_charge"));
            order.receiptType = Integer.parseInt(jsonValue(request, "receipt_type"));
            order.receiptNumber = jsonValue(request, "receipt_type_no");
        }
        // A registered card's order is paid with that card (its company and masked number)
        List<String> billCard = billKey.isEmpty() ? null : billKeyCards.get(Integer.parseInt(billKey));
        if (billCard != null) { order.cardCompany = billCard.get(1); order.cardNumber = billCard.get(2); }
        // The member's request to the store (IN 40)
        order.pickupMessage = in.get(40);
        // Its packing (IN 30), when the member comes for it (IN 31) and no disposable cutlery (IN 35)
        order.carrier = Integer.parseInt(in.get(30).trim()); order.arriveMinute = Integer.parseInt(in.get(31).trim()); order.notDisposable = Integer.parseInt(in.get(35).trim());
        // A delivery order (IN 16): its address (IN 20, 21), request (IN 24), delivery charge (IN 25) and how the rider is paid (IN 27)
        if ("1".equals(in.get(16).trim())) {
            order.address = in.get(20); order.addressDetail = in.get(21); order.deliveryMemo = in.get(24);
            order.deliveryCharge = Integer.parseInt(in.get(25).trim()); order.deliveryPayType = Integer.parseInt(in.get(27).trim());
            // its charge kept without the delivery charge (IN 9 includes it), which the history answers apart and the app adds
            order.charge -= order.deliveryCharge;
        }
        String now = new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date());
        orders.put(id, order);
        if ("1".equals(jsonValue(request, "use_nicepg_type"))) {
            String moid = "ORD" + id;
            order.state = -1;
            placedAt.put(id, now);
            pendingPoints.put(id, usePoint);
            pendingSplits.put(id, in.get(33));
            authRequests.put(moid, id);
            String page = "{\"kind\":\"NiceVerifiedPayment\",\"url\":\"http://127.0.0.1/nicepay/" + moid + "\",\"data\":\"" + moid + "\",\"message\":\"\"}";
            return answer.row(id).out(page, moid, String.valueOf(id), "0");
        }
        order.date = now;
        usePoints(order, usePoint, in.get(33));
        useCoupons(order); // Its coupons leave the member's coupons
        pastOrder(order);
        return answer.row(id).out("", "", String.valueOf(id), "0");
    }

    /** A request's values by menu ("5,6,|7,|": a menu's ","-separated, each menu closed by "|") as the answers join them ("5;6,7"). */
    static String perMenu(String joined) {
        List<String> menus = new ArrayList<>();
        for (String menu : joined.split("\\|", -1)) menus.add(String.join(";", Arrays.stream(menu.split(",")).map(String::trim).filter(value -> !value.isEmpty()).toArray(String[]::new)));
        return String.join(",", menus.subList(0, Math.max(0, menus.size() - 1)));
    }

    /** An order taken joins the member's past orders (past_order: order id|fcode), which count his visits and frequent stores. */
    private void pastOrder(Order order) {
        tables.computeIfAbsent("past_order", t -> new ArrayList<>()).add(new ArrayList<>(Arrays.asList(String.valueOf(order.id), String.valueOf(order.fcode))));
    }

    /**
     * The coupons [order] uses leave the member's coupons, each taken one logged in the coupon history
     * with the order and its date (newest first, the expiry bana_app_my_coupon_select gives).
     */
    private void useCoupons(Order order) {
        order.coupons.replaceAll((coupon, name) -> coupons.remove(coupon));
        order.coupons.forEach((coupon, name) -> { if (name != null) couponLogs().add(0, new String[]{String.valueOf(coupon), name, String.valueOf(order.id), order.date, couponExpiries.getOrDefault(coupon, ""), ""}); });
    }

    /**
     * Takes [amount] points of [order], kept on the order by kind, and logs the use: each of the order's point kinds
     * ([split], IN 33 "t0|t1|t2|t3|t4|t5|") from its own account (1 charged and 4 bonus: kind 4; 5 alliance: kind 5),
     * what is left from the member's accounts in turn (paid points first).
     */
    private void usePoints(Order order, int amount, String split) {
        String now = new java.text.SimpleDateFormat("yyyyMMdd HHmmss", java.util.Locale.KOREA).format(new java.util.Date());
        String[] kinds = split == null ? new String[0] : split.split("\\|");
        int bonusBefore = points.containsKey(4) ? points.get(4).bonus : 0;
        for (int kind : new int[]{1, 4, 5}) {
            PointAccount account = points.get(kind == 5 ? 5 : 4);
            if (kind >= kinds.length || kinds[kind].trim().isEmpty() || account == null) continue;
            int taken = Math.min(Integer.parseInt(kinds[kind].trim()), account.current);
            // The bonus points used (kind 4) lower the charge's bonus
            if (kind == 4) account.bonus -= Math.min(taken, account.bonus);
            amount -= usePoints(order, kind == 5 ? 5 : 4, account, taken, now);
        }
        for (Map.Entry<Integer, PointAccount> entry : points.entrySet()) {
            if (amount <= 0) break;
            amount -= usePoints(order, entry.getKey(), entry.getValue(), Math.min(amount, entry.getValue().current), now);
        }
        order.bonusTaken += bonusBefore - (points.containsKey(4) ? points.get(4).bonus : 0);
    }

    /** Takes [taken] points of [order] from the member's account of [kind] (its bonus no more than what is left), and logs the use with the order. */
    private int usePoints(Order order, int kind, PointAccount account, int taken, String now) {
        if (taken == 0) return 0;
        account.current -= taken;
        account.bonus = Math.min(account.bonus, account.current);
        order.points.merge(kind, taken, Integer::sum);
        pointLogs.add(new String[]{now, "사용", String.valueOf(-taken), String.valueOf(account.current), String.valueOf(kind), "0", String.valueOf(order.id)});
        return taken;
    }

    /** The bonus points a charge of [amount] brings (its point_charge_amount row: below 100 a percentage of it, else points). */
    private int chargeBonus(int amount) {
        int bonus = 0;
        for (List<String> r : rows("point_charge_amount")) if (num(r, 0) == amount) bonus = num(r, 1) < 100 ? amount * num(r, 1) / 100 : num(r, 1);
        return bonus;
    }

    /**
     * Whether card [number] (from 1) of the member's gift card order [order] (a gift_sent row) is
     * cancelled: the first cancelled-count cards, less those cancelled since, and those cancelled since
     * (the order's detail ids, order id * 10 + 1 to + 10: a tenth card's is the next ten's).
     */
    private boolean sentCardCancelled(List<String> order, int number) {
        int orderId = num(order, 0);
        return number <= num(order, 4) - cancelledGiftCards.stream().filter(d -> (d - 1) / 10 == orderId).count()
                || cancelledGiftCards.contains(orderId * 10 + number);
    }

    /** The phone of the member signed in last (bana_app_customer_login); the member table's first row's before one. */
    private String memberPhone;

    /**
     * The gift cards the member received, as gift_received rows with the receiver's name and phone
     * after them (fields 11, 12): the data file's (the member table's first row's) and the cards of the
     * orders placed in the app (gift_sent) that were sent to the member's phone, each with the order's
     * sender, message, date, amount and state, its code as its detail shows it ("9000" and its detail id).
     */
    private List<List<String>> receivedGiftCards() {
        List<String> member = rows("member").get(0);
        String phone = memberPhone != null ? memberPhone : member.get(0).trim();
        List<List<String>> cards = new ArrayList<>();
        for (List<String> r : rows("gift_received")) {
            List<String> card = new ArrayList<>(r);
            card.addAll(Arrays.asList(member.get(1), member.get(0).trim()));
            cards.add(card);
        }
        for (List<String> r : rows("gift_sent")) {
            String[] names = r.size() > 10 ? r.get(10).split(",") : new String[0];
            String[] phones = r.size() > 11 ? r.get(11).split(",") : new String[0];
            for (int i = 0; i < phones.length; i++) {
                if (!phones[i].trim().equals(phone)) continue;
                int detailId = num(r, 0) * 10 + i + 1;
                boolean cancelled = sentCardCancelled(r, i + 1);
                cards.add(Arrays.asList(r.get(0).trim(), String.valueOf(detailId), r.size() > 14 ? r.get(14) : nickname, r.get(1),
                        r.size() > 13 ? r.get(13) : "", r.get(8).trim(), r.get(2).trim(), cancelled ? "3" : r.get(6).trim(),
                        cancelled ? "취소" : r.get(7), cancelled ? r.get(9) : "", "9000" + detailId, i < names.length ? names[i] : "", phones[i].trim()));
            }
        }
        return cards;
    }

    /** The value of [key] in a flat JSON object (text or number), "" when it is not there. */
    static String jsonValue(String json, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"" + key + "\"\\s*:\\s*(\"([^\"]*)\"|[-0-9.]+)").matcher(json);
        if (!m.find()) return "";
        return m.group(2) != null ? m.group(2) : m.group(1);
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

    // ---- Phone authentication. It stands in for the SMS service too: the number it "sends"
    // is kept here, and only a test's own call (authNumberSentTo) reads it.

    /** Authentication requests by their sequence number: the phone and the number sent to it. */
    private final Map<Integer, String[]> authNumbers = new HashMap<>();
    private final java.util.Random authRandom = new java.util.Random();
    private int nextAuthSeq = 7001;

    /** The authentication number last sent to [phone], or null when none is waiting. */
    public synchronized String authNumberSentTo(String phone) {
        String number = null;
        for (String[] sent : authNumbers.values()) if (sent[0].equals(phone)) number = sent[1];
        return number;
    }

    private Answer phoneAuth(String procedure, List<String> in) {
        String phone = in.get(0).trim();
        switch (procedure) {
            case "bana_app_auth_number_request": {
                // a mobile number (01x, 10 or 11 digits) gets a new 6-digit number; its sequence
                // number comes back for the confirmation
                if (!phone.matches("01[0-9]{8,9}")) return new Answer("nAuthSeq", "sError").row(0, "휴대폰 번호를 확인해 주세요");
                int seq = nextAuthSeq++;
                authNumbers.put(seq, new String[] {phone, String.format("%06d", authRandom.nextInt(1000000))});
                return new Answer("nAuthSeq", "sError").row(seq, "");
            }
            case "bana_app_auth_number_confirm": {
                // the number sent for that request and phone, once; anything else is refused
                String[] sent = authNumbers.get(Integer.parseInt(in.get(1).trim()));
                if (sent == null || !sent[0].equals(phone)) return new Answer("sError").row("인증번호를 다시 요청해 주세요");
                if (!sent[1].equals(in.get(2).trim())) return new Answer("sError").row("인증번호가 일치하지 않습니다");
                authNumbers.remove(Integer.parseInt(in.get(1).trim()));
                return new Answer("sError").row("");
            }
            default: {
                // a member's phone logs in (login code 4, with the member's number: its row in the
                // member table, from 1); any other signs up (3)
                Answer answer = new Answer("nLoginCode", "nAno");
                List<List<String>> members = rows("member");
                for (int i = 0; i < members.size(); i++)
                    if (members.get(i).get(0).trim().equals(phone)) return answer.row(4, i + 1);
                return answer.row(3, 0);
            }
        }
    }

    // ---- The main screen's order badge. bana_app_my_order_state_select, IN the order id:
    // OUT 1 while one of the member's orders is in the store's hands (waiting for its label or being
    // made), else 0: an order done (2) is taken out, as the order lists send it; one row with the store's name and the
    // texts the badge reads (msg1 the state, msg2 how to take it). Not the member's order: no row.
    private Answer orderProgress(int orderId) {
        Answer answer = new Answer("branch_name", "msg1", "msg2", "msg3");
        Order order = orders.get(orderId);
        if (order == null || order.date.isEmpty()) return answer.out("0");
        Store store = stores.get(order.fcode);
        String branch = store == null ? "" : store.name;
        switch (order.state) {
            case 0: return answer.row(branch, "주문 요청", "", "").out("1");
            case 1: return answer.row(branch, "메뉴 제조 중", "", "").out("1");
            default: return answer.row(branch, "완료", "", "").out("0");
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18600;
        TlvStandInServer server = new TlvStandInServer();
        System.out.println("TLV stand-in (not the real back end) on 127.0.0.1:" + server.start(port));
        Thread.currentThread().join();
    }

    /**
     * The checks an order passes before it is placed (OrderRepository, OrderCheckViewModel).
     * Delivery: the order's store delivers when the address lies within its delivery radius.
     * Cart: each menu must be sold at the store (menu table) with a count above 0; a member's order
     * still waiting or being made at the store makes this one an additional order (state 1).
     * Order: an unknown store or a closed one refuses (1), a take-out-only store refuses eating in
     * (place 0: 3). Notice: the order_notice table.  Alliance coupons: the alliance_coupon table lists the stores that
     * take each. The menu log is kept per store.
     */
    private Answer orderCheck(String procedure, List<String> in) {
        Store store;
        try {
            store = stores.get(Integer.parseInt(in.get(0).trim()));
        } catch (NumberFormatException e) {
            store = null; // a procedure whose IN 0 is not a store
        }
        switch (procedure) {
            case "bana_app_delevery_franchise_check_1": {
                Answer answer = new Answer("sMsg", "nFCodeSub", "nNextDeliveryFCode");
                int x = Integer.parseInt(in.get(2).trim()), y = Integer.parseInt(in.get(3).trim());
                int next = 0;
                for (String other : in.get(1).split("\\|")) {
                    Store candidate = other.trim().isEmpty() ? null : stores.get(Integer.parseInt(other.trim()));
                    if (next == 0 && candidate != null && delivers(candidate, x, y)) next = candidate.fcode;
                }
                if (store == null || !delivers(store, x, y)) return answer.row("배달할 수 없는 주소입니다", 0, next);
                return answer.row("", store.fcode, next);
            }
            case "bana_app_delevery_franchise_list_2": {
                // every store that delivers to the address, nearest first
                int x = Integer.parseInt(in.get(0).trim()), y = Integer.parseInt(in.get(1).trim());
                List<Store> near = new ArrayList<>();
                for (Store candidate : stores.values()) if (delivers(candidate, x, y)) near.add(candidate);
                near.sort((a, b) -> Double.compare(distance(x, y, a.x, a.y), distance(x, y, b.x, b.y)));
                Answer answer = new Answer("nFCode", "sVroongCode", "sStartTime", "sEndTime", "nDistance");
                for (Store candidate : near) answer.row(candidate.fcode, "", "0900", "2200", (int) distance(x, y, candidate.x, candidate.y));
                return answer;
            }
            case "bana_app_select_able_stamp_count_1": {
                // one stamp for each menu not paid by a coupon (IN 4: the coupon id of each menu, 0 = none)
                String[] menus = in.get(0).split("\\|"), coupons = in.get(4).split("\\|");
                int stamps = 0;
                for (int i = 0; i < menus.length; i++) {
                    if (menus[i].trim().isEmpty()) continue;
                    if (i >= coupons.length || coupons[i].trim().isEmpty() || coupons[i].trim().equals("0")) stamps++;
                }
                return new Answer("nResult").row(1).out(String.valueOf(stamps));
            }
            case "bana_app_order_recommend_menu_select": {
                // the store's suggestions for an order of at least their amount, without menus already in it
                Answer answer = new Answer("sApplyMenu");
                int amount = Integer.parseInt(in.get(1).trim());
                List<String> inCart = Arrays.asList(in.get(2).split("\\|"));
                for (List<String> r : rows("order_recommend")) {
                    if (store == null || (num(r, 0) != 0 && num(r, 0) != store.fcode) || amount < num(r, 1)) continue;
                    StringBuilder menus = new StringBuilder();
                    for (String id : r.get(2).split(",")) if (!inCart.contains(id.trim())) menus.append(menus.length() == 0 ? "" : ",").append(id.trim());
                    if (menus.length() > 0) answer.row(menus.toString());
                }
                return answer;
            }
            case "bana_app_alliance_coupon_check": {
                Answer answer = new Answer("sMsg");
                for (String id : in.get(1).split("\\|")) {
                    if (id.trim().isEmpty()) continue;
                    boolean taken = false;
                    for (List<String> r : rows("alliance_coupon"))
                        if (r.get(0).trim().equals(id.trim()) && store != null && (num(r, 1) == 0 || num(r, 1) == store.fcode)) taken = true;
                    if (!taken) return answer.row("이 매장에서 사용할 수 없는 제휴 쿠폰입니다");
                }
                return answer.row("");
            }
            case "bana_app_rcp_cart_check": {
                Answer answer = new Answer("sMsg", "nOrderState");
                if (store == null) return answer.row("매장을 찾을 수 없습니다", 0);
                String[] menus = in.get(1).split("\\|"), counts = in.get(2).split("\\|");
                for (int i = 0; i < menus.length; i++) {
                    if (menus[i].trim().isEmpty()) continue;
                    if (!sells(store, Integer.parseInt(menus[i].trim()))) return answer.row("판매하지 않는 메뉴가 있습니다", 0);
                    if (i >= counts.length || Integer.parseInt(counts[i].trim()) <= 0) return answer.row("메뉴 수량을 확인해 주세요", 0);
                }
                for (Order order : orders.values())
                    if (order.fcode == store.fcode && !order.date.isEmpty() && (order.state == 0 || order.state == 1))
                        return answer.row("현재 주문내역이 있습니다.\n추가주문이 맞습니까?", 1);
                return answer.row("", 0);
            }
            case "bana_app_rcp_order_able_check": {
                Answer answer = new Answer("nResult", "sMsg");
                if (store == null) return answer.row(1, "매장을 찾을 수 없습니다");
                if (!store.open) return answer.row(1, store.etc.isEmpty() ? "영업 중이 아닙니다" : store.etc);
                if (store.onlyTakeOut && Integer.parseInt(in.get(3).trim()) == 0) return answer.row(3, "");
                return answer.row(0, "");
            }
            case "bana_app_franchise_order_notice_select": {
                Answer answer = new Answer("sTitle", "sNotice");
                for (List<String> r : rows("order_notice"))
                    if (store != null && num(r, 0) == store.fcode) answer.row(r.get(1), r.get(2));
                return answer;
            }
            case "bana_app_rcp_order_log_insert": {
                if (store == null) return new Answer("nResult").row(0);
                orderLogs.computeIfAbsent(store.fcode, k -> new ArrayList<>()).add(new ArrayList<>(in.subList(1, in.size())));
                return new Answer("nResult").row(1);
            }
            default: {
                if (store == null) return new Answer("nResult").row(0);
                menuLogs.computeIfAbsent(store.fcode, k -> new ArrayList<>()).add(in.get(1));
                return new Answer("nResult").row(1);
            }
        }
    }

    /** The paid orders' menu fields logged per store (bana_app_rcp_order_log_insert), as sent after the store. */
    public final Map<Integer, List<List<String>>> orderLogs = new HashMap<>();

    /** The gift links opened, (member, gift kind) each (bana_app_gift_link_log_insert). */
    public final List<List<String>> giftLinkLogs = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The cart menu lists logged per store (bana_app_rcp_menu_log_insert). */
    public final Map<Integer, List<String>> menuLogs = new HashMap<>();

    /** Whether [store] delivers to (x, y) (micro-degrees): it takes delivery orders and the point lies within its radius. */
    private static boolean delivers(Store store, int x, int y) {
        return store.delivery && distance(x, y, store.x, store.y) <= store.deliveryMeter;
    }

    /** Whether [store] sells menu [menuId] (menu table; fcode 0 = every store). */
    private boolean sells(Store store, int menuId) {
        for (List<String> r : rows("menu")) if (num(r, 1) == menuId && (num(r, 0) == 0 || num(r, 0) == store.fcode)) return true;
        // The mobile gift certificates every store sells (table gift_cert)
        for (List<String> r : rows("gift_cert")) if (num(r, 0) == menuId) return true;
        return false;
    }
    // ---- The menu screen. Menus come from the "menu" table with their group and kind from
    // "menu_division"; the stores' delivery fees from "delivery_fee"; the member's own stores and
    // menu lists from "my_store" and "my_menu"; the notice from "menu_notice"; the recommendations
    // from "recommend".

    private Answer menuAnswer(String procedure, List<String> in) {
        switch (procedure) {
            case "bana_app_menu_select_re_new_2": {
                // the menus sold at one store (those of every store, fcode 0, and its own); OUT: the image base URLs
                int fcode = Integer.parseInt(in.get(0).trim());
                Answer answer = new Answer("nItem", "sItem", "sEItem", "sItemDivision", "nIceItemType", "nDefaultChargeIce",
                        "nDefaultChargeHot", "takeout_ice", "takeout_hot", "store_ice", "store_hot", "delivery_ice", "delivery_hot",
                        // Each menu's likes (table menu_like: menu id|likes|the member's 1/0; none without a row)
                        "my_like", "like_count", "like_count_string",
                        // The option types of the menu's options (tables option and menu_option), iced;hot;
                        // the menu's iced and hot images (paths under the image base URL, named by menu id)
                        "sUserOption", "sNewIceImageUrl", "sNewHotImageUrl",
                        // A menu the store does not sell today ([notSoldToday])
                        "bTodayNotSale",
                        // The menus whose hot and iced cups are sold out ([soldOutHot], [soldOutIce])
                        "bSellOutHot", "bSellOutIce",
                        // The menu's iced and hot thumbnails (paths under the thumbnail base URL, named by menu id)
                        "sIceThumbImageUrl", "sHotThumbImageUrl");
                // the menus whose thumbnails are not made yet (table menu_thumbless: menu id): no thumbnail paths
                java.util.Set<String> thumbless = new java.util.HashSet<>();
                for (List<String> t : rows("menu_thumbless")) thumbless.add(t.get(0).trim());
                for (List<String> r : rows("menu")) {
                    if (num(r, 0) != 0 && num(r, 0) != fcode) continue;
                    List<String> kind = null;
                    for (List<String> d : rows("menu_division")) if (d.get(0).trim().equals(r.get(1).trim())) kind = d;
                    if (kind == null) continue;
                    String price = r.get(3).trim();
                    List<String> like = Arrays.asList(r.get(1).trim(), "0", "0");
                    for (List<String> l : rows("menu_like")) if (l.get(0).trim().equals(r.get(1).trim())) like = l;
                    java.util.Set<String> types = new java.util.LinkedHashSet<>();
                    for (List<String> o : rows("option")) if (o.get(0).trim().equals(r.get(1).trim()))
                        for (List<String> t : rows("menu_option")) if (t.get(0).trim().equals(o.get(1).trim())) types.add(t.get(1).trim());
                    String userOption = types.isEmpty() ? "" : String.join(",", types) + ";" + String.join(",", types);
                    answer.row(r.get(1).trim(), r.get(2), kind.get(2), kind.get(1), kind.get(3).trim(), price, price, price, price, price, price, price, price,
                            like.get(2).trim(), like.get(1).trim(), like.get(1).trim(), userOption,
                            r.get(1).trim() + "_ice.png", r.get(1).trim() + "_hot.png", notSoldToday.contains(num(r, 1)) ? 1 : 0,
                            soldOutHot.contains(num(r, 1)) ? 1 : 0, soldOutIce.contains(num(r, 1)) ? 1 : 0,
                            thumbless.contains(r.get(1).trim()) ? "" : r.get(1).trim() + "_ice.png", thumbless.contains(r.get(1).trim()) ? "" : r.get(1).trim() + "_hot.png");
                }
                return answer.out("http://127.0.0.1/menu/", "http://127.0.0.1/menu/thumb/");
            }
            case "bana_app_delivery_fee_message_select_1": {
                // fcode, place, x, y: a delivery order (place 2) within the store's delivery radius pays its fee
                Store store = stores.get(Integer.parseInt(in.get(0).trim()));
                int place = Integer.parseInt(in.get(1).trim());
                int x = Integer.parseInt(in.get(2).trim()), y = Integer.parseInt(in.get(3).trim());
                if (store == null) return Answer.error("NO STORE " + in.get(0));
                if (place != 2 || !store.delivery) return new Answer("nResult").row(1).out("0", "");
                if (distance(store.x, store.y, x, y) > store.deliveryMeter) return new Answer("nResult").row(1).out("-1", "배달 가능 지역이 아닙니다");
                int fee = 0;
                for (List<String> r : rows("delivery_fee")) if (num(r, 0) == store.fcode) fee = num(r, 1);
                return new Answer("nResult").row(1).out(String.valueOf(fee), String.format("배달비 %,d원", fee));
            }
            case "bana_app_menu_notice_select_1": {
                List<List<String>> notices = rows("menu_notice");
                return new Answer("nResult").row(1).out(notices.isEmpty() ? "" : notices.get(0).get(0));
            }
            case "bana_app_franchise_wait_select_1": {
                // the orders that wait for their label or are being made at the store
                int fcode = Integer.parseInt(in.get(0).trim());
                int waiting = 0;
                for (Order order : orders.values()) if (order.fcode == fcode && (order.state == 0 || order.state == 1)) waiting++;
                return new Answer("nResult").row(1).out(String.valueOf(waiting), waiting == 0 ? "" : "대기 주문 " + waiting + "건");
            }
            // A home store row's check: store IN 0 joins the member's own stores, or leaves them
            case "bana_app_my_franchise_update": {
                String fcode = in.get(0).trim();
                List<List<String>> mine = new ArrayList<>(rows("my_store"));
                if (!mine.removeIf(r -> r.get(0).trim().equals(fcode))) mine.add(new ArrayList<>(Collections.singletonList(fcode)));
                tables.put("my_store", mine);
                return new Answer("nResult").row(1);
            }
            case "bana_app_my_franchise_select_1": {
                Answer answer = new Answer("nFCode");
                for (List<String> r : rows("my_store")) answer.row(r.get(0).trim());
                return answer;
            }
            case "bana_app_recommend_menu_select": {
                // the recommendations of every store (fcode 0) and of the store
                int fcode = Integer.parseInt(in.get(0).trim());
                Answer answer = new Answer("sGroup", "sApplyMenu", "bAlwaysTime", "nSort", "bTodayMenuTag");
                for (List<String> r : rows("recommend")) {
                    if (num(r, 0) == 0 || num(r, 0) == fcode) answer.row(r.get(1), r.get(2), 0, r.get(3).trim(), 0);
                }
                return answer;
            }
            case "bana_app_visit_fcode_count_select": {
                // the member's earlier orders at the store
                int fcode = Integer.parseInt(in.get(0).trim());
                int visits = 0;
                for (List<String> r : rows("past_order")) if (num(r, 1) == fcode) visits++;
                return new Answer("nResult").row(1).out(String.valueOf(visits));
            }
            default: {
                // bana_app_my_menu_select_1: the own menu lists of member IN 0, the first member's
                // (FIRST_MEMBER); another member has none
                Answer answer = new Answer("sTitle", "sJoinItem", "sEmpty");
                if (in.get(0).trim().equals(String.valueOf(FIRST_MEMBER))) for (List<String> r : rows("my_menu")) answer.row(r.get(0), r.get(1), r.size() > 2 ? r.get(2) : "");
                return answer;
            }
        }
    }

    /**
     * The member's simple orders, rows of the simple_order table: the list, a new one (kept with
     * the next id; "sError" tells why one is refused, empty when kept) and the delete of one.
     */
    private Answer simpleOrderAnswer(String procedure, List<String> in) {
        List<List<String>> saved = tables.computeIfAbsent("simple_order", t -> new ArrayList<>());
        switch (procedure) {
            case "d2md_syvavia_select_simple_order_3": {
                Answer answer = new Answer("nId", "nFCode", "sJoinItemId", "sJoinItemOptionId", "sJoinItemIce", "nPlace", "sName",
                        "sIceImage", "sHotImage", "sIceThumbnail", "sHotThumbnail", "sJoinPackageItemId");
                for (List<String> r : saved) answer.row(r.get(0), r.get(1), r.get(2), r.get(3), r.get(4), r.get(5), r.get(6), "", "", "", "", r.get(7));
                return answer;
            }
            case "d2md_syvavia_insert_simple_order_3": {
                int fcode = Integer.parseInt(in.get(0).trim());
                boolean sold = false;
                for (String id : in.get(1).split(",")) {
                    for (List<String> r : rows("menu")) if (r.get(1).equals(id.trim()) && (num(r, 0) == 0 || num(r, 0) == fcode)) sold = true;
                }
                String error = !stores.containsKey(fcode) ? "매장 정보를 찾을 수 없습니다" : !sold ? "메뉴를 선택해 주세요" : "";
                if (error.isEmpty()) {
                    int id = 8000;
                    for (List<String> r : saved) id = Math.max(id, num(r, 0));
                    saved.add(new ArrayList<>(Arrays.asList(String.valueOf(id + 1), in.get(0).trim(), in.get(1), in.get(2), in.get(3), in.get(4).trim(), in.get(5), in.get(6))));
                }
                return new Answer("sError").row(error);
            }
            default: {
                // d2md_syvavia_delete_simple_order
                if (!saved.removeIf(r -> r.get(0).equals(in.get(0).trim()))) return reject(new Answer("nResult"), "삭제할 간편주문이 없습니다");
                return new Answer("nResult").row(1);
            }
        }
    }

    /** The push token that the member's device registered last (bana_app_customer_fcm_token_update), "" before one. */
    public volatile String pushToken = "";

    /**
     * bana_app_customer_agreement_insert, IN the phone just authenticated and its sign-up
     * agreements ("1"/"0" by commas): with every one given, a phone that is no member yet becomes
     * one (a row of the member table); OUT nResult 1 when it is a member now, 0 when an agreement is
     * missing.
     */
    private synchronized Answer signUp(String phone, String agreements) {
        Answer answer = new Answer("nResult");
        if (agreements.isEmpty() || !agreements.replace(",", "").matches("1+")) return answer.row(0);
        List<List<String>> members = tables.computeIfAbsent("member", t -> new ArrayList<>());
        for (List<String> member : members) if (member.get(0).trim().equals(phone)) return answer.row(1);
        members.add(new ArrayList<>(Arrays.asList(phone, "")));
        return answer.row(1);
    }

    /** The member's coupon history (the data file's coupon_log rows first; given coupons are added as they go). */
    private List<String[]> couponLogs;

    /** The member's coupon history: nCouponID, sTitle, nOrderID, dtUse, dtExpiration, sToNickName. */
    public List<String[]> couponLogs() {
        if (couponLogs == null) {
            couponLogs = new ArrayList<>();
            for (List<String> r : rows("coupon_log")) couponLogs.add(r.toArray(new String[0]));
        }
        return couponLogs;
    }

    /**
     * bana_app_customer_login, IN the phone this device signs in with: a member's phone logs
     * in with the franchise code (1) and its account number (5000 and its row in the member table,
     * from 1), its nickname and the DI of its last NICE identification ("" for none); any other
     * phone is refused. The first member's nickname and identifications are the ones kept here
     * (nickname, identifications); another's nickname is its row's name, with no DI.
     */
    /** The account number of the member table's first row (memberLogin); another row's follows it. */
    private static final int FIRST_MEMBER = 5001;

    private synchronized Answer memberLogin(String phone) {
        Answer answer = new Answer("nFcode", "nAno", "sError", "sNickName", "sDupInfo");
        List<List<String>> members = rows("member");
        for (int i = 0; i < members.size(); i++)
            if (members.get(i).get(0).trim().equals(phone)) {
                memberPhone = phone;
                String dupInfo = i > 0 || identifications.isEmpty() ? "" : identifications.get(identifications.size() - 1).get(7).trim();
                return answer.row(1, FIRST_MEMBER + i, "", i == 0 ? nickname : members.get(i).get(1).trim(), dupInfo);
            }
        return answer.row(0, 0, "회원 정보가 없습니다", "", "");
    }

    /** The views counted of each event (d2md_syvavia_update_app_event_view_count), by event id. */
    public final Map<Integer, Integer> eventViews = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * d2md_syvavia_select_app_event_banner_list_1, the rows of table "event" in the data
     * file's order (images as paths on the image server, which the app resolves; sAppBgColor the
     * row's colour, which tints the home header while its banner shows).
     */
    private Answer eventBanners() {
        Answer answer = new Answer("nEventID", "sTitle", "sCategory", "bNoticeType", "sEventAction", "sBoardImageUrl",
                "bMainBanner", "sMainBannerImageUrl", "bMenuBanner", "sMenuBannerImageUrl", "sDetailImageUrl", "sApplyMenu",
                "sContents", "dtCreate", "dStart", "dEnd", "sLinkURL", "sAppBgColor");
        for (List<String> r : rows("event")) {
            List<String> f = new ArrayList<>(r);
            while (f.size() < 12) f.add("");
            answer.row(f.get(0).trim(), f.get(1), f.get(2), f.get(3).isEmpty() ? "0" : f.get(3), f.get(4), f.get(5),
                    f.get(6).isEmpty() ? "0" : f.get(6), f.get(7), "0", "", f.size() > 12 ? f.get(12) : "",
                    f.size() > 13 ? f.get(13) : "", f.get(11), f.get(9), f.get(9),
                    f.get(10), f.get(8), f.size() > 14 ? f.get(14) : "");
        }
        return answer;
    }

    /**
     * bana_app_top_content_item_select, the home header's greetings (table "home_top": action,
     * link, four lines, the id the action opens, the log id), in the data file's order.
     */
    private Answer homeTop() {
        Answer answer = new Answer("action", "link", "ment1", "ment2", "ment3", "ment4", "action_id", "log_id");
        for (List<String> r : rows("home_top")) {
            List<String> f = new ArrayList<>(r);
            while (f.size() < 8) f.add("");
            answer.row(f.get(0), f.get(1).trim(), f.get(2), f.get(3), f.get(4), f.get(5), f.get(6), f.get(7).trim());
        }
        return answer;
    }

    /** The home cards' columns, as the app reads each row (its kind in "title"). */
    private static Answer homeCards() {
        return new Answer("title", "button_action", "image_url", "ment1", "ment2", "ment3", "ment4", "ment5", "ment6", "button");
    }

    private static void homeCard(Answer answer, List<String> r, int from) {
        List<String> f = new ArrayList<>(r);
        while (f.size() < from + 10) f.add("");
        answer.row(f.subList(from, from + 10).toArray());
    }

    /**
     * bana_app_bottom_content_item_select_1, the home store sheet for the place IN 0/1: OUT 0 is
     * its title (table "home_title", {nickname} the member's nickname); IN 2 = 0 asks its cards too
     * (table "home_bottom": kind, action, image, six lines, button), IN 2 = 1 the title alone.
     */
    private Answer homeBottom(List<String> in) {
        List<List<String>> titles = rows("home_title");
        String title = titles.isEmpty() ? "" : titles.get(0).get(0).replace("{nickname}", nickname);
        Answer answer = homeCards().out(title, "");
        if (Integer.parseInt(in.get(2).trim()) == 0) {
            for (List<String> r : rows("home_bottom")) homeCard(answer, r, 0);
        }
        return answer;
    }

    /**
     * bana_app_bottom_menu_type_2/3/4, the cards that the sheet's simple orders, own stores and
     * frequent stores link to: 2 a card per simple order (table simple_order), 3 per own store
     * (my_store), 4 per store of the member's past orders (past_order), most ordered first; OUT 0 is
     * their count.
     */
    private Answer homeLinks(String procedure) {
        String type = procedure.substring(procedure.length() - 1);
        Answer answer = homeCards();
        int count = 0;
        if (type.equals("2")) {
            for (List<String> r : rows("simple_order")) {
                String order = "{\"nFCode\":" + r.get(1).trim() + ",\"sItem\":\"" + r.get(2) + "\",\"sItemOption\":\"" + r.get(3)
                        + "\",\"sIce\":\"" + r.get(4) + "\",\"nType\":" + r.get(5).trim() + "}";
                homeCard(answer, Arrays.asList("SimpleOrder", "rcp_simple_" + order, "", r.get(6)), 0);
                count++;
            }
            return answer.out(String.valueOf(count));
        }
        Map<Integer, Integer> orders = new LinkedHashMap<>();
        if (type.equals("3")) for (List<String> r : rows("my_store")) orders.put(num(r, 0), 0);
        else for (List<String> r : rows("past_order")) orders.merge(num(r, 1), 1, Integer::sum);
        List<Integer> fcodes = new ArrayList<>(orders.keySet());
        fcodes.sort((a, b) -> orders.get(b) - orders.get(a));
        for (int fcode : fcodes) {
            Store store = stores.get(fcode);
            if (store == null) continue;
            homeCard(answer, Arrays.asList(type.equals("3") ? "MyStore" : "FrequencyStore", "rcp_fcode_{\"fcode\":" + fcode + "}", "",
                    store.name, store.location, "", "", "", "", "주문하기"), 0);
            count++;
        }
        return answer.out(String.valueOf(count));
    }

    /** repo: the orders whose start is told to the member by push (bana_app_rcp_recv_pre_make_fcm_update). */
    public final Map<Integer, Boolean> preMakePush = new HashMap<>();

    /** repo: orders the member cancelled, and those whose cancel failed (d2md_syvavia_update_rcp_cancel_customer_fail). */
    public final List<Integer> cancelledOrders = new ArrayList<>();
    public final List<Integer> cancelFailedOrders = new ArrayList<>();
    /** The orders whose card payment was cancelled, as they were; those the member cancelled (bana_app_update_rcp_cancel_customer_1), */
    public final Map<Integer, Order> paymentCancelled = new HashMap<>();
    public final List<Integer> customerCancelled = new ArrayList<>();
    private final Map<Integer, Order> cancelledByMember = new HashMap<>();
    /** the notices the stores got ("rcp FCODE ORDER STATE", "menu FCODE") and the cash receipts cancelled. */
    public final List<String> storeNotices = new ArrayList<>();
    public final List<Integer> cashReceiptsCancelled = new ArrayList<>();

    /**
     * repo: the procedures of the repository members filled from the tree's request classes, over
     * the data file's tables (menu, menu_division, menu_ingredient, set_discount, time_sale,
     * pay_info, promotion, menu_package, delivery, release_coupon, menu_like, plus_event, menu_filter) and the
     * orders and coupons held. A menu, a store's lists and settings
     * are read; the member cancels an order of his that waits for its label (its card payment is
     * cancelled, then the order: it leaves the store's waiting orders and stays cancelled in his history), an order already made
     * is refused; a coupon is taken off.
     */
    private Answer repoAnswer(String procedure, List<String> in) {
        int id = Integer.parseInt(in.get(0).trim());
        switch (procedure) {
            case "d2md_syvavia_select_menu_nItem_2": {
                Answer answer = new Answer("nItem", "sItem", "sEItem", "sIceImageUrl", "sHotImageUrl", "sIceThumbImageUrl", "sHotThumbImageUrl");
                for (List<String> r : rows("menu")) {
                    if (num(r, 1) != id) continue;
                    String english = "";
                    for (List<String> d : rows("menu_division")) if (num(d, 0) == id) english = d.get(2);
                    return answer.row(id, r.get(2), english, "", "", "", "");
                }
                return answer;
            }
            case "d2md_syvavia_select_menu_ingredient": {
                Answer answer = new Answer("nItem", "sAllergy", "nKCalHot", "nKCalIce", "nRNo", "sIngredient", "fContentHot", "fContentIce");
                int no = 0;
                for (List<String> r : rows("menu_ingredient")) if (num(r, 0) == id) answer.row(id, r.get(1), r.get(2), r.get(3), ++no, r.get(4), r.get(5), r.get(6));
                return answer;
            }
            case "d2md_syvavia_select_franchise_app_avail_pay_info_1": {
                // OUT 0: the store's pay methods as JSON, each with its active_type (0 = off)
                for (List<String> r : rows("pay_info")) {
                    if (num(r, 0) != id) continue;
                    return new Answer("nResult").out("{\"vendys_pay\":{\"active_type\":" + num(r, 1) + "},\"bana_card_pay\":{\"active_type\":"
                            + num(r, 2) + "},\"nice_card_pay\":{\"active_type\":" + num(r, 3) + "}}");
                }
                return new Answer("nResult").out(stores.containsKey(id) ? "{}" : "");
            }
            case "d2md_syvavia_select_set_discount_menu_all_3": {
                Answer answer = new Answer("nGroupID", "sItemDivision", "sItemDivisionRecipe", "sTitle", "sMenuItemList", "nDiscount", "nDiscountType", "like_option");
                for (List<String> r : rows("set_discount")) {
                    if (num(r, 0) == 0 || num(r, 0) == id) answer.row(r.get(1), r.get(2), r.get(3), r.get(4), r.get(5), r.get(6), r.get(7), 0);
                }
                return answer;
            }
            case "d2md_syvavia_select_time_sale_list": {
                Answer answer = new Answer("nApplyPlaceType", "nMenuItem", "nDiscountCharge", "nHotDiscountCharge", "sStartTime", "sEndTime", "bSetOrderSale");
                for (List<String> r : rows("time_sale")) {
                    if (num(r, 0) == 0 || num(r, 0) == id) answer.row(r.get(1), r.get(2), r.get(3), r.get(4), r.get(5), r.get(6), r.get(7));
                }
                return answer;
            }
            case "d2md_syvavia_is_cancel_able_4": {
                // OUT: the payment to cancel (the order's own number here) and its pay type (0 card);
                // sOutput: why it can't be cancelled, "" when it can
                Order order = orders.get(id);
                Answer answer = new Answer("sOutput");
                if (order == null || order.date.isEmpty()) return answer.row("주문 정보를 찾을 수 없습니다").out("0", "0");
                if (order.state > 0) return answer.row("이미 제조가 시작된 주문은 취소할 수 없습니다").out("0", "0");
                return answer.row("").out(String.valueOf(id), "0");
            }
            case "bana_app_nice_card_payment_cancel": {
                // IN: the payment, the order, the reason; OUT 0: "" once cancelled, else why not
                int orderId = Integer.parseInt(in.get(1).trim());
                Order order = orders.get(orderId);
                if (order == null || id != orderId) return new Answer("nResult").out("결제 정보가 없습니다");
                if (order.state > 0) return new Answer("nResult").out("이미 제조가 시작된 주문은 취소할 수 없습니다");
                paymentCancelled.put(orderId, order); // Kept for the order's cancel (bana_app_update_rcp_cancel_customer_1)
                cancelledOrders.add(orderId);
                return new Answer("nResult").out("");
            }
            case "d2md_syvavia_update_rcp_cancel_customer_fail": {
                if (!orders.containsKey(id)) return reject(new Answer("nResult"), "주문 정보를 찾을 수 없습니다");
                cancelFailedOrders.add(id);
                return new Answer("nResult").row(1);
            }
            case "bana_app_is_show_promote_1": {
                int shown = 0;
                for (List<String> r : rows("promotion")) if (num(r, 0) == id) shown = num(r, 1);
                return new Answer("nResult").out(String.valueOf(shown));
            }
            case "bana_app_menu_package_select": {
                // the package of a menu (table menu_package); a menu without one is refused
                for (List<String> r : rows("menu_package")) {
                    if (num(r, 0) == id) return new Answer("nMenuItem", "sPackageItem", "nPackageCnt", "nSaleType", "nDiscount", "sEtc").row(id, r.get(1), r.get(2), r.get(3), r.get(4), r.get(5));
                }
                return reject(new Answer("nResult"), "패키지 메뉴가 아닙니다");
            }
            case "bana_app_delivery_api_cancel_select_1": {
                // the agency of the order's delivery (table delivery): OUT 1 its kind (1 barogo, 2 vroong,
                // 3 baedalyo), the row its cancel address (the query-API stand-in's path), key, store and order codes
                for (List<String> r : rows("delivery")) {
                    if (num(r, 1) != id) continue;
                    String agency = r.get(0).trim();
                    int kind = agency.equals("barogo") ? 1 : agency.equals("vroong") ? 2 : 3;
                    Order order = orders.get(id);
                    return new Answer("url", "key", "storeCode", "orderCode").row("/" + agency + "/cancel", "standin-" + agency, order == null ? 0 : order.fcode, id).out("0", String.valueOf(kind));
                }
                return new Answer("sError").row("배달 정보가 없습니다").out("0", "0");
            }
            case "bana_app_release_coupon_request": {
                // a menu's release coupons (table release_coupon: menu id, left, the member holds one): the
                // member gets one while some are left
                for (List<String> r : rows("release_coupon")) {
                    if (num(r, 0) != id) continue;
                    if (num(r, 2) == 0 && num(r, 1) > 0) { r.set(1, String.valueOf(num(r, 1) - 1)); r.set(2, "1"); }
                    return new Answer("release_coupon_my", "release_coupon_all_count").row(r.get(2).trim(), r.get(1).trim());
                }
                return new Answer("release_coupon_my", "release_coupon_all_count").row(0, 0);
            }
            case "bana_app_menu_like_update": {
                // the member's like of a menu switches (table menu_like: menu id, likes, the member's 1/0)
                List<List<String>> likes = tables.computeIfAbsent("menu_like", t -> new ArrayList<>());
                List<String> like = null;
                for (List<String> r : likes) if (num(r, 0) == id) like = r;
                if (like == null) { like = new ArrayList<>(Arrays.asList(String.valueOf(id), "0", "0")); likes.add(like); }
                boolean mine = num(like, 2) == 0;
                like.set(1, String.valueOf(num(like, 1) + (mine ? 1 : -1)));
                like.set(2, mine ? "1" : "0");
                return new Answer("my_like", "like_count", "like_count_string").row(like.get(2), like.get(1), String.format("%,d", num(like, 1)));
            }
            case "bana_app_menu_filter_select_item": {
                // IN 0 the count of chosen features, IN 1.. their names: the menus that have every one
                // (table menu_filter_item: filter, menu id)
                java.util.Set<Integer> menus = null;
                for (int i = 1; i <= Math.min(id, in.size() - 1); i++) {
                    java.util.Set<Integer> having = new java.util.LinkedHashSet<>();
                    for (List<String> r : rows("menu_filter_item")) if (r.get(0).trim().equals(in.get(i).trim())) having.add(num(r, 1));
                    if (menus == null) menus = having; else menus.retainAll(having);
                }
                Answer answer = new Answer("menu_item");
                if (menus != null) for (int menu : menus) answer.row(menu);
                return answer;
            }
            case "bana_menu_filter_select": {
                // the menu filters of a store (table menu_filter; fcode 0 = every store)
                Answer answer = new Answer("filter");
                for (List<String> r : rows("menu_filter")) if (num(r, 0) == 0 || num(r, 0) == id) answer.row(r.get(1));
                return answer;
            }
            case "bana_app_plus_event_list": {
                Answer answer = new Answer("event_id", "apply_menu_item", "service_cnt", "event_cnt", "alt_title", "alt_msg", "delivery_flag");
                for (List<String> r : rows("plus_event")) {
                    if (num(r, 0) == 0 || num(r, 0) == id) answer.row(r.get(1), r.get(2), r.get(3), r.get(4), r.get(5), r.get(6), r.get(7));
                }
                return answer;
            }
            default: {
                // bana_fran_coupon_able_delete: the member's coupon leaves the usable ones
                if (coupons.remove(id) == null) return reject(new Answer("nResult"), "쿠폰 정보를 찾을 수 없습니다");
                return new Answer("nResult").row(1);
            }
        }
    }
}
