/*
 * Runs one of several small callbacks, chosen by the arity number given at construction, with the
 * target object bound to it. Each case casts the target and the argument to the types it expects.
 * A mismatched pairing fails with a ClassCastException. The cases prune date-keyed option sets,
 * fill serial descriptor builders, format descriptor elements, test a weak reference, create an
 * entry task, read a saved value, or run a deferred action.
 */
package app.camera.render;

import collections.EmptyLists;

import state.SavedState;

import com.google.android.gms.internal.measurement.StringConcat;

import adapters.DescriptorBuilder;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import descriptors.DescriptorKind;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import checks.ParamChecks;

import support.DeferredAction;

import serializers.ResolveAddressContinuation;
import serializers.SearchAddressContinuation;
import serializers.ContinuationT;

import core.UnitValue;

import serializer.EpochDateSerializer;

import events.EventEntry;

import navigation.EventMap;

import polymorphism.PolymorphicClass;

import tasks.EntryTask;

public final class LambdaWrapper implements functions.ResultCallback {
    /**
     * Values 0 to 8 each have their own case. Any other value reaches the default branch, which
     * treats the target as a DeferredAction.
     */
    public final int arity;
    /**
     * The type this must have depends on arity: for example a DateKeyFormatter for 0, a SavedState
     * for 8.
     */
    public final Object target;

    public LambdaWrapper(int i, Object obj) {
        this.arity = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.arity) {
            case 0:
                DateKeyFormatter dateKeyFormatter = (DateKeyFormatter) this.target;
                prefs.OptionStore optionStore = (prefs.OptionStore) obj;
                // The number of set entries kept is written under this key after the loop.
                prefs.OptionKey optionKey = DateKeyFormatter.counterKey;
                long j = 0;
                // Keeps only today's key in every set entry and counts the entries kept
                for (Map.Entry entry : optionStore.asMap().entrySet()) {
                    // Entries whose value is not a Set are left untouched and not counted.
                    if (entry.getValue() instanceof Set) {
                        prefs.OptionKey optionKey2 = (prefs.OptionKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String dateKey = dateKeyFormatter.format(System.currentTimeMillis());
                        // For example, if three set entries exist and two contain today's key,
                        // those two become single-element sets, the third is removed, and the
                        // counter is set to 2.
                        if (set.contains(dateKey)) {
                            Object[] elements = {dateKey};
                            HashSet hashSet = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            if (!hashSet.add(element)) {
                                throw new IllegalArgumentException(StringConcat.join("duplicate element: ", element));
                            }
                            optionStore.set(optionKey2, Collections.unmodifiableSet(hashSet));
                            j++;
                        } else {
                            optionStore.remove(optionKey2);
                        }
                    }
                }
                // With no entries kept, the counter key is removed rather than stored as 0.
                if (j == 0) {
                    optionStore.remove(optionKey);
                    return null;
                }
                optionStore.set(optionKey, Long.valueOf(j));
                return null;
            case 1:
                PolymorphicClass polymorphicClass = (PolymorphicClass) this.target;
                descriptors.SerialDescriptorBuilder serialDescriptorBuilder = (descriptors.SerialDescriptorBuilder) obj;
                ParamChecks.checkParam("$this$buildSerialDescriptor", serialDescriptorBuilder);
                descriptors.SerialDescriptorBuilder.element(serialDescriptorBuilder, "type", ResolveAddressContinuation.descriptor);
                // A base class whose simple name is Shape gives the serial name
                // kotlinx.serialization.Polymorphic<Shape> for the value element's descriptor,
                // which has no child descriptors.
                String serialName = "kotlinx.serialization.Polymorphic<" + polymorphicClass.baseClass.simpleName() + ">";
                Descriptor[] descriptorArr = new Descriptor[0];
                descriptors.SerialDescriptorBuilder.element(serialDescriptorBuilder, "value", DescriptorBuilder.build(serialName, DescriptorKind.INSTANCE, descriptorArr));
                // Annotations are reset to the empty list after both elements have been added.
                serialDescriptorBuilder.annotations = EmptyLists.EMPTY;
                return UnitValue.INSTANCE;
            case 2:
                Reference reference = (WeakReference) obj;
                ParamChecks.checkParam("it", reference);
                // True when the referent has been cleared or is this target itself. Only
                // references to other live objects give false.
                return Boolean.valueOf(reference.get() == null || reference.get() == this.target);
            case 3:
                BuiltDescriptor builtDescriptor = (BuiltDescriptor) this.target;
                int intValue = ((Integer) obj).intValue();
                // The argument is an element index. Index 0 with name id and a descriptor named
                // kotlin.Int yields "id: kotlin.Int". An index past the arrays throws.
                return builtDescriptor.elementNames[intValue] + ": " + builtDescriptor.elementDescriptors[intValue].serialName();
            case 4:
                EpochDateSerializer epochDateSerializer = (EpochDateSerializer) this.target;
                descriptors.SerialDescriptorBuilder serialDescriptorBuilder2 = (descriptors.SerialDescriptorBuilder) obj;
                ParamChecks.checkParam("$this$buildSerialDescriptor", serialDescriptorBuilder2);
                epochDateSerializer.getClass();
                // No elements are added here; only the annotations are cleared.
                serialDescriptorBuilder2.annotations = EmptyLists.EMPTY;
                return UnitValue.INSTANCE;
            case 5:
                ContinuationT continuationT = (ContinuationT) this.target;
                int intValue2 = ((Integer) obj).intValue();
                // Same formatting as case 3, but the descriptor comes from
                // elementDescriptor(index) instead of an array.
                return continuationT.elementNames[intValue2] + ": " + continuationT.elementDescriptor(intValue2).serialName();
            case 6:
                SearchAddressContinuation searchAddressContinuation = (SearchAddressContinuation) this.target;
                descriptors.SerialDescriptorBuilder serialDescriptorBuilder3 = (descriptors.SerialDescriptorBuilder) obj;
                ParamChecks.checkParam("$this$buildClassSerialDescriptor", serialDescriptorBuilder3);
                // The elements are added in order: first, second, third. That order sets their
                // element indices 0, 1 and 2.
                descriptors.SerialDescriptorBuilder.element(serialDescriptorBuilder3, "first", searchAddressContinuation.first.descriptor());
                descriptors.SerialDescriptorBuilder.element(serialDescriptorBuilder3, "second", searchAddressContinuation.second.descriptor());
                descriptors.SerialDescriptorBuilder.element(serialDescriptorBuilder3, "third", searchAddressContinuation.third.descriptor());
                return UnitValue.INSTANCE;
            case 7:
                EventMap eventMap = (EventMap) this.target;
                EventEntry eventEntry = (EventEntry) obj;
                ParamChecks.checkParam("entry", eventEntry);
                // A new task is built for each entry, with the map, the entry and the fixed value
                // 1.
                return new EntryTask(eventMap, eventEntry, 1);
            case 8:
                SavedState savedState = (SavedState) this.target;
                // The argument must be null or a Void, and it is not used. The stored value is
                // returned as is.
                Void ignored = (Void) obj;
                return savedState.value;
            default:
                // A true argument runs the deferred action once. False skips it. Both paths return
                // the unit value.
                if (((Boolean) obj).booleanValue()) {
                    ((DeferredAction) this.target).run();
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
        }
    }
}
