/*
 * Turns three inputs into one combined result, choosing among nine conversions by the variant
 * number, in the shape of a four-argument suspend function whose last argument is the
 * continuation. A call to invoke casts the three inputs and builds a fresh instance with the same
 * variant and the given continuation. It stores the inputs in that instance's first, second and
 * third fields and runs invokeSuspend on it at once with Unit. invokeSuspend reads those fields
 * back under the same variant and returns a parameter object, a Boolean or a label string; no case
 * suspends, so each call completes in one step. For every variant, the slot each input goes into
 * must match between the two methods.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import java.util.List;

import bank.BankSelection;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.SortParameter;
import com.cylador.foodproapp.syvavia.ui.menu.search.WordParameter;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.FilterParameter;
// Case 7's benefit summary
import com.cylador.foodproapp.syvavia.ui.more.config.leave.MembershipParameter;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchParameter;
/* the store search's state is the tree's store.search.WordParameter (named in full below: menu.search's WordParameter is imported)
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchState;
*/
import kotlin.ResultKt;
import app.membership.CouponSort;
import kotlin.coroutines.Continuation;
import errors.InvalidOrderTypeException;
import app.membership2.Benefit;
import app.membership2.MembershipFranchise;
/* Case 7's stamp load, named in full there: MembershipParameter's model.AccountRecord, which another decompile names
import membership.MembershipSummary;
*/
import menu.MenuScreenType;
import r8.SortOption;
import app.model.Config2;
import types.OrderType;
import app.store.StoreLoad;

/**
 * The instance that receives invoke acts only as a factory keyed by its variant: the inputs are
 * stored on the copy it creates, so the receiver's own fields are left untouched.
 */
