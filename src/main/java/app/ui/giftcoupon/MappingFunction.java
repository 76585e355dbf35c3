package app.ui.giftcoupon;

import app.menu.Menu;
import app.menu.MenuOption;
import app.store.Store;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import cards.ChooserCard;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.rendering.d0_2;

import kotlin.Pair;
import kotlin.Unit;

import descriptors.DescriptorBuilder;

import extras.CreationParams;

import kotlin.jvm.functions.Function1;

import json.DeferredDescriptor;
import json.JsonValue;

import jsonwriter.QuoteWriter;

import lambdas.DescriptorFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

import navhost.FragmentRouter;

import navigation.ControllerViewModel;
import navigation.Destination;
import navigation.DestinationGraph;
import androidx.navigation.NavController;

import placeholders.Placeholders;

import planes.PlaneVisualizer;

import kotlin.jvm.internal.Intrinsics;

import serializers.ElementSerializer;

import helpers.NumberParser;

/** Small function callbacks selected by kind. */
public final class MappingFunction implements Function1 {
    /**
     * Each value runs a separate function; values outside 0 to 28 return Placeholders.DEFAULT.
     */
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 28:
                Map.Entry jsonEntry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(jsonEntry, "<destruct>");
                String key = (String) jsonEntry.getKey();
                JsonValue value = (JsonValue) jsonEntry.getValue();
                StringBuilder builder = new StringBuilder();
                QuoteWriter.printQuoted(key, builder);
                // Gives a quoted key, a colon and the value, for example "a":1.
                String text = builder.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                return text;
            case 27:
                DescriptorBuilder serialDescriptor = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(serialDescriptor, "JsonPrimitive", new DeferredDescriptor(new DescriptorFactory(5)));
                DescriptorBuilder.element(serialDescriptor, "JsonNull", new DeferredDescriptor(new DescriptorFactory(6)));
                DescriptorBuilder.element(serialDescriptor, "JsonLiteral", new DeferredDescriptor(new DescriptorFactory(7)));
                DescriptorBuilder.element(serialDescriptor, "JsonObject", new DeferredDescriptor(new DescriptorFactory(8)));
                DescriptorBuilder.element(serialDescriptor, "JsonArray", new DeferredDescriptor(new DescriptorFactory(9)));
                return Unit.INSTANCE;
            case 26:
                Intrinsics.checkNotNullParameter((CreationParams) obj, "$this$initializer");
                return new FragmentRouter.EntryStateModel();
            case 25:
                Pair it = (Pair) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return (String) it.first;
            case 24:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "pair");
                Object first = pair.first;
                Object second = pair.second;
                // A count above 1 is appended; for example ("Latte", 3) gives "Latte+3" and
                // ("Latte", 1) gives "Latte".
                return ((Number) second).intValue() > 1 ? first + "+" + second : (CharSequence) first;
            case 23:
                ChooserCard card = (ChooserCard) obj;
                Intrinsics.checkNotNullParameter(card, "it");
                // True for zero or negative amounts.
                return Boolean.valueOf(card.amount <= 0.0f);
            case 22:
                MenuData it2 = (MenuData) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                String packageIds = it2.getJoinPackageMenuItemIds();
                // An empty id list becomes "0" so each field always has a value before its
                // trailing comma.
                if (packageIds.length() == 0) {
                    packageIds = "0";
                }
                return packageIds + ",";
            case 21:
                MenuData it3 = (MenuData) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                return NumberParser.concat(it3.getIce(), ",");
            case 20:
                MenuData it4 = (MenuData) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                String optionIds = it4.getJoinOptionIds();
                if (optionIds.length() == 0) {
                    optionIds = "0";
                }
                return optionIds + ",";
            case 19:
                MenuData it5 = (MenuData) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                return NumberParser.concat(it5.getItemId(), ",");
            case 18:
                return String.valueOf(((Integer) obj).intValue());
            case 17:
                return NumberParser.concat((Integer) obj, ";");
            case 16:
                View it6 = (View) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                Object tag = it6.getTag(R.id.nav_controller_view_tag);
                // The tag may be a WeakReference or a NavController; anything else gives null.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                return tag instanceof NavController ? (NavController) tag : null;
            case 15:
                View it7 = (View) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                Object parent = it7.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 14:
                Destination it8 = (Destination) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                if (it8 instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) it8;
                    // Only a graph has a start destination; other destinations give null.
                    return graph.findNode(graph.graphInfo.startId);
                }
                return null;
            case 13:
                Destination it9 = (Destination) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return it9.parent;
            case 12:
                Intrinsics.checkNotNullParameter((CreationParams) obj, "$this$initializer");
                return new ControllerViewModel();
            case 11:
                Context it10 = (Context) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                if (it10 instanceof ContextWrapper) {
                    return ((ContextWrapper) it10).getBaseContext();
                }
                return null;
            case 10:
                Context it11 = (Context) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                if (it11 instanceof ContextWrapper) {
                    return ((ContextWrapper) it11).getBaseContext();
                }
                return null;
            case 9:
                DescriptorBuilder it12 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(it12, "$this$buildSerialDescriptor");
                it12.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            case 8:
                Menu it13 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return NumberParser.concat(it13.ice, ";");
            case 7:
                Menu it14 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return NumberParser.concat(it14.item.itemId, ";");
            case 6:
                MenuOption it15 = (MenuOption) obj;
                Intrinsics.checkNotNullParameter(it15, "it");
                return NumberParser.concat(it15.option.id, ";");
            case 5:
                Menu it16 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it16, "it");
                return NumberParser.concat(it16.ice, ";");
            case 4:
                Menu it17 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                return NumberParser.concat(it17.item.itemId, ";");
            case 3:
                Menu it18 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                return it18.id + ";";
            case 2:
                MenuOption it19 = (MenuOption) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                return NumberParser.concat(it19.option.id, ";");
            case 1:
                Map.Entry<Plane, PlaneVisualizer> entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                Plane plane = (Plane) entry.getKey();
                PlaneVisualizer visualizer = (PlaneVisualizer) entry.getValue();
                // Planes still tracked and not merged into another are kept; the rest are detached
                // and released, returning true.
                if (plane.getSubsumedBy() == null && plane.getTrackingState() != TrackingState.STOPPED) {
                    z = false;
                } else {
                    visualizer.detach();
                    d0_2 renderable = visualizer.renderable;
                    if (renderable != null) {
                        renderable.a();
                    }
                    // Cleared after release so the visualizer no longer refers to its owner.
                    visualizer.owner = null;
                    z = true;
                }
                return Boolean.valueOf(z);
            case 0:
                Intrinsics.checkNotNullParameter((Store) obj, "store");
                return Unit.INSTANCE;
            default:
                Void unused = (Void) obj;
                return Placeholders.DEFAULT;
        }
    }

    public MappingFunction(ElementSerializer serializer) {
        // Fixed at kind 9; the serializer argument is ignored.
        this.kind = 9;
    }
}
