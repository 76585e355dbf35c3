/*
 * A single Parcelable.Creator serves many classes: the type code fixed at construction selects, in
 * createFromParcel, which class to rebuild and, in newArray, which array type to allocate. Each
 * branch reads values in exactly the order the matching writer wrote them, so moving one read
 * shifts every later value. Most branches read a flat sequence. Branches 11, 12, 13 and 22 instead
 * walk a header-delimited block of tagged fields through ParcelReader and skip unknown tags. Any
 * code other than 0 through 28 falls through to BooleanHolder in both methods.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.binding.adapters.ParcelReader;
import app.parcel2.ContactInfo;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.common.LoginMessage;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.PendingCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.lantevik.appcomm.OnRecvData;
import com.lantevik.utils.CData;

import layoutstate.ExtendedDataBlock;
import layoutstate.IntArrayHolder;
import layoutstate.SimpleRange;

import location.LocationUpdate;
import location.ProfileInfo;
import location.StatusResult;

import tasks.BatchRecord;
import tasks.ErrorInfo;
import tasks.TaskBatch;
import tasks.TaskConfig;
import tasks.TaskRecord;

import floatstate.FloatHolder;

import valuestate.ValueHolder;

import booleanstate.BooleanHolder;

import flags.Flag;

import oj.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class ParcelableFactory implements Parcelable.Creator {

    /**
     * Both methods switch on this code, so they must map each value to the same class. Negative
     * values and values above 28 select BooleanHolder.
     */
    public final int type;

    public ParcelableFactory(int type) {
        this.type = type;
    }

    /**
     * Rebuilds one object starting at the parcel's current position and consumes the values the
     * matching writer produced. The return type is Object, so callers cast to the class their type
     * code maps to.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            // Branches 0, 1, 15, 16 and 19 pass the whole parcel to the class's constructor, which
            // does all the reading itself.
            case 0:
                return new OneoffTask(parcel);
            case 1:
                return new PendingCallback(parcel);
            case 2:
                // The reads run in the order start, end, openAt, validator, then first day of
                // week. The constructor takes validator before openAt, so keep both orders when
                // editing.
                Month start = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month end = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openAt = (Month) parcel.readParcelable(Month.class.getClassLoader());
                com.google.android.material.datepicker.d_2 validator = (com.google.android.material.datepicker.d_2) parcel.readParcelable(com.google.android.material.datepicker.d_2.class.getClassLoader());
                int firstDayOfWeek = parcel.readInt();
                return new CalendarConstraints(start, end, validator, openAt, firstDayOfWeek);
            case 3:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 4:
                // Java evaluates arguments left to right, so the first int read becomes create's
                // first argument and the second int its second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 5:
                // Fields i, k, l, m and t get starting values here, but each is assigned again
                // from the parcel further down, so the parcel's values are the ones kept.
                dd.b_2 parcelableVectorDrawableCompat = new dd.b_2(0);
                parcelableVectorDrawableCompat.i = 255;
                parcelableVectorDrawableCompat.k = -2;
                parcelableVectorDrawableCompat.l = -2;
                parcelableVectorDrawableCompat.m = -2;
                parcelableVectorDrawableCompat.t = Boolean.TRUE;
                // From here every field is read in the fixed writer order. A Serializable read can
                // yield null, and the Integer, Boolean and Locale casts pass null through
                // unchanged.
                parcelableVectorDrawableCompat.a = parcel.readInt();
                parcelableVectorDrawableCompat.b = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.c = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.d = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.e = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.f = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.g = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.h = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.i = parcel.readInt();
                parcelableVectorDrawableCompat.j = parcel.readString();
                parcelableVectorDrawableCompat.k = parcel.readInt();
                parcelableVectorDrawableCompat.l = parcel.readInt();
                parcelableVectorDrawableCompat.m = parcel.readInt();
                parcelableVectorDrawableCompat.o = parcel.readString();
                parcelableVectorDrawableCompat.p = parcel.readString();
                parcelableVectorDrawableCompat.q = parcel.readInt();
                parcelableVectorDrawableCompat.s = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.u = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.v = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.w = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.x = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.y = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.z = (Integer) parcel.readSerializable();
                // C is read before A and B; the order follows the parcel layout, not the alphabet,
                // so it must not be sorted.
                parcelableVectorDrawableCompat.C = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.A = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.B = (Integer) parcel.readSerializable();
                parcelableVectorDrawableCompat.t = (Boolean) parcel.readSerializable();
                parcelableVectorDrawableCompat.n = (Locale) parcel.readSerializable();
                parcelableVectorDrawableCompat.D = (Boolean) parcel.readSerializable();
                parcelableVectorDrawableCompat.E = (Integer) parcel.readSerializable();
                return parcelableVectorDrawableCompat;
            case 6:
                k_2.f("parcel", parcel);
                int resultCode = parcel.readInt();
                // The result code is read first but passed second. The next int is a presence
                // marker: 0 means no Intent was written and null is used, and any other value
                // means an Intent body follows.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new e.a_2(intent, resultCode);
            case 7:
                k_2.f("inParcel", parcel);
                // The sender is read with IntentSender's class loader and cast. The fill-in Intent
                // can be null when none was written, and two ints follow in constructor argument
                // order.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                k_2.c(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                return new e.i(intentSender, fillInIntent, parcel.readInt(), parcel.readInt());
            case 8:
                SimpleRange simpleRange = new SimpleRange();
                simpleRange.start = parcel.readInt();
                simpleRange.end = parcel.readInt();
                // Booleans travel as ints here and only exactly 1 maps to true, so 0, 2 or -1 all
                // read as false.
                simpleRange.fromEnd = parcel.readInt() == 1;
                return simpleRange;
            case 9:
                IntArrayHolder intArrayHolder = new IntArrayHolder();
                intArrayHolder.position = parcel.readInt();
                intArrayHolder.direction = parcel.readInt();
                intArrayHolder.hasGap = parcel.readInt() == 1;
                // A count of 0 or less means no array follows, and values keeps whatever the
                // constructor left in it. A positive count sizes the array, which readIntArray
                // then fills in place.
                int valueCount = parcel.readInt();
                if (valueCount > 0) {
                    intArrayHolder.values = new int[valueCount];
                    parcel.readIntArray(intArrayHolder.values);
                }
                return intArrayHolder;
            case 10:
                ExtendedDataBlock extendedDataBlock = new ExtendedDataBlock();
                extendedDataBlock.position = parcel.readInt();
                extendedDataBlock.size = parcel.readInt();
                extendedDataBlock.firstLength = parcel.readInt();
                // firstLength doubles as the element count: when it is positive an array of that
                // size is filled, otherwise firstValues is not assigned.
                int firstCount = extendedDataBlock.firstLength;
                if (firstCount > 0) {
                    extendedDataBlock.firstLength = firstCount;
                    extendedDataBlock.firstValues = new int[firstCount];
                    parcel.readIntArray(extendedDataBlock.firstValues);
                }
                // The second count sits after the first array's data, so the first array must be
                // read completely before this int.
                extendedDataBlock.secondLength = parcel.readInt();
                int secondCount = extendedDataBlock.secondLength;
                if (secondCount > 0) {
                    extendedDataBlock.secondValues = new int[secondCount];
                    parcel.readIntArray(extendedDataBlock.secondValues);
                }
                // Three int-encoded flags follow, each true only for 1, and then a list of
                // IntArrayHolder read with that class's loader.
                extendedDataBlock.firstFlag = parcel.readInt() == 1;
                extendedDataBlock.secondFlag = parcel.readInt() == 1;
                extendedDataBlock.thirdFlag = parcel.readInt() == 1;
                extendedDataBlock.holders = parcel.readArrayList(IntArrayHolder.class.getClassLoader());
                return extendedDataBlock;
            case 11:
                // readHeader returns the position where this object's block ends, and the loop
                // reads tagged fields until dataPosition reaches it.
                int locationEnd = ParcelReader.readHeader(parcel);
                LocationRequest locationRequest = null;
                // These are the defaults when a tag is absent: no request, no contacts, all four
                // flags false and a deadline of Long.MAX_VALUE.
                long deadline = Long.MAX_VALUE;
                ArrayList contacts = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (parcel.dataPosition() < locationEnd) {
                    int locationHeader = parcel.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id, so a
                    // header of 0x00040001 yields id 1. The full header is still passed to the
                    // readers.
                    switch ((char) locationHeader) {
                        case 1:
                            locationRequest = (LocationRequest) ParcelReader.readParcelable(parcel, locationHeader, LocationRequest.CREATOR);
                            break;
                        case 5:
                            contacts = ParcelReader.readTypedList(parcel, locationHeader, ContactInfo.CREATOR);
                            break;
                        case 8:
                            firstFlag = ParcelReader.readBoolean(locationHeader, parcel);
                            break;
                        case 9:
                            secondFlag = ParcelReader.readBoolean(locationHeader, parcel);
                            break;
                        case 11:
                            thirdFlag = ParcelReader.readBoolean(locationHeader, parcel);
                            break;
                        case 12:
                            fourthFlag = ParcelReader.readBoolean(locationHeader, parcel);
                            break;
                        case 13:
                            // Field 13 is read only to advance past it; its value is discarded and
                            // never reaches LocationUpdate.
                            ParcelReader.readString(locationHeader, parcel);
                            break;
                        case 14:
                            deadline = ParcelReader.readLong(locationHeader, parcel);
                            break;
                        default:
                            // Unrecognized ids are skipped instead of failing, so a block carrying
                            // extra fields still parses.
                            ParcelReader.skipUnknownField(locationHeader, parcel);
                            break;
                    }
                }
                // This runs once the loop has consumed the block, with the same end position that
                // readHeader returned.
                ParcelReader.finishHeader(locationEnd, parcel);
                return new LocationUpdate(locationRequest, contacts, firstFlag, secondFlag, thirdFlag, fourthFlag, deadline);
            case 12:
                int profileEnd = ParcelReader.readHeader(parcel);
                String firstText = null;
                String secondText = null;
                // Unset fields stay null and profileId stays 0. Ids 2 and 5 have no case and fall
                // to the skip branch.
                int profileId = 0;
                String thirdText = null;
                ArrayList flags = null;
                ProfileInfo nestedProfile = null;
                while (parcel.dataPosition() < profileEnd) {
                    int profileHeader = parcel.readInt();
                    switch ((char) profileHeader) {
                        case 1:
                            profileId = ParcelReader.readInt(profileHeader, parcel);
                            break;
                        case 3:
                            firstText = ParcelReader.readString(profileHeader, parcel);
                            break;
                        case 4:
                            secondText = ParcelReader.readString(profileHeader, parcel);
                            break;
                        case 6:
                            thirdText = ParcelReader.readString(profileHeader, parcel);
                            break;
                        case 7:
                            // Field 7 is decoded through ProfileInfo.CREATOR, so one profile can
                            // carry another nested inside it.
                            nestedProfile = (ProfileInfo) ParcelReader.readParcelable(parcel, profileHeader, ProfileInfo.CREATOR);
                            break;
                        case 8:
                            flags = ParcelReader.readTypedList(parcel, profileHeader, Flag.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(profileHeader, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(profileEnd, parcel);
                return new ProfileInfo(profileId, firstText, secondText, thirdText, flags, nestedProfile);
            case 13:
                int statusEnd = ParcelReader.readHeader(parcel);
                Status status = null;
                while (parcel.dataPosition() < statusEnd) {
                    int statusHeader = parcel.readInt();
                    // Only field 1 is kept and every other id is skipped. If field 1 is absent the
                    // result wraps a null Status, and if it appears twice the later value wins.
                    if ((char) statusHeader != 1) {
                        ParcelReader.skipUnknownField(statusHeader, parcel);
                    } else {
                        status = (Status) ParcelReader.readParcelable(parcel, statusHeader, Status.CREATOR);
                    }
                }
                ParcelReader.finishHeader(statusEnd, parcel);
                return new StatusResult(status);
            case 14:
                k_2.f("parcel", parcel);
                // The layout is four ints, a byte array, then one more int. The trailing int is
                // read inside the constructor call after data, so it becomes the last argument.
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                int thirdValue = parcel.readInt();
                int fourthValue = parcel.readInt();
                byte[] data = parcel.createByteArray();
                OnRecvData onRecvData = new OnRecvData(firstValue, secondValue, thirdValue, fourthValue, data, parcel.readInt());
                return onRecvData;
            case 15:
                return new TaskRecord(parcel);
            case 16:
                return new TaskBatch(parcel);
            case 17:
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.message = parcel.readString();
                errorInfo.code = parcel.readInt();
                return errorInfo;
            case 18:
                BatchRecord batchRecord = new BatchRecord();
                // The label, keys and batches set here are replaced by the reads below. The parcel
                // order is firstNames, secondNames, records, index, label, keys, batches, errors.
                batchRecord.label = null;
                batchRecord.keys = new ArrayList<>();
                batchRecord.batches = new ArrayList<>();
                batchRecord.firstNames = parcel.createStringArrayList();
                batchRecord.secondNames = parcel.createStringArrayList();
                batchRecord.records = parcel.createTypedArray(TaskRecord.CREATOR);
                batchRecord.index = parcel.readInt();
                batchRecord.label = parcel.readString();
                batchRecord.keys = parcel.createStringArrayList();
                batchRecord.batches = parcel.createTypedArrayList(TaskBatch.CREATOR);
                batchRecord.errors = parcel.createTypedArrayList(ErrorInfo.CREATOR);
                return batchRecord;
            case 19:
                return new TaskConfig(parcel);
            case 20:
                FloatHolder floatHolder = new FloatHolder(parcel);
                // FloatHolder's constructor consumes its own part of the parcel first. The float
                // is read last, so the writer must write it last.
                floatHolder.value = parcel.readFloat();
                return floatHolder;
            case 21:
                k_2.f("parcel", parcel);
                int mapSize = parcel.readInt();
                // mapSize counts key/value pairs, and a negative size makes the HashMap
                // constructor throw IllegalArgumentException before the loop runs. For example,
                // size 2 reads key, value, key, value, and a repeated key keeps the later value.
                HashMap<String, String> map = new HashMap<>(mapSize);
                for (int index = 0; index != mapSize; index++) {
                    map.put(parcel.readString(), parcel.readString());
                }
                return new CData(map);
            case 22:
                int accountEnd = ParcelReader.readHeader(parcel);
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                // Absent tags leave the strings, photo and scope list null and expirationTime at
                // 0. Id 1 has no case and is skipped.
                long expirationTime = 0;
                String obfuscatedId = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    switch ((char) accountHeader) {
                        case 2:
                            id = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 3:
                            idToken = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 4:
                            email = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 5:
                            displayName = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelReader.readParcelable(parcel, accountHeader, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 8:
                            expirationTime = ParcelReader.readLong(accountHeader, parcel);
                            break;
                        case 9:
                            obfuscatedId = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 10:
                            grantedScopes = ParcelReader.readTypedList(parcel, accountHeader, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelReader.readString(accountHeader, parcel);
                            break;
                        case 12:
                            familyName = ParcelReader.readString(accountHeader, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(accountHeader, parcel);
                            break;
                    }
                }
                ParcelReader.finishHeader(accountEnd, parcel);
                GoogleSignInAccount googleSignInAccount = new GoogleSignInAccount(id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
                return googleSignInAccount;
            case 23:
                ValueHolder valueHolder = new ValueHolder(parcel);
                // readValue returns whatever value type was written. The Integer cast accepts null
                // but throws ClassCastException for any other non-Integer value.
                valueHolder.value = (Integer) parcel.readValue(ValueHolder.class.getClassLoader());
                return valueHolder;
            case 24:
                k_2.f("parcel", parcel);
                // Position is read first through its own CREATOR, then eight strings.
                // Left-to-right argument evaluation makes the constructor's parameter order the
                // parcel order.
                Address address = new Address(Position.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
                return address;
            case 25:
                k_2.f("parcel", parcel);
                // An int and two strings are read. The fourth argument is always null and consumes
                // nothing from the parcel.
                return new Duration(parcel.readInt(), parcel.readString(), parcel.readString(), null);
            case 26:
                k_2.f("parcel", parcel);
                Login login = new Login(parcel.readInt(), parcel.readInt());
                return login;
            case 27:
                k_2.f("parcel", parcel);
                // The first int becomes true for any nonzero value, unlike the ==1 checks in
                // branches 8 to 10. An int, a string and an int follow.
                LoginMessage loginMessage = new LoginMessage(parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt());
                return loginMessage;
            case 28:
                k_2.f("parcel", parcel);
                // Two ints are read and passed in argument order.
                Position position = new Position(parcel.readInt(), parcel.readInt());
                return position;
            default:
                // This is the fallback for every unlisted type code, including negative ones. The
                // holder's constructor reads first, then one byte where any nonzero value means
                // true.
                BooleanHolder booleanHolder = new BooleanHolder(parcel);
                booleanHolder.value = parcel.readByte() != 0;
                return booleanHolder;
        }
    }

    /**
     * Allocates an empty array whose component type matches the class that createFromParcel builds
     * for the same code, so typed-array reads get a correctly typed array. A negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new OneoffTask[size];
            case 1:
                return new PendingCallback[size];
            case 2:
                return new CalendarConstraints[size];
            case 3:
                return new com.google.android.material.datepicker.d_2[size];
            case 4:
                return new Month[size];
            case 5:
                return new dd.b_2[size];
            case 6:
                return new e.a_2[size];
            case 7:
                return new e.i[size];
            case 8:
                return new SimpleRange[size];
            case 9:
                return new IntArrayHolder[size];
            case 10:
                return new ExtendedDataBlock[size];
            case 11:
                return new LocationUpdate[size];
            case 12:
                return new ProfileInfo[size];
            case 13:
                return new StatusResult[size];
            case 14:
                return new OnRecvData[size];
            case 15:
                return new TaskRecord[size];
            case 16:
                return new TaskBatch[size];
            case 17:
                return new ErrorInfo[size];
            case 18:
                return new BatchRecord[size];
            case 19:
                return new TaskConfig[size];
            case 20:
                return new FloatHolder[size];
            case 21:
                return new CData[size];
            case 22:
                return new GoogleSignInAccount[size];
            case 23:
                return new ValueHolder[size];
            case 24:
                return new Address[size];
            case 25:
                return new Duration[size];
            case 26:
                return new Login[size];
            case 27:
                return new LoginMessage[size];
            case 28:
                return new Position[size];
            default:
                return new BooleanHolder[size];
        }
    }
}
