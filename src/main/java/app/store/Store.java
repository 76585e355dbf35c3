/*
 * Holds one store's details in final fields: name, address, images, map position, delivery
 * settings, today's and tomorrow's hours, guest Wi-Fi, parking, point and stamp use, an image
 * list, a filter map, and the decaf, grilled and terrace flags. The no-argument constructor fills
 * every field with an empty, zero or false value, and the full constructor assigns each argument
 * in turn. Read methods derive display values from the stored fields. getThumbnail picks the first
 * non-empty image, getImageNames builds the image list, and getTodayHours turns today's start and
 * end strings into one range that getTodaySalesTime passes on. equals, hashCode and toString each
 * cover every field in one order.
 */
package app.store;



import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.data.common.Position;

import dates.DateFormats;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Store {
    public final String brand;
    public final String branchType;
    /**
     * Today's bounds are kept as raw strings. getTodayHours and StoreEntire.getOpenStatus pass
     * them to AppUtils.parseDate and fall back when that returns null.
     */
    public final String dateTodayEnd;
    public final String dateTodayStart;
    /**
     * Tomorrow's bounds are only stored, compared, hashed and printed in the code here.
     */
    public final String dateTomorrowEnd;
    public final String dateTomorrowStart;
    public final String deliveryPopupUrl;
    public final String deliveryText;
    public final boolean businessToday;
    public final boolean businessTomorrow;
    public final int deliveryRadius;
    public final boolean useDeliveryRcp;
    public final String guestWifi;
    public final String guestWifiPassword;
    public final String location;
    public final String mainImage;
    public final String naverMapUrl;
    public final String name;
    public final String parkingDescription;
    public final String parkingTitle;
    /**
     * Compared and hashed through Position's own equals and hashCode, so hashCode needs it
     * non-null.
     */
    public final Position position;
    public final boolean usePoint;
    public final boolean useStamp;
    public final String subImage;
    /** The store's code ([fcode]) under the name the home cards read. */
    /** The store's picture ({@link #mainImage}), as the home tab's store rows show it. */
    public final String getImageUrl() {
        return this.mainImage;
    }

    /** The store's address ({@link #location}), as the home tab's store rows show it. */
    public final String getAddress() {
        return this.location;
    }

    /** Today's business hours ("HH:mm~HH:mm", as getTodayHours: "영업 안함" when closed today; empty when an open store gives none), as the home tab's store rows show them. */
    public final String getTodaySalesTime() {
        // The hours as the store rows show them (getTodayHours)
        return businessToday && dateTodayStart.isEmpty() && dateTodayEnd.isEmpty() ? "" : getTodayHours();
    }

    /** Open for business today; the store map marks open stores apart (StoreMapActivity). */
    public final boolean isActive() {
        return businessToday;
    }

    /**
     * Returns the same fcode as getFcode; the two getters differ only in name.
     */
    public final int getCode() {
        return fcode;
    }

    public final int fcode;
    /**
     * A raw list. getImageNames keeps only its String entries, while getThumbnail returns its
     * first entry as a String.
     */
    public final List images;
    /**
     * A raw map; in this class it is only compared, hashed and printed.
     */
    public final Map filters;
    public final boolean decaf;
    public final boolean grilled;
    public final boolean terrace;

    /**
     * Every string is empty, every flag false, every number zero and both collections empty, so
     * the methods that call length() or hashCode() on fields work on a default Store.
     * StoreEntire.EMPTY is built from one.
     */
    public Store()
    {
        this(
            0,    // fcode

            "",    // name
            "",    // location
            "",    // mainImage
            "",    // subImage

            new Position(0, 0, 3, null),    // position

            false,    // useDeliveryRcp
            0,    // deliveryRadius
            "",    // deliveryPopupUrl
            "",    // deliveryText    

            false,   // businessToday
            "",        // dateTodayStart
            "",      // dateTodayEnd    

            false,   // businessTomorrow
            "",      // dateTomorrowStart
            "",      // dateTomorrowEnd

            "",  // guestWifi
            "",  // guestWifiPassword
            "",  // parkingTitle
            "",  // parkingDescription
            "",  // naverMapUrl

            "",  // branchType

            false,      // usePoint
            false,      // useStamp

            kotlin.collections.EmptyList.INSTANCE, 

            kotlin.collections.MapsKt.emptyMap(),

            false, // decaf
            false, // grilled
            false  // terrace
        );
    }

    /**
     * Assigns each argument as given, with no null checks and no copies of images or filters.
     * hashCode and getThumbnail later call methods on the strings and collections, so they need
     * non-null values.
     */
    public Store(int fcode, String name, String location, String mainImage, String subImage, Position position, boolean useDeliveryRcp, int deliveryRadius, String deliveryPopupUrl, String deliveryText, boolean businessToday, String dateTodayStart, String dateTodayEnd, boolean businessTomorrow, String dateTomorrowStart, String dateTomorrowEnd, String guestWifi, String guestWifiPassword, String parkingTitle, String parkingDescription, String naverMapUrl, String branchType, boolean usePoint, boolean useStamp, List images, Map filters, boolean decaf, boolean grilled, boolean terrace) {
        this.fcode = fcode;
        this.name = name;
        this.location = location;
        this.mainImage = mainImage;
        this.subImage = subImage;
        this.position = position;
        this.useDeliveryRcp = useDeliveryRcp;
        this.deliveryRadius = deliveryRadius;
        this.deliveryPopupUrl = deliveryPopupUrl;
        this.deliveryText = deliveryText;
        this.businessToday = businessToday;
        this.dateTodayStart = dateTodayStart;
        this.dateTodayEnd = dateTodayEnd;
        this.businessTomorrow = businessTomorrow;
        this.dateTomorrowStart = dateTomorrowStart;
        this.dateTomorrowEnd = dateTomorrowEnd;
        this.guestWifi = guestWifi;
        this.guestWifiPassword = guestWifiPassword;
        this.parkingTitle = parkingTitle;
        this.parkingDescription = parkingDescription;
        this.naverMapUrl = naverMapUrl;
        this.branchType = branchType;
        this.usePoint = usePoint;
        this.useStamp = useStamp;
        this.images = images;
        this.filters = filters;
        this.decaf = decaf;
        this.grilled = grilled;
        this.terrace = terrace;
        // brand has no parameter, so every instance holds the empty string. Its place in equals
        // and hashCode therefore never tells two stores apart.
        this.brand = "";
    }

    public final int getFcode() {
        return this.fcode;
    }

    /**
     * Falls back in order: mainImage, then subImage, then the first entry of images, then the
     * empty string. A string counts as missing only when its length is zero, so a blank " " is
     * returned as is. For example, mainImage "", subImage "" and images ["a.jpg", "b.jpg"] give
     * "a.jpg".
     */
    public final String getThumbnail() {
        String thumbnail = this.mainImage;
        if (thumbnail.length() == 0) {
            thumbnail = this.subImage;
            if (thumbnail.length() == 0) {
                String defaultImageUrl = "";
                List<String> images = this.images;
                if (!images.isEmpty()) return images.get(0);
                else return defaultImageUrl;
            }
        }
        return thumbnail;
    }

    /**
     * The store's image pages, as its detail sheet's load names them (ResumableTask case 20, which
     * takes them through ImageUrls): the strings of images, else its main and list images.
     */
    public final List<String> getImageNames() {
        List<String> names = new java.util.ArrayList<>();
        if (this.images != null) {
            // Entries that are not Strings, nulls included, are skipped; for example, [null,
            // "a.jpg", 3] yields ["a.jpg"].
            for (Object image : this.images) {
                if (image instanceof String) {
                    names.add((String) image);
                }
            }
        }
        // When no String entry was found, the result is exactly [mainImage, subImage], even if
        // either is empty, so the returned list is never empty.
        if (names.isEmpty()) {
            names.add(this.mainImage);
            names.add(this.subImage);
        }
        return names;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Builds "start~end" from today's bounds. Each bound is parsed by AppUtils.parseDate and
     * formatted with DateFormats.TIME_FORMAT. A bound that fails to parse becomes an empty part
     * while the other part is kept, so an unparsable start gives "~" followed by the formatted
     * end.
     */
    public final String getTodayHours() {
        String str = "";

        // A closed day returns the fixed label before any parsing, so the hour strings are ignored
        // then.
        if (!this.businessToday) return "영업 안함";

        String dateStart;
        Date date = AppUtils.parseDate(this.dateTodayStart);
        if (date != null) {
            String format = DateFormats.TIME_FORMAT.format(date);
            dateStart = format != null ? format : str;
        } else {
            dateStart = str;
        }

        String dateEnd;
        Date date2 = AppUtils.parseDate(this.dateTodayEnd);
        if (date2 != null) {
            String format2 = DateFormats.TIME_FORMAT.format(date2);
            dateEnd = format2 != null ? format2 : str;
        } else {
            dateEnd = str;
        }

        return dateStart + "~" + dateEnd;
    }

    /**
     * Compares every field, brand included. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so images and filters match by List and Map content.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any object that is not a Store, null included, is unequal.
        if (!(other instanceof Store)) return false;

        Store other2 = (Store) other;
        if (this.fcode != other2.fcode) return false;
        if (!Intrinsics.areEqual(this.name, other2.name)) return false;
        if (!Intrinsics.areEqual(this.location, other2.location)) return false;
        if (!Intrinsics.areEqual(this.mainImage, other2.mainImage)) return false;
        if (!Intrinsics.areEqual(this.subImage, other2.subImage)) return false;
        if (!Intrinsics.areEqual(this.position, other2.position)) return false;
        if (this.useDeliveryRcp != other2.useDeliveryRcp) return false;
        if (this.deliveryRadius != other2.deliveryRadius) return false;
        if (!Intrinsics.areEqual(this.deliveryPopupUrl, other2.deliveryPopupUrl)) return false;
        if (!Intrinsics.areEqual(this.deliveryText, other2.deliveryText)) return false;
        if (this.businessToday != other2.businessToday) return false;
        if (!Intrinsics.areEqual(this.dateTodayStart, other2.dateTodayStart)) return false;
        if (!Intrinsics.areEqual(this.dateTodayEnd, other2.dateTodayEnd)) return false;
        if (this.businessTomorrow != other2.businessTomorrow) return false;
        if (!Intrinsics.areEqual(this.dateTomorrowStart, other2.dateTomorrowStart)) return false;
        if (!Intrinsics.areEqual(this.dateTomorrowEnd, other2.dateTomorrowEnd)) return false;
        if (!Intrinsics.areEqual(this.guestWifi, other2.guestWifi)) return false;
        if (!Intrinsics.areEqual(this.guestWifiPassword, other2.guestWifiPassword)) return false;
        if (!Intrinsics.areEqual(this.parkingTitle, other2.parkingTitle)) return false;
        if (!Intrinsics.areEqual(this.parkingDescription, other2.parkingDescription)) return false;
        if (!Intrinsics.areEqual(this.naverMapUrl, other2.naverMapUrl)) return false;
        if (!Intrinsics.areEqual(this.branchType, other2.branchType)) return false;
        if (this.usePoint != other2.usePoint) return false;
        if (this.useStamp != other2.useStamp) return false;
        if (!Intrinsics.areEqual(this.images, other2.images)) return false;
        if (!Intrinsics.areEqual(this.filters, other2.filters)) return false;

        if (this.decaf != other2.decaf) return false;
        if (this.grilled != other2.grilled) return false;
        if (this.terrace != other2.terrace) return false;
        if (!Intrinsics.areEqual(this.brand, other2.brand)) return false;

        return true;
    }

    /**
     * Folds the same fields as equals, in the same order, as hash * 31 plus each field's hash, so
     * equal stores hash alike; overflow wraps as int arithmetic does. Unlike equals, it calls
     * hashCode() directly on each object field, so a null string, position, images or filters
     * throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.fcode);
        hash = hash * 31;
        hash += this.name.hashCode();
        hash = hash * 31;
        hash += this.location.hashCode();
        hash = hash * 31;
        hash += this.mainImage.hashCode();
        hash = hash * 31;
        hash += this.subImage.hashCode();
        hash = hash * 31;
        hash += this.position.hashCode();
        boolean useDeliveryRcp = this.useDeliveryRcp;
        hash = hash * 31 + Boolean.hashCode(useDeliveryRcp);
        // The radius is added as its own int value, which is the same number Integer.hashCode
        // would give.
        hash = hash * 31 + this.deliveryRadius;
        hash = hash * 31;
        hash += this.deliveryPopupUrl.hashCode();
        hash = hash * 31;
        hash += this.deliveryText.hashCode();
        boolean businessToday = this.businessToday;
        hash = hash * 31 + Boolean.hashCode(businessToday);
        hash = hash * 31;
        hash += this.dateTodayStart.hashCode();
        hash = hash * 31;
        hash += this.dateTodayEnd.hashCode();
        boolean businessTomorrow = this.businessTomorrow;
        hash = hash * 31 + Boolean.hashCode(businessTomorrow);
        hash = hash * 31;
        hash += this.dateTomorrowStart.hashCode();
        hash = hash * 31;
        hash += this.dateTomorrowEnd.hashCode();
        hash = hash * 31;
        hash += this.guestWifi.hashCode();
        hash = hash * 31;
        hash += this.guestWifiPassword.hashCode();
        hash = hash * 31;
        hash += this.parkingTitle.hashCode();
        hash = hash * 31;
        hash += this.parkingDescription.hashCode();
        hash = hash * 31;
        hash += this.naverMapUrl.hashCode();
        hash = hash * 31;
        hash += this.branchType.hashCode();
        boolean usePoint = this.usePoint;
        hash = hash * 31 + Boolean.hashCode(usePoint);
        boolean useStamp = this.useStamp;
        hash = hash * 31 + Boolean.hashCode(useStamp);
        hash = hash * 31;
        hash += this.images.hashCode();
        hash = hash * 31;
        hash += this.filters.hashCode();
        boolean decaf = this.decaf;
        hash = hash * 31 + Boolean.hashCode(decaf);
        boolean grilled = this.grilled;
        hash = hash * 31 + Boolean.hashCode(grilled);
        boolean terrace = this.terrace;
        hash = hash * 31 + Boolean.hashCode(terrace);
        hash = hash * 31;
        hash += this.brand.hashCode();

        return hash;
    }

    /**
     * Prints every field in the same order as equals, with brand last, in the form
     * Store(fcode=..., name=..., ...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Store(fcode=");
        sb.append(this.fcode);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", mainImage=");
        sb.append(this.mainImage);
        sb.append(", subImage=");
        sb.append(this.subImage);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", useDeliveryRcp=");
        sb.append(this.useDeliveryRcp);
        sb.append(", deliveryRadius=");
        sb.append(this.deliveryRadius);
        sb.append(", deliveryPopupUrl=");
        sb.append(this.deliveryPopupUrl);
        sb.append(", deliveryText=");
        sb.append(this.deliveryText);
        sb.append(", businessToday=");
        sb.append(this.businessToday);
        sb.append(", dateTodayStart=");
        sb.append(this.dateTodayStart);
        sb.append(", dateTodayEnd=");
        sb.append(this.dateTodayEnd);
        sb.append(", businessTomorrow=");
        sb.append(this.businessTomorrow);
        sb.append(", dateTomorrowStart=");
        sb.append(this.dateTomorrowStart);
        sb.append(", dateTomorrowEnd=");
        sb.append(this.dateTomorrowEnd);
        sb.append(", guestWifi=");
        sb.append(this.guestWifi);
        sb.append(", guestWifiPassword=");
        sb.append(this.guestWifiPassword);
        sb.append(", parkingTitle=");
        sb.append(this.parkingTitle);
        sb.append(", parkingDescription=");
        sb.append(this.parkingDescription);
        sb.append(", naverMapUrl=");
        sb.append(this.naverMapUrl);
        sb.append(", branchType=");
        sb.append(this.branchType);
        sb.append(", usePoint=");
        sb.append(this.usePoint);
        sb.append(", useStamp=");
        sb.append(this.useStamp);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", filters=");
        sb.append(this.filters);

        sb.append(", decaf=");
        sb.append(this.decaf);

        sb.append(", grilled=");
        sb.append(this.grilled);

        sb.append(", terrace=");
        sb.append(this.terrace);

        sb.append(", brand=");
        sb.append(this.brand);

        sb.append(")");

        return sb.toString();
    }
}
