package app.menu;

import shortcut.MoreShortcut;

/**
 * The more tab's entries under the names its binding (MoreBinding.onItemClick) gives them: each the
 * entry of {@link MoreShortcut} (the names MoreFragment.handleShortcut switches on) that opens the same
 * screen, page or dialog.
 */
public final class MoreMenuItem {
    private MoreMenuItem() {
    }

    /** The alarm (MainActivity.openAlarm). */
    public static final MoreShortcut Alarm = MoreShortcut.GettingStartedGuide;
    public static final MoreShortcut Setting = MoreShortcut.Config;
    public static final MoreShortcut SettingNickName = MoreShortcut.Nickname;
    public static final MoreShortcut SettingProfileImage = MoreShortcut.Profile;
    public static final MoreShortcut BanaLog = MoreShortcut.MyBanaLog;
    /** The stories (StoryActivity). */
    public static final MoreShortcut Story = MoreShortcut.PendingOrder;
    /** The member's purchase ranking page. */
    public static final MoreShortcut Ranking = MoreShortcut.MyBanaPeach;
    public static final MoreShortcut Qna = MoreShortcut.OneOnOneInquiry;
    public static final MoreShortcut PeachGrown = MoreShortcut.BornThisCharacter;
    public static final MoreShortcut FranchiseEstimate = MoreShortcut.FranchiseEstimate;
    public static final MoreShortcut CardManage = MoreShortcut.MyBanaCard;
    public static final MoreShortcut Gift = MoreShortcut.Gift;
    public static final MoreShortcut PointRegistration = MoreShortcut.CouponRegistration;
    public static final MoreShortcut Charge = MoreShortcut.Charge;
    public static final MoreShortcut Instagram = MoreShortcut.SyvaviaInstagram;
    /** The order settings on the store (pickup/hall) tab. */
    public static final MoreShortcut PickupHallOrder = MoreShortcut.PlaceTemporaryTakeout;
    public static final MoreShortcut DeliveryOrder = MoreShortcut.PlaceDelivery;
    public static final MoreShortcut SimpleOrder = MoreShortcut.PlaceTemporarySimpleDelivery;
    public static final MoreShortcut OrderHistory = MoreShortcut.History;
    /** The news and events (EventActivity). */
    public static final MoreShortcut NewsEvent = MoreShortcut.Involve;
    public static final MoreShortcut Faq = MoreShortcut.SyvaviaFAQ;
    /** The terms entry's toggle: folds or opens the terms' pages (MoreFragment's AppNoti branch). */
    public static final MoreShortcut Terms = MoreShortcut.AppNoti;
    /** The franchise (member store) inquiry page. */
    public static final MoreShortcut MemberStoreInquiry = MoreShortcut.EverydayDiscount;
    /** The store partnership inquiry page. */
    public static final MoreShortcut DirectStoreInquiry = MoreShortcut.StoreCooperation;
    /** The store rent inquiry page. */
    public static final MoreShortcut DirectStoreRentInquiry = MoreShortcut.LesseeRecruitment;
    /** The business bulk purchase inquiry page. */
    public static final MoreShortcut GroupCompanyPurchasingInquiry = MoreShortcut.CorporateCompanyConsultation;
}
