package app.bridge;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.util.Log;

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import builders.ContinuationT;
import builders.SyncBody;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import camera.FillRegionContinuation;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import cameracompat.CharacteristicsWrapper;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import cameraimpl.StreamConfig;
*/

import collections.CollectionUtils;
/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import collections.EmptyMaps;
import collections.MapUtils;
*/

import com.google.crypto.tink.internal.PermissionRequester;

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import concurrent.TaskQueues;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import core.UnitValue;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import descriptor.DescriptorKind;
import descriptor.TypeDescriptor;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import errors.SerialFormatException;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import flow.AddressStateFlow;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import functions.LazyProvider;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import json.AlternativeNames;
import json.JsonFormat;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import jsonsupport.JsonNaming;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import lang.Checks;
import lang.ValueRef;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import navfragment.FragmentRouter;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import navigation.BackStackEntry;
import navigation.BackStackState;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import net.CartAdapter;
import net.CartItem;
import net.DataStream;
import net.MenuGlobals;
import net.StreamError;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import platform.PlatformLog;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import result.ResultLauncher;
*/

/* library copy (OkHttp, Navigation, CameraX, kotlinx.serialization): imports of the cases aside below
import screens.BaseFragment;
*/

import serializer.DateOrEnumSerializer;

/**
 * Each kind expects its own types in first and second; a mismatch fails with ClassCastException
 * when call runs.
 */
/* supertypes of the roles aside below (library copies and other parts), aside
public final class SwitchTask implements LazyProvider {
*/
public final class SwitchTask implements java.util.concurrent.Callable<Object> {
	// Runs one of several deferred actions, chosen by kind.
	public final int kind;

	public final Object first;
	public final Object second;

