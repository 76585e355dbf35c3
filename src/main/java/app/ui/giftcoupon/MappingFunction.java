package app.ui.giftcoupon;

import app.menu.Menu;
import app.menu.MenuOption;
import app.store.Store;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/* aside with the case that uses it (labelled below)
import cards.ChooserCard;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;
/* aside with the case that uses it (labelled below)
import com.google.ar.sceneform.rendering.d0_2;
*/

import kotlin.Pair;
import kotlin.Unit;

/* aside with the case that uses it (labelled below)
import descriptors.DescriptorBuilder;
*/

/* aside with the case that uses it (labelled below)
import extras.CreationParams;
*/

import kotlin.jvm.functions.Function1;

/* aside with the case that uses it (labelled below)
import json.DeferredDescriptor;
import json.JsonValue;
*/

/* aside with the case that uses it (labelled below)
import jsonwriter.QuoteWriter;
*/

/* aside with the case that uses it (labelled below)
import lambdas.DescriptorFactory;
*/

import java.lang.ref.WeakReference;
import java.util.Map;

/* aside with the case that uses it (labelled below)
import navhost.FragmentRouter;
*/

/* aside with the case that uses it (labelled below)
import navigation.ControllerViewModel;
import navigation.Destination;
import navigation.DestinationGraph;
*/
import androidx.navigation.NavController;

/* aside with the case that uses it (labelled below)
import placeholders.Placeholders;
*/

/* aside with the case that uses it (labelled below)
import planes.PlaneVisualizer;
*/

import kotlin.jvm.internal.Intrinsics;

/* aside with the case that uses it (labelled below)
import serializers.ElementSerializer;
*/

