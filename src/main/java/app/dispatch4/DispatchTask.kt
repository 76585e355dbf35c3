package app.dispatch4

import android.app.Application
import com.cylador.foodproapp.syvavia.ui.membership.coupon.history.CouponHistoryFragment
import com.cylador.foodproapp.syvavia.ui.membership.point.PointFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.MenuGroupFragment
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuListSectionFragment
import com.google.android.filament.Engine
import serializer.EpochDateSerializer
import app.bridge2.ProviderRegistry
/* library copy (CameraX, WorkManager, OkHttp's HTTP/2, SQLite open helpers, DataStore, kotlinx.serialization, Navigation, Filament): imports of the cases aside below
import ac.PreferencesFactory
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.fragment.NavHostFragment
import b0.BlockHook
import ba.InvalidOrderTypeException
import app.parcel.DispatchHolder
import c0.StateSource
import com.cylador.foodproapp.syvavia.R
import com.google.android.filament.utils.IBLPrefilterContext
import f5.WorkManagerImpl
import f5.WorkerHolder
import f5.WorkerLauncher
import fn.ErrorCode
import fn.ProtocolConnection
import g1.ListenerHolder
import h0.Camera
import h4.PendingRequest
import j3.FragmentAction
import j5.JobSchedulerApi34
import j5.JobSchedulerUtils
import l4.ActivityCallback
import l4.ActivityHost
import app.core2.BundleUtils2
import app.core2.NullChecks
import app.binding.adapters.SerialDescriptors
import app.binding.adapters.ViewModelStores
import nj.LazyProvider
import o3.LifecycleScopes
import o3.LifecycleState
import o3.StateValue
import o5.e_2
import p5.WorkerHelper
import q4.OpenHelper
import q4.OpenHelperConfig
import app.camera.render.LambdaWrapper
import qm.ErrorSerializerConfig
import qm.ErrorSerializerFactory
import qm.PolymorphicSerializerConfig
import sm.UnitKind
import sm.b_2
import sm.c_2
import sm.g_2
import sm.h_2
import t3.NavBackStackEntry
import t3.NavBackStackItem
import t3.NavController
import um.SerializationUtil
import v3.DialogNavigatorFactory
import v3.FragmentNavigatorFactory
import w3.NavGraphState
import w3.SavedStateViewModel
import yf.MessageDialogBinding
import java.io.File
import java.io.IOException
*/
import java.util.concurrent.Callable

/**
 * Each id selects one branch, which casts dispatcher to the type that branch expects; a mismatched
 * pairing fails with ClassCastException.
 */
