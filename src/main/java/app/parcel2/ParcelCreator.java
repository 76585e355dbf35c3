/*
 * Turns Android Parcel data back into objects: an integer type picks one of thirty classes, where
 * each value from 0 through 28 names its own class and any other value builds WorkerLog. Most map,
 * sign-in and result types use a tagged layout: createFromParcel reads an object header that
 * yields an end position, then loops over field headers, keeps known field ids, skips unknown ones
 * and checks the end. The payment, order and worker types are read as plain fields in a fixed
 * order, or handed to constructors that take the Parcel. writeToParcel is the writer for the
 * tagged SignInOptions layout that type 4 reads back.
 */
package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import com.cylador.foodproapp.syvavia.data.nice.NiceGiftPayment;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.data.payment.EncryptedCreditCard;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.data.rcp.LiveState;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.binding.adapters.ParcelReader;
import app.binding.adapters.ParcelWriter;
import app.binding.adapters.TriState;
import app.common.ActionResult;
import app.common.Flag;
import app.delegate.ConnectionHandler;
import app.dynamic.WrappedObject;
import app.dynamic.WrapperUtils;
import app.maps.MarkerSettings;
import app.results.IntentHolder;
import app.results.PlayerState;
import app.results.TimerState;
import app.savedstate.ParcelHolder;
import app.session.Session;
import app.util.NullChecks;
import app.worker.WorkerConfig;
import app.worker.WorkerError;
import app.worker.WorkerInfo;
import app.worker.WorkerLog;
import app.worker.WorkerResult;

/**
 * Each instance holds nothing but its type, and both createFromParcel and newArray switch on it on
 * every call. The two switches must map every type number to the same class, or the array from
 * newArray cannot hold the object createFromParcel built: a store of the wrong class into such an
 * array throws ArrayStoreException.
 */
public final class ParcelCreator implements Parcelable.Creator {
    // Selects which class this creator builds.
    public final int type;

