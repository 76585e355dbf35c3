package shortcut

/**
 * The more tab's menu entries (the class is not in the decompile; MoreFragment.handleShortcut switches on
 * it and the main screen hands one on through MainViewModel.shortcutEvent). Each entry opens a
 * screen, a page or a dialog of its own; AppNoti switches the app's notifications.
 */
enum class MoreShortcut {
    GettingStartedGuide,
    Profile,
    Nickname,
    Config,
    MyBanaLog,
    PendingOrder,
    MyBanaPeach,
    OneOnOneInquiry,
    MyBanaCard,
    Charge,
    Gift,
    CouponRegistration,
    PlaceTemporaryTakeout,
    PlaceDelivery,
    PlaceTemporarySimpleDelivery,
    History,
    Involve,
    SyvaviaFAQ,
    AppNoti,
    EverydayDiscount,
    StoreCooperation,
    LesseeRecruitment,
    CorporateCompanyConsultation,
    SyvaviaInstagram,
    BornThisCharacter,
    FranchiseEstimate,
}
