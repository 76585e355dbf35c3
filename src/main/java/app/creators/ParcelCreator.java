/*
 * Rebuilds objects of 29 different classes from a Parcel. The class is chosen by the int given to
 * the constructor, never by anything read from the stream. createFromParcel switches on that int
 * and decodes in one of two ways. Some classes use a tagged stream: its end comes from
 * ParcelReader.readHeader, and each field is found by the low 16 bits of its header int. Others
 * are read positionally, in a fixed order that must match their writer. newArray uses the same
 * int-to-class mapping, so one instance serves one class for both methods.
 */
package app.creators;

import android.accounts.Account;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.text.TextUtils;

import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.data.event.Schedule;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.membership.CouponDiscount;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.data.menu.ItemRanking;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import app.binding.adapters.ParcelReader;

import app.results.ActionResult;
import app.results.Flag;
import app.results.TimedMessage;

import app.settings.LocationSettingsRequest;
import app.settings.SettingsFlags;
import app.settings.SettingsResult;
import app.settings.SleepPolicy;

import app.crop.CropAlignment;
import app.crop.CropFit;
import app.crop.CropFormat;
import app.crop.CropMode;
import app.crop.CropOptions;
import app.crop.CropRequest;
import app.crop.CropShape;

import app.profile.ProfileInfo;

import app.parcel2.AccountRecord;
import app.parcel2.ContactInfo;
import app.parcel2.ItemList;
import app.parcel2.ReportEntry;
import app.parcel2.SearchHit;

/**
 * The only state is the final type, so one instance can decode any number of parcels. Each class
 * needs an instance built with its own type value.
 */
public final class ParcelCreator implements Parcelable.Creator {
   /**
    * Values 0 through 28 each select a numbered case below. Any other value, negative ones
    * included, falls through to the default branch, which produces AccountRecord.
    */
   public final int type;

