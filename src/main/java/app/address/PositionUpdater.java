/*
 * A two-argument suspend lambda whose kind field picks one of two jobs. Kind 0 hands a menu list
 * to AppRepository.publishMenus. Kind 1 sends a position request through an OrderRepository and
 * turns the reply into a Pair of an output string and HomeCustomData rows. Each constructor fixes
 * kind and the objects that later code casts target and argument back to. create copies those
 * fields into a fresh instance for a new continuation, and invoke runs that instance's body at
 * once. Neither branch contains a suspension point.
 */
package app.address;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Position;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import home.model.HomeCustomType;
import home.model.HomeCustomData;
import app.tlv.TlvBuffer;
import kotlin.jvm.functions.Function2;
import parser.ContentTypeParser;
import app.remote.OrderRepository;
import app.bridge.AppUtils;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;

public final class PositionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the menu branch; any other value reaches the default branch. Only the second
     * constructor sets 1.
     */
    public final int kind;
    /**
     * An AppRepository for kind 0 and an OrderRepository for kind 1. invokeSuspend and create cast
     * it by kind.
     */
    public final Object target;
    /**
     * For kind 0 it is passed through to publishMenus. For kind 1, true reads the row list and
     * leaves the output string empty, while false reads only the output string.
     */
    public final boolean flag;
    /**
     * An ArrayList for kind 0 and a Position for kind 1.
     */
    public final Object argument;

    public PositionUpdater(AppRepository appRepository, boolean z, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.target = appRepository;
        this.flag = z;
        this.argument = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the value handed in is a failed Result. The work below then runs
                // straight through.
                ResultKt.throwOnFailure(obj);
                AppRepository.publishMenus((AppRepository) this.target, this.flag, (ArrayList) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                Position coords2 = (Position) this.argument;
                OrderRepository orderRepository = (OrderRepository) this.target;
                boolean z = this.flag;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Null is the result on every failure path: repository not ready, an exception
                // while building or sending, execute returning false, or an exception while
                // reading rows.
                Pair pair = null;
                TlvBuffer checksumBuilder;
                HashMap field;
                boolean executed;
                try {
                    if (!orderRepository.isFullyReady()) {
                        return pair;
                    }
                    // The converted coordinates from toGeoPosition are the ones written, not the
                    // raw x and y of the Position.
                    Position geoPosition = AppUtils.toGeoPosition(coords2.getX(), coords2.getY());
                    String str5 = "bana_app_bottom_content_item_select_1";
                    LLog.d(str5);
                    // Fields are written in this order: x, y and the flag value as IN, then two
                    // 200-length padded strings as OUT.
                    checksumBuilder = new TlvBuffer(str5);
                    field = checksumBuilder.keyIndex;
                    checksumBuilder.writeIntField(geoPosition.getX(), "IN");
                    checksumBuilder.writeIntField(geoPosition.getY(), "IN");
                    // The flag is sent inverted: true writes 0 and false writes 1.
                    checksumBuilder.writeIntField(!z ? 1 : 0, "IN");
                    checksumBuilder.writeStringField(TlvBuffer.paddedString(200), "OUT");
                    checksumBuilder.writeStringField(TlvBuffer.paddedString(200), "OUT");
                    // A false result here is turned into a null return just below.
                    executed = checksumBuilder.execute(orderRepository.client);
                } catch (Throwable th) {
                    LLog.e(th);
                    return pair;
                }
                if (!executed) {
                    return pair;
                }
                try {
                    String obj2;
                    if (z) {
                        obj2 = "";
                    } else {
                        obj2 = checksumBuilder.getChildString(0);
                    }
                    // Without the flag only the output value is wanted, so the row list stays empty.
                    if (!z) {
                        return new Pair(obj2, CollectionsKt.emptyList());
                    }
                    String str6 = "title";
                    String str7 = "image_url";
                    String str8 = "button";
                    String str9 = "ment6";
                    ArrayList list = new ArrayList<>();
                    // Builds one HomeCustomData per pass while endOfData is false. parseFields is
                    // called after each row is added, and the same keyIndex map is checked on
                    // every pass.
                    while (!checksumBuilder.endOfData) {
                        String str;
                        String str2;
                        String str3;
                        String str4;
                        // Every key follows the same rule: it is read only when keyIndex contains
                        // it, and a missing key or a null value becomes an empty string. Every
                        // string handed to HomeCustomData is therefore non-null.
                        if (field.containsKey("button_action")) {
                            String value = checksumBuilder.getStringByKey("button_action");
                            if (value != null) {
                                str2 = value;
                            } else {
                                str2 = "";
                            }
                        } else {
                            str2 = "";
                        }
                        // The action carries a prefix followed by a separator; the rest is the target code.
                        if (StringsKt.startsWith(str2, "rcp_detail", true)) {
                            if (str2.length() > 11) {
                                // For example, "rcp_detail:A12" has length 14, and substring(11)
                                // gives "A12". An action of 11 characters or fewer gives an empty
                                // code. The prefix match ignores case.
                                str = str2.substring(11);
                            } else {
                                str = "";
                            }
                        } else if (StringsKt.startsWith(str2, "coupon", true)) {
                            // Coupon actions carry no target code.
                            str = "";
                        } else if (StringsKt.startsWith(str2, "rcp_simple", true)) {
                            if (str2.length() > 11) {
                                str = str2.substring(11);
                            } else {
                                str = "";
                            }
                        } else if (StringsKt.startsWith(str2, "rcp_fcode", true)) {
                            if (str2.length() > 10) {
                                // "rcp_fcode" is 9 characters long, so the code starts at index
                                // 10. "rcp_menu" is 8, so its code starts at 9.
                                str = str2.substring(10);
                            } else {
                                str = "";
                            }
                        } else if (StringsKt.startsWith(str2, "rcp_menu", true)) {
                            if (str2.length() > 9) {
                                str = str2.substring(9);
                            } else {
                                str = "";
                            }
                        } else {
                            // Any other action, including an empty one, gives an empty code.
                            str = "";
                        }
                        if (field.containsKey(str6)) {
                            String value2 = checksumBuilder.getStringByKey(str6);
                            if (value2 != null) {
                                str3 = value2;
                            } else {
                                str3 = "";
                            }
                        } else {
                            str3 = "";
                        }
                        // The row type comes from the title value, not from the action.
                        HomeCustomType custom_type = ContentTypeParser.parse(str3);
                        if (field.containsKey(str7)) {
                            String value3 = checksumBuilder.getStringByKey(str7);
                            if (value3 != null) {
                                str4 = value3;
                            } else {
                                str4 = "";
                            }
                        } else {
                            str4 = "";
                        }
                        // str10, and str11 to str13 below, only carry the key names through the
                        // pass. They are put back unchanged at its end.
                        String str10 = str7;
                        // This depends on CustomType declaration order. For ordinals 3, 4 and 6
                        // the image value is joined onto the syvavia_admin_url string resource,
                        // so reordering the enum changes which rows get it.
                        int ordinal = custom_type.ordinal();
                        if (ordinal == 3 || ordinal == 4 || ordinal == 6) {
                            String string = orderRepository.context.getString(R.string.syvavia_admin_url);
                            str4 = OrderRepository.joinUrl(string, str4);
                        }
                        String ment1 = field.containsKey("ment1") ? checksumBuilder.getStringByKey("ment1") : "";
                        if (ment1 == null) {
                            ment1 = "";
                        }
                        String ment2 = field.containsKey("ment2") ? checksumBuilder.getStringByKey("ment2") : "";
                        if (ment2 == null) {
                            ment2 = "";
                        }
                        String ment3 = field.containsKey("ment3") ? checksumBuilder.getStringByKey("ment3") : "";
                        if (ment3 == null) {
                            ment3 = "";
                        }
                        String ment4 = field.containsKey("ment4") ? checksumBuilder.getStringByKey("ment4") : "";
                        if (ment4 == null) {
                            ment4 = "";
                        }
                        String ment5 = field.containsKey("ment5") ? checksumBuilder.getStringByKey("ment5") : "";
                        if (ment5 == null) {
                            ment5 = "";
                        }
                        String m = field.containsKey(str9) ? checksumBuilder.getStringByKey(str9) : "";
                        if (m == null) {
                            m = "";
                        }
                        String str11 = str9;
                        String str12 = str6;
                        String str13 = str8;
                        String str14 = field.containsKey(str13) ? checksumBuilder.getStringByKey(str13) : "";
                        if (str14 == null) {
                            str14 = "";
                        }
                        // The argument order is type, title, ment1 to ment5, ment6, image value,
                        // button, full action, extracted code.
                        list.add(new HomeCustomData(custom_type, str3, ment1, ment2, ment3, ment4, ment5, m, str4, str14, str2, str));
                        checksumBuilder.parseFields();
                        str9 = str11;
                        str6 = str12;
                        str8 = str13;
                        str7 = str10;
                    }
                    // The list is empty when endOfData is already true before the first pass.
                    return new Pair(obj2, list);
                } catch (Throwable th2) {
                    LLog.e(th2);
                    return pair;
                }
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PositionUpdater((AppRepository) this.target, this.flag, (ArrayList) this.argument, continuation);
            default:
                return new PositionUpdater((OrderRepository) this.target, (Position) this.argument, this.flag, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0: {
                PositionUpdater positionUpdater = (PositionUpdater) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // Kind 0 discards the body's result and always returns Unit. The default branch
                // returns whatever the body gives: the Pair or null.
                positionUpdater.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((PositionUpdater) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The kind 1 constructor takes the position before the flag, unlike kind 0, which takes the
     * flag before the list.
     */
    public PositionUpdater(OrderRepository orderRepository, Position position, boolean z, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.target = orderRepository;
        this.argument = position;
        this.flag = z;
    }
}