public final class DispatchSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    // Inputs held for the selected variant; which slot holds which input differs per variant.
    public Object first;
    public Object second;
    public Object third;
    /**
     * Values 0 to 7 select a case in both methods; any other value falls to the default branch,
     * and invoke's default always creates a variant 8 instance.
     */
    public final int variant;

    /**
     * arity is handed to SuspendLambda; invoke always passes 4, for the three inputs plus the
     * continuation.
     */
    public DispatchSuspendLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each case casts its arguments to the types its invokeSuspend case expects, so an
        // argument of another type fails here with ClassCastException.
        switch (this.variant) {
            case 0:
                StoreLoad storeLoad = (StoreLoad) obj;
                List list = (List) obj2;
                List list2 = (List) obj3;
                Continuation continuation = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda = new DispatchSuspendLambda(4, continuation, 0);
                dispatchSuspendLambda.first = storeLoad;
                dispatchSuspendLambda.second = list;
                dispatchSuspendLambda.third = list2;
                return dispatchSuspendLambda.invokeSuspend(kotlin.Unit.INSTANCE);
            case 1:
                List list3 = (List) obj;
                Benefit benefit = (Benefit) obj2;
                String str = (String) obj3;
                Continuation continuation2 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda2 = new DispatchSuspendLambda(4, continuation2, 1);
                // Variants 1 and 2 put the list in second and the other value in first, unlike
                // their argument order; invokeSuspend reads the same slots back, so both sides
                // must change together.
                dispatchSuspendLambda2.second = list3;
                dispatchSuspendLambda2.first = benefit;
                dispatchSuspendLambda2.third = str;
                return dispatchSuspendLambda2.invokeSuspend(kotlin.Unit.INSTANCE);
            case 2:
                List list4 = (List) obj;
                MembershipFranchise membershipFranchise = (MembershipFranchise) obj2;
                CouponSort couponSort = (CouponSort) obj3;
                Continuation continuation3 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda3 = new DispatchSuspendLambda(4, continuation3, 2);
                dispatchSuspendLambda3.second = list4;
                dispatchSuspendLambda3.first = membershipFranchise;
                dispatchSuspendLambda3.third = couponSort;
                return dispatchSuspendLambda3.invokeSuspend(kotlin.Unit.INSTANCE);
            case 3:
                BankSelection bankSelection = (BankSelection) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                Continuation continuation4 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda4 = new DispatchSuspendLambda(4, continuation4, 3);
                dispatchSuspendLambda4.first = bankSelection;
                dispatchSuspendLambda4.second = str2;
                dispatchSuspendLambda4.third = str3;
                return dispatchSuspendLambda4.invokeSuspend(kotlin.Unit.INSTANCE);
            case 4:
                Config2 config2 = (Config2) obj;
                OrderType orderType = (OrderType) obj2;
                MenuScreenType menuScreenType = (MenuScreenType) obj3;
                Continuation continuation5 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda5 = new DispatchSuspendLambda(4, continuation5, 4);
                dispatchSuspendLambda5.first = config2;
                dispatchSuspendLambda5.second = orderType;
                dispatchSuspendLambda5.third = menuScreenType;
                return dispatchSuspendLambda5.invokeSuspend(kotlin.Unit.INSTANCE);
            case 5:
                String str4 = (String) obj;
                List list5 = (List) obj2;
                List list6 = (List) obj3;
                Continuation continuation6 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda6 = new DispatchSuspendLambda(4, continuation6, 5);
                dispatchSuspendLambda6.first = str4;
                dispatchSuspendLambda6.second = list5;
                dispatchSuspendLambda6.third = list6;
                return dispatchSuspendLambda6.invokeSuspend(kotlin.Unit.INSTANCE);
            case 6:
                String str5 = (String) obj;
                List list7 = (List) obj2;
                SortOption sortOption = (SortOption) obj3;
                Continuation continuation7 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda7 = new DispatchSuspendLambda(4, continuation7, 6);
                dispatchSuspendLambda7.first = str5;
                dispatchSuspendLambda7.second = list7;
                dispatchSuspendLambda7.third = sortOption;
                return dispatchSuspendLambda7.invokeSuspend(kotlin.Unit.INSTANCE);
            // Case 7, the leave screen's benefit summary (nothing builds it: LeaveMemberViewModel combines its benefits itself)
            case 7:
                model.AccountRecord membershipSummary = (model.AccountRecord) obj;
                List list8 = (List) obj2;
                List list9 = (List) obj3;
                Continuation continuation8 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda8 = new DispatchSuspendLambda(4, continuation8, 7);
                dispatchSuspendLambda8.first = membershipSummary;
                dispatchSuspendLambda8.second = list8;
                dispatchSuspendLambda8.third = list9;
                return dispatchSuspendLambda8.invokeSuspend(kotlin.Unit.INSTANCE);
            // Reached for variant 8 and for any value outside 0 to 7; the copy is always created
            // as variant 8, so invokeSuspend also takes its default branch.
            default:
                String str6 = (String) obj;
                StoreSearchParameter storeSearchParameter = (StoreSearchParameter) obj2;
                List list10 = (List) obj3;
                Continuation continuation9 = (Continuation) obj4;
                DispatchSuspendLambda dispatchSuspendLambda9 = new DispatchSuspendLambda(4, continuation9, 8);
                dispatchSuspendLambda9.first = str6;
                // The search parameter goes into third and the list into second, the reverse of
                // their argument order, matching what invokeSuspend's default branch reads.
                dispatchSuspendLambda9.third = storeSearchParameter;
                dispatchSuspendLambda9.second = list10;
                return dispatchSuspendLambda9.invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        // z10 is never reassigned, so case 3 yields true or false only through its condition.
        boolean z10 = true;
        switch (this.variant) {
            case 0:
                StoreLoad storeLoad = (StoreLoad) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                // The suspended marker is only stored in a local and never returned, so this
                // coroutine never suspends.
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held in obj if the resumed value is a
                // failed Result; invoke always passes Unit, so on that path execution simply
                // continues.
                ResultKt.throwOnFailure(obj);
                return new ContentStoreParameter(storeLoad, list, list2);
            case 1:
                List list3 = (List) this.second;
                Benefit benefit = (Benefit) this.first;
                String str = (String) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new HeaderMembershipParameter(list3, benefit, str);
            case 2:
                List list4 = (List) this.second;
                MembershipFranchise membershipFranchise = (MembershipFranchise) this.first;
                CouponSort couponSort = (CouponSort) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new SortParameter(list4, membershipFranchise, couponSort);
            case 3:
                BankSelection bankSelection = (BankSelection) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // True only when the selection's id is positive and both strings are non-empty.
                // For example, id 5 with "a" and "" gives false, and id 0 gives false whatever the
                // strings. A null selection or string throws NullPointerException.
                return !(bankSelection.id <= 0 || str2.length() <= 0 || str3.length() <= 0) ? z10 : false;
            case 4:
                Config2 config2 = (Config2) this.first;
                OrderType orderType = (OrderType) this.second;
                MenuScreenType menuScreenType = (MenuScreenType) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The label depends first on the screen type's ordinal. Ordinals 1 and 2 give
                // fixed labels, any ordinal past 2 gives an empty string, and only ordinal 0 looks
                // at the order type.
                int ordinal = menuScreenType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            string = "";
                        } else {
                            string = "검색결과";
                        }
                    } else {
                        string = "카테고리보기";
                    }
                } else {
                    // Order type ordinal 0 gives "주문하기" and 1 gives "간편주문 등록". Ordinal 2 gives "배달
                    // 주문하기" when config2.isDelivery() is true and "주문하기" otherwise, so config2 is
                    // read only on this path.
                    int ordinal2 = orderType.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                // An order type past ordinal 2 is an error only on screen type 0;
                                // on other screens the order type is never inspected.
                                throw new InvalidOrderTypeException(0);
                            } else {
                                if (config2.isDelivery()) {
                                    return "배달 주문하기";
                                }
                                return "주문하기";
                            }
                        }
                        return "간편주문 등록";
                    }
                    return "주문하기";
                }
                // Reached only for screen types other than 0, which all assign string above.
                return string;
            case 5:
                String str4 = (String) this.first;
                List list5 = (List) this.second;
                List list6 = (List) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons6 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new WordParameter(str4, list5, list6);
            case 6:
                String str5 = (String) this.first;
                List list7 = (List) this.second;
                SortOption sortOption = (SortOption) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons7 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return new FilterParameter(str5, list7, sortOption);
            case 7:
                model.AccountRecord membershipSummary = (model.AccountRecord) this.first;
                List list8 = (List) this.second;
                List list9 = (List) this.third;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons8 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The account record and both lists pass through in slot order without being
                // inspected.
                return new MembershipParameter(membershipSummary, list8, list9);
            default:
                String str6 = (String) this.first;
                StoreSearchParameter storeSearchParameter = (StoreSearchParameter) this.third;
                List list10 = (List) this.second;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons9 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The store search parameter is read from third, as invoke's default stored it,
                // and split into its config, deliveryConfig and storeLoad fields. The search text
                // comes first and the list last.
                return new com.cylador.foodproapp.syvavia.ui.store.search.WordParameter(str6, storeSearchParameter.config, storeSearchParameter.deliveryConfig, storeSearchParameter.storeLoad, list10);
        }
    }
}