    /**
     * The value is not range-checked, so any number outside 0 to 28, for example 40 or -1, gives a
     * creator that reads and allocates WorkerLog.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes the tagged form that case 4 of createFromParcel reads. The field ids used here, and
     * what each one holds, must stay the same as in that case, or a written SignInOptions comes
     * back with its values in the wrong fields or left at their defaults.
     */
    public static void writeToParcel(SignInOptions options, Parcel out, int flags) {
        // The position returned here must be passed to finishObjectHeader after the last field, so
        // the object header can be closed around everything written in between.
        int start = ParcelWriter.beginObjectHeader(20293, out);
        int sessionId = options.sessionId;
        // Each int field is written as a field header carrying its id and a length of 4, then the
        // int itself, the same length that the reader checks for a nullable int in case 5.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(sessionId);
        int signInMode = options.signInMode;
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(signInMode);
        int clientVersion = options.clientVersion;
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(clientVersion);
        // The helper calls below take the field id as an argument and write their own field
        // headers, so the only order rule is that they come between the begin and finish calls.
        ParcelWriter.writeString(out, 4, options.serverClientId);
        ParcelWriter.writeIBinder(out, 5, options.service);
        ParcelWriter.writeTypedArray(out, 6, options.scopes, flags);
        ParcelWriter.writeBundle(out, 7, options.extras);
        ParcelWriter.writeParcelable(out, 8, options.account, flags);
        // The ids jump from 8 to 10, so no field 9 is written; the reader in case 4 has no case
        // for 9 either and would skip one through skipUnknownField.
        ParcelWriter.writeTypedArray(out, 10, options.defaultFlags, flags);
        ParcelWriter.writeTypedArray(out, 11, options.apiFlags, flags);
        // Booleans travel as an int field holding 1 for true and 0 for false, and case 4 reads
        // them back with ParcelReader.readBoolean.
        int forceResolveAccount = options.forceResolveAccount ? 1 : 0;
        ParcelWriter.writeHeader(out, 12, 4);
        out.writeInt(forceResolveAccount);
        int clientMode = options.clientMode;
        ParcelWriter.writeHeader(out, 13, 4);
        out.writeInt(clientMode);
        int isolated = options.isolated ? 1 : 0;
        ParcelWriter.writeHeader(out, 14, 4);
        out.writeInt(isolated);
        ParcelWriter.writeString(out, 15, options.proxyApi);
        // This must be the last write, since it closes the object opened by beginObjectHeader at
        // start; a field written after it would fall outside the object that the reader bounds by
        // its end position.
        ParcelWriter.finishObjectHeader(start, out);
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.type) {
            case 0: {
                // validateObjectHeader reads the object header and returns the end position of the
                // object; the loop below stops once the data position reaches it.
                int end = ParcelReader.validateObjectHeader(in);
                IBinder binder = null;
                ActionResult actionResult = null;
                boolean saveDefault = false;
                boolean crossClient = false;
                int version = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Casting the header int to char keeps only its low 16 bits, so those bits
                    // alone give the field id: a header whose low 16 bits equal 3 is treated as
                    // field 3, whatever its upper bits hold.
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(header, in);
                    } else if (field == 2) {
                        binder = ParcelReader.readIBinder(header, in);
                    } else if (field == 3) {
                        actionResult = (ActionResult) ParcelReader.createParcelable(in, header, ActionResult.CREATOR);
                    } else if (field == 4) {
                        saveDefault = ParcelReader.readBoolean(header, in);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        crossClient = ParcelReader.readBoolean(header, in);
                    }
                }
                // After the loop, ensureAtEnd compares the data position with end, so a field that
                // read past the object's end is caught here instead of corrupting the reads that
                // come after.
                ParcelReader.ensureAtEnd(end, in);
                // A field missing from the parcel keeps its starting value, so an empty object
                // gives version 0, null binder and result, and both flags false.
                return new ServiceSession(version, binder, actionResult, saveDefault, crossClient);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(in);
                int version = 0;
                int batchPeriod = 0;
                int maxBatchSize = 0;
                boolean invocationsEnabled = false;
                boolean timingEnabled = false;
                // Same loop shape as case 0; fields 1 to 5 line up with the constructor arguments
                // in order.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(header, in);
                    } else if (field == 2) {
                        invocationsEnabled = ParcelReader.readBoolean(header, in);
                    } else if (field == 3) {
                        timingEnabled = ParcelReader.readBoolean(header, in);
                    } else if (field == 4) {
                        batchPeriod = ParcelReader.readInt(header, in);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        maxBatchSize = ParcelReader.readInt(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new StreamConfig(version, invocationsEnabled, timingEnabled, batchPeriod, maxBatchSize);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(in);
                int status = 0;
                ConnectionRequest connectionRequest = null;
                Bundle extras = null;
                Flag[] flags = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field ids here are not in constructor order: 1 is the extras bundle, 2
                        // the flags, 3 the status and 4 the nested request.
                        extras = ParcelReader.createBundle(header, in);
                    } else if (field == 2) {
                        flags = (Flag[]) ParcelReader.createTypedArray(in, header, Flag.CREATOR);
                    } else if (field == 3) {
                        status = ParcelReader.readInt(header, in);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        connectionRequest = (ConnectionRequest) ParcelReader.createParcelable(in, header, ConnectionRequest.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // The response is made with the no-argument constructor and filled only after the
                // whole object has been read, so it is never seen half decoded.
                ServiceResponse serviceResponse = new ServiceResponse();
                serviceResponse.extras = extras;
                serviceResponse.flags = flags;
                serviceResponse.status = status;
                serviceResponse.connectionRequest = connectionRequest;
                return serviceResponse;
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(in);
                StreamConfig streamConfig = null;
                int[] includedMethods = null;
                int[] excludedMethods = null;
                boolean invocationsEnabled = false;
                boolean timingEnabled = false;
                int maxCalls = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Using a switch on the 16-bit field id instead of an if chain; the default
                    // branch handles skipping just as the final else does in the earlier cases.
                    switch ((char) header) {
                        case 1:
                            streamConfig = (StreamConfig) ParcelReader.createParcelable(in, header, StreamConfig.CREATOR);
                            break;
                        case 2:
                            invocationsEnabled = ParcelReader.readBoolean(header, in);
                            break;
                        case 3:
                            timingEnabled = ParcelReader.readBoolean(header, in);
                            break;
                        case 4: {
                            // Int-array fields are length-prefixed: readSize returns the byte
                            // length of the field, and dataPosition is noted before the array is
                            // read.
                            int size = ParcelReader.readSize(header, in);
                            int dataPosition = in.dataPosition();
                            // A size of 0 stands for a null array, so no bytes are consumed and
                            // includedMethods stays null instead of becoming an empty array.
                            if (size == 0) {
                                includedMethods = null;
                            } else {
                                includedMethods = in.createIntArray();
                                // After createIntArray the position is set to the start plus the
                                // declared size, so the next header is read from the field's
                                // stated end, however many bytes createIntArray itself used.
                                in.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 5:
                            maxCalls = ParcelReader.readInt(header, in);
                            break;
                        case 6: {
                            int size = ParcelReader.readSize(header, in);
                            int dataPosition = in.dataPosition();
                            if (size == 0) {
                                excludedMethods = null;
                            } else {
                                // Same handling as field 4, for the excluded list.
                                excludedMethods = in.createIntArray();
                                in.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Arguments follow field ids 1 to 6 in order, so fields 4 and 6, both int arrays,
                // cannot be confused as long as the ids stay fixed.
                return new ConnectionRequest(streamConfig, invocationsEnabled, timingEnabled, includedMethods, maxCalls, excludedMethods);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(in);
                // Defaults apply when a field is absent: an empty Bundle for field 7, the class's
                // default scope array for field 6 and its default flag array for fields 10 and 11.
                Bundle bundle = new Bundle();
                Scope[] clientRequestedAccounts = SignInOptions.DEFAULT_SCOPES;
                Flag[] clientVersionStrings = SignInOptions.DEFAULT_FLAGS;
                String serverClientId = null;
                IBinder service = null;
                Account account = null;
                String proxyApi = null;
                int sessionId = 0;
                int signInMode = 0;
                int clientVersion = 0;
                boolean forceResolveAccount = false;
                int clientMode = 0;
                boolean isolated = false;
                // apiFlags starts from the same DEFAULT_FLAGS array that clientVersionStrings
                // starts from, so a parcel without fields 10 and 11 passes the one shared default
                // array for both.
                Flag[] apiFlags = clientVersionStrings;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            sessionId = ParcelReader.readInt(header, in);
                            break;
                        case 2:
                            signInMode = ParcelReader.readInt(header, in);
                            break;
                        case 3:
                            clientVersion = ParcelReader.readInt(header, in);
                            break;
                        case 4:
                            serverClientId = ParcelReader.createString(header, in);
                            break;
                        case 5:
                            service = ParcelReader.readIBinder(header, in);
                            break;
                        case 6:
                            clientRequestedAccounts = (Scope[]) ParcelReader.createTypedArray(in, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.createBundle(header, in);
                            break;
                        // The char literals are small field ids: the backspace escape is 8, tab 9,
                        // newline 10, form feed 12 and carriage return 13.
                        case '\b':
                            account = (Account) ParcelReader.createParcelable(in, header, Account.CREATOR);
                            break;
                        // There is no case for field 9, so one would go to the default branch and
                        // be skipped, matching writeToParcel, which never writes it.
                        case '\n':
                            clientVersionStrings = (Flag[]) ParcelReader.createTypedArray(in, header, Flag.CREATOR);
                            break;
                        case 11:
                            apiFlags = (Flag[]) ParcelReader.createTypedArray(in, header, Flag.CREATOR);
                            break;
                        case '\f':
                            forceResolveAccount = ParcelReader.readBoolean(header, in);
                            break;
                        case '\r':
                            clientMode = ParcelReader.readInt(header, in);
                            break;
                        case 14:
                            isolated = ParcelReader.readBoolean(header, in);
                            break;
                        case 15:
                            proxyApi = ParcelReader.createString(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Argument order is the writer's field order, 1 to 8 and then 10 to 15, so a
                // SignInOptions written by writeToParcel and read here gets each value back in the
                // same place.
                return new SignInOptions(sessionId, signInMode, clientVersion, serverClientId, service, clientRequestedAccounts, bundle, account, clientVersionStrings, apiFlags, forceResolveAccount, clientMode, isolated, proxyApi);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(in);
                Float minZoom = null;
                Float maxZoom = null;
                LatLngBounds cameraBounds = null;
                Integer backgroundColor = null;
                String mapId = null;
                // The tri-state settings start at -1, so a setting absent from the parcel reaches
                // TriState.toBoolean as -1, a value distinct from any byte the parcel supplies for
                // that setting.
                byte zOrderOnTop = -1;
                byte useViewLifecycle = -1;
                byte zoomControls = -1;
                byte compass = -1;
                byte scrollGestures = -1;
                byte zoomGestures = -1;
                byte tiltGestures = -1;
                byte rotateGestures = -1;
                byte liteMode = -1;
                byte mapToolbar = -1;
                byte ambient = -1;
                byte scrollDuringRotateOrZoom = -1;
                // mapType and colorScheme default to 0 when their fields are absent; the float,
                // bounds, colour and id fields default to null.
                int mapType = 0;
                CameraPosition cameraPosition = null;
                int colorScheme = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        // Field ids 1, 13 and 22 have no case here and are skipped like any other
                        // unknown id.
                        case 2:
                            zOrderOnTop = ParcelReader.readByte(header, in);
                            break;
                        case 3:
                            useViewLifecycle = ParcelReader.readByte(header, in);
                            break;
                        case 4:
                            mapType = ParcelReader.readInt(header, in);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) ParcelReader.createParcelable(in, header, CameraPosition.CREATOR);
                            break;
                        case 6:
                            zoomControls = ParcelReader.readByte(header, in);
                            break;
                        case 7:
                            compass = ParcelReader.readByte(header, in);
                            break;
                        case '\b':
                            scrollGestures = ParcelReader.readByte(header, in);
                            break;
                        // The tab escape is field 9, the zoom-gesture setting.
                        case '\t':
                            zoomGestures = ParcelReader.readByte(header, in);
                            break;
                        case '\n':
                            tiltGestures = ParcelReader.readByte(header, in);
                            break;
                        case 11:
                            rotateGestures = ParcelReader.readByte(header, in);
                            break;
                        case '\f':
                            liteMode = ParcelReader.readByte(header, in);
                            break;
                        case 14:
                            mapToolbar = ParcelReader.readByte(header, in);
                            break;
                        case 15:
                            ambient = ParcelReader.readByte(header, in);
                            break;
                        case 16:
                            minZoom = ParcelReader.readFloatObject(header, in);
                            break;
                        case 17:
                            maxZoom = ParcelReader.readFloatObject(header, in);
                            break;
                        case 18:
                            cameraBounds = (LatLngBounds) ParcelReader.createParcelable(in, header, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            scrollDuringRotateOrZoom = ParcelReader.readByte(header, in);
                            break;
                        // A nullable int field: readSize gives the declared byte length, 0 means
                        // null, and any other length is checked before a single int is read.
                        case 20: {
                            int size = ParcelReader.readSize(header, in);
                            if (size == 0) {
                                backgroundColor = null;
                            } else {
                                // checkSize compares the declared size with the 4 bytes of an int
                                // before reading it, so a field of a different length is caught
                                // here instead of being read as an int.
                                ParcelReader.checkSize(in, size, 4);
                                backgroundColor = Integer.valueOf(in.readInt());
                            }
                            break;
                        }
                        case 21:
                            mapId = ParcelReader.createString(header, in);
                            break;
                        case 23:
                            colorScheme = ParcelReader.readInt(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // The options object is built and filled only after ensureAtEnd, so decoding
                // failures never produce a partly filled object.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                googleMapOptions.c = -1;
                googleMapOptions.n = null;
                googleMapOptions.o = null;
                googleMapOptions.p = null;
                googleMapOptions.r = null;
                googleMapOptions.s = null;
                // Each tri-state byte is converted by TriState.toBoolean here; the plain int,
                // float, bounds, camera and string values are assigned as read.
                googleMapOptions.a = TriState.toBoolean(zOrderOnTop);
                googleMapOptions.b = TriState.toBoolean(useViewLifecycle);
                googleMapOptions.c = mapType;
                googleMapOptions.d = cameraPosition;
                googleMapOptions.e = TriState.toBoolean(zoomControls);
                googleMapOptions.f = TriState.toBoolean(compass);
                googleMapOptions.g = TriState.toBoolean(scrollGestures);
                googleMapOptions.h = TriState.toBoolean(zoomGestures);
                googleMapOptions.i = TriState.toBoolean(tiltGestures);
                googleMapOptions.j = TriState.toBoolean(rotateGestures);
                googleMapOptions.k = TriState.toBoolean(liteMode);
                googleMapOptions.l = TriState.toBoolean(mapToolbar);
                googleMapOptions.m = TriState.toBoolean(ambient);
                googleMapOptions.n = minZoom;
                googleMapOptions.o = maxZoom;
                googleMapOptions.p = cameraBounds;
                googleMapOptions.q = TriState.toBoolean(scrollDuringRotateOrZoom);
                googleMapOptions.r = backgroundColor;
                googleMapOptions.s = mapId;
                googleMapOptions.t = colorScheme;
                return googleMapOptions;
            }
            case 6: {
                // The ParcelHolder constructor reads from the parcel first, and only then is the
                // int read into value, so this order must match the order the writer used.
                ParcelHolder parcelHolder = new ParcelHolder(in);
                parcelHolder.value = in.readInt();
                return parcelHolder;
            }
            case 7:
                NullChecks.requireParameter("parcel", in);
                // Java evaluates constructor arguments left to right, so the parcel is read as
                // three ints then one string; reordering arguments changes the wire order.
                return new NiceGiftPayment(in.readInt(), in.readInt(), in.readInt(), in.readString());
            case 8:
                NullChecks.requireParameter("parcel", in);
                // Eleven strings are read in a row, each becoming the next constructor argument;
                // there are no field ids, so the count and order must match the writer exactly.
                return new NiceIdentification(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 9:
                NullChecks.requireParameter("parcel", in);
                return new Business(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            case 10:
                NullChecks.requireParameter("parcel", in);
                // After two ints and four strings the nested Business is decoded in place by its
                // own CREATOR, so its bytes must follow directly in the parcel.
                return new CashReceipt(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), Business.CREATOR.createFromParcel(in));
            case 11:
                NullChecks.requireParameter("parcel", in);
                // Plain sequential layout: int, five strings, int.
                return new CreditCard(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
            case 12:
                NullChecks.requireParameter("parcel", in);
                // Plain sequential layout: string, int, five strings, int.
                return new EncryptedCreditCard(in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
            case 13:
                NullChecks.requireParameter("parcel", in);
                // Plain sequential layout: int, string, then five ints.
                return new WithdrawInfo(in.readInt(), in.readString(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
            case 14: {
                int end = ParcelReader.validateObjectHeader(in);
                LatLng latLng = null;
                float bearing = 0.0f;
                float zoom = 0.0f;
                float tilt = 0.0f;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    // Field 2 is the target position, 3 zoom, 4 tilt and 5 bearing, while the
                    // constructor takes them as position, zoom, tilt, bearing.
                    if (field == 2) {
                        latLng = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                    } else if (field == 3) {
                        zoom = ParcelReader.readFloat(header, in);
                    } else if (field == 4) {
                        tilt = ParcelReader.readFloat(header, in);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        bearing = ParcelReader.readFloat(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // Absent numeric fields give 0.0f, and an absent position gives a null target.
                return new CameraPosition(latLng, zoom, tilt, bearing);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(in);
                LatLng southwest = null;
                LatLng northeast = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    // Field 2 is the southwest corner and field 3 the northeast; either stays null
                    // when absent and goes to the constructor as such.
                    if (field == 2) {
                        southwest = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        northeast = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new LatLngBounds(southwest, northeast);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(in);
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    // Field 2 is latitude and field 3 longitude, both read as doubles; an empty
                    // object gives the point 0.0, 0.0.
                    if (field == 2) {
                        latitude = ParcelReader.readDouble(header, in);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        longitude = ParcelReader.readDouble(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new LatLng(latitude, longitude);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean draggable = false;
                boolean visible = false;
                boolean flat = false;
                int displayMode = 0;
                int collisionMode = 0;
                // Most marker values default to 0 or false when absent, except alpha at 1.0f and
                // infoWindowAnchorU at 0.5f.
                float alpha = 1.0f;
                float infoWindowAnchorU = 0.5f;
                LatLng position = null;
                String title = null;
                String snippet = null;
                IBinder iconBinder = null;
                float anchorU = 0.0f;
                float anchorV = 0.0f;
                IBinder viewBinder = null;
                float rotation = 0.0f;
                float infoWindowAnchorV = 0.0f;
                float zIndex = 0.0f;
                String description = null;
                float elevation = 0.0f;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            position = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
                            break;
                        case 3:
                            title = ParcelReader.createString(header, in);
                            break;
                        case 4:
                            snippet = ParcelReader.createString(header, in);
                            break;
                        case 5:
                            iconBinder = ParcelReader.readIBinder(header, in);
                            break;
                        case 6:
                            anchorU = ParcelReader.readFloat(header, in);
                            break;
                        case 7:
                            anchorV = ParcelReader.readFloat(header, in);
                            break;
                        case '\b':
                            draggable = ParcelReader.readBoolean(header, in);
                            break;
                        case '\t':
                            visible = ParcelReader.readBoolean(header, in);
                            break;
                        case '\n':
                            flat = ParcelReader.readBoolean(header, in);
                            break;
                        case 11:
                            rotation = ParcelReader.readFloat(header, in);
                            break;
                        case '\f':
                            infoWindowAnchorU = ParcelReader.readFloat(header, in);
                            break;
                        case '\r':
                            infoWindowAnchorV = ParcelReader.readFloat(header, in);
                            break;
                        case 14:
                            alpha = ParcelReader.readFloat(header, in);
                            break;
                        case 15:
                            zIndex = ParcelReader.readFloat(header, in);
                            break;
                        // There is no case for field 16 nor for field 1; both would be skipped.
                        case 17:
                            displayMode = ParcelReader.readInt(header, in);
                            break;
                        case 18:
                            viewBinder = ParcelReader.readIBinder(header, in);
                            break;
                        case 19:
                            collisionMode = ParcelReader.readInt(header, in);
                            break;
                        case 20:
                            description = ParcelReader.createString(header, in);
                            break;
                        case 21:
                            elevation = ParcelReader.readFloat(header, in);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, in);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                // These presets are all replaced by the decoded locals below, so the final values
                // come from the local defaults: a parcel with no field 6 ends with anchorU 0.0f,
                // and one with no field 9 ends with visible false.
                MarkerSettings markerSettings = new MarkerSettings(0);
                markerSettings.anchorU = 0.5f;
                markerSettings.anchorV = 1.0f;
                markerSettings.visible = true;
                markerSettings.flat = false;
                markerSettings.rotation = 0.0f;
                markerSettings.infoWindowAnchorU = 0.5f;
                markerSettings.infoWindowAnchorV = 0.0f;
                markerSettings.alpha = 1.0f;
                markerSettings.displayMode = 0;
                markerSettings.position = position;
                markerSettings.title = title;
                markerSettings.snippet = snippet;
                // A null icon binder leaves icon null; otherwise the binder is turned into a
                // WrappedObject by WrapperUtils.asInterface and held in a ConnectionHandler.
                if (iconBinder == null) {
                    markerSettings.icon = null;
                } else {
                    WrappedObject icon = WrapperUtils.asInterface(iconBinder);
                    markerSettings.icon = new ConnectionHandler(icon);
                }
                markerSettings.anchorU = anchorU;
                markerSettings.anchorV = anchorV;
                markerSettings.draggable = draggable;
                markerSettings.visible = visible;
                markerSettings.flat = flat;
                markerSettings.rotation = rotation;
                markerSettings.infoWindowAnchorU = infoWindowAnchorU;
                markerSettings.infoWindowAnchorV = infoWindowAnchorV;
                markerSettings.alpha = alpha;
                markerSettings.zIndex = zIndex;
                markerSettings.collisionMode = collisionMode;
                markerSettings.displayMode = displayMode;
                // asInterface is called even when viewBinder is null; only a non-null
                // WrappedObject is unwrapped and cast to View, so a result of another type would
                // throw ClassCastException here.
                WrappedObject view = WrapperUtils.asInterface(viewBinder);
                markerSettings.iconView = view == null ? null : (View) WrapperUtils.unwrap(view);
                markerSettings.description = description;
                markerSettings.elevation = elevation;
                return markerSettings;
            }
            case 18:
                NullChecks.requireParameter("parcel", in);
                // Plain sequential layout: int, string, int, int.
                return new LiveState(in.readInt(), in.readString(), in.readInt(), in.readInt());
            case 19: {
                NullChecks.requireParameter("parcel", in);
                // The count prefix comes first, then count pairs of a long key and a string value;
                // a LinkedHashMap keeps the pairs in the order they were read.
                int count = in.readInt();
                // A negative count throws IllegalArgumentException from the LinkedHashMap
                // constructor before the loop starts; the loop compares with != and so relies on
                // this.
                LinkedHashMap linkedHashMap = new LinkedHashMap(count);
                for (int index = 0; index != count; index++) {
                    linkedHashMap.put(Long.valueOf(in.readLong()), in.readString());
                }
                // The name and message strings sit between the map and the discount list, so they
                // must be read at exactly this point.
                String name = in.readString();
                String message = in.readString();
                int discountCount = in.readInt();
                // Same prefix pattern as the map: a count, then that many PointDiscount objects,
                // each decoded in turn by its own CREATOR; a negative count throws
                // IllegalArgumentException from the ArrayList constructor.
                ArrayList discounts = new ArrayList(discountCount);
                for (int index = 0; index != discountCount; index++) {
                    discounts.add(PointDiscount.CREATOR.createFromParcel(in));
                }
                // The two string lists are read last, in argument order, after the map, strings
                // and discounts already taken above.
                return new RcpBenefit(linkedHashMap, name, message, discounts, in.createStringArrayList(), in.createStringArrayList());
            }
            case 20:
                NullChecks.requireParameter("parcel", in);
                // Nineteen values read in order; the two booleans travel as ints, where any
                // non-zero value reads as true.
                return new SimpleOrder(in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString());
            case 21: {
                int end = ParcelReader.validateObjectHeader(in);
                int code = 0;
                boolean enabled = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    // For this type field 1 is the enabled flag and field 2 the code, the reverse
                    // of case 23.
                    if (field == 1) {
                        enabled = ParcelReader.readBoolean(header, in);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        code = ParcelReader.readInt(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new PlayerState(code, enabled);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(in);
                PendingIntent pendingIntent = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Only field 1 is kept; every other id is skipped, so an object without field
                    // 1 yields an IntentHolder with a null PendingIntent.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new IntentHolder(pendingIntent);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean enabled = false;
                int code = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    // For this type field 1 is the code and field 2 the enabled flag, the reverse
                    // of case 21, so the two readers cannot be swapped.
                    if (field == 1) {
                        code = ParcelReader.readInt(header, in);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, in);
                    } else {
                        enabled = ParcelReader.readBoolean(header, in);
                    }
                }
                ParcelReader.ensureAtEnd(end, in);
                return new TimerState(code, enabled);
            }
            case 24:
                // Types 24, 25 and 27 hand the parcel straight to the class's constructor, which
                // does all the reading.
                return new Session(in);
            case 25:
                return new WorkerInfo(in);
            case 26:
                // Type 26 checks the parcel through NullChecks before the WorkerResult constructor
                // reads it.
                NullChecks.requireParameter("inParcel", in);
                return new WorkerResult(in);
            case 27:
                return new WorkerConfig(in);
            case 28: {
                NullChecks.requireParameter("parcel", in);
                String value = in.readString();
                // The string is checked with requireNotNull before the int is read, so a null
                // message is handled before construction.
                NullChecks.requireNotNull(value);
                return new WorkerError(value, in.readInt());
            }
            default:
                // Every type not matched above, including any negative value, decodes a WorkerLog
                // from the parcel.
                return new WorkerLog(in);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] objArr;
        // The case numbers and classes here must match the switch in createFromParcel entry for
        // entry.
        switch (this.type) {
            case 0:
                objArr = new ServiceSession[size];
                break;
            case 1:
                objArr = new StreamConfig[size];
                break;
            case 2:
                objArr = new ServiceResponse[size];
                break;
            case 3:
                objArr = new ConnectionRequest[size];
                break;
            case 4:
                objArr = new SignInOptions[size];
                break;
            case 5:
                objArr = new GoogleMapOptions[size];
                break;
            case 6:
                objArr = new ParcelHolder[size];
                break;
            case 7:
                objArr = new NiceGiftPayment[size];
                break;
            case 8:
                objArr = new NiceIdentification[size];
                break;
            case 9:
                objArr = new Business[size];
                break;
            case 10:
                objArr = new CashReceipt[size];
                break;
            case 11:
                objArr = new CreditCard[size];
                break;
            case 12:
                objArr = new EncryptedCreditCard[size];
                break;
            case 13:
                objArr = new WithdrawInfo[size];
                break;
            case 14:
                objArr = new CameraPosition[size];
                break;
            case 15:
                objArr = new LatLngBounds[size];
                break;
            case 16:
                objArr = new LatLng[size];
                break;
            case 17:
                objArr = new MarkerSettings[size];
                break;
            case 18:
                objArr = new LiveState[size];
                break;
            case 19:
                objArr = new RcpBenefit[size];
                break;
            case 20:
                objArr = new SimpleOrder[size];
                break;
            case 21:
                objArr = new PlayerState[size];
                break;
            case 22:
                objArr = new IntentHolder[size];
                break;
            case 23:
                objArr = new TimerState[size];
                break;
            case 24:
                objArr = new Session[size];
                break;
            case 25:
                objArr = new WorkerInfo[size];
                break;
            case 26:
                objArr = new WorkerResult[size];
                break;
            case 27:
                objArr = new WorkerConfig[size];
                break;
            case 28:
                objArr = new WorkerError[size];
                break;
            // Like the default branch of createFromParcel, every unmatched type, including any
            // negative one, gets a WorkerLog array.
            default:
                objArr = new WorkerLog[size];
                break;
        }
        return objArr;
    }
}