	public SwitchTask(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * The entry and router arguments are not stored; only the state and the fragment are used, by
	 * kind 7.
	 */
	/* library copy (Navigation's FragmentNavigator, kinds 7 and 4): aside
	public SwitchTask(BackStackEntry entry, BackStackState state, FragmentRouter router, BaseFragment fragment) {
		this.kind = 7;
		this.first = state;
		this.second = fragment;
	}
	*/

	/**
	 * The intentional flag is not stored; kind 4 uses only the manager and the entry.
	 */
	/* library copy (Navigation's FragmentNavigator, kinds 7 and 4): aside
	public SwitchTask(BackStackState manager, BackStackEntry backstackEntry, boolean intentional) {
		this.kind = 4;
		this.first = manager;
		this.second = backstackEntry;
	}
	*/

	// Case 0, the permission requester's ask after its explanation (DialogClickHandler case 1); the other
	// cases are library copies (OkHttp's HTTP/2 connection 1-3, Navigation's FragmentNavigator 4 and 7, CameraX 5,
	// kotlinx.serialization 6 and the default), aside below
	@Override
	public final Object call() {
		int kk = kind;
		switch (kk) {
			case 0: {
				ArrayList srrs = (ArrayList<String>) first;
				PermissionRequester permissionRequester = (PermissionRequester) second;
				// No permissions left to ask for counts as granted. When there are some, the
				// single-permission launcher wins and gets only the first name; with neither
				// launcher set, nothing is reported.
				if (srrs.isEmpty()) {
					((kotlin.jvm.functions.Function1) permissionRequester.resultCallback).invoke(Boolean.TRUE);
				} else {
					androidx.activity.result.ActivityResultLauncher singleCallback = permissionRequester.singleCallback;
					if (singleCallback != null) {
						singleCallback.launch((String) srrs.get(0));
					} else {
						androidx.activity.result.ActivityResultLauncher multiCallback = permissionRequester.multiCallback;
						if (multiCallback != null) {
							multiCallback.launch(srrs.toArray(new String[0]));
						}
					}
				}
				return kotlin.Unit.INSTANCE;
			}
			/* library copy (OkHttp's HTTP/2 connection: its listener's stream and settings, CartAdapter, DataStream, CartItem): aside
			case 1: {
				CartAdapter connection = (CartAdapter) first;
				DataStream stream = (DataStream) second;
				try {
					// the listener may throw IOException without declaring it
					if (false) {
						throw (IOException) null;
					}
					connection.listener.onStream(stream);
				} catch (IOException e) {
					// A failing listener closes only this stream with PROTOCOL_ERROR; errors from
					// that close are ignored.
					PlatformLog.instance.log(4, "Http2Connection.Listener failure for " + connection.name, e);
					try {
						if (false) {
							throw (IOException) null;
						}
						stream.close(StreamError.PROTOCOL_ERROR, e);
					} catch (IOException ignored) {}
				}

				return UnitValue.instance;
			}
			case 2: {
				MenuGlobals focusTask = (MenuGlobals) first;
				CartItem peerSettings = (CartItem) second;
				ValueRef ref = new ValueRef();
				CartAdapter connection = (CartAdapter) focusTask.adapter;
				long delta = 0L;
				DataStream[] streamsToNotify = null;
				// The writer lock is taken before the connection lock, so settings are written in
				// the same order they are merged.
				synchronized (connection.writer) {
					synchronized (connection) {
						CartItem oldPeerSettings = connection.peerSettings;
						CartItem merged = new CartItem();
						// Merge old then new, so values in the new settings win and values they
						// leave out are kept.
						merged.merge(oldPeerSettings);
						merged.merge(peerSettings);
						ref.value = merged;
						// Work in long so the difference of two int window sizes cannot overflow;
						// for example 65535 to 1048576 gives +983041.
						delta = (long) merged.initialWindowSize() - (long) oldPeerSettings.initialWindowSize();
						if (delta != 0L && !connection.streamMap.isEmpty()) {
							// Take a snapshot under the lock; the windows are changed later,
							// outside the connection lock.
							streamsToNotify = (DataStream[]) connection.streamMap.values().toArray(new DataStream[0]);
						}

						CartItem settings = (CartItem) ref.value;
						Checks.checkParameterNotNull("<set-?>", settings);
						connection.peerSettings = settings;
						// The listener runs on the connection's executor, not under these locks,
						// using kind 3.
						TaskQueues.schedule(connection.executor, connection.name + " onSettings", new SwitchTask(connection, ref, 3));
					}

					try {
						connection.writer.applyAndAckSettings((CartItem) ref.value);
					} catch (IOException e) {
						StreamError code = StreamError.PROTOCOL_ERROR;
						// If the acknowledgement cannot be written, the whole connection is closed
						// with PROTOCOL_ERROR.
						connection.close(code, code, e);
					}
				}

				if (streamsToNotify != null) {
					for (DataStream stream : streamsToNotify) {
						synchronized (stream) {
							stream.window += delta;
							// A negative delta can leave a window below zero. Waiters are woken
							// only when the window grows.
							if (delta > 0L) {
								stream.notifyAll();
							}
						}
					}
				}

				return UnitValue.instance;
			}
			case 3: {
				CartAdapter connection = (CartAdapter) first;
				ValueRef ref = (ValueRef) second;
				connection.listener.onSettings(connection, (CartItem) ref.value);
				return UnitValue.instance;
			}
			*/
			/* library copy (Navigation's FragmentNavigator state: BackStackState, BackStackEntry): aside
			case 4: {
				BackStackState manager = (BackStackState) first;
				BackStackEntry entry = (BackStackEntry) second;
				synchronized (manager.lock) {
					AddressStateFlow addressStateFlow = manager.flow;
					Iterable iterable = (Iterable) addressStateFlow.getValue();
					ArrayList collection = new ArrayList();
					Iterator iterator = iterable.iterator();

					// keep the entries that come before the given one
					while (iterator.hasNext()) {
						Object element = iterator.next();
						// The given entry and everything after it are dropped; if it is not found,
						// the list is kept whole.
						if (Checks.areEqual((BackStackEntry) element, entry)) {
							break;
						}

						collection.add(element);
					}

					ArrayList targetList = collection;
					addressStateFlow.getClass();
					addressStateFlow.update(null, targetList);

					return UnitValue.instance;
				}
			}
			*/
			/* library copy (CameraX's camera2 stream use cases: FillRegionContinuation, CharacteristicsWrapper): aside
			case 5: {
				FillRegionContinuation session = (FillRegionContinuation) first;
				List streamSpecs = (List) second;
				CharacteristicsWrapper characteristics = session.characteristics;
				Checks.checkParameterNotNull("characteristicsCompat", characteristics);
				boolean supported = false;
				// Stream use cases can only be queried from API 33; below that, or with none
				// listed, the answer is false.
				if (Build.VERSION.SDK_INT >= 33) {
					long[] supportedUseCaseIds = (long[]) characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
					if (supportedUseCaseIds != null && supportedUseCaseIds.length != 0) {
						Set supportedUseCases = new HashSet();
						for (long id : supportedUseCaseIds) {
							supportedUseCases.add(id);
						}

						Iterator useCases = streamSpecs.iterator();

						// true only when every requested use case is supported
						do {
							if (!useCases.hasNext()) {
								supported = true;
								break;
							}
						} while (supportedUseCases.contains(((StreamConfig) useCases.next()).streamUseCase.value));
					}
				}
				return supported;
			}

			*/
			/* library copy (kotlinx.serialization's enum descriptor: ContinuationT, SyncBody): aside
			case 6: {
				DateOrEnumSerializer elementSerializer = (DateOrEnumSerializer) first;
				String serialName = (String) second;
				Enum[] values = (Enum[]) elementSerializer.payload;
				int count = values.length;
				// Enum constants become elements in declaration order, using name() and not any
				// serial name.
				ContinuationT descriptor = new SyncBody(serialName, count);

				for (Enum value : values) {
					descriptor.addElement(value.name(), false);
				}

				return descriptor;
			}

			*/
			/* library copy (Navigation's FragmentNavigator: the cleared fragment's transitions completed): aside
			case 7: {
				BackStackState manager = (BackStackState) first;
				BaseFragment fragment = (BaseFragment) second;
				// Every entry still in transition is completed, because the fragment's view model
				// was cleared.
				Iterator iterator = ((Iterable) manager.transitions.state.getValue()).iterator();

				while (iterator.hasNext()) {
					BackStackEntry entry = (BackStackEntry) iterator.next();
					if (FragmentRouter.isVerboseLogging()) {
						Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + fragment + " viewmodel being cleared");
					}

					manager.complete(entry);
				}

				return UnitValue.instance;
			}

			*/
			/* library copy (kotlinx.serialization's JSON alternative names map: TypeDescriptor, JsonFormat): aside
			default: {
				TypeDescriptor descriptor = (TypeDescriptor) first;
				JsonFormat json = (JsonFormat) second;
				// Maps each alternative name to the index of its element, kept in insertion order.
				Map<String, Integer> builder = new LinkedHashMap<String, Integer>();
				JsonNaming.checkStrategy(descriptor, json);
				int count = descriptor.elementCount();

				for (int i = 0; i < count; ++i) {
					Iterable annotations = descriptor.elementAnnotations(i);
					ArrayList destination = new ArrayList();
					Iterator iterator = annotations.iterator();

					while (iterator.hasNext()) {
						Object it = iterator.next();
						if (it instanceof AlternativeNames) {
							destination.add(it);
						}
					}

					// Elements with no AlternativeNames annotation, or with more than one, are
					// skipped.
					AlternativeNames jsonNames = (AlternativeNames) CollectionUtils.singleOrNull(destination);

					if (jsonNames == null) {
						continue;
					}

					String[] names = jsonNames.names();
					if (names == null) {
						continue;
					}

					for (String name : names) {
						String desc = (Checks.areEqual(descriptor.kind(), DescriptorKind.enumKind) ? "enum value" : "property");
						// A name may belong to only one element; a second claim throws and names
						// both elements.
						if (builder.containsKey(name)) {
							String message = "The suggested name '" + name + "' for " + desc + " " + descriptor.elementName(i) + " is already one of the names for " + desc + " " + descriptor.elementName(((Number) MapUtils.getValue(builder, name)).intValue()) + " in " + descriptor;
							Checks.checkParameterNotNull("message", message);
							throw new SerialFormatException(message);
						}

						builder.put(name, i);
					}
				}
				// If no names were found, the shared empty map is returned instead of the builder.
				return builder.isEmpty() ? EmptyMaps.instance : builder;
			}
			*/
			default:
				throw new IllegalStateException("case " + kind + " is not in the build");
		}
	}
}