class DispatchTask(val id: Int, val dispatcher: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                return java.io.File((dispatcher as Application).applicationContext.filesDir, "datastore/prefs.preferences_pb")
            }
            1 -> {
                return (dispatcher as Array<*>).iterator()
            }
            2 -> {
                return (dispatcher as Iterable<*>).iterator()
            }
            /* library copy (CameraX feature groups: c0.StateSource, Kotlin's NoWhenBranchMatchedException as ba.InvalidOrderTypeException): aside (case 3)
            3 -> {
                val adapter = dispatcher as StateSource
                // Ordinals 0 to 3 map to themselves; any later constant throws
                // InvalidOrderTypeException instead of passing an unchecked position on.
                val position = when (adapter.state().ordinal) {
                    0 -> {
                        0
                    }
                    1 -> {
                        1
                    }
                    2 -> {
                        2
                    }
                    3 -> {
                        3
                    }
                    else -> throw InvalidOrderTypeException(0)
                }

                return position;
            }
            */
            // The coupon history dialog's binding (case 4)
            4 -> {
                return (dispatcher as CouponHistoryFragment).binding
            }
            // The point page's binding (case 5)
            5 -> {
                return (dispatcher as PointFragment).binding()
            }
            // The group and section pages' bindings (cases 6, 7)
            6 -> {
                return (dispatcher as MenuGroupFragment).binding()
            }
            7 -> {
                return (dispatcher as MenuListSectionFragment).binding()
            }
            8 -> {
                return dispatcher
            }
            /* library copy: aside (R8-merged lazy of a library's internals, on minified names) (case 9)
            9 -> {
                return ((dispatcher as MessageDialogBinding).value as Camera).lookup(34)
            }
            */
            10 -> {
                (dispatcher as Runnable).run()
                return Unit
            }
            11 -> {
                return (dispatcher as Callable<*>).call()
            }
            /* library copy: aside (R8-merged lazy of a library's internals, on minified names) (cases 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28)
            12 -> {
                return (dispatcher as com.google.crypto.tink.internal.g_2).c()
            }
            13 -> {
                val arr = dispatcher as WorkerHolder
                WorkerHelper.prepare(arr)
                return Unit
            }
            14 -> {
                val mgr = dispatcher as WorkManagerImpl;
                val workDatabase = mgr.c;
                val sdkInt = Build.VERSION.SDK_INT;
                val context = mgr.a;
                // From API 34 the jobs reachable through JobSchedulerApi34 are cancelled as well,
                // before the per-job pass on the default scheduler below.
                if (sdkInt >= 34) {
                    JobSchedulerApi34.scheduler(context).cancelAll();
                }
                val job2 = context.getSystemService("jobscheduler") as JobScheduler;
                val arraylist = JobSchedulerUtils.pendingJobs(context, job2);
                // A null or empty pending list leaves nothing to cancel, so the loop is skipped.
                if (arraylist != null && !arraylist.isEmpty()) {
                    val arrialt = arraylist.iterator();
                    while (arrialt.hasNext()) {
                        val objectJob = arrialt.next() as JobInfo;
                        JobSchedulerUtils.cancelJob(job2, objectJob.getId());
                    }
                }
                val workSpecDao = workDatabase.z();
                val db = workSpecDao.database;
                // Runs before beginTransaction so a misuse fails before any state changes.
                db.assertNotSuspendingTransaction();
                val holder2 = workSpecDao.rescheduleStatement;
                val stmt = holder2.a();
                // The outer finally returns the statement to holder2 even when the transaction
                // throws, and endTransaction runs even when executeUpdateDelete fails, in which
                // case the success mark is never set.
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    holder2.m(stmt);
                }
                // Scheduling comes only after existing jobs are cancelled and the stored work is
                // updated, so it starts from that reset state.
                val processor = mgr.b;
                val list = mgr.e;
                WorkerLauncher.schedule(processor, workDatabase, list);
                return Unit
            }
            15 -> {
                val session = dispatcher as ProtocolConnection;
                try {
                    session.writer.writeFrame(2, 0, false);
                } catch (e77: IOException) {
                    val errorPal = ErrorCode.PROTOCOL_ERROR;
                    session.close(errorPal, errorPal, e77);
                }
                return Unit
            }
            16 -> {
                val provider = dispatcher as DispatchHolder
                // ":memory:" is SQLite's name for a database that lives only in memory.
                return provider.openDatabase(":memory:")
            }
            17 -> {
                val holder = dispatcher as PendingRequest
                return holder.resolver.resolve(holder.key)
            }
            18 -> {
                val ctx = dispatcher as Context;
                val service = ctx.getSystemService("window")
                return (service as WindowManager).defaultDisplay
            }
            19 -> {
                val holder = dispatcher as ActivityHost
                val registry = holder.lifecycle
                val callback = ActivityCallback(0, holder)
                registry.addObserver(callback)
                return Unit
            }
            20 -> {
                val holder = dispatcher as ListenerHolder
                holder.listener = null
                return Unit
            }
            21 -> {
                return LifecycleScopes.create(dispatcher as StateValue)
            }
            22 -> {
                return IBLPrefilterContext(
                    dispatcher as Engine
                )
            }
            23 -> {
                val factory = dispatcher as OpenHelperConfig
                val databaseName = factory.name
                // The no-backup directory is used only when a name exists and the flag is set;
                // otherwise the name goes to OpenHelper unchanged, null included.
                if (databaseName != null && factory.useNoBackupDirectory) {
                    val file = File(factory.context.getNoBackupFilesDir(), databaseName)
                    return OpenHelper(
                        factory.context, file.absolutePath,
                        BlockHook(24), factory.callback, factory.allowDataLoss
                    ).also {
                        it.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                    }
                }
                return OpenHelper(
                    factory.context, factory.name,
                    BlockHook(24), factory.callback, factory.allowDataLoss
                ).also {
                    it.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
                }
            }
            24 -> {
                val holder = dispatcher as PolymorphicSerializerConfig
                val lambda = LambdaWrapper(
                    1, holder
                )
                val descriptor = SerialDescriptors.build(
                    "kotlinx.serialization.Polymorphic", c_2.b,
                    emptyArray<g_2>(), lambda
                )
                val box = holder.baseClass
                return b_2(descriptor, box)
            }
            25 -> {
                val holder = dispatcher as ErrorSerializerConfig
                return SerialDescriptors.build(
                    "com.kakao.sdk.common.model.KakaoSdkError", c_2.c,
                    emptyArray<g_2>(), ErrorSerializerFactory(
                        holder, 0
                    )
                )
            }
            26 -> {
                return SerializationUtil.hashCodeOf(dispatcher as h_2, (dispatcher as h_2).k);
            }
            27 -> {
                val holder = dispatcher as NavBackStackEntry
                // Attachment is checked before lifecycle state, so a never-attached entry reports
                // that cause rather than destruction.
                if (!holder.h.savedStateAttached) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                    )
                } else if (holder.h.lifecycle.state == LifecycleState.DESTROYED) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                    )
                } else {
                    val helper: NavGraphState = holder.h
                    val store = helper.owner
                    val vm = helper.defaultFactory.value;
                    val state = ProviderRegistry.create(store, vm);
                    val savedStateViewModel = state.get(SavedStateViewModel::class) as SavedStateViewModel
                    return savedStateViewModel.b
                }
            }
            28 -> {
                val holder = dispatcher as EpochDateSerializer
                return SerialDescriptors.build(
                    "kotlin.Unit", UnitKind.OBJECT,
                    emptyArray<g_2>(), LambdaWrapper(
                        4, holder
                    )
                )
            }
            */
            /* library copy: aside (NavHostFragment's navController lazy, on minified names: the real NavHostFragment builds its own)
            else -> {
                val navHostFragment = dispatcher as NavHostFragment
                val context =
                    navHostFragment.context ?: throw java.lang.IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context)
                val navMap = navController.b
                val listener = navMap.lifecycleObserver
                val provider = navMap.navigatorProvider
                // The observer is moved only when the owner changes, removing it from the old
                // lifecycle first so it is never registered twice.
                if (navHostFragment != navMap.lifecycleOwner) {
                    navMap.lifecycleOwner?.lifecycle?.removeObserver(listener)
                    navMap.lifecycleOwner = navHostFragment
                    navHostFragment.X.addObserver(listener)
                }
                val viewModelStore = navHostFragment.y()
                // A different store may be set only while the back queue is empty; once entries
                // exist, the swap throws.
                if (navMap.viewModel != ViewModelStores.forStore(viewModelStore)) {
                    if (!navMap.backQueue.isEmpty()) {
                        throw java.lang.IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navMap.viewModel = ViewModelStores.forStore(viewModelStore)
                }
                val dialog = DialogNavigatorFactory(navHostFragment.x0(), navHostFragment.childFragmentManager)
                provider.addNavigator(dialog);
                // The fragment's own id is used as container unless it has none
                val fragmentId = navHostFragment.y
                val containerId =
                    if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                val compat = FragmentNavigatorFactory(navHostFragment.x0(), navHostFragment.childFragmentManager, containerId)
                provider.addNavigator(compat)
                // Saved state is read back before the providers below are registered under the
                // same keys.
                val savedState = (navHostFragment.e1.registry as e_2).l("android-support-nav:fragment:navControllerState")
                if (savedState != null) {
                    // Setting the context class loader lets classes stored inside the bundle be
                    // resolved when read.
                    savedState.setClassLoader(context.getClassLoader())
                    val backStackStates = navMap.backStackStates
                    val navigatorState: Bundle? =
                        if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                            savedState.getBundle("android-support-nav:controller:navigatorState")
                                ?: NullChecks.keyNotFound("android-support-nav:controller:navigatorState")
                        } else {
                            null
                        }
                    navMap.navigatorStateToRestore = navigatorState
                    navMap.backStackToRestore =
                        if (savedState.containsKey("android-support-nav:controller:backStack")) {
                            BundleUtils2.getBundleList("android-support-nav:controller:backStack", savedState)
                                .toTypedArray()
                        } else {
                            null
                        }
                    // Cleared first so restored entries replace, rather than merge with, anything
                    // already present.
                    backStackStates.clear()
                    if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                        && savedState.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        // Both keys are required; destination ids and back stack ids pair up by
                        // index, so the string list must be at least as long as the int array.
                        val intArray = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val stringArrayList2 = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackIds")
                        var i2 = 0
                        for (next in intArray) {
                            // An empty id was saved for entries without one
                            navMap.backStackMap[next] =
                                if (stringArrayList2[i2] != "") stringArrayList2[i2] else null
                            i2++
                        }
                    }
                    if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                        val stringArrayList = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: NullChecks.keyNotFound("android-support-nav:controller:backStackStates")
                        // A listed state id whose own key is missing is skipped rather than stored
                        // as an empty deque.
                        for (stateId in stringArrayList) {
                            val key = "android-support-nav:controller:backStackStates:$stateId"
                            if (savedState.containsKey(key)) {
                                val states = BundleUtils2.getBundleList(
                                    "android-support-nav:controller:backStackStates:$stateId", savedState
                                )
                                val deque = ArrayDeque<NavBackStackItem>(states.size)
                                for (entryState in states) {
                                    deque.addLast(NavBackStackItem(entryState))
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                    // A missing flag reads as not handled
                    val handled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading the flag once with default false and once with default true tells an
                    // absent key apart: false then true means absent, giving null, which line 378
                    // turns into false.
                    val deepLinkHandled: Boolean? =
                        if (!handled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            handled
                        }
                    navController.e = deepLinkHandled ?: false
                }
                (navHostFragment.e1.registry as e_2).H(
                    "android-support-nav:fragment:navControllerState",
                    FragmentAction(2, navController)
                )
                // A graph id saved earlier overrides l1 and is kept for the next save by the
                // provider registered below.
                val graphState = (navHostFragment.e1.registry as e_2).l("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    navHostFragment.l1 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                (navHostFragment.e1.registry as e_2).H(
                    "android-support-nav:fragment:graphId",
                    FragmentAction(3, navHostFragment)
                )
                val graphId = navHostFragment.l1
                // Zero means no graph id; the saved or current one takes priority over the
                // fragment arguments, and this path passes no start destination args.
                if (graphId != 0) {
                    navMap.setGraph(navController.b().inflate(graphId), null)
                } else {
                    // With no arguments bundle both values fall back, to 0 and null, so no graph
                    // is set.
                    val p2 = navHostFragment.f
                    val k4: Int
                    if (p2 != null) {
                        k4 = p2.getInt("android-support-nav:fragment:graphId")
                    } else {
                        k4 = 0
                    }

                    // Start destination args are read only here, on the path that takes its graph
                    // id from the arguments.
                    val sD: Bundle? = if (p2 != null) {
                        p2.getBundle("android-support-nav:fragment:startDestinationArgs")
                    } else {
                        null
                    }

                    // A graph id of 0 in the arguments also means no graph, so setGraph is skipped
                    // and the controller is returned with none.
                    if (k4 != 0) {
                        navMap.setGraph(navController.b().inflate(k4), sD)
                    }
                }
                return navController
            }
            */
            else -> throw IllegalStateException("case $id is not in the build")
        }
    }
}