   /**
    * No range check happens here. An out-of-range type only shows up later, when the parcel is
    * decoded as AccountRecord.
    */
   public  ParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reads from the parcel's current position, so each branch must consume exactly what its writer
    * produced for any later reads from the same parcel to line up. Every call builds and returns a
    * new object, and nothing is cached between calls.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch(this.type) {
         // Although it is written first, default runs only when type matches none of the numbered
         // labels, because a Java switch checks every case label before default.
         default: {
            // readHeader gives the parcel position where this object's data ends. The loop uses it
            // as its stop bound, and checkEnd receives it afterwards.
            int end = ParcelReader.readHeader(parcel);
            // Each local starts at the value the object gets when its field id never appears in
            // the stream, so a writer may leave out any field. Here that means null or 0.
            Account account = null;
            int field1 = 0;
            int field3 = 0;
            GoogleSignInAccount signInAccount = null;

            // The loop stops only when the position reaches end. Every branch, including the
            // unknown-id one, must therefore move the position forward, or the loop never
            // finishes.
            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // Casting to char keeps only the low 16 bits of the header as the field id, while
               // the whole header is still passed to ParcelReader. For example, a header of
               // 0x00080003 gives field id 3. If an id repeats, the later value overwrites the
               // earlier one.
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     account = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                     break;
                  case 3:
                     field3 = ParcelReader.readInt(header, parcel);
                     break;
                  case 4:
                     signInAccount = (GoogleSignInAccount)ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                     break;
                  default:
                     // Ids this switch does not handle go to skipUnknownField rather than being
                     // rejected here.
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            // Every tagged branch makes this call after its loop and before constructing its
            // object, so no object is built until checkEnd has returned.
            ParcelReader.checkEnd(end, parcel);
            // Here the arguments follow field ids 1, 2, 3, 4. Several later branches pass them in
            // a different order, so check the constructor before reordering anything.
            return new AccountRecord(field1, account, field3, signInAccount);
         }
         case 0:
            oj.k_2.f("parcel", parcel);
            // In the positional format there is no header and there are no field ids, so the reads
            // must mirror the writer one for one. Java evaluates constructor arguments left to
            // right, which makes the argument order the read order. Booleans travel as ints, and
            // any nonzero value, such as 2, becomes true.
            return new Banner(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 1: {
            oj.k_2.f("parcel", parcel);
            // The stream order is value, text, flag, but Token takes text, flag, value. That is
            // why the three values are read into locals in stream order first instead of inline.
            int value = parcel.readInt();
            String text = parcel.readString();
            boolean flag = parcel.readInt() != 0;
            return new Token(text, flag, value);
         }
         case 2:
            oj.k_2.f("parcel", parcel);
            // Uses the same positional rule: one int, then a boolean stored as an int, then four
            // strings.
            return new Schedule(parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 3: {
            int end = ParcelReader.readHeader(parcel);
            // field5 stays null unless the stream carries field 5 with a nonzero size. This lets
            // the object tell an absent number apart from zero.
            Integer field5 = null;
            String message = null;
            PendingIntent pendingIntent = null;
            int field1 = 0;
            int field2 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                     break;
                  case 4:
                     message = ParcelReader.readString(header, parcel);
                     break;
                  case 5:
                     // A zero size gives null. Otherwise checkSize is told to expect 4 bytes, the
                     // size of one int, before the int is read. For example, a size of 4 leads to
                     // one readInt, and the result is boxed into field5.
                     int size = ParcelReader.readSize(header, parcel);
                     if (size == 0) {
                        field5 = null;
                     } else {
                        ParcelReader.checkSize(parcel, size, 4);
                        field5 = parcel.readInt();
                     }
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The constructor order is 1, 2, 3, 4, 5, so a missing field 3 or 4 simply arrives as
            // null.
            return new ActionResult(field1, field2, pendingIntent, message, field5);
         }
         case 4: {
            int end = ParcelReader.readHeader(parcel);
            boolean field4 = false;
            // When field 3 is absent, field3 defaults to -1, not 0. A reader of the object must
            // treat -1 as the absent case.
            long field3 = -1L;
            String field1 = null;
            int field2 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readString(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = ParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = ParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // Flag takes its values in id order: the string, the int, the long, then the boolean.
            return new Flag(field1, field2, field3, field4);
         }
         case 5: {
            int end = ParcelReader.readHeader(parcel);
            String field2 = null;
            boolean field1 = false;
            int field4 = 0;
            int field3 = 0;
            long field5 = -1L;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               // This is the same tag dispatch as the switch form, written as nested ifs. Ids 1 to
               // 5 each pick one reader, and any other id goes to skipUnknownField.
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              ParcelReader.skipUnknownField(header, parcel);
                           } else {
                              field5 = ParcelReader.readLong(header, parcel);
                           }
                        } else {
                           field4 = ParcelReader.readInt(header, parcel);
                        }
                     } else {
                        field3 = ParcelReader.readInt(header, parcel);
                     }
                  } else {
                     field2 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readBoolean(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The constructor order is field3, field4, field5, field2, field1, not id order.
            // Swapping field3 and field4 would still compile, because both are ints.
            return new TimedMessage(field3, field4, field5, field2, field1);
         }
         case 6: {
            int end = ParcelReader.readHeader(parcel);
            String field2 = null;
            int field1 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ParcelReader.skipUnknownField(header, parcel);
                  } else {
                     field2 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // Id 1 gives the int and id 2 gives the string, and both go to Scope in that order.
            // The string is null when field 2 is absent.
            return new Scope(field1, field2);
         }
         case 7: {
            int end = ParcelReader.readHeader(parcel);
            PendingIntent pendingIntent = null;
            String message = null;
            int field1 = 0;
            ActionResult result = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           ParcelReader.skipUnknownField(header, parcel);
                        } else {
                           // Field 4 is a nested object decoded through ActionResult.CREATOR
                           // rather than field by field here. The loop then goes on from wherever
                           // that read leaves the position.
                           result = (ActionResult)ParcelReader.readParcelable(parcel, header, ActionResult.CREATOR);
                        }
                     } else {
                        pendingIntent = (PendingIntent)ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                     }
                  } else {
                     message = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // Status takes its fields in id order 1, 2, 3, 4. message, pendingIntent and result
            // are each null when their field is missing.
            return new Status(field1, message, pendingIntent, result);
         }
         case 8: {
            oj.k_2.f("parcel", parcel);
            Object companion = Coupon.Companion;
            // Reads 32 values in a fixed order. Adding, dropping or reordering one read shifts
            // every later value onto the wrong constructor argument, so any change must be made in
            // the writer too, in the same position.
            return new Coupon(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt()
            );
         }
         case 9:
            oj.k_2.f("parcel", parcel);
            // Reads a string followed by four ints, in the writer's order.
            return new CouponDiscount(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            );
         case 10:
            oj.k_2.f("parcel", parcel);
            // Reads ten values: two ints, a string, four ints, then three strings.
            return new GiftOrderInsert(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            );
         case 11:
            oj.k_2.f("parcel", parcel);
            // The fourth value is a boolean carried as an int, where nonzero means true.
            return new PointDiscount(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
            );
         case 12:
            oj.k_2.f("parcel", parcel);
             // Reads 17 values positionally, mixing ints, strings and one boolean-as-int. The same
             // rule of matching the writer's order applies.
             return new PointLog(
                     parcel.readInt(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readInt(),
                     parcel.readInt(),
                     parcel.readString(),
                     parcel.readInt() != 0,
                     parcel.readInt(),
                     parcel.readInt(),
                     parcel.readInt(),
                     parcel.readString(),
                     parcel.readInt(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString(),
                     parcel.readString()
             );
         case 13: {
            int end = ParcelReader.readHeader(parcel);
            long field3 = 0L;
            SleepPolicy[] policies = null;
            // When fields 1, 2 and 4 are absent they default to 1, 1 and 1000, and field3 defaults
            // to 0.
            int field1 = 1;
            int field2 = 1;
            int field4 = 1000;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = ParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = ParcelReader.readInt(header, parcel);
                     break;
                  case 5:
                     // policies stays null if field 5 is absent. When it is present, each element
                     // is built through SleepPolicy.CREATOR.
                     policies = (SleepPolicy[])ParcelReader.readTypedArray(parcel, header, SleepPolicy.CREATOR);
                     break;
                  case 6:
                     // field 6 is read and discarded
                     ParcelReader.readBoolean(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // field4, read from id 4, is passed first, followed by ids 1, 2, 3 and then the array.
            return new LocationAvailability(field4, field1, field2, field3, policies);
         }
         case 14: {
            int end = ParcelReader.readHeader(parcel);
            // workSource starts as a new empty WorkSource instead of null, so an absent field 16
            // still yields a non-null value.
            WorkSource workSource = new WorkSource();
            boolean field15 = false;
            // Each initializer is the value used when that id is missing. Ids 4 and 14 have no
            // case, so they go to skipUnknownField.
            long field5 = Long.MAX_VALUE;
            long field11 = -1L;
            int field6 = Integer.MAX_VALUE;
            float field7 = 0.0F;
            int field12 = 0;
            int field13 = 0;
            long field8 = 0L;
            long field10 = Long.MAX_VALUE;
            long field3 = 600000L;
            long field2 = 3600000L;
            boolean field9 = false;
            ProfileInfo profileInfo = null;
            // profileInfo is the only object field here that stays null when its id, 17, is
            // absent.
            int field1 = 102;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readLong(header, parcel);
                     break;
                  case 3:
                     field3 = ParcelReader.readLong(header, parcel);
                     break;
                  case 5:
                     field5 = ParcelReader.readLong(header, parcel);
                     break;
                  case 6:
                     field6 = ParcelReader.readInt(header, parcel);
                     break;
                  case 7:
                     field7 = ParcelReader.readFloat(header, parcel);
                     break;
                  case 8:
                     field8 = ParcelReader.readLong(header, parcel);
                     break;
                  case 9:
                     field9 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case 10:
                     field10 = ParcelReader.readLong(header, parcel);
                     break;
                  case 11:
                     field11 = ParcelReader.readLong(header, parcel);
                     break;
                  case 12:
                     field12 = ParcelReader.readInt(header, parcel);
                     break;
                  case 13:
                     field13 = ParcelReader.readInt(header, parcel);
                     break;
                  case 15:
                     field15 = ParcelReader.readBoolean(header, parcel);
                     break;
                  case 16:
                     workSource = (WorkSource)ParcelReader.readParcelable(parcel, header, WorkSource.CREATOR);
                     break;
                  case 17:
                     profileInfo = (ProfileInfo)ParcelReader.readParcelable(parcel, header, ProfileInfo.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The argument order interleaves the ids: field8 comes fourth, ahead of field5, and
            // field10 comes before field6. Match it against the LocationRequest constructor before
            // moving anything.
            return new LocationRequest(field1, field2, field3, field8, field5, field10, field6, field7, field9, field11, field12, field13, field15, workSource, profileInfo);
         }
         case 15: {
            int end = ParcelReader.readHeader(parcel);
            // Without field 1, the list keeps this initial value taken from LocationResult.b.
            List locations = LocationResult.b;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               if ((char)header != 1) {
                  ParcelReader.skipUnknownField(header, parcel);
               } else {
                  // A repeated field 1 replaces the list rather than adding to it.
                  locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            return new LocationResult(locations);
         }
         case 16: {
            int end = ParcelReader.readHeader(parcel);
            boolean field2 = false;
            // requests stays null if field 1 is absent. Each element is decoded through
            // LocationRequest.CREATOR.
            ArrayList requests = null;
            boolean field3 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                     } else {
                        field3 = ParcelReader.readBoolean(header, parcel);
                     }
                  } else {
                     field2 = ParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  requests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The list comes first, then the booleans from ids 2 and 3, both false when absent.
            return new LocationSettingsRequest(requests, field2, field3);
         }
         case 17: {
            int end = ParcelReader.readHeader(parcel);
            SettingsFlags flags = null;
            // Each nested object stays null when its id is missing.
            Status status = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ParcelReader.skipUnknownField(header, parcel);
                  } else {
                     flags = (SettingsFlags)ParcelReader.readParcelable(parcel, header, SettingsFlags.CREATOR);
                  }
               } else {
                  status = (Status)ParcelReader.readParcelable(parcel, header, Status.CREATOR);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // status comes from id 1 and flags from id 2, and they are passed in that order.
            return new SettingsResult(status, flags);
         }
         case 18: {
            int end = ParcelReader.readHeader(parcel);
            // All six booleans default to false, so a stream with no fields yields an all-false
            // SettingsFlags.
            boolean field1 = false;
            boolean field2 = false;
            boolean field3 = false;
            boolean field4 = false;
            boolean field5 = false;
            boolean field6 = false;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              if (fieldId != 6) {
                                 ParcelReader.skipUnknownField(header, parcel);
                              } else {
                                 field6 = ParcelReader.readBoolean(header, parcel);
                              }
                           } else {
                              field5 = ParcelReader.readBoolean(header, parcel);
                           }
                        } else {
                           field4 = ParcelReader.readBoolean(header, parcel);
                        }
                     } else {
                        field3 = ParcelReader.readBoolean(header, parcel);
                     }
                  } else {
                     field2 = ParcelReader.readBoolean(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readBoolean(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            return new SettingsFlags(field1, field2, field3, field4, field5, field6);
         }
         case 19: {
            int end = ParcelReader.readHeader(parcel);
            // When fields 1 and 2 are absent they default to 1, and fields 3 and 4 default to -1.
            long field4 = -1L;
            int field1 = 1;
            long field3 = -1L;
            int field2 = 1;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = ParcelReader.readLong(header, parcel);
                     break;
                  case 4:
                     field4 = ParcelReader.readLong(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The constructor takes field3 first, then ids 1, 2 and 4, so the long from id 3
            // leads.
            return new SleepPolicy(field3, field1, field2, field4);
         }
         case 20:
            oj.k_2.f("parcel", parcel);
            // Reads two strings and then an int, in the writer's order.
            return new ItemFeature(parcel.readString(), parcel.readString(), parcel.readInt());
         case 21:
            oj.k_2.f("parcel", parcel);
            // Reads two ints. Their meaning depends only on position, so the writer's order
            // decides which is which.
            return new ItemRanking(parcel.readInt(), parcel.readInt());
         case 22:
            oj.k_2.f("parcel", parcel);
            // Reads a long first, so the writer must write a long there. Reading it as an int
            // would misalign every later value.
            return new MenuData(parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
         case 23: {
            oj.k_2.f("in", parcel);
            // Both Uris and the two Rects are loaded with the class loader of their own framework
            // type.
            Uri uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
            Uri secondUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
            // error comes back through Java serialization, so whatever Exception subclass was
            // written must be deserializable on this side.
            Exception error = (Exception)parcel.readSerializable();
            float[] floats = parcel.createFloatArray();
            oj.k_2.c(floats);
            // The two Rect reads sit inside the constructor call, but they still run after the
            // float array because their argument positions come after it. The two trailing ints
            // are read last.
            return new CropRequest(uri, secondUri, error, floats, (Rect)parcel.readParcelable(Rect.class.getClassLoader()), (Rect)parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
         }
         case 24:
            oj.k_2.f("parcel", parcel);
            // Optional Integers use a marker int: 0 means null and nothing more is read; otherwise
            // the next int is boxed. For example, the pair 1, 42 gives 42, while a lone 0 gives
            // null. Enum strings go through valueOf, which throws IllegalArgumentException on an
            // unknown name and NullPointerException on null. CharSequences are read with
            // TextUtils.CHAR_SEQUENCE_CREATOR rather than readString.
            return new CropOptions(parcel.readInt() != 0, parcel.readInt() != 0, CropMode.valueOf(parcel.readString()), CropShape.valueOf(parcel.readString()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), CropFit.valueOf(parcel.readString()), CropAlignment.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readFloat(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), (Uri)parcel.readParcelable(CropOptions.class.getClassLoader()), Bitmap.CompressFormat.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(), CropFormat.valueOf(parcel.readString()), parcel.readInt() != 0, (Rect)parcel.readParcelable(CropOptions.class.getClassLoader()), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.createStringArrayList(), parcel.readFloat(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
         case 25: {
            int end = ParcelReader.readHeader(parcel);
            String field2 = null;
            // With no fields present, the result is ContactInfo(0, null).
            int field1 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ParcelReader.skipUnknownField(header, parcel);
                  } else {
                     field2 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The int from id 1 and the string from id 2 are passed in id order.
            return new ContactInfo(field1, field2);
         }
         case 26: {
            int end = ParcelReader.readHeader(parcel);
            int field1 = 0;
            // hits stays null when field 2 is absent. When present, its entries are decoded with
            // SearchHit.CREATOR.
            ArrayList hits = null;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     ParcelReader.skipUnknownField(header, parcel);
                  } else {
                     hits = ParcelReader.readTypedList(parcel, header, SearchHit.CREATOR);
                  }
               } else {
                  field1 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // field1 comes from id 1 and defaults to 0.
            return new ItemList(field1, hits);
         }
         case 27: {
            int end = ParcelReader.readHeader(parcel);
            // Every field defaults to zero, false or null when its id is missing.
            boolean field5 = false;
            long field3 = 0L;
            String field2 = null;
            int field4 = 0;
            int field1 = 0;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char fieldId = (char)header;
               if (fieldId != 1) {
                  if (fieldId != 2) {
                     if (fieldId != 3) {
                        if (fieldId != 4) {
                           if (fieldId != 5) {
                              ParcelReader.skipUnknownField(header, parcel);
                           } else {
                              field5 = ParcelReader.readBoolean(header, parcel);
                           }
                        } else {
                           field4 = ParcelReader.readInt(header, parcel);
                        }
                     } else {
                        field3 = ParcelReader.readLong(header, parcel);
                     }
                  } else {
                     field2 = ParcelReader.readString(header, parcel);
                  }
               } else {
                  field1 = ParcelReader.readInt(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // The constructor takes ids in the order 1, 4, 3, 2, 5: the two ints come first, then
            // the long, the string and the boolean.
            return new ReportEntry(field1, field4, field3, field2, field5);
         }
         case 28: {
            int end = ParcelReader.readHeader(parcel);
            String field6 = null;
            String field7 = null;
            long field4 = 0L;
            long field5 = 0L;
            int field2 = 0;
            int field3 = 0;
            int field8 = 0;
            int field1 = 0;
            // field9 is the one field here whose default, -1, is not zero or null.
            int field9 = -1;

            while(parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     field1 = ParcelReader.readInt(header, parcel);
                     break;
                  case 2:
                     field2 = ParcelReader.readInt(header, parcel);
                     break;
                  case 3:
                     field3 = ParcelReader.readInt(header, parcel);
                     break;
                  case 4:
                     field4 = ParcelReader.readLong(header, parcel);
                     break;
                  case 5:
                     field5 = ParcelReader.readLong(header, parcel);
                     break;
                  case 6:
                     field6 = ParcelReader.readString(header, parcel);
                     break;
                  case 7:
                     field7 = ParcelReader.readString(header, parcel);
                     break;
                  case 8:
                     field8 = ParcelReader.readInt(header, parcel);
                     break;
                  case 9:
                     field9 = ParcelReader.readInt(header, parcel);
                     break;
                  default:
                     ParcelReader.skipUnknownField(header, parcel);
               }
            }

            ParcelReader.checkEnd(end, parcel);
            // Arguments go in id order 1 through 9. field6 and field7 are null when absent.
            return new SearchHit(field1, field2, field3, field4, field5, field6, field7, field8, field9);
         }
      }
   }

   /**
    * Mirrors the type mapping in createFromParcel case by case, default included, so the array
    * type always matches the class that createFromParcel returns for the same type. typeId is used
    * as the array length, and every slot starts null.
    */
   @Override
   public final Object[] newArray(int typeId) {
      switch(this.type) {
         // Any type outside 0 to 28 gets an AccountRecord array, matching the default decoding
         // branch.
         default:
            return new AccountRecord[typeId];
         case 0:
            return new Banner[typeId];
         case 1:
            return new Token[typeId];
         case 2:
            return new Schedule[typeId];
         case 3:
            return new ActionResult[typeId];
         case 4:
            return new Flag[typeId];
         case 5:
            return new TimedMessage[typeId];
         case 6:
            return new Scope[typeId];
         case 7:
            return new Status[typeId];
         case 8:
            return new Coupon[typeId];
         case 9:
            return new CouponDiscount[typeId];
         case 10:
            return new GiftOrderInsert[typeId];
         case 11:
            return new PointDiscount[typeId];
         case 12:
            return new PointLog[typeId];
         case 13:
            return new LocationAvailability[typeId];
         case 14:
            return new LocationRequest[typeId];
         case 15:
            return new LocationResult[typeId];
         case 16:
            return new LocationSettingsRequest[typeId];
         case 17:
            return new SettingsResult[typeId];
         case 18:
            return new SettingsFlags[typeId];
         case 19:
            return new SleepPolicy[typeId];
         case 20:
            return new ItemFeature[typeId];
         case 21:
            return new ItemRanking[typeId];
         case 22:
            return new MenuData[typeId];
         case 23:
            return new CropRequest[typeId];
         case 24:
            return new CropOptions[typeId];
         case 25:
            return new ContactInfo[typeId];
         case 26:
            return new ItemList[typeId];
         case 27:
            return new ReportEntry[typeId];
         case 28:
            return new SearchHit[typeId];
      }
   }
}