import text.NumberParser;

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
            /* library copy (kotlinx.serialization: JsonObject's toString, one entry as "key":value; `json.JsonValue`, `jsonwriter.QuoteWriter` are its internals), aside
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
            */
            /* library copy (kotlinx.serialization: JsonElementSerializer's descriptor; `descriptors`, `json.DeferredDescriptor`, `lambdas.DescriptorFactory` are its internals), aside
            case 27:
                DescriptorBuilder serialDescriptor = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.element(serialDescriptor, "JsonPrimitive", new DeferredDescriptor(new DescriptorFactory(5)));
                DescriptorBuilder.element(serialDescriptor, "JsonNull", new DeferredDescriptor(new DescriptorFactory(6)));
                DescriptorBuilder.element(serialDescriptor, "JsonLiteral", new DeferredDescriptor(new DescriptorFactory(7)));
                DescriptorBuilder.element(serialDescriptor, "JsonObject", new DeferredDescriptor(new DescriptorFactory(8)));
                DescriptorBuilder.element(serialDescriptor, "JsonArray", new DeferredDescriptor(new DescriptorFactory(9)));
                return Unit.INSTANCE;
            */
            /* library copy (androidx.navigation-fragment: FragmentNavigator's ClearEntryStateViewModel initializer, `navhost.FragmentRouter`), aside
            case 26:
                Intrinsics.checkNotNullParameter((CreationParams) obj, "$this$initializer");
                return new FragmentRouter.EntryStateModel();
            */
            case 25:
                Pair it = (Pair) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return (String) it.getFirst();
            case 24:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "pair");
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                // A count above 1 is appended; for example ("Latte", 3) gives "Latte+3" and
                // ("Latte", 1) gives "Latte".
                return ((Number) second).intValue() > 1 ? first + "+" + second : (CharSequence) first;
            /* the finger chooser's spent cards (`amount` down to 0): `cards.ChooserCard` with an `amount` is written nowhere (app.spinner.ChooserCard and the built ChooserView's FingerPointer have none; ChooserView drops its cards with `isOffScreen()`) and nothing builds kind 23, aside
            case 23:
                ChooserCard card = (ChooserCard) obj;
                Intrinsics.checkNotNullParameter(card, "it");
                // True for zero or negative amounts.
                return Boolean.valueOf(card.amount <= 0.0f);
            */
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
            /* library copy (androidx.navigation: Navigation.findViewNavController's tag read; its one caller, NavControllerLookupKt, is that library copy too), aside
            case 16:
                View it6 = (View) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                Object tag = it6.getTag(R.id.nav_controller_view_tag);
                // The tag may be a WeakReference or a NavController; anything else gives null.
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                return tag instanceof NavController ? (NavController) tag : null;
            */
            /* library copy (androidx.navigation: Navigation.findViewNavController's walk up the parents), aside
            case 15:
                View it7 = (View) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                Object parent = it7.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            */
            /* library copy (androidx.navigation: NavGraph's start destination walk, `navigation.Destination`/`DestinationGraph`), aside
            case 14:
                Destination it8 = (Destination) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                if (it8 instanceof DestinationGraph) {
                    DestinationGraph graph = (DestinationGraph) it8;
                    // Only a graph has a start destination; other destinations give null.
                    return graph.findNode(graph.graphInfo.startId);
                }
                return null;
            */
            /* library copy (androidx.navigation: NavDestination.hierarchy's parent step), aside
            case 13:
                Destination it9 = (Destination) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                return it9.parent;
            */
            /* library copy (androidx.navigation: NavControllerViewModel's factory initializer, `navigation.ControllerViewModel`), aside
            case 12:
                Intrinsics.checkNotNullParameter((CreationParams) obj, "$this$initializer");
                return new ControllerViewModel();
            */
            /* library copy (androidx.navigation/activity: the ContextWrapper unwrap of NavController's activity lookup), aside
            case 11:
                Context it10 = (Context) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                if (it10 instanceof ContextWrapper) {
                    return ((ContextWrapper) it10).getBaseContext();
                }
                return null;
            */
            /* library copy (androidx.navigation/activity: the ContextWrapper unwrap of NavController's activity lookup), aside
            case 10:
                Context it11 = (Context) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                if (it11 instanceof ContextWrapper) {
                    return ((ContextWrapper) it11).getBaseContext();
                }
                return null;
            */
            /* library copy (kotlinx.serialization: a serial descriptor's builder emptied of annotations, `descriptors.DescriptorBuilder`), aside
            case 9:
                DescriptorBuilder it12 = (DescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(it12, "$this$buildSerialDescriptor");
                it12.annotations = EmptyList.INSTANCE;
                return Unit.INSTANCE;
            */
            case 8:
                Menu it13 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                return NumberParser.concat(it13.ice, ";");
            case 7:
                Menu it14 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                return NumberParser.concat(it14.item.id, ";");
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
                return NumberParser.concat(it17.item.id, ";");
            case 3:
                Menu it18 = (Menu) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                return it18.id + ";";
            case 2:
                MenuOption it19 = (MenuOption) obj;
                Intrinsics.checkNotNullParameter(it19, "it");
                return NumberParser.concat(it19.option.id, ";");
            /* library copy (Sceneform: PlaneRenderer's release of planes subsumed or no longer tracked, `planes.PlaneVisualizer`, `rendering.d0_2`), aside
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
            */
            case 0:
                Intrinsics.checkNotNullParameter((Store) obj, "store");
                return Unit.INSTANCE;
            /* default (kinds from 29): `placeholders.Placeholders` is written nowhere and no caller in the tree builds a kind from 29 (the kinds built are 0, 2-9, 15, 16, 19-22 and 24), aside
            default:
                Void unused = (Void) obj;
                return Placeholders.DEFAULT;
            */
            default:
                throw new IllegalStateException("MappingFunction kind " + this.kind + " is not in the build");
        }
    }

    /* library copy (kotlinx.serialization: the serializer's lambda of kind 9, aside with it)
    public MappingFunction(ElementSerializer serializer) {
        // Fixed at kind 9; the serializer argument is ignored.
        this.kind = 9;
    }
    */
}
